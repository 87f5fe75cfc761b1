/*
 * Removes the selected job from the job table only, by giving the viewer a new input list without
 * that job and refreshing it. The job itself is not touched.
 */
package com.sap.ndb.studio.modeler.job.log.actions;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;

public class DeleteJobLogEntry extends Action{
	
	private TableViewer jobViewer;
	
	public DeleteJobLogEntry(TableViewer jobViewer) {
		this.jobViewer = jobViewer;
	}
	
	public void run() {
		if (jobViewer != null)
		{
			ISelection selection = jobViewer.getSelection();
			if (selection instanceof StructuredSelection)
			{
				// Only the first element of a multiple selection is removed.
				Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
				if (modelJobobj instanceof ModelerJob)
				{
					ModelerJob modelJob = (ModelerJob) modelJobobj;
					Object input = jobViewer.getInput();
					// A new list is built instead of removing from the input, so the list object
					// passed earlier stays unchanged; every entry equal to the selected job is
					// dropped.
					ArrayList<ModelerJob> newModelList = new ArrayList<ModelerJob>();
					if (input instanceof List)
					{
						List<ModelerJob> modelerJobs = (List) input;
						for (ModelerJob modelerJob : modelerJobs) 
						{
							if (!modelerJob.equals(modelJob))
								newModelList.add(modelerJob);
						}
						// setInput replaces the viewer's content; refresh then redraws it.
						jobViewer.setInput(newModelList);
						jobViewer.refresh();
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Text, tooltip and image are supplied by overriding these getters rather than set in the
	 * constructor.
	 */
	public String getText()
	{
		return Messages.DELETE_JOB_XTXT;
	}

	public String getToolTipText() 
	{ 
		return Messages.DELETE_JOB_XTOL; 
	} 
	
	public ImageDescriptor getImageDescriptor()
	{	  
		return FrameworkIcons.Jobs.DELETE_JOB;
	}
}
