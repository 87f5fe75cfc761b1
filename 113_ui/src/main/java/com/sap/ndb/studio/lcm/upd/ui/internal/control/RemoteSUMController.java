package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.SUMInfoProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.UpdateDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumSid;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;

/**
 * Remotely control SUM
 */
public class RemoteSUMController {
	private static final int TIMEOUT = 30000;

	/**
	 * This sentinel is below LOWER_SUPPORTED_SP_VERSION, so an unreadable manifest counts as an
	 * unsupported version.
	 */
	private static final int UNKNOWN_SP_VERSION = -1;

	/**
	 * The path to SUM start up script
	 */
	public static final String REMOTE_START_UP_SCRIPT_PATH = "/bin/sh /usr/sap/${SID}/SUM/sum.sh"; //$NON-NLS-1$

	/**
	 * The remote command reading the SUM manifest for getting the SUM version
	 */
	public static final String REMOTE_GET_VERSION_COMMAND = "/bin/cat /usr/sap/${SID}/SUM/sapmanifest.mf"; //$NON-NLS-1$

	/**
	 * The command line argument checking for secure mode
	 */
	public static final String REMOTE_IS_SECURE_COMMAND_ARGUMENT = "-m"; //$NON-NLS-1$

	public static final String SP_NUMBER_MARKER = "sp-number:"; //$NON-NLS-1$
	
	/**
	 * Minimum SUM version that has support for remote start
	 */
	public static final int LOWER_SUPPORTED_SP_VERSION = 5;

	/**
	 * The timeout for SUM start in seconds
	 */
	private static final int SUM_START_TIMEOUT_SECONDS = 120;
	
	/**
	 * Magic constant in log output used for checking SUM mode
	 */
	public static final String REMOTE_START_UP_SCRIPT_SECURE_MESSAGE = "Software Update Manager For SAP Hana using secure mode:true"; //$NON-NLS-1$
		
	/**
	 * Reference to the data provider
	 */
	private UpdateDataProvider dataProvider = null;
	
	/**
	 * Reference to the sapcontrol data
	 */
	private RemoteSapControl controlManager = null;

	/**
	 * Reference the SUM sid
	 */
	private String sid;
	
	/**
	 * Reference to remote dialog data
	 */
	private RemoteStartProgressDialog dialog = null;
	
	/**
	 * The SUMInfoProvider from which some infrmation is taken
	 */
	private SUMInfoProvider sumInfoProvider;
	
	/**
	 * @param sumChecker instance of {@link SUMInfoProvider} which provides common information
	 * @param controlManager instance of {@link RemoteSapControl} which handles execution of remote SAPControl commands
	 * @param dialog 
	 * @param dataProvider
	 */
	public RemoteSUMController(SUMInfoProvider sumChecker, RemoteSapControl controlManager, RemoteStartProgressDialog dialog, UpdateDataProvider dataProvider) {
		this.sumInfoProvider = sumChecker;
		this.controlManager = controlManager;
		this.dialog = dialog;
		this.dataProvider = dataProvider;
	}

	/**
	 * Gets the SID of the running SUM or null if SUM is not running at all
	 * @return the SID of the running SUM or null if SUM is not running at all
	 */
	protected String getSumSid() {
		SumSid sumSid = sumInfoProvider.getSumSid();
		return (sumSid != null ? sumSid.getSid() : null);
	}

	/**
	 * Check if SUM is already running
	 * @return true is SUM running , <code>false</code> otherwise
	 */
	protected boolean isSumRunning() {
		return sumInfoProvider.isSumRunning();
	}

