package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

/**
 * Viewer to display the Landscape Reorganization plan
 * 
 */
public class LandscapeReorgPlanViewer extends ExtendedTableViewer {

	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.landscape.reorgplan";

	/**
	 * Declaration order is display order, because descriptions() walks values() in order.
	 */
	public enum REORGPLAN_VIEW_COLUMNS {
		// DISPLAY_ORDER
		STEP_ID(Messages.REORG_PLAN_STEPID_xcol, "100,,NUMBER,"), //$NON-NLS-1$
		SCHEMA(Messages.REORG_PLAN_SCHEMA_xcol, "70,,TEXT,"), //$NON-NLS-1$
		TABLE(Messages.REORG_PLAN_TABLE_xcol, "70,,TEXT,"), //$NON-NLS-1$
		PARTITION(Messages.REORG_PLAN_PARTITION_xcol, "70,,TEXT,"), //$NON-NLS-1$
		OLD_PART_SPEC(Messages.REORG_PLAN_OLD_PART_SPEC_xcol, "70,,TEXT,"), //$NON-NLS-1$
		NEW_PART_SPEC(Messages.REORG_PLAN_NEW_PART_SPEC_xcol, "70,,TEXT,"), //$NON-NLS-1$
		OLD_HOST(Messages.REORG_PLAN_OLD_HOST_xcol, "70,,TEXT,"), //$NON-NLS-1$
		OLD_PORT(Messages.REORG_PLAN_OLD_PORT_xcol, "70,,NUMBER,"), //$NON-NLS-1$
		NEW_HOST(Messages.REORG_PLAN_NEW_HOST_xcol, "70,,TEXT,"), //$NON-NLS-1$
		NEW_PORT(Messages.REORG_PLAN_NEW_PORT_xcol, "70,,NUMBER,"), //$NON-NLS-1$
		/**
		 * STATUS, ERROR and the two time columns carry the HIDDEN flag, unlike the plan columns
		 * above.
		 */
		STATUS(Messages.REORG_PLAN_STATUST_xcol, "70,,TEXT,HIDDEN"), //$NON-NLS-1$
		ERROR(Messages.REORG_PLAN_ERROR_xcol, "70,,TEXT,HIDDEN"), //$NON-NLS-1$
		START_TIME(Messages.REORG_START_TIME_xcol, "90,,DATE,HIDDEN"), //$NON-NLS-1$
		END_TIME(Messages.REORG_END_TIME_xcol, "100,,DATE,HIDDEN"); //$NON-NLS-1$ 

		private ExtendedViewerColumnDescription description;

		REORGPLAN_VIEW_COLUMNS(String label, String description) {
			// The constant name is appended last, so the label provider can map a column back with
			// valueOf. STEP_ID yields "<label>,100,,NUMBER,,STEP_ID": label, the numeric field, an
			// empty field, the type, the optional flag, then the name.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + this.name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			java.util.List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			REORGPLAN_VIEW_COLUMNS[] values = REORGPLAN_VIEW_COLUMNS.values();
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list
			.size()]);
		}
	}

	/**
	 * Constructor. Creates the Landscape Reorganization Plan table viewer
	 * 
	 * @param parent
	 *            Composite parent composite to display this viewer
	 * @param style
	 *            int the style use by this viewer
	 */
	public LandscapeReorgPlanViewer(Composite parent, int style) {
		// The columns are handed to the base viewer in enum order, before the label provider
		// exists.
		super(parent, style, VIEWER_ID, REORGPLAN_VIEW_COLUMNS.descriptions());
		// Display the table header
		getTable().setHeaderVisible(true);
		// Set the label provider for this object
		setLabelProvider(new LandscapeReorgPlanLabelProvider(this));
	}
}
