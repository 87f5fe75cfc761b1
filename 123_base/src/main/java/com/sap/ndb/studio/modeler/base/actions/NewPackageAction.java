/*
 * Offers a context-menu action that opens NewPackageDialog to create a package in the repository
 * of the selected navigator resource. selectionChanged records the first selected resource and its
 * repository and decides whether the action is enabled. run builds the dialog from those fields.
 * When the user confirms, run loads the new package through the parent folder's repository and
 * refreshes that folder in the common navigator. selectionChanged or setRepository has to supply
 * the repository before run.
 */
package com.sap.ndb.studio.modeler.base.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.NewPackageDialog;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/** Create new package action. Creates a new package under a repository. */
public class NewPackageAction implements IObjectActionDelegate {
	/**
	 * Taken from the selected resource in selectionChanged or set directly through setRepository;
	 * run hands it to the dialog as is.
	 */
	private IRepository				repository;
	IAnalyticalObjectsResource		repositoryResource;
	/**
	 * Filled only when the dialog ends with OK, and used to find the navigator folder to refresh.
	 */
	private URI						newPackageURI;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {

		NewPackageDialog dialog = null;

		// When the selection is itself a package, the dialog also receives that package's name;
		// for a repository or other folder only the repository is given.
		if (repositoryResource instanceof IPackage) {
			dialog = new NewPackageDialog(Display.getDefault().getActiveShell(), repository,
					repositoryResource.getName());
		} else {
			dialog = new NewPackageDialog(Display.getDefault().getActiveShell(), repository);
		}

		dialog.setHelpAvailable(true);
		// create() must come before the shell calls below, because the dialog's shell exists only
		// after it has been created.
		dialog.create();
		dialog.getShell().setSize(500, 350);
		dialog.getShell().setText(Messages.CREATE_NEW_PACKAGE_XMSG);
		dialog.setMessage(Messages.DEFINE_THE_PACKAGE_PROPERTY_XMSG);
		int retCode = dialog.open();
		if (retCode == Window.OK) {
			this.newPackageURI = dialog.getNewPackageURI();

			// Navigator update
			IAnalyticalObjectsFolder folderElement = (IAnalyticalObjectsFolder) ModelerBaseActivator.getParentNode(newPackageURI);
			// getParentNode may find no node for the new URI, in which case the navigator is left
			// untouched.
			if (folderElement != null) {
				try {
					// we need to call this, to make the package visible.
					folderElement.getRepository().getPackage(newPackageURI);
				} catch (FolderDoesNotExistException e) {
					// A missing folder is only logged, and the refresh below still runs.
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				ModelerBaseActivator.getCommonNavigatorViewer().refresh(folderElement);
			}
		}
		// Reached on both the OK and the cancel path.
		dialog.close();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 * org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Non-structured selections, and elements that are not analytical-objects resources, leave
		// the fields and the enablement as they were.
		if (selection instanceof IStructuredSelection) {
			Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
			if (selectedElement instanceof IAnalyticalObjectsResource) {
				repositoryResource = (IAnalyticalObjectsResource) selectedElement;
				repositoryResource.getURI();

				// Always allow repository
				action.setEnabled(true);

				/*
				 * If the repository is not existing in the workspace, the
				 * selection is illegal so return without performing anything
				 */
				repository = repositoryResource.getRepository();
				// Without a repository the action stays disabled, and the package check below is
				// skipped.
				if (repository == null) {
					action.setEnabled(false);
					return;
				}

				String elementPackageName = null;
				try {
					elementPackageName = URIToolKit.getPackageNameFromURI(repositoryResource.getURI());
				} catch (InvalidURIException e) {
					// An unparsable URI leaves the name null, so the element is treated like a
					// bare repository and the action stays enabled.
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				// selected element is only a repository
				if (elementPackageName == null) {
					action.setEnabled(true);
				} else {
					try {
						// For example, a selected package that the repository reports as a new
						// package with no privileges disables the action; any other package type
						// enables it.
						IRepositoryPackage repositoryPackage = repository.getPackage(repositoryResource.getURI());
						if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
							action.setEnabled(false);
						} else {
							action.setEnabled(true);
						}
					} catch (FolderDoesNotExistException e) {
						// If the package folder is gone, the enablement set earlier (true) is
						// kept.
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}

		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#setActivePart(org.eclipse.jface.action.IAction,
	 * org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {}

	/**
	 * Set the parent folder URI
	 * 
	 * @param parentFolderURI
	 *            The parentFolderURI to set.
	 */
	public final void setParentFolderURI(URI parentFolderURI) {}

	/**
	 * Sets the repository
	 * 
	 * @param repository
	 *            The repository to set.
	 */
	public final void setRepository(IRepository repository) {
		// Replaces the repository taken from the selection until the next selectionChanged.
		this.repository = repository;
	}
}
