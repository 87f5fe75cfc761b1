/*
 * Supplies the text and images for the storages tree, whose rows are Storage objects,
 * StoragePartition objects, or the placeholder node shown while deferred content loads.
 * getColumnText maps the column index to a StoragesViewer.STORAGES_COLUMNS constant through the
 * column description ID, fetches the raw value from getColumnValue, and formats it. getColumnValue
 * returns raw objects (Long sizes, a Double percentage, strings) that getColumnText casts back
 * before formatting. Columns that do not apply to a row type yield empty strings, and any element
 * or column not handled here falls through to the superclass.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.common.text.ValueFormatter;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.NumberFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class StoragesLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * 
	 * @param viewer
	 */
	public StoragesLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnImage(java.lang. Object, int)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// PendingUpdateAdapter is the placeholder node the deferred tree content manager inserts
		// while children are fetched; only its first column gets the pending icon.
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		if (element instanceof Storage) {
		}
		if (element instanceof StoragePartition) {
		}
		return super.getColumnImage(element, columnIndex);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnText(java.lang. Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Same placeholder as in getColumnImage: it is labelled in column 0, and its other columns
		// are left to the superclass.
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Messages.PENDING_xtnd;
		}
		if (element instanceof Storage) {
			
			// The index is resolved through the column's description ID rather than by position,
			// so the switch does not depend on column order; valueOf requires that ID to equal a
			// constant name.
			StoragesViewer.STORAGES_COLUMNS colID = StoragesViewer.STORAGES_COLUMNS
					.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			
			switch (colID) {
			case STORAGE_ID_OR_SERVICE:
			case STORAGE:
			case SERVICE_NAME:
			case PATH:
			case STORAGE_DEVICE_ID:
			case VOLUME_ID:
				return String.valueOf(getColumnValue(element, colID.name()));
			case VOLUME_SIZE:
				Long volumeSize = (Long)getColumnValue(element, colID.name());
				// A size of zero or less is shown as an empty cell rather than as a converted
				// zero.
				return (volumeSize > 0) ? ValueFormatter.convertBytesToMB(volumeSize) : "";

			case TOTALSIZE_MB:
			case USEDSIZE_MB:
				// getColumnValue must return these sizes as Long objects for this cast; the bytes
				// are converted to MB for display.
				Long totalMB = (Long)getColumnValue(element, colID.name());
				return ValueFormatter.convertBytesToMB(totalMB);
			case FREE_PERCENT:
				double freeNumber = (double)(Double)getColumnValue(element, colID.name());
				// The percentage is rounded to a whole number and formatted with the default
				// locale's integer format, e.g. 37.6 becomes "38".
				return NumberFormat.getIntegerInstance().format(Math.round(freeNumber));
			}
		}
		if (element instanceof StoragePartition) {

			StoragesViewer.STORAGES_COLUMNS colID = StoragesViewer.STORAGES_COLUMNS
					.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			
			switch (colID) {
			case STORAGE_ID_OR_SERVICE:
			case SERVICE_NAME:
			case PATH:
			case VOLUME_ID:
				return String.valueOf(getColumnValue(element, colID.name()));
			// Storage-level columns have no meaning for a partition and stay empty.
			case STORAGE:
			case STORAGE_DEVICE_ID:
			case TOTALSIZE_MB:
			case USEDSIZE_MB:
			case FREE_PERCENT:
				return "";
			case VOLUME_SIZE:
				Long volumeSize = (Long)getColumnValue(element, colID.name());
				// Unlike the storage branch, a partition size of zero is still converted and
				// shown.
				return ValueFormatter.convertBytesToMB(volumeSize);				
			}
		}
		return super.getColumnText(element, columnIndex);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnValue(java.lang.Object, java.lang.String)
	 */
	@Override
	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof Storage) {
			Storage storage = (Storage)element;
			StoragesViewer.STORAGES_COLUMNS columnIDEnum = StoragesViewer.STORAGES_COLUMNS.valueOf(columnID);
			switch (columnIDEnum) {
			case STORAGE_ID_OR_SERVICE:
				return storage.getStorageID();
			case STORAGE:
					return storage.getUsageType().getLiteral();
			case SERVICE_NAME:
				return "";
			case PATH:
				return storage.getPath();
			case STORAGE_DEVICE_ID:
				return storage.getDeviceID();
			case VOLUME_SIZE:
				// Trace storages report the total size of their trace files, while other storages
				// report the combined size of their partitions.
				if (storage instanceof TraceStorage) {
					return ((TraceStorage) storage).getTotalSizeOfTracefiles();
				} else {
					return storage.getSizeOfPartitions();
				}
			case TOTALSIZE_MB:
					return storage.getTotalSize();
			case USEDSIZE_MB:
					return storage.getUsedSize();
			case FREE_PERCENT:
					// The free share is computed in float as 100 * (1 - used / total), e.g. used
					// 250 and total 1000 give 75.0. It is boxed as a Double because getColumnText
					// casts it to Double.
					return new Double((float)100 * ((float)1 - (float)1* storage.getUsedSize() /(float)storage.getTotalSize()));
			case VOLUME_ID:
				return "";
			}
		}
		if (element instanceof StoragePartition) {
			StoragePartition storagePartition = (StoragePartition)element;
			StoragesViewer.STORAGES_COLUMNS columnIDEnum = StoragesViewer.STORAGES_COLUMNS.valueOf(columnID);
			Volume volume = storagePartition.getVolume();
			// A partition may have no volume, and then it has no service; the cases below return
			// placeholders instead of values.
			DatabaseServerProcess serverProcess = null;
			if (volume != null) {
				serverProcess = storagePartition.getVolume().getService();
			}
			switch (columnIDEnum) {
			case STORAGE_ID_OR_SERVICE:
				if (serverProcess != null) {
					return serverProcess.getServiceID();
				} else {
					// Partitions without a service show the not-assigned text in the ID column.
					return Messages.NOT_ASSIGNED_XFLD;
				}
			case STORAGE:
				return "";
			case SERVICE_NAME:
				if (serverProcess != null) {
					// Service names are shown in lower case.
					return serverProcess.getServiceName().getName().toLowerCase();
				} else {
					return "";
				}
			case PATH:
				return storagePartition.getPath();
			case STORAGE_DEVICE_ID:
				return "";
			case VOLUME_SIZE:
				return storagePartition.getSize();
			case TOTALSIZE_MB:
				return "";
			case USEDSIZE_MB:
				return "";				
			case FREE_PERCENT:
				return "";
			case VOLUME_ID:
				if (volume != null) {
					return volume.getVolumeID();
				} else {
					return "";
				}
			}
		}

		return super.getColumnValue(element, columnID);
	}
}
