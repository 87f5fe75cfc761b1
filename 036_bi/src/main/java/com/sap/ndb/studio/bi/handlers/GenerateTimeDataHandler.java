/*
 * Runs a command that resolves the current selection to an ISAPSystem, turns its name into a URI
 * and checks that system's connection under a busy cursor. Only when that check returns an OK
 * status are the wizard page and a size-limited dialog built. The progress runnable leaves its
 * results in the status and dialog fields. After the busy cursor ends, execute reads them to
 * either open the dialog or show the status in an error dialog.
 */
package com.sap.ndb.studio.bi.handlers;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.quickview.generatetimedata.GenerateTimeDataActionWizard;
import com.sap.ndb.studio.bi.quickview.generatetimedata.GenerateTimeDataWizardPage;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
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

/**
 * Opens the Generate Time Data wizard for the selected system after checking
 * its connection status.
 */
public class GenerateTimeDataHandler extends AbstractHandler {

	/**
	 * Lower bounds for the dialog size; getInitialSize below takes the larger of each bound and
	 * the computed size.
	 */
	private final int MIN_DIALOG_WIDTH = 560;
	private final int MIN_DIALOG_HEIGHT = 640;

	/**
	 * Written by the progress runnable and read after busyCursorWhile returns. An anonymous class
	 * cannot assign the method's locals, so fields carry the results.
	 */
	private IStatus status;
	private WizardDialog dialog;

	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// Finishing delegates to the first page's performFinish and then uses that page's
		// completion flag, so the dialog stays open when the page marks itself incomplete. With no
		// pages or a different page type it returns false.
		final GenerateTimeDataActionWizard wizard = new GenerateTimeDataActionWizard() {
			@Override
			public boolean performFinish() {
				int pageCount = getPageCount();

				IWizardPage[] pagesAll = getPages();

				if (pageCount > 0) {
					IWizardPage wizardPage = pagesAll[0];
					if (wizardPage instanceof GenerateTimeDataWizardPage) {
						GenerateTimeDataWizardPage generateTimeDataPage = (GenerateTimeDataWizardPage) wizardPage;
						generateTimeDataPage.performFinish();
						if(generateTimeDataPage.isPageComplete()) {
							return true;
						} else {
							return false;
						}
					}
				}

				return false;
			}
		};

		wizard.setWindowTitle(Messages.Generate_Time_Data0_XMSG);

		Object selectedSystem = ((StructuredSelection) HandlerUtil
				.getCurrentSelection(event)).getFirstElement();

		ISAPSystem sapSystemObject = null;

		// Get system container 
		if (selectedSystem instanceof ISAPSystem) {
			sapSystemObject = (ISAPSystem) selectedSystem;
		}
		
		// Any other selection, or an empty one whose first element is null, ends the command
		// without opening anything.
		if (sapSystemObject == null)
			return null;

		final URI systemURI = URIToolKit.getURIFromSystemName(sapSystemObject
				.getName());
		
		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();

		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					// The page and dialog are created only after an OK result, so the wizard never
					// receives a page for a system whose check failed.
					status = SystemUsageUtil.checkConnectionStatus(systemURI, true, true);

					if (status != null && status.isOK()) {
						GenerateTimeDataWizardPage generateTimeDataWizardPage = new GenerateTimeDataWizardPage(
								Messages.Generate_Time_Data0_XMSG, systemURI);

						wizard.addPage(generateTimeDataWizardPage);

						dialog = new WizardDialog(
								HandlerUtil.getActiveShell(event), wizard) {
							@Override
							protected Point getInitialSize() {
								// Example: a computed size of 500 by 700 becomes 560 by 700.
								Point initialSize = super.getInitialSize();
								return new Point(Math.max(MIN_DIALOG_WIDTH,
										initialSize.x), Math.max(
										MIN_DIALOG_HEIGHT, initialSize.y));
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

		// When the runnable was interrupted or failed before setting an OK status, the else branch
		// reports through the error dialog instead.
		if (status != null && status.isOK()) {
			if (dialog != null) {
				dialog.open();
			}
		} else {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event),
					Messages.Generate_Time_Data0_XMSG,
					com.sap.ndb.studio.modeler.i18n.Messages.ERROR_ON_OPERATION_XMSG,
					status);
		}

		return null;
	}
}
