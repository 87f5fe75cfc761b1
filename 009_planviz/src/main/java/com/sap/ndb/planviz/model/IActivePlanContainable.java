package com.sap.ndb.planviz.model;

/**
 * Model element which is contained in an active plan
 */
public interface IActivePlanContainable {

	/**
	 * Get the active plan which contains this model element
	 * 
	 * @return the active plan
	 */
	public ActivePlan getActivePlan();

}
