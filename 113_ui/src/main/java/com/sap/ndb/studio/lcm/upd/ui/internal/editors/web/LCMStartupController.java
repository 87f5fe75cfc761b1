/*
 * Runs as an Eclipse Job that brings up the remote update server and records the outcome in an
 * LCMStartResult. startLCMServer first asks the HLM controller whether HLM is installed and starts
 * it if so. Otherwise it starts SUM remotely and keeps offering a retry dialog until the web UI
 * answers or the user cancels. Any exception from these steps is stored in the result and ends the
 * run, which run then reports as CANCEL_STATUS. After a successful web UI test, the HLM path posts
 * the data provider's XML configuration under a fresh config id, while the SUM path reads the
 * version info into the data provider.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.NonRecoverableRemoteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RecoverableRemoteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteCancellationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteDistributedSystemException;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteHLMController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteSUMController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteSapControl;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteStartProgressDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.IConnectionTester;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.types.ScenarioType;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

/**
 * This class checks if SUM Server or HLM is running on the remote server, reconnects to the server if needed,
 * starts the server if not running. Also reads the SUM version, and passes data to HLM if HLM server 
 * is on the remote server.
 */
public class LCMStartupController extends Job {

	protected static final String LCM_STARTUP_CONTROLLER_JOB_NAME = "LCM Startup Controller";
	private WebUpdatePage webPage = null;
	private IConnectionTester connectionTester;
	private RemoteObjectsFactory remoteObjectFactory = null;
	private ISAPSystem sapSystem = null;
	private UpdateDataProvider dataProvider = null;
	/**
	 * Replaced by a fresh result on each startLCMServer call, and read by run and by callers
	 * through getLCMStartResult.
	 */
	private LCMStartResult lcmStartResult = null;
	private RemoteStartProgressDialog progressDialog = null;

	public LCMStartupController(WebUpdatePage page, UpdateDataProvider dataProvider, ISAPSystem sapSystem,  RemoteStartProgressDialog progressDialog) {
		super(LCM_STARTUP_CONTROLLER_JOB_NAME);
		this.webPage = page;
		this.connectionTester = RemoteObjectsFactory.getConnectionTester();
		this.remoteObjectFactory = webPage.getRemoteObjectFactory();
		this.dataProvider = dataProvider;
		this.sapSystem = sapSystem;
		this.progressDialog = progressDialog;
	}

	public void startLCMServer() {
		// Registers the job's current thread so it can be interrupted when the model is deleted.
		webPage.getModelPublisgherAdapter().addThreadToBeInterruptedOnDelete(getThread());
		this.lcmStartResult = new LCMStartResult(false,false);
		boolean isHLMAvailable = false;
		try {
			// HLM is tried first; SUM is only started when HLM is not installed.
			isHLMAvailable = validateConnectionToHLM();
			dataProvider.setIsHLMAvailable(isHLMAvailable);
			lcmStartResult.setHLMAvailable(isHLMAvailable);
			if(!isHLMAvailable) {
				validateConnectionToSUM();
			}
		} catch (Exception exception) {
			// Errors end startup here, before the web UI test, so the HTTP and configuration flags
			// stay false.
			lcmStartResult.setException(exception);
			return;
		} 
		
		boolean validWebConnection = webPage.testWebUIConnection(true, isHLMAvailable ? ScenarioType.HLM : ScenarioType.SUM);
		if(validWebConnection) {
			lcmStartResult.setHttpConnectionValidated(true);
			if(isHLMAvailable) {
				// Pairs a random UUID with the system name, so system HDB gives an id of the form
				// "<uuid>_HDB". The id is stored even when sending fails, so callers can see which
				// id was tried.
				String configID = UUID.randomUUID().toString() + "_" + sapSystem.getSystemName();
				boolean configOK = sendConfigToHLM(configID);
				lcmStartResult.setHlmConfigId(configID);
				lcmStartResult.setConfigurationInitialized(configOK);
			} else {
				// May be null when the version URL returns nothing or cannot be read.
				SoftwareComponent updateComponent = getUpdateVersion();
				dataProvider.setUpdateComponent(updateComponent);
			}
		}
	}
	
