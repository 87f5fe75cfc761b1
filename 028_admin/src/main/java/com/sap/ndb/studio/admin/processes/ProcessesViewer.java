/*
 * Defines the processes tree viewer: its column enum turns each constant into an
 * ExtendedViewerColumnDescription that is handed to the superclass constructor. The constructor
 * then sorts by the process column when no column is sorted yet, installs a deferred content
 * provider, a label provider and a ProcessesFilter. The filter is exposed so the section can set
 * its hosts, and update-complete listeners are forwarded to the deferred content manager.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ProcessesViewer extends ExtendedTreeViewer {

    // ##################################################################################################
    // ##################################################################################################
    /** viewer id */
    private static final String VIEWER_ID = "com.sap.ndb.studio.adminprocesses"; //$NON-NLS-1$

    /**
     * Enum representing the <code>columns</code> of the <code>processes Tree Viewer</code>.
     */
    public enum PROCESSES_COLUMNS {
        /**
         * Each spec is joined as label, spec, constant name; ACTIVE gives its label followed by
         * ",50,,TEXT,FIXED|SORTER,ACTIVE".
         */
        ACTIVE(Messages.ACTIVE_xcol, "50,,TEXT,FIXED|SORTER"), //$NON-NLS-1$
        HOST(Messages.HOST_xcol, "180,,TEXT,SORTER"), //$NON-NLS-1$
        PROCESS(Messages.PROCESS_xcol, "100,,TEXT,SORTER"), //$NON-NLS-1$
        DESCRIPTION(Messages.DESCRIPTION_xcol, "100,,TEXT,SORTER"), //$NON-NLS-1$
        PID(Messages.PID_xcol, "100,,NUMBER,SORTER"), //$NON-NLS-1$
        STATUS(Messages.STATUS_xcol, "180,,TEXT,SORTER"), //$NON-NLS-1$
        START_TIME(Messages.START_TIME_xcol, "180,,DATE,SORTER"), //$NON-NLS-1$
        ELAPSED_TIME(Messages.ELAPSED_TIME_xcol, "180,,TEXT,SORTER"); //$NON-NLS-1$

        /** Viewer column description. */
        private ExtendedViewerColumnDescription description;

        /**
         * Constructor.
         */
        private PROCESSES_COLUMNS(String label, String description) {
            // name() is available in the enum constructor, so each column's id equals its constant
            // name, which getColumn looks up later.
            this.description = new ExtendedViewerColumnDescription(label + ',' + description + ',' + name());
        }

        /**
         * Description
         *
         * @return
         */
        public ExtendedViewerColumnDescription description() {
            return description;
        }

        /**
         * Builds the array in declaration order, so the enum order decides the column order.
         */
        public static ExtendedViewerColumnDescription[] descriptions() {
            List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
            for (int i = 0, n = values().length; i < n; i++) {
                list.add(values()[i].description());
            }
            return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
        }
    }

    // ##################################################################################################
    // ##################################################################################################

    /**
     * Deferred content manager
     */
    private DeferredTreeContentManager manager;

    /** Processes Viewer Filter */
    private ProcessesFilter filter;

    /**
     * Constructor.
     *
     * @param parent
     * @param style
     */
    public ProcessesViewer(Composite parent, int style) {
        // Columns are set up by the superclass before any field here is assigned.
        super(parent, style, VIEWER_ID, PROCESSES_COLUMNS.descriptions());
        // name it
        WidgetUtil.setName(getTree(), "processesviewer"); //$NON-NLS-1$
        getTree().setHeaderVisible(true);
        /* set sorter */
        if (getColumns().getCurrentSortedColumn() == null) {
            getColumns().getColumn(PROCESSES_COLUMNS.PROCESS.name()).sort();
        }
        /* set deferred content provider */
        manager = new DeferredTreeContentManager(this);
        setContentProvider(new ProcessesContentProvider(manager));
        /* set label provider */
        setLabelProvider(new ProcessesLabelProvider(this));
        /* set viewer filter */
        filter = new ProcessesFilter();
        // The section changes this filter's hosts and refreshes the viewer to reapply it.
        addFilter(filter);
    }

    public ProcessesFilter getFilter() {
        return filter;
    }

    /**
     * Adds the given update complete listener to the deferred tree content manager.
     * 
     * @param listener
     */
    public void addUpdateCompleteListener(IJobChangeListener listener) {
        // Listeners are notified when the manager's deferred fetch jobs change state, as with any
        // IJobChangeListener.
        manager.addUpdateCompleteListener(listener);
    }
}
