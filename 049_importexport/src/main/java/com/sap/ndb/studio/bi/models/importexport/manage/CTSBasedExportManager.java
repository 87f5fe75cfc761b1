package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.i18n.Messages;
import com.sap.ndb.studio.browser.editors.BrowserEditor;
import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.browser.editors.IBrowserEditorAuthenticationHandler;
import com.sap.ndb.studio.browser.editors.IBrowserEditorOpenScriptHandler;
import com.sap.ndb.studio.browser.editors.IBrowserEditorSessionHandler;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.SAPControlProxy;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.xs.editor.XSBrowserEditorSessionHandler;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.equinox.security.storage.EncodingUtils;
import org.eclipse.swt.browser.AuthenticationEvent;
import org.eclipse.swt.browser.Browser;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Manage the xs transport (all ui related aspect for xs transport should be handled here).
 */
public class CTSBasedExportManager {

	private static final String CTS_APPLICATION_URL = "/sap/hana/xs/lm/index.html?page=CTSDeliveryUnitTab";
	private URI systemURI = null;
	private IWorkbenchPage workbenchPage;
	private ISAPSystem sapSystem;

	private static final String URL_SEP = "/";

	protected static final String VERSION_1 = "1";
	protected static final String VERSION_2 = "2";

	/**
	 * Constructor
	 * 
	 * @param systemURI
	 *            SAP System on which XS transport has to be performed
	 */
	public CTSBasedExportManager(URI systemURI) {
		this.systemURI = systemURI;
	}

	/**
	 * Execute the xs transport
	 * 
	 * 
	 * @throws ExecutionException
	 */
	public void execute() throws ExecutionException {
		
		setSAPSystem();
		
		try {
			// Opens in the external system browser; setSAPSystem must run first because getURL
			// reads sapSystem. Errors are logged and not passed to the caller.
			PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(new URL(getURL()));
		} catch (PartInitException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		} catch (MalformedURLException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
	}
	
	/**
	 * Execute the xs transport
	 * 
	 * 
	 * @throws ExecutionException
	 */
	private void _execute() throws ExecutionException {

		setSAPSystem();

		BrowserEditorInput input = null;
		URL url = null;
		try {
			url = new URL(getURL());
		} catch (MalformedURLException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
		
		// This input has no configuration and is used only to look up an already open editor; a
		// found editor is reopened with this input and getHeaders().
		input = new BrowserEditorInput(sapSystem, url, getAppOpenScript(), null);
		input.setPostData(getPostData());
		input.setHeaders(getHeaders());

		/* Check if the editor is open. Set the editor to open if we find one */
		BrowserEditor editor = null;

		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IEditorPart editorPart = null;
		if (workbenchWindow != null) {
			workbenchPage = workbenchWindow.getActivePage();
			editorPart = workbenchPage.findEditor(input);
		}

		if (editorPart instanceof BrowserEditor) {
			editor = (BrowserEditor) editorPart;
		}

		// No open editor matched, so build a full input carrying the title, basic-auth headers and
		// both handlers.
		if (editor == null) {

			BrowserEditorConfiguration configuration = new BrowserEditorConfiguration();
			configuration.setTitle(getPageTitle());

			input = new BrowserEditorInput(sapSystem, url, getAppOpenScript(), configuration);
			input.setPostData(getPostData());
			input.setHeaders(getBaseAuthenticationHeaders());
			input.setSessionHandler(getSessionHandler());
			input.setAuthenticationHandler(getAuthenticationHandler());
		}

		try {
			workbenchPage.openEditor(input, "com.sap.ndb.studio.admin.ui5.editors.browser");
		} catch (PartInitException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * POST data, if any
	 * 
	 * @return POST data
	 */
	protected String getPostData() {
		return null;
	}

	/**
	 * HTTP client headers, if any
	 * 
	 * @return HTTP client headers
	 */
	protected String[] getHeaders() {
		return null;
	}

	/**
	 * App open JavaScript
	 * 
	 * @return App open script
	 */
	protected String getAppOpenScript() {
		return null;
	}

	/**
	 * Session handler
	 * 
	 * @return Session handler
	 */
	protected IBrowserEditorSessionHandler getSessionHandler() {
		// Order matters: an open script selects form logon before stored credentials are
		// considered, and Kerberos is used only when neither applies.
		if (getAppOpenScript() != null) {
			return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Form);
		} else if (getBaseAuthenticationHeaders() != null) {
			return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Base64);
		} else {
			return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Kerberos);
		}
	}

	/**
	 * Authentication handler
	 * 
	 * @return Authentication handler
	 */
	protected IBrowserEditorAuthenticationHandler getAuthenticationHandler() {
		// A handler exists only when the OSS command-line option is set; otherwise null is
		// returned.
		if (CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.OSS)) {
			return new IBrowserEditorAuthenticationHandler() {

				@Override
				public void handleEvent(AuthenticationEvent event) {
					// Proxy credentials are read again on every authentication event, not captured
					// when the handler is created.
					SAPControlProxy proxy = SAPControlManager.getInstance().getProxy();
					event.user = proxy.getProxyAuthorization().getUsername();
					event.password = proxy.getProxyAuthorization().getPassword();
				}
			};
		}

		return null;
	}

	/**
	 * Compose the URL to the XS transport application
	 * 
	 * @return Return a composed URL
	 */
	protected String getURL() {
		final StringBuffer s = new StringBuffer();

		final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());

