/*
 * A two-page wizard for moving repository resources: a configuration page followed by
 * AffectedObjectsPage. Both pages share the processor adapted from the refactoring and one
 * RefactoringRoot. performFinish runs four container steps in order: store package properties,
 * create the target packages, perform the refactoring through the superclass, then run a
 * CreateRepositoryPackageJob for the target folder. An invocation error in the first step is only
 * logged and the finish goes on. Any failure or cancel in the later steps ends the finish with
 * false.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.CreateRepositoryPackageJob;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ltk.core.refactoring.participants.ProcessorBasedRefactoring;
import org.eclipse.ltk.internal.ui.refactoring.WorkbenchRunnableAdapter;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard to create new packages along with their references while migrating
 * repository objects.
 * 
 */
public class MoveRepositoryRefactoringWizard extends
		RepositoryRefactoringWizard {

	/** Information about affected objects */
	private AffectedObjectsPage objectsInfoWizardPage;

	/** Repository refactoring collections */
	private RefactoringRoot refactoringRoot;

	/** Repository refactoring processor */
	private MoveRepositoryResourceProcessor processor;

	/**
	 * Passed unchanged to the configuration page.
	 */
	private boolean isIfile;

	/**
	 * Repository Resource Resolver.
	 */
	IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI
			.getWorkbench().getService(IRepositoryResourceResolverService.class);

	/**
	 * Constructs the wizard with the supplied refactoring processor instances.
	 * 
	 * @param refactoring
	 *            processor based refactoring
	 * @param hanaRepositoryRefactoring
	 *            repository refactoring collection
	 * @param isIfile
	 *            flag for Package or IFile
	 * 
	 */
	public MoveRepositoryRefactoringWizard(
			final ProcessorBasedRefactoring refactoring,
			final RefactoringRoot hanaRepositoryRefactoring, final boolean isIfile) {
		super(refactoring, 2, hanaRepositoryRefactoring);

		refactoringRoot = hanaRepositoryRefactoring;

		String title = Messages.RefactoringUI_MoveRepositoryRefactoringWizard_title_xtit;

		setWindowTitle(title);
		setDefaultPageTitle(title);
		this.isIfile = isIfile;
	}

	/**
	 * Requires the refactoring to adapt to MoveRepositoryResourceProcessor. The order of addPage
	 * calls fixes the page order, with configuration first.
	 */
	protected void addUserInputPages() {
		processor = (MoveRepositoryResourceProcessor) getRefactoring()
				.getAdapter(MoveRepositoryResourceProcessor.class);

		addPage(new RepositoryResourcesConfigurationPage(processor, isIfile,
				refactoringRoot));

		objectsInfoWizardPage = new AffectedObjectsPage(processor,
				refactoringRoot);
		addPage(objectsInfoWizardPage);
	}

	/**
	 * @return information about affected objects page
	 */
	public AffectedObjectsPage getObjectsInfoWizardPage() {
		return objectsInfoWizardPage;
	}

	@Override
	public boolean performFinish() {

		// Checks for cancellation before any work, then stores the package properties under an
		// indeterminate progress task.
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(final IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

				Assert.isNotNull(monitor);
				if (monitor.isCanceled()) {
					throw new InterruptedException();
				}

				monitor.beginTask(
						Messages.MoveRepositoryRefactoringWizard_readPackageProperties_job_xmsg,
						IProgressMonitor.UNKNOWN);

				refactoringRoot.storePackageProperties(false, monitor);

				monitor.done();
			}
		};

		try {
			getContainer().run(true, true, runnable);

		} catch (InvocationTargetException e) {
			RepositoryResourceUIActivator.log(
					"Error while retreiving package properties in repositories", e);

		} catch (InterruptedException e) {
			return false;
		} catch (OperationCanceledException e) {
			return false;
		} catch (Exception e) {
			return false;
		}

		try {
			// Second step: creates the target packages under the workspace root rule; any error or
			// cancel here aborts before the refactoring runs.
			getContainer().run(true, true, getCheckoutRunnable());

		} catch (InvocationTargetException e) {
			RepositoryResourceUIActivator.log(
					"Error while checking out objects", e);

			return false;

		} catch (InterruptedException e) {
			return false;
		} catch (OperationCanceledException e) {
			return false;
		} catch (CoreException e) {
			RepositoryResourceUIActivator.log(
					"Error while checking out objects", e);

			return false;
		}

		// The superclass runs the refactoring itself; if it fails, the package job below is never
		// started.
		if (!super.performFinish()) {
			return false;
		}

		IRunnableWithProgress createPackagesRunnable = new IRunnableWithProgress() {
			public void run(final IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

				Assert.isNotNull(monitor);

				if (monitor.isCanceled()) {
					throw new InterruptedException();
				}

				monitor.beginTask(
						Messages.RefactoringUI_AffectedObjectsPage_CheckOutBackgroundJob_xmsg,
						IProgressMonitor.UNKNOWN);

				// Resolves the repository location of the target root folder; its destination and
				// scope tell the job where to create packages.
				IRepositoryResourceLocation sourceRepoFile = resolver
						.findRepositoryResource(refactoringRoot
								.getTargetRoot().getFolder());

				if (monitor.isCanceled()) {
					throw new InterruptedException();
				}

				CreateRepositoryPackageJob job = new CreateRepositoryPackageJob(
						Messages.MoveRepositoryRefactoringWizardJob_xmsg,
						sourceRepoFile.getDestination(),
						sourceRepoFile.getRepositoryScope(), refactoringRoot);

				// The job runs directly on the container's thread with this monitor rather than
				// being scheduled. A CANCEL status becomes OperationCanceledException and any
				// other non-OK status is wrapped in InvocationTargetException, both handled below.
				IStatus jobStatus = job.run(monitor);

				if (jobStatus.matches(IStatus.CANCEL)) {
					throw new OperationCanceledException();
				}

				else if (!jobStatus.isOK()) {
					throw new InvocationTargetException(jobStatus.getException());
				}
			}
		};

		try {
			getContainer().run(true, true, createPackagesRunnable);
		} catch (InvocationTargetException e) {
			RepositoryResourceUIActivator.log(
					"Error while creating packages in repositories", e);

			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (OperationCanceledException e) {
			return false;
		}

		return true;
	}

	/**
	 * @return checkout runnable adapter
	 * 
	 * @throws InterruptedException
	 *             exception
	 * @throws CoreException
	 *             exception
	 */
	private WorkbenchRunnableAdapter getCheckoutRunnable()
			throws InterruptedException, CoreException {
		WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(
				new IWorkspaceRunnable() {
					public void run(final IProgressMonitor monitor)
							throws CoreException {
						// Stops before doing anything if the user has already cancelled.
						if (monitor.isCanceled()) {
							throw new OperationCanceledException();
						}

						monitor.beginTask("Creating packages",
								IProgressMonitor.UNKNOWN);

						refactoringRoot.createTargetPackages(monitor);
					}
				}, ResourcesPlugin.getWorkspace().getRoot());
		return workbenchRunnableAdapter;
	}

}
