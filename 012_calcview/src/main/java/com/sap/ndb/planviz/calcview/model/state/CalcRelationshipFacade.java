package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.model.relationship.IRelationship;

import java.util.Observable;

/**
 * Calculation Relationship Facade.
 */
public class CalcRelationshipFacade extends Observable {
	/**
	 * get instance of this class.
	 * 
	 * @return the instance of this class.
	 */
	public static CalcRelationshipFacade newInstance() {
		return new CalcRelationshipFacade();
	}

	/**
	 * Constructor.
	 */
	private CalcRelationshipFacade() {
	}

	/**
	 * Set the relationship's active state. If the relationship is set to active,
	 * then its state is set to active state, or else set it to inactive state.
	 * 
	 * @param relationship
	 *            relationship
	 * @param active
	 *            active
	 */
	public void setActive(IRelationship relationship, boolean active) {
		// The changed flag must be set before notifying. The state objects sent here affect the
		// scenario only for parent-child relationships.
		this.setChanged();
		if (active) {
			this.notifyObservers(new ActiveCalcRelationshipState(relationship));
		} else {
			this.notifyObservers(new InactiveCalcRelationshipState(relationship));
		}
	}
}
