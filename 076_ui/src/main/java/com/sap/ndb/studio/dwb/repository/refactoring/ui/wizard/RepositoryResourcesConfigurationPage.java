/*
 * A refactoring wizard page where the user picks the destination for moving or mass-copying
 * repository resources. When the processor's elements are workspace files (isIfile) the page shows
 * a filtered tree of project folders; otherwise it shows a repository browser restricted to the
 * source project's destination and workspace. Each selection change is validated into the shared
 * status field, which decides page completeness. Before the next page is shown or the wizard
 * finishes, initializeRefactoring turns the selection into a destination container and passes it
 * to the processor. getNextPage then runs a chain of checks in the wizard container, each only
 * when the one before left the status OK, and keeps the user on this page unless the final status
 * is OK.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.MassCopyRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.AuthorizationUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.RepositoryResConfigurationPageUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.ValidationsUtilService;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.viewers.RepositoryContentViewer;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;
import org.eclipse.ltk.ui.refactoring.UserInputWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.model.AdaptableList;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchViewerComparator;

/**
 * Keeps one RefactoringStatus that validation, the background checks and the authorization helpers
 * all replace or add to, so its latest value reflects whichever of them ran last.
 */
public class RepositoryResourcesConfigurationPage extends UserInputWizardPage {

	private final RefactoringProcessor refactoringProcessor;
	
	private TreeViewer destinationTreeViewer;
	/**
	 * Read from the processor's elements in the constructor, so that array must really be an
	 * IResource[] at runtime; the label and tree code read index 0, so at least one element is
	 * expected.
	 */
	private IResource[] selectedResources;
	private RepositoryResConfigurationPageUtil configurationPageUtil;
	private boolean isIfile;
	/**
	 * Starts empty (OK) and is reassigned by validatePage, by each check in getNextPage and by
	 * doPerformAuthChecksOnAffectedObjectsIfNonStructuralType.
	 */
	private RefactoringStatus status = new RefactoringStatus();
	private boolean treeInputAlreadySet;
	private RefactoringRoot hanaRepositoryRefactoring;
	/**
	 * Set from the tree selection by initializeRefactoring or directly through setDestination, and
	 * used as the target by the name-clash and authorization checks.
	 */
	private IContainer destination;
	private boolean isRunInTest;
	/**
	 * Assigned only when a repository workspace node is chosen; when it is non-null, getNextPage
	 * checks for clashing root packages instead of clashing source names.
	 */
	private IRepositoryWorkspaceClientLocation workspaceClientLocation;
	
	public void setRunInTest(final boolean isRunInTest) {
		this.isRunInTest = isRunInTest;
	}

	public RepositoryResourcesConfigurationPage(
			final RefactoringProcessor processor, final boolean isIfile,
			final RefactoringRoot hanaRepositoryRefactoring) {
		super("MoveResourcesRefactoringConfigurationPage");
		refactoringProcessor = (RefactoringProcessor) processor;
		selectedResources = (IResource[]) refactoringProcessor.getElements();
		setTitle(Messages.RefactoringUI_MoveRepositoryResourcesConfigurationPage_DialogPageDesc_xfld);
		configurationPageUtil = new RepositoryResConfigurationPageUtil(refactoringProcessor);
		this.isIfile = isIfile;
		this.hanaRepositoryRefactoring = hanaRepositoryRefactoring;
	}

	@Override
	public void createControl(final Composite parent) {
		// Dialog units must be initialized before the convertWidth/HeightInCharsToPixels calls
		// made while the tree is built.
		initializeDialogUnits(parent);
		Composite composite = createMainComposite(parent);
		createTargetDialogLabel(composite);
		createTargetDialogTree(composite);
		// Runs after the tree's preselection has already gone through validatePage, so the page
		// starts out incomplete whatever that validation returned.
		setPageComplete(false);
		setControl(composite);
	}

