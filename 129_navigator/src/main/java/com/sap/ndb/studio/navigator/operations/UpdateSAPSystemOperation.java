/*
 * Refreshes one SAP system as a data-model update job, then makes the navigator tree's instance
 * nodes match the system's instance list. execute resets the shared status and any old messages,
 * and marks the job in progress. It hands the refresh to SAPSystemObjectUpdate only when a user
 * name is set or the connection is external. A finally block then syncs the instances, so that
 * step runs even if the update throws. After that, all systems are refreshed, and the status is
 * either returned or, in log-errors-only mode, logged and replaced by OK.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemMessage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.debug.Debug;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class UpdateSAPSystemOperation extends SAPSystemOperation {
	
	public UpdateSAPSystemOperation(ISAPSystem sapSystem) {
		super(sapSystem, NLS.bind(Messages.UPD_SAP_SYS_JOB_xmsg, sapSystem.getSystemName()));
	}	
	
	public UpdateSAPSystemOperation(ISAPSystem sapSystem, IDataModelOperation.OPERATION_TYPE operationType) {
		super(sapSystem, NLS.bind(Messages.UPD_SAP_SYS_JOB_xmsg, sapSystem.getSystemName()), operationType);
	}	
	
	public IDataModelOperation.CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.UPDATE;
	}
	
	public IStatus execute(IProgressMonitor monitor) {
		// status is shared with the base class; resetting it here means a skipped update ends as
		// OK, with the problem recorded only as a system message.
		status = Status.OK_STATUS;
		final SAPSystemObject sapSystemObject = getSAPSystemObject();
		if (sapSystemObject != null) {
			
			// debug code
			if (Debug.DEBUG_OPERATIONS) {
				Debug.debug("UpdateSAPSystemOperation: " + sapSystemObject.getName() + " START");
			}

			try {
				// reseting old messages
				sapSystemObject.clear();
				setInProgress(true);
				aboutToRun();

				// update only if a user name is defined or the connection is external
				IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystemObject.getAdapter(IJDBCConnectionProps.class);
				if (sapSystemObject.isUserName() || props.isExternally()) {
					SAPSystemObjectUpdate update = new SAPSystemObjectUpdate(sapSystemObject);
					status = update.execute(monitor);
				}
				else {
					// store message 
					sapSystemObject.addMessage(new SAPSystemMessage(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.NO_CONNECTION_PROPERTIES_xmsg)));
				}
			}
			finally {
				// Runs even if the update throws: the in-progress flag is cleared, instances are
				// synced with whatever the system object now holds, and done() is called.
				setInProgress(false);
				// sync instances after update operation is done
				syncInstances();
				done();
			}
		}
		
		// refresh also systems
		refreshAllSystems();

		if (Debug.DEBUG_OPERATIONS) {
			Debug.debug("UpdateSAPSystemOperation: " + sapSystemObject.getName() + "," +
						sapSystemObject.getSystemState().getStatusSAPControl().isOK() + "," + 
						sapSystemObject.getSystemState().getStatusJDBC().isOK() + "," + 
						sapSystemObject.getSystemState().getServicesStateColor());
			Debug.debug("UpdateSAPSystemOperation: " + sapSystemObject.getName() + " END");
		}

		
		
		// In this mode a failure never reaches the caller: a non-OK status is logged and OK is
		// returned.
		if (isLogErrorsOnly()) {
			if (!status.isOK()) {
				
				// A dialog is shown only when there is exactly one child status and its exception
				// carries one of the two message codes below; with several children the status is
				// only logged.
				if (status.getChildren().length == 1) {
					for (IStatus error : status.getChildren()) {
						final JDBCExceptionHandler exception = new JDBCExceptionHandler (error.getException());
						if (exception.getMessageCode() == 416 || exception.getMessageCode() == 258) 
						{
							// syncExec runs the dialog on the UI thread and blocks this job until
							// the modal dialog closes; the message text is a pattern whose
							// placeholder is filled with the system's user name.
							Display.getDefault().syncExec(new Runnable() {
								
								@Override
								public void run() {
									String message = NLS.bind(exception.getMessageText(), sapSystemObject.getUserName());
									MessageDialog.openInformation(Display.getCurrent().getActiveShell(),Messages.AUTHENTICATION_xtit, message);
								}
							});
						}
					}
				}	
				NavigatorPlugin.getLogger().log(status);
			}
			return Status.OK_STATUS;
		}
	
		return status;
	}
	
	/**
	 * Handles every ISAPSystem tree node named like this system object. Example: the object has
	 * instances A and B, the node has children B and C; A is created and added, B gets the current
	 * object through setData, and C is deleted.
	 */
	private void syncInstances () {

		SAPSystemObject sapSystemObject = getSAPSystemObject();
		if (sapSystemObject != null) {
		
			Collection<ISAPSystem> sapSystems = Collections.synchronizedCollection(DataModel.getTree().getElements(DataModel.getTree().getRoot(), 
					ISAPSystem.class, sapSystemObject.getName()));

			for (ISAPSystem sapSystem : sapSystems) {
			    ArrayList<String> nameOfInstances = new ArrayList<String>();
			    for (SAPInstanceObject sapInstanceObject : sapSystemObject.getInstances()) {
					ISAPInstance sapInstance = null;
					nameOfInstances.add(sapInstanceObject.getName());
					IElement element = DataModel.getTree().getChild(sapSystem, sapInstanceObject.getName());
					if (element == null) {
						sapInstance = DataModel.createSAPInstance(sapInstanceObject);
						DataModel.getTree().addChild(sapSystem, sapInstance);
					}
					else if (element instanceof ISAPInstance) {
						sapInstance = (ISAPInstance) element;
					}
					if (sapInstance != null) setInstanceObject(sapInstance, sapInstanceObject);
				}
				// remove obsolete instances
			    Collection<ISAPInstance> children = DataModel.getTree().getChildren(sapSystem, ISAPInstance.class);
				for (ISAPInstance child : children) {
					if (!nameOfInstances.contains(child.getName())) {
						DataModel.getTree().delete(child);
					}
				}
			}	
		}
	}
	
	private void setInstanceObject (ISAPInstance sapInstance, SAPInstanceObject sapInstanceObject) {
		sapInstance.setData(sapInstanceObject);
	}
	
}
