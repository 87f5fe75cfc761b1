/*
 * Declares the database steps for removing one service: flag, plan, execute, poll status,
 * finalize, unflag.
 */
package com.sap.ndb.studio.admin.landscape.services;

public interface IServicesRemoveExecutor {

	void setRemoveFlag();

	void generatePlan();

	void scheduleExecutePlan();

	void finalizeRemove();

	ExecuteStatus getExecutePlanStatus();

	void unsetRemoveFlag();
}
