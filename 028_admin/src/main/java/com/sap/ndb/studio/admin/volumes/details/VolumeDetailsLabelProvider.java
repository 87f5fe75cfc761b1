/*
 * Turns volume statistics model objects into cell values and display text for the volume details
 * viewers. getColumnValueStatic picks the raw value by element type and column ID, reading either
 * a getter or the element's attribute map. getColumnTextStatic asks it for that value and formats
 * it: byte sizes in MB, counts in the locale's number format, ratios as whole percent. The
 * instance methods supply the column ID from the viewer and the totalIOStats flag set in the
 * constructor, which decides whether IO statistics use the total or the per-volume column set.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;
import com.sap.ndb.studio.admin.model.storage.impl.DataVolumeSBStatisticsContainerImpl;
import com.sap.ndb.studio.common.text.ValueFormatter;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.NumberFormat;

/**
 * Label provider for the volume details viewers (files, superblocks, blocks and IO statistics).
 * 
 */
public class VolumeDetailsLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * Set once at construction. It only affects VolumeIOStatistics elements, where it selects
	 * VOLUME_IO_TOTAL_COLUMNS instead of VOLUME_IO_COLUMNS for parsing column IDs.
	 */
	private boolean totalIOStats = false;		// if total volume IO statistics should be used

	public VolumeDetailsLabelProvider(IExtendedViewer viewer, boolean totalIOStats) {
		super(viewer);
		this.totalIOStats = totalIOStats;
	}

	@Override
	public String getColumnText(Object element, int column) {
		// The viewer gives a column index, which is turned into the column description's ID. That
		// ID must be a constant name of the matching column enum, because the static method parses
		// it with valueOf, which throws IllegalArgumentException for any other string.
		return getColumnTextStatic(element, viewer.getColumns().getColumn(column).getDescription().getID(), totalIOStats);
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		// Returns the unformatted value (Long, Double, BigDecimal, String or the empty-string
		// placeholder) rather than the display text.
		return getColumnValueStatic(element, id, totalIOStats);
	}

	/**
	 * Usable without an instance. The column ID is parsed into the enum of the viewer that matches
	 * the element's type, so the same ID string can name different columns for different element
	 * types.
	 */
	public static String getColumnTextStatic(Object element, String columnId, boolean totalIOStats){
		
		if(element instanceof FileStatistics){
			FileStatisticsViewer.FILES_COLUMNS column = FileStatisticsViewer.FILES_COLUMNS.valueOf(columnId);
			// The text is built from getColumnValueStatic, so value lookup lives in one place and
			// only formatting is decided here.
			Object object = VolumeDetailsLabelProvider.getColumnValueStatic(element, column.name(), totalIOStats);
			switch (column) {
			case FILE_NAME: //String
			case FILE_TYPE:	//String
			case STATE:	//String
			case PATH:
				return String.valueOf(object);
			case TOTAL_SIZE:	//Long, totalSize of the file.
			case USED_SIZE:		//Long, usedSize of the file.
				if(object instanceof Long){
					long value = ((Long)object).longValue();
					// Sizes arrive in bytes and are shown in megabytes via ValueFormatter. A
					// non-Long, such as the empty string returned for non-volume files, is printed
					// as is.
					return ValueFormatter.convertBytesToMB(value);
				}
				return String.valueOf(object);
			case USED_PERCENTAGE:	//Integer, the files' used size percentage
				return String.valueOf(object);
			}
		}
		if(element instanceof DataVolumeSBStatistics){
			DataVolumeSBStatisticsViewer.SB_STATISTICS_COLUMNS column = DataVolumeSBStatisticsViewer.SB_STATISTICS_COLUMNS.valueOf(columnId);
			// Superblock and block statistics ignore the total flag, so false is passed.
			Object object = VolumeDetailsLabelProvider.getColumnValueStatic(element, column.name(), false);
			switch (column) {
			case FILE_NAME:
			case PATH:
				return String.valueOf(object);
			case USED_SUPERBLOCK_COUNT:
				return String.valueOf(object);
			case SUPERBLOCK_COUNT:
				return String.valueOf(object);
			case FILL_RATIO:
				// return fill ratio; format: 65
				if(object instanceof Double){
					double pc = ((Double)object).doubleValue();
					// The ratio is stored as a fraction: 0.653 becomes Math.round(65.3) = 65 and
					// is shown as "65", without a percent sign.
					return String.valueOf(Math.round(pc*100));
				}
			case SUPERBLOCK_SIZE:
				if(object != null){
					long value = ((Long)object).longValue();
					return ValueFormatter.convertBytesToMB(value);
				}
				break;
			case VOLUME_ID:
				return String.valueOf(object);
			}
		}

		if(element instanceof DataVolumeBlockStatistics){
			DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS column = DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.valueOf(columnId);
			Object object = VolumeDetailsLabelProvider.getColumnValueStatic(element, column.name(), false);
			switch (column) {
			case FILE_NAME:
			case PAGE_SIZE_CLASS:
			case PATH:
				return String.valueOf(object);
			case INITIAL_BLOCK_COUNT:
			case USED_BLOCK_COUNT:
			case SHADOW_BLOCK_COUNT:
			case SUPERBLOCK_COUNT:
			case PAGE_SIZE:
			case TOTAL_ALLOCATE_BLOCK_COUNT:
			case TOTAL_SET_BLOCK_FREE_COUNT:
			case TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT:
				// locale specific number format
				if(object != null && object instanceof Long){
					long value = ((Long)object).longValue();
					// Uses the default locale's grouping, e.g. 1234567 shows as "1,234,567" in an
					// English locale.
					return  NumberFormat.getInstance().format(value);
				}
			case FILL_RATIO:
				// return fill ratio; format: 65
				if(object instanceof Double){
					double pc = ((Double)object).doubleValue();
					return String.valueOf(Math.round(pc*100));
				}
			case SUPERBLOCK_SIZE:
				if(object != null){
					long value = ((Long)object).longValue();
					return ValueFormatter.convertBytesToMB(value);
				}
				break;
			case VOLUME_ID:
				return String.valueOf(object);
			}
		}

		if(element instanceof VolumeIOStatistics){
			
			// The flag decides which enum the ID belongs to. The two sets share names such as PATH
			// and TOTAL_READ_TIME, but only the total set has TOTAL_READS and only the per-volume
			// set has OPEN_CALL_COUNT.
			if(totalIOStats) {
				// Total volume IO statistics
				VolumeIOTotalStatisticsViewer.VOLUME_IO_TOTAL_COLUMNS column = VolumeIOTotalStatisticsViewer.VOLUME_IO_TOTAL_COLUMNS.valueOf(columnId);
				Object object = VolumeDetailsLabelProvider.getColumnValueStatic(element, column.name(), true);
				switch (column) {
				case PATH:
				case TYPE:
				case CONFIGURATION:
				case HOST:
				case PORT:
				case VOLUME_ID:
					return String.valueOf(object);
				case BLOCKED_WRITE_REQUESTS:
				case MAX_BLOCKED_WRITE_REQUESTS:
				case TOTAL_READS:
				case TOTAL_TRIGGER_ASYNC_READS:
				case TRIGGER_READ_RATIO:
				case TOTAL_FAILED_READS:
				case TOTAL_APPENDS:
				case TOTAL_WRITES:
				case TOTAL_TRIGGER_ASYNC_WRITES:
				case TRIGGER_WRITE_RATIO:
				case TOTAL_FAILED_WRITES:
				case TOTAL_FULL_RETRY_READS:
				case TOTAL_FULL_RETRY_WRITES:
				case TOTAL_SHORT_READS:
				case TOTAL_SHORT_WRITES:
				case TOTAL_IO_TIME:
				case TOTAL_READ_TIME:
				case TOTAL_WRITE_TIME:
					if(object != null && object instanceof Long){
						long value = ((Long)object).longValue();
						// Negative counts and times are shown as an empty cell rather than a
						// number.
						if (value < 0) {
							return "";
						}
						return  NumberFormat.getInstance().format(value);
					}
				// A count or time that is not a Long falls through to here; since it still fails
				// the Long check, it is printed with String.valueOf.
				case TOTAL_READ_SIZE:
				case TOTAL_WRITE_SIZE:
					if(object instanceof Long){
						long value = ((Long)object).longValue();
						return ValueFormatter.convertBytesToMB(value);
					}
					return String.valueOf(object);
				case MB_PER_SECOND:
					if (object instanceof BigDecimal) {
						BigDecimal value = (BigDecimal) object;
						// The pattern keeps at most one fraction digit, using DecimalFormat's
						// half-even rounding and the locale's separator: 12.34 becomes "12.3" and
						// 12 stays "12".
						return MessageFormat.format("{0,number,#.#}", value);
					}
					return "";	
				// Any column not listed above renders as an empty cell.
				default:
					return "";	
							
				}
				
			} else {
			
				VolumeIOStatisticsViewer.VOLUME_IO_COLUMNS column = VolumeIOStatisticsViewer.VOLUME_IO_COLUMNS.valueOf(columnId);
				Object object = VolumeDetailsLabelProvider.getColumnValueStatic(element, column.name(), false);
				switch (column) {
				case PATH:
				case TYPE:
				case HOST:
				case PORT:
				case VOLUME_ID:
					return String.valueOf(object);
				case OPEN_CALL_COUNT:
				case CLOSE_CALL_COUNT:
				case EXISTS_CALL_COUNT:
				case REMOVE_CALL_COUNT:
				case RESIZE_CALL_COUNT:
				case SYNC_CALL_COUNT:
				case ENQUEUED_WRITE_REQUESTS:
				case EOF_READS:
				case TOTAL_FULL_RETRY_READS:
				case TOTAL_FULL_RETRY_WRITES:
				case TOTAL_SHORT_READS:
				case TOTAL_SHORT_WRITES:
				case TOTAL_IO_TIME:
				case TOTAL_READ_TIME:
				case TOTAL_WRITE_TIME:
					if(object != null && object instanceof Long){
						long value = ((Long)object).longValue();
						if (value < 0) {
							return "";
						}
						return  NumberFormat.getInstance().format(value);
					}
				// Non-Long counts from the cases above also land here and are printed with
				// String.valueOf.
				case TOTAL_READ_SIZE:
				case TOTAL_WRITE_SIZE:
					if(object instanceof Long){
						long value = ((Long)object).longValue();
						return ValueFormatter.convertBytesToMB(value);
					}
					return String.valueOf(object);
				case MB_PER_SECOND:
					if (object instanceof BigDecimal) {
						BigDecimal value = (BigDecimal) object;
						return MessageFormat.format("{0,number,#.#}", value);
					}
					return "";	
				default:
					return "";
				}
			}
		}
		// Reached for element types not handled above, and for cases that break out of a switch,
		// such as a null SUPERBLOCK_SIZE.
		return ""; 
	}

	/**
	 * FileStatistics values come from typed getters, superblock and block values from the
	 * element's attribute map, and IO values from the attribute map with a null entry replaced by
	 * an empty string.
	 */
	public static Object getColumnValueStatic(Object element, String columnId, boolean totalIOStats){

		if(element instanceof FileStatistics){
			FileStatistics fileStatistics = (FileStatistics)element;
			FileStatisticsViewer.FILES_COLUMNS column = FileStatisticsViewer.FILES_COLUMNS.valueOf(columnId);
			switch (column) {
			case FILE_NAME:	//String
			{
				return fileStatistics.getFileName();
			}
			case FILE_TYPE: //String
			{
				return fileStatistics.getFileType();
			}
			case STATE: //String
			{
				// Only VolumeFileStatistics carries a state. Other file statistics and a null
				// state both yield an empty string, so the text side never prints "null" for this
				// column.
				String thisState = fileStatistics instanceof VolumeFileStatistics ? ((VolumeFileStatistics)fileStatistics).getState() :"";
				return thisState != null ? thisState : "";	// catch null
			}
			case TOTAL_SIZE:	//Long, totalSize of the file.
			{
				return fileStatistics.getTotalSize();
			}
			case USED_SIZE:		//Long, usedSize of the file.
			{
				// Non-volume files have no used size, so an empty string is returned instead of a
				// Long, and the text formatter prints it unchanged.
				return fileStatistics instanceof VolumeFileStatistics ? ((VolumeFileStatistics)fileStatistics).getUsedSize() : "";
			}
			case USED_PERCENTAGE:	//Integer, the files' used size percentage
			{
				return fileStatistics instanceof VolumeFileStatistics ? ((VolumeFileStatistics)fileStatistics).getUsedSizePercentage() : "";
			}
			case PATH:
			{
				return fileStatistics.getPath();
			}
			}
		}

		if(element instanceof DataVolumeSBStatistics){
			DataVolumeSBStatistics block = (DataVolumeSBStatistics)element;
			// scan the columns
			DataVolumeSBStatisticsViewer.SB_STATISTICS_COLUMNS column = DataVolumeSBStatisticsViewer.SB_STATISTICS_COLUMNS.valueOf(columnId);
			switch (column) {
			case FILE_NAME:
				return block.getFileName();
			case USED_SUPERBLOCK_COUNT:
				// Superblock attributes are keyed by the names of the container's
				// SUPERBLOCK_STATISTICS enum, not by the viewer's column enum names.
				return block.getAttributes().get(DataVolumeSBStatisticsContainerImpl.SUPERBLOCK_STATISTICS.USED_SUPERBLOCK_COUNT.name());
			case SUPERBLOCK_COUNT:
				return block.getAttributes().get(DataVolumeSBStatisticsContainerImpl.SUPERBLOCK_STATISTICS.SUPERBLOCK_COUNT.name());
			case FILL_RATIO:
				return block.getAttributes().get(DataVolumeSBStatisticsContainerImpl.SUPERBLOCK_STATISTICS.FILL_RATIO.name());
			case SUPERBLOCK_SIZE:
				return block.getAttributes().get(DataVolumeSBStatisticsContainerImpl.SUPERBLOCK_STATISTICS.SUPERBLOCK_SIZE.name());
			case PATH:
				return block.getPath();
			case VOLUME_ID:
				return block.getAttributes().get(DataVolumeSBStatisticsContainerImpl.SUPERBLOCK_STATISTICS.VOLUME_ID.name());
			}
		}
		if(element instanceof DataVolumeBlockStatistics){
			DataVolumeBlockStatistics block = (DataVolumeBlockStatistics)element;
			// scan the columns
			DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS column = DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.valueOf(columnId);
			switch (column) {
			case FILE_NAME:
				return block.getFileName();
			case PAGE_SIZE_CLASS: 
				// Block attributes, unlike superblock ones, are keyed by the viewer's own
				// BLOCK_STATISTICS_COLUMNS names, so renaming a constant there changes which
				// attribute is read.
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.PAGE_SIZE_CLASS.name());
			case INITIAL_BLOCK_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.INITIAL_BLOCK_COUNT.name());
			case USED_BLOCK_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.USED_BLOCK_COUNT.name());
			case SHADOW_BLOCK_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.SHADOW_BLOCK_COUNT.name());
			case SUPERBLOCK_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.SUPERBLOCK_COUNT.name());
			case FILL_RATIO:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.FILL_RATIO.name());
			case PAGE_SIZE:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.PAGE_SIZE.name());
			case TOTAL_ALLOCATE_BLOCK_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.TOTAL_ALLOCATE_BLOCK_COUNT.name());
			case TOTAL_SET_BLOCK_FREE_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.TOTAL_SET_BLOCK_FREE_COUNT.name());
			case TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT.name());
			case SUPERBLOCK_SIZE:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.SUPERBLOCK_SIZE.name());
			case PATH:
				return block.getPath();
			case VOLUME_ID:
				return block.getAttributes().get(DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS.VOLUME_ID.name());
			}
		}
		if(element instanceof VolumeIOStatistics){
			if(totalIOStats) {

				VolumeIOStatistics volumeIOStatistics = (VolumeIOStatistics)element;
				VolumeIOTotalStatisticsViewer.VOLUME_IO_TOTAL_COLUMNS column = VolumeIOTotalStatisticsViewer.VOLUME_IO_TOTAL_COLUMNS.valueOf(columnId);
				// IO attributes are keyed directly by the column enum name, so every column of
				// either set is read the same way, with a null entry turned into an empty string.
				Object object = volumeIOStatistics.getAttributes().get(column.name());
				return object != null ? object : "";

			} else {
				
				VolumeIOStatistics volumeIOStatistics = (VolumeIOStatistics)element;
				VolumeIOStatisticsViewer.VOLUME_IO_COLUMNS column = VolumeIOStatisticsViewer.VOLUME_IO_COLUMNS.valueOf(columnId);
				Object object = volumeIOStatistics.getAttributes().get(column.name());
				return object != null ? object : "";

			}
		}
		// Element types other than the four handled here, or a switch that matches no case, give
		// an empty string.
		return "";
	}
}
