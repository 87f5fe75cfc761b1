/*
 * Tree viewer that lists landscape reorg items, with one column per REORGITEMS_VIEW_COLUMNS
 * constant in declaration order. Each constant builds its column description from a label, a
 * settings string and its own name, and that name becomes the column ID the label provider
 * resolves back to the constant. The constructor shows the header and sorts ascending by reorg id
 * when no column is sorted yet. It then connects a deferred tree content manager to the content
 * provider and sets the label provider. Completion listeners added later are forwarded to that
 * manager.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class LandscapeReorgItemsViewer extends ExtendedTreeViewer {

    private static final String VIEWER_ID = "com.sap.ndb.studio.admin.landscape.reorgitems";

    /**
     * Created in the constructor; addUpdateCompleteListener relies on it being set.
     */
    private DeferredTreeContentManager manager;

    /**
     * Enumeration of all the columns of the landscape reorg items viewer
     */
    public enum REORGITEMS_VIEW_COLUMNS {
        REORG_ID(Messages.REORG_ID_xcol, "100,,NUMBER,SORTER"), // $NON-NLS-2$

        STATUS(Messages.STATUS_xcol, "70,,TEXT,SORTER"), // $NON-NLS-2$
        START_TIME(Messages.REORG_START_TIME_xcol, "90,,DATE,SORTER"), // $NON-NLS-2$
        END_TIME(Messages.REORG_END_TIME_xcol, "100,,DATE,SORTER"), // $NON-NLS-2$
        DURATION(Messages.REORG_DURATION_xcol, "100,RIGHT,NUMBER,SORTER"), // $NON-NLS-2$
        PROGRESS(Messages.REORG_PROGRESS_xcol, "100,,TEXT,SORTER"), // $NON-NLS-2$
        
        USER(Messages.USER_xcol, "170,,TEXT,SORTER"), // $NON-NLS-2$
        ALGORITHM(Messages.ALGO_xcol, "160,,TEXT,SORTER"), // $NON-NLS-2$
        ALGORITHM_ID(Messages.ALGO_ID_xcol, "160,,NUMBER,SORTER|HIDDEN"), // $NON-NLS-2$
        PARAMETERS(Messages.PARAMS_xcol, "170,,TEXT,SORTER"); // $NON-NLS-2$

        private ExtendedViewerColumnDescription description;

        REORGITEMS_VIEW_COLUMNS(String name, String value) {
            // The whole string is "label,settings,NAME", so the constant name is always the last
            // field, for example ending in ",REORG_ID".
            this.description = new ExtendedViewerColumnDescription(name + "," + value
                    + "," + name());
        }

        public ExtendedViewerColumnDescription description() {
            return description;
        }

        /**
         * values() keeps declaration order, so the returned array, and therefore the column order,
         * follows the order in which the constants are declared.
         */
        public static ExtendedViewerColumnDescription[] descriptions() {
            ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
            REORGITEMS_VIEW_COLUMNS[] REORGITEMS_VIEW_COLUMNS = values();
            for (int i = 0; i < REORGITEMS_VIEW_COLUMNS.length; i++) {
                list.add(REORGITEMS_VIEW_COLUMNS[i].description());
            }
            return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
        }
    }

    public LandscapeReorgItemsViewer(Composite parent, int style) {
        // The descriptions have to be passed here so the columns exist before the sort lookup
        // below.
        super(parent, style, VIEWER_ID, REORGITEMS_VIEW_COLUMNS.descriptions());

        getTree().setHeaderVisible(true);

        // Only a viewer with no current sort column gets the default sort: choose ascending on
        // REORG_ID, then apply it.
        if (getColumns().getCurrentSortedColumn() == null) {
            getColumns().getColumn(REORGITEMS_VIEW_COLUMNS.REORG_ID.name()).chooseSorter(
                    ExtendedViewerSorter.SORT_ORDER.ASCENDING);
            getColumns().getColumn(REORGITEMS_VIEW_COLUMNS.REORG_ID.name()).sort();
        }

        // create the deferred content manager (to handle pending entries)
        this.manager = new DeferredTreeContentManager(this);

        // compose the viewer and input
        this.setContentProvider(new LandscapeReorgItemsContentProvider(manager));
        // The label provider gets this viewer so it can map a column index to its description.
        this.setLabelProvider(new LandscapeReorgItemsLabelProvider(this));
    }

    /**
     * Notifies the listener when the deferred manager finishes an update.
     */
    public void addUpdateCompleteListener(IJobChangeListener listener) {
        manager.addUpdateCompleteListener(listener);
    }
}
