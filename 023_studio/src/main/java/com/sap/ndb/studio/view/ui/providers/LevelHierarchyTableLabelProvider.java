/*
 * Fills the cells of the level hierarchy table, one row per Level: position, element name, level
 * type, order element and sort direction. The row number comes from the level's place in the
 * HierarchyDialogData level list. Sort directions are shown through a map of localized words built
 * in the constructor. Columns after the name stay blank until the level has an element with a
 * non-empty name.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This class is used as Label Provider for Skeleton of Level Hierarchy Table.
 */
public class LevelHierarchyTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	private final HierarchyDialogData hierarchyDialogData;
	private final Map<SortDirection, String> sortDirection = new HashMap<SortDirection, String>();
	
	/**
	 * Constructor 
	 * @param hierarchyDialogData Reference to the HierarchyDialogData object which houses Hierarchy objects
	 */
	public LevelHierarchyTableLabelProvider(HierarchyDialogData hierarchyDialogData) {
		this.hierarchyDialogData = hierarchyDialogData;
		
		sortDirection.put(SortDirection.ASC, Messages.ASCENDING_XTXT);
		sortDirection.put(SortDirection.DESC, Messages.DESCENDING_XTXT);
	}

	@Override
    public Image getColumnImage(Object element, int columnIndex) {
		// Only Image rows get an image, and only in the first column.
		if (element instanceof Image) {
			if (columnIndex == 0) {
				return (Image) element;
			}
		}
		
		return null;
    }
	
	@Override
    public String getColumnText(Object element, int columnIndex) {
	    if (element != null && element instanceof Level) {
	    	Level level = (Level)element;
	    	if (columnIndex == 0) {
	    		// Start the level counter from 1 instead of 0 in UI
	    		int index = hierarchyDialogData.getLevels().indexOf(level);
	    		index ++;
		    	return Integer.toString(index);
	    	}
	    	else if (columnIndex == 1) {
	    		// A level with no element, no element name or an empty name shows a prompt instead
	    		// of a name.
	    		if ((level.getElement() != null ) && (level.getElement().getName() != null)) {
		    		String name = level.getElement().getName();
		    		if (!name.isEmpty())
		    			return level.getElement().getName();
		    		else
		    			return "<Click to add>";
	    		}
	    		else {
	    			return "<Click to add>";
	    		}
	    	}
	    	else if (columnIndex == 2) {
	    		if ((level.getElement() != null ) && (level.getElement().getName() != null)) {
		    		String name = level.getElement().getName();
		    		if (!name.isEmpty()) {
		    			// The level type name is shown in upper case, and a named element without
		    			// a level type gives an empty cell.
		    			if (level.getLevelType() != null) {
		    				return level.getLevelType().getName().toUpperCase();
		    			}
		    			return "";
		    		}
	    		}
	    	}
	    	else if (columnIndex == 3) {
	    		if ((level.getElement() != null ) && (level.getElement().getName() != null)) {
		    		String name = level.getElement().getName();
		    		if (name.isEmpty()) {
		    			return "";
		    		}
		    		else {
		    			// A named element without an order element gets the empty string from the
		    			// method's end.
		    			if (level.getOrderElement() != null) {
		    			return level.getOrderElement().getName();	
		    			}
		    		}
	    		}
	    	}
	    	else if (columnIndex == 4) {
	    		if ((level.getElement() != null ) && (level.getElement().getName() != null)) {
		    		String name = level.getElement().getName();
		    		if (!name.isEmpty()) {
		    			if (level.getSortDirection() != null) {
		    			return sortDirection.get(level.getSortDirection());
		    			}
		    		}
		    		else {
		    			return "";
		    		}
	    		}
	    	}
	    }

	    return "";
    }

	
}