	private void createTargetDialogTree(final Composite composite) {

		// Workspace resources get a folder tree rooted at the HANA projects; repository resources
		// get the repository browser instead.
		if (isIfile) {
			PatternFilter filter = new PatternFilter();
			FilteredTree tree = new FilteredTree(composite, SWT.SINGLE
					| SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, filter, true);
			// Quick selection mode lets a filter match reveal the matching folders themselves
			// instead of only their parents.
			tree.setQuickSelectionMode(true);

			destinationTreeViewer = tree.getViewer();
			GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
			gd.widthHint = convertWidthInCharsToPixels(40);
			gd.heightHint = convertHeightInCharsToPixels(15);
			destinationTreeViewer.getTree().setLayoutData(gd);
			destinationTreeViewer
					.setLabelProvider(new MoveConfigurationLabelProvider());
			destinationTreeViewer
					.setContentProvider(new BaseWorkbenchContentProvider());
			destinationTreeViewer
					.setComparator(new WorkbenchViewerComparator());
			IResource[] hanaIResources = configurationPageUtil
					.getHanaProjectsForDialogInput();
			destinationTreeViewer.setInput(new AdaptableList(
					(IAdaptable[]) hanaIResources));
			// Only accessible projects and folders whose names don't start with a dot pass, so
			// files and hidden folders such as ".settings" never appear and every selectable
			// element is an IContainer.
			destinationTreeViewer.addFilter(new ViewerFilter() {

				@Override
				public boolean select(final Viewer viewer,
						final Object parentElement, final Object element) {

					if (element instanceof IProject) {

						IProject project = (IProject) element;
						return project.isAccessible();
					}

					if ((element instanceof IFolder)
							&& !((IFolder) element).getName().startsWith(".")) {
						return true;
					}

					return false;
				}
			});

		} else {
			Composite comp = new Composite(composite, SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(comp);
			GridLayoutFactory.fillDefaults().applyTo(comp);

			RepositoryContentViewer repositoryContentViewer = RepositoryContentViewer
					.createRepositoryContentViewer(comp);
			destinationTreeViewer = repositoryContentViewer.getTreeViewer();
			destinationTreeViewer.addFilter(new ViewerFilter() {

				@Override
				public boolean select(final Viewer viewer,
						final Object parentElement, final Object element) {

					// The first selected resource's HANA project is looked up again on every call,
					// and its destination and workspace location define what may be shown.
					HanaProjectRepositoryService service = new HanaProjectRepositoryService();
					IHanaProject hanaProject = service
							.getHanaProject(selectedResources[0].getProject());

					IDestination destination = hanaProject.getDestination();
					IRepositoryWorkspaceLocation wspLoc = hanaProject
							.getWorkspaceLocation();

					// A destination node is hidden unless it equals the project's destination, and
					// a workspace node is hidden unless it equals the project's workspace
					// location; all file nodes are hidden, and any other node, packages included,
					// is shown.
					if (element instanceof RepositoryBrowserDestinationNode) {
						if (!((RepositoryBrowserDestinationNode) element)
								.getDestination().equals(destination)) {
							return false;
						}
					}

					if (element instanceof RepositoryBrowserWorkspaceNode) {
						if (!((RepositoryBrowserWorkspaceNode) element)
								.getWorkspaceLocation().equals(wspLoc)) {
							return false;
						}
					}
					if (element instanceof RepositoryBrowserFileNode) {
						return false;
					}
					return true;
				}
			});

			GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
			gd.widthHint = convertWidthInCharsToPixels(40);
			gd.heightHint = convertHeightInCharsToPixels(15);
			repositoryContentViewer.getControl().setLayoutData(gd);
			destinationTreeViewer
					.setComparator(new WorkbenchViewerComparator());
		}

		// The listener is registered before the initial selection is set, so the preselected
		// parent also goes through validatePage.
		destinationTreeViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					@Override
					public void selectionChanged(
							final SelectionChangedEvent event) {

						validatePage();
					}
				});

