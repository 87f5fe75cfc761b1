/*
 * Resolves cross-resource proxies of a resource as a background job. run wraps the work in a
 * non-undoable RecordingCommand on the editing domain's command stack, so the changes are recorded
 * under that domain. Errors reach the caller through the status field, which run returns.
 */
package com.sap.ndb.studio.view.ui.base.resource;

import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;

import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.internal.ide.StatusUtil;

public class LoadRequiredObjectsJob extends Job
{
	TransactionalEditingDomain editingDomain = null;
	ResourceAgent resourceAgent = null;
	Object resource = null;
	/**
	 * Stays OK when there is no editing domain; the command replaces it with an error status if
	 * resolution throws.
	 */
	IStatus status = Status.OK_STATUS;
	
	public LoadRequiredObjectsJob(ResourceAgent resourceAgent, TransactionalEditingDomain editingDomain, Object resource){
		super("Loading Required Objects...");
		this.editingDomain = editingDomain;
		this.resourceAgent = resourceAgent;
		this.resource = resource;
	}
	
	@Override
	protected IStatus run(final IProgressMonitor monitor) {				
		if (editingDomain != null)
		{
			RecordingCommand command = new RecordingCommand(editingDomain, "Load Required Objects")
			{
				@Override
				protected void doExecute() {
					try
					{				
						if (resource instanceof IViewModelSupport)
							((IViewModelSupport)resource).resolveCrossResourceProxies();
						if (resource instanceof BIObjectResourceImpl)
							((BIObjectResourceImpl)resource).resolveCrossResourceProxies();		
						// Reached only when resolution succeeds, so on an exception the agent's
						// loading flag and the monitor are left as they were.
						resourceAgent.setLoading(false);
						monitor.done();
					} catch (ResourceResolutionException e) {
						status = StatusUtil.newStatus(IStatus.ERROR, e.getMessage(), e);
					} catch (IOException e) {
						status = StatusUtil.newStatus(IStatus.ERROR, e.getMessage(), e);
					}
				}
				@Override
				public boolean canUndo(){
					// Returning false keeps proxy resolution out of the undo and redo history.
					return false;
				}
				@Override
				public boolean canRedo(){
					return false;
				}
			};
			if(editingDomain != null && editingDomain.getCommandStack() != null && command != null)
			{
				editingDomain.getCommandStack().execute(command);
			}
		}		
		return status;
	}

}
