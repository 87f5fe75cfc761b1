/*
 * Provides shared static support for editors that show their content in an embedded SWT browser.
 * initializeBrowser wires a browser with popup-window handling, a mouse listener that keeps the
 * server session alive, and a workspace listener that reloads or closes the editor when its file
 * changes. The session logic compares the time since last use with a per-system timeout, which is
 * read once over JDBC and cached. When the session is near expiry, it calls a check-session URL
 * and, if needed, logs in again by fetching a CSRF token, posting credentials and copying the
 * returned cookies into the browser. The static maps keyed by system id are shared by every
 * editor; registerSapSystemEvents pairs with unregisterSystemBasedBrowserPart, and
 * initializeBrowser pairs with disposeBrowserEditor.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.browserfunctions.CustomFunction;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.portal.ui.operations.GetUserHandler;
import com.sap.ndb.studio.portal.ui.operations.IFunctionHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.CloseWindowListener;
import org.eclipse.swt.browser.VisibilityWindowListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.osgi.framework.BundleContext;

/**
 * This helper provides common logic for all browser based editors.
 */
public class BrowserEditorHelper {

	// Constants
	private static String X_CSRF_TOKEN = "X-CSRF-Token"; //$NON-NLS-1$
	/**
	 * Negative means not yet loaded; the first mouse down fills it from
	 * getSessionTimeConfiguration, and after that it is shared by all browsers, whatever system
	 * they use.
	 */
	private static double SESSION_TIMEOUT = -1;
	/**
	 * Safety margin in milliseconds, so the session is checked about 20 seconds before it would
	 * expire rather than after.
	 */
	private static final double SESSION_TIMEOUT_THRESHOLD = 20000;
	/**
	 * Fallback of 300000 ms, used when the server gives no timeout value.
	 */
	private static final double SESSION_DEFAULT_TIMEOUT = 5 * 60 * 1000; // Default is 5 minutes
	private static final String COOKIE_HEADER = "Cookie"; //$NON-NLS-1$
	/**
	 * Prefix added to every JavaScript function name installed by addCustomFunctions, so a handler
	 * key "save" becomes callable as uis_eclipse_save.
	 */
	protected static final String JS_PREFIX = "uis_eclipse_"; //$NON-NLS-1$
	
	// Fields
	private static final Map<String, Long> LAST_USAGE_PER_SYSTEM = new HashMap<String, Long>();
	/**
	 * Cache of timeouts by system id, filled on first lookup, so the JDBC query runs at most once
	 * per system for the lifetime of the class.
	 */
	private static final HashMap<String, Double> SESSION_TIMEOUT_PER_SYSTEM = new HashMap<String, Double>();
	/**
	 * Read once from the UISDev system property; when true, the browser keeps its native context
	 * menu for debugging.
	 */
	private static final boolean IS_DEV = Boolean.parseBoolean(System.getProperty("UISDev"));
	
	/**
	 * All members are static, so instances are not needed.
	 */
	private BrowserEditorHelper(){}

