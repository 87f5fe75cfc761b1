/*
 * Labels table proposals in a two-column table, with the table name and description for ITableInfo
 * and IConnectedTableInfo entries. IJoinInfo entries are shown by their toString, in the name
 * column only. Listener registration is ignored and isLabelProperty always returns false, so
 * labels are never refreshed on property changes alone.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ProposalLabelProvider implements ITableLabelProvider {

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
		// Only the name column carries an icon, and only for the two table types.
		if (columnIndex == 0) {
			if ((element instanceof ITableInfo)||
					(element instanceof IConnectedTableInfo)) {
				return Images.IMAGES_OBJ16.TABLE.image();
			}
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		//Column 0 is Table Name, Column 1 is Table Description
		if (columnIndex == 0) {
			// ITableInfo is tested first, so an object implementing both table interfaces uses its
			// ITableInfo accessors.
			if (element instanceof ITableInfo) {
				ITableInfo tableInfo = (ITableInfo) element;
				return tableInfo.getTableName();
			} else if (element instanceof IConnectedTableInfo) {
				IConnectedTableInfo connectedTableInfo = (IConnectedTableInfo) element;
				return connectedTableInfo.getTableName();
			} else if (element instanceof IJoinInfo) {
				return element.toString();
			}
			// Unknown element types give an empty string in columns 0 and 1, but null in any other
			// column.
			return "";
		} else if (columnIndex == 1) {
			if (element instanceof ITableInfo) {
				ITableInfo tableInfo = (ITableInfo) element;
				return tableInfo.getTableDescription();
			} else if (element instanceof IConnectedTableInfo) {
				IConnectedTableInfo connectedTableInfo = (IConnectedTableInfo) element;
				return connectedTableInfo.getTableDescription();
			}
			return "";
		}
		return null;
	}

}
