/*
 * Turns volumes and storage partitions into cell text and images for the services tree, keyed by
 * the VOLUMES_COLUMNS constant behind each column. getColumnValue yields the raw value per column:
 * a number, a string, or "" for columns that do not apply to that row type. getColumnText formats
 * those raw values, converting size columns through ValueFormatter and rounding the free
 * percentage. Placeholder rows shown while the deferred fetch runs get a pending icon and text in
 * the first column. Anything else falls back to the superclass.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.common.text.ValueFormatter;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.NumberFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ServicesLabelProvider extends ExtendedViewerLabelProvider {

    public ServicesLabelProvider(IExtendedViewer viewer) {
        super(viewer);
    }

    /**
     * A PendingUpdateAdapter is the placeholder the deferred content manager inserts while
     * children load, so only its first column gets the pending icon.
     */
    @Override
    public Image getColumnImage(Object element, int columnIndex) {

        /* checking for pending progress-objects and do something useful */
        if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
            return Images.IMAGES_OBJ16.PENDING.image();
        } else {
            return super.getColumnImage(element, columnIndex);
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        /* checking for pending progress-objects and do something useful */
        if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
            return Messages.PENDING_xtnd;
        }

        if (element instanceof Volume) {
            long value = 0;
            // The column's description ID is resolved to an enum constant by name; Enum.valueOf
            // throws IllegalArgumentException for an ID that matches no constant.
            ServicesViewer.VOLUMES_COLUMNS volcol = ServicesViewer.VOLUMES_COLUMNS.valueOf(viewer.getColumns()
                    .getColumn(columnIndex).getDescription().getID());
            // Every current constant is listed, so default is reached only by a constant added
            // later, which then falls out of the switch to super.getColumnText. The position of
            // default does not change which case matches.
            switch (volcol) {              
                case SERVICE_OR_VOLUMEPART:
                case SERVICE_NAME:
                case VOLUME_PATH:
                case STORAGE_DEVICE_ID:
                case TOTALSIZE_MB:
                case USEDSIZE_MB:
                case FREE_PERCENT:
                case VOLUME_SUBPATH:
                case STORAGE_ID:
                case VOLUME_ID: {
                    // String.valueOf turns the empty strings that getColumnValue returns for
                    // storage columns into blank cells on volume rows.
                    return String.valueOf(getColumnValue(element, volcol.name()));
                }
                default: {
                    break;
                }
            case VOUME_TOTALSIZE_MB:
                case VOLUME_DATASIZE_MB:
                case VOLUME_LOGSIZE_MB: {
                    // For volumes these values are sums or sizes from the model, unboxed here as
                    // Long before conversion.
                    value = (Long) getColumnValue(element, volcol.name());
                    return ValueFormatter.convertBytesToMB(value);
                }
            }
        }

        if (element instanceof StoragePartition) {
            long value = 0;
            ServicesViewer.VOLUMES_COLUMNS volcol = ServicesViewer.VOLUMES_COLUMNS.valueOf(viewer.getColumns()
                    .getColumn(columnIndex).getDescription().getID());
            // Partitions carry storage-level data as well, so unlike volumes their storage size
            // and free-percentage columns are formatted, not shown blank.
            switch (volcol) {              
                case SERVICE_OR_VOLUMEPART:
                case SERVICE_NAME:
                case VOLUME_PATH:
                case STORAGE_DEVICE_ID:
                case VOLUME_SUBPATH:
                case STORAGE_ID:
                case VOLUME_ID: {
                    return String.valueOf(getColumnValue(element,
                            volcol.name()));
                }
                default: {
                    break;
                } // stay silent
                case VOUME_TOTALSIZE_MB:
                case VOLUME_DATASIZE_MB:
                case VOLUME_LOGSIZE_MB: {
                    value = (Long) getColumnValue(element, volcol.name());
                    // A negative size renders as an empty cell, while zero and above go through
                    // the converter.
                    return value >= 0 ? ValueFormatter.convertBytesToMB(value)
                            : "";
                }
                case TOTALSIZE_MB:
                case USEDSIZE_MB: {
                		value = (Long) getColumnValue(element, volcol.name());
                		return ValueFormatter.convertBytesToMB(value);
                }
                case FREE_PERCENT: {
                		double floater = (Double) getColumnValue(element, volcol
                                .name());
                    // The integer formatter applies the default locale's grouping, and Math.round
                    // gives the nearest whole number, so 74.6 shows as 75.
                    NumberFormat fmt = NumberFormat.getIntegerInstance();
                    return fmt.format(Math.round(floater));
                }
            }
        }

        return super.getColumnText(element, columnIndex);
    }

    @Override
    public Object getColumnValue(Object element, String columnID) {
        if (element instanceof Volume) {
            Volume volume = (Volume) element;
            DatabaseServerProcess service = volume.getService();
            ServicesViewer.VOLUMES_COLUMNS volcol = ServicesViewer.VOLUMES_COLUMNS.valueOf(columnID);
            switch (volcol) {
                case SERVICE_OR_VOLUMEPART: {
                    // A volume without a service shows the not-assigned message in the first
                    // column.
                    return service != null ? service.getServiceID() : Messages.NOT_ASSIGNED_XFLD;
                }
                case SERVICE_NAME: {
                    // The service name is converted with toString and lowercased; an unassigned
                    // volume gets an empty name.
                    return service != null ? service.getServiceName().toString().toLowerCase() : "";
                }
                case VOUME_TOTALSIZE_MB: {
                    // The total is the data size plus the log size, for example 300 plus 100 gives
                    // 400.
                    return volume.getDataSize() + volume.getLogSize();
                }
                case VOLUME_DATASIZE_MB: {
                    return volume.getDataSize();
                }
                case VOLUME_LOGSIZE_MB: {
                    return volume.getLogSize();
                }
                case VOLUME_PATH: {
                    return "";
                }
                case STORAGE_DEVICE_ID: {
                    return "";
                }
                // Storage totals, usage, device and storage IDs belong to the partition rows
                // beneath, so a volume row leaves them blank.
                case TOTALSIZE_MB: {
                    return "";
                }
                case USEDSIZE_MB: {
                	return "";
                }
                case FREE_PERCENT: {
                	   return "";
                }
                case VOLUME_SUBPATH: {
                    return volume.getSubpath();
                }
                case STORAGE_ID: {
                	   return "";
                }
                case VOLUME_ID: {
                    return volume.getVolumeID();
                }
            }
        }
        if (element instanceof StoragePartition) {
            ServicesViewer.VOLUMES_COLUMNS volcol = ServicesViewer.VOLUMES_COLUMNS.valueOf(columnID);
            StoragePartition partition = (StoragePartition) element;
            switch (volcol) {
                case SERVICE_OR_VOLUMEPART: {
                	// The first column of a partition row shows the literal of its storage's usage
                	// type, or stays empty when no storage is set.
                	if (partition.getStorage() != null)
                	{
                		return partition.getStorage().getUsageType().getLiteral();
                	} else
                    return "";
                }
                case SERVICE_NAME: {
                    return "";
                }
                case VOUME_TOTALSIZE_MB: {
                    return partition.getSize();
                }
                case VOLUME_DATASIZE_MB: {
                    return partition.getDataSize();
                }
                case VOLUME_LOGSIZE_MB: {
                    return partition.getLogSize();
                }
                case VOLUME_PATH: {
                    return partition.getPath();
                }
                case STORAGE_DEVICE_ID: {
                    return partition.getStorage().getDeviceID();
                }
                case TOTALSIZE_MB: {
                	return partition.getStorage().getTotalSize();
                }
                case USEDSIZE_MB: {
                	return partition.getStorage().getUsedSize();
                }
                case FREE_PERCENT: {
                    // Free share is 100 × (1 − used / total), computed in floating point because
                    // of the 1f factors; with used 30 and total 120 it gives 100 × (1 − 0.25) =
                    // 75.0.
                    return new Double(100f * (1f - 1f
                            * partition.getStorage().getUsedSize()
                            / partition.getStorage().getTotalSize()));

                }
                case VOLUME_SUBPATH: {
                    return "";
                }
                case STORAGE_ID: {
                    return partition.getStorage().getStorageID();
                }
                case VOLUME_ID: {
                    return "";
                }
            }
        }

        // Reached for elements that are neither volumes nor partitions.
        return super.getColumnValue(element, columnID);
    }
}