		// Preselects the first resource's parent container as the default destination.
		if (selectedResources.length > 0) {
			destinationTreeViewer.setSelection(new StructuredSelection(
					selectedResources[0].getParent()));
		}
	}

	private void createTargetDialogLabel(final Composite composite) {

		final IProject project = selectedResources[0].getProject();
		Label label = new Label(composite, SWT.NONE);
		String text;

		// One resource shows its name, while several show their count; either way the text also
		// names the workspace location of the first resource's project and becomes the page
		// description. getWizard() must be a RepositoryRefactoringWizard for the cast to succeed.
		if (selectedResources.length == 1) {
			text = Messages
					.bind(Messages.RefactoringUI_moveresourcesrefactoringconfigurationPage_resourcename_xfld,
							selectedResources[0].getName(),
							((RepositoryRefactoringWizard) getWizard())
									.getWorkspaceLocation(project));

		} else {

			text = Messages
					.bind(Messages.RefactoringUI_moveresourcesrefactoringconfigurationPage_resourcelength_xfld,
							new Integer(selectedResources.length),
							((RepositoryRefactoringWizard) getWizard())
									.getWorkspaceLocation(project));
		}

		setDescription(text);
		label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2,
				1));
	}

	private Composite createMainComposite(final Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns, which is why the label and the tree each span two cells.
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setFont(parent.getFont());

		return composite;
	}

	@Override
	public void setVisible(final boolean visible) {

		if (visible) {

			destinationTreeViewer.getTree().setFocus();

			// Clears an error left over from an earlier visit, so reopening the page does not show
			// a stale message.
			if (getErrorMessage() != null) {
				setErrorMessage(null);
			}
		}

		super.setVisible(visible);
	}

	public TreeViewer getDestinationTreeViewer() {
		return destinationTreeViewer;
	}

	private final void validatePage() {

		IStructuredSelection selection = (IStructuredSelection) destinationTreeViewer
				.getSelection();

		// The utility derives the status from the current selection;
		// UserInputWizardPage.setPageComplete then leaves the page incomplete with an error only
		// when that status is fatal.
		status = configurationPageUtil.validatePage(selection);
		setPageComplete(status);
	}

	@Override
	protected boolean performFinish() {
		// The processor needs the chosen destination before the refactoring runs, even when the
		// checks in getNextPage were never run.
		initializeRefactoring();
		return super.performFinish();
	}

	@Override
	public IWizardPage getNextPage() {

		// Refreshes destination and workspaceClientLocation from the current selection, because
		// the checks below read them.
		initializeRefactoring();
		final ValidationsUtilService validatepageUtil = new ValidationsUtilService();

		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			@Override
			public void run(final IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

				Assert.isNotNull(monitor);
				try {
					monitor.beginTask(
							Messages.RefactoringUI_MoveResourceConfigurationPage_CaluculatingFiles_xmsg,
							500);

					// Order of checks: projects, then name clashes, then affected objects, then
					// authorizations, then affected-object and destination authorizations; each
					// later step runs only when the status is still OK, so the first failure is
					// the one reported.
					status = validatepageUtil.checkForProjects(
							selectedResources, refactoringProcessor, monitor,
							status);

					if (status.isOK()) {

						if (workspaceClientLocation != null) {

							status = validatepageUtil
									.checkIfRootPackagesAlreadyPresentWithSameName(
											selectedResources,
											workspaceClientLocation,
											destination, monitor, status);
						} else {
							status = validatepageUtil
									.checkIfSourceNameAlreadyexistsInDestination(
											selectedResources, destination,
											monitor, status);
						}

						if (status.isOK()) {
							status = validatepageUtil
									.calculateAffectedObjects(
											hanaRepositoryRefactoring, monitor,
											status);

							if (status.isOK()) {
								AuthorizationUtil authUtil = new AuthorizationUtil(
										destination);

								status = validatepageUtil
										.doAllAuthorizationsCheck(
												selectedResources, authUtil,
												hanaRepositoryRefactoring,
												refactoringProcessor, monitor);

								if (status.isOK()) {
									status = doPerformAuthChecksOnAffectedObjectsIfNonStructuralType(
											authUtil, monitor);
								}
							}
						}
					}

				} finally {
					// A cancel request becomes an InterruptedException even when every check
					// finished, and an exception thrown here replaces any exception from the try
					// block.
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}

					monitor.done();
				}
			}
		};

		try {
			// Forked and cancelable, so the checks run off the UI thread while the wizard shows
			// progress.
			getWizard().getContainer().run(true, true, runnable);
		} catch (InvocationTargetException e) {
			status.addFatalError(e.toString());
			setPageComplete(status);
			return this;
		} catch (InterruptedException e) {
			// On cancel the status from the checks that did finish is shown and the user stays on
			// this page.
			setPageComplete(status);
			return this;
		} catch (Exception e) {
			// Unexpected exceptions add a fatal error but do not call setPageComplete, so the
			// page's completion and message are not refreshed here.
			status.addFatalError(e.getMessage());
			return this;
		}

		setPageComplete(status);

		// Any non-OK severity, warnings included, keeps the user on this page.
		if (!status.isOK()) {
			return this;
		}

		return super.getNextPage();
	}

	@Override
	public boolean canFlipToNextPage() {
		// Flipping is allowed whenever the page is complete, since getNextPage does its own
		// checking and may still refuse to advance.
		return isPageComplete();
	}

	private void initializeRefactoring() {

		// With an empty selection firstElement is null; the file branch then sets destination to
		// null, while the repository branch leaves it unchanged.
		Object firstElement = ((IStructuredSelection) destinationTreeViewer
				.getSelection()).getFirstElement();

		if (isIfile) {
			// The folder filter lets through only projects and folders, so the cast holds for any
			// selection in this tree.
			destination = (IContainer) firstElement;
		} else {
			// A package node maps to its container, and a workspace node maps to a container plus
			// a client location; other node types leave the destination as it was.
			if (firstElement instanceof RepositoryBrowserPackageNode) {
				destination = configurationPageUtil
						.getContainerHandle(firstElement);
			}
			if (firstElement instanceof RepositoryBrowserWorkspaceNode) {
				destination = configurationPageUtil
						.getContainerHandleForWorkspaceNode(firstElement);
				workspaceClientLocation = configurationPageUtil
						.getWorkspaceClientLocation((RepositoryBrowserWorkspaceNode) firstElement);
			}
		}

		// Only move and mass-copy processors receive the destination; other processor types are
		// left as they are.
		if (refactoringProcessor instanceof MoveRepositoryResourceProcessor) {
			MoveRepositoryResourceProcessor moveRepositoryResourceProcessor = (MoveRepositoryResourceProcessor) refactoringProcessor;
			moveRepositoryResourceProcessor.setDestination(destination);
		} else if (refactoringProcessor instanceof MassCopyRepositoryResourceProcessor) {

			MassCopyRepositoryResourceProcessor copyRepositoryResourceProcessor = (MassCopyRepositoryResourceProcessor) refactoringProcessor;
			copyRepositoryResourceProcessor.setDestination(destination);
		}
	}

	public RefactoringProcessor getRefactoringProcessor() {
		return refactoringProcessor;
	}

	public RefactoringStatus validateUnauthorizedPackages(
			final ArrayList<RepositoryPackageId> unAuthorizedPackages) {

		// An empty list returns the shared status unchanged.
		if (!unAuthorizedPackages.isEmpty()) {

			String error = "";

			for (int i = 0; i < unAuthorizedPackages.size(); i++) {

				// The first entry gets "..." appended only when there are several entries; for [A,
				// B, C] the loop yields "A...BC", and for [A] it yields "A".
				if (unAuthorizedPackages.size() > 1 && i == 0) {

					error += unAuthorizedPackages.get(i).toString() + "...";
				}

				else {

					error += unAuthorizedPackages.get(i).toString();
				}
			}

			status.addFatalError(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_errormessage_xmsg
					+ "\n" + "\t" + "'" + error + "'");
		}

		return status;
	}

	protected RefactoringStatus doPerformAuthChecksOnAffectedObjectsIfNonStructuralType(
			final AuthorizationUtil authUtil, final IProgressMonitor monitor)
			throws InterruptedException {

		ValidationsUtilService util = new ValidationsUtilService();

		// Replaces the shared status with the outcome of the affected-object checks before the
		// destination itself is checked.
		status = util
				.performAuthorizationChecksonAffectedObjects(
						hanaRepositoryRefactoring, authUtil, monitor);

		if (status.isOK()) {
			try {
				if (!authUtil.isPackageAuthorized(destination, monitor)) {

					status.addFatalError(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_errormessage_xmsg
							+ "\n" + "\t" + "'" + destination.getName() + "'");
				}
			} catch (CoreException e) {
				// Only an ERROR-severity CoreException becomes a fatal error; other severities are
				// ignored and the status stays as it was.
				if (e.getStatus().getSeverity() == IStatus.ERROR) {
					status.addFatalError(e.getLocalizedMessage());
				}
			}
		}

		return status;
	}

	protected Boolean checkForStructuralPackage(
			final AuthorizationUtil authUtil, final IProgressMonitor monitor) {

		// Returns false when no IFile is selected; otherwise it returns false as soon as one
		// package read gives a non-structural result.
		Boolean structural = false;

		for (IResource selectedResource : selectedResources) {

			if (selectedResource instanceof IFile) {

				// The package read comes from authUtil's repository file and does not depend on
				// the loop's resource.
				IRepositoryResourceLocation repoFile = authUtil.getRepoFile();
				IRepositoryClient repoClient = authUtil.getRepositoryClient();
				RepositoryPackageId repoPackageId = getRepoPackageID(repoFile);

				structural = readsPackageToCheckForStructuralType(repoClient,
						repoPackageId, structural, monitor);

				if (!structural) {

					return structural;
				}

			}
		}

		return structural;
	}

	private RepositoryPackageId getRepoPackageID(
			final IRepositoryResourceLocation repoFile) {

		// The location's resource id must be a RepositoryPackageId, or the cast fails.
		RepositoryPackageId repoPackageId = (RepositoryPackageId) repoFile
				.getResourceId();
		return repoPackageId;
	}

	private Boolean readsPackageToCheckForStructuralType(
			final IRepositoryClient repoClient,
			final RepositoryPackageId repoPackageId, Boolean structural,
			final IProgressMonitor monitor) {

		try {
			IRepositoryPackage readPackage = repoClient.readPackage(
					repoPackageId, org.eclipse.core.resources.IResource.NONE,
					monitor);

			// When the package is null or the read throws CoreException, the incoming structural
			// value is returned unchanged.
			if (readPackage != null) {
				structural = readPackage.isStructural();
			}

		} catch (CoreException e) {

			RefactoringStatus.createFatalErrorStatus(e.getMessage());
		}

		return structural;
	}

	void setErrorStatusIfConnectionNotAvailable(final CoreException e) {

		// The exception's details are not used; every failure is reported as a connection error,
		// and the page becomes incomplete because the error is fatal.
		status.addFatalError(Messages.RefactoringUI_AuthorizationJob_connection_error_xmsg);
		setPageComplete(status);
	}

	public RefactoringStatus getStatus() {
		return status;
	}

	public void calculateAffectedObjects(final IProgressMonitor monitor) {

		try {
			// Loading cross references needs the repository connection, so a CoreException is
			// reported as a connection error on the shared status.
			hanaRepositoryRefactoring.loadCrossReferences(monitor);

		} catch (CoreException e) {
			setErrorStatusIfConnectionNotAvailable(e);
		}
	}

	public void setDestination(final IContainer destination) {
		// In the workspace-file branch, initializeRefactoring overwrites this value from the tree
		// selection on the next getNextPage or finish.
		this.destination = destination;
	}
}
