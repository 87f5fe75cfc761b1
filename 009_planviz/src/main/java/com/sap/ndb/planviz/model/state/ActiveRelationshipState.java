/*
 * A state whose run adds its relationship to the given ActivePlan, but only when it is a
 * ParentChildRelationship.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public class ActiveRelationshipState implements IActiveState {
	private IRelationship relationship;

	public ActiveRelationshipState(IRelationship relationship) {
		this.relationship = relationship;
	}

	@Override
	public void run(ActivePlan activePlan) {
		// Any other IRelationship type makes run do nothing, because ActivePlan is only handed
		// ParentChildRelationship here.
		if(ParentChildRelationship.class.isInstance(relationship)) {
			activePlan.addRelationship((ParentChildRelationship) relationship);
		}
	}
}
