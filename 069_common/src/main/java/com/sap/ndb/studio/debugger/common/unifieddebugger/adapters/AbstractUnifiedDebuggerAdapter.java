/*
 * Base adapter that checks a launch's token, records it and starts the debug target on a
 * background Job. Launch schedules that job, and the job's run calls the subclass's startTarget.
 * Cancelling the job terminates target if a subclass has set it. isStackFrameRelevant and
 * getSourceLookupDirector default to false and null, while createDebuggerMessage and getPublisher
 * are left to subclasses.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.IUnifiedDebuggerAdapterConfiguration;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.DebuggerMessage;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;

public abstract class AbstractUnifiedDebuggerAdapter implements
		IUnifiedDebuggerAdapter {

	protected boolean isAdapterRelevant;
	/**
	 * Read by canceling and getTarget, but nothing here assigns it, so it stays null until a
	 * subclass sets it.
	 */
	protected IDebugTarget target = null;
	protected DebuggerMessage message;
	
	/**
	 * Attached to each launch job before scheduling, so it receives the job's events from the
	 * start.
	 */
	protected IJobChangeListener listener;
	
	protected String token;

	@Override
	public void Launch(final ILaunch launch,
			final IUnifiedDebuggerAdapterConfiguration launchConfiguration)
			throws UnifiedDebuggerException, CoreException
	{
		
		// verify configuration
		if (launchConfiguration.getDebuggerToken() != null) {
			// The token is stored before the job is scheduled, so getToken already returns it
			// while startTarget runs.
			setToken(launchConfiguration.getDebuggerToken());
			
			Job job = new Job("DebugTarget initialization") 
			{
				// belongsTo compares against this family, which lets the job manager find, join or
				// cancel launch jobs by this constant.
				String family = UnifiedDebuggerConstants.LAUNCH_TARGET_JOB_FAMILY;
				protected IStatus run(IProgressMonitor monitor) 
				{
					startTarget(launch, launchConfiguration);
					return Status.OK_STATUS;
				}
				public boolean belongsTo(Object oFamily) 
				{
					return oFamily.equals(family);
				}
				protected void canceling() {
					if (target != null) {
						try {
							target.terminate();
						} catch (DebugException e) {
							DbgLogger.logErrorMessage(e.getMessage());
						}
					}
				}
			};
			job.addJobChangeListener(listener);
			job.schedule();
			
		} else {
			// A null token stops the launch before any job is created. isValidSetting applies the
			// same test without throwing.
			throw new UnifiedDebuggerException("Missing token");
		}
	}

	public abstract void startTarget(ILaunch launch,
			final IUnifiedDebuggerAdapterConfiguration launchConfiguration);

	/**
	 * Get debug target
	 */
	@Override
	public IDebugTarget getTarget() {
		return target;
	}

	/**
	 * Set relevance of adapter
	 */
	@Override
	public void setRelevant(boolean isRelevant) {
		this.isAdapterRelevant = isRelevant; 
	}

	/**
	 * check if stack frame is relevant for this adapter
	 */
	@Override
	public boolean isStackFrameRelevant(Object filter) {
		return false;
	}

	/**
	 * Get source lookup director
	 */
	@Override
	public AbstractSourceLookupDirector getSourceLookupDirector() {
		return null;
	}

	/**
	 * check if adapter is relevant
	 */
	@Override
	public boolean isRelevant() {
		return isAdapterRelevant;
	}	
	
	/**
	 * Set token for current launch
	 */
	@Override
	public void setToken(String token) {
		this.token = token;
	}
	
	public String getToken() {
		return token;
	}
	
	@Override
	public boolean isValidSetting(
			IUnifiedDebuggerAdapterConfiguration launchConfiguration) {
		// verify configuration
		if (launchConfiguration.getDebuggerToken() != null) {
			return true;
		} else {
			return false;
		}
	}

}
