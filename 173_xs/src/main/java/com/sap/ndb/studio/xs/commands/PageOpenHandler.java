/*
 * A command handler base class that opens an XS page in the shared browser editor for the SAP
 * system behind the current selection. execute resolves the system and runs checkPreConditions. It
 * then builds the URL through SystemAccessUtil from the overridable service, page and parameter
 * hooks, and fills a BrowserEditorInput with headers, handlers and configuration before opening
 * the editor. Subclasses must supply a page title and may override any other hook. The hooks read
 * the protected fields that execute sets first, so they only give meaningful results during a call
 * to execute.
 */
package com.sap.ndb.studio.xs.commands;

import com.sap.ndb.studio.browser.BrowserPlugin;
import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.browser.editors.IBrowserEditorAuthenticationHandler;
import com.sap.ndb.studio.browser.editors.IBrowserEditorOpenScriptHandler;
import com.sap.ndb.studio.browser.editors.IBrowserEditorSessionHandler;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.xs.XSPlugin;
import com.sap.ndb.studio.xs.editor.XSBrowserEditorSessionHandler;
import com.sap.ndb.studio.xs.i18n.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.security.storage.EncodingUtils;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class PageOpenHandler extends AbstractHandler {

	/**
	 * Result of the latest execute call, reset to OK at its start and returned as the command
	 * result.
	 */
	protected IStatus status;
	/**
	 * First element of the current structured selection, or null when the selection is empty or
	 * not structured.
	 */
	protected Object element;
	/**
	 * Resolved from element. getURL and getBaseAuthenticationHeaders read it, so they need execute
	 * to have set it.
	 */
	protected ISAPSystem sapSystem;

	/**
	 * Final, so subclasses change behaviour only through the protected hooks.
	 */
	public final Object execute(ExecutionEvent event) throws ExecutionException {

		// The fields still hold values from the previous run, so they are reset before anything
		// reads them.
		status = Status.OK_STATUS;
		element = null;

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		// getSAPSystem reads element, so this call must come after the selection is read.
		sapSystem = getSAPSystem();
		if (sapSystem == null) {
			// Without a system, the handler returns a warning status without showing any dialog.
			status = BrowserPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_VALID_INPUT_notr);
			return status;
		}
		
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());

		// The dashboard is still opened when its preconditions fail
		final String applicationname = "Dashboard"; 
		String applicationName = null;
		try {
			// The command name is used both in dialog titles and to pick the Dashboard behaviour
			// below.
			applicationName = event.getCommand().getName();
		} catch (NotDefinedException e1) {
			e1.printStackTrace();
		}

		status = checkPreConditions(sapSystemObject,  applicationName, sapSystemObject.getSystemName());

		// generate URL
		BrowserEditorInput input = null;
		URL url = null;

		// Preconditions passed: a malformed URL turns the status into an error, so the editor is
		// not opened.
		if (status.isOK()) {
			try {
				url = new URL(getURL());
			} catch (MalformedURLException e) {
				status = XSPlugin.getStatusUtil().getStatus(Status.ERROR, e.getMessage(), e);
			}
		} else {
			
			// For any application other than the Dashboard, a failed precondition shows an error
			// dialog carrying the status and ends the command.
			if(!applicationName.equals(applicationname)){

				ErrorDialog.openError(HandlerUtil.getActiveShell(event),
						NLS.bind(Messages.XS_EDITOR_xtit, applicationName),
						NLS.bind(Messages.ERROR_OPEN_XS_EDITOR_xmsg, applicationName), status);
			
				return status;
				
			}
			
			// On the Dashboard path, the user sees the status message as information. The status
			// is then forced to OK after the URL attempt, so this path always reaches the
			// editor-opening block.
			MessageDialog.openInformation(HandlerUtil.getActiveShell(event),
					NLS.bind(Messages.XS_EDITOR_xtit, applicationName), status.getMessage());

			try {
				url = new URL(getURL());
			} catch (MalformedURLException e) {
				status = XSPlugin.getStatusUtil().getStatus(Status.ERROR, e.getMessage(), e);
			}

			status = Status.OK_STATUS;
		}

		if (status.isOK()) {

			BrowserEditorConfiguration configuration = getBrowserEditorConfiguration();
			// getAppOpenScript is also what getSessionHandler checks to choose form logon.
			input = new BrowserEditorInput(sapSystem, url, getAppOpenScript(), configuration);
			input.setId(getId());
			input.setPostData(getPostData());
			input.setHeaders(getHeaders());
			input.setHeaders(getBaseAuthenticationHeaders());
			input.setOpenScriptHandler(getOpenScriptHandler());
			input.setSessionHandler(getSessionHandler());
			input.setAuthenticationHandler(getAuthenticationHandler());

			try {
				// The editor is opened with the activation and match flags from the configuration.
				// The help context id is set on the input only after the open succeeds.
				HandlerUtil.getActiveSite(event).getPage().openEditor(input,
						"com.sap.ndb.studio.admin.ui5.editors.browser", input.getConfiguration().isActivate(),
						input.getConfiguration().getMatchFlags());
				input.setHelpContextId(getHelpContextId());
			} catch (PartInitException e) {
				// A PartInitException becomes an error status returned to the caller.
				status = BrowserPlugin.getStatusUtil().getStatus(Status.ERROR,
						Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e);
			}

		}

		return status;
	}

	protected ISAPSystem getSAPSystem() {
		return SystemAccessUtil.getSAPSystem(element);
	}

	protected BrowserEditorConfiguration getBrowserEditorConfiguration() {
		BrowserEditorConfiguration configuration = new BrowserEditorConfiguration();
		configuration.setTitle(getPageTitle());
		configuration.setImageDescriptor(getImageDescriptor());
		return configuration;
	}

	/**
	 * The service, page and parameter hooks feed the URL. With the defaults this yields the scheme
	 * and host followed by "/index.html".
	 */
	protected String getURL() {
		return SystemAccessUtil.getURL(sapSystem, getService(), getPageName(), getURLParameters());
	}

	protected abstract String getPageTitle();

	protected ImageDescriptor getImageDescriptor() {
		return null;
	}

	protected String getId() {
		return null;
	}

	protected String getExtraData(ExecutionEvent event) {
		return null;
	}

	protected String getPostData() {
		return null;
	}

	protected String[] getHeaders() {
		return null;
	}

	protected String getHelpContextId() {
		return null;
	}

	protected IBrowserEditorOpenScriptHandler getOpenScriptHandler() {
		return null;
	}

	/**
	 * The logon kind is chosen in a fixed order: Form when an open script exists, Base64 when
	 * basic-auth headers can be built from DB credentials, and Kerberos otherwise.
	 */
	protected IBrowserEditorSessionHandler getSessionHandler() {
		if (getAppOpenScript() != null) {
			return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Form);
		}
		if(getBaseAuthenticationHeaders() != null){
			return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Base64);
		}   
		return new XSBrowserEditorSessionHandler(XSBrowserEditorSessionHandler.LOGON.Kerberos);
	}

	protected IBrowserEditorAuthenticationHandler getAuthenticationHandler() {
		return null;
	}

	/**
	 * An empty service adds no path segment to the URL.
	 */
	protected String getService() {
		return "";
	}

	protected String getPageName() {
		return "index.html"; //$NON-NLS-1$
	}

	protected List<Map.Entry<String, String>> getURLParameters() {
		return null;
	}

	protected String getAppOpenScript() {
		return null;
	}

	/**
	 * Returns null when there are no DB credentials or the username is null or blank. That null
	 * makes getSessionHandler fall back to Kerberos. For username "u" and password "p", "u:p"
	 * encodes to "dTpw", giving "Authorization: Basic dTpw".
	 */
	protected String[] getBaseAuthenticationHeaders() {
		ArrayList<String> list = new ArrayList<String>();
		String username = null;
		String password = null;
		String authHeader;
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
				sapSystem.getName());

		BaseCredentials crendetials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		if(crendetials != null) {
			if(crendetials.getUsername() != null && crendetials.getUsername().trim().length() != 0){
				username = crendetials.getUsername();
				password = crendetials.getPassword();
			}else{
				return null;
			}
		}else{
			return null;
		}
		

		// The bytes come from the platform default charset.
		authHeader = 
				EncodingUtils.encodeBase64((username + ":" + //$NON-NLS-1$
						password).getBytes());

		list.add("Content-Type:application/x-www-form-urlencoded");
		list.add("Authorization: Basic " + authHeader);

		return list.toArray(new String[list.size()]);
	}

	/**
	 * The default allows every call. A subclass returns a non-OK status to trigger the dialogs in
	 * execute.
	 */
	protected IStatus checkPreConditions(SAPSystemObject systemObject, String applicationName, String systemName) {
		return Status.OK_STATUS;
	}
}
