/*
 * Opens a wizard for managing a package-specific default schema on the system selected in the
 * tree, but only after a connection check on that system succeeds. The wizard hands finish and
 * cancel to its first page. The connection check, the page creation and the dialog creation run
 * inside a busy-cursor runnable that writes the status and dialog fields. After the runnable
 * returns, execute reads those fields and either opens the dialog or shows an error dialog built
 * from the status.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.PackageDefaultSchemaActionWizard;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.PackageDefaultSchemaWizardPage;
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

public class PackageDefaultSchemaHandler extends AbstractHandler {

	/**
	 * Minimum width and height in pixels for the wizard dialog's first display; a larger size
	 * computed by the dialog is kept.
	 */
	private final int MIN_DIALOG_WIDTH = 560;

	private final int MIN_DIALOG_HEIGHT = 640;

	/**
	 * Written by the progress runnable and read by execute after it returns; a field is needed
	 * because the anonymous runnable cannot assign a local of execute.
	 */
	private IStatus status;
	
	/**
	 * Built only when the connection status is OK; execute opens it only in that case.
	 */
	private WizardDialog dialog;
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		

		final PackageDefaultSchemaActionWizard wizard = new PackageDefaultSchemaActionWizard() {

			@Override
			public boolean performFinish() {

				// The finish result is whatever the first page's performFinish returns; with no
				// page of the expected type it returns false, which JFace treats as "keep the
				// wizard open".
				int pageCount = getPageCount();
				IWizardPage[] pagesAll = getPages();

				if (pageCount > 0) {
					IWizardPage wizardPage = pagesAll[0];
					if (wizardPage instanceof PackageDefaultSchemaWizardPage) {
						PackageDefaultSchemaWizardPage packageDefaultSchemaPage = (PackageDefaultSchemaWizardPage) wizardPage;
						return packageDefaultSchemaPage.performFinish();
						
					}
				}

				return false;
			}

			@Override
			public boolean performCancel() {

				// Returns true, letting the dialog close, only after the first page has handled
				// the cancel; otherwise false keeps the dialog open.
				int pageCount = getPageCount();
				IWizardPage[] pagesAll = getPages();

				if (pageCount > 0) {
					IWizardPage wizardPage = pagesAll[0];
					if (wizardPage instanceof PackageDefaultSchemaWizardPage) {
						PackageDefaultSchemaWizardPage packageDefaultSchemaPage = (PackageDefaultSchemaWizardPage) wizardPage;
						packageDefaultSchemaPage.performCancel();
						return true;
						
					}
				}

				return false;							
			}			
		};

		wizard.setWindowTitle(Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG);

		ISAPSystem sapSystemObject = null;
		
		// Casts the current selection to StructuredSelection and looks only at its first element.
		Object selectedSystem = ((StructuredSelection) HandlerUtil.getCurrentSelection(event)).getFirstElement();

		if (selectedSystem instanceof ISAPSystem) {
			sapSystemObject = (ISAPSystem) selectedSystem;
		}

		// When the first element is not a system, the command ends here with no dialog and no
		// error.
		if (sapSystemObject == null) {
			return null;
		}

		// The same system URI feeds both the connection check and the wizard page.
		final URI systemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());

		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			// busyCursorWhile blocks execute until the runnable completes, so status and dialog
			// are set before the checks below read them.
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					status = SystemUsageUtil.checkConnectionStatus(systemURI, true, true);

					if (status != null && status.isOK()) {
						
						final PackageDefaultSchemaWizardPage packageDefaultSchemaPage = new PackageDefaultSchemaWizardPage(
							Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG, systemURI);			
			
						// The page is added before the dialog is built, so the wizard already
						// holds its page when the dialog opens.
						wizard.addPage(packageDefaultSchemaPage);
			
						dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
			
							@Override
							protected Point getInitialSize() {
			
								final Point initialSize = super.getInitialSize();
			
								// Each side is raised to at least its minimum: a computed size of
								// 500 by 700 becomes 560 by 700.
								return new Point(Math.max(MIN_DIALOG_WIDTH, initialSize.x), Math.max(MIN_DIALOG_HEIGHT,
										initialSize.y));
							}
						};
					}
					
				}
			});
		} catch (InterruptedException e1) {
			// An interruption or a failure inside the runnable is only logged; the status check
			// below then decides what the user sees.
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InvocationTargetException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
		// The dialog opens only when the status is OK and the dialog was built; any other outcome
		// shows an error dialog carrying the status.
		if(status != null && status.isOK()){
			
			if(dialog != null){
				dialog.open();
			}
			
		} else{
			ErrorDialog.openError(HandlerUtil.getActiveShell(event), 
					Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG,
					Messages.ERROR_ON_OPERATION_XMSG, status);
		}
		return null;
	}
}