		if (sapSystemObject.isSecureXS()) {
			s.append("https://");
		} else {
			s.append("http://");
		}

		s.append(sapSystemObject.getXSHost());

		String service = getService();
		// The separator is added only for a non-empty service, which avoids "//" before the app
		// path.
		if (service != null && service.length() > 0) {
			s.append(URL_SEP);
			s.append(service);
		}

		s.append(getAppURL());

		return s.toString();
	}

	/**
	 * Sets the SAP system object
	 */
	public void setSAPSystem() {
		// On an invalid URI the error is only logged and sapSystem keeps its previous value.
		try {
			sapSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * URL to the CTS application
	 * 
	 * @return CTS Application URL
	 */
	public String getAppURL() {
		return CTS_APPLICATION_URL;
	}

	/**
	 * HTML page title
	 * 
	 * @return HTML page title
	 */
	protected String getPageTitle() {
		return Messages.TRANSPORT_MANAGEMENT_XMSG;
	}

	/**
	 * An optional XS service to prefix the transport URL
	 * 
	 * @return XS service to prefix the transport URL
	 */
	protected String getService() {
		return "";
	}

	/**
	 * HTTP headers needed for HTTP basic authentication
	 * 
	 * @return HTTP Headers
	 */
	protected String[] getBaseAuthenticationHeaders() {
		List<String> list = new ArrayList<String>();

		String username = null;
		String password = null;

		final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);

		// No headers when there are no credentials or the password is blank, which makes
		// getSessionHandler fall back to Kerberos.
		if (credentials == null || credentials.getPassword() == null
				|| credentials.getPassword().trim().length() == 0) {
			return null;
		}

		username = credentials.getUsername();
		password = credentials.getPassword();

		// Encodes "user:password" with the platform default charset; for example "u:p" becomes
		// "dTpw".
		String authHeader = EncodingUtils.encodeBase64((username + ":" + password).getBytes());

		list.add("Content-Type:application/x-www-form-urlencoded");
		list.add("Authorization: Basic " + authHeader);

		return list.toArray(new String[list.size()]);
	}

	/**
	 * An open script handler
	 * 
	 * @return An open script handler
	 */
	protected IBrowserEditorOpenScriptHandler getOpenScriptHandler() {
		return new IBrowserEditorOpenScriptHandler() {

			@Override
			public void execute(Browser browser, BrowserEditorInput input) {
				// Starts at VERSION_1 so that a failed or non-string version query still runs the
				// V1 script.
				String version = VERSION_1;

				try {
					/* Try to get the version via JavaScript */

					Object result = (String) browser.evaluate("return APP.getVersion();");

					if (result instanceof String) {
						version = (String) result;
					}
				} catch (Exception e1) {
					ImportExportPlugin.getLogger().log(e1.getMessage(), e1);
				}
				
				// Only "1" and "2" (case-insensitive) are handled; any other version runs no
				// script at all. Script failures are logged, not rethrown.
				try {
				if(version.equalsIgnoreCase(VERSION_1)){
					browser.execute(getOpenScriptV1());
				} else if(version.equalsIgnoreCase(VERSION_2)){
					browser.execute(getOpenScriptV2());
				}
				}catch (Exception e){
					ImportExportPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		};

	}

	/**
	 * The JavaScript statement used to open a specific view in LM application
	 * 
	 * @return V1 Open script
	 */
	private String getOpenScriptV1() {
		// Example output: APP.open("u","p","Dashboard"); and with no credentials,
		// APP.open(null,null,"Dashboard");
		String username = null;
		String password = null;

		final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);

		if (credentials != null) {
			username = credentials.getUsername();
			password = credentials.getPassword();
		}

		final StringBuffer s = new StringBuffer();
		s.append("APP.open(");

		if (username != null) {
			s.append(quote(username));
			if (password != null) {
				s.append(",");
				s.append(quote(password));
			} else {
				s.append(",null");
			}
		} else {
			s.append("null,null");
		}

		s.append(",");
		s.append(quote(getViewName()));

		String data = getExtraData();

		// Extra data is appended without quoting, so it must already be a valid JavaScript
		// expression.
		if (data != null) {
			s.append(",");
			s.append(data);
		}

		s.append(");");

		return s.toString();

	}

	/**
	 * The JavaScript statement for V2 of LM application
	 * 
	 * @return V2 Open script
	 */
	private String getOpenScriptV2() {
		// V2 takes no credentials, for example APP.open("Dashboard");
		final StringBuffer s = new StringBuffer();
		s.append("APP.open(");
		s.append(quote(getViewName()));

		String data = getExtraData();

		if (data != null) {
			s.append(",");
			s.append(data);
		}

		s.append(");");

		return s.toString();
	}

	/**
	 * Extra data to be passed to the open view script
	 * 
	 * @return Extra data
	 */
	private String getExtraData() {
		return null;
	}

	/**
	 * Wraps a given string in double quotation marks
	 * 
	 * @param s
	 *            String to be wrapped
	 * @return String wrapped in double quotation marks
	 */
	private String quote(String s) {
		// Adds only the surrounding quotes; the content is inserted exactly as given.
		return new StringBuilder().append("\"").append(s).append("\"").toString();
	}

	
	protected String getViewName() {
		return "Dashboard";
	}

}
