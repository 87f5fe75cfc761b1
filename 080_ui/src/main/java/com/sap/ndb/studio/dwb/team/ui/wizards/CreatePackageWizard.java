/*
 * Drives a two-page JFace wizard that creates a repository package, seeding its id and workspace
 * location from whatever was selected when it opened. init records the active part and fills
 * newPackage and workspaceLocationBean, and addPages passes both objects, plus one shared
 * dialog-settings section, to the header and properties pages, so init must run before addPages.
 * Moving from the header page to the properties page runs performNext, which vetoes the move if
 * the package already exists. performFinish repeats that check and creates the package. It then
 * makes the matching local folder and refreshes mapped Eclipse resources, and finally reveals the
 * package in the part that was active at init.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.core.util.FileUtil;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.util.BeanSupport;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;

/**
 * The wizard for creating a new HANA repository package from selected
 * workbench project or folder.
 */
public class CreatePackageWizard extends PackageWizardBase implements INewWizard {

	/**
	 * The section is keyed by the class name and held statically, so all instances of this wizard
	 * share one section; getOrCreateSection reuses an existing section of that name instead of
	 * adding a second.
	 */
	private static final String DIALOG_SETTINGS_SECTION = CreatePackageWizard.class.getName();
	private static IDialogSettings dialogSettings;
	static {
		IDialogSettings settings = DialogSettings.getOrCreateSection(getPluginDialogSettings(), DIALOG_SETTINGS_SECTION);
		CreatePackageWizard.dialogSettings = settings;
	}

	// bean for data binding in pages
	protected final BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean = new BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation>();

	/**
	 * Model object the pages edit; performNext and performFinish read its id to know which package
	 * to check and create.
	 */
	protected IRepositoryPackage newPackage;

	// pages
	protected PackageHeaderPage packageHeaderPage;
	protected PackagePropertiesPage packagePropertiesPage;

	/**
	 * Part active when the wizard opened, not when it closes; performFinish uses its type to
	 * choose how to reveal the new package.
	 */
	private IWorkbenchPart activePart;

