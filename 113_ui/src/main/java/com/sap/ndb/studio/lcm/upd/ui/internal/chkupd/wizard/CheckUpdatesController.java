package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.InvalidHostControlCredentialsException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlNotAccessibleException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlSOAPException;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect.AvailableUpdatesDetector;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect.DetectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect.UnsupportedDetectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.SelectedUpdatesDownloader;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldInterruptedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Archive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SupportPackage;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.script.ScriptGenerationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.script.ScriptGenerator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.ProxyAuthenticationRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.SmpAuthenticationRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.commands.LCMEditorHandler;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.DialogCancelledException;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.LCMDialogExecutor;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.PersistentDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.Base64;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp.UiSmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ui.internal.utils.JavaVersionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.progress.IProgressConstants;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * This controller coordinates the user interaction and the actions connected  with 
 * the check and download updates feature.  
 */
public class CheckUpdatesController {
	
	private static final String MIN_JAVA_VERSION = "1.6.0_12";
	
	/** SAP system to check and download updates for. */
	private ISAPSystem sapSystem = null;

	/** Workbench on which the GUI parts are called. */
	private IWorkbench workbenchWindow = null;
	
	/** Shell parent for all new windows opened from this controller. */
	private Shell dialogShell = null;
	
	/** SID admin credentials to access the managed system over SAPHOSTCONTROL. */
	private BaseCredentials sidAdminCredentials = null;
	
	/** SMP configuration for access to the SAP update repository. */
	private DownloadConfiguration smpConfiguration = null;
	
	/** Component which downloads the selected updates. */
	private SelectedUpdatesDownloader downloader = new SelectedUpdatesDownloader();

	/** Detector for the available updates. */
	private AvailableUpdatesDetector detector = new AvailableUpdatesDetector();
	
	/** Data provider for the check and download updates feature. */
	private PersistentDataProvider dataProvider;
	
	/** Updates detected by the AvailableUpdatesDetector. */
	private List<AvailableComponentUpdates> availableUpdates;
	
	/** List of updates user selected for download. */
	List<ComponentUpdate> selectedUpdates;
	
	/** Directory to download the updates into. */
	private String downloadDir = null;
	
	/** Indicates if the components of the managed SAP system should be detected. */
	private boolean detectComponents = true;
	
	/** If set to true, the detection of available updates will be started once more */
	private boolean repeatDetection = false;

	/**
	 * Creates a CheckUpdatesController instance, which will perform the 
	 * check for available updates and the download of the selected updates. 
	 * @param sapSystem SAP system to check and download updates for
	 * @param dialogShell Shell parent for all new windows opened from this controller 
	 * @param workbenchWindow Workbench window from which the new windows will be opened
	 * @param proxyService Proxy service to be used
	 */
	public CheckUpdatesController(ISAPSystem sapSystem, Shell dialogShell, IWorkbench workbenchWindow, IProxyService proxyService) {
		super();
		this.sapSystem = sapSystem;
		this.dialogShell = dialogShell;
		this.workbenchWindow = workbenchWindow;
		this.dataProvider = new PersistentDataProvider(sapSystem, proxyService);
	}

	
	/** 
	 * Set the download directory. 
	 * @param downloadDir The download directory.
	 */
	public void setDownloadDirectory(String downloadDir) {
		this.downloadDir = downloadDir;
	}

	/** 
	 * Get the download directory. 
	 * @return The download directory.
	 */
	public String getDownloadDirDirectory() {
		return downloadDir;
	}
		
	/**
	 * Returns the parent shell of the CheckUpdatesController instance. 
	 * @return Parent shell.
	 */
	public Shell getDialogShell() {
		return dialogShell;
	}
	
	/**
	 * Returns the available updates detected for the current SAP system. 
	 * @return List of available updates.
	 */
	public List<AvailableComponentUpdates> getAvailableUpdates() {
		return availableUpdates;
	}
	
	/**
	 * Returns the update the user has selected for update. List is available 
	 * only after the user has completed the selection wizard. 
	 * @return List of update selected for update.
	 */
	public List<ComponentUpdate> getSelectedUpdates() {
		return selectedUpdates;
	}	

	/**
	 * Sets the list of selected updates. 
	 * @param selectedUpdates List of selected updates.
	 */
	public void setSelectedUpdates(List<ComponentUpdate> selectedUpdates) {
		this.selectedUpdates = selectedUpdates;
	}
	
