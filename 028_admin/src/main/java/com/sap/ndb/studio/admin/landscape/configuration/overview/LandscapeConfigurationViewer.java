/*
 * Provides a tree viewer of host configuration whose columns and viewer ID depend on three feature
 * flags from the caller. The constructor builds the column descriptions and picks a sort column
 * when none is set. It then connects one DeferredTreeContentManager to both the content provider
 * and any update-complete listeners, so content arrives asynchronously and listeners hear when
 * each update finishes.
 */
package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class LandscapeConfigurationViewer extends ExtendedTreeViewer {

	private static final String VIEWER_ID   = "com.sap.ndb.studio.admin.landscape.configuration";	//$NON-NLS-1$
	private static final String VIEWER_ID_1 = "com.sap.ndb.studio.admin.landscape.configuration.1";	//$NON-NLS-1$
	private static final String VIEWER_ID_2 = "com.sap.ndb.studio.admin.landscape.configuration.2";	//$NON-NLS-1$

	/**
	 * Created in the constructor and handed to the content provider. addUpdateCompleteListener
	 * uses the same instance, so listeners track the updates that provider starts.
	 */
	private DeferredTreeContentManager manager;

	/**
	 * Declaration order is the order in which columns appear. Each constant's second argument is
	 * joined into its column description string.
	 */
	public enum CONFIGURATION_VIEW_COLUMNS {
		HOST                   (Messages.HA_CONFIG_HOST_XCOL,            "100,,TEXT,SORTER"), //$NON-NLS-1$
		HOST_ACTIVE            (Messages.HA_CONFIG_ACTIVE_XCOL,          "70,,TEXT,SORTER"),  //$NON-NLS-1$
		HOST_STATUS            (Messages.HA_CONFIG_HOST_STATUS_XCOL,     "90,,TEXT,SORTER"),  //$NON-NLS-1$
		FAILOVER_STATUS        (Messages.HA_CONFIG_FAILOVER_STATUS_XCOL, "100,,TEXT,SORTER"), //$NON-NLS-1$
		NAMESERVER_CONFIG_ROLE (Messages.HA_CONFIG_NAMESERVER_ROLE_CFG_XCOL,  "170,,TEXT,SORTER"), //$NON-NLS-1$
		NAMESERVER_ACTUAL_ROLE (Messages.HA_CONFIG_NAMESERVER_ROLE_ACT_XCOL,  "160,,TEXT,SORTER"), //$NON-NLS-1$
		INDEXSERVER_CONFIG_ROLE(Messages.HA_CONFIG_INDEXSERVER_ROLE_CFG_XCOL, "170,,TEXT,SORTER"), //$NON-NLS-1$
		INDEXSERVER_ACTUAL_ROLE(Messages.HA_CONFIG_INDEXSERVER_ROLE_ACT_XCOL, "160,,TEXT,SORTER"), //$NON-NLS-1$
		WORKER_CONFIG_GROUPS   (Messages.HA_CONFIG_NAMESERVER_WORKER_CONFIG_GROUPS, "170,,TEXT,SORTER"), //$NON-NLS-1$
		WORKER_ACTUAL_GROUPS   (Messages.HA_CONFIG_NAMESERVER_WORKER_ACTUAL_GROUPS, "160,,TEXT,SORTER"), //$NON-NLS-1$
		FAILOVER_GROUP         (Messages.HA_CONFIG_FAILOVER_GROUP__XCOL, "100,,TEXT,SORTER"), //$NON-NLS-1$
		FAILOVER_CONFIG_GROUP  (Messages.HA_CONFIG_FAILOVER_GROUP_CFG_XCOL, "100,,TEXT,SORTER"), //$NON-NLS-1$
		FAILOVER_ACTUAL_GROUP  (Messages.HA_CONFIG_FAILOVER_GROUP_ACT_XCOL, "100,,TEXT,SORTER"), //$NON-NLS-1$
		HOST_CONFIG_ROLES      (Messages.HA_CONFIG_HOST_CONFIG_ROLES_XCOL, "100,,TEXT,SORTER"),  //$NON-NLS-1$
		HOST_ACTUAL_ROLES      (Messages.HA_CONFIG_HOST_ACTUAL_ROLES_XCOL, "100,,TEXT,SORTER"),  //$NON-NLS-1$
		STORAGE_PARTITION      (Messages.HA_CONFIG_STORAGE_PARTION_XCOL,   "100,,TEXT,SORTER"),  //$NON-NLS-1$
		REMOVE_STATUS          (Messages.HA_CONFIG_REMOVE_STATUS_XCOL,     "100,,TEXT,SORTER"),    //$NON-NLS-1$
		;
		
		private ExtendedViewerColumnDescription description;

		/**
		 * Column Descriptions for Properties Viewer
		 * @param label
		 * @param description
		 */
		CONFIGURATION_VIEW_COLUMNS (String label, String description) {
			// Joins label, spec and constant name with commas. For example, HOST gives
			// "<label>,100,,TEXT,SORTER,HOST", and a null label becomes the text "null" because of
			// String.valueOf.
			this.description=new ExtendedViewerColumnDescription (new StringBuilder(String.valueOf(label))
					.append(",").append(description).append(",").append(name()).toString());
		}

		/**
		 * get description for column
		 * @return ExtendedViewerColumnDescription 
		 */
		public ExtendedViewerColumnDescription description() {
			return this.description;
		}
		
		/**
		 * create column descriptions based on the supported features
		 * @param failoverConfig
		 * @param hostRoles
		 * @param workerGroups
		 * @return Array(ExtendedViewerColumnDescription)
		 */
		public static ExtendedViewerColumnDescription[] descriptions (boolean failoverConfig, boolean hostRoles, boolean workerGroups) {
			// Goes through all 17 constants in declaration order. Ten are always added, and the
			// rest depend on the flags. With every flag false the result has 11 columns, the ten
			// plus FAILOVER_GROUP. With every flag true it has 16: the ten, the two worker group
			// columns, the two failover configuration columns and the two host role columns.
			ArrayList <ExtendedViewerColumnDescription> columns=new ArrayList<ExtendedViewerColumnDescription> ();
			CONFIGURATION_VIEW_COLUMNS values[]=values();
			for (int idx=0; idx<values.length; idx++) {
				switch (values[idx]) {
				// add columns for worker configuration group
				case WORKER_CONFIG_GROUPS:
				case WORKER_ACTUAL_GROUPS:
					if (workerGroups) {
						columns.add(values[idx].description());
					}
					break;
				// add column for failover group
				case FAILOVER_GROUP:
					// FAILOVER_GROUP appears only when failover configuration is not supported.
					// Otherwise the FAILOVER_CONFIG_GROUP and FAILOVER_ACTUAL_GROUP pair takes its
					// place, so the two forms never appear together.
					if (!failoverConfig) {
						columns.add(values[idx].description());
					}
					break;
				// add columns for failover configuration group
				case FAILOVER_CONFIG_GROUP:
				case FAILOVER_ACTUAL_GROUP:
					if (failoverConfig) {
						columns.add(values[idx].description());
					}
					break;
				// add columns for host roles
				case HOST_CONFIG_ROLES:
				case HOST_ACTUAL_ROLES:
					if (hostRoles) {
						columns.add(values[idx].description());
					}
					break;
				// add all other columns
				default:
					columns.add(values[idx].description());
					break;
				}
			}
			return columns.toArray(new ExtendedViewerColumnDescription[columns.size()]);
		}

	}

	/**
	 * Constructor
	 * @param parent
	 * @param style
	 * @param supportsFailoverConfig
	 * @param supportsHostRoles
	 * @param supportsWorkerGroups
	 */
	public LandscapeConfigurationViewer(Composite parent, int style, boolean supportsFailoverConfig, boolean supportsHostRoles, boolean supportsWorkerGroups) {
		// Worker group support takes precedence over host roles when choosing the ID, and failover
		// support does not affect it. For example, (failover true, roles true, workers false)
		// selects VIEWER_ID_1.
		super(parent, style, 
				supportsWorkerGroups ? VIEWER_ID_2 : supportsHostRoles ? VIEWER_ID_1 : VIEWER_ID, 
				CONFIGURATION_VIEW_COLUMNS.descriptions(supportsFailoverConfig, supportsHostRoles, supportsWorkerGroups));
		
		getTree().setHeaderVisible(true);
	
		// Keeps any sort column that is already set. Otherwise it sorts by the first column, and
		// the count check guards the getColumn(0) call.
		if ((getColumns().getCurrentSortedColumn() == null) && (getColumnCount()> 0)) {
			getColumns().getColumn(0).sort();       
		}

		// This must come after the super call and before setContentProvider, because the provider
		// is built with this manager.
		manager = new DeferredTreeContentManager(this);
		
		setContentProvider(new ConfigurationContentProvider(manager));
		setLabelProvider(new ConfigurationLabelProvider(this));
	}

	/**
	 * Add listener that is called when the asynchronous update completes
	 * @param listener IJobChangeListener
	 */
	public void addUpdateCompleteListener (IJobChangeListener listener) {
		// Listeners are attached to the shared manager, so they fire for the deferred fetches
		// started by the content provider. The constructor sets manager, so this is never called
		// on a null field.
		manager.addUpdateCompleteListener(listener);
	}
}
