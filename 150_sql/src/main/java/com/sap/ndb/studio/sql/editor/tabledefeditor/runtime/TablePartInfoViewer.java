/*
 * Builds a tree viewer for the runtime data of table parts, whose columns are defined by the
 * nested enum. Each enum constant turns its localized label, a column spec string and its own
 * constant name into one ExtendedViewerColumnDescription. The constructor collects these
 * descriptions in declaration order and passes them, with a fixed viewer id, to the
 * RuntimeInfoTreeViewer superclass. The public getter exposes the inherited content manager so
 * callers can reach the viewer's deferred tree loading.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class TablePartInfoViewer extends RuntimeInfoTreeViewer {
	/**
	 * Identifier handed to the superclass together with the column descriptions.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.sql.editor.tabldefeditor.runtime.parts.2";

	/**
	 * Declaration order is column order, because descriptions() walks values() in that order.
	 */
	public static enum TABLE_PARTS_COLUMNS {

		PARTITION(Resources.RUNTIME_PARTITION_xcol, "200,RIGHT,NUMBER,FIXED|SORTER"),
		PART_ID(Resources.RUNTIME_PARTID_XCOL, "55,RIGHT,NUMBER,SORTER"),
		/**
		 * The middle field of this spec is left empty, so the joined string carries two adjacent
		 * commas there.
		 */
		RANGE(Resources.RUNTIME_RANGE_xcol, "100,,TEXT,SORTER"),
		MEMORY_SIZE_IN_TOTAL(Resources.RUNTIME_TOTAL_SIZE_XCOL, "110,RIGHT,NUMBER,SORTER"),
		MEMORY_SIZE_IN_MAIN(Resources.RUNTIME_MAIN_SIZE_XCOL, "110,RIGHT,NUMBER,SORTER"),
		MEMORY_SIZE_IN_DELTA(Resources.RUNTIME_DELTA_SIZE_XCOL, "110,RIGHT,NUMBER,SORTER"),
		ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL(Resources.RUNTIME_MAX_ESTIMATED_SIZE_XCOL, "110,RIGHT,NUMBER,SORTER"),
		MEMORY_SIZE_IN_HISTORY_MAIN(Resources.RUNTIME_HISTORY_MAIN_SIZE_XCOL, "140,RIGHT,NUMBER,SORTER|HIDDEN"),
		MEMORY_SIZE_IN_HISTORY_DELTA(Resources.RUNTIME_HISTORY_DELTA_SIZE_XCOL,
				"140,RIGHT,NUMBER,SORTER|HIDDEN"),
		RECORD_COUNT(Resources.RUNTIME_RECORD_COUNT_XCOL, "110,RIGHT,NUMBER,SORTER"),
		RAW_RECORD_COUNT_IN_MAIN(Resources.RUNTIME_RAW_MAIN_RECORDS_XCOL, "140,RIGHT,NUMBER,SORTER|HIDDEN"),
		RAW_RECORD_COUNT_IN_DELTA(Resources.RUNTIME_RAW_DELTA_RECORDS_XCOL, "140,RIGHT,NUMBER,SORTER|HIDDEN"),
		RAW_RECORD_COUNT_IN_HISTORY_MAIN(Resources.RUNTIME_RAW_MAIN_HISTORY_RECORDS_XCOL,
				"160,RIGHT,NUMBER,SORTER|HIDDEN"),
		RAW_RECORD_COUNT_IN_HISTORY_DELTA(Resources.RUNTIME_RAW_DELTA_HISTORY_RECORDS_XCOL,
				"160,RIGHT,NUMBER,SORTER|HIDDEN"),
		LAST_COMPRESSED_RECORD_COUNT(Resources.RUNTIME_LAST_COMPRESSED_RECORDS_XCOL,
				"155,RIGHT,NUMBER,SORTER|HIDDEN"),
		MAX_MERGE_CID(Resources.RUNTIME_MAX_MERGE_CID_XCOL, "140,RIGHT,NUMBER,SORTER|HIDDEN"),

		IS_DELTA2_ACTIVE(Resources.RUNTIME_DELTA_2_ACTIVE_XCOL, "90,RIGHT,NUMBER,SORTER|HIDDEN"),
		IS_DELTA_LOADED(Resources.RUNTIME_DELTA_LOADED_XCOL, "90,RIGHT,NUMBER,SORTER|HIDDEN"),
		IS_LOG_DELTA(Resources.RUNTIME_LOG_DELTA_XCOL, "70,RIGHT,NUMBER,SORTER|HIDDEN"),
		CREATE_TIME(Resources.RUNTIME_CREATED_TIME_XCOL, "140,RIGHT,NUMBER,SORTER"),
		LAST_MERGE_TIME(Resources.RUNTIME_LAST_MERGE_TIME_XCOL, "140,RIGHT,NUMBER,SORTER"),
		LAST_REPLAY_LOG_TIME(Resources.RUNTIME_LAST_LOG_REPLAY_TIME_XCOL, "140,RIGHT,NUMBER,SORTER"),

		LOADED(Resources.RUNTIME_LOADED__XCOL, "70,RIGHT,NUMBER,SORTER");

		/**
		 * Created once per constant in the enum constructor, so every viewer instance shares the
		 * same description objects.
		 */
		private ExtendedViewerColumnDescription description;

		/**
		 * The three parts are joined by commas. For PART_ID the result is the label, then
		 * ",55,RIGHT,NUMBER,SORTER,PART_ID".
		 */
		private TABLE_PARTS_COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Returns a new array on each call, with one entry for each constant.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (TABLE_PARTS_COLUMNS c : TABLE_PARTS_COLUMNS.values()) {
				list.add(c.description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}

	}

	public TablePartInfoViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, TABLE_PARTS_COLUMNS.descriptions());
	}

	/**
	 * @return the deferredTreeContentManager
	 */
	public DeferredTreeContentManager getDeferredTreeContentManager() {
		// Returns the manager field inherited from the superclass; this class never assigns it.
		return manager;
	}


}
