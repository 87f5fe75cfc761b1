/*
 * Builds the dynamic menu entry that re-applies a navigator filter to the selected content root
 * folder or package. getContributionItems reads the first element of the active window's selection
 * and wraps it in a NavigatorFilter. It then uses buildPathPrefix to form a key and looks up a
 * previously stored filter text in the navigator plug-in's preference store. It yields at most one
 * push item, labelled with the apply-filter message followed by either the active filter text or,
 * when none is active, the stored text. A handler that strips that message prefix, as
 * NavigatorFilterContributionHandler does, recovers the filter text from the label.
 */
package com.sap.ndb.studio.modeler;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.NavigatorFilter;
import com.sap.ndb.studio.modeler.handler.i18n.Messages;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.HashMap;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class NavigatorFilterContributionDefinitions extends CompoundContributionItem 
{
    /**
     * These fields persist across menu builds and are only overwritten when the new selection
     * matches their type, so a selection of any other kind reuses the filter from an earlier
     * build.
     */
    private IAnalyticalObjectsRootFolder rootFolder;
    private NavigatorFilter navigatorFilter;
    private IPackage pkg;
    private String pathPreFix;
    private IContributionItem[] menuItems;
    String pkgName;
    String oldFilterText;
    
    @Override
    protected IContributionItem[] getContributionItems() 
    {
        // Keyed by filter text; since the two branches below need opposite emptiness of the
        // current filter, at most one entry is ever added.
        final HashMap<String, CommandContributionItem> contrItems = new HashMap<String, CommandContributionItem>();
        final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
        if (window != null) 
        {
            final ISelection sel = window.getSelectionService().getSelection();
            if (sel instanceof IStructuredSelection) 
            {
                final IStructuredSelection selection = (IStructuredSelection) sel;                
                // Only the first element of a multi-selection is considered.
                final Object obj = selection.getFirstElement();
                if (obj instanceof IAnalyticalObjectsRootFolder) 
                {
                    rootFolder = (IAnalyticalObjectsRootFolder) obj;
                    navigatorFilter = new NavigatorFilter(rootFolder);
                    //Get the pathPreFix based on the Object
                    pathPreFix = buildPathPrefix(rootFolder);
                    // The key is prefix + "FILTER_DYNAMIC_" + folder name, e.g. prefix
                    // "u_CONTENT_PREFS" and folder "Content" give
                    // "u_CONTENT_PREFSFILTER_DYNAMIC_Content"; a JFace store returns "" for an
                    // unset string key.
                    oldFilterText = prefStore.getString(
                    		pathPreFix + "FILTER" + "_DYNAMIC_" + rootFolder.getName());
                    
                }
                // This is a separate if, not else-if, so an object implementing both interfaces
                // ends up with the package values.
                if (obj instanceof IPackage) 
                {
                    pkg = (IPackage) obj;
                    pkgName = pkg.getName();
                    navigatorFilter = new NavigatorFilter(pkg);
                    pathPreFix = buildPathPrefix(pkg);
                    // The package prefix carries only the system name, so packages of one system
                    // are told apart only by the name at the end of the key.
                    oldFilterText = prefStore.getString(
                    		pathPreFix + "FILTER" + "_DYNAMIC_" + pkgName);
                }
            }
        }
        if (navigatorFilter != null) 
        {
            final String currentFilter = navigatorFilter.getFilterText();                       
            prefStore = NavigatorPlugin.getDefault().getPreferenceStore();            
            final CommandContributionItemParameter ccip = new CommandContributionItemParameter(
            		PlatformUI.getWorkbench().getActiveWorkbenchWindow(), 
            		"com.sap.ndb.studio.modeler.dynamicFilters",
            		"com.sap.ndb.studio.modeler.navigatorFilterContribution",
            		CommandContributionItem.STYLE_PUSH);
           
            //Show the recently applied filter... If no filter is applied, then show the old filter text.
            if(currentFilter != null && !currentFilter.isEmpty())
            {            	
            	// Only the active-filter entry gets the selected icon; the stored-filter entry is
            	// shown without one.
            	ccip.icon = Images.IMAGES_OBJ16.SELECTED.imageDescriptor();
            	ccip.label = Messages.APPLY_FILTER_XMIT + currentFilter;
            	contrItems.put(currentFilter,new CommandContributionItem(ccip));
            }
            // Reached only when no filter is active, so the entry offers the stored text from the
            // preference key read above.
            if(currentFilter.isEmpty() && !oldFilterText.isEmpty())
            {
            	ccip.label = Messages.APPLY_FILTER_XMIT + oldFilterText;
            	// The map key is the empty current text rather than the stored text; with a single
            	// entry this only affects the key, not the label.
            	contrItems.put(currentFilter,new CommandContributionItem(ccip));
            }
            

            // Copies the map values into an array in the map's iteration order, which cannot
            // matter with at most one entry.
            menuItems = new IContributionItem[contrItems.size()];
            int i = 0;
            for (final String item : contrItems.keySet()) {
                menuItems[i] = contrItems.get(item);
                i++;
            }
            if (menuItems != null) {
                return menuItems;
            }
        }
        // Returned when no filter has ever been built, leaving the dynamic menu empty.
        return new IContributionItem[0];
    }
    
    /**
     * Root folders use their full URI plus "_CONTENT_PREFS", while packages use only the system
     * name taken from their URI plus the same suffix. For an invalid package URI the error is
     * logged and "" is returned, so the key loses its prefix.
     */
    private String buildPathPrefix(final Object selectedObject)
	{
		String pathPreFix =  "";
		String systemURI = "";

		if(selectedObject instanceof IAnalyticalObjectsRootFolder)
		{
			pathPreFix = ((IAnalyticalObjectsRootFolder) selectedObject).getURI()
					+ "_" +
					"CONTENT_PREFS";           
		}
		else if(selectedObject instanceof IPackage)
		{
			try 
			{
				systemURI = URIToolKit.getSystemNameFromURI(((IPackage) selectedObject).getURI());
				
				pathPreFix = systemURI 
						+ "_" +
						"CONTENT_PREFS";
			} 
			catch (InvalidURIException e) 
			{
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}            
		}
		return pathPreFix;
	}
}
