/*
 * Supplies cell text, and never an image, for a table of FiltersCompositeObjectWrapper rows:
 * column 0 is the wrapper's input type name, column 1 its hierarchy filter's name and column 2
 * that filter's first subtree node.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersCompositeObjectWrapper;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides the label to the viewer that shows the filter and hierarchy filters
 */
public class FilterHierarchyLabelProvider extends LabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String result = "";
		
		
		// Rows of any other type, and columns beyond 2, give an empty string.
		if(!(element instanceof FiltersCompositeObjectWrapper)) 
		  return result;
		
			FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper)element;
			
			switch(columnIndex){
				case 0 : {
					result = wrapper.getInputType().getName();
				}
				break;
				case 1 : {
					result = getHierarchyName(wrapper);	
				}
				break;
				case 2 : {
					result = getHierarchyValue(wrapper);	
				}
				break;
			}
		
		return result;
	}

	private String getHierarchyName(FiltersCompositeObjectWrapper wrapper){
		// A missing hierarchy name shows the localized NONE message instead of a blank cell.
		if(wrapper.getHierarchyFilter().getHierarchyName() != null)
			return wrapper.getHierarchyFilter().getHierarchyName();
		else
			return Messages.NONE_XMSG;
	}

	private String getHierarchyValue(FiltersCompositeObjectWrapper wrapper){

		String filterValue = ""; //$NON-NLS-1$

		if(wrapper.getHierarchyFilter() != null){
			
			HierarchyFilter hierachyFilter = wrapper.getHierarchyFilter();
			
			// Only the first subtree node is shown, so nodes [A, B] display A; no nodes or no
			// filter display an empty string.
			if (hierachyFilter != null && hierachyFilter.getSubtreeNode().size() > 0)
				filterValue = hierachyFilter.getSubtreeNode().get(0);
		}

		return filterValue;
	}

}
