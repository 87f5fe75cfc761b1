/*
 * Decides one SAP system's state by running its jobs one after another. run schedules the next job
 * and listens for its completion; done marks the system NOT_RELEVANT on the first job that reports
 * not relevant, or counts the success and calls run again. When no jobs remain the system becomes
 * RELEVANT. Either result goes to the listener if one is attached at that moment.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;

public class SapSystemFilterOperations implements IJobChangeListener {
	/**
	 * Counts jobs that finished without a not-relevant result.
	 */
	private int numberOfsuccesfullJobs = 0;
	private SapSystemState sapSystemState;
	private List<SystemStateJob> jobList;
	private Iterator<SystemStateJob> jobListItr;
	private ISapSystemFilterOperationsListener filterOperationListener;

	/**
	 * A null job list is treated as empty, so run marks the system RELEVANT straight away.
	 */
	SapSystemFilterOperations(ISAPSystem sapSystem, List<SystemStateJob> jobList) {
		sapSystemState =  new SapSystemState(sapSystem);
		if (jobList == null) {
			this.jobList   = new ArrayList<SystemStateJob>();
		} else {
			this.jobList   = jobList;
		}
		jobListItr = this.jobList.iterator();	
	}

	public void addUpdateListener(ISapSystemFilterOperationsListener filterOperationListener) {
		this.filterOperationListener = filterOperationListener;
	}
	
	public void removeUpdateListener() {
		filterOperationListener = null;
	}



	/**
	 * Only one job is scheduled at a time and the next one starts from done, so a single call
	 * starts the whole chain.
	 */
	public void run() {
		if (jobListItr.hasNext() == true) {
			SystemStateJob job = jobListItr.next();
			job.addJobChangeListener(this);
			job.schedule();
		} else { //finish all job succefully
			sapSystemState.setSystemState(SystemState.RELEVANT);
			if (filterOperationListener != null)
				filterOperationListener.systemStateDetermined(sapSystemState.getSystemState());
		}
	}

	public SapSystemState getSapSystemState() {
		return sapSystemState;
	}
	
	@Override
	public void aboutToRun(IJobChangeEvent event) {}

	@Override
	public void awake(IJobChangeEvent event) {}

	@Override
	public void done(IJobChangeEvent event) {
		// The cast holds because this class adds itself only to jobs taken from jobList.
		SystemStateJob systemStateJob = (SystemStateJob)event.getJob();
		if (systemStateJob.getSystemState().isNotRelevant()) {
			CommonPlugin.getLogger().debug("Job: " + systemStateJob.getName() + " is Not relevant");
			sapSystemState.setSystemState(SystemState.NOT_RELEVANT);
			if (filterOperationListener != null)
				filterOperationListener.systemStateDetermined(sapSystemState.getSystemState());
			// Returning here stops the chain, and the remaining jobs are not scheduled.
			return;
		}

		setNumberOfsuccesfullJobs(getNumberOfsuccesfullJobs() + 1);
		run();      
	}

	@Override
	public void running(IJobChangeEvent event) {}

	@Override
	public void scheduled(IJobChangeEvent event) {}

	@Override
	public void sleeping(IJobChangeEvent event) {}

	public int getNumberOfsuccesfullJobs() {
		return numberOfsuccesfullJobs;
	}

	public void setNumberOfsuccesfullJobs(int numberOfsuccesfullJobs) {
		this.numberOfsuccesfullJobs = numberOfsuccesfullJobs;
	}
}
