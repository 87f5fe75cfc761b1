/*
 * Turns each row element into column text for a JFace table. An element that is not an
 * IDatastoreData, or whose configuration is null, shows empty cells, and no column gets an image.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the connections table: the first column shows the datastore name, the second its
 * type.
 */
public class ConnectionsTableLableProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof IDatastoreData)) {
			return ""; //$NON-NLS-1$
		}
		DatastoreConfiguration configuration = ((IDatastoreData) element).getDatastoreConfiguration();
		if (configuration == null) {
			return ""; //$NON-NLS-1$
		}
		switch (columnIndex) {
		case 0:
			return configuration.getName() == null ? "" : configuration.getName(); //$NON-NLS-1$
		case 1:
			// ECC configurations show a localized label; any other configuration shows its bare
			// class name, so renaming such a class changes what the user sees.
			if (configuration instanceof SAPECCDatastoreConfiguration) {
				return Messages.SAP_APPLICATION_XMSG;
			}
			return configuration.getClass().getSimpleName();
		default:
			return ""; //$NON-NLS-1$
		}
	}
}