	/**
	 * Returns the SAP system for which the updates are currently analyzed. 
	 * @return SAP system.
	 */
	public ISAPSystem getSapSystem() {
		return sapSystem;
	}

	/**
	 * Start the feature. Ask for any required user input, detect available updates for the selected SAP system,
	 * ask the user for the update selection and download the selected updates in a background job.
	 */
	public void execute() {

		boolean incorrectSMPConfiguration = false;
		boolean incorrectSidAdmCredentials = false;
		this.detectComponents = true;
		
		if (!checkJavaVersion()) {
			return;
		}
		
		// get the minimum required info from user
		try {
			if (!getRequiredInput()) {
				return;
			}
		
			// detect available updates
			do {
				repeatDetection = false;
				try {
					if (incorrectSidAdmCredentials) {
						askForSidAdminCredentials();
						incorrectSidAdmCredentials = false;
					}
					if (incorrectSMPConfiguration) {
						askForSMPDownloadConfiguration();
						incorrectSMPConfiguration = false;
					}
				} catch (DialogCancelledException e) {
					return;
				}
				try {
					boolean isReachable = isReachable("http://" + sapSystem.getHostName() + ":1128/lmsl/HDBLCM/" + sapSystem.getSystemName() +
				         									"/resident/views/resident/download_components/DownloadComponentsAvailabilityIndicator.txt");
					if (!isReachable) {
						IRunnableWithProgress op = new DetectUpdatesRunnable();						
					
						new ProgressMonitorDialog(dialogShell).run(true, true, op);
					} else {
						LCMEditorHandler.openInExternalBrowser(sapSystem, "#download_components");
					}
				} catch (InvocationTargetException e) {
					Throwable targetEx = e.getTargetException();
					if (targetEx != null) {
						if (targetEx instanceof UnsupportedDetectionException || targetEx instanceof SAPHostControlException) {
							if (targetEx instanceof SAPHostControlSOAPException || targetEx instanceof SAPHostControlNotAccessibleException) {
								IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, (targetEx.getMessage()), targetEx.getCause());
								StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW | StatusManager.BLOCK);
							}
							MessageBox messageBox = new MessageBox(dialogShell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
							messageBox.setMessage(MessageFormat.format(Messages.UNSUPPORTED_DETECTION_YMSG, sapSystem.getSystemName()));
							messageBox.setText(MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()));
							int response = messageBox.open();
							if (response != SWT.YES) {
								return;
							} else {
								detectComponents = false;
								repeatDetection  = true;
							}
						} 
						else if (targetEx instanceof InvalidHostControlCredentialsException) {
							MessageDialog.openError(dialogShell, 
									MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()),
									MessageFormat.format(Messages.SYSTEM_CONNECT_ERROR_XMSG, sapSystem.getSystemName().toLowerCase() + "adm"));
							incorrectSidAdmCredentials = true;
						} else if (isSMPConfigurationError(targetEx)) {
							MessageDialog.openError(dialogShell, 
									MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()),
									targetEx.getLocalizedMessage());
							incorrectSMPConfiguration = true;
						} else {
							   MessageDialog.openError(dialogShell, 
									MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()),
									Messages.DETECT_ERROR_XMSG);
							return;
						}
					}
				} catch (InterruptedException e) {
					return;
				}
			} while (incorrectSidAdmCredentials || incorrectSMPConfiguration || repeatDetection);
			
		} catch (CredentialsStoreException e) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SECURE_STORE_EXCEPTION_XMSG, e);
			LCMPlugin.getLogger().log(status);
			MessageDialog.openError(dialogShell, 
					MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()),
					Messages.SECURE_STORE_EXCEPTION_XMSG);
			return;
		}
		
		// determine updates for download
		if (selectDownloads()) {
			// download
			startDownload();
		}
	}
	
	/** 
	 * Check if a given URL is reachable.
	 * @param url URL to check
	 * @return <code>true</code> if reachable, 
	 *         <code>false</code> if not 
	 */
	public boolean isReachable(String url) {
		// the check is always performed over plain http
		url = url.replaceFirst("^https", "http");

		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			
		    String userCredentials = sidAdminCredentials.getUsername() + ":" + sidAdminCredentials.getPassword();
		    String basicAuth = "Basic " + new String(Base64.encode(userCredentials.getBytes()));
		  
		    con.setRequestProperty ("Authorization", basicAuth);
			con.setRequestMethod("GET");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			con.setRequestProperty("Content-Length", "" +
		               Integer.toString(basicAuth.getBytes().length));
			con.setRequestProperty("Content-Language", "en-US");  
			con.setUseCaches (false);
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setConnectTimeout(5 * 60 * 1000);
			con.setReadTimeout(5 * 60 * 1000);

		    int statusCode = -1;
			try {
		      statusCode = con.getResponseCode();
			} catch (IOException e) {
				return false;
		    }

			return (200 <= statusCode && statusCode <= 399);

		} catch (IOException e) {
			return false;
		}
	}

	AvailableUpdatesDetector getDetector() {
		return detector;
	}

	SelectedUpdatesDownloader getDownloader() {
		return downloader;
	}

	LCMDialogExecutor getLCMDialogExecutor(ISAPSystem sapSystem, Shell dialogShell) {
		return new LCMDialogExecutor(sapSystem, dialogShell);
	}

	private boolean isSMPConfigurationError(Throwable ex) {
		Throwable cause = ex.getCause();
		if (cause == null) {
			return false;
		} else if (cause instanceof SmpAuthenticationRetrieverException) {
			return true;
		} else if (cause instanceof ProxyAuthenticationRetrieverException) {
			return true;
		} else if (cause.getMessage() != null && cause.getMessage().contains("java.net.SocketException")) {
			return true;
		}
		return false;
	}
	
	private void startDownload() {
		DownloadJob downloadJob = new DownloadJob();
	    downloadJob.schedule();		
	}

	private boolean selectDownloads() {
		CheckUpdatesWizard wizard = new CheckUpdatesWizard(sapSystem.getSystemName());
		wizard.init(workbenchWindow, new StructuredSelection(new CheckforUpdateParameter(this)));
	    CheckUpdatesWizardDialog wizardDialog = new CheckUpdatesWizardDialog(dialogShell, wizard);
	    wizardDialog.create();
	    if (wizardDialog.open() == Window.OK) {
	    	return true;
	    }
	    return false;
	}
	
	private void downloadUpdates(ProgressObserverIF progressObserver) throws DownloadException {
		smpConfiguration.setStorageDir(new File(downloadDir));
		getDownloader().downloadUpdates(selectedUpdates, smpConfiguration, progressObserver);
	}
	
	/**
	 * Check if all required data is already set and if not ask the user for it. 
	 * Read input required for the detection and download of available updates. Is called before any
	 * detection or download is started.
	 * @return <code>true</code> if all required data is available, 
	 *         <code>false</code> if the user has canceled the input
	 * @throws CredentialsStoreException  
	 */
	private boolean getRequiredInput() throws CredentialsStoreException {

		try {
			// get SID admin credentials
			if (dataProvider.isSidAdminCredentialsComplete()) {
				sidAdminCredentials = dataProvider.readSidAdminCredentialsFromSecStore();
			} else {
				askForSidAdminCredentials();
			}
			
			// get the SMP settings
			UiSmpDownloadConfiguration smpDownloadConfiguration = dataProvider.getSMPdownloadConfiguration();
			if (!smpDownloadConfiguration.isUpdateSourceComplete()) {
				MessageBox messageBox = new MessageBox(dialogShell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		        messageBox.setMessage(Messages.SMP_CONFIG_MISSING_QUESTION_YMSG);
		        messageBox.setText(Messages.SMP_CONFIG_MISSING_TITLE_XTIT);
		        int response = messageBox.open();
		        if (response != SWT.YES) {
		        	return false;
		        }

		        askForSMPDownloadConfiguration();
			} else {
				smpConfiguration = convertToDownloadConfiguration(smpDownloadConfiguration);
			}
		} catch (DialogCancelledException e) {
			return false;
		}

		return true;
	}
	
	private void askForSidAdminCredentials() throws CredentialsStoreException {
		sidAdminCredentials = getLCMDialogExecutor(sapSystem, dialogShell).executeSidAdminCredentialsDialog(new BaseCredentials(sapSystem.getSystemName().toLowerCase() + "adm", ""));
	}
	
	private void askForSMPDownloadConfiguration() throws CredentialsStoreException {
		getLCMDialogExecutor(sapSystem, dialogShell).openSmpPreferencePage();
		smpConfiguration = convertToDownloadConfiguration(dataProvider.getSMPdownloadConfiguration());
	}

	private Action getDownloadCompletedAction() {
		return new Action(Messages.DOWNLOAD_COMPLETED_XTIT) {
		    public void run() {
		    	MessageDialog.openInformation(dialogShell,
		    			MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sapSystem.getSystemName()),    			
						MessageFormat.format(Messages.DOWNLOAD_DETAILS_YMSG, getArchiveNames()));

		    }
		};		
	}

	private void showDownloadFinished() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
		        getDownloadCompletedAction().run();
			}
		});	
	}

	private void showDownloadError(DownloadException e) {
		final DownloadException ex = e;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
		        getDownloadErrorAction(ex).run();
			}
		});	
	}
	
	private Action getDownloadErrorAction(DownloadException e) {
		final DownloadException ex = e;
		return new Action(Messages.DOWNLOAD_FAILED_XTIT) {
		    public void run() {
		        MessageBox mb = new MessageBox(dialogShell, SWT.ICON_ERROR | SWT.RETRY
		                | SWT.ABORT);
		        mb.setText(Messages.DOWNLOAD_FAILED_XTIT);
		        mb.setMessage(ex.getMessage());

		        int val = mb.open();

		        switch (val) {
		        case SWT.RETRY:
		        	startDownload();
		        	break;
		        case SWT.ABORT:
		        	break;
		        }
		    }
		};		
	}

	private void showScriptGenerationError(ScriptGenerationException e) {
		final ScriptGenerationException ex = e;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
		        getScriptGenerationErrorAction(ex).run();
			}
		});	
	}
	
	private boolean checkJavaVersion() {
		JavaVersionInfo current = new JavaVersionInfo();
		JavaVersionInfo checked = new JavaVersionInfo(MIN_JAVA_VERSION);

		if ( current.isValidVersion() && ! current.isNewerOrEqual( checked ) ) {
			String message = MessageFormat.format(Resources.UNSUPPORTED_JAVA_VERSION, current.getRawJavaVersion(), checked.getRawJavaVersion());
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, message);
			LCMPlugin.getLogger().log(status);

			message = MessageFormat.format(Resources.UNSUPPORTED_JAVA_VERSION, current.getRawJavaVersion(), checked.getRawJavaVersion());
			MessageBox errorDialog = new MessageBox(dialogShell, SWT.ICON_ERROR | SWT.OK);
			errorDialog.setText(message);
			errorDialog.setMessage(message);
			errorDialog.open();
			return false;
		}
		
		return true;
	}
	
		
	private Action getScriptGenerationErrorAction(ScriptGenerationException e) {
		final ScriptGenerationException ex = e;
		return new Action(Messages.CREATE_SCRIPT_ERROR_XTIT) {
		    public void run() {
		        MessageBox mb = new MessageBox(dialogShell, SWT.ICON_ERROR);
		        mb.setText(Messages.CREATE_SCRIPT_ERROR_XTIT);
		        mb.setMessage(ex.getMessage());
		        mb.open();
		    }
		};		
	}

	/**
	 * Converts download configuration of UI to service version.   
	 * @param smpDownloadConfig SMP download configuration from UI 
	 * @return SMP download configuration of download service  
	 * @throws CredentialsStoreException 
	 */
	private DownloadConfiguration convertToDownloadConfiguration(UiSmpDownloadConfiguration smpDownloadConfig) throws CredentialsStoreException {
		ISmpDownloadConfiguration smpConfigFromStore = smpDownloadConfig.getSmpConfigFromStore();
		DownloadConfiguration downloadConfig = new DownloadConfiguration();
		downloadConfig.setSmpHost(smpConfigFromStore.getSmpHost().getHostName());
		downloadConfig.setSmpUserId(smpConfigFromStore.getSmpCredentials().getUserName());
		downloadConfig.setSmpUserPwd(smpConfigFromStore.getSmpCredentials().getPassword().toCharArray());
		downloadConfig.setUseProxy(smpConfigFromStore.getProxySettings().isProxyUsed());
		downloadConfig.setProxyHost(smpConfigFromStore.getProxySettings().getProxyHostAndPort().getHostName());
		downloadConfig.setProxyPort(smpConfigFromStore.getProxySettings().getProxyHostAndPort().getPort());
		downloadConfig.setUseProxyAuth(smpConfigFromStore.getProxySettings().isProxyAuthUsed());
		downloadConfig.setProxyUser(smpConfigFromStore.getProxySettings().getProxyCredentials().getUserName());
		downloadConfig.setProxyPwd(smpConfigFromStore.getProxySettings().getProxyCredentials().getPassword().toCharArray());
		downloadConfig.setTimeout(5 * 60 * 1000);
		return downloadConfig;
	}
	
	private class DownloadJob extends Job {
		
        public DownloadJob() {
            super(Messages.DOWNLOAD_COMPONENTS_XTIT);
            setUser(true);
        }

        @Override
        protected IStatus run(IProgressMonitor monitor) {

        	// adapt Eclipse progress observer for downloader
    		ProgressObserverIF progressObserver = new  ProgressObserverAdapter(monitor, Messages.DOWNLOAD_COMPONENTS_XTIT);

    		// download the selected updates
        	try {
        		downloadUpdates(progressObserver);
			    if (monitor.isCanceled()) {
			    	return Status.CANCEL_STATUS;
			    }

			    // generate the script in the download directory
        	    ScriptGenerator generator = new ScriptGenerator();
                generator.generateScript(new File(getDownloadDirDirectory()));

			    if(this.isModal()) {
			    	showDownloadFinished();
			    } else {
			    	setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.TRUE);
			    	setProperty(IProgressConstants.ACTION_PROPERTY, getDownloadCompletedAction());
			    }
			    return Status.OK_STATUS;
			} catch (DwnldInterruptedException e) {
				return Status.CANCEL_STATUS;
			} catch (DownloadException e) {
				IStatus downloadFailedStatus = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DOWNLOAD_ERROR_XMSG, e);
				LCMPlugin.getLogger().log(downloadFailedStatus);
				showDownloadError(e);
			    return Status.OK_STATUS;
			} catch (ScriptGenerationException e) {
				IStatus downloadFailedStatus = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.CREATE_SCRIPT_ERROR_XTIT, e);
				LCMPlugin.getLogger().log(downloadFailedStatus);
				showScriptGenerationError(e);
			    return Status.OK_STATUS;				
			}
        }
        
    	public boolean isModal() {
    		Boolean isModal = (Boolean) getProperty(IProgressConstants.PROPERTY_IN_DIALOG);
    		if (isModal == null) {
    			return false;
    		} else {
    			return isModal.booleanValue();
    		}
    	}        
	}
	
    private class DetectUpdatesRunnable implements IRunnableWithProgress {

    	public void run(IProgressMonitor monitor) throws InvocationTargetException,
    		InterruptedException {
    		
    		// adapt Eclipse progress observer for detector
    		ProgressObserverIF progressObserver = new  ProgressObserverAdapter(monitor, Messages.CHECK_AVAILABLE_UPDATES_XTIT);
    		
    		try {
    			availableUpdates = getDetector().getAvailableUpdates(sapSystem, sidAdminCredentials, smpConfiguration, detectComponents, progressObserver);
    			monitor.done();
    			if (monitor.isCanceled()) {
    				throw new InterruptedException(Messages.DETECTION_CANCELED_XMSG);
    			}
    		} catch (DetectionException e) {
    			IStatus detectFailedStatus = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DETECT_ERROR_XMSG, e);
    			LCMPlugin.getLogger().log(detectFailedStatus);
    			throw new InvocationTargetException(e);
    		} catch( InvalidHostControlCredentialsException e ) {
    			IStatus detectFailedStatus = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DETECT_ERROR_XMSG, e);
    			LCMPlugin.getLogger().log(detectFailedStatus);
    			throw new InvocationTargetException(e);
    		} catch( SAPHostControlException e ) {
    			if ( !(e instanceof SAPHostControlSOAPException) && !(e instanceof SAPHostControlNotAccessibleException) ) {
    				IStatus detectFailedStatus = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DETECT_ERROR_XMSG, e);
    				LCMPlugin.getLogger().log(detectFailedStatus);
    			}
    			throw new InvocationTargetException(e);
			}
    	}
    	
    }	

	private String getArchiveNames() {
		StringBuffer archiveNames = new StringBuffer("");
		
		for (ComponentUpdate update : selectedUpdates) {
			List<SupportPackage> supportPackages = update.getUpdate().getSupportPackages();
			if (supportPackages.size() > 0) {
				List<Archive> archives = supportPackages.get(0).getArchives();
				if (archives.size() > 0) {
					Archive archive = archives.get(0);
					archiveNames.append(archive.getArchivePath());
					archiveNames.append("\n");
				}
			}
		}
		
		return archiveNames.toString();
	}
}
