/*
 * State that, when run, adds its relationship to the given active scenario.
 * CalcRelationshipFacade.setActive(relationship, true) creates it and hands it to that facade's
 * observers.
 */
package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

/**
 * Calculation Relationship Active State.
 */
public class ActiveCalcRelationshipState implements ICalcActiveState {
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
	public ActiveCalcRelationshipState(IRelationship relationship) {
		this.relationship = relationship;
	}

	/** {@inheritDoc} */
	@Override
	public void run(ActiveCalcScenario activeScenario) {
		// Only parent-child relationships are added. For any other relationship type, and for a
		// null one, isInstance is false and run does nothing.
		if (ParentChildRelationship.class.isInstance(this.relationship)) {
			activeScenario
					.addRelationship((ParentChildRelationship) this.relationship);
		}

	}

}
