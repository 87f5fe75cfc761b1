/*
 * Builds a two-column host and port table viewer from the COLUMNS enum. Each constant packs its
 * header label and a comma-separated spec into one ExtendedViewerColumnDescription, and the
 * constructor hands the whole array to the base viewer before turning on headers, grid lines and
 * tooltips.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.jdbc.ui.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.swt.widgets.Composite;

public class MultiHostPropertiesViewer extends ExtendedTableViewer {
	public static final String ID = "com.sap.ndb.studio.jdbc.uiproperies.multihost.viewer";
	private static final String COMMA = ",";

	public static enum COLUMNS {
		/**
		 * Each constant's string is its label, then "150" or "50", an empty field, "TEXT" and
		 * "SORTER", joined by commas, with the constant's name appended last, e.g. the port label
		 * followed by ",50,,TEXT,SORTER,PORT".
		 */
		HOSTNAME(Messages.Property_Hostname_XCOL, "150" + COMMA + "" + COMMA
				+ "TEXT" + COMMA + "SORTER"), PORT(Messages.Property_Port_XCOL, "50" + COMMA + "" + COMMA
				+ "TEXT" + COMMA + "SORTER");
		private ExtendedViewerColumnDescription description;

		COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(
					label + COMMA + description + COMMA + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			// Columns follow the declaration order of the constants, so HOSTNAME comes before
			// PORT.
			for (COLUMNS value : COLUMNS.values()) {
				list.add(value.description());
			}
			return list
					.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	public MultiHostPropertiesViewer(Composite parent, int style) {
		super(parent, style, ID, COLUMNS.descriptions());
		this.getTable().setHeaderVisible(true);
		this.getTable().setLinesVisible(true);
		// Tooltips are turned on for this viewer only after the base constructor has built the
		// columns.
		ColumnViewerToolTipSupport.enableFor(this);
	}
}