	/**
	 * Convert javascript functions into eclipse function.
	 * @param browser 
	 * @param customFunctions 
	 */
	public static void addCustomFunctions(Browser browser, Map<String, IFunctionHandler> customFunctions){
		for (Map.Entry<String, IFunctionHandler> entry : customFunctions.entrySet()) {
			// Each CustomFunction registers itself with the browser through its constructor, so
			// the created object need not be kept.
			new CustomFunction(browser, JS_PREFIX + entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Includes common logic for initializing all browser based editors such as login and session validation.
	 * @param display
	 * @param browser
	 * @param sapSystem
	 * @param host
	 * @param userHandler
	 * @param workspaceFile
	 * @param site
	 * @param editorPart
	 * @param refreshableBrowserPart
	 */
	public static void initializeBrowser(final Display display,
			final Browser browser, final ISAPSystem sapSystem,
			final String host, final GetUserHandler userHandler,
			final IFile workspaceFile, final IWorkbenchPartSite site,
			final IEditorPart editorPart, final IRefreshableBrowserPart refreshableBrowserPart) {

		// An empty Menu replaces the native right-click menu in normal use.
		if (!IS_DEV) {
			// Remove the default menu that appears when browser is right clicked
			browser.setMenu(new Menu(browser));
		}

		// Computed once here and captured by the listeners below, so all session bookkeeping for
		// this browser uses the same key.
		final String systemUniqueID = SapSystemHelper.getSystemUniqueID(sapSystem);

		// Add JavaScript for identifying the browser at runtime
		browser
				.execute("navigator.sayswho= (function(){\r\n    var N= navigator.appName, ua= navigator.userAgent, tem;\r\n    var M= ua.match(/(opera|chrome|safari|firefox|msie)\\/?\\s*(\\.?\\d+(\\.\\d+)*)/i);\r\n    if(M && (tem= ua.match(/version\\/([\\.\\d]+)/i))!= null) M[2]= tem[1];\r\n    M= M? [M[1], M[2]]: [N, navigator.appVersion, '-?'];\r\n\r\n    return M;\r\n})();");
		// Handles windows the page opens itself: the shell hosting the browser is hidden, moved,
		// sized and opened to match the requested window state.
		browser.addVisibilityWindowListener(new VisibilityWindowListener() {
			public void hide(WindowEvent event) {
				Browser browser = (Browser) event.widget;
				Shell shell = browser.getShell();
				shell.setVisible(false);
			}

			public void show(WindowEvent event) {
				Browser browser = (Browser) event.widget;
				Shell shell = browser.getShell();
				if (event.location != null)
					shell.setLocation(event.location);
				if (event.size != null) {
					Point size = event.size;
					// computeSize turns the requested client size into the outer shell size
					// including trim.
					shell.setSize(shell.computeSize(size.x, size.y));
				}
				shell.open();
			}
		});

		browser.addCloseWindowListener(new CloseWindowListener() {
			public void close(WindowEvent event) {
				Browser browser = (Browser) event.widget;
				Shell shell = browser.getShell();
				shell.close();
			}
		});

		// The session is only checked on user interaction; mouse up and double click are ignored.
		browser.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
				if (SESSION_TIMEOUT < 0) {
					SESSION_TIMEOUT = getSessionTimeConfiguration(
							systemUniqueID, sapSystem);
				}

				// If neither login nor an earlier check has recorded a time for this system,
				// clicks do nothing.
				Long lastUsage = LAST_USAGE_PER_SYSTEM.get(systemUniqueID);
				if (lastUsage == null) {
					return;
				}
				
				long currentTimeMillis = System.currentTimeMillis();
				// Example with the 300000 ms default: last use 285000 ms ago plus the 20000 ms
				// margin gives 305000, which exceeds the timeout, so the session is checked;
				// 270000 ms ago gives 290000 and no check.
				if ((currentTimeMillis - lastUsage)
						+ SESSION_TIMEOUT_THRESHOLD > SESSION_TIMEOUT) {
					checkSession(browser, systemUniqueID, host, userHandler,
							workspaceFile);
				}
			}

			public void mouseDoubleClick(MouseEvent e) {
			}
		});

		// The resource listener is only installed for parts that support refresh; validateBrowser
		// is still evaluated first, so its browser warning shows for every editor.
		if (validateBrowser(browser, site, editorPart)
				&& refreshableBrowserPart != null) {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			refreshableBrowserPart
					.setResourceChangeListener(new IResourceChangeListener() {
						public void resourceChanged(
								IResourceChangeEvent event) {

							// findMember returns null when this event did not touch the editor's
							// file.
							IResourceDelta fileDelta = event.getDelta()
									.findMember(workspaceFile.getFullPath());
							// Deletion of the file takes priority: the user is told, and the
							// editor is closed on the UI thread, because resource events can
							// arrive on other threads.
							if (fileDelta != null
									&& fileDelta.getKind() == IResourceDelta.REMOVED) {
								Display.getDefault().asyncExec(new Runnable() {
									@Override
									public void run() {
										popupErrorMsg(site,
												Messages.APPSITE_EDITOR_CLOSE_POPUP_XMSG);
										closeEditor(browser, site, editorPart);
									}
								});
							} else {
								boolean isRefreshing = false;
								// The exact equality with CONTENT means only pure content edits
								// count; a change that also carries other flags, such as a marker
								// change, does not trigger a reload.
								if (fileDelta != null
										&& fileDelta.getKind() == IResourceDelta.CHANGED
										&& fileDelta.getFlags() == IResourceDelta.CONTENT) {
									isRefreshing = refreshBrowserOnChange(browser, workspaceFile, refreshableBrowserPart);
								}

								Collection<IFile> extraRefreshableFiles = refreshableBrowserPart.getExtraRefreshableFiles();
								Iterator<IFile> iterator = extraRefreshableFiles.iterator();
								// The loop stops as soon as one reload has been scheduled, so the
								// user gets at most one reload prompt per event even if several
								// watched files changed.
								while (iterator.hasNext() && !isRefreshing) {
									IFile iFile = iterator.next();
									fileDelta = event.getDelta().findMember(iFile.getFullPath());
									if (fileDelta != null
											&& fileDelta.getKind() == IResourceDelta.CHANGED
											&& fileDelta.getFlags() == IResourceDelta.CONTENT) {
										isRefreshing = refreshBrowserOnChange(browser, workspaceFile, refreshableBrowserPart);
									}
								}
							}
						}

						private boolean refreshBrowserOnChange(final Browser browser, final IFile workspaceFile, final IRefreshableBrowserPart refreshableBrowserPart) {
							// A save made by the plugin itself should not prompt a reload, so the
							// flag is consumed here and that one change event is ignored.
							if (!refreshableBrowserPart.isSavedByPlugin()) {
								Display.getDefault()
										.asyncExec(new Runnable() {
											@Override
											public void run() {
												refreshBrowser(browser, workspaceFile, refreshableBrowserPart);
											}
								});
								// True tells the caller that a reload is already scheduled.
								return true;
							} else {
								// Reset so the next external change is noticed again.
								refreshableBrowserPart.setSavedByPlugin(false);
							}
							return false;
						}
					});

			workspace.addResourceChangeListener(refreshableBrowserPart.getResourceChangeListener(), IResourceChangeEvent.POST_CHANGE);
		}
	}
	
