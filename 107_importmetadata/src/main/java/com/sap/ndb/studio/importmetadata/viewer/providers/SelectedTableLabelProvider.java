package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.TableStatusObject;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/*
 * Label Provider for ViewTable for Executable Objects. 
 * Provides value to be displayed for each row and column. 
 * For example, the text and image to be shown for each row
 */
public class SelectedTableLabelProvider implements ITableLabelProvider {
	/*
	 * returns the image for each Column (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang
	 * .Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// The cast still requires a TableStatusObject element; any other type throws
		// ClassCastException.
		@SuppressWarnings("unused")
		TableStatusObject table = (TableStatusObject) element;

		// every column gets the table icon
		return ImageDescriptor.createFromFile(Activator.class,
				"icons/table.png").createImage();

	}

	/*
	 * returns the text for each Column (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang
	 * .Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		// Every row must be a TableStatusObject.
		TableStatusObject table = (TableStatusObject) element;
		// Only column 0 carries data; every other column shows the NO_NAME_XMSG text.
		switch (columnIndex) {
		case 0:
			return table.getTableName();
		default:
			return Messages.NO_NAME_XMSG;
		}
	}

	public void addListener(ILabelProviderListener listener) {
	} // NoOp

	public void dispose() {
	} // NoOp

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