	/**
	 * Perform SUM start up
	 * @throws RemoteCancellationException, RemoteStartException, RemoteDistributedSystemException, RemoteSecureModeException
	 */
	public void startSUMServer() throws Exception {
		//Test SAPcontrol connection
		if(!controlManager.testSapControlConnection()){
			return;
		}
		boolean isSumRunning = isSumRunning();		
		if (isSumRunning) {
			// The SID of the running SUM is captured here for the same-SID check and for the error
			// message.
			sid = getSumSid();
		}
		//Validate SIdadm credentials
		controlManager.ensureSidAdminCredentials();
		
		//Check the sum version
		int sumVersion = getSumVersionFromManifest();
		// Running and SP >= 5 with the same SID returns. Running and SP >= 5 with another SID
		// throws. Running with SP < 5 (including -1) logs and returns. Not running with SP < 5
		// throws. Secure mode throws. Otherwise SUM is started.
		if (isSumRunning) {
			if (sumVersion >= LOWER_SUPPORTED_SP_VERSION) {
				// if SUM is running under the same SID no need to restart it
				if (isSumStartedUnderTheSameSid()) {
					if (LCMPlugin.getLogger() != null) {
						IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Resources.SUM_ALREADY_RUNNING_UNDER_SAME_SID);
						LCMPlugin.getLogger().log(status);
					}
					return;
				}
				// set the proper message for exception
				String currentSid = dataProvider.getSapSystem().getSystemName();
				String host = dataProvider.getSapSystem().getHostName();
				String message;
				// If we are unable to get SUM SID we throw general exception
				if (sid == null || sid.isEmpty()) {
					message = MessageFormat.format(Resources.CANNOT_CHECK_SUM_SID, host);
					if (LCMPlugin.getLogger() != null) {
						IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, message);
						LCMPlugin.getLogger().log(status);
					}
				} else {
					message = MessageFormat.format(Resources.REMOTE_DISTRIBUTED_SYSTEM_ERROR, host, sid, currentSid);
				}
				throw new RemoteDistributedSystemException(message);
			} else {
				if (LCMPlugin.getLogger() != null) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Resources.OLDER_SUM_ALREADY_RUNNING);
					LCMPlugin.getLogger().log(status);
				}
				return;
			}
		}

		if (sumVersion < LOWER_SUPPORTED_SP_VERSION) {
			String message = MessageFormat.format(Resources.CANNOT_START_OLDER_SUM_VERSION_REMOTELY,
					Integer.valueOf(sumVersion));
			// For the -1 sentinel, the version-number message is replaced.
			if (sumVersion == UNKNOWN_SP_VERSION) {
				message = Resources.CANNOT_DETERMINE_SP_NUMBER;
			}
			throw new RemoteStartException(message);
		}
		// Reached only when SUM is not running and SP is 5 or higher.
		boolean isSumInSecureMode = isSumInSecureMode();
		if(isSumInSecureMode){
			String message = Resources.SUM_IS_RUNNING_IN_SECURE_MODE;
			throw new RemoteSecureModeException(message);
		}
		startSumRemotely(controlManager.getSapControl());
	}

	/**
	 * Get OSExecuteOperation implementation
	 * @param sapControl SAPControl
	 * @param remoteCommand the remote command
	 * @param async the flag for asynchronous execution
	 * @param timeout the timeout for command execution
	 * @param logFile the log file name
	 * @return result
	 */
	OSExecuteOperation getOSExecuteOperation(SAPControl sapControl, String remoteCommand, boolean async, int timeout, String logFile) {
		return new OSExecuteOperation(sapControl, remoteCommand, async, timeout, logFile);
	}
		

	/**
	 * Start SUM remotely
	 * 
	 */
	protected void startSumRemotely(SAPControl control) throws RemoteStartException,RemoteCancellationException{
		// The SID is substituted here because this operation is built directly and does not go
		// through executeRemoteOSCommand.
		String remoteCommand = REMOTE_START_UP_SCRIPT_PATH.replace("${SID}",dataProvider.getSapSystem().getSystemName()); //$NON-NLS-1$
		// Execute the /bin/sh /usr/sap/SID/SUM/sum.sh remotely
		OSExecuteOperation operation = getOSExecuteOperation(control, remoteCommand, true, TIMEOUT, null);
		try {
			operation.execute();
			long startTime = System.currentTimeMillis();
			long elapsedTime = 0;
			// 120 * 1000 = 120000 ms, checked roughly once per second. When the deadline passes,
			// the method returns normally without an exception.
			long timeoutInMiliseconds = SUM_START_TIMEOUT_SECONDS * 1000;
			//Wait for the SUM to start
			while(elapsedTime<=timeoutInMiliseconds){
				if(dialog.isUserClosed()){
					return;
				}
				if(sumInfoProvider.isSumRunning(false)){
					return;
				}
				// An interrupt does not end the wait. Only the deadline, a closed dialog or a
				// running SUM do.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// ignore
				}
				elapsedTime = System.currentTimeMillis() - startTime;
			}
		} catch (SAPControlException sapControlException) {
			String message = Resources.CANNOT_START_SUM_EXECUTABLE_REMOTELY;
			throw new RemoteStartException(message, sapControlException);
		}
	}
	
	/**
	 * Test if SUM is running in secure mode
	 * @return true in secure mode( if the messages contains a magic log messages) , false if running in non secure mode
	 */
	private boolean isSumInSecureMode(){
		boolean isSecure = false;
		Collection<String> result = null;
		try {
			// ${SID} in the script path is replaced inside executeRemoteOSCommand. contains()
			// needs an output line exactly equal to the message. If the command fails, the result
			// is reported as not secure.
			result = controlManager.executeRemoteOSCommand(REMOTE_START_UP_SCRIPT_PATH + ' ' + REMOTE_IS_SECURE_COMMAND_ARGUMENT);
			isSecure = result.contains(REMOTE_START_UP_SCRIPT_SECURE_MESSAGE);
		} catch (SAPControlException e) {
			if (LCMPlugin.getLogger() != null) {
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Resources.CANNOT_CHECK_IS_SECURE_MODE);
				LCMPlugin.getLogger().log(status);
			}
		}
		return isSecure;
	}
	
	/**
	 * Get the SUM version by parsing the manifest file
	 * @return the SUM version from manifest
	 * 			SP version or -1 if SP cant be retrieved
	 */
	private Integer getSumVersionFromManifest() {
		Collection<String> result = null;
		Integer version = UNKNOWN_SP_VERSION;
		try {
			result = controlManager.executeRemoteOSCommand(REMOTE_GET_VERSION_COMMAND);
			// For example, "sp-number: 7" gives 7. If several lines match, the last one wins. No
			// match or a failed command leaves -1. Digits beyond int range throw
			// NumberFormatException, which is not caught here.
			Pattern p = Pattern.compile(SP_NUMBER_MARKER + "\\s*(\\d+)"); //$NON-NLS-1$
			for(String line : result){
				Matcher m = p.matcher(line.trim());
				if(m.find()){
					version = new Integer(m.group(1).trim());
				}
			}
		} catch (SAPControlException e) {
			if (LCMPlugin.getLogger() != null) {
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Resources.REMOTE_START_NOT_SUPPORTED);
				LCMPlugin.getLogger().log(status);
			}
		}
		return version;
	}

	/**
	 * Check if SUM is started under the same SID
	 * @return true if the same sid instance of sum is started
	 */
	private boolean isSumStartedUnderTheSameSid() {
		return sumInfoProvider.isSumStartedUnderTheSameSid(sid, dataProvider);
	}		

}
