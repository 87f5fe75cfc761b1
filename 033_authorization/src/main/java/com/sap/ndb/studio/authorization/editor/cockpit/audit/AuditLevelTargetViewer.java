/*
 * Shows global audit settings as a two-column table: each row pairs an audit level with its list
 * of audit trail targets, and the user can edit the targets of a row. The content provider turns
 * the input's level-to-trails map into its entries. The label provider renders an entry's key or
 * its joined target names. The editing support rewrites the entry's list in place, then asks the
 * owning section to recompute its dirty flag and refreshes the table. The level column's width is
 * measured with the parent control's font before the table is built.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AuditLevelTargetViewer extends ExtendedTableViewer {
	public static final String ID = "com.sap.ndb.studio.authorizationeditor.cockpit.audit.level.target.viewer";

	private AuditLevelTargetContentProvider contentProvider;
	private final GlobalAuditingConfigurationSection section;

	public static enum AUDIT_LEVEL_TARGET_COLUMN {
		/**
		 * The constructor appends the constant name last in the description string, and
		 * getColumnValue maps a column ID back with valueOf, so that ID has to match a constant
		 * name.
		 */
		LEVEL(Resources.AUDIT_POLICY_PRIORITY_xcol, "120,,TEXT,SORTER"),
		TRAIL(Resources.AUDIT_POLICY_TRAIL_xcol, "120,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		private AUDIT_LEVEL_TARGET_COLUMN(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Descriptions are added in declaration order, so an array index equals the constant's
		 * ordinal; getColumnText and the TRAIL editing-support lookup rely on that. Only LEVEL
		 * gets its width recomputed; TRAIL keeps the width given in its string.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(Control control) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();

			AUDIT_LEVEL_TARGET_COLUMN[] values = values();
			for (int i = 0; i < values.length; i++) {
				switch (values[i]) {
				case LEVEL:
					// These three level names serve as samples for the widest text the level
					// column has to fit.
					adjustColumnWidth(new String[] { AuditLevel.ALERT.toString(), AuditLevel.EMERGENCY.toString(),
							AuditLevel.CRITICAL.toString() }, control, values[i].description());
					break;
				default:
				}

				list.add(values[i].description());
			}

			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}

		/**
		 * The width is the widest sample text plus 40, raised to at least the header label width
		 * and capped at 200. For example, a widest sample of 90 px and a label of 60 px give 130;
		 * a 180 px label gives 180; a 170 px sample gives 210, capped to 200. The GC holds a
		 * native resource, so it is disposed once measuring is done.
		 */
		private static void adjustColumnWidth(String[] args, Control control, ExtendedViewerColumnDescription desc) {
			int width = 0;

			GC gc = new GC(control);
			gc.setFont(control.getFont());

			for (String text : args) {
				width = Math.max(gc.textExtent(text).x, width);
			}

			// add some space for icon etc.
			width = width + 40;

			// use label width (maybe multiline)
			width = Math.max(gc.textExtent(desc.getLabel()).x, width);
			gc.dispose();

			desc.setWidth(Math.min(width, 200));
		}
	}

	/**
	 * Edits the trail cell of a row by reading and rewriting the live target list held in the map
	 * entry.
	 */
	private class AuditTrailEditingSupport extends AbstractAuditTrailEditingSupport {

		public AuditTrailEditingSupport(AuditLevelTargetViewer viewer) {
			super(viewer);
		}

		@Override
		public AuditLevelTargetViewer getViewer() {
			return (AuditLevelTargetViewer) super.getViewer();
		}

		/**
		 * Turns the row's targets into display strings in list order through the base class
		 * conversion; any element that is not a map entry yields an empty array.
		 */
		@Override
		protected Object[] getValue(Object element) {
			if (element instanceof Map.Entry) {
				@SuppressWarnings("unchecked")
				Map.Entry<AuditLevel, List<AuditTrailTarget>> entry = (Map.Entry<AuditLevel, List<AuditTrailTarget>>) element;
				String[] n = new String[entry.getValue().size()];

				int i = 0;
				for (AuditTrailTarget target : entry.getValue()) {
					n[i++] = policyTrailToDisplayString(target);
				}

				return n;
			}

			return new String[] {};
		}

		/**
		 * The list is cleared first, then refilled from a single string or from an array, where
		 * non-string items are skipped. Only the array case sorts the list. Any other value type
		 * leaves the row with no targets. The dirty check and refresh run even when the element is
		 * not an entry.
		 */
		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof Map.Entry) {
				@SuppressWarnings("unchecked")
				Map.Entry<AuditLevel, List<AuditTrailTarget>> entry = (Map.Entry<AuditLevel, List<AuditTrailTarget>>) element;
				entry.getValue().clear();

				if (value instanceof String) {
					entry.getValue().add(displayStringToPolicyTarget((String) value));
				} else if (value instanceof Object[]) {
					for (Object target : (Object[]) value) {

						if (target instanceof String) {
							entry.getValue().add(displayStringToPolicyTarget((String) target));
						}
					}
					Collections.sort(entry.getValue());
				}
			}

			getViewer().computeDirtyState();
			getViewer().refresh();
		}
	}

	/**
	 * Column descriptions are computed from the parent before the superclass builds the table, so
	 * the measured LEVEL width is in place when the columns are created. Only TRAIL gets editing
	 * support, which leaves LEVEL read-only.
	 */
	public AuditLevelTargetViewer(Composite parent, int style, GlobalAuditingConfigurationSection section) {
		super(parent, style, ID, AUDIT_LEVEL_TARGET_COLUMN.descriptions(parent));

		this.section = section;
		contentProvider = new AuditLevelTargetContentProvider(this);

		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);
		WidgetUtil.setName(getTable(), AuditLevelTargetViewer.class.getSimpleName());
		setContentProvider(contentProvider);
		setLabelProvider(new AuditLevelTargetLabelProvider(this));

		ColumnViewerToolTipSupport.enableFor(this);

        getColumns().getColumn(AUDIT_LEVEL_TARGET_COLUMN.TRAIL.ordinal()).setEditingSupport(new AuditTrailEditingSupport(this));
	}
	
	public void setEnabled(boolean enabled) {
		getTable().setEnabled(enabled);
	}
	

	@Override
	public GlobalAuditSettings getInput() {
		return (GlobalAuditSettings) super.getInput();
	}

	public void computeDirtyState() {
		section.setDirty(section.computeDirtyState());
	}

	/**
	 * getElements ignores its argument and reads the viewer's input, so a GlobalAuditSettings
	 * input must be set before the table is refreshed.
	 */
	private static class AuditLevelTargetContentProvider implements IStructuredContentProvider {
		private final AuditLevelTargetViewer viewer;

		public AuditLevelTargetContentProvider(AuditLevelTargetViewer viewer) {
			this.viewer = viewer;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Each row is a map entry whose value list is the model's own list, so cell edits go
			// straight into the settings. Row order follows the map's iteration order.
			return viewer.getInput().getAuditLevelToAuditTrails().entrySet().toArray();
		}
	}

	public class AuditLevelTargetLabelProvider extends ExtendedViewerLabelProvider {

		public AuditLevelTargetLabelProvider(IExtendedViewer viewer) {
			super(viewer);
		}

		/*
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
		 */
		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof Map.Entry) {
				@SuppressWarnings("unchecked")
				Map.Entry<AuditLevel, List<AuditTrailTarget>> entry = (Map.Entry<AuditLevel, List<AuditTrailTarget>>) element;
				// columnIndex indexes values() directly, which works because the table's columns
				// were created in the same declaration order.
				AUDIT_LEVEL_TARGET_COLUMN colId = AUDIT_LEVEL_TARGET_COLUMN.values()[columnIndex];
				return getColumnString(entry, colId);
			}

			return null;
		}

		@Override
		public Object getColumnValue(Object element, String id) {
			if (element instanceof Map.Entry) {
				@SuppressWarnings("unchecked")
				Map.Entry<AuditLevel, List<AuditTrailTarget>> entry = (Map.Entry<AuditLevel, List<AuditTrailTarget>>) element;
				AUDIT_LEVEL_TARGET_COLUMN colId = AUDIT_LEVEL_TARGET_COLUMN.valueOf(id);
				return getColumnString(entry, colId);
				
			}

			return null;
		}

		/**
		 * LEVEL shows the level literal. TRAIL joins the localized target names with ", ", so a
		 * list [FILE, DATABASE] becomes the file text, a comma and space, then the database text.
		 * An empty list gives an empty string.
		 */
		private String getColumnString(Map.Entry<AuditLevel, List<AuditTrailTarget>> entry,
				AUDIT_LEVEL_TARGET_COLUMN colId) {
			switch (colId) {
			case LEVEL:
				return entry.getKey().getLiteral();

			case TRAIL:
				StringBuffer sb = new StringBuffer();
				for (AuditTrailTarget target : entry.getValue()) {
					if (sb.length() > 0)
						sb.append(", ");

					switch (target) {
					case SYSLOG:
						sb.append(Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst);
						break;
					case FILE:
						sb.append(Resources.AUTID_TARGET_FILE_xlst);
						break;
					case DATABASE:
						sb.append(Resources.AUTID_TARGET_DATABASE_xlst);
						break;
					}
				}
				return sb.toString();

			default:
				return null;
			}
		}
	}
}
