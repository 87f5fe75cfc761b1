/*
 * Base class for debugging an XS application. The constructor runs these steps in order: create
 * the cookie handler, resolve the SAP system named in the launch configuration, make sure it is
 * logged on, build the HTTP helper, create the debug controller, and register this launch with the
 * launch configuration manager. Subclasses find and stop sessions. Callers then connect the
 * controller, and startApplication blocks until applicationReadyToStart gives the signal. The
 * cookie handler holds the shared session id and debug token. setSession and setToken each accept
 * only one distinct non-empty value. The inner HTTP helper sends requests and opens URLs in the
 * internal or external browser.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.browser.editors.IBrowserEditorSessionHandler;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.DbgCFMessageHandler;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.http.auth.IHttpAuthProviderManager;
import com.sap.ndb.studio.http.auth.IHttpAuthToken;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.IHttpClient;
import com.sap.ndb.studio.http.client.IHttpClientManager;
import com.sap.ndb.studio.http.client.IHttpRequest;
import com.sap.ndb.studio.http.client.IHttpResponse;
import com.sap.ndb.studio.http.header.IHttpHeaderProviderFactory;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.SystemObject;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.xse.debugger.core.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSessionConnectionException;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.handlers.XSDBGCookieHandler;
import com.sap.ndb.studio.xse.debugger.core.handlers.XSDBGTimeoutHandler;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.core.launching.provider.XSDBGLaunchConfigurationManager;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.swt.widgets.Display;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Subclasses supply findSessionInContext and stopApplication; everything else, including the
 * construction order, is fixed here.
 */
public abstract class XSDBGApplicationSession {
	protected static final String COLON = ":"; //$NON-NLS-1$
	protected static final String EQUALS = "="; //$NON-NLS-1$
	protected static final String NEW_LINE = "\n"; //$NON-NLS-1$
	protected static final String PROTOCOL_SEP = "://"; //$NON-NLS-1$
	protected static final String XS_SESSION_ID = "xsSessionId"; //$NON-NLS-1$
	protected static final String HTTP = "http"; //$NON-NLS-1$
	protected static final String HTTPS = "https"; //$NON-NLS-1$

	//The xsdebug Service
	final protected static String XS_DEBUG_TOKEN_URL = "/sap/hana/xs/debugger/storeToken.xscfunc?token="; //$NON-NLS-1$
	final protected static String XS_FORM_LOGIN = "/sap/hana/xs/formLogin/login.html?x-sap-origin-location="; //$NON-NLS-1$
	
	/**
	 * These are the same paths as the two constants above but without the query part, with the
	 * token parameter name kept separately.
	 */
	protected static final String XS_DEBUG_TOKEN_URL_INTERNAL = "/sap/hana/xs/debugger/storeToken.xscfunc"; //$NON-NLS-1$
	protected static final String XS_DEBUG_TOKEN_URL_PARAM_KEY = "token"; //$NON-NLS-1$
	protected static final String XS_FORM_LOGIN_INTERNAL = "/sap/hana/xs/formLogin/login.html"; //$NON-NLS-1$
	protected static final String XS_X_CSRF_TOKEN = "X-CSRF-Token"; //$NON-NLS-1$
	final protected ILaunchConfiguration configuration;
	final protected ILaunch launch;
	protected IDbgController debugController;
	/**
	 * Set by getSAPSystem in the constructor. validateLogon rejects null before the HTTP helper or
	 * the controller reads it.
	 */
	protected SAPSystemObject SAPSystem;
	protected static final String EMPTY_STRING = ""; //$NON-NLS-1$
	/**
	 * This object is both the flag and the monitor for the handshake between startApplication and
	 * applicationReadyToStart. A wrapper is used so the monitor object stays the same while the
	 * value changes.
	 */
	private BooleanWrapper canStartApplication = new BooleanWrapper(false);
	protected XSDBGCookieHandler cookieHandler;
	protected ApplicationSessionServerHttpConnect appSessionServerConnect;
	/**
	 * Optional; only subclasses set it, through setTimeoutHandler. connect starts it, and
	 * setSession signals it to stop once a session id is stored.
	 */
	private XSDBGTimeoutHandler timeoutHandler;

