package com.sap.ndb.studio.admin.mergedtrace.editor.util;

import java.util.ArrayList;

/**
 * This class models a filter that represents a multi-select control: the column
 * must equal one of the selected items.
 */
public class MultipleSelectionFilter extends MergedTraceFilter {
	ArrayList<String> items = new ArrayList<String>();

	public MultipleSelectionFilter(String iD) {
		super(iD);
	}
	
	public String toString() {
		//
		// NOTE: No selected items means no filter.
		//
		// 1) No selected items perfectly means no filter applied!
		// 2) Has selected items apparently means the filter applies!
		//
		if ( isFilterIsInitial() ) return ""; //$NON-NLS-1$
		
		boolean isStringInitial = true;
		StringBuilder builder = new StringBuilder();
		// With iD X and items a and b, the result is (X = 'a' OR X = 'b').
		for (String item : items) {
			if (isStringInitial) {
				builder.append("("); //$NON-NLS-1$
			} else {
				builder.append(" OR "); //$NON-NLS-1$
			}
			
			// Single quotes in an item are doubled, so a'b becomes 'a''b'. iD is inserted as it
			// is.
			builder.append(iD + " = '" + String.valueOf(item).replace("'", "''") + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			isStringInitial = false;
		}
		
		// This closes the parenthesis opened by the first item. Since items is non-empty here, it
		// always runs.
		if (!isStringInitial)
			builder.append(")"); //$NON-NLS-1$
			
		return builder.toString();
	}
	
	private boolean isFilterIsInitial() {
		if ( items.size() == 0 ) { 
			return true; 
		}
		return false;
	}
	
	public ArrayList<String> getItems() {
		return items;
	}
}
