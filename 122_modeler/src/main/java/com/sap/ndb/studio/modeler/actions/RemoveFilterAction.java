/*
 * Clears the stored text filter of a navigator package node from its context menu.
 * selectionChanged remembers the selection, the package and its repository. It enables the action
 * only when the user has privileges on the package and a filter string is stored in the navigator
 * preferences under a key built from the system name and package name. run then empties the
 * filter, saves and removes it through NavigatorFilter for the selected element, and refreshes
 * that package node.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.NavigatorFilter;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class RemoveFilterAction implements IObjectActionDelegate
{
    /**
     * Navigator plug-in preference store that holds the per-package filter strings read in
     * selectionChanged.
     */
    IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
    /**
     * Kept so that run can pass the first selected element to the filter; run casts it to
     * TreeSelection.
     */
    private ISelection selection;
    private IPackage repositoryPkg;
    private IRepository repository;

	public RemoveFilterAction()
	{
		super();
	}

	@Override
	public void run(final IAction action)
	{
        // Package nodes that are not analytical objects resources are left unchanged; the filter
        // is cast to NavigatorFilter, so it must be of that type.
        if (repositoryPkg instanceof IAnalyticalObjectsResource)
        {
            repositoryPkg.getFilter().setFilterText("");
            ((NavigatorFilter) repositoryPkg.getFilter()).saveFilterPreferences(new Object[] {
                    ((TreeSelection) selection).getFirstElement() });
            // Normally returns the repository already set by selectionChanged; only a null field
            // triggers a lookup by URI.
            repository = getRepository(repositoryPkg.getURI());
            ((NavigatorFilter) repositoryPkg.getFilter()).removeFilter(new Object[] {
                    ((TreeSelection) selection).getFirstElement() }, false);
            // Refreshes only the package node and its subtree, not the whole tree.
            ModelerBaseActivator.getCommonNavigatorViewer().refresh(repositoryPkg);
        }
	}

	@Override
	public void selectionChanged(IAction action, final ISelection selection)
	{
	    this.selection = selection;
        String systemURI = "";
        String packageName = "";
        String fileFilter = "";
        
        // Check if we have a selection in the navigator. If yes we enable the menu.
        if (selection instanceof IStructuredSelection)
        {
            Object selObj = ((IStructuredSelection) selection).getFirstElement();
            if (selObj instanceof IPackage)
            {
                repositoryPkg = (IPackage) selObj;
                @SuppressWarnings("unused")
                URI uri = repositoryPkg.getURI();
                
                // Starts enabled; the branches below decide the final state, and a path that
                // reaches none of them keeps it enabled.
                action.setEnabled(true);
                
                repository = repositoryPkg.getRepository();
                if (repository == null)
                {
                    action.setEnabled(false);
                    return;
                }

                try
                {
                    packageName = URIToolKit.getPackageNameFromURI(repositoryPkg.getURI());
                    systemURI = URIToolKit.getSystemNameFromURI(repositoryPkg.getURI());
                    // With system name SYS and package a.b, the key is
                    // SYS_CONTENT_PREFSFILTER_a.b. A missing key reads as the store's default, an
                    // empty string, which disables the action below.
                    fileFilter = prefStore.getString(systemURI + "_CONTENT_PREFSFILTER_" + packageName);
                }
                catch (InvalidURIException e)
                {
                    // After an invalid URI, the package name and filter keep their empty defaults,
                    // so the checks below see a non-null name and an empty filter and disable the
                    // action.
                    ModelerBaseActivator.getLogger().log(e.getMessage(), e);
                }
                // A null package name keeps the action enabled without looking up the repository
                // package.
                if (packageName == null)
                {
                    action.setEnabled(true);
                }
                else
                {
                    try
                    {
                        IRepositoryPackage repPkg = repository.getPackage(repositoryPkg.getURI());

                        // A package the user has no privileges on never allows removing the
                        // filter, whatever is stored.
                        if (repPkg instanceof INewDBRepositoryPackageWithNoPrivileges)
                        {
                            action.setEnabled(false);
                        }
                        else
                        {
                            if (fileFilter == null || fileFilter.isEmpty())
                            {
                                action.setEnabled(false);
                            }
                            else
                            {
                                action.setEnabled(true);
                            }
                        }
                    }
                    catch (FolderDoesNotExistException e)
                    {
                        // If the package no longer exists, the failure is logged and the action
                        // keeps the enabled state set above.
                        ModelerBaseActivator.getLogger().log(e.getMessage(), e);
                    }

                }
            }
        }
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
		// no operation
	}

	// --------- private utils ---------

    private IRepository getRepository(final URI uri)
    {
        // Caches the first repository found; later calls return the field even for a different
        // URI.
        if (repository == null)
        {
            repository = ModelerFactory.getRepository(uri);
        }
        return repository;
    }
}