	/**
	 * Finds the session to debug in the given context.
	 * @return the session id
	 */
	public abstract String findSessionInContext(
			Map<String, List<Map<String, Object>>> map);

	/**
	 * The order matters: getSAPSystem must run before validateLogon, the HTTP helper requires an
	 * open system, and the controller reads host, port and credentials from SAPSystem. Launch
	 * properties are registered last, so a failure in an earlier step leaves nothing registered.
	 */
	public XSDBGApplicationSession(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		this.configuration = configuration;
		this.launch = launch;
		generateDebugToken();
		String systemName =
				configuration.getAttribute("sapSystemName", EMPTY_STRING); //$NON-NLS-1$
		getSAPSystem(systemName);
		validateLogon();
		// This throws unless validateLogon managed to open the system.
		appSessionServerConnect = new ApplicationSessionServerHttpConnect();
		createController();
		createLaunchConfigurationProperties(launch);
	}
	
	/**
	 * Looks up existing properties for the pair (system name, configuration type). If there are
	 * none, this launch is registered. If an entry exists that forbids more than one
	 * configuration, the launch is rejected with that entry's own error message. If the entry
	 * allows more and needs a relaunch, the old launch is terminated and this one registered.
	 * Otherwise the existing entry is left as it is.
	 */
	private void createLaunchConfigurationProperties(ILaunch launch) throws CoreException {
		int launchConfigurationType = getConfigurationType();
		XSDBGLaunchConfigurationManager.LaunchConfigurationProperties launchConfigurationProperties = 
				XSDBGLaunchConfigurationManager.getInstance().getLaunchConfigurationProperties(SAPSystem.getName(), launchConfigurationType);
		if (launchConfigurationProperties == null) {
			XSDBGLaunchConfigurationManager.getInstance().addLaunchConfigurationProperties(launch, SAPSystem.getName(), launchConfigurationType);
		} else {
			if (!launchConfigurationProperties.isMoreThanOneConfigurationAllowed()) {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", launchConfigurationProperties.getErrorMessage())); //$NON-NLS-1$
			} else {
				if (launchConfigurationProperties.isRelaunchRequired()) {
					XSDBGLaunchConfigurationManager.getInstance().terminateLaunchConfiguration(SAPSystem.getName(), launchConfigurationType);
					XSDBGLaunchConfigurationManager.getInstance().addLaunchConfigurationProperties(launch, SAPSystem.getName(), launchConfigurationType);
				}
			}
		}
	}

