/*
 * Supplies the icon and text for each cell of the connection monitoring tree. Only the first
 * column gets an icon: a RemoteConnection shows a green or grey state icon depending on
 * isConnected, and a HanaConnection shows a fixed connection icon. Cell text comes from the
 * descriptor in the same package, so labels follow its column layout.
 */
package com.sap.ndb.studio.federation.admin.editor.cnx;

import com.sap.ndb.studio.federation.admin.AdminActivator;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.api.cnx.Connection;
import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ConnectionLabelProvider extends ColumnLabelProvider implements ITableLabelProvider {

	ILabelProviderService labelProviderService = (ILabelProviderService) AdminActivator.instance().getService(
			ILabelProviderService.class);

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// RemoteConnection is tested before HanaConnection. Any other element, and every column
		// after the first, gets no image.
		if (columnIndex == 0 && element instanceof RemoteConnection) {
			if (((Connection) element).isConnected()) {
				return FederationImages.IMAGES_OBJ16.STATE_GREEN.image();
			} else {
				return FederationImages.IMAGES_OBJ16.STATE_GREY.image();
			}
		} else if (columnIndex == 0 && element instanceof HanaConnection) {
			return FederationImages.IMAGES_OBJ16.CONNECTION.image();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		// Resolves to the cnx package's TreeTableDescriptor, which returns an empty string for
		// element types it does not handle.
		return TreeTableDescriptor.getColumnValue(element, columnIndex);
	}
}
