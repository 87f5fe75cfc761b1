/*
 * Defines the per-file I/O statistics viewer and its column set. Each enum constant turns its
 * message label and format string into one column description when the enum loads, and
 * descriptions picks which of them the viewer gets, optionally leaving out the separate read and
 * write time columns. The constructor passes that list to the shared base viewer and sets its
 * total-statistics flag to false.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

public class VolumeIOStatisticsViewer extends VolumeDetailsTreeViewer {
	
	/**
	 * Identifier handed to the base viewer for this column layout.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.volume.details.volumeIO.1";
	
	/**
	 * Declaration order is column order; the last three constants add a HIDDEN flag joined to
	 * SORTER with a bar.
	 */
	public enum VOLUME_IO_COLUMNS { 
		PATH(Messages.VOLUMES_PATH_XCOL, "300,,TEXT,SORTER"),
		TYPE(Messages.VOLUMES_TYPE_XCOL, "50,,TEXT,SORTER"),
		OPEN_CALL_COUNT(Messages.VOLUMES_OOPEN_CALLS_XCOL, "80,RIGHT,NUMBER,SORTER"),
		CLOSE_CALL_COUNT(Messages.VOLUMES_CLOSE_CALLS_XCOL, "80,RIGHT,NUMBER,SORTER"),
		EXISTS_CALL_COUNT(Messages.VOLUMES_EXISTS_CALLS_XCOL, "80,RIGHT,NUMBER,SORTER"),
		REMOVE_CALL_COUNT(Messages.VOLUMES_REMOVE_CALLS_XCOL, "90,RIGHT,NUMBER,SORTER"),
		RESIZE_CALL_COUNT(Messages.VOLUMES_RESIZE_CALLS_XCOL, "90,RIGHT,NUMBER,SORTER"),
		SYNC_CALL_COUNT(Messages.VOLUMES_SYNC_CALLS_XCOL, "90,RIGHT,NUMBER,SORTER"),
		ENQUEUED_WRITE_REQUESTS(Messages.VOLUMES_QUEUED_WRITE_REQUESTS_XCOL, "140,RIGHT,NUMBER,SORTER"),
		EOF_READS(Messages.VOLUMES_EOF_READS_XCOL, "90,RIGHT,NUMBER,SORTER"),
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
		HOST(Messages.VOLUMES_HOST_XCOL, "90,RIGHT,NUMBER,SORTER|HIDDEN"),
		PORT(Messages.VOLUMES_PORT_XCOL, "45,RIGHT,NUMBER,SORTER|HIDDEN"),
		VOLUME_ID(Messages.Volume_ID_XCOL, "70,RIGHT,NUMBER,SORTER|HIDDEN");
		
		private ExtendedViewerColumnDescription description; 
		
		private VOLUME_IO_COLUMNS(String label, String description) {
			// Builds the string label, spec and constant name joined by commas, e.g. PATH gives
			// its label followed by ",300,,TEXT,SORTER,PATH".
			this.description = new ExtendedViewerColumnDescription(new StringBuilder(label).append(",").append(description).append(",").append(name()).toString());
		}
		
		public ExtendedViewerColumnDescription description() {
			return description;
		}
		
		/**
		 * Returns all 23 descriptions in declaration order, or 21 when withoutIOTimeDistinction
		 * drops TOTAL_READ_TIME and TOTAL_WRITE_TIME. The returned objects are the single
		 * instances held by the constants.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(boolean withoutIOTimeDistinction) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			VOLUME_IO_COLUMNS[] values = VOLUME_IO_COLUMNS.values();
			if (withoutIOTimeDistinction) {
				for (int i = 0; i < values.length; i++) {
					// Matching by name() on both sides is equivalent to comparing the constants
					// themselves.
					if(!values[i].name().equals(VOLUME_IO_COLUMNS.TOTAL_READ_TIME.name()) &&
					   !values[i].name().equals(VOLUME_IO_COLUMNS.TOTAL_WRITE_TIME.name())) {
						list.add(values[i].description());
					}
				}
			}
			else {
				for (int i = 0; i < values.length; i++) {
					list.add(values[i].description());
				}			
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	
	public VolumeIOStatisticsViewer(Composite parent, int style, boolean withoutIOTimeDistinction) {
		// Passes false as the base flag; the total statistics view uses
		// VolumeIOTotalStatisticsViewer instead.
		super(parent, style, VIEWER_ID, VOLUME_IO_COLUMNS.descriptions(withoutIOTimeDistinction), false);
	}	
}
