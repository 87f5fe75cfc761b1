/*
 * Creates a new view and opens it in the view editor. Its one page collects the view's name,
 * package and description, using the package URI, editing state, repository and resource type held
 * by the base wizard. performFinish checks the page, then runs doFinish through the wizard
 * container. doFinish schedules the editor opening on the UI thread with an editor input marked as
 * a new model.
 */
package com.sap.ndb.studio.view.ui.wizards;

import com.sap.ndb.studio.modeler.base.INewViewInfo;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.pages.ViewGeneralPage;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ViewWizard extends ModelerBaseWizard implements INewWizard {

	/**
	 * {@link INewViewInfo }
	 */
	private INewViewInfo newViewInfo;

	/**
	 * Page for obtaining the information about the view
	 */
	private ViewGeneralPage viewGeneralPage;

	public ViewWizard() {
		setWindowTitle(Messages.VIEW_GENERAL_WIZARD_TITLE_XTIT);
	}

	/**
	 * No setup is needed here; the page is built from state inherited from the base wizard.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Nothing here
	}

	@Override
	public void addPages() {
		viewGeneralPage = new ViewGeneralPage(Messages.VIEW_GENERAL_WIZARD_PAGE_NAME_XTIT, packageURI, pkgEditingState, getRepository(), resourceType);
		addPage(viewGeneralPage);
		// The shell height depends on this flag: 600 when it holds, otherwise 580.
		if (Util.isSP8UIFeatureSupported()) {
			getShell().setSize(500, 600);
		} else {
			getShell().setSize(500, 580);
		}

	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard. We
	 * will create an operation and run it using wizard as execution context.
	 */
	public boolean performFinish() {
		// Description and name checks run before isPageComplete is read, so any page state they
		// change counts; returning false keeps the wizard open.
		viewGeneralPage.setViewDescription();
		viewGeneralPage.checkNameExistence();
		if (!viewGeneralPage.isPageComplete()) {
			return false;
		}
		newViewInfo = viewGeneralPage.getNewViewInfo();

		try {
			URIToolKit.getObjectURI(URIToolKit.createPackageURI(systemURI,
					newViewInfo.getPackage()), resourceType,
					newViewInfo.getName());
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		IRunnableWithProgress op = new IRunnableWithProgress() {
			// CoreException is wrapped because run may only throw InvocationTargetException or
			// InterruptedException; done is called in finally, even on failure.
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					doFinish(monitor);
				} catch (CoreException e) {
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		};
		try {
			// Runs on a forked thread (true) and cannot be cancelled (false).
			getContainer().run(true, false, op);
			return true;
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			// The wrapped exception's own message is what the error dialog shows.
			Throwable realException = e.getTargetException();
			MessageDialog.openError(getShell(), "Error", //$NON-NLS-1$
					realException.getMessage());
			return false;
		}
	}

	private void doFinish(IProgressMonitor monitor) throws CoreException {
		monitor.worked(1);
		monitor.setTaskName(Messages.OPENING_EDITOR_XMSG);
		// asyncExec queues the editor opening on the UI thread, so the editor may open only after
		// performFinish has returned true.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				URI objectURI = null;
				try {
					try {
						// If either URI exception occurs it is only logged, and objectURI stays
						// null when passed to the editor input.
						objectURI = URIToolKit.getURI(
								URIToolKit.getSystemNameFromURI(packageURI),
								newViewInfo.getPackage(),
								resourceType, newViewInfo.getName());
					} catch (InvalidURIException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				} catch (InvalidInputException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
				
				// The editor input always uses a fixed English locale.
				ViewEditorInput viewEditorInput = new ViewEditorInput(objectURI, newViewInfo, new Locale("en")); //$NON-NLS-1$ 
				viewEditorInput.setResourceType(resourceType);
				viewEditorInput.setNewModel(true);

				IWorkbench workbench = PlatformUI.getWorkbench();
				if (workbench != null) {
					IWorkbenchWindow activeWorkbenchWindow = workbench
							.getActiveWorkbenchWindow();
					if (activeWorkbenchWindow != null) {
						IWorkbenchPage activePage = activeWorkbenchWindow
								.getActivePage();

						try {
							// The editor is opened by its string id, so the id must match the
							// editor's registration in the workbench.
							activePage
									.openEditor(viewEditorInput,
											"com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor"); //$NON-NLS-1$
						} catch (PartInitException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}

					}
				}
			}
		});
		monitor.worked(1);
	}



}
