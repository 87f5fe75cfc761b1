/*
 * Builds dynamic check-style menu entries from the saved filter names of the authorization folder
 * selected in the active workbench window. The saved names are read as one preference string,
 * under a key built from the folder's system id and folder name. The enclosing brackets are
 * stripped, the rest is split on commas, and one command item is made for each non-empty name. The
 * folder's current filter is compared with each name, with asterisks around it unless whole-word
 * matching is set, and a match is marked with the selected icon. m_folder and folderFilter keep
 * their values between calls, so the last selected folder is reused when the current selection is
 * not a folder.
 */
package com.sap.ndb.studio.authorization.contentprovider;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationFolder;
import com.sap.ndb.studio.authorization.internal.AuthorizationFolderFilter;
import com.sap.ndb.studio.images.Images;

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

public class AuthorizationDefinedFiltersContribution extends  CompoundContributionItem{
	
	private IAuthorizationFolder m_folder;
	private AuthorizationFolderFilter folderFilter;
	public final static String AUTHORIZATION_PREFS_ALL			=	"AUTHORIZATION_PREFS_ALL";
	private String pathPreFixAll;
	private String filterNames;
	private boolean isWholeWord = false;
	
	protected IContributionItem[] getContributionItems() {		
		HashMap<String, CommandContributionItem> contrItems = new HashMap<String, CommandContributionItem>(); 

		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null){
			ISelection sel = window.getSelectionService().getSelection();
			if(sel instanceof IStructuredSelection){
				IStructuredSelection selection = (IStructuredSelection) sel;				
				Object obj = selection.getFirstElement();
				if(obj != null && obj instanceof IAuthorizationFolder){
					m_folder = (IAuthorizationFolder)obj;
					// The filter wrapper for the chosen folder is remembered in a field, so later
					// calls without a folder selection still build items for it.
					folderFilter = (AuthorizationFolderFilter)new AuthorizationFolderFilter(m_folder); 
				}
			}
		}
		
		if(folderFilter != null){
			String currentFilter = folderFilter.getFilter().toString();
			IPreferenceStore prefStore = AuthorizationPlugin.getDefault().getPreferenceStore();
			// This call also sets isWholeWord from the folder, so it must run before the
			// comparison below reads that flag.
			pathPreFixAll = buildPathPrefixForFiltersAuthorization();
			filterNames = prefStore.getString(pathPreFixAll);
			String [] names = null;
			// An empty preference string or an empty list "[]" yields no menu entries.
			if( filterNames.length() == 0 || filterNames.equals("[]") || filterNames.equals(""))
				return new IContributionItem[0];
			else
				names = filterNames.subSequence(1, filterNames.length()-1).toString().split(",");
			if(names.length == 0)
				return new IContributionItem[0];
			for (String filterName : names) {
				if(filterName.equals(""))
					continue;
				CommandContributionItemParameter ccip = new CommandContributionItemParameter(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
						"com.sap.ndb.studio.authorization.dynamicFilters",
						"com.sap.ndb.studio.authorization.filtersContribution",
						CommandContributionItem.STYLE_CHECK);
				String compareFilter = currentFilter;
				// Without whole-word matching, a current filter "abc" becomes "*abc*" and is
				// compared with each trimmed saved name.
				if(!isWholeWord)
					compareFilter = "*"+currentFilter+"*";
				if(compareFilter.equals(filterName.trim()))				
					ccip.icon = Images.IMAGES_OBJ16.SELECTED.imageDescriptor();			
				ccip.label = " "+filterName;
				// Items are keyed by the untrimmed name, so a repeated name yields one entry; the
				// leading space in the label is added for display only.
				contrItems.put(filterName, new CommandContributionItem(ccip));
			}
		}
		IContributionItem [] menuItems = new IContributionItem[contrItems.size()];
		int i = 0;
		// Menu order follows HashMap key iteration, not the order of the saved names.
		for (String item : contrItems.keySet()) {
			menuItems[i] = contrItems.get(item);			
			i++;
		}
		
		return menuItems;	
		
	} 
	
	
	/**
	 * The key has the form "<system id>_AUTHORIZATION_PREFS_ALL_FILTER_<folder name>"; an empty
	 * string is returned when no folder is set or the folder has no parent.
	 */
	private String buildPathPrefixForFiltersAuthorization() {
		String pathPreFix = "";
		if(m_folder != null && m_folder.getParent() != null) {
			IAuthorizationFolder authFolder = m_folder;
			this.setWholeWord(m_folder.getIsWholeWord());
			if(authFolder!=null) {
				pathPreFix = authFolder.getSAPSystem().getId() + "_"  + AuthorizationDefinedFiltersContribution.AUTHORIZATION_PREFS_ALL;
				pathPreFix += "_FILTER_"+ m_folder.getName();
			}
		}
		return pathPreFix;
	}
	private void setWholeWord(boolean wholeword) {		
		isWholeWord = wholeword;		
	}
		
}
