/*
 * Supplies text, sort values, status icons and tooltips for CatalogItem rows in the catalog table.
 * Column indexes 0 to 3 follow the CATALOG_COLUMNS order, and the status column shows an icon
 * instead of text. Elements that are not CatalogItems get null from every method.
 */
package com.sap.ndb.studio.backup.wizards.backup.content;

import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogViewer.CATALOG_COLUMNS;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.util.ArrayList;

import org.eclipse.swt.graphics.Image;

public class CatalogViewerLabelProvider extends ExtendedViewerLabelProvider {

	public CatalogViewerLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	public Image getImage(Object element) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		if (element instanceof CatalogItem) {
			switch (columnIndex) {
			case 0:
				return ((CatalogItem) element).getStartTime();
			case 1:
				return ((CatalogItem) element).getBackupPath();
			case 2:
				return ((CatalogItem) element).getBackupPrefix();
			// The status column has no text; getColumnImage supplies its icon.
			case 3:
				return "";
			}
		}
		return null;
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		// valueOf needs the exact constant name; any other id throws IllegalArgumentException.
		CATALOG_COLUMNS colId = CATALOG_COLUMNS
		        .valueOf(id);

		if (element instanceof CatalogItem) {
			switch (colId) {
			case START_TIME:
				return ((CatalogItem) element).getStartTime();
			case BACKUP_PATH:
				return ((CatalogItem) element).getBackupPath();
			case BACKUP_PREFIX:
				return ((CatalogItem) element).getBackupPrefix();
			case BACKUP_STATUS:
				// The status value is the item's error messages joined by StringUtil.implodeArray
				// with a comma-and-space separator.
				CatalogItem item = (CatalogItem) element;
				ArrayList<String> messages = item.getErrorMessages();
				return StringUtil.implodeArray(
				        messages.toArray(new String[messages.size()]), ", ");
			}
		}
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex == 3) {
			if (element instanceof CatalogItem) {
				String backupStatus = ((CatalogItem) element)
				        .getBackupStatus();

				// Errors take precedence over the status text. Example: status Available in
				// original location with one error message shows the error icon, and with no
				// errors shows the green point. Any other non-empty status shows no icon.
				if (backupStatus != null) {
					if (((CatalogItem) element).getErrorMessages().size() > 0) {
						return Images.IMAGES_OBJ16.ERROR
						        .image();
					}

					if (backupStatus.equalsIgnoreCase("Available in original location")) {
						return Images.IMAGES_OBJ16.POINT_GREEN
						        .image();
					}
				}

				// A null status gets this icon even when error messages exist, because the error
				// check sits inside the non-null branch.
				if (backupStatus == null || backupStatus.length() == 0) {
					return Images.IMAGES_OBJ16.LED_UNKNOWN
					        .image();
				}
			}
		}
		return null;
	}

	@Override
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		// column.getNumber() must be a valid index into CATALOG_COLUMNS.values().
		CATALOG_COLUMNS colId = CATALOG_COLUMNS
		        .values()[column.getNumber()];

		if (element instanceof CatalogItem) {
			CatalogItem catalogItem = (CatalogItem) element;
			switch (colId) {
			case START_TIME:
				return catalogItem.getStartTime();
			case BACKUP_PATH:
				return catalogItem.getBackupPath();
			case BACKUP_PREFIX:
				return catalogItem.getBackupPrefix();
			case BACKUP_STATUS:
				String backupStatus = catalogItem.getBackupStatus();
				// A null status falls out of the switch, so the method returns no tooltip.
				if (backupStatus != null) {
					return backupStatus;
				}
			}
		}
		return null;
	}
}
