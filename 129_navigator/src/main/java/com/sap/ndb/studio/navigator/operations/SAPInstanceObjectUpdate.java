package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Do an update of certain aspects of a SAPInstanceObject. This is done directly.
 */
public class SAPInstanceObjectUpdate {

	private SAPInstanceObject sapInstanceObject;

	/**
	 * Constructor.
	 */
	public SAPInstanceObjectUpdate(SAPInstanceObject sapInstanceObject) {
		this.sapInstanceObject = sapInstanceObject;
	}

	public IStatus execute(IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;
		
		try {
			// Cleared in the finally block even when the update throws.
			sapInstanceObject.setInProgress(true);
			
			// Update via SAPControl.
			IStatus statusSAPControl = executeTrySAPControl(sapInstanceObject, monitor);
			if (!statusSAPControl.isOK()) {
				status = statusSAPControl;
			}	
		} finally {
			sapInstanceObject.setInProgress(false);
		}
		
		return status;
	}

	/**
	 * Update the process states of a SAP instance via SAPControl.
	 */
	private IStatus executeTrySAPControl(SAPInstanceObject sapInstanceObject, IProgressMonitor monitor) {
		
		IStatus status = Status.OK_STATUS;
	
		try {
			// Determine whether any credentials are needed.
			SAPControlCredentials credentials = null;
			// Only the GET_PROCESS_LIST method is checked, because it is the only call made here.
			boolean needCredentials = SAPControlManager.getInstance().needCredentials(sapInstanceObject.getHostNames(), sapInstanceObject.getInstanceNumber(), sapInstanceObject.isSecure(), new SAPControl.METHOD[] { SAPControl.METHOD.GET_PROCESS_LIST });
			if (needCredentials) {
				SAPSystemObject sapSystemObject = sapInstanceObject.getSAPSystem();
				if (sapSystemObject.getCredentials() != null) {
					credentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(), sapSystemObject.getCredentials().getPassword());
				}
			}
	
			// Assume SAPControl is possible.
			sapInstanceObject.setSAPControlPossible(true);

			// Without credentials the call goes ahead only when none are required. If they are
			// required but the system has none, no state is changed and an error is returned.
			if (!needCredentials || (needCredentials && credentials != null)) {
				
				SAPControl control = SAPControlManager.getInstance().getSAPControl(sapInstanceObject.getHostNames(), sapInstanceObject.getInstanceNumber(), sapInstanceObject.isSecure(), credentials);

				// Determine instance process states. Map them to the SystemState.
				STATE_COLOR daemonProcessStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
				STATE_COLOR indexserverProcessStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
				STATE_COLOR databaseStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
				STATE_COLOR stateColor = STATE_COLOR.SAP_CONTROL_GRAY;
				
				Collection<GetProcessListOperation.Process> processList = control.getProcessList();
				// The full process list is stored before any filtering, so processes that match no
				// rule below are kept as well.
				sapInstanceObject.setProcesses(processList.toArray(new GetProcessListOperation.Process[processList.size()]));
				
				STATE_COLOR userDBState = null;
				for (GetProcessListOperation.Process process : processList) {
					
					// Determine the state for the whole system: If we get a mixed result, we use the "more grey", 
					// "less green" color, because we want to express that there are problems.
					// If we only got green processes, the system/instance is really "green".
					if (process.getDispStatus().ordinal() > stateColor.ordinal()) {
						stateColor = process.getDispStatus();	
					}
					
					// Determine the daemon, indexserver/nameserver and database states.
					String processName = process.getName().toUpperCase(Locale.ENGLISH);
					
					// Both prefixed and unprefixed process names are matched. If several processes
					// match, the last one in the list wins.
					if (processName.startsWith("HDBDAEMON") || processName.startsWith("DAEMON")) {
						daemonProcessStateColor = process.getDispStatus();
					}

					// For user databases, the indexserver is matched by its description.
					if (processName.startsWith("HDBINDEXSERVER") || processName.startsWith("INDEXSERVER")) {
						// With several matching indexservers, the last match wins. For a system
						// database, indexservers are ignored here and the nameserver below is used
						// instead.
						if (sapInstanceObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB) {
							// We just do endsWith to match "SMA/SYD", "SMA-SYD", "SMA_SYD" etc.
							if (process.getDescription() != null && process.getDescription().toUpperCase(Locale.ENGLISH).endsWith(sapInstanceObject.getDatabaseName().toUpperCase(Locale.ENGLISH)) == true) {
								databaseStateColor = process.getDispStatus();
								userDBState = process.getDispStatus();
							}
						} else if (sapInstanceObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SINGLE_DB) {
							indexserverProcessStateColor = process.getDispStatus();
						}
					} 
					
					// Refine for HDBNAMESERVER - only for system database.
					if ((processName.startsWith("HDBNAMESERVER") || processName.startsWith("NAMESERVER")) && sapInstanceObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
						indexserverProcessStateColor = process.getDispStatus();
					}
				}
				
				// No process for the database - means "red".
				if (sapInstanceObject.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB) {
					// A user database with no matching indexserver counts as red, and that red is
					// folded into the overall color.
					if (userDBState == null) {
						indexserverProcessStateColor = STATE_COLOR.SAP_CONTROL_RED;
					} else {
						indexserverProcessStateColor = userDBState;
					}
					
					if (indexserverProcessStateColor.ordinal() > stateColor.ordinal()) {
						stateColor = indexserverProcessStateColor;	
					}
				}

				// Set some states.
				if (stateColor == STATE_COLOR.SAP_CONTROL_GRAY) { 
					stateColor = STATE_COLOR.SAP_CONTROL_RED;
				}
				sapInstanceObject.getInstanceState().setServicesStateColor(stateColor);
				sapInstanceObject.getInstanceState().setDaemonProcessStateColor(daemonProcessStateColor);
				sapInstanceObject.getInstanceState().setIndexserverProcessStateColor(indexserverProcessStateColor);
				sapInstanceObject.getInstanceState().setDatabaseStateColor(databaseStateColor);
				
				// Set services found flag (if we found any services).
				sapInstanceObject.getInstanceState().setServicesFound(processList.size() > 0 ? true : false);
				// Only reached on the success path, so the stored SAPControl status is always OK
				// here.
				sapInstanceObject.getInstanceState().setStatusSAPControl(status);
				
			} else {
				// No valid credentials.
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_NO_VALID_SAPCONTROL_CREDENTIALS_notr);
			}
			
		} catch (SAPControlException e) {
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_UPD_SAP_INS_JOB_xmsg, LabelUtil.getSAPInstanceLabel(sapInstanceObject, LabelUtil.LABEL_FORMAT.ALL)), e);
			
		} 
		
		return status;
	}
}
