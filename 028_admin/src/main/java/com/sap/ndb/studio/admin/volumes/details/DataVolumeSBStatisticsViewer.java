/*
 * Defines the superblock statistics table of a data volume. An enum of columns, each a localized
 * header plus a spec, feeds the shared volume details tree viewer base in declaration order under
 * its own viewer id. Only the last two columns, path and volume id, carry the |HIDDEN flag.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class DataVolumeSBStatisticsViewer extends VolumeDetailsTreeViewer {

	private final static String VIEWER_ID = "com.sap.ndb.studio.admin.volume.details.dataVolumeSB";

	public enum SB_STATISTICS_COLUMNS {
		FILE_NAME(Messages.NAME_XCOL, "180,,TEXT,SORTER"),
		USED_SUPERBLOCK_COUNT(Messages.VOLUMES_USED_SUPERBLOCKS_XCOL, "110,RIGHT,NUMBER,SORTER"),
		SUPERBLOCK_COUNT(Messages.VOLUMES_TOTAL_SUPERBLOCKS_XCOL, "110,RIGHT,NUMBER,SORTER"), FILL_RATIO(
				Messages.VOLUMES_SUPERBLOCKS_FILL_RATIO_XCOL, "170,RIGHT,NUMBER,SORTER"), SUPERBLOCK_SIZE(
				Messages.VOLUMES_SUPERBLOCK_SIZE_XCOL, "130,RIGHT,NUMBER,SORTER"), PATH(Messages.VOLUMES_PATH_XCOL,
				"300,,TEXT,SORTER|HIDDEN"), VOLUME_ID(Messages.Volume_ID_XCOL, "80,RIGHT,NUMBER,SORTER|HIDDEN");

		private ExtendedViewerColumnDescription description;

		private SB_STATISTICS_COLUMNS(String label, String description) {
			// Joins header, spec and constant name with commas, e.g. VOLUME_ID yields the header
			// text followed by ",80,RIGHT,NUMBER,SORTER|HIDDEN,VOLUME_ID".
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			SB_STATISTICS_COLUMNS[] values = SB_STATISTICS_COLUMNS.values();

			// Declaration order here becomes the order of the returned array.
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}

			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	public DataVolumeSBStatisticsViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, SB_STATISTICS_COLUMNS.descriptions(), false);
	}
}
