package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.properties.CatalogFolderFilter;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.HashMap;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Catalog filters
 */
public class CatalogDefinedFiltersContribution extends CompoundContributionItem {

	private IContributionItem[] menuItems;
	
	private CatalogFolderFilter catalogFilter; 
	private boolean showAllSchemas = false;
	
	@Override
	protected IContributionItem[] getContributionItems() {
		// Keyed by the displayed filter text, so equal filters give one item. At most one entry is
		// added per call, so the menu has zero or one item.
		HashMap<String, CommandContributionItem> contrItems = new HashMap<String, CommandContributionItem>();
		
		// The filter comes from the first selected element when it is a CatalogFolder. Otherwise
		// the filter from an earlier call stays in the field and is reused.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			ISelection sel = window.getSelectionService().getSelection();
			if (sel instanceof IStructuredSelection) {
				IStructuredSelection selection = (IStructuredSelection)sel;
				Object obj = selection.getFirstElement();
				if (obj instanceof CatalogFolder) {
					catalogFilter = ((CatalogFolder) obj).getCatalogFilter();
				}
			}
		}
		if (catalogFilter != null) {
			String currentFilter = catalogFilter.getFilter();
			showAllSchemas = catalogFilter.isShowAllSchemas();
			boolean isWholeWord = catalogFilter.getIsWholeWord();
										
			//only contribute an item when there is a filter string or all schemas are shown
			if( (currentFilter.equals("") && showAllSchemas) || !(currentFilter.equals("")) ){
			 
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow(), 
						"com.sap.ndb.studio.catalog.dynamicFilters", "com.sap.ndb.studio.catalog.filtersContribution", CommandContributionItem.STYLE_PUSH);	
								
				// Filters that are not whole-word are shown in wildcards: "ABC" is labelled and
				// keyed as "*ABC*".
				if (!isWholeWord && !currentFilter.equals("")){
					currentFilter =	"*" + currentFilter + "*";
				}
				
				// Determine selection
				if(catalogFilter.isActive() ){
					// The icon marks the filter that is currently active.
					ccip.icon = Images.IMAGES_OBJ16.SELECTED.imageDescriptor();
				}
				
				//Display the show all catalog folders as the first filter
				if( currentFilter.equals("") && showAllSchemas){ //if the user didn't enter a string and show all schemas is checked 
					ccip.label = Messages.Filter_Name_Extension_For_Filter_YTXT;
				}else if(!contrItems.containsKey(currentFilter) && showAllSchemas){ //if the filter is different then the previous but we have showAll then we rename the label
					ccip.label = " " + currentFilter + Resources.Catalog_Name_Extension_For_Filter_XTND;
				}else{
					ccip.label = " " + currentFilter; //the user filter
				}
				
				//Preventing duplicates
				contrItems.put(currentFilter, new CommandContributionItem(ccip));
			}	
		}
				
		// Map values are copied in the map's iteration order.
		menuItems = new IContributionItem[contrItems.size()];
		int i=0;
		for (String item : contrItems.keySet()) {
			menuItems[i] = contrItems.get(item);
			i++;
		}
		
		return menuItems;
	}

}
