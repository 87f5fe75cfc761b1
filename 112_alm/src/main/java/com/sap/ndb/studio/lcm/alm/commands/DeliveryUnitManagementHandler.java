/*
 * Opens the delivery unit management page of the lifecycle-management web service in the external
 * browser, for the system that HALMPlugin.getSAPSystem finds in the current selection. The address
 * is built by SystemAccessUtil.getURL, and the resulting status is kept in a field and returned.
 */
package com.sap.ndb.studio.lcm.alm.commands;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.alm.internal.HALMPlugin;
import com.sap.ndb.studio.lcm.alm.internal.i18n.Messages;
import com.sap.ndb.studio.xs.commands.SystemAccessUtil;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Handler for opening the delivery unit management web UI from studio
 *
 */
public class DeliveryUnitManagementHandler extends AbstractHandler {

	/**
	 * Service path and page query that are passed to SystemAccessUtil.getURL together.
	 */
	private static final String SERVICE_STRING = "sap/hana/xs/lm"; //$NON-NLS-1$
	private static final String PAGE_STRING = "index.html?page=DUManagementTab"; //$NON-NLS-1$
	/**
	 * Holds the status of the most recent execution; subclasses can read it after execute returns.
	 */
	protected IStatus status;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Cleared to OK first, so only failures in this run change it.
		status = Status.OK_STATUS;
		ISAPSystem sapSystem = HALMPlugin.getSAPSystem(event);
		if (sapSystem != null) {
			try {
		        URL url = new URL(SystemAccessUtil.getURL(sapSystem, SERVICE_STRING, PAGE_STRING, null));
		        PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(url);
			} catch (PartInitException e) {
				// The external browser could not be opened, which is reported as an ERROR that
				// wraps the PartInitException.
				status = HALMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e);
			} catch (MalformedURLException e1) {
				// The text from getURL did not parse as a URL; its exception message becomes the
				// status text.
				status = HALMPlugin.getStatusUtil().getStatus(IStatus.ERROR, e1.getMessage(), e1);
			}
		} else {
    		// The selection held nothing that maps to a system, so this returns a WARNING and
    		// opens no browser.
    		status = HALMPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_VALID_INPUT_notr);
    	}
		return status;
	}
}
