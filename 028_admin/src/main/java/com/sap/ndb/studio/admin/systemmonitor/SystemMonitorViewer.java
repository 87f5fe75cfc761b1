/*
 * Tree viewer for the system monitor model. Its columns come from an enum whose constants each
 * build an ExtendedViewerColumnDescription from a label, a description string and the constant's
 * name. The constructor passes these descriptions to the superclass under a fixed viewer ID. When
 * no column is sorted yet, it sorts by the ID column. It then attaches a content provider backed
 * by a DeferredTreeContentManager and a label provider wrapped with the workbench label decorator.
 * getOwnerdrawLabelProvider hands out one shared owner-draw provider and creates a new one once
 * the old one is disposed.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * A viewer for the System Monitor model.
 * 
 */

public class SystemMonitorViewer extends ExtendedTreeViewer {


	
	/**
	 * Viewer ID.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.systemmonitor.3"; //$NON-NLS-1$
	
	/**
	 * The deferred content manager.
	 */
	private DeferredTreeContentManager manager;
	/**
	 * Created lazily by getOwnerdrawLabelProvider and shared by every column that asks for it.
	 */
	private SystemMonitorOwnerDrawLabelProvider ownerDrawLabelProvider;

	
	/**
	 * The columns for the viewer.
	 */
	public enum SYSTEMMONITOR_COLUMNS {
		
		
		/**
		 * The second argument is joined between the label and the constant name with commas. For
		 * example, ID yields the label followed by ",140,,TEXT,FIXED|SORTER,ID".
		 */
		ID(Messages.SystemMonitorViewer_SYSTEM_ID_xcol, "140,,TEXT,FIXED|SORTER"),
		STATE(Messages.SystemMonitorViewer_STATE_xcol, "160,,TEXT,SORTER"),
		ALERTS(Messages.SystemMonitorViewer_ALERTS_xcol, "180,,TEXT,SORTER"),
		HOST(Messages.SystemMonitorViewer_HOSTNAME_xcol, "100,,TEXT,SORTER|HIDDEN"),
		NUMBER(Messages.SystemMonitorViewer_INSTANCE_xcol, "40,,TEXT,SORTER|HIDDEN"),
		
		HANA_DATA_DISK_GAUGE(Messages.HanaMonitorViewer_DATA_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		HANA_LOG_DISK_GAUGE(Messages.HanaMonitorViewer_LOG_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		HANA_TRACE_DISK_GAUGE(Messages.HanaMonitorViewer_TRACE_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		HANA_RESIDENT_MEMORY_GAUGE(Messages.SystemMonitorViewer_RESIDENT_MEMORY_DB_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		SYSTEM_RESIDENT_MEMORY_GAUGE(Messages.SystemMonitorViewer_RESIDENT_MEMORY_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		HANA_PHYSICAL_MEMORY_GAUGE(Messages.HanaMonitorViewer_PHYSICAL_MEMORY_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		HANA_CPU_GAUGE(Messages.HanaMonitorViewer_CPU_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW"),
		SYSTEM_DATA_DISK_GAUGE(Messages.SystemMonitorViewer_DATA_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW|HIDDEN"),
		SYSTEM_LOG_DISK_GAUGE(Messages.SystemMonitorViewer_LOG_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW|HIDDEN"),
		SYSTEM_TRACE_DISK_GAUGE(Messages.SystemMonitorViewer_TRACE_DISK_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW|HIDDEN"),
		SYSTEM_CPU_GAUGE(Messages.SystemMonitorViewer_CPU_xcol, "120,,GAUGE,SORTER|NOPACK|OWNERDRAW|HIDDEN"),
		
		
		DISTRIBUTED(Messages.SystemMonitorViewer_DISTRIBUTED_xcol, "50,,TEXT,SORTER|HIDDEN"),
		START_TIME_FIRST(Messages.SystemMonitorViewer_START_TIME_FIRST_xcol, "120,,DATE,SORTER|HIDDEN"),
		START_TIME_LATEST(Messages.SystemMonitorViewer_START_TIME_LATEST_xcol, "120,,DATE,SORTER|HIDDEN"),
		VERSION(Messages.SystemMonitorViewer_Version_xcol, "120,,TEXT,SORTER|HIDDEN"),
		PLATFORM(Messages.SystemMonitorViewer_PLATFORM_xcol, "100,,TEXT,SORTER|HIDDEN"),
		
		
		DUMP_COUNT(Messages.SystemMonitorViewer_DUMP_COUNT_xcol, "150,,NUMBER,SORTER|HIDDEN");
		
				
		
		private ExtendedViewerColumnDescription description;
		
		private SYSTEMMONITOR_COLUMNS(final String label, final String description) {
			// The constant's name() goes last in the description; the constructor later looks the
			// ID column up by that same name, so renaming a constant changes its column key.
			this.description = new ExtendedViewerColumnDescription(new StringBuilder().append(label).append(",").append(description).append(",").append(name()).toString()); //$NON-NLS-1$
		}
		
		public ExtendedViewerColumnDescription description() {
			return description;
		}
		
		/**
		 * values() returns the constants in declaration order, so the array, and thus the column
		 * order passed to the viewer, follows the enum.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (SYSTEMMONITOR_COLUMNS column : SYSTEMMONITOR_COLUMNS.values()) {
				list.add(column.description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
		
	};
	
	/**
	 * Constructor.
	 * 
	 * @param parent Composite
	 * @param style int
	 */
	public SystemMonitorViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, SYSTEMMONITOR_COLUMNS.descriptions());	
		
		WidgetUtil.setName(getTree(), "systemmonitorviewer"); //$NON-NLS-1$
		getTree().setHeaderVisible(true);
		
		// Sorts only when no sorted column is current yet, so a sort that is already in place is
		// kept.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(SYSTEMMONITOR_COLUMNS.ID.name()).sort();
		}
		
		// Initialize the deferred content manager.
		manager = new DeferredTreeContentManager(this);
		
		// Initialize the content provider
		setContentProvider(new SystemMonitorContentProvider(manager));
			
		// Initialize the label providers.
		setLabelProvider(new DecoratingLabelProvider(
				new SystemMonitorLabelProvider(this), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
	}
	
	
	
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		// Creates a new provider when none exists or the cached one was disposed, so callers never
		// get a disposed instance.
		if ((null == ownerDrawLabelProvider) || (ownerDrawLabelProvider.isDisposed())) {
			ownerDrawLabelProvider = new SystemMonitorOwnerDrawLabelProvider();
		}
		
		return ownerDrawLabelProvider;
	}

	
}
