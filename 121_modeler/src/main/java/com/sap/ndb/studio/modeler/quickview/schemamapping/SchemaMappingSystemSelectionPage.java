/*
 * Lets the user pick a system and supplies a schema mapping page built for that system as the next
 * page, and it also builds error dialogs. The page and its system's URI are cached together. The
 * same system reuses the cached page without an access check, while a new system is checked and
 * gets a fresh page.
 */
package com.sap.ndb.studio.modeler.quickview.schemamapping;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SchemaMappingSystemSelectionPage extends AbstractSystemSelectionPage {

	private SchemaMappingWizardPage schemaMappingWizardPage;
	private Object previousSystemURI;

	/**
	 * Shows the message as a child of a connection-error status, in a dialog whose details are
	 * already open, and returns what dialog.open() gives back.
	 */
	protected int showActivationDetailsErorDialog(String errorMessage) {
		final MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", IStatus.ERROR, //$NON-NLS-1$
				Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
		final Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage); //$NON-NLS-1$
		multiStatus.add(status);

		int pressedButtonIndex = 0;
		final ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.REPLOY_XTIT,
				null, multiStatus);
		pressedButtonIndex = dialog.open();

		return pressedButtonIndex;

	}

	/**
	 * SWT.SHEET is added to the shell style, and the details area is opened during create, so the
	 * child message shows without a click.
	 */
	public static ErrorDialog getErrorDialogWithOk(Shell shell, String title, String dialogMessage,
			IStatus displayStatus) {
		ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.ERROR
			      | IStatus.INFO | IStatus.WARNING) {
			  protected int getShellStyle() {
			    return super.getShellStyle() | SWT.SHEET;
			   }

			   public void create() {
			    super.create();
			    showDetailsArea();
			   }
		};
		return dialog;
	}

	@Override
	public IWizardPage getNextPage() {
		SAPSystem sapSystemObject = getSelectedSystem();

		if (sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

			if (currentSystemURI == null) {
			  return null;
			} else if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return schemaMappingWizardPage;
			}
			else if (isSystemAccessible(sapSystemObject, true, true) == false) {
				setPageComplete(false);
				return null;
			} else {
				if (getWizard() == null)
					return null;

				if (getWizard().getContainer() == null)
					return null;

				// The URI is stored only after the access, wizard and container checks pass, so a
				// call that returns null earlier leaves the cache as it was.
				previousSystemURI = currentSystemURI;
				schemaMappingWizardPage = new SchemaMappingWizardPage(Messages.MANAGE_SCHEMA_MAPPING_XMSG, currentSystemURI);
				schemaMappingWizardPage.setWizard(getWizard());
				return schemaMappingWizardPage;
			}
		}
		return null;
	}
}
