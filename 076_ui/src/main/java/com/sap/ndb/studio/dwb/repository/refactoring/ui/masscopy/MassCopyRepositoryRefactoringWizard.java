/*
 * Drives a wizard that pastes repository artifacts as copies. It adds one input page built from
 * the refactoring's mass-copy processor. Finishing runs the superclass finish, then a workspace
 * operation that stores package properties, creates target packages and runs a package-creation
 * job against the target root's repository location. Cancelling first runs a deletion runnable
 * over the resources selected on that page, then delegates to the superclass. performCancel reads
 * that page's selection, so addUserInputPages must have run before it.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.CreateRepositoryPackageJob;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.DeleteMassCopyResourcesRunnable;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.RepositoryRefactoringWizard;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ltk.core.refactoring.participants.CopyRefactoring;
import org.eclipse.ltk.internal.ui.refactoring.WorkbenchRunnableAdapter;
import org.eclipse.ui.PlatformUI;

public class MassCopyRepositoryRefactoringWizard extends
		RepositoryRefactoringWizard {

	private RefactoringRoot refactoringRoot;
	private MassCopyRepositoryResourceProcessor processor;
	/**
	 * Taken from the workbench services when the wizard is constructed; used during finish to map
	 * the target root's folder to a repository location.
	 */
	IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI
			.getWorkbench().getService(IRepositoryResourceResolverService.class);
	private MassCopyTargetSourcePage massCopyTargetSourcePage;
	private boolean triggeredFromRepositoryView;

	public MassCopyRepositoryRefactoringWizard(CopyRefactoring copyRefactoring,
			RefactoringRoot hanaRepositoryRefactoring, boolean triggeredFromRepositoryView) {

		super(copyRefactoring, 2,
				hanaRepositoryRefactoring);
		refactoringRoot = (RefactoringRoot) hanaRepositoryRefactoring;
		this.triggeredFromRepositoryView=triggeredFromRepositoryView;
		String title = Messages.RefactoringUI_PasteAsHanaArtifact_xtxt;
		setWindowTitle(title);
		setDefaultPageTitle(title);
	}

	@Override
	protected void addUserInputPages() {

		// The processor is obtained by adapting the refactoring, and the cast expects the adapter
		// to return the mass-copy processor type.
		this.processor = (MassCopyRepositoryResourceProcessor) getRefactoring()
				.getAdapter(MassCopyRepositoryResourceProcessor.class);
		massCopyTargetSourcePage = new MassCopyTargetSourcePage(processor,
				refactoringRoot,triggeredFromRepositoryView);
		addPage(massCopyTargetSourcePage);
	}

	@Override
	public boolean performCancel() {

		WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(
				new DeleteMassCopyResourcesRunnable(refactoringRoot,
						massCopyTargetSourcePage.getSelectedResources()),
				ResourcesPlugin.getWorkspace().getRoot());

		try {
			// Runs forked and not cancelable, so the cleanup cannot be stopped midway. Any failure
			// returns false, which keeps the wizard open; only an InvocationTargetException is
			// logged.
			this.getContainer().run(true, false,
					(IRunnableWithProgress) workbenchRunnableAdapter);
		} catch (InvocationTargetException e) {
			RepositoryResourceUIActivator.log("Error while reverting changes", //$NON-NLS-1$
					e);
			return false;
		} catch (final InterruptedException e) {
			return false;
		} catch (final OperationCanceledException e) {
			return false;
		} catch (Exception e) {
			return false;
		}

		return super.performCancel();
	}

	@Override
	public boolean performFinish() {

		// Call the method of the super class first
		if (super.performFinish() == false) {
			return false;
		}

		try {
			// Forked and cancelable; true is returned only when the whole runnable completes
			// without an exception.
			getContainer().run(true, true, performRepositoryOperations());
			return true;
		} catch (InvocationTargetException e) {
			Throwable targetException = e.getTargetException();
			// A CoreException carrying CANCEL_STATUS is what the inner runnable throws on
			// interruption, so it is treated as a user cancel and not logged.
			if (targetException instanceof CoreException
					&& ((CoreException) targetException).getStatus().equals(
							Status.CANCEL_STATUS)) {
				// Was cancelled by the user
				return false;
			} else {
				RepositoryResourceUIActivator.log("Error while " //$NON-NLS-1$
						+ "creating packages in repositories", //$NON-NLS-1$
						e);
			}
			return false;
		} catch (final InterruptedException e) {
			return false;
		} catch (final OperationCanceledException e) {
			return false;
		}
	}

	/**
	 * Method that returns a <code>IRunnableWithProgress</code> element on which
	 * it triggers the needed operations from the Refactoring root object.
	 * 
	 * @return the runnable performing the repository operations
	 */
	private IRunnableWithProgress performRepositoryOperations() {

		final IWorkspaceRunnable wsOperation = new IWorkspaceRunnable() {

			public void run(final IProgressMonitor monitor) throws CoreException {

				Assert.isNotNull(monitor);
				// Progress is reported against a total of 100 units.
				monitor.beginTask(
						Messages.MassCopyRepositoryRefactoringWizard_Updatingchanges_Job_xmsg,
						100);

				monitor.worked(10);
				try {
					refactoringRoot.storePackageProperties(true, monitor);

					monitor.worked(40);
					List<IRefactoredObject> childObjects = refactoringRoot
							.getChildObjects();

					// createTargetPackages works on the whole root and is called once per package
					// child, so two package children cause two calls.
					for (IRefactoredObject iRefactoredObject : childObjects) {
						if (iRefactoredObject instanceof RefactoredPackageObject) {
							refactoringRoot.createTargetPackages(monitor);
						}
					}

					monitor.worked(70);

					// Get the repository location
					IRepositoryResourceLocation sourceRepoFile = resolver
							.findRepositoryResource(refactoringRoot
									.getTargetRoot().getFolder());

					final CreateRepositoryPackageJob job = new CreateRepositoryPackageJob(
							Messages.MoveRepositoryRefactoringWizardJob_xmsg,
							sourceRepoFile.getDestination(),
							sourceRepoFile.getRepositoryScope(), refactoringRoot);

					// The job is run synchronously on this thread with the same monitor rather
					// than being scheduled.
					IStatus jobStatus = job.run(monitor);

					// Check the status
					if (!jobStatus.isOK()) {
						// A non-OK job status becomes a CoreException, which reaches performFinish
						// wrapped in an InvocationTargetException and is logged there.
						throw new CoreException(jobStatus);
					}

				} catch (InterruptedException e) {
					// Interruption is mapped to CANCEL_STATUS so that performFinish can recognise
					// it as a cancel.
					throw new CoreException(Status.CANCEL_STATUS);
				} finally {
					// Placed in finally so the monitor is closed on both success and failure.
					monitor.done();
				}
				monitor.worked(100);
			}
		};
		// Wraps the workspace runnable with the workspace root as its scheduling rule, so the
		// wizard container can run it as an IRunnableWithProgress.
		final WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(
				wsOperation, ResourcesPlugin.getWorkspace().getRoot());

		return workbenchRunnableAdapter;

	}

}
