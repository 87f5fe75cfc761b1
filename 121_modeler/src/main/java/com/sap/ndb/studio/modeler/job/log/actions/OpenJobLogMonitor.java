/*
 * Opens a details dialog for the selected ModelerJob, allowing one dialog per job id by recording
 * open ids in a list shared with the dialogs. The window height depends on whether the job has a
 * result or a status text yet.
 */
package com.sap.ndb.studio.modeler.job.log.actions;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobDetailsDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;

public class OpenJobLogMonitor extends Action {

	private TableViewer jobTableViewer;
	/**
	 * Job ids that already have a details dialog; the same list is passed to every dialog this
	 * action opens.
	 */
	private ArrayList<String> mapDialogCount;
	
	public OpenJobLogMonitor(TableViewer jobTableViewer, ArrayList<String> mapDialogCount)
	{
		this.jobTableViewer = jobTableViewer;
		this.mapDialogCount = mapDialogCount;
	}
	
	public void run() 
	{
		if (jobTableViewer != null)
		{
			ISelection selection = jobTableViewer.getSelection();
			if (selection instanceof StructuredSelection)
			{
				Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
				if (modelJobobj instanceof ModelerJob)
				{
					ModelerJob modelJob = (ModelerJob) modelJobobj;
					// If the id is listed, a dialog for this job exists and nothing opens; the id
					// is added before the dialog is built, so a second run does nothing.
					if (mapDialogCount.contains(modelJob.getJobId()))
					{
						return;
					}
					else
					{
						mapDialogCount.add(modelJob.getJobId());
					}
					JobDetailsDialog showJobDetailsDialog = new JobDetailsDialog(Display.getDefault().getActiveShell(), modelJob);
					// create builds the shell, which setSize needs before open shows it.
					showJobDetailsDialog.create();
					showJobDetailsDialog.setDialogCount(mapDialogCount);
					
					// Width is always 550; height is 510 with no result and no status text, 560
					// with only status text, and 760 whenever a result exists.
					if(modelJob.getJobResult() == null && modelJob.getCurrentStatusDesc()==null){						
						showJobDetailsDialog.getShell().setSize(550, 510);												
					}else if(modelJob.getJobResult() == null && modelJob.getCurrentStatusDesc() != null){						
						showJobDetailsDialog.getShell().setSize(550, 560);											
					}
					else{					
						showJobDetailsDialog.getShell().setSize(550, 760);
					}
					
					showJobDetailsDialog.open(); 
				}
			}
		}
	}

	public String getText()
	{
		return Messages.OPEN_JOB_DETAILS_XTXT;
	}

	public String getToolTipText() 
	{ 
		return Messages.OPEN_JOB_DETAILS_XTOL; 
	} 

	public ImageDescriptor getImageDescriptor()
	{	  
		return FrameworkIcons.Jobs.JOB_MONITOR;
	}
}
