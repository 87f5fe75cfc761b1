/*
 * Lets the user change the authoring schema of the system selected in a viewer. Under a busy
 * cursor, a runnable checks the system's connection and, only on an OK status, builds a one-page
 * wizard and its dialog. The status and dialog fields carry those results out of the runnable.
 * After busyCursorWhile returns, execute reads them and either opens the dialog or shows the
 * failing status in an error dialog.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.changeauthoringschema.ChangeAuthoringSchemaActionWizard;
import com.sap.ndb.studio.modeler.quickview.changeauthoringschema.ChangeAuthoringSchemaWizardPage;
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

public class ChangeAuthoringSchemaHandler extends AbstractHandler {

	/**
	 * Lower bounds in pixels for the dialog's first size; the dialog's preferred size wins on any
	 * axis where it is larger.
	 */
	private final int MIN_DIALOG_WIDTH = 560;
	private final int MIN_DIALOG_HEIGHT = 640;
	/**
	 * Written inside the runnable and read after it returns; both fields keep their values from
	 * one execution to the next.
	 */
	private IStatus status;
	private WizardDialog dialog;

	public Object execute(final ExecutionEvent event) throws ExecutionException {

		Object selectedSystem = ((StructuredSelection) HandlerUtil
				.getCurrentSelection(event)).getFirstElement();
		ISAPSystem sapSystemObject = null;
		if (selectedSystem instanceof ISAPSystem) {

			sapSystemObject = (ISAPSystem) selectedSystem;

		}

		if (sapSystemObject == null) {
			return null;
		}

		final URI systemURI = URIToolKit
				.getURIFromSystemName(sapSystemObject.getName());

		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();

		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// A null or non-OK result stops the runnable before any wizard or dialog is
					// built, so the error branch below reports it.
					status = SystemUsageUtil.checkConnectionStatus(systemURI,
							true, true);

					if (status == null || !status.isOK()) {
						return;
					}

					ChangeAuthoringSchemaActionWizard wizard = new ChangeAuthoringSchemaActionWizard() {

						// Finishing hands the work to the first page only. It returns true,
						// letting the dialog close, when that page is the schema page. It returns
						// false, keeping the dialog open, when there are no pages or the first
						// page is of another type.
						@Override
						public boolean performFinish() {

							boolean result = false;
							int pageCount = this.getPageCount();
							IWizardPage[] pagesAll = this.getPages();
							if (pageCount > 0) {

								IWizardPage wizardPage = pagesAll[0];
								if (wizardPage instanceof ChangeAuthoringSchemaWizardPage) {

									ChangeAuthoringSchemaWizardPage migratePage = (ChangeAuthoringSchemaWizardPage) wizardPage;
									migratePage.performFinish();
									result = true;
								}

							}

							return result;
						}

					};
					wizard.setWindowTitle(Messages.CHANGE_AUTHORING_SCHEMA_XMSG);
					ChangeAuthoringSchemaWizardPage changeAuthoringSchemaWizardPage = new ChangeAuthoringSchemaWizardPage(
							Messages.CHANGE_AUTHORING_SCHEMA_XMSG, systemURI);
					wizard.addPage(changeAuthoringSchemaWizardPage);

					dialog = new WizardDialog(HandlerUtil.getActiveShell(event),
							wizard) {

						// Raises the preferred size to the minimums axis by axis: a preferred 400
						// by 700 becomes 560 by 700.
						@Override
						protected Point getInitialSize() {

							Point initialSize = super.getInitialSize();
							return new Point(Math.max(MIN_DIALOG_WIDTH,
									initialSize.x), Math.max(MIN_DIALOG_HEIGHT,
									initialSize.y));
						}
					};

				}
			});

		} catch (InterruptedException e) {
			// An interrupted or failed runnable is only logged; control still falls through to the
			// status check below.
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// The dialog opens here, on return from the busy-cursor call, and only if the runnable
		// stored an OK status and built a dialog.
		if (status != null && status.isOK()) {

			if (dialog != null) {
				dialog.open();
			}
		} else {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event),
					Messages.CHANGE_AUTHORING_SCHEMA_XMSG,
					Messages.ERROR_ON_OPERATION_XMSG, status);
		}

		return null;
	}

}
