/*
 * Creates a workbench project through a wizard with one standard new-project page. On finish,
 * XSJSProjectUtil creates the project inside a workspace-modifying operation, and the created
 * project is then added to the working sets the user picked on that page. The page is built in
 * addPages and read both inside the operation and after it, so addPages must run before
 * performFinish. The operation stores its result in newProject, which is how the code after run
 * reaches the project.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.builder.XSJSProjectUtil;
import com.sap.ndb.studio.xse.editor.i18n.Messages;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

public class XSNewProjectWizard extends Wizard implements INewWizard {

	private WizardNewProjectCreationPage firstPage;

	private IProject newProject;

	public XSNewProjectWizard() {
		super();
		setWindowTitle(Messages.NEW_PROJECT_PAGE_WINDOW_XTIT);
	}

	@Override
	public final void addPages() {
		super.addPages();

		firstPage = new WizardNewProjectCreationPage(
				Messages.NEW_PROJECT_PAGE_WINDOW_XTIT);
		firstPage.setTitle(Messages.NEW_PROJECT_PAGE_XTIT);
		firstPage.setDescription(Messages.NEW_PROJECT_PAGE_DESC_XMSG);

		addPage(firstPage);

	}

	@Override
	public final boolean performFinish() {

		try {
			// WorkspaceModifyOperation holds the workspace lock while execute runs and batches the
			// resulting resource-change events.
			WorkspaceModifyOperation op = new WorkspaceModifyOperation() {
				@Override
				protected void execute(IProgressMonitor monitor)
						throws CoreException, InvocationTargetException,
						InterruptedException {

					// A null monitor is replaced by a NullProgressMonitor, so createProject always
					// receives a usable monitor.
					newProject = XSJSProjectUtil.createProject(
							monitor != null ? monitor
									: new NullProgressMonitor(), firstPage );
				}

			};
			// With fork false the operation runs in the UI thread, and cancelable true lets the
			// user cancel it. run returns only after execute has finished, so newProject is set
			// when the following lines read it.
			getContainer().run(false, true, op);

			IWorkingSet[] selectedWorkingSets = firstPage
					.getSelectedWorkingSets();

			IWorkingSetManager workingSetManager = PlatformUI.getWorkbench()
					.getWorkingSetManager();
			workingSetManager.addToWorkingSets(newProject,
					selectedWorkingSets);
		
		} catch (InvocationTargetException x) {
			// A failure inside createProject arrives wrapped in InvocationTargetException.
			// Returning false keeps the wizard open.
			x.printStackTrace();
			return false;
		} catch (InterruptedException x) {
			x.printStackTrace();
			return false;
		}		
		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The workbench and selection are not used, because the page takes all its input from the
		// user.
		return;
	}
}
