/*
 * Resolves the SAP system behind the current selection and opens the installation container page
 * of the sap/hana/xs/lm service, with Eclipse named as client in the query, in the external
 * browser. execute records the outcome in the status field and returns it: OK on success, an error
 * when the browser fails or the URL is malformed, or a warning when no system is found.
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
 * Opens the Product Installation Application in the default browser.
 *
 */
public class ProductInstallationHandler extends AbstractHandler {

	private static final String SERVICE_STRING = "sap/hana/xs/lm"; //$NON-NLS-1$
	private static final String PAGE_STRING = "index.html?container=Installation&client=Eclipse"; //$NON-NLS-1$
	protected IStatus status;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		status = Status.OK_STATUS;
		// Null when no system can be derived from the first selected element.
		ISAPSystem sapSystem = HALMPlugin.getSAPSystem(event);
		if (sapSystem != null) {
			status = Status.OK_STATUS;
			try {
				PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser()
						.openURL(new URL(SystemAccessUtil.getURL(sapSystem, SERVICE_STRING, PAGE_STRING, null)));
			} catch (PartInitException e) {
				// Failure to open the browser maps to an error with a fixed message and the cause
				// attached.
				status = HALMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e);
			} catch (MalformedURLException e1) {
				status = HALMPlugin.getStatusUtil().getStatus(IStatus.ERROR, e1.getMessage(), e1);
			}
		} else {
			status = HALMPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_VALID_INPUT_notr);
		}
		return status;
	}
}