	/**
	 * Starts SUM and then checks the web UI. If the user picks Cancel in the retry dialog, this
	 * throws NonRecoverableRemoteException, so the method never returns false.
	 */
	private boolean validateConnectionToSUM() throws Exception {
		this.tryToStartSumRemotely(sapSystem, dataProvider);
		if (!testConnectionToServer()) {
			throw new NonRecoverableRemoteException();
		}
		return true;
	}

	/**
	 * Returns false only when HLM is not installed. A cancellation during the install check is
	 * wrapped in NonRecoverableRemoteException and then handled by the outer catches.
	 */
	private boolean validateConnectionToHLM() throws Exception {
		RemoteHLMController remoteHLMController = remoteObjectFactory.getRemoteHLMController();
		try {
			try {
				if(!remoteHLMController.hasInstalledHLM()) {
					return false;
				}
			}  catch (RemoteCancellationException cancelException) {
				throw new NonRecoverableRemoteException(cancelException);
			}
			remoteHLMController.setDialog(progressDialog);
			try {
				remoteHLMController.startHLMServer();
			} catch (Exception e) {
				// If the user closed the progress dialog, the failure is reported as a
				// cancellation instead of an error.
				if (progressDialog.isUserClosed()) {
					e = new RemoteCancellationException(Resources.REMOTE_START_HLM_DIALOG_CLOSED);
				}
				throw e;
			}
		} catch (RemoteCancellationException cancelException) {
			// A cancellation is logged at info level and not rethrown, so execution continues to
			// the running message below.
			log(IStatus.INFO, cancelException.getMessage(), cancelException);
		} catch (Exception exception) {
			log(IStatus.ERROR, exception.getMessage(), exception);
			// Other failures are logged in full and then replaced by an exception that carries
			// only the generic start-error message.
			throw new Exception(Resources.HLM_REMOTE_START_ERROR);
		}
		
		String message = MessageFormat.format(Resources.HLM_REMOTE_RUNNING, sapSystem.getHostName(), dataProvider.getSapSystem().getSystemName());
		log(IStatus.INFO, message);
		return true;
	}
	
	private boolean sendConfigToHLM(String configID) {
		try {
			String configXML = dataProvider.createPostDataAsXML();
			String configURL = webPage.getUpdateUrl("/slp/hana_studio_config_resource",true);
			// The id goes in as a query parameter, giving
			// ".../slp/hana_studio_config_resource?config_id=<id>".
			configURL += "?config_id="+ configID;
			// Sends the data with a basic auth header built from the already validated sid-admin
			// credentials. Returns the tester's answer, or false on a cancelled dialog or any
			// other exception.
			return connectionTester.sendConfiguration(configURL, configXML, getBasicAuthenticationHeader());
		} catch (DialogCancelledException e) {
			return false;
		} catch (Exception e) {
			if (LCMPlugin.getLogger() != null) {
				LCMPlugin.getLogger().log("Unable to send configurations to SAP HANA Lifecycle manager", e);
			}
		}
		return false;
	}

	/**
	 * Sorts failures by type. Distributed-system and non-recoverable ones pass through,
	 * recoverable and cancellation ones are logged at info and rethrown, and anything else is
	 * wrapped in NonRecoverableRemoteException. The RemoteSapControl is destroyed in finally on
	 * every path.
	 */
	private void tryToStartSumRemotely(ISAPSystem sapSystem, UpdateDataProvider dataProvider) throws Exception {
		RemoteSapControl controlManager = remoteObjectFactory.getRemoteSapControl();
		RemoteSUMController controller = null;
		try {
			controller = remoteObjectFactory.getRemoteSUMController(webPage);
			try {
				controller.startSUMServer();
			} catch (Exception e) {
				if (progressDialog.isUserClosed()) {
					e = new RemoteCancellationException(Resources.REMOTE_START_SUM_DIALOG_CLOSED);
				}
				throw e;
			}
		} catch (RemoteDistributedSystemException e) {
			throw e;
		} catch (RecoverableRemoteException e) {
			log(IStatus.INFO, e.getMessage(), e);
			throw e;
		} catch (RemoteCancellationException e) {
			log(IStatus.INFO, e.getMessage(), e);
			throw e;
		} catch (NonRecoverableRemoteException e) {
			if (LCMPlugin.getLogger() != null) {
				LCMPlugin.getLogger().log(e.getMessage(), e);
			}
			throw e;
		} catch (Exception e) {
			if (LCMPlugin.getLogger() != null) {
				LCMPlugin.getLogger().log(e.getMessage(), e);
			}
			NonRecoverableRemoteException ex = new NonRecoverableRemoteException(e.getMessage(), e);
			throw ex;
		} finally {
			if (controlManager != null) {
				controlManager.destroy();
			}
		}
	}
	