	/**
	 * Creates a new package wizard. 
	 */
	public CreatePackageWizard() {
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(Messages.CreatePackageWizard_wizardTitle_xtit);
		setNeedsProgressMonitor(true);
		setDefaultPageImageDescriptor(DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/wizban/newpack_wiz.png")); //$NON-NLS-1$
		// Captured now because focus moves to the wizard dialog once it opens.
		activePart = workbench.getActiveWorkbenchWindow().getActivePage().getActivePart();

		Object selectedElement = null;
		if (selection != null) {
			selectedElement = selection.getFirstElement();
		}
		setDefaultValues(selectedElement);
	}

	@Override
	public void setContainer(IWizardContainer wizardContainer) {
		super.setContainer(wizardContainer);
		// The page-change veto is only installed for a WizardDialog container; in any other
		// container, the existence check happens only in performFinish.
		if (wizardContainer instanceof WizardDialog) {
			WizardDialog dialog = (WizardDialog)wizardContainer;
			dialog.addPageChangingListener(new IPageChangingListener() {
				
				@Override
				public void handlePageChanging(PageChangingEvent event) {
					Object currentPage = event.getCurrentPage();
					Object targetPage = event.getTargetPage();
					// Only the forward step from header to properties triggers the check, so going
					// back is never blocked; setting doit to false keeps the header page showing.
					if (packageHeaderPage.equals(currentPage) && packagePropertiesPage.equals(targetPage)) {
						if (!performNext()) {
							event.doit = false;
						}
					}
				}
			});
		}
	}
	
	/**
	 * Initializes new package data based on selected element in the selection service
	 * @param selectedElement The selected object.
	 */
	protected void setDefaultValues(Object selectedElement) {
		// A fresh package is created on every call, so the recursive call below replaces the one
		// made here.
		newPackage = IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();
		RepositoryPackageImpl newPackageImpl = (RepositoryPackageImpl)newPackage;

		// set package initially to root of repository
		RepositoryPackageId emptyPackageId = RepositoryPackageId.ROOT;
		// The id stays at the root when the selection is neither a browser node nor a resource
		// inside a mapped client workspace.
		newPackageImpl.setId(emptyPackageId);

		if (selectedElement instanceof RepositoryBrowserResourceNode) {
			// repository browser
			workspaceLocationBean.setValue(((RepositoryBrowserResourceNode)selectedElement)
					.getWorkspaceNode().getWorkspaceLocation());
			// A selected package node supplies its own id as the starting id.
			if (selectedElement instanceof RepositoryBrowserPackageNode) {
				RepositoryBrowserPackageNode selectedPackageNode = (RepositoryBrowserPackageNode) selectedElement;
				RepositoryPackageId packageId = selectedPackageNode.getPackage().getId();
				newPackageImpl.setId(packageId);
			} else if (selectedElement instanceof RepositoryBrowserFileNode) {
				RepositoryBrowserPackageNode selectedPackageNode = ((RepositoryBrowserFileNode)selectedElement).getParentNode();
				RepositoryPackageId packageId = selectedPackageNode.getPackage().getId();
				newPackageImpl.setId(packageId);
			} 
		} else if (selectedElement instanceof IResource) {
			// Eclipse project explorer
			IRepositoryWorkspaceClientLocation workspaceClientLocation = 
					HanaTeamProviderUtil.getWorkspaceClientLocation((IResource)selectedElement);
				// A resource outside any client workspace leaves the bean unset and the id at the
				// root.
				if (workspaceClientLocation != null) {
				workspaceLocationBean.setValue(workspaceClientLocation);
				RepositoryResourceId resourceId;
				// A file cannot become a package, so its parent folder provides the id.
				if (selectedElement instanceof IFile) {
					resourceId = HanaTeamProviderUtil.toRepositoryResourceId(((IResource)selectedElement).getParent());
				} else {
					resourceId = HanaTeamProviderUtil.toRepositoryResourceId((IResource)selectedElement);
				}
				newPackageImpl.setId(resourceId);
			}
		} else {
			// check for the repository browser
			IViewPart view = findVisibleView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser");
			if (view != null) {
				ISelection browserSelection = view.getSite().getSelectionProvider().getSelection();
				if (browserSelection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection)browserSelection).getFirstElement();
					if (element instanceof RepositoryBrowserResourceNode) {
						setDefaultValues(element);
						return;
					}
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * Creates the pages for this wizard.
	 */
	@Override
	public void addPages() {
		// package header as first page in wizard
		packageHeaderPage = new PackageHeaderPage(newPackage, workspaceLocationBean, dialogSettings);
		addPage(packageHeaderPage);

		// derived attributes on second page
		packagePropertiesPage = new PackagePropertiesPage(newPackage, workspaceLocationBean, dialogSettings);
		addPage(packagePropertiesPage);
	}

	/**
	 * Invoked to check if there's already a package with the given name
	 * in the given workspace location.
	 *
	 * @return <code>true</code> if the package can be created, <code>false</code> otherwise.
	 */
	public boolean performNext() {
		// check for existing package
		WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();

		// The id and location are read inside doRun, so they reflect what the user entered on the
		// header page.
		StatusRunnableWithProgress runnable = new StatusRunnableWithProgress() {

			@Override
			public IStatus doRun(IProgressMonitor monitor) {
				RepositoryPackageId packageId = newPackage.getId();
				final IRepositoryWorkspaceLocation workspaceLocation = workspaceLocationBean.getValue();

				final IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);

				monitor.beginTask(Messages.CreatePackageWizard_checkingPackageExistence_xmsg, 1);
				try {
					// A depth-0 read is enough to test existence: a non-null result means the
					// package exists and yields an ERROR status, and runWithStatusReporting turns
					// the status into the boolean that decides the page change.
					IRepositoryPackage repositoryPackage = repositoryClient.readPackage(packageId, 0, new SubProgressMonitor(monitor, 1));
					if (repositoryPackage != null) {
						String message = NLS.bind(Messages.CreatePackageWizard_packageAlreadyExists_xmsg, packageId);
						return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", message); //$NON-NLS-1$
					}
					return Status.OK_STATUS;
				} catch (CoreException ce) {
					return ce.getStatus();
				} catch (OperationCanceledException e) {
					return Status.CANCEL_STATUS;
				} finally {
					monitor.done();
				}
			}
		};
		return runWithStatusReporting(currentPage, runnable);
	}

	/**
	 * Creates the new package.
	 *
	 * @return <code>true</code> if the package was created, <code>false</code> otherwise.
	 */
	@Override
	public boolean performFinish() {
		// Error and cancel messages are reported against whichever page is showing when Finish is
		// pressed.
		final WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();

		// Captured before the runnable so the creation step and the later reveal step use the same
		// id and location.
		final RepositoryPackageId packageId = newPackage.getId();

		final IRepositoryWorkspaceLocation workspaceLocation = workspaceLocationBean.getValue();

		StatusRunnableWithProgress runnable = new StatusRunnableWithProgress() {

			@Override
			public IStatus doRun(IProgressMonitor monitor) {
				// Built from newPackage as the pages left it, filled with defaults for attributes
				// the user did not set.
				final Map<EAttribute, Object> editedPackageAttributes = getPackageAttributeMapWithDefaults(newPackage);
				final IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);

				// Three units of work: one for the read, one for the create and one for the local
				// follow-up.
				monitor.beginTask(Messages.CreatePackageWizard_creatingPackage_xmsg, 3);
				try {
					IRepositoryPackage repositoryPackage = repositoryClient.readPackage(packageId, 0, new SubProgressMonitor(monitor, 1));
					if (repositoryPackage != null) {
						// When the package already exists, the two units that remain are credited
						// before the error status is returned.
						monitor.worked(2);
						String message = NLS.bind(Messages.CreatePackageWizard_packageAlreadyExists_xmsg, packageId);
						return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", message); //$NON-NLS-1$
					}
					repositoryPackage = repositoryClient.createPackage(packageId, editedPackageAttributes, 0, new SubProgressMonitor(monitor, 1));
					// check for eclipse project
					if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
						IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation)workspaceLocation;
						IPath rootPath = clientLocation.getRootPath();
						// The local folder is the client root plus the package id as a path,
						// created before the refresh so Eclipse can pick it up.
						rootPath = rootPath.append(packageId.toPath());
						FileUtil.mkdirs(rootPath.toFile());
						// The new folder is made visible in Eclipse by refreshing each mapped
						// resource at depth zero.
						Set<IResource> eclipseResources = HanaTeamProviderUtil.findMappedResources(packageId, workspaceLocation);
						// attempt to refresh Eclipse
						for (IResource resource : eclipseResources) {
							try {
								resource.refreshLocal(IResource.DEPTH_ZERO, new SubProgressMonitor(monitor, 1));
							} catch (CoreException ce) {
								// A refresh failure is logged only; the package already exists on
								// the server, so finish still succeeds.
								DwbTeamUiPlugin.getLogger().log(ce.getStatus());
							}
						}
					} else {
						// Locations that are not client workspaces have no local folder; the unit
						// is credited here instead.
						monitor.worked(1);
					}
					return Status.OK_STATUS;
				} catch (CoreException ce) {
					return ce.getStatus();
				} catch (OperationCanceledException e) {
					return Status.CANCEL_STATUS;
				} finally {
					monitor.done();
				}
			}
		};
		boolean result;
		try {
			result = runWithStatusReporting(currentPage, runnable);
		} catch (OperationCanceledNotificationException e) {
			currentPage.setMessage(Messages.CreatePackageWizard_UserInteractionAfterCancelActivationRequired_xmsg, IMessageProvider.INFORMATION);
			currentPage.setPageComplete(false);
			result = false;
		}
		if (result) {
			if (activePart instanceof RepositoryBrowserView) {
				final RepositoryBrowserView browserView = (RepositoryBrowserView) activePart;
				// Deferred with asyncExec so the reveal runs after the wizard has closed; the
				// disposed check skips it if the browser view was closed in the meantime.
				Display.getCurrent().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (!browserView.getTreeViewer().getControl().isDisposed()) {
							browserView.show(workspaceLocation, packageId);
						}
					}
				});
			} else if (activePart instanceof IShowInTarget) {
					// Any other show-in target gets the mapped Eclipse resource with the shortest
					// path, selected through a ShowInContext that carries no input.
					Set<IResource> eclipseResources = HanaTeamProviderUtil.findMappedResources(packageId, workspaceLocation);
					IShowInTarget showInTarget = (IShowInTarget) activePart;
					IResource bestResource = HanaTeamProviderUtil.findResourceWithShortestPath(eclipseResources);
					ISelection selection = new StructuredSelection(bestResource);
					ShowInContext showInContext = new ShowInContext(null, selection);
					showInTarget.show(showInContext);
			}
		}
		return result;
	}

}
