package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;

/**
 * An instance of modelerJobCellModifier.
 */

public class ModelerJobCellModifier implements ICellModifier {
	/**
	 * Refreshed after a cancel so the status column picks up the cancelled flag.
	 */
	private TableViewer tableViewer;
	public ModelerJobCellModifier(DeploymentLogViewPart deploymentLogViewPart,
			TableViewer currentJobTableViewer) {
		tableViewer=currentJobTableViewer;
	}

	/**
	 * check the property and return true if can be modified
	 * @param element
	 *            the column object to check
	 * @param property
	 *            the property to check
	 * @return boolean with true if the column can be modified
	 */
	public boolean canModify(Object element, String property) {
		// Only the two action columns, JOB_PROPS 5 and 6, are editable.
		if (property.equals(DeploymentLogViewPart.JOB_PROPS[5])||property.equals(DeploymentLogViewPart.JOB_PROPS[6])) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * return the value of the property
	 * @param element
	 *            the element to check
	 * @param property
	 *            the property to check
	 * @return Object with the value of the property
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
	 *      java.lang.String)
	 */
	public Object getValue(Object element, String property) {
		if(element instanceof ModelerJob){
			ModelerJob job = (ModelerJob) element;
			if (property.equals(DeploymentLogViewPart.JOB_PROPS[0])) {
				return job.getName();
			} else if (property.equals(DeploymentLogViewPart.JOB_PROPS[1])) {
				String systemNameFromURI = null;
				try {
					systemNameFromURI = URIToolKit.getSystemIdFromURI(job.getSystemURI());
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				return systemNameFromURI;
			} else if (property.equals(DeploymentLogViewPart.JOB_PROPS[2])) {
				String user = null;
				try {
					user = URIToolKit.getUserName(job.getSystemURI());
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				return user;
			} else if (property.equals(DeploymentLogViewPart.JOB_PROPS[3])) {
				return job.getSubmitTime().toString();
			} else if (property.equals(DeploymentLogViewPart.JOB_PROPS[4])) {

				IStatusMessage jobResult = job.getJobResult();
				String status = "";
				if (jobResult != null) {
					if(jobResult.getStatus().equals(IStatusMessage.StatusType.OK)){
						status = IJobLogStatus.COMPLETED_SUCCESSFULLY;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.ERROR)){
						status = IJobLogStatus.COMPLETED_ERRORS;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.WARNING)){
						status = IJobLogStatus.COMPLETED_WARNINGS;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.INFORMATION)){
						status = IJobLogStatus.COMPLETED_SUCCESSFULLY;
					}
				} else {
					int state = job.getState();
					// 0 = error, 2 = waiting, 1 = sleeping, 4 = running
					if (state == 0) {
						status = IJobLogStatus.ERROR;
					} else if (state == 2 || state == 1) {
						status = IJobLogStatus.WAITING;
					} else if (state == 4) {
						status = IJobLogStatus.RUNNING;
					}
				}
				return status;
		} else if (property.equals(DeploymentLogViewPart.JOB_PROPS[5])||property.equals(DeploymentLogViewPart.JOB_PROPS[6])) {
				// The action columns always report true as their cell value.
				return true;
			}
		}
		// A non-job element or an unknown property gives an empty string.
		return "";
	}

	/**
	 * modify the element property to the value passed as input
	 * @param element
	 *            the element to modify
	 * @param property
	 *            the property of the element to modify
	 * @param value
	 *            the value to set the property of the element passed as input
	 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
	 *      java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value) {
		// The viewer passes the table Item, so the ModelerJob is taken from its data.
		if (element instanceof Item) {
			Item item = (Item) element;
			element = item.getData();
			if (element instanceof ModelerJob) {
				if (property.equals(DeploymentLogViewPart.JOB_PROPS[5])) {
					ModelerJob modelJob = (ModelerJob) element;
					// only sleeping (1) or waiting (2) jobs can be cancelled
					if(modelJob.getState()==1||modelJob.getState()==2){
						boolean confirm=MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.CANCELLATION_XTIT,Messages.CANCEL_JOB_XMSG);
						if(confirm){
						// State and result are read again after the dialog, because the job may
						// have started or finished while it was open.
						int state=modelJob.getState();
							if(modelJob.getResult()==null){
							if(!(state==4)){
		boolean cancel=modelJob.cancel();
		// The cancelled flag is set only if cancel() succeeded. JobLogLabelProvider shows that
		// flag in preference to any result.
		if(cancel){
		modelJob.setCancelled(true);
		}
		tableViewer.refresh();
				 }
				else{
					MessageDialog.openInformation(Display.getDefault().getActiveShell(),	Messages.INFORMATION_XTIT,Messages.COULD_NOT_CANCEL_JOB_XMSG );
								}
								}
						else{
						 MessageDialog.openInformation(Display.getDefault().getActiveShell(),Messages.INFORMATION_XTIT,Messages.COULD_NOT_CANCEL_JOB_XMSG);
								return;
				 }
			 }
		   }
	   }
	   else if (property.equals(DeploymentLogViewPart.JOB_PROPS[6])) {
		   
		      }
		   }
		}
	}
}
