/*
 * State that, when run, removes its relationship from the given active scenario.
 * CalcRelationshipFacade.setActive(relationship, false) creates it and hands it to that facade's
 * observers.
 */
package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

/**
 * Calculation Relationship Inactive State.
 */
public class InactiveCalcRelationshipState implements ICalcActiveState {
	/**
	 * relationship.
	 */
	private IRelationship relationship;

	/**
	 * Constructor.
	 * 
	 * @param relationship
	 *            relationship
	 */
	public InactiveCalcRelationshipState(IRelationship relationship) {
		this.relationship = relationship;
	}

	/** {@inheritDoc} */
	@Override
	public void run(ActiveCalcScenario activeScenario) {
		// Only parent-child relationships are removed. Other relationship types, and a null
		// relationship, fail the isInstance check, so run then does nothing.
		if (ParentChildRelationship.class.isInstance(this.relationship)) {
			activeScenario
					.removeRelationship((ParentChildRelationship) this.relationship);
		}
	}
}
