package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.DialogCancelledException;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.UpdateDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlProxy;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.net.URL;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;

/**
 * Management for remote SUM/HLM control
 */
public class RemoteSapControl {
	private static final int TIMEOUT = 30000;
	/**
	 * A harmless echo, used only to see whether SAPControl accepts the credentials.
	 */
	private static final String SID_CREDENTIALS_CHECK_COMMAND = "/bin/echo Software Update Manager For SAP HANA Sid Admin credentials check"; //$NON-NLS-1$

	/**
	 * Access to the SAP system data, for example host name, sap control credentials etc
	 */
	protected SAPSystemObject sapSystemObject = null;

	/**
	 * Reference to the data provider
	 */
	private UpdateDataProvider dataProvider = null;

	/**
	 * The SAP control reference
	 */
	private SAPControl control = null;

	/**
	 * Constructor
	 * 
	 * @param sapSystem
	 *            the SAP system data
	 * @param dataProvider
	 *            the data provider
	 */
	public RemoteSapControl(ISAPSystem sapSystem, UpdateDataProvider dataProvider) {
		this.dataProvider = dataProvider;
		this.sapSystemObject = getSapSystemObject(sapSystem);
	}
	
	/**
	 * Constructor
	 * @param dataProvider
	 * @param sapSystemObject
	 */
	RemoteSapControl(UpdateDataProvider dataProvider, SAPSystemObject sapSystemObject){
		this.dataProvider = dataProvider;
		this.sapSystemObject = sapSystemObject;
	}
	
	/**
	 * Get the SAP System Object from the SAP system manager
	 * @param sapSystem SAPSysrem
	 * @return SAPSystemObect
	 */
	final SAPSystemObject getSapSystemObject(ISAPSystem sapSystem) {
		return SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
	}

	/**
	 * Run a custom remote OS command
	 * @param remoteCommand
	 *            the remote "/bin/sh" OS command
	 * @return the output lines of the remote command
	 * @throws SAPControlException
	 *             when operation fails
	 */
	protected Collection<String> executeRemoteOSCommand(String remoteCommand) throws SAPControlException {
		// Replaces every ${SID} with the system name of the data provider.
		remoteCommand = remoteCommand.replace("${SID}", dataProvider.getSapSystem().getSystemName()); //$NON-NLS-1$
		// Synchronous (async false), so the result lines are available right after execute().
		OSExecuteOperation operation = getOSExecuteOperation(getSapControl(), remoteCommand, false, TIMEOUT, null);
		operation.execute();
		OSExecuteOperation.OSExecuteResult result = operation.getResult();
		if (LCMPlugin.getLogger() != null) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, 
					Resources.OSEXECUTE_RESULT + " " + remoteCommand + //$NON-NLS-1$
					" :" + result.getLines()); //$NON-NLS-1$
			LCMPlugin.getLogger().log(status);
		}
		return result.getLines();
	}

	/**
	 * Get OSExecuteOperation
	 * @param sapControl
	 * @param remoteCommand
	 * @param async
	 * @param timeout
	 * @param logFile
	 * @return the operation
	 */
	OSExecuteOperation getOSExecuteOperation(SAPControl sapControl, String remoteCommand, boolean async, int timeout, String logFile) {
		return new OSExecuteOperation(sapControl, remoteCommand, async, timeout, logFile);
	}	
	/**
	 * Get the user credentials
	 * @return credentials 
	 */
	public BaseCredentials ensureSidAdminCredentials() throws RemoteCancellationException{
		BaseCredentials sidCredentials = null;
		try {
			sidCredentials = dataProvider.getSidAdminCredentials();
			sidCredentials = validateSidAdminCredentials(getSapControl(), sidCredentials);
			// Stores the credentials that passed, which may be different from the ones first read.
			dataProvider.setValidSidAdminCredentials(sidCredentials);
			return sidCredentials;
		} catch (DialogCancelledException cancelException) {
			String message = Resources.SIDADMIN_CREDENTIALS_CANCELED;
			throw new RemoteCancellationException(message);
		} catch (CredentialsStoreException storeException) {
			// A store error is reported as a cancellation, not as a failure.
			String message = Resources.STORE_CREDENTIALS_ERROR;
			throw new RemoteCancellationException(message, storeException);
		}
	}

	/**
	 * Check if the sid admin credentials are valid
	 * @param sapControl
	 *            the SAP Control
	 * @param credentials
	 *            the credentials
	 * @return the validated credentials
	 * @throws DialogCancelledException
	 */
	private BaseCredentials validateSidAdminCredentials(SAPControl sapControl, BaseCredentials credentials) 
		throws CredentialsStoreException, DialogCancelledException {
		boolean validated = false;
		// Any SAPControlException, including a network failure, leads to a new prompt. The loop
		// ends only on success or when the dialog throws.
		while(!validated){
			try {
				// Sets the credentials on the shared control, so later commands run with the last
				// pair that passed.
				sapControl.setCredentials(new SAPControlCredentials(credentials.getUsername(), credentials.getPassword()));
				executeRemoteOSCommand(SID_CREDENTIALS_CHECK_COMMAND);
				validated = true;
			} catch (SAPControlException e) {
				credentials = dataProvider.askFroSidAdminCredentials();
			}
		}
		return credentials;
	}
	

	/**
	 * Create SAPControl
	 * @throws SAPControlException
	 */
	protected void createSapControl() throws SAPControlException {
		URL url = SAPControl.createURL(sapSystemObject.getHostName(),
				sapSystemObject.getInstanceNumber(),
				sapSystemObject.isSecure(), false);
		// Created without credentials. validateSidAdminCredentials sets real ones before any
		// command runs.
		control = new SAPControl(url, new SAPControlCredentials("", "")); //$NON-NLS-1$ //$NON-NLS-2$

		// The proxy user and password come from the http.proxyUserName and http.proxyPassword
		// system properties.
		SAPControlProxy proxy = new SAPControlProxy(sapSystemObject.getProxyHost(), sapSystemObject.getProxyPort1(), System.getProperty("http.proxyUserName"), System.getProperty("http.proxyPassword")); //$NON-NLS-1$ //$NON-NLS-2$
		control.setProxy(proxy);
		// A failure here makes testSapControlConnection return false.
		control.open();

	}

	/**
	 * Test SAP control connection
	 * @return true if the sap control connection is successful
	 */
	public boolean testSapControlConnection(){
		try {
			createSapControl();
		} catch (SAPControlException e) {
			return false;
		}	
			return true;
	}
	
	/**
	 * @return the SAPControl object
	 */
	public SAPControl getSapControl() {
		return control;
	}
	
	/**
	 * Do disposal operations
	 */
	public void destroy() {
		// The control is null until testSapControlConnection has created it.
		if (getSapControl() != null) {
			getSapControl().close();
		}
	}
}
