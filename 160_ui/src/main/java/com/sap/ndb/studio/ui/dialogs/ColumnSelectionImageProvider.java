package com.sap.ndb.studio.ui.dialogs;

import org.eclipse.swt.graphics.Image;

/**
 * Abstract class for an ImageProvider for the ColumnSelectionDialog.
 */
public abstract class ColumnSelectionImageProvider {
	
	/**
	 * Returns the image for a specific column
	 * @param column The name of the column
	 */
	public abstract Image getImage(String column);
	
}
