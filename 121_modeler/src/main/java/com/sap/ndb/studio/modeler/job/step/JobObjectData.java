/*
 * Holds one object taking part in a modeler job, identified either by URI or by plain name,
 * together with its current state, status and message text. Callers change it through
 * updateDescription or updateStatus. These first notify registered change listeners on the calling
 * thread and then queue a refresh of the job's view on the UI thread. The state starts as WAITING
 * unless a constructor is given one. The inner job type starts as the owning job's type but can be
 * replaced later.
 */
package com.sap.ndb.studio.modeler.job.step;

import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogViewPart;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.net.URI;
import java.util.ArrayList;

import javax.swing.event.ChangeListener;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;

public class JobObjectData implements IJobObjectData {

	/**
	 * Filled through addChangeListener, which skips a listener already present by equals.
	 */
	private ArrayList<ChangeListener> mListeners = new ArrayList<ChangeListener>();

	private IStatus status;

	private String description;

	private URI uri;
	
	private String name;

	private ModelerJob modelerJob;
	
	/**
	 * Default for the three constructors that take no state argument.
	 */
	private IJobObjectData.JobObjectState objectState = JobObjectState.WAITING;
	
	private JobType innerJobType;
	
	public JobObjectData(ModelerJob modelerJob, URI uri) {
		this.uri = uri;
		this.modelerJob = modelerJob;
		// Taken from the job at construction, so a later setInnerJobType changes only this
		// object's value, not the job.
		this.innerJobType = this.modelerJob.getJobType();
		// Each constructor starts with an INFO status carrying an empty message, so getStatus is
		// non-null until updateStatus stores something else.
		status = new Status(IStatus.INFO, this.getClass().getName(), "");
	}

	public JobObjectData(ModelerJob modelerJob, String name) {
		this.name = name;
		this.modelerJob = modelerJob;
		this.innerJobType = this.modelerJob.getJobType();
		status = new Status(IStatus.INFO, this.getClass().getName(), "");
	}
	
	public JobObjectData(ModelerJob modelerJob, URI uri, JobObjectState objectState) {
		this.uri = uri;
		this.objectState = objectState;
		this.modelerJob = modelerJob;
		this.innerJobType = this.modelerJob.getJobType();
		status = new Status(IStatus.INFO, this.getClass().getName(), "");
	}
	
	public JobObjectData(ModelerJob modelerJob, String name, String description) {
		this.name = name;
		this.modelerJob = modelerJob;
		this.description = description;
		this.innerJobType = this.modelerJob.getJobType();
		status = new Status(IStatus.INFO, this.getClass().getName(), "");
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public URI getUri() {
		return uri;
	}
	
	/**
	 * Update the description of a job item.
	 * 
	 * @param objectStatus
	 * 							The new object state.
	 * @param description
	 * 							The message as new description.
	 */
	public void updateDescription(IJobObjectData.JobObjectState objectStatus, String description) {
		this.description = description;
		this.objectState = objectStatus;
		// Listeners hear of the change synchronously, before the view refresh is even queued.
		notifyListeners();
		
		// asyncExec runs the refresh later on the UI thread, so this method may be called from a
		// worker thread. The refresh only happens when the job's view part is a
		// DeploymentLogViewPart.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				IViewPart viewPart = modelerJob.getModelerJobViewPart();
				if (viewPart instanceof DeploymentLogViewPart) {
					((DeploymentLogViewPart) viewPart).updateJob(modelerJob);
				}
			}
		});
	}
	
	/**
	 * Update status.
	 * 
	 * @param objectStatus
	 * 							The new object state.
	 * @param status
	 * 							The status that occured.
	 */
	public void updateStatus(IJobObjectData.JobObjectState objectStatus, IStatus status) {
		// Replaces the whole status object and the state; the description is left as it was.
		this.status = status;
		this.objectState = objectStatus;
		notifyListeners();
		
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				IViewPart viewPart = modelerJob.getModelerJobViewPart();
				if (viewPart instanceof DeploymentLogViewPart) {
					((DeploymentLogViewPart) viewPart).updateJob(modelerJob);
				}
			}
		});
	}

    /**
     * Update description.
     * @param text The new description
     */
    public void setDescription(String text) {
        // Unlike updateDescription, this neither changes the state, notifies listeners nor
        // refreshes the view.
        this.description = text;    	
    }
	
	@Override
	public IStatus getStatus() {
		return status;
	}
	
	@Override
	public JobObjectState getObjectState() {
		return objectState;
	}	


	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isURIBased() {
		// The name-based constructors leave uri null, which makes the label provider fall back to
		// the name column only.
		if (uri != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Adding Change State Listeners to this object data
	 * @param changeListener
	 */
	public void addChangeListener(ChangeListener changeListener){
		if(!mListeners.contains(changeListener)){
			mListeners.add(changeListener);
		}
	}
	
	/**
	 * Notify all the listener about change of object data status
	 */
	public void notifyListeners(){
		for(ChangeListener cl : mListeners){
			// Each listener gets a null event, so it must read the new state from this object
			// rather than from the event.
			cl.stateChanged(null);
		}
	}

	@Override
	public ModelerJob getModelJob() {
		return modelerJob;
	}
	
	@Override
	public JobType getInnerJobType() {
		return innerJobType;
	}

	public void setInnerJobType(JobType innerJobType) {
		this.innerJobType = innerJobType;
	}

}
