package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeResponseHandler;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/*
 * RepositoryChangeJobFactory class is used for proper creation of change tracking jobs
 */
public class RepositoryChangeJobFactory {

	/**
	 * Created lazily by getInstance; setInstance can replace it for tests.
	 */
	private static RepositoryChangeJobFactory _instance;

	public static RepositoryChangeJobFactory getInstance() {
		// First call creates the factory. After setInstance, that instance is returned instead.
		if (_instance == null) {
			_instance = new RepositoryChangeJobFactory();
		}
		return _instance;
	}

	public AbstractRepositoryChangeJob createReleaseJob(String changeId, ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeReleaseJob(changeId, destination);
		// Jobs given the same rule instance never run at the same time, which keeps mutations and
		// refreshes on one destination serialized.
		job.setRule(refreshMutex);
		return job;
	}

	public AbstractRepositoryChangeJob createRefreshJob(IRepositoryChangeFilter changeFilter, RepositoryChangeResponseHandler responseHandler, ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeRefreshJob(changeFilter, responseHandler, destination);
		job.setRule(refreshMutex);
		return job;
	}

	public AbstractRepositoryChangeJob createValidateJob(String changeId, String changerId, String comment, ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeValidateJob(changeId,changerId,comment,destination);
		job.setRule(refreshMutex);
		return job;
	}

	public AbstractRepositoryChangeJob createNewChangeJob(String description,ISchedulingRule refreshMutex, IDestination desttination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeCreateJob(description,desttination);
		job.setRule(refreshMutex);
		return job;
	}

	/**
	 * No scheduling rule is set, so this job can run alongside refresh and mutating jobs.
	 */
	public RepositoryChangeGetAffectedJob createGetAffectedChangesJob(Collection<RepositoryResourceId> resources,IDestination destination) {
		RepositoryChangeGetAffectedJob job = new RepositoryChangeGetAffectedJob(resources,destination);
		return job;
	}

	public AbstractRepositoryChangeJob createAddChangerJob(String changeId, String changerId,ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeAddChangerJob(changeId,changerId,destination);
		job.setRule(refreshMutex);
		return job;
	}

	public AbstractRepositoryChangeJob createGetConfigStatusJob(IDestination destination, boolean displayError) {
		// No rule is set here either. Callers need to cast the result to
		// RepositoryChangeGetConfigJob to call getChangeTrackingStatus.
		AbstractRepositoryChangeJob job = new RepositoryChangeGetConfigJob(destination, displayError);
		return job;
	}

	public AbstractRepositoryChangeJob createDeleteChangeJob(String changeId, ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeDeleteJob(changeId,destination);
		job.setRule(refreshMutex);
		return job;
	}

	public AbstractRepositoryChangeJob createRemoveChangerJob(String changeId, String changerId,ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeRemoveChangerJob(changeId,changerId,destination);
		job.setRule(refreshMutex);
		return job;
	}

	/**
	 * Creates change tracking job for editing a transport request
	 * @param changeId 
	 * @param comment
	 * @param refreshMutex
	 * @param destination
	 * @return
	 */
	public AbstractRepositoryChangeJob createEditChangeJob(String changeId, String comment,ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeEditCommentJob(changeId,comment, destination);
		job.setRule(refreshMutex);
		return job;
	}

	/**
	 * creates job for editing task's name
	 * @param changeId
	 * @param changerId - task's id
	 * @param comment - task's name
	 * @param refreshMutex
	 * @param destination 
	 * @return
	 */
	public AbstractRepositoryChangeJob createEditChangerJob(String changeId, String changerId, String comment,ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeEditChangerCommentJob(changeId,changerId,comment,destination);
		job.setRule(refreshMutex);
		return job;
	}
	
	/**
	 * This method will create a job for moving certain objects from one change to another. 
	 * @param movedObjects - objects to move
	 * @param sourceChangeId - change ID to move objects from
	 * @param targetChangeId - change ID to move objects to
	 * @param refreshMutex
	 * @param destination 
	 * @return
	 */
	public AbstractRepositoryChangeJob createMoveResourceJob(List<RepositoryResourceId> movedObjects,String sourceChangeId,String targetChangeId,ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeMoveResourceJob(movedObjects,sourceChangeId,targetChangeId,destination);
		job.setRule(refreshMutex);
		return job;
	}

	/**
	 * This method will create a job for merging two changes.
	 * @param sourceChangeId
	 * @param targetChangeId
	 * @param refreshMutex
	 * @param destination
	 * @return
	 */
	public AbstractRepositoryChangeJob createMergeChangeJob(String sourceChangeId,String targetChangeId, ISchedulingRule refreshMutex, IDestination destination) {
		AbstractRepositoryChangeJob job = new RepositoryChangeMergeJob(sourceChangeId,targetChangeId,destination);
		job.setRule(refreshMutex);
		return job;
	}

	/**
	 * Returns mutex bound on refresh actions.
	 * 
	 * @return scheduling rule representing the mutex.
	 */
	public ISchedulingRule getRefreshMutex() {
		// Every call returns a new rule that conflicts only with itself. Jobs serialize only if
		// they are all given the same returned instance; rules from two calls never block each
		// other.
		return new ISchedulingRule() {

			public boolean contains(ISchedulingRule rule) {
				// Containing itself allows nested beginRule calls with this same rule while it is
				// held.
				if (rule == this) {
					return true;
				} else {
					return false;
				}
			}

			public boolean isConflicting(ISchedulingRule rule) {
				if (rule == this) {
					return true;
				} else {
					return false;
				}
			}

		};
	}

	/**
	 * Set the instance of factory, used by test
	 * @param testFactory
	 */
	protected static void setInstance(RepositoryChangeJobFactory testFactory) {
		// Affects only callers of getInstance after this point; job factories already obtained are
		// kept.
		_instance = testFactory;
	}
}
