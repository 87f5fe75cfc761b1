/*
 * Labels the columns of a table whose rows are String arrays, with each column index reading the
 * same array index. Columns 2 and 3 hold codes that ActionKind and StatusKind turn into display
 * literals, and column 3 also gets the status icon.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class TableLabelProvider implements ITableLabelProvider {

	public TableLabelProvider() {
	}

	public void addListener(ILabelProviderListener listener) {
	}
	
	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	
	
	public Image getColumnImage(Object element, int columnIndex) {
		String objectArray[] = (String[]) element; 
		switch (columnIndex) {
		// The code is upper-cased before lookup, so x gives the executed icon; an unknown code
		// makes valueOf throw, and the cell gets no icon.
		case 3:
			try {
				return StatusKind.imageOf(objectArray[3].toUpperCase());
			} catch (Exception e) 	{
				return null;
			}
		}
		
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String objectArray[] = (String[]) element; 
		switch (columnIndex) {
		case 0:
			return objectArray[0];
		case 1:
			return objectArray[1];
		case 2:
			try {
				return ActionKind.valueOf(objectArray[2].toUpperCase()).getLiteral();
			} catch (Exception e) {
				// An unknown or null code shows as empty text rather than failing the row.
				return ""; 
		}
		case 3:
			try {
				return StatusKind.valueOf(objectArray[3]
						.toUpperCase()).getLiteral();
			} catch (Exception e) {
				return ""; 
			}
		case 4:
			return objectArray[4].toString();
		case 5:
			return objectArray[5].toString();
		}
		return null;
	}

	
	
}
