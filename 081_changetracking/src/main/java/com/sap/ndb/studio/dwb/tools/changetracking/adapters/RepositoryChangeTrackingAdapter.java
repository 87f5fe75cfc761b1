/*
 * Change-tracking adapter bound to one destination at construction. It relies on the base
 * no-argument constructor, which creates the filter but leaves viewer and model unset, so
 * setViewControl must run before getChanges. getChanges runs a search with the default filter for
 * this destination, and getAffectedChanges schedules a lookup job and waits for it to finish.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeGetAffectedJob;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeJobFactory;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeSearchFilter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * 
 *  
 *  This class provides change tracking operations for a single destination.
 *                      
 */
public class RepositoryChangeTrackingAdapter extends BaseRepositoryChangeAdapter {
	
	public RepositoryChangeTrackingAdapter(IDestination destination) {
		this.destination = destination;
	}
	
	public void setViewControl(final TreeViewer treeViewer){
		this.treeViewer = treeViewer;
		// The viewer's input must already be a RepositoryChangeTreeModel, or this cast throws
		// ClassCastException.
		this.model = (RepositoryChangeTreeModel) treeViewer.getInput();
	}
	
	public void getChanges() {
		super.getChanges(RepositoryChangeSearchFilter.getDefaultFilter(destination));
	}
	
	
	
	/**
	 * Blocks the calling thread in join until the job ends. Returns null when change tracking is
	 * not configured, when the wait is interrupted, or when any exception is caught and logged.
	 */
	public Map<RepositoryResourceId,IRepositoryChange> getAffectedChanges(final Collection<RepositoryResourceId> resources) throws CoreException{
		
		Map<RepositoryResourceId,IRepositoryChange> affectedChanges = null;
		
		RepositoryChangeGetAffectedJob job = RepositoryChangeJobFactory.getInstance().createGetAffectedChangesJob(resources, destination); 

		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {	
				job.schedule();
				try {
					job.join();
					affectedChanges = job.getAffectedChanges();
				} catch (InterruptedException e) {
					Activator.getLogger().log(e.getLocalizedMessage(), e ,IStatus.ERROR);
				}
			}
		} catch (Exception e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
		
		return affectedChanges;
	}	
	
	

}
