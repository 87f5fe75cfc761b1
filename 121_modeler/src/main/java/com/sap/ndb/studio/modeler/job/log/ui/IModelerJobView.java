/*
 * Callbacks a job view provides to add or update a job and reload its history.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.job.ModelerJob;

public interface IModelerJobView {
	
	public void updateJob(ModelerJob job);

	public void addJob(ModelerJob modelerJob);

	public void refreshHistory();

}