	/**
	 * Display a popup and reload the browser in case that the user selected yes.
	 * @param browser 
	 * @param workspaceFile.
	 */
	static void refreshBrowser(Browser browser, IFile workspaceFile, IRefreshableBrowserPart refreshableBrowserPart) {
		// Button index 0 is "yes" and is also the default, which is why the result is compared
		// with 0 below.
		MessageDialog dialog = new MessageDialog(Display.getDefault()
				.getActiveShell(),
				Messages.APPSITE_EDITOR_RELOAD_POPUP_XTIT, null,
				Messages.APPSITE_EDITOR_RELOAD_POPUP_XMSG,
				MessageDialog.INFORMATION, new String[] {
						Messages.POPUP_YES_XBUT,
						Messages.POPUP_NO_XBUT }, 0);
		int result = dialog.open();
		if (result == 0) {
			// Make sure file system and the JVM reflect any changes that 
			// happened in the workspace
			try {
				// Depth zero refreshes only this file; a failure is printed and the reload still
				// goes ahead with whatever is on disk.
				workspaceFile.refreshLocal(IResource.DEPTH_ZERO, null);
			} catch (CoreException ex) {
				ex.printStackTrace();
			}
			// The file is read from its raw absolute location on disk, not through the workspace
			// API, and its text is passed to the part to rebuild the page.
			String siteFromFile = Activator
					.getScriptText(workspaceFile.getRawLocation()
							.makeAbsolute().toFile());
			refreshableBrowserPart.onFileRefresh(siteFromFile);
		}
	}
	
