/*
 * Shows total I/O statistics per volume in a tree viewer. The nested enum lists every column in
 * display order, each built from a localized label and a spec string of width, alignment, type and
 * flags, with the constant's own name added as the last field. The constructor passes the fixed
 * viewer id and the full array of column descriptions to the base tree viewer. The details handler
 * also walks this enum, so the declaration order sets both the column order and the order of lines
 * in the details dialog.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

/**
 * Viewer for IO total statistics 
 */
public class VolumeIOTotalStatisticsViewer extends VolumeDetailsTreeViewer {

	/**
	 * Fixed identifier passed to the base viewer along with the column descriptions.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.volume.details.volumeTotalIO.1"; //$NON-NLS-1$
	
	/**
	 * Reordering constants changes the order that descriptions() returns and the order in which
	 * the details handler lists fields.
	 */
	public enum VOLUME_IO_TOTAL_COLUMNS {
		//width, alignment, type, flags
		PATH(Messages.VOLUMES_PATH_XCOL, "300,,TEXT,SORTER"),
		/**
		 * The empty second slot leaves the alignment unset for text columns, while numeric columns
		 * set RIGHT explicitly.
		 */
		TYPE(Messages.VOLUMES_TYPE_XCOL, "50,,TEXT,SORTER"),
		CONFIGURATION(Messages.VOLUMES_CONFIGURATION_XCOL, "130,RIGHT,NUMBER,SORTER"),
		BLOCKED_WRITE_REQUESTS(Messages.VOLUMES_BLOCKED_WRITE_REQUESTS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		MAX_BLOCKED_WRITE_REQUESTS(Messages.VOLUMES_MAX_BLOCKED_WRITE_REQUESTS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_READS(Messages.VOLUMES_TOTAL_READS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_TRIGGER_ASYNC_READS(Messages.VOLUMES_TOTAL_TRIGGER_ASYNC_READS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TRIGGER_READ_RATIO(Messages.VOLUMES_TRIGGER_READ_RATIO_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_FAILED_READS(Messages.VOLUMES_TOTAL_FAILED_READS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_APPENDS(Messages.VOLUMES_TOTAL_APPENDS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_WRITES(Messages.VOLUMES_TOTAL_WRITES_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_TRIGGER_ASYNC_WRITES(Messages.VOLUMES_TOTAL_TRIGGER_ASYNC_WRITES_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TRIGGER_WRITE_RATIO(Messages.VOLUMES_TRIGGER_WRITE_RATIO_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_FAILED_WRITES(Messages.VOLUMES_TOTAL_FAILED_WRITES_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_FULL_RETRY_READS(Messages.VOLUMES_FULLY_RETRIED_READS_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_FULL_RETRY_WRITES(Messages.VOLUMES_FULLY_RETRIED_WRITES_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_SHORT_READS(Messages.VOLUMES_SHORT_READS_XCOL, "90,RIGHT,NUMBER,SORTER"),
		TOTAL_SHORT_WRITES(Messages.VOLUMES_SHORT_WRITES_XCOL, "90,RIGHT,NUMBER,SORTER"),
		TOTAL_READ_SIZE(Messages.VOLUMES_TOTAL_READ_SIZE_MB_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_WRITE_SIZE(Messages.VOLUMES_TOTAL_WRITE_SIZE_MB_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_IO_TIME(Messages.VOLUMES_TOTAL_IO_TIME_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_READ_TIME(Messages.VOLUMES_TOTAL_IO_READ_TIME_XCOL, "130,RIGHT,NUMBER,SORTER"),
		TOTAL_WRITE_TIME(Messages.VOLUMES_TOTAL_IO_WRITE_TIME_XCOL, "130,RIGHT,NUMBER,SORTER"),
		MB_PER_SECOND(Messages.VOLUMES_SPEED_XCOL, "90,RIGHT,NUMBER,SORTER"),
		
		// hidden
		HOST(Messages.VOLUMES_HOST_XCOL, "90,RIGHT,NUMBER,SORTER|HIDDEN"),
		/**
		 * The flag slot can hold several flags joined by '|'; HOST, PORT and VOLUME_ID add HIDDEN
		 * to SORTER.
		 */
		PORT(Messages.VOLUMES_PORT_XCOL, "45,RIGHT,NUMBER,SORTER|HIDDEN"),
		VOLUME_ID(Messages.Volume_ID_XCOL, "70,RIGHT,NUMBER,SORTER|HIDDEN");

		private ExtendedViewerColumnDescription description;
		private VOLUME_IO_TOTAL_COLUMNS(String label, String description) {
			// The label comes first and name() last, so PORT becomes
			// "<label>,45,RIGHT,NUMBER,SORTER|HIDDEN,PORT". The handler later passes the same
			// name() to the label provider.
			this.description = new ExtendedViewerColumnDescription(label+","+description+","+name());
		}
		public ExtendedViewerColumnDescription description() {
			return description;
		}
		/**
		 * Builds a new array on each call, with one description per constant in values() order.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (VOLUME_IO_TOTAL_COLUMNS col : values()) {
				list.add(col.description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	};
	
	public VolumeIOTotalStatisticsViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, VOLUME_IO_TOTAL_COLUMNS.descriptions(), true);
	}
}
