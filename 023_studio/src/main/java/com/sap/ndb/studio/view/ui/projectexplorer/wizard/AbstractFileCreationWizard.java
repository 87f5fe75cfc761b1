/*
 * Creates a new modeler file from the workbench selection. init stores the selection, and addPages
 * builds one ModelerViewWizardPage seeded with a folder path derived from that selection.
 * performFinish asks the page for the target file, writes an EMF model into it, reveals it in the
 * active part and opens an editor. Subclasses supply the resource type, column engine, root setup,
 * view nodes and editor through the abstract hooks. The page also holds a database connection,
 * which dispose closes. On a page change, an error is shown and the dialog closes if the first
 * selected element is a structural repository package.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.modeler.base.INewViewInfo;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.wizard.page.ModelerViewWizardPage;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ISetSelectionTarget;

public abstract class AbstractFileCreationWizard extends Wizard implements
		INewWizard {

	/**
	 * Set by init and read by getSelectedProjectPath and checkIfPackageStructural; both methods
	 * tolerate null.
	 */
	private IStructuredSelection selection;
	protected ModelerViewWizardPage viewWizardPage;
	private NewViewInfo viewFileInfo;
	/**
	 * Assigned only in getSelectedProjectPath, which runs from addPages. The page-change listener
	 * reads it for the package name in its error message.
	 */
	private Object selectedElement;

	/**
	 * The same info object is handed to the page in addPages and read back by subclasses through
	 * getViewInfo.
	 */
	public AbstractFileCreationWizard(NewViewInfo viewFileInfo) {
		this.viewFileInfo = viewFileInfo;
		setHelpAvailable(true);
	}

	protected abstract ResourceType getResourceType();

	protected abstract ColumnEngine getColumnEngine();

	/**
	 * Called after createInitialModel's result is added to the resource, and still called when
	 * that result is null, so implementations must accept any EObject or null.
	 */
	protected abstract void initializeRootObject(EObject rootObject);

	protected abstract boolean openEditor(IFile file);

	protected abstract void createViewNodes(ColumnView columnView);

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
		setHelpAvailable(true);
		// The title uses the resource type held in viewFileInfo, not getResourceType().
		setWindowTitle(Messages.NEW_XTIT + viewFileInfo.getResourceType().getDisplayName());
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		((WizardDialog) getContainer())
				.addPageChangedListener(new IPageChangedListener() {
					@Override
					public void pageChanged(PageChangedEvent event) {
						if (checkIfPackageStructural()) {
							// The package name comes from the field set in getSelectedProjectPath,
							// not from the local in checkIfPackageStructural. Both hold the first
							// selected element, so the cast holds whenever the check returned
							// true.
							MessageDialog.openError(Display.getCurrent()
									.getActiveShell(),
									com.sap.ndb.studio.modeler.i18n.Messages.OBJECT_CREATION_ERROR_XTIT,
									NLS.bind(com.sap.ndb.studio.modeler.i18n.Messages.ERROR_STRUCTURAL_PACKAGE_XMSG,((RepositoryBrowserPackageNode) selectedElement).getPackage().getId().getName()));
							((WizardDialog) getContainer()).close();

						}

					}

				});
	}

	/**
	 * Only the first selected element is examined. A null or empty selection, or a first element
	 * that is not a RepositoryBrowserPackageNode, yields false.
	 */
	private boolean checkIfPackageStructural() {
		Object selectedElement = null;
		if (selection != null
				&& selection.iterator() != null&&
				selection.iterator().hasNext()) {
			selectedElement = selection.iterator()
					.next();
		}
		if (selectedElement != null
				&& selectedElement instanceof RepositoryBrowserPackageNode) {
			return ((RepositoryBrowserPackageNode) selectedElement).getPackage().isStructural();
		}
		return false;
	}

	@Override
	public void addPages() {
		viewWizardPage = new ModelerViewWizardPage(
				Messages.VIEW_WIZARD_PAGE_NAME_YTEC, viewFileInfo,
				getSelectedProjectPath());
		addPage(viewWizardPage);
	}

	/**
	 * A selected file resolves to its parent folder, and a folder or project to itself. For
	 * example, /proj/pkg/a.xml gives /proj/pkg. Returns null when the selection is empty or
	 * nothing adapts to IResource.
	 */
	protected IPath getSelectedProjectPath() {
		if (selection != null && !selection.isEmpty()) {
			selectedElement = selection.iterator().next();
			Object selectedResource = getSelectedResource(selectedElement);
			if (selectedResource != null) {
				if (((IResource) selectedResource).getType() == IResource.FILE) {
					selectedResource = ((IResource) selectedResource)
							.getParent();
				}
				return ((IResource) selectedResource).getFullPath();
			}
		}
		return null;
	}

	/**
	 * Tries three routes in order: the object itself, its own getAdapter, then the platform
	 * adapter manager, which is used only while the platform is running. A non-adaptable object
	 * gives null.
	 */
	protected IResource getSelectedResource(Object selectedElement) {
		IResource selectedResource = null;
		if (selectedElement instanceof IResource) {
			return (IResource) selectedElement;
		} else if (selectedElement instanceof IAdaptable) {
			selectedResource = (IResource) ((IAdaptable) selectedElement)
					.getAdapter(IResource.class);
			if (selectedResource != null) {
				return selectedResource;
			}
			if (Platform.isRunning()) {
				return (IResource) Platform.getAdapterManager().getAdapter(
						selectedElement, IResource.class);
			}
		}
		return null;
	}

	/**
	 * Without a file from the page, nothing is created and false is returned. Otherwise the result
	 * is whatever the subclass's openEditor reports.
	 */
	public boolean performFinish() {
		IFile newFile = viewWizardPage.getModelFile();
		if (newFile != null) {
			createResource(newFile);
			final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow();
			final IWorkbenchPage page = workbenchWindow.getActivePage();
			final IWorkbenchPart activePart = page.getActivePart();
			if (activePart instanceof ISetSelectionTarget) {
				final ISelection targetSelection = new StructuredSelection(
						newFile);
				// The reveal is posted with asyncExec, so it runs in a later UI cycle rather than
				// before the editor opens.
				getShell().getDisplay().asyncExec(new Runnable() {
					public void run() {
						((ISetSelectionTarget) activePart)
								.selectReveal(targetSelection);
					}
				});
			}
			return openEditor(newFile);
		}
		return false;
	}

	/**
	 * A fresh ResourceSet is built on every call. Every exception is logged and swallowed, so
	 * performFinish goes on to open the editor even if saving failed.
	 */
	private void createResource(IFile newFile) {
		try {
			URI fileURI = URI.createPlatformResourceURI(newFile.getFullPath()
					.toString(), true);
			ResourceSet resourceSet = new ResourceSetImpl();
			Resource resource = resourceSet.createResource(fileURI);
			// Create the initial model object and add it to the contents
			EObject rootObject = createInitialModel();
			if (rootObject != null) {
				resource.getContents().add(rootObject);
			}
			// Initialize Root Object
			initializeRootObject(rootObject);

			// Save the contents of the resource to the file system
			try {
				resource.save(null);
			} catch (IOException exception) {
				ViewUIActivator.getLogger().log(
						exception.getMessage(), exception);
			}
			// Modification tracking is turned on only after the save, so the initial write is not
			// recorded as a change.
			resource.setTrackingModification(true);
		} catch (Exception exception) {
			ViewUIActivator.getLogger().log(
					exception.getMessage(), exception);
		}
	}

	@Override
	public void dispose() {
		// Closes the page's connection only if one exists and is still open. SQLException is
		// logged so super.dispose still runs.
		Connection connection = getConnection(false);
		try {
			if (connection != null && !connection.isClosed()) {
				connection.close();
			}
		} catch (SQLException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),
					e);
		}
		super.dispose();
	}

	protected Connection getConnection(boolean isCreateConnection) {
		if (viewWizardPage != null) {
			return viewWizardPage.getConnection(isCreateConnection);
		}
		return null;
	}

	/**
	 * Unlike getConnection, this does not check for a null page, so it is only usable after
	 * addPages.
	 */
	protected String getSystemName() {
		return viewWizardPage.getSystemName();
	}

	/**
	 * Builds a ColumnView with fresh ExecutionHints. The engine is set only when the subclass
	 * returns a non-null value, so a null engine leaves the hints' default.
	 */
	protected EObject createInitialModel() {
		ColumnView columnView = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints hints = ViewFactory.eINSTANCE.createExecutionHints();
		columnView.setExecutionHints(hints);
		if (getColumnEngine() != null) {
			columnView.getExecutionHints().setEngine(getColumnEngine());
		}
		columnView.initializeNewResource();
		return columnView;
	}

	protected INewViewInfo getViewInfo() {
		return viewFileInfo;
	}
}