	/**
	 * Initializes the dispose of a IRefreshableBrowserPart part 
	 * by unregistering resource listeners.
	 * @param refreshableBrowserPart
	 */
	public static void disposeBrowserEditor(IRefreshableBrowserPart refreshableBrowserPart) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IResourceChangeListener resourceChangeListener = refreshableBrowserPart.getResourceChangeListener();
		// Safe to call when initializeBrowser never installed a listener, for example when no
		// refreshable part was supplied.
		if (resourceChangeListener != null && workspace != null) {
			workspace.removeResourceChangeListener(resourceChangeListener);
		}
	}

	/**
	 * Check if the installed browser on the current system is fully supported in UIS.
	 * In case that there is unsupported browser an error message is displayed.
	 * @param browser
	 * @param site
	 * @param editorPart
	 * @return
	 */
	private static boolean validateBrowser(Browser browser,
			final IWorkbenchPartSite site, final IEditorPart editorPart) {
		// Relies on the navigator.sayswho array injected in initializeBrowser; element 0 is the
		// browser name and element 1 is its version.
		String browserName = (String) browser.evaluate("return navigator.sayswho[0]");

		if (browserName.equals("MSIE")) { //$NON-NLS-1$
			String versionString = (String) browser
					.evaluate("return navigator.sayswho[1]");
			// If the version cannot be parsed it stays 0, so an unreadable IE version is treated
			// as unsupported.
			Double versionNumber = 0d;
			try {
				versionNumber = Double.parseDouble(versionString);
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(IStatus.WARNING, "com.sap.ndb.studio.portal.ui", //$NON-NLS-1$
								"Could not determine browser version: " //$NON-NLS-1$
										+ e.getMessage()));
			}

			// Example: "8.0" parses to 8.0, which is below 9, so the error names the browser,
			// "8.0" and the required "9.0"; "10.0" passes silently.
			if (versionNumber < 9d) {
				popupErrorMsg(
						site,
						NLS.bind(
								Messages.APPSITE_EDITOR_ERROR_BROWSER_NOT_SUPPORTED_XMSG,
								new String[] { browserName, versionString, "9.0" })); //$NON-NLS-1$
			} 
		}
		// Returns true in every case; an unsupported browser only produces the message.
		return true;
	}

	/**
	 * Returns a JDBC connection from a given SAP system using the system
	 * access user.
	 * 
	 * @param sapSystem
	 * @return
	 */
	private static Connection getJDBCConnection(ISAPSystem sapSystem) {
		return HANAWorkspaceEditorHelper.getJDBCConnection(sapSystem);
	}

	/**
	 * Returns the session_time in ms (system configuration - INIFILE)
	 * 
	 * @param systemUniqueID
	 * @param sapSystem
	 * @return
	 */
	private static double getSessionTimeConfiguration(String systemUniqueID, ISAPSystem sapSystem) {
		// A cached value returns at once, without opening a connection.
		Double sessionTO = SESSION_TIMEOUT_PER_SYSTEM.get(systemUniqueID);
		if (sessionTO != null){
			return sessionTO;
		}
		
		Connection conn = getJDBCConnection(sapSystem);
		PreparedStatement prepareStatement = null;
		ResultSet executeQuery = null;
		// Reads the sessiontimeout key from the server configuration; only the first row returned
		// is used.
		String sql = "SELECT VALUE FROM \"SYS\".\"M_INIFILE_CONTENTS\" WHERE KEY = 'sessiontimeout'"; //$NON-NLS-1$
		try {
			prepareStatement = conn.prepareStatement(sql);
			executeQuery = prepareStatement.executeQuery();
			if (executeQuery.next()) {
				// A non-numeric value throws NumberFormatException, which this catch does not
				// handle, so it leaves the method before the default is applied.
				sessionTO = Double.parseDouble(executeQuery.getString(1));
			}
		} catch (SQLException e) {
			Activator.getLogger()
					.log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
		}finally{
			// Resources close in reverse order of creation, and one failure stops the later closes
			// in this block.
			try {
				if (executeQuery != null){
					executeQuery.close();
				}
				if (prepareStatement != null){
					prepareStatement.close();
				}
				if (conn != null){
					conn.close();
				}
			} catch (Exception e) {
				Activator.getLogger()
					.log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
			}
		}

		// Covers both an empty result and a logged SQL error.
		if (sessionTO == null) {
			sessionTO = SESSION_DEFAULT_TIMEOUT;
		}

		// The value is cached even when it is the default, so a failed query is not retried for
		// this system.
		SESSION_TIMEOUT_PER_SYSTEM.put(systemUniqueID, sessionTO);
		return sessionTO;
	}

	/**
	 * Make a GET call to checkSession.xsjs to check if the current browser
	 * currentSession is still active.
	 * 
	 * @param browser
	 * @param systemUniqueID
	 * @param host
	 * @param userHandler
	 * @param workspaceFile
	 */
	private static void checkSession(final Browser browser,
			final String systemUniqueID, final String host,
			final GetUserHandler userHandler,
			final IFile workspaceFile) {
		// host is expected without a trailing slash, since the path is appended directly.
		String sessionURL = host + "/sap/hana/xs/formLogin/checkSession.xsjs"; //$NON-NLS-1$
		InputStream inputStream = null;
		
		try {
			URL url = new URL(sessionURL);
			URLConnection conn = url.openConnection();
			
			// Prevents a cached response from reporting a session that has already ended.
			conn.addRequestProperty("Cache-Control", "no-cache");
			inputStream = conn.getInputStream();

			String retJson = Activator.inputStreamToString(inputStream);
			retJson = retJson.toLowerCase();
			// The whole body is lowercased, so this is a case-insensitive text search for
			// "login":true; any other body, including an error page, leads to a fresh login.
			if (!retJson.contains("\"login\":true".toLowerCase())) { 
				login(browser, host, systemUniqueID, userHandler, workspaceFile);
			}
			// Usage is recorded whether or not a login was needed, which postpones the next check
			// by a full timeout; after an exception no time is recorded, so the next click checks
			// again.
			LAST_USAGE_PER_SYSTEM.put(systemUniqueID, System.currentTimeMillis());
		} catch (Exception ex) {
			Activator
					.getLogger()
					.log(new Status(
							IStatus.WARNING,
							"com.sap.ndb.studio.portal.ui", //$NON-NLS-1$
							"Could not check if user session is still valid: " //$NON-NLS-1$
									+ ex.getMessage()));
		} finally{
			try {
				if (inputStream != null){
					inputStream.close();
				}
			} catch (IOException e) {
				Activator
				.getLogger()
				.log(new Status(IStatus.ERROR,
						"com.sap.ndb.studio.portal.ui",
						e.getMessage()));
			}
		}
	}

	/**
	 * Clear any open sessions in the browser.
	 * 
	 * @param browser
	 */
	public static void logout(Browser browser) {
		// Clears the cookies of every embedded browser, not only this one, and forgets all usage
		// times, so clicks skip session checks until the next login.
		Browser.clearSessions();
		LAST_USAGE_PER_SYSTEM.clear();
	}

	/**
	 * Make GET call to token.xsjs and POST to login.xscfunc to login the current
	 * currentSession.
	 * 
	 * @param browser
	 * @param host
	 * @param systemUniqueID
	 * @param userHandler
	 * @param workspaceFile
	 */
	public static void login(final Browser browser, final String host,
			final String systemUniqueID, final GetUserHandler userHandler,
			final IFile workspaceFile) {
		OutputStream outputStream = null;
		InputStream inputStream = null;
		// Credentials come from the project that contains the edited file; if the user or password
		// is null, nothing is sent and no usage time is recorded.
		Credentials credantials = getCredentials(workspaceFile);
		if (credantials.getUser() != null && credantials.getPassword() != null) {
			userHandler.setUser(credantials.getUser());
			
			try {
				String urlString = host + "/sap/hana/xs/formLogin/token.xsjs"; //$NON-NLS-1$
				URL url = new URL(urlString);
				URLConnection conn = url.openConnection();
				// Asking with the value Fetch makes the server return a CSRF token in the response
				// header of the same name.
				conn.addRequestProperty(X_CSRF_TOKEN, "Fetch"); //$NON-NLS-1$
				// Reading a header field sends the request; the token is required on the following
				// POST.
				String csrfToken = conn.getHeaderField(X_CSRF_TOKEN);

				urlString = host + "/sap/hana/xs/formLogin/login.xscfunc"; //$NON-NLS-1$
				url = new URL(urlString);
				// Cookies from the token request are copied into the browser and also kept as a
				// header string, because the POST uses its own connection and must present the
				// same session.
				String cookiesStr = setBrowserCookies(conn, host);
				// A new connection is opened, and setDoOutput makes it send the form body as a
				// POST.
				conn = url.openConnection();
				conn.setDoOutput(true);
				conn.addRequestProperty(X_CSRF_TOKEN, csrfToken);
				conn.addRequestProperty(COOKIE_HEADER, cookiesStr);
				// The user name is lowercased after URL encoding, so "Dev User" is sent as
				// "dev+user"; the password keeps its case.
				String content = "xs-username=" + URLEncoder.encode(credantials.getUser(), "UTF-8").toLowerCase() //$NON-NLS-1$ $NON-NLS-2$
						+ "&xs-password=" + URLEncoder.encode(credantials.getPassword(), "UTF-8"); //$NON-NLS-1$ $NON-NLS-2$
				outputStream = conn.getOutputStream();
				outputStream.write(content.getBytes("UTF-8")); //$NON-NLS-1$
				// Reading the input stream completes the request, so the response cookies are
				// available.
				inputStream = conn.getInputStream();
				// The session cookies returned by the login reach the browser here; the returned
				// string is not needed.
				setBrowserCookies(conn, host);
				// Only a successful login marks the system as used now.
				LAST_USAGE_PER_SYSTEM.put(systemUniqueID,
						System.currentTimeMillis());

			} catch (Exception ex) {
				Activator
						.getLogger()
						.log(new Status(
								IStatus.ERROR,
								"com.sap.ndb.studio.portal.ui", //$NON-NLS-1$
								"Could not login to system: " + ex.getMessage())); //$NON-NLS-1$
			} finally{
				try {
					if (outputStream != null){
						outputStream.close();
					}
				} catch (IOException e) {
					Activator
					.getLogger()
					.log(new Status(IStatus.ERROR,
							"com.sap.ndb.studio.portal.ui",
							e.getMessage()));
				}
				try {
					if (inputStream != null){
						inputStream.close();
					}
				} catch (IOException e) {
					Activator
					.getLogger()
					.log(new Status(IStatus.ERROR,
							"com.sap.ndb.studio.portal.ui",
							e.getMessage()));
				}	
			}
		}
	}

	/**
	 * Gets the current project credentials.
	 * @param workspaceFile
	 * @return
	 */
	private static Credentials getCredentials(final IFile workspaceFile) {
		return HANAWorkspaceEditorHelper.getCredentials(workspaceFile
				.getProject());
	}

	/**
	 * Set the cookies in the local browser
	 */
	private static String setBrowserCookies(URLConnection conn, String host) {
		List<String> cookies = null;
		String cookiesStr = ""; //$NON-NLS-1$
		// Header names in this map keep the server's case, so the lookup is on the lowercase name
		// set-cookie.
		cookies = conn.getHeaderFields().get("set-cookie"); //$NON-NLS-1$
		if (cookies == null) {
			return cookiesStr;
		}
		
		for (String curCookie : cookies) {
			// Only the name=value part is kept; for "sid=42; Path=/; HttpOnly" this gives
			// "sid=42".
			String c = curCookie.split(";", 2)[0]; //$NON-NLS-1$
			Browser.setCookie(c, host + "/"); //$NON-NLS-1$
			// Cookies are joined with a trailing semicolon each, so two cookies give
			// "sid=42;lang=en;".
			cookiesStr += c + ";"; //$NON-NLS-1$
		}
		return cookiesStr;
	}

	/**
	 * Display and error msg.
	 * @param site
	 * @param msg
	 */
	public static void popupErrorMsg(final IWorkbenchPartSite site, final String msg) {
		MessageDialog.openError(site.getShell(),
				Messages.APPSITE_EDITOR_ERROR_POPUP_XTIT, msg);
	}

	/**
	 * Close this editor
	 */
	public static void closeEditor(Browser browser, final IWorkbenchPartSite site, final IEditorPart editorPart) {
		// The browser is disposed at once, while the editor is closed later through asyncExec on
		// the UI thread.
		if (browser != null) {
			browser.dispose();
		}
		site.getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// false closes without asking to save.
				site.getPage().closeEditor(editorPart, false);
			}
		});
	}
	
	/**
	 * Register the editor for system events such as close element or if system
	 * becomes inaccessible.
	 */
	public static void registerSapSystemEvents(final ISystemBasedBrowserPart systemBasedBrowserPart,
			final IErrorScreenEnabledBrowserPart errorScreenEnabledBrowserPart) {
		// Listens for the model opening or closing elements and swaps between the browser and an
		// error screen when this editor's system is involved.
		DataModelPublisherAdapter dataModelPublisher = new DataModelPublisherAdapter() {

			@Override
			public IStatus closeElementCancel(IElement element) {
				// Always returns OK, so this editor never blocks an element from closing.
				return new Status(IStatus.OK,
						"com.sap.ndb.studio.portal.ui", ""); //$NON-NLS-1$
			}
			
			@Override
			public void closeElement(IElement element) {
				// If the element that gets closed is an editors SAP system
				// we need to display an error screen
				if (element.equals(systemBasedBrowserPart.getSapSystem())){
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							// The error screen is built once and reused on later closes.
							Composite errorComposite = errorScreenEnabledBrowserPart.getErrorComposite();
							if (errorComposite == null){
								createErrorComposite(errorScreenEnabledBrowserPart, Messages.APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG);
								errorComposite = errorScreenEnabledBrowserPart.getErrorComposite();
							}
							
							//Get rid of the browser
							errorScreenEnabledBrowserPart.getBrowser().dispose();
							errorScreenEnabledBrowserPart.setBrowser(null);
							
							//Update error screen
							errorScreenEnabledBrowserPart.getLayout().topControl = errorComposite;
							// Setting topControl only takes effect after the parent is laid out
							// again.
							errorScreenEnabledBrowserPart.getParentComponent().layout();
						}
					});
				}
			}
			
			@Override
			public void openElement(IElement element) {
				// If the element that just gets open is an editors SAP system
				// we need to re-init the browser
				if (element.equals(systemBasedBrowserPart.getSapSystem())){
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							//Create new browser
							errorScreenEnabledBrowserPart.initBrowser(errorScreenEnabledBrowserPart.getParentComponent());
							
							//Update error screen
							errorScreenEnabledBrowserPart.getLayout().topControl = errorScreenEnabledBrowserPart.getBrowser();
							errorScreenEnabledBrowserPart.getParentComponent().layout();
						}
					});
				}
			}
		};
		// The adapter and its registration are kept on the part so that
		// unregisterSystemBasedBrowserPart can unregister them later.
		systemBasedBrowserPart.setDataModelPublisherAdapter(dataModelPublisher);
		BundleContext context = Activator.getDefault().getBundle().getBundleContext();
		// Registered as an OSGi service under the publisher interface name, which is how the model
		// reaches this listener.
		systemBasedBrowserPart.setDataModelPublisherRegistration(context.registerService(IDataModelPublisher.class.getName(),
				dataModelPublisher, null));
	}

	
	/**
	 * Creates a composite for displaying an error message to the user.
	 * @param errorScreenEnabledBrowserPart
	 * @param msg
	 */
	public static void createErrorComposite(IErrorScreenEnabledBrowserPart errorScreenEnabledBrowserPart, String msg) {
		Composite errorComposite = errorScreenEnabledBrowserPart.getErrorComposite();
		// An existing composite only gets its text replaced, so repeated calls do not add more
		// widgets.
		if (errorComposite != null){
			errorScreenEnabledBrowserPart.getErrorCompositeText().setText(msg);
		}else{
			// Display.getCurrent is non-null only on the UI thread, so this branch must run there.
			Display d = Display.getCurrent();
			Image image = d.getSystemImage(SWT.ICON_ERROR);
			
			Composite parentComp = errorScreenEnabledBrowserPart.getParentComponent();
			Color bgColor = parentComp.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND);
			Color fgColor = parentComp.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND);
			parentComp.setBackground(bgColor);
			parentComp.setForeground(fgColor);
			
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			int spacing = 8;
			int margins = 8;
			layout.marginBottom = margins;
			layout.marginTop = margins;
			layout.marginLeft = margins;
			layout.marginRight = margins;
			layout.horizontalSpacing = spacing;
			layout.verticalSpacing = spacing;
			
			// Stored on the part before its children are added, so later calls take the reuse
			// branch.
			errorComposite = new Composite(parentComp, SWT.NONE);
			errorScreenEnabledBrowserPart.setErrorComposite(errorComposite);
			errorComposite.setLayout(layout);
			
			final Label imageLabel = new Label(errorComposite, SWT.NONE);
			imageLabel.setBackground(bgColor);
			// Without a system error icon, the label stays empty and keeps its default layout
			// data.
			if (image != null) {
				image.setBackground(bgColor);
				imageLabel.setImage(image);
				imageLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.VERTICAL_ALIGN_BEGINNING));
			}
			// Read-only wrapping text lets a long message break across lines while staying
			// selectable.
			Text errorCompText = new Text(errorComposite, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
			errorScreenEnabledBrowserPart.setErrorCompositeText(errorCompText);
			errorCompText.setBackground(bgColor);
			errorCompText.setForeground(fgColor);
			errorCompText.setText(msg);
			// Fills the width beside the icon and grows horizontally with the editor.
			errorCompText.setLayoutData(new GridData(SWT.FILL,
					SWT.CENTER, true, false));
		}
	}
	
	/**
	 * Unregisters a SystemBasedEditor part.
	 */
	public static void unregisterSystemBasedBrowserPart(ISystemBasedBrowserPart systemBasedBrowserPart){
		DataModelPublisherAdapter dataModelPublisher = systemBasedBrowserPart.getDataModelPublisherAdapter();
		// The adapter is the marker for registration, so a second call, or a call for a part that
		// was never registered, does nothing.
		if (dataModelPublisher != null){
			systemBasedBrowserPart.getDataModelPublisherRegistration().unregister();
			// Clearing the adapter prevents the registration from being unregistered twice.
			systemBasedBrowserPart.setDataModelPublisherAdapter(null);
		}
	}

}
