/*
 * Hosts an embedded SWT browser inside an LCM form editor and points it at a remote update web UI
 * for the system in the editor input. Page creation reads the system, builds an UpdateDataProvider
 * and checks the Java version. It then tries the HDBLCM UI first when the input requests it.
 * Otherwise it runs a startup job behind a progress dialog and, depending on the LCMStartResult,
 * opens either the HLM UI or the SUM UI, which it feeds with urlencoded post data. The URL
 * helpers, connection tests and SUM info readers all depend on the shared sapSystem and
 * dataProvider fields, so these must be set before any of them runs. The page also serves SUM
 * version, SID and status by reading the SUM info URL, and it pushes editor visibility into the
 * page through JavaScript.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteCancellationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteHLMController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteShutdownController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteStartProgressDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMDataModelPublisherAdapter;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditor;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditorInput;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditorVisibleListener;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.OnVisibleLCMEditorExecutor;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.update.UpdatePage;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumSid;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumStatus;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.IConnectionTester;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.UpdateUiProperties;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.UpdateUiSystemProperties;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ui.internal.types.ScenarioType;
import com.sap.ndb.studio.lcm.upd.ui.internal.utils.JavaVersionInfo;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MenuDetectListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.statushandlers.StatusManager;

public class WebUpdatePage extends UpdatePage implements OnVisibleLCMEditorExecutor, SUMInfoProvider {
	
	public static final String OPENED_IN_STUDIO_HASHTAG = "#opened_in_studio"; 		//$NON-NLS-1$
	// Lowest SP level supporting the remote shutdown
	public static final int LOWER_SUPPORTED_REMOTE_SHUTDOWN_SP = 5;
	/**
	 * checkJavaVersion compares the running JVM against this version; if the running version is
	 * older, the editor is closed before any connection is made.
	 */
	private static final String MIN_JAVA_VERSION = "1.6.0_12";						//$NON-NLS-1$
	/**
	 * A MessageFormat pattern whose {0} becomes the boolean passed to onEditorVisibleEvent, and
	 * the result runs as a script in the browser.
	 */
	private static final String VISIBLE_JAVASCRIPT_COMMAND = "window.hlmStudioEditorVisible = {0};";					//$NON-NLS-1$
	/**
	 * Its {0} is filled from isNotInitialLoad, so it is false on the first visibility event and
	 * true on every later one.
	 */
	private static final String IS_NOT_INITIAL_LOAD_JAVASCRIPT_COMMAND = "window.hlmStudioEditorIsNotInitialLoad = {0};";//$NON-NLS-1$
	/**
	 * onEditorVisibleEvent always fills this with the integer 1.
	 */
	private static final String LOAD_IN_STUDIO_JAVASCRIPT_COMMAND = "window.hdblcmLoadInStudio = {0};";				//$NON-NLS-1$
	
	/**
	 * Flipped to true by the first onEditorVisibleEvent that finds a live browser, and it never
	 * goes back to false.
	 */
	private boolean isNotInitialLoad = false;
	
	// for acceptance testing of the "isSumRunning logic"
	private static WebUpdatePage pageBeingCreated;
	// forces injecting a RemoteShutdownController for acceptance testing
	private static boolean testCloseEventListener = false;
	
	/**
	 * Set only by registerCloseEventListener, so it stays null in the HLM and HDBLCM flows.
	 */
	private RemoteShutdownController shutdownController = null; 
	/**
	 * Assigned in createContent only on the path that starts the remote LCM, and the HDBLCM check
	 * uses a separate factory that is not stored.
	 */
	private RemoteObjectsFactory remoteObjectFactory = null;
	/**
	 * Stays null until createCommonBrowserControls runs, and also when createBrowser could not
	 * create an SWT browser; the asynchronous callbacks check for null or disposal before using
	 * it.
	 */
	private Browser browser;
	
	/**
	 * Test hook: the next registerCloseEventListener installs a shutdown controller whatever the
	 * SP level. The flag is then reset, so it affects one page creation only.
	 */
	public static void doTestCloseEvent() {
		testCloseEventListener = true;
	}
	
	/**
	 * Filled from the editor input in createContent or through setSapSystem; the URL builders read
	 * its host name and system name.
	 */
	private ISAPSystem sapSystem = null;
	private UpdateDataProvider dataProvider = null;
	/**
	 * Urlencoded body built by readAllData and sent with the SUM index and start-update pages; it
	 * stays null until readAllData succeeds.
	 */
	private String initialPostData = null;
	/**
	 * Set to true after a page was opened with one-off credential or SMP post data, so that
	 * openStartUpdatePage rebuilds initialPostData before sending it again.
	 */
	private boolean invalidateData = false;
	
	/** The HLM configuration ID */
	private String configID = null;

	public WebUpdatePage(BaseFormEditor editor) {
		super(editor);
	}

	/**
	 * Returns true if the HDBLCM context is requested. 
	 * 
	 * @return true if the HDBLCM context is requested, false otherwise
	 */
	public boolean isInHdblcmContext() {
		LCMEditorInput editorInput = (LCMEditorInput)getLCMEditor().getEditorInput();
		if (editorInput != null) {
			if (editorInput.isHdblcmRequested()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		try {
			// The static is visible only while createContent runs, and the finally block clears it
			// even when creation throws, so tests never see a page whose creation has finished.
			pageBeingCreated = this; //for acceptance testing of the "isSumRunning logic"
			createContent(managedForm);
		} finally {
			pageBeingCreated = null;
		}
	}
	
	LCMStartupController getStartupController(WebUpdatePage page, UpdateDataProvider dataProvider, ISAPSystem sapSystem, RemoteStartProgressDialog dialog) {
		// The controller is built for this page, and the dialog is registered as a job change
		// listener so it receives the job's lifecycle events.
		LCMStartupController startupController = new LCMStartupController(this, dataProvider, sapSystem, dialog);
		startupController.addJobChangeListener(dialog);
		return startupController;
	}
	
	private void createContent(IManagedForm managedForm) {

		// sapSystem must be assigned before the data provider and any URL helper is used, because
		// all of them read it.
		final LCMEditorInput editorInput = (LCMEditorInput)getLCMEditor().getEditorInput();
		sapSystem = editorInput.getSAPSystem();
		final Composite browserParent = configureFormLayout(managedForm.getForm());
		final CTabFolder tabFolder = getLCMEditor().getTabFolder();
		final ScrolledForm scrollerForm = managedForm.getForm();
		
		// Keeps the scrolled form's minimum size equal to the tab folder's preferred size for the
		// current client area, so scroll bars appear instead of clipping when the editor is
		// shrunk.
		scrollerForm.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				Rectangle r = scrollerForm.getClientArea();
				Point computeSize = tabFolder.computeSize(r.width, r.height);
				scrollerForm.setMinWidth(computeSize.x);
				scrollerForm.setMinHeight(computeSize.y);
			}
		});	
		// The provider is always created with the HLM flag set to true here, before it is known
		// whether HLM is available.
		dataProvider = getUpdateDataProvider(sapSystem, browserParent.getShell(), true);
		
		//确认java版本是否已支持
		if (!checkJavaVersion()) {
			//不支持关闭编辑器
			getEditor().close(false);
			return;			
		}
		
		// The HDBLCM availability is checked before the HLM availability
		if (isInHdblcmContext()) {
			try {
				// Validates the SID admin credentials over https on port 1129 and stores them.
				// getBasicAuthenticationHeader later turns them into the Authorization header for
				// the HDBLCM connection test.
				BaseCredentials credentials = getRemoteObjectFactory().getRemoteHLMController().ensureValidSidAdminCredentials("https", 1129, getSAPSystemObject(sapSystem), isInHdblcmContext());
				dataProvider.setValidSidAdminCredentials(credentials);

				// On success the method returns without starting the LCM startup job. If the
				// browser is null, createBrowser has already opened the page externally and closed
				// the editor.
				if (testWebUIConnection(true, ScenarioType.HDBLCM)) {
					createCommonBrowserControls(managedForm, browserParent);
					if (browser != null) {
						openIndexPageOfHdblcm();
					}
					return;
				}
			} catch (Exception e) {
				// Any failure on the HDBLCM path is logged only at INFO level, and control falls
				// through to the remote LCM start below.
				log(IStatus.INFO, "Cannot detect hdblcmweb on the selected SAP HANA system.", e);
			}
		}
		
		// Start the remote LCM and wait for its result
		remoteObjectFactory = getRemoteObjectFactory();
		RemoteStartProgressDialog dialog = remoteObjectFactory.getRemoteStartProgressDialog();
		LCMStartupController startupController = getStartupController(this, dataProvider, sapSystem, dialog);
		// The job is scheduled first, and the dialog handles its own opening and closing around
		// the job, which is why the dialog was registered as a job listener in
		// getStartupController.
		startupController.schedule();
		dialog.manageOpenAndClose();
		
		// The result is read only after manageOpenAndClose returns, and a null result closes the
		// editor without any message.
		LCMStartResult startResult = startupController.getLCMStartResult();
		if (startResult == null) {
			getEditor().close(false);
			return;
		}
		if (startResult.getException() != null) {
			Exception startException = startResult.getException();
			log(IStatus.ERROR, startException.getMessage(), startException);
			// A RemoteCancellationException is only logged. Other exceptions also get an error
			// dialog, and showRemoteExceptionDialog logs them a second time. The editor closes in
			// both cases.
			if (!(startException instanceof RemoteCancellationException)) {
				showRemoteExceptionDialog(startException);
			}
			getEditor().close(false);
			return;
		}

		// Decision: if the HTTP connection was not validated, the error is logged and the editor
		// closes. If HLM is available, configOK comes from the start result and configID is kept.
		// Otherwise configOK is the outcome of readAllData, which is false if the user cancels a
		// dialog, and the SUM page also gets the shutdown listener.
		boolean isHLMAvailable = startResult.isHLMAvailable();
		boolean configOK = startResult.isConfigurationInitialized();
		
		if (startResult.isHttpConnectionValidated()) {
			if (!isHLMAvailable) {
				configOK = readAllData();
			} else {
				configID = startResult.getHlmConfigId();			
			}
			if (configOK) {
				createBrowserFormContent(managedForm, browserParent, isHLMAvailable);
				if (!isHLMAvailable) {
					registerCloseEventListener();
				}
			} else {
				getEditor().close(false);
			}
		} else {
			log(IStatus.ERROR, Resources.NO_WEB_UI_AVAILABLE);
			getEditor().close(false);
		}	
	}
	
	private boolean checkJavaVersion() {
		JavaVersionInfo current = new JavaVersionInfo();
		JavaVersionInfo checked = new JavaVersionInfo(MIN_JAVA_VERSION);
		
		//if the version is not valid, continue anyway
		if (current.isValidVersion()) {
			// The comparison happens only when the current version parses as valid, so an
			// unparsable version lets the page continue.
			if (!current.isNewerOrEqual(checked)) {
				String message = MessageFormat.format(Resources.UNSUPPORTED_JAVA_VERSION, current.getRawJavaVersion(), checked.getRawJavaVersion());
				log(IStatus.INFO, message);
				showUnsupportedJavaVersionDialog(current, checked);
				return false;
			}
		}
		return true;
	}
	
	/*
	 * Registers remote shutdown controller to be invoked when closing the SUM editor.
	 */
	private void registerCloseEventListener() {
		// Remote shutdown is enabled only if the SP level is at least "LOWER_SUPPORTED_REMOTE_SHUTDOWN_SP".
		if (dataProvider.getUpdateComponent() != null && 
			dataProvider.getUpdateComponent().getSpLevel() != null &&
			Integer.parseInt(dataProvider.getUpdateComponent().getSpLevel()) >= LOWER_SUPPORTED_REMOTE_SHUTDOWN_SP) {
			// Reached only when the SP level string parses to at least 5, for example "5" or "07".
			// A level of "4" skips this, and a non-numeric level makes parseInt throw a
			// NumberFormatException out of page creation.
			shutdownController = new RemoteShutdownController(this, dataProvider);
			((LCMEditor)getEditor()).setEditorCloseListener(shutdownController);
		}
		/* 
		 * The following object is created only if doTestCloseEvent() was called.
		 */
		if (testCloseEventListener) {
			// Uses the editor of pageBeingCreated, which is non-null only during
			// createFormContent. If the SP check above also matched, this replaces the controller
			// it installed.
			shutdownController = new RemoteShutdownController(this, dataProvider);
			((LCMEditor)(pageBeingCreated.getEditor())).setEditorCloseListener(shutdownController);
			testCloseEventListener = false;
		}
	}

	@Override
	public boolean isSumRunning() {
		// Reports whether the SUM index URL answers through the connection tester; an IOException
		// yields false, and that failure is logged.
		return isSumRunning(true);
	}

	@Override
	public boolean isSumRunning(boolean log) {
		return testWebUIConnection(log);
	}
	
	/**
	 * Hooks this page into the editor so that onEditorVisibleEvent is called when the editor's
	 * visibility changes.
	 */
	protected void configureVisibilityListener(LCMEditor editor, WebUpdatePage page) {
		LCMEditorVisibleListener.configure(editor, page);
	}

	private void createBrowserFormContent(IManagedForm managedForm, Composite browserParent, boolean isHLMAvailable) {
		// The browser must exist before either open method runs, because both call methods on it
		// directly.
		createCommonBrowserControls(managedForm, browserParent);
		
		if (isHLMAvailable) {
			openIndexUpdatePageHLM();
		} else {
			openIndexUpdatePageSUM();
		}
	}

	private void createCommonBrowserControls(IManagedForm managedForm,
			final Composite browserParent) {
		createParentContent(managedForm);

		// The visibility listener is configured only after the browser field is assigned, so
		// visibility events can reach the new browser.
		browser = createBrowser(browserParent);
		configureVisibilityListener(getLCMEditor(), this);
	}
	
	public boolean testWebUIConnection() {
		return testWebUIConnection(true);
	}
	
	public boolean testWebUIConnection(boolean doLog) {
		return testWebUIConnection(doLog, ScenarioType.SUM);
	}
	
	/**
	 * Tests the connection to the HTTP Web Service 
	 * 
	 * @param doLog true to log the results of connection test, false otherwise 
	 * @param scenarioType the SUM, HDBLCM or HLM scenario type 
	 * @return the connection status
	 */
	public boolean testWebUIConnection(boolean doLog, ScenarioType scenarioType) {
		String updateUrlString = null;
		Map<String, String> headers = null;
		
		// SUM uses its index URL with no headers. HDBLCM uses HdblcmUrlBuilder's index URL and any
		// other scenario uses the HLM UI URL, and both of these add basic-auth headers, which are
		// null if no credentials were validated.
		if (scenarioType.equals(ScenarioType.SUM)) {
			updateUrlString = getIndexUpdateUrl();			
		} else if (scenarioType.equals (ScenarioType.HDBLCM)) {
			updateUrlString = new HdblcmUrlBuilder(dataProvider.getSapSystem()).getIndexPageUrl();
			headers = getBasicAuthenticationHeader();
		} else {
			updateUrlString = getHLMIndexUpdateUrl();
			headers = getBasicAuthenticationHeader();
		}
		try {
			// A false result from the tester is returned without logging, and only an IOException
			// is logged, and only when doLog is true.
			return getConnectionTester().testConnection(updateUrlString, headers);
		} catch (IOException ioEx) {
			if (doLog) {
				log(IStatus.ERROR, Resources.WEB_UI_NOT_AVAILABLE, ioEx);
			}
			return false;
		}
	}
	
	@Override
	public SoftwareComponent getSUMVersion() {
		// SUM version, SID and status are each parsed from the same SUM info XML, and each getter
		// makes its own request. The getter returns null when the read fails or gives a null body.
		String sumInfoUrl = getSumInfoUrl();
		
		String versionString = null;;
		SoftwareComponent component = null; 
		try {
			versionString = getConnectionTester().readUrlString(sumInfoUrl);
			if (versionString != null) {
				component = SoftwareComponent.createFromXmlString(versionString);
			}
		} catch (IOException ioEx) {
			log(IStatus.ERROR, Resources.VERSION_URL_NOT_AVAILABLE, ioEx);
		}
		return component;
	}
	
	@Override
	public boolean initiateSUMShutdown() {
		final String shutdownUrl = getShutdownUrl();
		
		try {
			// Runs synchronously on the UI thread. The method returns true once the runnable has
			// run, even if it returned early because the browser was null or disposed. Only an
			// exception thrown out of syncExec gives false.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					if (browser == null || browser.isDisposed()) {
						return;
					}
					browser.setUrl(shutdownUrl);
					// The listener is added after setUrl, and the first changed or completed
					// progress event from the shutdown request closes the browser.
					browser.addProgressListener(new ProgressListener() {
						
						@Override
						public void completed(ProgressEvent event) {
							if (browser == null || browser.isDisposed()) {
								return;
							}
							browser.close();
						}
						
						@Override
						public void changed(ProgressEvent event) {
							if (browser == null || browser.isDisposed()) {
								return;
							}
							browser.close();
						}
					});
				}
			});
			return true;
		} catch (Exception ioEx) {
			log(IStatus.ERROR, Resources.SHUTDOWN_URL_NOT_AVAILABLE, ioEx);
		}
		return false;
	}
	
	@Override
	public SumSid getSumSid() {
		// Reads the same SUM info document as getSUMVersion but parses the SID from it, and
		// returns null when the read fails.
		String sumInfoUrl = getSumInfoUrl();
		
		String sidString = null;;
		SumSid sid = null; 
		try {
			sidString = getConnectionTester().readUrlString(sumInfoUrl);
			if (sidString != null) {
				sid = SumSid.createFromXmlString(sidString);
			}
		} catch (IOException ioEx) {
			log(IStatus.ERROR, Resources.SID_URL_NOT_AVAILABLE, ioEx);
		}
		return sid;
	}
	
	@Override
	public SumStatus getSumStatus() {
		// Same request as the other SUM info getters, parsed as a SumStatus, and null when it
		// cannot be read.
		String sumInfoUrl = getSumInfoUrl();
		
		String sumStatusString = null;;
		SumStatus sumStatus = null; 
		try {
			sumStatusString = getConnectionTester().readUrlString(sumInfoUrl);
			if (sumStatusString != null) {
				sumStatus = SumStatus.createFromXmlString(sumStatusString);
			}
		} catch (IOException ioEx) {
			log(IStatus.ERROR, Resources.SUM_STATUS_URL_NOT_AVAILABLE, ioEx);
		}
		return sumStatus;
	}
	
	protected void openIndexPage(String url, String postData) {
		try {
			// On non-Unix systems a non-null body adds form headers, and Content-Length is
			// postData.length(), so "a=1&b=2" sends 7. A null body sends an empty header array. On
			// Unix, null headers are always passed.
			if (!isUnix()) {
				// Headers are passed only on non-Unix systems
				String[] headersArray = null;

				List<String> headers = new ArrayList<String>();
				if (postData != null) {
					headers.add("Content-Type:application/x-www-form-urlencoded");
					headers.add("Content-Length:" + postData.length());
				}
				headersArray = headers.toArray(new String[headers.size()]);
				browser.setUrl(url, postData, headersArray);
			} else {
				browser.setUrl(url, postData, null);
			}
		} catch (DialogCancelledException dce) {
			// Do nothing.
		}
	}
	
	/**
	 * Opens the given URL in the default external browser.
	 * 
	 * @param dialogShell dialog shell on which to apply the dialog modality resolution
	 * @param url the URL to open
	 */
	public static void openInExternalBrowser(Shell dialogShell, String url) {
		try {
			URL location = new URL(url);
			
            // A malformed URL and a workbench that cannot start the external browser are both
            // reported through StatusManager, which logs the error and shows it to the user.
            PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(location);
		} catch (PartInitException e) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.WORKBENCH_CANNOT_INITIALIZED, e);
			StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
		} catch (MalformedURLException e1) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, e1.getMessage(), e1);
			StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
		}
	}
	
	protected void openIndesxUpdatePage() {
		openIndexUpdatePageSUM();
	}
	
	protected void openIndexUpdatePageSUM() {
		// The host name comes from the page's sapSystem, while the system name comes from the data
		// provider's system.
		String message = MessageFormat.format(Resources.OPEN_SUM_INDEX_PAGE, sapSystem.getHostName(), dataProvider.getSapSystem().getSystemName());
		log(IStatus.INFO, message);
		openIndexPage(getIndexUpdateUrl(), initialPostData);
	}
	
	protected void openIndexUpdatePageHLM() {
		String message = MessageFormat.format(Resources.OPEN_HLM_INDEX_PAGE, sapSystem.getHostName(), dataProvider.getSapSystem().getSystemName());
		log(IStatus.INFO, message);
		// The location and authentication listeners are attached before the page is requested, so
		// the first navigation and the first login challenge are already handled.
		LCMListenersContainer listenerContainer = new LCMListenersContainer(dataProvider, getHLMIndexUpdateUrl());
		browser.addLocationListener(listenerContainer.getLocationListener());
		browser.addAuthenticationListener(listenerContainer.getAuthenticationListener());
		openIndexPage(getHLMIndexUpdateUrl(), null);
	}
	
	protected void openIndexPageOfHdblcm() {
		String message = MessageFormat.format(Resources.OPEN_HLM_INDEX_PAGE, sapSystem.getHostName(), dataProvider.getSapSystem().getSystemName());
		log(IStatus.INFO, message);
		HdblcmUrlBuilder urlBuilder = new HdblcmUrlBuilder(dataProvider.getSapSystem()); 
		// The authentication listener is added before the request, because the HDBLCM page is
		// opened with basic authentication.
		browser.addAuthenticationListener(new HDBLCMAuthenticationListener(dataProvider, urlBuilder));
		openIndexPage(urlBuilder.getIndexPageUrl(), null);
		// Registered after the index request is issued. From then on, each navigation the browser
		// reports as changing is cancelled and sent to the external browser instead, so the
		// embedded view stays on what it loaded.
		browser.addLocationListener(new LocationListener() {
			@Override
			public void changed(LocationEvent event) {}

			@Override
			public void changing(LocationEvent event) {
				event.doit = false;
				openInExternalBrowser(getDialogShell(), event.location);
			}
		});
		
		// for the HDBLCM editor the context menu should be disabled 
		browser.addMenuDetectListener(new MenuDetectListener() {
			@Override
			public void menuDetected(MenuDetectEvent e) {
				e.doit = false;
			}
		});
	}

	protected void openStartUpdatePage() {
		// Data rebuilt here replaces one-off credential bodies sent earlier. If the user cancels
		// while it is being rebuilt, the editor closes.
		if (invalidateData) {
			if (!readAllData()) {
				getEditor().close(false);
				return;
			}
		}
		openIndexPage(getStartUpdateUrl(), initialPostData);		
	}
	
	protected void openStartUpdatePageWithSmpData() {
		String postData = null;
		try {
			// A credentials store failure is rethrown unchecked. invalidateData makes the next
			// openStartUpdatePage rebuild initialPostData rather than resend the regular data.
			postData = dataProvider.createSmpPostData();
		} catch (CredentialsStoreException e) {
			throw new RuntimeException(e);
		}
		invalidateData = true;
		openIndexPage(getStartUpdateUrl(), postData);		
	}
	
	protected void openStartUpdatePageWithSidAdmCredentialsData(BaseCredentials sidAdmCredentials) {
		// The SID admin body is sent only once; the flag forces the data to be rebuilt on the next
		// start-update open.
		String postData = dataProvider.createSidAdmCredentialsPostData(sidAdmCredentials);
		invalidateData = true;
		openIndexPage(getStartUpdateUrl(), postData);
	}
	
	protected void openStartUpdatePageWithSapAdmCredentialsData(BaseCredentials sapAdmCredentials) {
		// Same as the SID admin variant, but the body carries the SAP admin credentials.
		String postData = dataProvider.createSapAdmCredentialsPostData(sapAdmCredentials);
		invalidateData = true;
		openIndexPage(getStartUpdateUrl(), postData);
	}
	
	private String getStartUpdateUrl() {
		return getUpdateUrl("/lcm/startUpdate", false);
	}

	private String getIndexUpdateUrl() {
		return getUpdateUrl("/lcm/", false);
	}
	
	private String getHLMIndexUpdateUrl() {
		// For example, SID "ABC" on host "h1" with config ID "7" gives
		// "/ui/?sid=ABC&hostname=h1&config_id=7". The config_id part is left out while configID is
		// null.
		String url = "/ui/?sid=" + sapSystem.getSystemName() + "&hostname=" + sapSystem.getHostName() + 
				(this.configID != null ? "&config_id=" + this.configID: "");		
		return getUpdateUrl(url, true);
	}
	
	private String getSumInfoUrl() {
		return getUpdateUrl("/lcm/sumInfo", false);
	}
	
	private String getShutdownUrl() {
		return getUpdateUrl("/lcm/shutdownSum", false);
	}
	
	protected String getUpdateUrl(String path, boolean isHLMAvailable) {
		String urlString = null;
		
		if (isHLMAvailable) {
			// The HLM base URL comes from RemoteHLMController for the system object and data
			// provider, and the path is appended directly.
			urlString = RemoteHLMController.getHLMUrlString(getSAPSystemObject(sapSystem), dataProvider) + path;
		} else {
			final int defaultPort = 8443;
			final String defaultProtocol = "https";
			UpdateUiSystemProperties updateSystemProps = UpdateUiSystemProperties.getInstance();
			UpdateUiProperties updateProps = UpdateUiProperties.getInstance();
			String host = sapSystem.getHostName();
			int portNumber = updateSystemProps.getUpdateServicePort(defaultPort);
			// The port is turned into a string before formatting, because MessageFormat would
			// otherwise format the number as 8,443 with a grouping separator.
			String port = String.valueOf(portNumber);
			String protocol = updateProps.getUpdateServiceProtocol(defaultProtocol);
			urlString = MessageFormat.format("{0}://{1}:{2}{3}", protocol, host, port, path);
		}
		return urlString;
	}
	
	protected Browser createBrowser(Composite parent) {
		
		Browser browser = null;
		try {
			browser = new Browser(parent, SWT.NONE);
		} catch (SWTError e) {
			// handle the errors indicating that no browser is available
			HdblcmUrlBuilder urlBuilder = new HdblcmUrlBuilder(dataProvider.getSapSystem());
			openInExternalBrowser(null, urlBuilder.getIndexPageUrl());
			getEditor().close(false);
			return null;
		}
		
		// Sets the background of editor in white
		Color whiteColor = parent.getDisplay().getSystemColor(SWT.COLOR_WHITE);
		browser.setBackground(whiteColor);
		
		// Fills and grabs all space in the body's grid; the 3 by 3 span is applied to the body's
		// GridLayout.
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		data.horizontalSpan = 3;
		data.verticalSpan = 3;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		browser.setLayoutData(data);	
		
		// The title listener gets the page and data provider, so page title changes reach the
		// editor.
		LCMTitleTextListener titleListener = new LCMTitleTextListener(this, dataProvider);
		browser.addTitleListener(titleListener);
		
		browser.setJavascriptEnabled(true);
		
		return browser;
	}
	
	private boolean readAllData() {
		try {
			// On success the stored body is replaced and invalidateData is cleared. A cancelled
			// dialog returns false, and every caller closes the editor on false.
			initialPostData = dataProvider.createPostData();
			invalidateData = false;
			return true;
		} catch (CredentialsStoreException e) {
			throw new RuntimeException(e);
		} catch (DialogCancelledException dce) {
			return false;
		}
	}
	
	private Composite configureFormLayout(ScrolledForm form) {
		// The form body gets a default GridLayout and fills its parent, which the browser's
		// GridData relies on.
		Composite parent = form.getBody();
		parent.setLayout(new GridLayout());		
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));	
		return parent;
	}

	/**
	 * Detect the Operating System.
	 * 
	 * @return true if the operating system is *nix
	 */
	private boolean isUnix() {
		// "Linux" lowercases to "linux", which contains "nux", so it counts as Unix. "Windows 10",
		// "Mac OS X" and "AIX" contain neither "nix" nor "nux", so they are not.
		final String OS = System.getProperty("os.name").toLowerCase();
		
		if (OS.indexOf("nix") < 0 && OS.indexOf("nux") < 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Method is used by the Acceptance Testing objects
	 * 
	 * @return the WebUpdatePage currently being created
	 */
	public static WebUpdatePage getPageBeingCreated() {
		return pageBeingCreated;
	}

	/**
	 * Compares the SID of the running Software Update Manager instance to the SID of the open LCM Editor.
	 * 
	 * @param remoteSid on which SAP System SUM is running 
	 * @param dataProvider the editor data provider
	 * @return true if the Studio SAP System has the same SID as the remote SAP System
	 */
	@Override
	public boolean isSumStartedUnderTheSameSid(String remoteSid, UpdateDataProvider dataProvider) {
		// A null or empty remote SID gives false. Otherwise the check is an exact, case-sensitive
		// match against the system name of the provider passed in, not the page's own provider.
		if (remoteSid == null || remoteSid.isEmpty()) {
			return false;
		} else {
			return remoteSid.equals(dataProvider.getSapSystem().getSystemName());
		}
	}
	
	/**
	 * When editor LCM editor becomes visible, execute a JavaScript command, so that the web UI stays in synchronized state. 
	 */
	@Override
	public void onEditorVisibleEvent(boolean isVisible) {
		// The first event with the editor visible runs "window.hlmStudioEditorVisible = true;",
		// "window.hlmStudioEditorIsNotInitialLoad = false;" and "window.hdblcmLoadInStudio = 1;".
		// The flag is set before the scripts run, and it is not set while the browser is null or
		// disposed.
		if(this.browser != null && !this.browser.isDisposed()) {
			final String javascriptCommand = MessageFormat.format(VISIBLE_JAVASCRIPT_COMMAND, isVisible);
			final String javascriptInitialLoadCommand = MessageFormat.format(IS_NOT_INITIAL_LOAD_JAVASCRIPT_COMMAND, isNotInitialLoad);
			final String javascriptLoadInStudioCommand = MessageFormat.format(LOAD_IN_STUDIO_JAVASCRIPT_COMMAND, 1);
			isNotInitialLoad = true;
			browser.execute(javascriptCommand);
			browser.execute(javascriptInitialLoadCommand);
			browser.execute(javascriptLoadInStudioCommand);
		}
	}
	
	/**
	 * Gets the HTTP basic authentication header for the valid SID admin credentials.
	 * 
	 * @return HTTP headers containing the basic authentication Authorization header 
	 */
	private Map<String, String> getBasicAuthenticationHeader() {
		// Returns null when no SID admin credentials have been validated yet, so the connection
		// tests then send no Authorization header.
		BaseCredentials sidAdminCredentials = dataProvider.getAlreadyValidatedSidAdminCredentials();
		return sidAdminCredentials != null ? getConnectionTester().getBasicAutenticationHeader(sidAdminCredentials) : null;
	}
	
	/**
	 * Log message on a given level.
	 * 
	 * @param statusCode status severity
	 * @param message message to log
	 */
	public static void log(int statusCode, String message) {
		// Does nothing while the plugin's status utility or logger is null, so it can be called
		// before the plugin is ready.
		if (LCMPlugin.getStatusUtil() == null || LCMPlugin.getLogger() == null) {
			return;
		}
        IStatus status = LCMPlugin.getStatusUtil().getStatus(statusCode, message);
		LCMPlugin.getLogger().log(status);
	}
	
	/**
	 * Log a message on a given level and associate a stacktrace.
	 * 
	 * @param statusCode status severity
	 * @param message message to log
	 * @param throwable the throwable causing the message to be logged
	 */
	public static void log(int statusCode, String message, Throwable throwable) {
		// The same guard as the two-argument overload, with the throwable attached to the status.
		if (LCMPlugin.getStatusUtil() == null || LCMPlugin.getLogger() == null) {
			return;
		}
	    IStatus status = LCMPlugin.getStatusUtil().getStatus(statusCode, message, throwable);
		LCMPlugin.getLogger().log(status);
	}
	
	/**
	 * Creates update data provider
	 * 
	 * @param sapSystem the actual SAP system model representation
	 * @param parent the parent SWT element
	 * @param isHLMAvailable true if HLM is available on the backend
	 * @return the update data provider
	 */
	UpdateDataProvider getUpdateDataProvider(ISAPSystem sapSystem, Composite parent, boolean isHLMAvailable) {
		// The shell of the given parent becomes the data provider's shell for its dialogs.
		return new UpdateDataProvider(sapSystem, parent.getShell(), isHLMAvailable);
	}
	
	void setSapSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}
	
	void setUpdateDataProvider(UpdateDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}
	
	/**
	 * Gets the model SAP system representation
	 */
	SAPSystemObject getSAPSystemObject(ISAPSystem sapSystem) {
		// Looks up the system object by the model system's name in the SAPSystemManager singleton.
		return SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
	}
	
	public static void setConnectionTester(IConnectionTester tester) {
		// The tester is held statically by RemoteObjectsFactory, so setting it affects every page
		// and every factory.
		RemoteObjectsFactory.setConnectionTester(tester);
	}
	
	protected IConnectionTester getConnectionTester() {
		return RemoteObjectsFactory.getConnectionTester();
	}
	
	/**
	 * Gets the editor data model publisher/adapter
	 */
	protected LCMDataModelPublisherAdapter getModelPublisgherAdapter() {
		return getLCMEditor().getLCMDataModelPublisherAdapter();
	}
	
	/**
	 * Gets the shell used for the Studio error/warning dialogs
	 */
	protected Shell getDialogShell() {
		return getSite().getShell();
	}
	
	/**
	 * Shows Unsupported Java version dialog
	 */
	protected void showUnsupportedJavaVersionDialog(JavaVersionInfo currentJavaInfo, JavaVersionInfo minJavaInfo) {
		// The same formatted text is used as both the dialog title and the dialog body.
		String message = MessageFormat.format(Resources.UNSUPPORTED_JAVA_VERSION, currentJavaInfo.getRawJavaVersion(), minJavaInfo.getRawJavaVersion());
		MessageBox errorDialog = new MessageBox(getDialogShell(), SWT.ABORT | SWT.ICON_ERROR);
		errorDialog.setText(message);
		errorDialog.setMessage(message);
		errorDialog.open();
	}
	
	/**
	 * Shows the remote exception message dialog
	 */
	protected void showRemoteExceptionDialog(Exception exception) {
		log(IStatus.ERROR, Resources.REMOTELY_START_LM_ERROR, exception);
		// The exception is logged before the dialog opens, and the dialog's body is the exception
		// message.
		MessageBox errorDialog = new MessageBox(getDialogShell(), SWT.OK | SWT.ICON_ERROR);
		errorDialog.setText(Resources.REMOTELY_START_LM_ERROR);
		errorDialog.setMessage(exception.getMessage());
		errorDialog.open();
	}
	
	/**
	 * Gets the remote objects factory
	 * 
	 * @return the remote objects factory
	 */
	RemoteObjectsFactory getRemoteObjectFactory() {
		// Each call builds a new factory from the current sapSystem and dataProvider, so both must
		// be set before this is called.
		return new RemoteObjectsFactory(sapSystem, dataProvider);
	}
}
