/*
 * Supplies the icon and text for each cell of the query monitoring tree, where the rows are
 * queries and their subqueries. Only the first column has an icon, chosen from the row's state.
 * Text comes from the query package's descriptor.
 */
package com.sap.ndb.studio.federation.admin.editor.query;

import com.sap.ndb.studio.federation.admin.AdminActivator;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class QueryLabelProvider extends ColumnLabelProvider implements ITableLabelProvider {

	ILabelProviderService labelProviderService = (ILabelProviderService) AdminActivator.instance().getService(
			ILabelProviderService.class);

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// An exception outranks the running state, so a running query that has raised one shows
		// the error icon. Finished queries without an exception show the valid icon. Subqueries
		// use their own error and query icons but share the wait icon.
		if (columnIndex == 0) {
			if (element instanceof Query) {
				if (((Query) element).hasException()) {
					return FederationImages.IMAGES_OBJ16.STATUS_ERROR.image();
				} else if (((Query) element).isRunning()) {
					return FederationImages.IMAGES_OBJ16.WAIT.image();
				} else {
					return FederationImages.IMAGES_OBJ16.STATUS_VALID.image();
				}
			} else if (element instanceof SubQuery) {
				if (((SubQuery) element).hasException()) {
					return FederationImages.IMAGES_OBJ16.QUERY_ERROR.image();
				} else {
					if (((SubQuery) element).isRunning()) {
						return FederationImages.IMAGES_OBJ16.WAIT.image();
					} else {
						return FederationImages.IMAGES_OBJ16.QUERY.image();
					}
				}
			}
		}
		// Other columns and element types get no image.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		return TreeTableDescriptor.getColumnValue(element, columnIndex);
	}
}
