/*
 * Fetches change-tracking data for one destination and shows it in a tree viewer through a shared
 * tree model. getChanges copies the set fields of a search filter into a repository change filter,
 * empties the model and calls reload, which schedules a refresh job whose response handler later
 * rebuilds the model and viewer. newChange schedules a creation job followed by a refresh job that
 * share one scheduling rule from the job factory, so the two never run at the same time. Neither
 * reload nor newChange schedules anything unless the destination provider reports change tracking
 * as configured for the destination.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelFactory;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.AbstractRepositoryChangeJob;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeJobFactory;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeSearchFilter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreeViewer;

public class BaseRepositoryChangeAdapter {

	//dependencies to view element and model
	protected TreeViewer treeViewer;
	protected RepositoryChangeTreeModel model;
	/**
	 * Created once in each constructor and reused by every later search, so it accumulates
	 * criteria across calls.
	 */
	protected IRepositoryChangeFilter filter = null;
	protected IDestination destination;

	
	public BaseRepositoryChangeAdapter(final TreeViewer treeViewer, final RepositoryChangeTreeModel model) {
		this.treeViewer = treeViewer;
		this.model = model;
		this.filter = IRepositoryChangeTrackingModelFactory.eINSTANCE.createRepositoryChangeFilter();
	}
	
	/**
	 * Leaves treeViewer and model null, so a subclass must set both before getChanges or reload
	 * runs; getChanges dereferences the model directly.
	 */
	public BaseRepositoryChangeAdapter() {
		this.filter = IRepositoryChangeTrackingModelFactory.eINSTANCE.createRepositoryChangeFilter();
	}

	
	public void setDestination(final IDestination destination) {
		this.destination = destination;
	}
	
	public IDestination getDestination() {
		return destination;
	}

	
	/** 
	 * Requests up to date state from the server. 
	 */
	public void getChanges( RepositoryChangeSearchFilter searchFilter) {
		// With no destination the call does nothing at all, and the model keeps its old content.
		if(destination != null) {
			this.setRepositoryChangeFilter(searchFilter);
			// Empties the model at once so stale rows are not shown while the job runs; the
			// response handler clears it again before refilling.
			this.model.clear();
			this.reload();
		}
	}
	
	
	/**
	 * Only non-null search values are written, so a criterion set by an earlier search stays in
	 * the filter when a later search leaves it null. For example, a contributor from the first
	 * search still applies if the second search sets only a change ID. The search argument itself
	 * must not be null.
	 */
	private void setRepositoryChangeFilter(RepositoryChangeSearchFilter search){
		if(search.getChangeID()!=null)
			this.filter.setChangeId(search.getChangeID());
		if(search.getChangeStatus()!=null)
			this.filter.setReleaseStatus(search.getChangeStatus());
		if(search.getContributor()!=null)
			this.filter.setUserId(search.getContributor());
		if(search.getContributorObjectStatus()!=null)
			this.filter.setValidationStatus(search.getContributorObjectStatus());
		if(search.getReleaseFrom()!=null)
			this.filter.setReleasedAtFrom(search.getReleaseFrom());
		if(search.getReleaseTo()!=null)
			this.filter.setReleasedAtTo(search.getReleaseTo());
	}
	
	
	public void reload() {
		try{
			// The configuration check and job creation share the try block, so any exception is
			// logged and no job is scheduled. A null scheduling rule lets this refresh run
			// alongside other jobs.
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {	
				final RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(this.treeViewer, this.model);
				final RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
				final AbstractRepositoryChangeJob refreshJob =jobFactory.createRefreshJob(this.filter, responseHandler, null, destination);
				refreshJob.schedule();

			}
		} catch (Exception e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}
	
	
	public void newChange(final String description) {
		final RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(this.treeViewer, this.model);
		final RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		// Both jobs get this same rule, and the refresh is scheduled second so that its results
		// can include the newly created change.
		final ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		final AbstractRepositoryChangeJob newChangeJob = jobFactory.createNewChangeJob(description, refreshMutex,destination);
		final AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(this.filter, responseHandler, refreshMutex,destination);
		
		// Both jobs are created before this check, so they exist but are never scheduled when the
		// destination is not configured.
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				newChangeJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Helper for clean exit actions - idempotent.
	 */
	public void onExit() {
		//cancel all change tracking jobs
		Job.getJobManager().cancel("com.sap.ndb.studio.dwb.tools.changetracking.jobs");
	}
	
	
}
