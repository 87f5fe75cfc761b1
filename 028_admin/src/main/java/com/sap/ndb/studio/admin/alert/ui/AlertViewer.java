/*
 * Defines the alert tree viewer and its four columns. Each column constant builds its description
 * string from a localized header label, a format spec and its own constant name, and
 * descriptions() hands these to the base viewer in declaration order. On creation the header row
 * is shown and, when no column is sorted yet, the time column is sorted ascending.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

public class AlertViewer extends ExtendedTreeViewer {

	public enum ALERT_COLUMNS {
		/**
		 * Declaration order fixes both the column order and each ordinal; the tooltip provider
		 * passes PRIORITY's ordinal as a column index.
		 */
		TIME(AlertViewer.COL_LBL_TIME, "140,,DATE,FIXED|SORTER"),
		DESCRIPTION(AlertViewer.COL_LBL_DESCRIPTION, "400,,TEXT,SORTER"),
		PRIORITY(AlertViewer.COL_LBL_ALERT_PRIORITY, "70,,NUMBER,SORTER"),
		HOST(AlertViewer.COL_LBL_HOST, "70,,TEXT,SORTER");

		ExtendedViewerColumnDescription description;

		private ALERT_COLUMNS(final String label, final String description) {
			// For TIME the result is the header label followed by ",140,,DATE,FIXED|SORTER,TIME";
			// the trailing constant name is the same name the constructor passes to getColumn.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			final ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (ALERT_COLUMNS column : values()) {
				list.add(column.description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	private static final String COL_LBL_ALERT_PRIORITY = Messages.FilterDialog_ALERT_TYPES_XGRP;
	private static final String COL_LBL_HOST = Messages.AlertSection_HOST_XTIT;
	private static final String COL_LBL_TIME = Messages.AlertSection_TIME_XTIT;
	private static final String COL_LBL_DESCRIPTION = Messages.AlertSection_DESCRIPTION_XTIT;
	
	public static final String VIEWER_ID = "com.sap.ndb.studio.admin.alertviewer";

	public AlertViewer(final Composite parent, final int style) {
		super(parent, style, VIEWER_ID, ALERT_COLUMNS.descriptions());
		getTree().setHeaderVisible(true);
		// A sort is chosen only when none is in effect, so an existing sort choice is kept.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(ALERT_COLUMNS.TIME.name()).chooseSorter(ExtendedViewerSorter.SORT_ORDER.ASCENDING);
			getColumns().getColumn(ALERT_COLUMNS.TIME.name()).sort();
		}
	}

	@Override
	public String getFocusTrackerId() {
		// Appends a suffix so this viewer's focus tracking id differs from the base one.
		return super.getFocusTrackerId() + ".alertviewer";
	}
}
