/*
 * Property sheet page whose sorter rates every pair of entries and every pair of categories as
 * equal, so none is ranked ahead of another.
 */
package com.sap.ndb.planviz.common.property;

import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public final class  UnsortedPropertySheetPage extends PropertySheetPage {

	private PropertySheetSorter sorter;

	public UnsortedPropertySheetPage() {
		setMySorter(new PropertySheetSorter() { 
			@Override 
			public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) { 
				return 0; 
			} 

			@Override 
			public int compareCategories(String categoryA, String categoryB) { 
				return 0; 
			} 
		});
	}

	/**
	 * Hands the sorter to setSorter only when none is stored yet or it is a different instance
	 * from the stored one.
	 */
	public void setMySorter(PropertySheetSorter sorter) {
		if (this.sorter == null || this.sorter != sorter) {
			this.sorter = sorter;
			setSorter(sorter);
		}
	}
};
