/*
 * Defines the block statistics table of a data volume as a tree viewer whose columns come from an
 * enum. Each constant pairs a localized header with a column spec. The constructor passes all of
 * them, in declaration order, to the shared volume details viewer base under a fixed viewer id.
 * The last seven constants carry a |HIDDEN flag in their spec, unlike the first seven.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class DataVolumeBlockStatisticsViewer extends VolumeDetailsTreeViewer {

	/**
	 * Fixed id passed to the base viewer, distinct from the ids of the sibling statistics viewers.
	 */
	private final static String VIEWER_ID = "com.sap.ndb.studio.admin.volume.details.dataVolumeBlock";

	public enum BLOCK_STATISTICS_COLUMNS {
		FILE_NAME(Messages.NAME_XCOL, "180,,TEXT,SORTER"), PAGE_SIZE_CLASS(Messages.VOLUMES_PAGE_SIZE_CLASS_XCOL,
				"100,,TEXT,SORTER"), INITIAL_BLOCK_COUNT(Messages.VOLUMES_INITIAL_BLOCK_COUNT_XCOL,
				"110,RIGHT,NUMBER,SORTER"), USED_BLOCK_COUNT(Messages.VOLUMES_USED_BLOCK_COUNT_XCOL,
				"110,RIGHT,NUMBER,SORTER"), SHADOW_BLOCK_COUNT(Messages.VOLUMES_SHADOW_BLOCK_COUNT_XCOL,
				"130,RIGHT,NUMBER,SORTER"), SUPERBLOCK_COUNT(Messages.VOLUMES_SUPERBLOCKS_COUNT_XCOL,
				"110,RIGHT,NUMBER,SORTER"), FILL_RATIO(Messages.VOLUMES_SUPERBLOCK_FILL_RATIO_XCOL,
				"150,RIGHT,NUMBER,SORTER"), PAGE_SIZE(Messages.VOLUMES_PAGE_SIZE_XCOL, "110,RIGHT,NUMBER,SORTER|HIDDEN"), TOTAL_ALLOCATE_BLOCK_COUNT(
				Messages.VOLUMES_TOTAL_ALLOCATE_BLOCK_COUNT_XCOL, "160,RIGHT,NUMBER,SORTER|HIDDEN"), TOTAL_SET_BLOCK_FREE_COUNT(
				Messages.VOLUMES_TOTAL_SET_BLOCK_FREE_COUNT_XCOL, "160,RIGHT,NUMBER,SORTER|HIDDEN"), TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT(
				Messages.VOLUMES_TOTAL_SET_BLOCK_FREE_SAVEPOINT__XCOL, "180,RIGHT,NUMBER,SORTER|HIDDEN"), SUPERBLOCK_SIZE(
				Messages.VOLUMES_SUPERBLOCK_SIZE_XCOL, "130,RIGHT,NUMBER,SORTER|HIDDEN"), PATH(
				Messages.VOLUMES_PATH_XCOL, "300,,TEXT,SORTER|HIDDEN"), VOLUME_ID(Messages.Volume_ID_XCOL,
				"70,RIGHT,NUMBER,SORTER|HIDDEN");

		private ExtendedViewerColumnDescription description;

		private BLOCK_STATISTICS_COLUMNS(String label, String description) {
			// Joins header, spec and constant name with commas, e.g. FILE_NAME gives the header
			// text followed by ",180,,TEXT,SORTER,FILE_NAME". The description is built once per
			// constant when the enum class loads, so the header text is read at that moment.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			BLOCK_STATISTICS_COLUMNS[] values = BLOCK_STATISTICS_COLUMNS.values();

			// Copies each constant's description in declaration order, so reordering the constants
			// reorders the array handed to the viewer.
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}

			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	public DataVolumeBlockStatisticsViewer(Composite parent, int style) {
		// Each viewer gets a newly built array, but its elements are the shared per-constant
		// description objects.
		super(parent, style, VIEWER_ID, BLOCK_STATISTICS_COLUMNS.descriptions(), false);
	}
}