	private int getConfigurationType() throws CoreException {
		// -1 is the default returned when the attribute is absent, so it means the configuration
		// type was never stored.
		int type = configuration.getAttribute("configurationType", -1); //$NON-NLS-1$
		if (type == -1) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG)); //$NON-NLS-1$
		}
		return type;
	}

	/**
	 * Creates the cookie handler and, unless this session is session based, generates the debug token.
	 */
	private void generateDebugToken() {
		cookieHandler = new XSDBGCookieHandler();
		// The check uses the runtime type, so it works inside the superclass constructor.
		// Session-based sessions start without a token; one can be stored later through onAttach.
		if (!(this instanceof XSDBGApplicationSessionSessionBased)) {
			cookieHandler.generateDebugToken();
		}		
	}

	/**
	 * If the system is not open, logon is requested through its destination. When no destination
	 * exists, nothing happens here, and the HTTP helper constructor then fails with the logged-off
	 * message.
	 */
	private void validateLogon() throws CoreException {
		if (SAPSystem == null){
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.SYSTEM_MISSING_ERROR_XMSG)); //$NON-NLS-1$
		}
		else if (!SAPSystem.isOpen()) {
			IDestinationProvider destinationProvider = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
			IDestination dest = destinationProvider.getDestination(SAPSystem.getName());
			if (dest != null) {
				dest.ensureLogon(false);
			}			
		}												
	}
	
	/**
	 * Blocks until an app start is allowed, or failure occurred. 
	 */
	public boolean startApplication() throws CoreException {
		
		// The loop re-checks the flag after every wake-up. Each wait lasts at most 300000 ms, but
		// the loop waits again while the flag is false, so there is no overall timeout. Only an
		// interrupt ends the wait early, as a CoreException. If applicationReadyToStart ran first,
		// the flag is already true and no wait happens.
		synchronized (this.canStartApplication) {
			while (!this.canStartApplication.getValue()) {
				try {
					this.canStartApplication.wait(300000);
				} catch (InterruptedException e) {
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG)); //$NON-NLS-1$
				}
			}
		}
		// Runs only after the signal, so a session id stored by connect or onAttach in the
		// meantime is passed to the debug target.
		setSesstionInDebugTarget();
		// The result is false on every path that returns normally.
		return false;
	}

	/**
	 * Does nothing when the launch has no XS debug target yet or no session id is stored.
	 */
	protected void setSesstionInDebugTarget() {
		XSDBGDebugTarget debugTarget = getDebugTarget();
		if ((debugTarget != null) && (this.cookieHandler.getDebugSessionId() != null)) {
			debugTarget.setSessionId(this.cookieHandler.getDebugSessionId());
		}	
	}

	/**
	 * Notify that an app start is allowed.
	 */
	public void applicationReadyToStart() {
		// The flag is written before the monitor is entered. The waiter reads it while holding the
		// same monitor, so it sees the new value. notify wakes a single waiting thread.
		this.canStartApplication.setValue(true);		
		synchronized (this.canStartApplication) {
			this.canStartApplication.notify();
		}
	}

	/**
	 * Stop the application
	 * @throws DebugException 
	 */
	public abstract void stopApplication() throws DebugException;

	public IDbgController getDbgController() {
		return this.debugController;
	}


	/**
	 * Host, port, user, password and the secure flag all come from SAPSystem. An encoding failure
	 * while building the controller is rethrown as a CoreException.
	 */
	protected void createController() throws CoreException {
		try {
			this.debugController = new XSDBGController(
					getDbgHost(),
					getDbgPort(),
					getDbgUserName(),
					getDbgPassword(), SAPSystem.isSecureXS(), SAPSystem);
		} catch (UnsupportedEncodingException e) {
			IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", e.getMessage(), e); //$NON-NLS-1$
			throw new CoreException(status);
		}
	}

	protected void setTimeoutHandler(XSDBGTimeoutHandler timeoutHandler) {
		this.timeoutHandler = timeoutHandler;
	}
	
	public boolean connect() throws InterruptedException, CoreException {
		// Passing null makes the controller connect without a specific session id.
		return connect(null);
	}

	/**
	 * Connects the debug controller, to the given session if one is given.
	 * @throws XSDBGSessionConnectionException if the session could not be connected
	 */
	public boolean connect(String sessionId) throws InterruptedException, CoreException, XSDBGSessionConnectionException {
		// A non-null id asks the controller for that particular session; otherwise the
		// controller's own choice is used.
		DbgCFMessageHandler.ConnectStatus connectStatus;
		if(sessionId != null) {
			connectStatus = debugController.connect(sessionId);
		} else {
			connectStatus = debugController.connect();
		}
		// An unconnected status always throws, so the value returned below is true whenever this
		// method returns.
		if (!connectStatus.sessionConnected ) {
			throw new XSDBGSessionConnectionException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_APPLICATION_START_XMSG)); //$NON-NLS-1$
		}
		if(timeoutHandler != null) {
			// The timeout starts before setSession. For a non-null id, setSession then notifies
			// the handler to stop it again.
			timeoutHandler.startTimeout();
		}
		// Throws if a different session id is already stored.
		setSession(connectStatus.sessionId);
		return connectStatus.sessionConnected;
	}
	
	/**
	 * Attaches to a running application by storing the given session id and debug token.
	 * 
	 * @param sessionId optional session id to be connected
	 * @param debugToken optional debug token
	 * @throws CoreException if a different session id or token is already stored
	 */
	public void onAttach(String sessionId, String debugToken) throws CoreException {
		// The session id is stored first. If setSession throws on a mismatch, the token is not
		// stored. A null argument leaves its value unchanged.
		setSession(sessionId);
		setToken(debugToken);
	}
	

	/**
	 * Scans all targets of the launch; when several are XS debug targets, the last one wins.
	 * Returns null when there is none.
	 */
	private XSDBGDebugTarget getDebugTarget() {
		XSDBGDebugTarget debugTarget = null;
		for (int i = 0; i < this.launch.getDebugTargets().length; i++) {
			if (this.launch.getDebugTargets()[i] instanceof XSDBGDebugTarget) {
				debugTarget = (XSDBGDebugTarget) this.launch.getDebugTargets()[i];
			}
		}
		return debugTarget;
	}


	protected void getSAPSystem(String name) throws CoreException {
		SAPSystemObject targetSystem = SAPSystemManager.getInstance().getSAPSystem(name);
		this.SAPSystem = targetSystem;
	}


	public String getDbgHost(){
		// Drops everything after the first colon, so "xshost:8000" gives "xshost". A host without
		// a colon is returned whole.
		return SAPSystem.getXSHost().split(":")[0]; //$NON-NLS-1$
	}

	public int getDbgPort(){
		return XSDBGRepositoryUtil.getInstance().getSapSystemPort(this.SAPSystem.getXSHost());
	}


	public String getDbgUserName(){
		return SAPSystem.getUserName();
	}


	protected String getDbgPassword(){
		// Uses the DB credential type. The result is null when the system holds no such
		// credentials.
		BaseCredentials creds = SAPSystem.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		if (creds != null)
		{
			return creds.getPassword();
		}
		return null;
	}


	public String getDbgSAPSystemName(){
		return SAPSystem.getName();
	}

	
	/**
	 * side by side debugging
	 * @return specific set of Unified Debugger Flags - flags floating between other controllers
	 */
	public Map<String,Boolean> getUnifiedDebuggerFlags(){
		// The map holds "sqlDebugger", defaulting to false when the attribute is absent. If
		// reading the attribute fails, the error is logged and an empty map is returned.
		Map<String,Boolean> unifiedDebuggerFlags = new HashMap<String, Boolean>();
		try {
			
			Boolean sqlIndicator = new Boolean(configuration.getAttribute("sqlDebugger", false));
			unifiedDebuggerFlags.put("sqlDebugger", sqlIndicator);
			
		} catch (CoreException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		} 
		
		return unifiedDebuggerFlags;
	}


	public String getToken() {
		return this.cookieHandler.getDebugToken();
	}

	protected String getFileName() throws CoreException {
		String fileName =
				configuration.getAttribute("filePathFullName", EMPTY_STRING); //$NON-NLS-1$
		// The configured path is resolved as a workspace file. Launching is refused unless its
		// project is shared with a team repository provider.
		if (!isProjectShared(ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName)))){
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_DEBUG_PROJECT_NOT_SHARED_XMSG)); //$NON-NLS-1$
		}
		return fileName;
	}



	protected boolean isProjectShared(IFile file) {
		return RepositoryProvider.isShared(file.getProject());
	}


	/**
	 * Holds no lock of its own; callers synchronize on the instance itself.
	 */
	private class BooleanWrapper {
		
		private boolean value;

		public BooleanWrapper(boolean value) {
			this.value = value;
		}
		
		public void setValue(boolean value){
			this.value = value;
		}
		
		public boolean getValue(){
			return this.value;
		}
	}

	
	
	
	/**
	 * Wraps one HTTP client, obtained once for the debugged XS system. request keeps the last
	 * request that executeHttpRequest built.
	 */
	protected class ApplicationSessionServerHttpConnect {
		IHttpRequest request;
		IHttpClient client;

		public ApplicationSessionServerHttpConnect() throws CoreException {
			this.request = null;
			
			// Requires a logged-on system; the outer constructor calls validateLogon before
			// creating this helper.
			if( !XSDBGApplicationSession.this.SAPSystem.isOpen() ){
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_CONNECT_LOG_OFF_XMSG)); //$NON-NLS-1$
			}
			
			client = IHttpClientManager.INSTANCE.getClient(getSystem());
			
		}
		
		/**
		 * Builds a new system description on each call from the current host, port, secure flag
		 * and credentials. The password may be null.
		 */
		private ISystem getSystem() {
			SystemObject tempSystem = null;
			
				tempSystem = new SystemObject();
				tempSystem.setHost(getDbgHost());
				tempSystem.setPort(getDbgPort());
				tempSystem.setSecure(XSDBGApplicationSession.this.SAPSystem.isSecureXS());
				tempSystem.setUserName(getDbgUserName());
				tempSystem.setPassword(getDbgPassword());
				tempSystem.setId(XSDBGApplicationSession.this.SAPSystem.getName());
				
			return tempSystem;
		}
		
		/**
		 * @param urlStr url of the request
		 * @param method HTTP method name
		 * @param newlineFormatHeaders headers as "name:value" lines
		 * @return the response status code
		 * @throws CoreException if the method is not supported
		 */
		public int executeHttpRequest(String urlStr, Map<String, List<String>> httpParam, String method, String newlineFormatHeaders, String body) throws IOException, CoreException {
			
			this.request = null;
			// This is null when the header string is null or empty, and it is passed to the header
			// provider that way.
			Map<String, List<String>> headersList = getHeaderFields(newlineFormatHeaders);
			
			// Method names must match exactly in upper case, so "get" falls through to the error
			// branch. Only POST, PUT and PATCH send the body.
			if(method.equals("GET")){
				request = client.createGetRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList));
			} else if (method.equals("POST")) {
				request = client.createPostRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList), body, null);
			} else if (method.equals("PUT")) {
				request = client.createPutRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList), body, null);
			} else if (method.equals("HEAD")) {
				request = client.createHeadRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList));
			} else if (method.equals("DELETE")) {	
				request = client.createDeleteRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList));
			} else if (method.equals("OPTIONS")) {
				request = client.createOptionsRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList));
			} else if (method.equals("PATCH")) {	
				request = client.createPatchRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList), body, null);
			} else if (method.equals("TRACE")) {	
				request = client.createTraceRequest(urlStr, httpParam, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(headersList));
			} else {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.GENERIC_INTERNAL_ERROR_XMSG)); //$NON-NLS-1$
			}  
			
			IHttpResponse response = client.execute(request);
			int responseCode = response.getStatusCode();
			
			// The response is closed before returning, so only the status code leaves this method.
			response.close();

			return responseCode;
			
		}
		
		/**
		 * The destination is resolved on the calling thread. The editor work is posted
		 * asynchronously to the UI thread, so this method returns before the browser opens. Errors
		 * there are reported against the debug target, not thrown.
		 */
		public void execeuteViaInternalBrowser(final String urlStr, final BrowserEditorConfiguration browserConfiguration, final String sessionId, final IBrowserEditorSessionHandler xsDebuggerBrowserEditorSessionHandler) {	
			
			final IDestination destination = getDestinationBySystemObject();	
			
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					try {
						final URL url = new URL(urlStr);
						final BrowserEditorInput input =
								new BrowserEditorInput((ISAPSystem) destination.getAdapter(ISAPSystem.class),
										url, browserConfiguration);

						final IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						IEditorPart editorPart = workbenchPage.findEditor(input);
						
						// editor already opened
						if (editorPart != null){
							BaseFormEditor baseFormEditor = (BaseFormEditor) editorPart.getSite().getPart();
							baseFormEditor.update();
						}
						else{
							input.setSessionHandler(xsDebuggerBrowserEditorSessionHandler);
							editorPart = IDE.openEditor(workbenchPage, input, "com.sap.ndb.studio.admin.ui5.editors.browser");
						}
						
						// A new listener is registered on every run, including when an existing
						// editor was only updated.
						workbenchPage.addPartListener(addPartListener(editorPart));

					}
					catch (PartInitException e) {
						XSDBGUtils.handleException(e, Messages.FAILED_APPLICATION_START_XMSG, getDebugTarget());
					}
					catch (MalformedURLException e) {
						XSDBGUtils.handleException(e, Messages.FAILED_APPLICATION_START_XMSG, getDebugTarget());
					}
				}

				// Captures the editor so that partClosed can tell when this editor is the part
				// being closed.
				private IPartListener2 addPartListener(final IEditorPart editorPart) {
					return new IPartListener2() {
						
						private IEditorPart _editorPart;
						
						{
							this._editorPart = editorPart;
						}

						public void partVisible(IWorkbenchPartReference partRef) {
							
						}
						
						public void partOpened(IWorkbenchPartReference partRef) {
							
						}
						
						public void partInputChanged(IWorkbenchPartReference partRef) {
							
						}
						
						public void partHidden(IWorkbenchPartReference partRef) {
							
						}
						
						public void partDeactivated(IWorkbenchPartReference partRef) {
							
						}
						
						// The listener removes itself only when the tracked editor closes. Until
						// then, every part close it receives runs the termination check below,
						// which ends the launch if it is still running.
						public void partClosed(IWorkbenchPartReference partRef) {
							if (partRef.getPart(false).equals(this._editorPart)) {
								final IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
								workbenchPage.removePartListener(this);
							}
							
							if (!launch.isTerminated())
							{
								try								
								{
									launch.terminate();
								}
								catch (DebugException e)
								{
									DbgLogger.logErrorMessage("Launcher termination exception");
								}

							}						
						}
						
						public void partBroughtToTop(IWorkbenchPartReference partRef) {
							
						}
						
						public void partActivated(IWorkbenchPartReference partRef) {
							
						}
					};
				}
				
			});
			
		}
		
		/**
		 * Opens the URL on the XS host in the external browser.
		 * @param urlStr
		 * @throws CoreException
		 * @throws IOException 
		 * @throws URISyntaxException 
		 */
		public void executeViaExternalBrowser(String urlStr) throws CoreException, IOException, URISyntaxException {
			Desktop.getDesktop().browse(new URI(new StringBuilder()
			.append(SAPSystem.isSecureXS() ? HTTPS : HTTP)
			.append(PROTOCOL_SEP)
			.append(SAPSystem.getXSHost())
			.append(urlStr)
			.toString()));  
		}
		


		private IDestination getDestinationBySystemObject() {		
			final IDestinationProvider destinationProvider = 
		    	(IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		    
			// Looked up by system name; the same lookup is done in validateLogon.
			return destinationProvider.getDestination(SAPSystem.getName());
			
		}
		
		
		/**
		 * Get the response message of the http request
		 * @return always null
		 * @throws HttpException 
		 */
		public String getResponseMessage() throws HttpException {
			String message = null;
			
			if (request != null){
				message = null;
			}
			return message;
		}
		
		/**
		 * Parses "name:value" lines into a header map.
		 * @param headers
		 * @return the headers, or null if none are given
		 */
		private Map<String, List<String>> getHeaderFields(String headers){

			// Each line is split at its first colon only, and nothing is trimmed. For
			// "Accept:text/html\nX-A:1\nX-A:2" the result maps Accept to ["text/html"] and X-A to
			// ["1","2"]. "Host:h:80" keeps "h:80", and "Accept: x" keeps " x". Lines without a
			// colon are logged and skipped.
			Map<String, List<String>> headersList = null;
			
			if (headers != null && headers.length() > 0){

				headersList = new HashMap<String, List<String>>();

				Scanner scanner = new Scanner(headers);
				
				// hasNext looks for a further token, so trailing blank or whitespace-only lines
				// end the loop. A blank line between headers is read and skipped as malformed.
				while (scanner.hasNext()) {
					String line = scanner.nextLine();

					String[] nameValuePair = line.split(":", 2);
					
					if (nameValuePair == null || nameValuePair.length < 2){
						DbgLogger.logErrorMessage("Unexpected header format");
						continue;
					}
					
					List<String> values = headersList.get(nameValuePair[0]);
					if (values == null){
						values = new ArrayList<String>();
						headersList.put(nameValuePair[0], values);
					}

					values.add(nameValuePair[1]);
				}
				
				scanner.close();
			}

			return headersList;
		}
		
		public String getCookie(String cookieName){

			String cookieValue = null;
			
			// Returns null when no client exists.
			if (client != null){
				cookieValue = client.getCookie(cookieName);
			}
				
			return cookieValue;
		}

		public IHttpAuthToken getXSSessionCookie() throws CoreException{
			// Authenticates with a freshly built system description.
			IHttpAuthToken authToken = IHttpAuthProviderManager.INSTANCE.getAuthProvider(getSystem()).authenticate();
			// The result is rejected unless both the key and the session id are non-empty.
			if (authToken == null || authToken.getKey() == null || authToken.getKey().isEmpty() ||
					authToken.getSessionId() == null || authToken.getSessionId().isEmpty()) {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.SERVER_RESPONSE_TOKEN_MISMATCH_FAILURE_XMSG)); //$NON-NLS-1$
			}
			
			return authToken;
		}

		
	}



	/**
	 * Stores the debug token; fails if a different token is already stored.
	 * @throws CoreException 
	 */
	private void setToken(String debugToken) throws CoreException {
		if (debugToken == null){
			return; 
		}
		
		// A stored empty token counts as no token. The same value may be set again without error.
		// For example, with "t1" stored, setting "t1" succeeds and setting "t2" throws.
		if (( cookieHandler.getDebugToken() != null && cookieHandler.getDebugToken().length() > 0) && !cookieHandler.getDebugToken().equals(debugToken)) {
			
			
				throw new CoreException (new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.SERVER_RESPONSE_TOKEN_MISMATCH_FAILURE_XMSG)); //$NON-NLS-1$
			
		}
		cookieHandler.setDebugToken(debugToken);
		
		
		
		
	}

	
	/**
	 * Stores the debug session id; fails if a different session id is already stored.
	 * @throws CoreException 
	 */
	private void setSession(String session) throws CoreException {
		// A null id is ignored and the timeout is not touched.
		if (session == null){
			return; 
		}
		// Same rule as setToken: an empty stored id counts as absent, and an equal id is accepted
		// again.
		if (( cookieHandler.getDebugSessionId() != null && cookieHandler.getDebugSessionId().length() > 0 ) && !cookieHandler.getDebugSessionId().equals(session)) {
			throw new CoreException (new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.SERVER_RESPONSE_TOKEN_MISMATCH_FAILURE_XMSG)); //$NON-NLS-1$
		}
		cookieHandler.setDebugSessionId(session);
		
		// The timeout is stopped only after an id has been stored successfully.
		if(this.timeoutHandler != null) {
			timeoutHandler.notifyStopTimeout();
		}
	}
		
}
