/*
 * Defines a services tree viewer whose columns come from the OVERVIEW_COLUMNS enum. Each constant
 * turns a message label and a comma-separated layout spec into a column description, and
 * descriptions() hands these to the base viewer's constructor in declaration order. The
 * constructor then shows the header, sorts by SERVICE when no column is sorted yet, and wires a
 * deferred content manager into the content provider, a label provider, a filter and a tooltip.
 * Owner-drawn painting goes to one lazily created ServicesOverviewOwnerDrawLabelProvider that
 * every requesting column shares.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;

import java.util.ArrayList;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesOverviewViewer extends ExtendedTreeViewer {
    private static final String VIEWER_ID = "com.sap.ndb.studio.adminlandscape.services.4"; //$NON-NLS-1$
    /**
     * Created in the constructor and shared with the content provider, so update-complete
     * listeners registered here see the same manager that loads the tree content.
     */
    private DeferredTreeContentManager manager;
    private ServicesOverviewFilter filter;
    /**
     * Stays null until the first getOwnerdrawLabelProvider call; after that the same instance is
     * returned for every column.
     */
    private ServicesOverviewOwnerDrawLabelProvider ownerDrawLabelProvider;

    /**
     * Declaration order decides column order. The owner-draw label provider passes a column's
     * description ID to valueOf, so those IDs must equal these constant names; renaming a constant
     * changes the ID.
     */
    public enum OVERVIEW_COLUMNS {
        // first part
        ACTIVE(Messages.ACTIVE_xcol,"50,,TEXT,FIXED|SORTER"), //$NON-NLS-1$
        HOST(Messages.HOST_xcol,"180,,TEXT,SORTER"), //$NON-NLS-1$
        PORT(Messages.PORT_xcol,"100,,NUMBER,SORTER"), //$NON-NLS-1$
        SERVICE(Messages.SERVICE_xcol,"100,,TEXT,SORTER"), //$NON-NLS-1$
        DETAIL(Messages.DETAIL_xcol,"100,,TEXT,SORTER"), //$NON-NLS-1$
        START_TIME(Messages.START_TIME_xcol,"180,,DATE,SORTER"), //$NON-NLS-1$
        PID(Messages.PID_xcol, "100,,NUMBER,SORTER"), //$NON-NLS-1$
        // second part
        CPU(Messages.CPU_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"), //$NON-NLS-1$
        CPU_PROCESS(Messages.CPU_PROCESS_xcol, "50,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        CPU_TOTAL(Messages.CPU_TOTAL_xcol, "50,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        MEMORY(Messages.MEMORY_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"), //$NON-NLS-1$
        TOTAL_MEMORY_USED_SIZE(Messages.TOTAL_MEMORY_USED_SIZE_xcol,"100,RIGHT,NUMBER,SORTER"), //$NON-NLS-1$
        INCLUSIVE_PEAK_ALLOCATION_SIZE(Messages.INCLUSIVE_PEAK_ALLOCATION_SIZE_xcol, "100,RIGHT,NUMBER,SORTER"), //$NON-NLS-1$
        EFFECTIVE_ALLOCATION_LIMIT(Messages.EFFECTIVE_ALLOCATION_LIMIT_xcol,"100,RIGHT,NUMBER,SORTER"),
        ALLOCATION_LIMIT(Messages.ALLOCATION_LIMIT_xcol,"100,RIGHT,NUMBER,SORTER|HIDDEN"),
        MEMORY_PROCESS(Messages.MEMORY_PRO_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        MEMORY_PHYSICAL_PROCESS(Messages.MEMORY_PRO_PHYS_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        HEAP_MEMORY_ALLOCATED_SIZE(Messages.HEAP_MEMORY_ALLOCATED_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        HEAP_MEMORY_USED_SIZE(Messages.HEAP_MEMORY_USED_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        SHARED_MEMORY_ALLOCATED_SIZE(Messages.SHARED_MEMORY_ALLOCATED_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        SHARED_MEMORY_USED_SIZE(Messages.SHARED_MEMORY_USED_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        COMPACTORS_ALLOCATED_SIZE(Messages.COMPACTORS_ALLOCATED_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        COMPACTORS_FREEABLE_SIZE(Messages.COMPACTORS_FREEABLE_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        MEMORY_TOTAL(Messages.MEMORY_TOT_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        MEMORY_AVAILABLE(Messages.MEMORY_AVA_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        MEMORY_PHYSICAL(Messages.MEMORY_PHY_xcol, "120,RIGHT,NUMBER,SORTER"), //$NON-NLS-1$
        CODE_SIZE(Messages.CODE_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        STACK_SIZE(Messages.STACK_SIZE_xcol, "100,RIGHT,NUMBER,SORTER|HIDDEN"), //$NON-NLS-1$
        SQL_PORT(Messages.SQL_PORT_xcol,"100,,NUMBER,SORTER"); //$NON-NLS-1$

        private ExtendedViewerColumnDescription description;

        OVERVIEW_COLUMNS(String label, String description) {
            // The constant name is appended as the last field; for SERVICE the string becomes
            // "<label>,100,,TEXT,SORTER,SERVICE".
            this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        public ExtendedViewerColumnDescription description() {
            return description;
        }
        
        /**
         * Builds a fresh array on each call, one description per constant, in the same order as
         * values().
         */
        public static ExtendedViewerColumnDescription[] descriptions() {
            ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
            for (int i = 0, length = OVERVIEW_COLUMNS.values().length; i < length; i++) {
                list.add(OVERVIEW_COLUMNS.values()[i].description());
            }
            return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
        }
    }

    public ServicesOverviewViewer(Composite parent, int style) {
        super(parent, style, VIEWER_ID, OVERVIEW_COLUMNS.descriptions());
        getTree().setHeaderVisible(true);
        // Falls back to sorting by SERVICE only when the base viewer reports no currently sorted
        // column, so an existing sort is left alone.
        if (getColumns().getCurrentSortedColumn() == null) {
            getColumns().getColumn(OVERVIEW_COLUMNS.SERVICE.name()).sort();
        }
        // The manager must exist before the content provider, which receives it, and before
        // addUpdateCompleteListener can be used.
        manager = new DeferredTreeContentManager(this);
        setContentProvider(new ServicesContentProvider(manager));
        setLabelProvider(new ServicesOverviewLabelProvider(this));
        filter = new ServicesOverviewFilter();
        addFilter(filter);

        // The tooltip object is not kept; it is created once and attached to this viewer's tree.
        new TreeTooltip(getTree(), new ServicesTooltipProvider(getTree()));
    }

    public ServicesOverviewFilter getFilter() {
        return filter;
    }

    public void addUpdateCompleteListener(IJobChangeListener listener) {
        manager.addUpdateCompleteListener(listener);
    }
    
    public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
        // The column argument is ignored, so the CPU and MEMORY gauges, and any other column that
        // asks, share one provider and its colors.
        if (ownerDrawLabelProvider == null) {
            ownerDrawLabelProvider = new ServicesOverviewOwnerDrawLabelProvider();
        }
        return ownerDrawLabelProvider;
    }
}
