/*
 * Defines the per-file statistics table as a tree viewer with seven columns, from name through
 * path. Each column is an enum constant whose description is handed, in declaration order, to the
 * shared volume details viewer base. None of its specs carries the |HIDDEN flag used by the data
 * volume viewers.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class FileStatisticsViewer extends VolumeDetailsTreeViewer {

	private final static String VIEWER_ID = "com.sap.ndb.studio.admin.volume.details.files";

	public enum FILES_COLUMNS {
		FILE_NAME(Messages.NAME_XCOL, "200,,TEXT,SORTER"), FILE_TYPE(Messages.VOLUMES_TYPE_XCOL, "70,,TEXT,SORTER"), TOTAL_SIZE(
				Messages.TOTAL_SIZE_MB_XCOL, "110,RIGHT,NUMBER,SORTER"), USED_SIZE(Messages.USED_SIZE_MB_XCOL,
				"110,RIGHT,NUMBER,SORTER"), USED_PERCENTAGE(Messages.USED_TOTAL_SIZE_RATIO_XCOL,
				"140,RIGHT,NUMBER,SORTER"), STATE(Messages.VOLUMES_STATE_XCOL, "70,,TEXT,SORTER"), PATH(
				Messages.VOLUMES_PATH_XCOL, "300,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		private FILES_COLUMNS(String label, String description) {
			// E.g. TOTAL_SIZE becomes the header text followed by
			// ",110,RIGHT,NUMBER,SORTER,TOTAL_SIZE", built once per constant at class load.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			FILES_COLUMNS[] values = FILES_COLUMNS.values();

			// Keeps declaration order in the returned array.
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}

			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	public FileStatisticsViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, FILES_COLUMNS.descriptions(), false);
	}
}
