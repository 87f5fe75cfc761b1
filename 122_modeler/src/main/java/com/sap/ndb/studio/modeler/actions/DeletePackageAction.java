/*
 * Deletes a repository package from the navigator's context menu after the user confirms.
 * selectionChanged, or the three-argument constructor, records the package URI, its repository and
 * its navigator node. run then fetches the package from that repository and deletes it. It either
 * shows an error dialog or refreshes the node's parent in the common navigator viewer, so that
 * state must be set before run is called.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.ModelerActivator;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.handler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class DeletePackageAction implements IObjectActionDelegate
{
	/**
	 * Holds the URI of the selected package itself, taken from the selection; both the
	 * confirmation text and the repository lookup use it.
	 */
	private URI parentFolderURI;
	private IRepository repository;
	/**
	 * Navigator node of the package; its parent is the node refreshed after a successful delete.
	 */
	IAnalyticalObjectsResource repositoryResource = null;

	public
	DeletePackageAction()
	{
	}
	
	/**
	 * Lets callers supply the package URI, repository and node directly instead of through
	 * selectionChanged.
	 */
	public
	DeletePackageAction(URI parentFolder, IRepository repository,
			IAnalyticalObjectsResource repositoryResource)
	{
		parentFolderURI = parentFolder;
		this.repository = repository;
		this.repositoryResource = repositoryResource;
	}

	@Override
	public void
	run(IAction action)
	{
	    IRepositoryPackage repoPkg;
	    IStatusMessage status = null;

	    // Stays empty in the dialog texts when no package name can be read from the URI; that
	    // failure is only logged, and the confirmation still appears.
	    String packageName = "";	//$NON-NLS-1$
	    try
		{
			packageName = URIToolKit.getPackageNameFromURI(parentFolderURI);
		}
		catch (InvalidURIException e)
		{
			ModelerActivator.getLogger().log(e.getMessage(), e);
		}
	    String msg = NLS.bind(Messages.DELETE_SELECTED_PACKAGE_XMSG, packageName);
	    boolean isOk = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), Messages.DELETE_PACKAGE_XTIT,
	            msg);
	    
	    // Cancelling returns before the repository is touched.
	    if(!isOk)
	    {
	        return;
	    }

	    try
        {
	        // A URI with no package behind it raises FolderDoesNotExistException, which ends in
	        // the non-existing package dialog below.
	        repoPkg = repository.getPackage(parentFolderURI);
            // The parent node is read before the delete; refreshing that parent lets the navigator
            // rebuild its children without the removed package.
            IAnalyticalObjectsResource parentNode = repositoryResource.getParent();
            status = repoPkg.delete();
            if (status.getStatus() == IStatusMessage.StatusType.ERROR)
            {
                // An error status without text falls back to a generic message naming the package;
                // otherwise the repository's own message is shown as it is.
                if (status.getMessage().isEmpty())
                {
                    MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DELETE_ERROR_XTIT,
                            NLS.bind(Messages.DELETE_PACKAGE_ERROR_XMSG, packageName));
                }
                else
                {
                    MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DELETE_ERROR_XTIT,
                            status.getMessage());
                }
            }
            else
            {
                // Only a status other than ERROR reaches the refresh.
                if (repositoryResource != null)
                    ModelerBaseActivator.getCommonNavigatorViewer().refresh(parentNode);
            }
        }
        catch (FolderDoesNotExistException e)
        {
            MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DELETE_ERROR_XTIT,
                    NLS.bind(Messages.ERROR_NON_EXISTING_XMSG, packageName));
        }

	}

	@Override
	public void
	selectionChanged(IAction action, ISelection selection)
	{
		// A selection that is not structured leaves the earlier state untouched, so run acts on
		// the last package seen.
		if (selection instanceof IStructuredSelection)
		{
			Object selObj = ((IStructuredSelection) selection).getFirstElement();
			if (selObj instanceof IAnalyticalObjectsResource)
			{
				parentFolderURI = ((IAnalyticalObjectsResource) selObj)
						.getURI();
				repository = ((IAnalyticalObjectsResource) selObj)
						.getRepository();
				repositoryResource = (IAnalyticalObjectsResource) selObj;
			}
			// An element that is both a resource and a package ends up with the package's URI. An
			// IPackage that is not a resource updates only the URI and keeps the earlier
			// repository and node.
			if (selObj instanceof IPackage)
			{
				IPackage pkg = (IPackage) selObj;
				parentFolderURI = pkg.getURI();
			}
		}
	}

	/**
	 * The action needs nothing from the active part.
	 */
	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
	}
}
