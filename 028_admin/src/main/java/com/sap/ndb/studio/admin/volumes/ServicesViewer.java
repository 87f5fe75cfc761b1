/*
 * A tree viewer for services and volumes whose columns come from the VOLUMES_COLUMNS enum, in
 * declaration order. The constructor builds the columns, sorts by the first column when no sort is
 * set, and then wires a DeferredTreeContentManager into the content provider so the root's
 * children can load in the background. Callers can listen for the end of those background updates
 * through addUpdateCompleteListener.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesViewer extends ExtendedTreeViewer {

    /**
     * Each constant pairs a localized header with a layout string. Columns marked HIDDEN are not
     * shown by default. The label provider resolves each column's ID back to one of these
     * constants with valueOf.
     */
    public static enum VOLUMES_COLUMNS {
        SERVICE_OR_VOLUMEPART(Messages.Service_Or_Volume_XCOL,
                "180,,TEXT,SORTER"), SERVICE_NAME(Messages.Service_Name_XCOL,
                "90,,TEXT,SORTER"), VOUME_TOTALSIZE_MB(
                Messages.Total_Size_XCOL, "100,RIGHT,NUMBER,SORTER"), VOLUME_DATASIZE_MB(
                Messages.Data_Size_XCOL, "100,RIGHT,NUMBER,SORTER"),

        VOLUME_LOGSIZE_MB(Messages.Log_Size_XCOL, "100,RIGHT,NUMBER,SORTER"), VOLUME_PATH(
                Messages.Full_Path_XCOL, "300,,TEXT,SORTER"), STORAGE_DEVICE_ID(
                Messages.Storage_Device_ID_XCOL, "110,RIGHT,NUMBER,SORTER"), TOTALSIZE_MB(
                Messages.Total_Storage_Size_XCOL, "120,RIGHT,NUMBER,SORTER"), USEDSIZE_MB(
                Messages.Used_Storage_Size_XCOL, "120,RIGHT,NUMBER,SORTER"), FREE_PERCENT(
                Messages.Free_Storage_Percentage_XCOL, "90,RIGHT,NUMBER,SORTER"), 
                VOLUME_SUBPATH(Messages.Volume_Subpath_XCOL,
                "100,,TEXT,SORTER|HIDDEN"), STORAGE_ID(
                Messages.Storage_ID_or_service_XCOL,
                "60,RIGHT,NUMBER,SORTER|HIDDEN"), VOLUME_ID(
                Messages.Volume_ID_XCOL, "60,,TEXT,SORTER|HIDDEN");

        private ExtendedViewerColumnDescription description;

        VOLUMES_COLUMNS(String header, String layout) {
            // The description is "header,layout,NAME"; for SERVICE_NAME the part after the header
            // is "90,,TEXT,SORTER,SERVICE_NAME". Appending name() last lets the column ID match
            // the constant name.
            this.description = new ExtendedViewerColumnDescription(header + ","
                    + layout + "," + name());
        }

        public ExtendedViewerColumnDescription description() {
            return this.description;
        }

        /**
         * Collects the descriptions in enum declaration order, which is the order the columns are
         * handed to the superclass.
         */
        public static ExtendedViewerColumnDescription[] descriptions() {
            List<ExtendedViewerColumnDescription> descriptions = new ArrayList<ExtendedViewerColumnDescription>();
            ServicesViewer.VOLUMES_COLUMNS[] values = values();
            for (int i = 0; i < values.length; i++) {
                descriptions.add(values[i].description());
            }
            return descriptions
                    .toArray(new ExtendedViewerColumnDescription[descriptions
                            .size()]);
        }
    }

    private static final String VIEWER_ID = "com.sap.ndb.studio.admin.volumes.2";
    private DeferredTreeContentManager manager;

    public ServicesViewer(Composite parent, int style) {
        super(parent, style, VIEWER_ID, VOLUMES_COLUMNS.descriptions());
        getTree().setHeaderVisible(true);
        // If no column is sorted yet, the service-or-volume-part column becomes the sort column.
        if (getColumns().getCurrentSortedColumn() == null) {
            getColumns().getColumn(
                    VOLUMES_COLUMNS.SERVICE_OR_VOLUMEPART.name()).sort();
        }
        // The manager is created before the content provider because the provider's constructor
        // receives it for deferred loading.
        manager = new DeferredTreeContentManager(this);
        setContentProvider(new ServicesContentProvider(manager));
        setLabelProvider(new ServicesLabelProvider(this));
    }

    public void addUpdateCompleteListener(IJobChangeListener listener) {
        // Listeners are forwarded to the manager, which reports when a deferred update has
        // finished; the null check skips the call while the manager is unset.
        if (manager != null) {
            manager.addUpdateCompleteListener(listener);
        }
    }

}