	/**
	 * Same check as isSumRunning(true), with logging of the web UI test enabled.
	 */
	public boolean isSumRunning() {
		return isSumRunning(true);
	}
	
	public boolean isSumRunning(boolean log) {
		if (webPage.testWebUIConnection(log)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads the sumInfo document and parses it into a SoftwareComponent. Returns null when nothing
	 * is read or when an IOException occurs, and only the IOException is logged.
	 */
	public SoftwareComponent getUpdateVersion() {
		String sumInfoUrl = getSumInfoUrl();
		String versionString = null;
		SoftwareComponent component = null;
		try {
			versionString = connectionTester.readUrlString(sumInfoUrl);
			if (versionString != null) {
				component = SoftwareComponent.createFromXmlString(versionString);
			}else{
				return  null;
			}
		} catch (IOException e) {
			log(IStatus.ERROR, Resources.VERSION_URL_NOT_AVAILABLE, e);
		}
		return component;
	}

	/**
	 * Any type other than SUM is checked as HLM.
	 */
	private boolean isServerRunning(ScenarioType type) {
		if (type.equals(ScenarioType.SUM)) {
			return isSumRunning(true);
		}
		return isHLMRunning(true);
	}
	
	public boolean isHLMRunning(boolean log) {
		if (webPage.testWebUIConnection(log, ScenarioType.HLM)) {
			return true;
		}
		return false;
	}

	/**
	 * For SUM, shows a Retry/Cancel error box each time the web UI test fails. Retry tests again,
	 * and any other answer returns false. For HLM it returns false on the first failure without
	 * asking.
	 */
	private boolean testConnectionToServer(ScenarioType type) {
		int result;
        do {
	        if (isServerRunning(type)) {
	             return true;
	        } else {
	        	if(type.equals(ScenarioType.HLM)) {
	        		return false;
	        	}	
	            // Opened on the page's dialog shell. open blocks until a button is chosen and
	            // returns that button's SWT constant.
	            MessageBox recconectDialog = new MessageBox(webPage.getDialogShell(), SWT.ICON_ERROR | SWT.RETRY | SWT.CANCEL);
	            recconectDialog.setText(Messages.LCM_MESSAGEBOX_TEXT);
	            String messageText = MessageFormat.format(Messages.LCM_MESSAGEBOX_RECONNECT, sapSystem.getHostName(),
	                    sapSystem.getSystemName());
	            recconectDialog.setMessage(messageText);
	            result = recconectDialog.open();
	        }
        } while (result == SWT.RETRY);
        return false;
	}
	
	private boolean testConnectionToServer() {
		return testConnectionToServer(ScenarioType.SUM);
	}
	
	private String getSumInfoUrl() {
		return webPage.getUpdateUrl("/lcm/sumInfo", false);
	}
	
	private Map<String,String> getBasicAuthenticationHeader() {
		return connectionTester.getBasicAutenticationHeader(dataProvider.getAlreadyValidatedSidAdminCredentials());
	}
	
	private static void log(int statusCode, String message) {
		WebUpdatePage.log(statusCode, message);
	}
	
	private void log(int statusCode, String message, Throwable throwable) {
		WebUpdatePage.log(statusCode, message, throwable);
	}
	
	/**
	 * Reports CANCEL_STATUS only when startup stored an exception. A failed web UI test or a
	 * rejected configuration still yields OK_STATUS.
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		startLCMServer();
		if(lcmStartResult.getException() != null) {
			return Status.CANCEL_STATUS;
		} else {
			return Status.OK_STATUS;
		}
	}

	/**
	 * Null until startLCMServer has run.
	 */
	public LCMStartResult getLCMStartResult() {
		return lcmStartResult;
	}
	
	
}
