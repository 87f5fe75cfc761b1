/*
 * Cascaded variant of the filter removal. It clears a package node's stored text filter and passes
 * true to NavigatorFilter.removeFilter, where the other action passes false. It is offered only
 * when the user has privileges on the package, a filter is stored and the package has child
 * packages. selectionChanged records the selection, package and repository and sets the enabled
 * state. run reads the package presentation preference to decide whether to refresh the whole
 * navigator or only the package node.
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
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class RemoveFilterActionCascaded implements IObjectActionDelegate
{
    IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
    private IPackage analyticalPackage;

    private IRepository repository;
    /**
     * Set by selectionChanged and cast to TreeSelection in run to get the element handed to the
     * filter.
     */
    ISelection selection = null;

    /**
     * Kept between calls; it holds the system name of the last package whose URI could be parsed.
     */
    String systemURI = "";
    /**
     * Recomputed at the start of each run from the modeler preference store.
     */
    boolean isFlatStructure= false;
    
	public RemoveFilterActionCascaded()
	{
		super();
	}

	@Override
	public void run(final IAction action)
	{
        // Only the exact value Flat counts as flat; any other value, including an unset preference
        // read as an empty string, selects the node-only refresh.
        isFlatStructure =ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation")
        										.equals("Flat");
        if (analyticalPackage instanceof IAnalyticalObjectsResource)
        {
            analyticalPackage.getFilter().setFilterText("");
            ((NavigatorFilter) analyticalPackage.getFilter()).saveFilterPreferences(new Object[] {
                    ((TreeSelection) selection).getFirstElement() });
            repository = getRepository(analyticalPackage.getURI());
            // With a null repository, the filter text is still cleared and saved, but removal and
            // refresh are skipped.
            if (repository != null)

            {
                ((NavigatorFilter) analyticalPackage.getFilter()).removeFilter(new Object[] {
                        ((TreeSelection) selection).getFirstElement() }, true);
                // Flat presentation refreshes the entire viewer; otherwise only the package node
                // and its subtree are refreshed.
                if (isFlatStructure)
                    ModelerBaseActivator.getCommonNavigatorViewer().refresh();
                else
                    ModelerBaseActivator.getCommonNavigatorViewer().refresh(analyticalPackage);
            }
        }
	}

	@Override
    public void selectionChanged(IAction action, final ISelection selection)
    {
        this.selection = selection;
        // Starts as null, so if the package name cannot be read from the URI it stays null and the
        // action remains enabled below.
        String packageName = null;
        String fileFilter = "";
        
        // Check if we have a selection in the navigator. If yes we enable the menu.
        if (selection instanceof IStructuredSelection)
        {
            Object selObj = ((IStructuredSelection) selection).getFirstElement();
            if (selObj instanceof IPackage)
            {
                analyticalPackage = (IPackage) selObj;
                @SuppressWarnings("unused")
                URI uri = analyticalPackage.getURI();
                
                // Enabled by default; the branches below decide the final state, and a lookup
                // failure leaves it enabled.
                action.setEnabled(true);
                repository = analyticalPackage.getRepository();
                if (repository == null)
                {
                    action.setEnabled(false);
                    return;
                }


                try
                {
                    packageName = URIToolKit.getPackageNameFromURI(analyticalPackage.getURI());
                    systemURI = URIToolKit.getSystemNameFromURI(analyticalPackage.getURI());
                    // With system name SYS and package a.b, the key is
                    // SYS_CONTENT_PREFSFILTER_a.b; a missing key reads as an empty string and
                    // disables the action.
                    fileFilter = prefStore.getString(systemURI + "_CONTENT_PREFSFILTER_" + packageName);
                }
                catch (InvalidURIException e)
                {
                    ModelerBaseActivator.getLogger().log(e.getMessage(), e);
                }
                if (packageName == null)
                {
                    action.setEnabled(true);
                }
                else
                {
                    try
                    {
                        
                        IRepositoryPackage repPkg = repository.getPackage(analyticalPackage.getURI());
                        // Child packages are fetched before the privilege check, but the list only
                        // decides the state when a filter is stored.
                        List<IRepositoryPackage> subPkgsList = repPkg.getChildPackages();
                        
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
                                // An empty child list disables the action; a null list is treated
                                // like a non-empty one and enables it.
                                if (subPkgsList!=null && subPkgsList.size()==0)
                                {
                                    action.setEnabled(false);
                                }
                                else
                                {
                                    action.setEnabled(true);
                                }
                                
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
