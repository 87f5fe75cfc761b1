/*
 * Filters tree items by a case-insensitive substring match of their element name against a search
 * string; with no search string set, every item passes.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class DisplayFolderFilter extends ViewerFilter
{
	private String searchText = null; 
	
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		if(searchText == null || searchText.length() == 0)
		{
			return true;
		}
		// Once a search is set, items must be Element instances, or this cast fails.
		Element folderElement = (Element) element;
		if(folderElement.getName().toUpperCase().contains(searchText.toUpperCase()))
		{
			return true;
		}

		return false;
	}
	/*
	 * This method is used to set the search string 
	 */
	public void setSearchString(String searchText)
	{
		this.searchText = searchText; 	
	}
}
