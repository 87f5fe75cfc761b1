/*
 * A state whose run removes its relationship from the given ActivePlan, but only when it is a
 * ParentChildRelationship.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public class InactiveRelationshipState implements IActiveState {
	private IRelationship relationship;

	public InactiveRelationshipState(IRelationship relationship) {
		this.relationship = relationship;
	}

	@Override
	public void run(ActivePlan activePlan) {
		// Any other IRelationship type makes run a no-op, matching ActiveRelationshipState so that
		// add and remove stay symmetric.
		if(ParentChildRelationship.class.isInstance(relationship)) {
			activePlan.removeRelationship((ParentChildRelationship) relationship);
		}
	}
}
