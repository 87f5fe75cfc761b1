/*
 * Stops all instances of a system through SAPControl, then sends TERM to every hdbdaemon that is
 * not shown as stopped on each instance host. execute connects with all host names and issues the
 * stop. It then fills the object's public host names if it has none, because sendSigTermToDaemon
 * uses them to reach each host. A signal failure is tolerated only when a fresh process list then
 * shows a stopped daemon. Otherwise it becomes a KillSystemOperationException, and any other
 * SAPControl error is rethrown.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;
import com.sap.ndb.studio.sapcontrol.operations.SendSignalOperation;

import java.util.Collection;

public class KillSystemOperation {
	private SAPControlCredentials credentials;

	private SAPControlManager sapControlManager;

	private SAPSystemObject sapSystemObject;

	public KillSystemOperation(SAPControlCredentials credentials,
			SAPControlManager sapControlManager, SAPSystemObject sapSystemObject) {
		super();
		this.credentials = credentials;
		this.sapControlManager = sapControlManager;
		this.sapSystemObject = sapSystemObject;
	}

	public void execute() throws SAPControlException {
		String[] hostNames = sapSystemObject.getHostNames();
		Integer instanceNumber = sapSystemObject.getInstanceNumber();
		boolean secure = sapSystemObject.isSecure();
		SAPControl sapControl = sapControlManager.getSAPControl(hostNames,
				instanceNumber, secure, credentials);
		sapControl.stopSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES,
				null, -1, 10);
		// This must run before the loop below, so that getPublicHostName can map each instance's
		// internal host name to a reachable one.
		new PublicHostNamePopulator(sapControl).populate(sapSystemObject);

		Collection<GetSystemInstanceListOperation.SystemInstance> instanceList = sapControl
				.getSystemInstanceList();
		for (GetSystemInstanceListOperation.SystemInstance systemInstance : instanceList) {
			sendSigTermToDaemon(systemInstance.getHostName());
		}
	}

	/**
	 * Connects to one host, preferring its public name when one is recorded. For example, internal
	 * host h1 with no public name is contacted as h1. Every hdbdaemon process whose display status
	 * is not gray is then signalled.
	 */
	private void sendSigTermToDaemon(String internalHostName)
			throws SAPControlException {

		String publicHostName = sapSystemObject.getPublicHostName(internalHostName);
		String controlHostName = publicHostName == null ? internalHostName
				: publicHostName;

		Integer instanceNumber = sapSystemObject.getInstanceNumber();
		boolean secure = sapSystemObject.isSecure();
		SAPControl instanceSapControl = sapControlManager.getSAPControl(
				controlHostName, instanceNumber, secure, credentials);

		Collection<GetProcessListOperation.Process> processes = instanceSapControl.getProcessList();
		for (GetProcessListOperation.Process process : processes) {
			if (isDaemon(process) && !isStopped(process)) {
				SendSignalOperation op = new SendSignalOperation(
						instanceSapControl, process.getPID(), SendSignalOperation.Signal.TERM);
				try {
					op.execute();
				} catch (SAPControlException e) {
					// Only this exact server message is treated as possibly harmless. The process
					// list is fetched again, and the failure is ignored if a daemon now shows as
					// stopped.
					if ("[SOAP-ENV:Server] Kill failed to send signal".equals(e
							.getMessage())) {
						if (!isDaemonStopped(instanceSapControl
								.getProcessList()))
							throw new KillSystemOperationException(process
									.getName(), process.getPID(),
									controlHostName);
					} else
						throw e;
				}
			}
		}
	}

	private boolean isDaemon(GetProcessListOperation.Process process) {
		return "hdbdaemon".equals(process.getName());
	}

	private boolean isStopped(GetProcessListOperation.Process process) {
		return STATE_COLOR.SAP_CONTROL_GRAY.equals(process.getDispStatus());
	}

	/**
	 * Returns true as soon as any hdbdaemon is gray, so on a host with several daemons one stopped
	 * daemon is enough. An empty list gives false.
	 */
	private boolean isDaemonStopped(Collection<GetProcessListOperation.Process> processes) {
		for (GetProcessListOperation.Process process : processes) {
			if (isDaemon(process) && isStopped(process))
				return true;
		}
		return false;
	}
}
