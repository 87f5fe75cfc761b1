package com.sap.ndb.studio.bi.quickview.generatetimedata;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * This class extends the abstract system selection page.
 * Includes the overwritten method getNextPage.
 * It checks the selected system on accessibility and leads to
 * the generate time data page for that system.
 * 
 */
public class GenerateTimeDataSystemSelectionPage extends AbstractSystemSelectionPage {

	private GenerateTimeDataWizardPage generateTimeDataWizardPage;
	/**
	 * URI of the system the current generate page was built for. getNextPage uses it to reuse that
	 * page instead of building a new one.
	 */
	private URI previousSystemURI;

	/**
	 * Shows an error dialog with the given message as details.
	 * 
	 * @param alertMessage the detail message
	 * @return the index of the pressed button
	 */
	protected int showActivationDetailsErorDialog(String alertMessage) {
			// The message goes in as a child status so that ErrorDialog shows it in the details
			// area, which getErrorDialogWithOk forces open.
			MultiStatus multiStatus = new MultiStatus(
					"com.sap.ndb.studio.modeler.editor", IStatus.ERROR,
					Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
			IStatus firstSubStatus = new Status(IStatus.ERROR,
					"com.sap.ndb.studio.modeler.editor", alertMessage);

			multiStatus.add(firstSubStatus);

			ErrorDialog showErrorDialogWithOkButton = getErrorDialogWithOk(
					Display.getDefault().getActiveShell(),
					Messages.REPLOY_XTIT, null,
					multiStatus);
			int open = 0;
			open = showErrorDialogWithOkButton.open();
			return open;
		}

	/**
	 * Creates an error dialog that opens with its details area shown.
	 * 
	 * @param parent the parent shell
	 * @param dialogTitle the dialog title
	 * @param message the dialog message
	 * @param status the status to display
	 * @return the error dialog
	 */
	public static ErrorDialog getErrorDialogWithOk(Shell parent,
			String dialogTitle, String message, IStatus status) {
		ErrorDialog patchedErrorDialog = new ErrorDialog(parent, dialogTitle,
				message, status, IStatus.INFO | IStatus.WARNING | IStatus.ERROR) {
			@Override
			protected int getShellStyle() {
				return super.getShellStyle() | 0x10000000;
			};

			// Force details open
			@Override
			public void create() {
				// Create dialog content
				super.create();

				// Load details area
				showDetailsArea();
			}
		};
		return patchedErrorDialog;
	}

	/**
	 * Method to record the changed selection and return the
	 * appropriate page.
	 * 
	 * @return The generate time data page, or null if the system cannot be used.
	 */
	@Override
	public IWizardPage getNextPage() {
		final SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject == null) {
			// With no system selected there is no next page, so the wizard cannot advance.
			return null;
		}
		final URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
		if (currentSystemURI == null) {
			return null;
		}
		else if (currentSystemURI.equals(previousSystemURI)) {
			// For the same system, the existing page is returned with its state kept, and the
			// accessibility check is not repeated.
			previousSystemURI = currentSystemURI;
			return generateTimeDataWizardPage;
		}
		else {
			// The accessibility check only runs when the selection moves to a different system.
			// Returning null keeps the wizard on this page.
			if (!isSystemAccessible(sapSystemObject, true, true)) {
				setPageComplete(false);
				return null;
			}
			
			if (getWizard() == null) {
				return null;
			}

			if (getWizard().getContainer() == null) {
				return null;
			}

			// The URI is recorded only after every check has passed, so a failed attempt is
			// retried on the next call. Finishing is disabled until the new page allows it.
			previousSystemURI = currentSystemURI;
			((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);

			// A new page is built for each newly chosen system and is bound to that system's URI.
			generateTimeDataWizardPage = new GenerateTimeDataWizardPage(com.sap.ndb.studio.bi.i18n.Messages.Generate_Time_Data0_XMSG, currentSystemURI);
			generateTimeDataWizardPage.setWizard(getWizard());
			return generateTimeDataWizardPage;
		}
	}
}
