/*
 * Decides which page follows the system choice in the auto-documentation quick launch wizard, and
 * builds an error dialog that opens with its details area already shown. getNextPage maps the
 * chosen system to a URI and checks that the system can be reached. It then creates a
 * SelectObjectWizardPage for that system and hands both the page and the URI to the owning
 * AutoDocumentActionWizard, whose performFinish reads them. The URI of the last accepted system is
 * kept, so going back and forward with the same system reuses the existing page.
 */
package com.sap.ndb.studio.modeler.quickview.autodocument;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.type.cr4e.wizard.pages.SelectObjectWizardPage;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class AutoDocumentSystemSelectionPage extends AbstractSystemSelectionPage {

	private SelectObjectWizardPage selectObjectWizardPage;
	/**
	 * Passed unchanged to each new SelectObjectWizardPage, and stays null if the setter was never
	 * called.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources;
	/**
	 * Set only after a system passes every check, so a refused or unreachable system is checked
	 * again on the next attempt.
	 */
	private URI previousSystemURI;

	/**
	 * The caller's message becomes the only child status under the connection-error heading;
	 * returns the index from dialog.open() of the button the user pressed.
	 */
	protected int showActivationDetailsErorDialog(String errorMessage) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor",
				IStatus.ERROR, Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
		Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage);
		multiStatus.add(status);
		int pressedButtonIndex = 0;
		final ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.REPLOY_XTIT, null, multiStatus);
		pressedButtonIndex = dialog.open();
		return pressedButtonIndex;
	}

	public static ErrorDialog getErrorDialogWithOk(Shell shell, String title, String dialogMessage, IStatus displayStatus) {
		
		// Creating error dialog , ok button added		
		final ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.ERROR | IStatus.WARNING | IStatus.INFO) {
			

			@Override
			protected int getShellStyle() {
				return super.getShellStyle() | SWT.SHEET;
			}

			@Override
			public void create() {
				super.create();
				// Used to show the details area by default
				showDetailsArea();							
			}
		};
		
		return dialog;
	}
	@Override
	public IWizardPage getNextPage() {
		
		/* Connecting to the selected repository */
		SAPSystem sapSystemObject = getSelectedSystem();
		if(sapSystemObject != null) {
			URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if(currentSystemURI == null){
				return null;
			} else if(currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return selectObjectWizardPage;
			} else if (!isSystemAccessible(sapSystemObject, true, true)) {
				setPageComplete(false);
				return null;
			} else {
				if(getWizard() == null) {
					return null;
				}
				if(getWizard().getContainer() == null) {
					return null;
				}
				previousSystemURI = currentSystemURI;
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				// A new page replaces any previous one, so switching to a different system drops
				// the objects chosen for the old one.
				selectObjectWizardPage = new SelectObjectWizardPage(Messages.AUTO_DOCUMENT_TITLE_XTXT,currentSystemURI,analyticalObjectsResources);
				selectObjectWizardPage.setWizard(getWizard());
				((AutoDocumentActionWizard)getWizard()).setSelectObjectWizardPage(selectObjectWizardPage);
				// to set the system URI
				((AutoDocumentActionWizard)getWizard()).setSystemUri(currentSystemURI);
				return selectObjectWizardPage;
			}
				
		}
		return null;
	}

	/**
	 * To get the list of objects in the tree
	 * @return <code>analyticalObjectsResources</code> list of resources
	 */
	public ArrayList<IAnalyticalObjectsResource> getAnalyticalObjectsResources() {
		return analyticalObjectsResources;
	}

	/**
	 * To set the list of objects in the tree
	 * @param analyticalObjectsResources list of resources
	 */
	public void setAnalyticalObjectsResources(
			ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources) {
		this.analyticalObjectsResources = analyticalObjectsResources;
	}
}
