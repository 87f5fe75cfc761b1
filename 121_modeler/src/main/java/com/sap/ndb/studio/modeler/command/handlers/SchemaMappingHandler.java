/*
 * Opens a schema mapping wizard for the first selected ISAPSystem. The wizard is built first, and
 * its finish and cancel are delegated to its first page. The system's connection is then checked
 * under a busy cursor, and only an OK status leads the runnable to add the page and create the
 * dialog. The status and the dialog are held in fields so that execute can read them after
 * busyCursorWhile returns. It then either opens the dialog or shows an error dialog carrying that
 * status.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.schemamapping.SchemaMappingActionWizard;
import com.sap.ndb.studio.modeler.quickview.schemamapping.SchemaMappingWizardPage;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class SchemaMappingHandler extends AbstractHandler {

	private final int MIN_DIALOG_WIDTH = 560; // minimum initial width of the wizard dialog
	private final int MIN_DIALOG_HEIGHT = 640; // minimum initial height of the wizard dialog
	/**
	 * Written inside the progress runnable and read afterwards by execute to choose between the
	 * wizard and the error dialog.
	 */
	private IStatus status;
	/**
	 * Created only when the connection check returns an OK status, so it can stay null when the
	 * check fails.
	 */
	private WizardDialog dialog;

	/**
	 * Opens the schema mapping wizard for the selected system once its connection is available.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
			// Create the wizard delegating finish and cancel to its first page
		final SchemaMappingActionWizard wizard = new SchemaMappingActionWizard(){

			@Override
			public boolean performFinish() {
				// Only the first page is consulted. Returning false when there are no pages, or
				// when that page is of another type, keeps the wizard open.
				int pageCount = getPageCount();
				IWizardPage[] pagesAll = getPages();
				if (pageCount > 0) {
					IWizardPage wizardPage = pagesAll[0];
					if (wizardPage instanceof SchemaMappingWizardPage){
						SchemaMappingWizardPage schemaMappingPage = (SchemaMappingWizardPage)wizardPage;
						return schemaMappingPage.performFinish();
					}
				}
				return false;
			}

			@Override
			public boolean performCancel() {
				// Returns true only after the first page has handled the cancel. Otherwise it
				// returns false, which JFace treats as refusing to close the dialog.
				int pageCount = getPageCount();
				IWizardPage[] pagesAll = getPages();
				if (pageCount > 0) {
					IWizardPage wizardPage = pagesAll[0];
					if (wizardPage instanceof SchemaMappingWizardPage){
						SchemaMappingWizardPage schemaMappingPage = (SchemaMappingWizardPage)wizardPage;
						schemaMappingPage.performCancel();
						return true;
					}
				}
				return false;
			}
			
			
			
			
		};
		wizard.setWindowTitle(Messages.MANAGE_SCHEMA_MAPPING_XMSG);

		// The cast requires a StructuredSelection, and only its first element is considered.
		Object selectedSystem = ((StructuredSelection) HandlerUtil.getCurrentSelection(event)).getFirstElement();
		ISAPSystem sapSystemObject = null;
		if (selectedSystem instanceof ISAPSystem) {
			sapSystemObject = ((ISAPSystem) selectedSystem);
		}

		// For any selection other than a system, the handler does nothing and shows no dialog.
		if (sapSystemObject == null)
			return null;

		final URI systemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {

			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// SAP connection status check
					status = SystemUsageUtil.checkConnectionStatus(systemURI, true, true);
					// The page and the dialog are built only for an OK status, so a failed check
					// leaves the wizard without pages.
					if (status != null && status.isOK()) {

						SchemaMappingWizardPage schemaMappingWizardPage = new SchemaMappingWizardPage(Messages.MANAGE_SCHEMA_MAPPING_XMSG, systemURI);

						wizard.addPage(schemaMappingWizardPage);

						dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {

							// Each dimension is raised to at least the minimum. For example, a
							// computed 500x700 becomes 560x700.
							protected org.eclipse.swt.graphics.Point getInitialSize() {
								Point initialSize = super.getInitialSize();
								return new org.eclipse.swt.graphics.Point(Math.max(MIN_DIALOG_WIDTH, initialSize.x), Math.max(MIN_DIALOG_HEIGHT,
										initialSize.y));
							}
						};
						
						
					}
				}
			});
		} catch (InterruptedException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// If the runnable was interrupted or threw, status may be unset or not OK, and the error
		// branch runs instead.
		if (status != null && status.isOK()) {
			if (dialog != null)
				dialog.open();
		} else {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.MANAGE_SCHEMA_MAPPING_XMSG, Messages.ERROR_ON_OPERATION_XMSG, status);
		}

		return null;
	}

}
