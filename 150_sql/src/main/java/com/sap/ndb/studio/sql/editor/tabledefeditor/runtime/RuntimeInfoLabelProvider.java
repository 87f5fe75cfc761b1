/*
 * Turns runtime-monitoring rows into the text and values shown in a table-definition runtime
 * viewer, for table parts, column statistics and the partition, sub-partition and server rows that
 * group them. getColumnTextStatic reads the raw value through getColumnValueStatic and then
 * formats it by column, using the locale-aware number and date formats. Grouping rows either
 * answer the PARTITION column themselves or hand the request down to the runtime info they wrap.
 * Both static methods look the column up with the enum's valueOf, so any column ID that is not a
 * constant name throws IllegalArgumentException.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.common.text.ValueFormatter;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TableColumnInfoViewer.COLUMN_INFO_COLUMNS;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartInfoViewer.TABLE_PARTS_COLUMNS;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.List;

public class RuntimeInfoLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * Constructor
	 * 
	 * @param viewer
	 *            {@link IExtendedViewer} object
	 */
	public RuntimeInfoLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	/**
	 * Called for every column
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Turns the visual column index into its description ID, which must match a
		// TABLE_PARTS_COLUMNS or COLUMN_INFO_COLUMNS constant name depending on the row type.
		return getColumnTextStatic(element, viewer.getColumns().getColumn(columnIndex).getDescription().getID());
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		return getColumnValueStatic(element, id);
	}

	/**
	 * Any element that is not one of the handled types, null included, or any null attribute
	 * value, yields "".
	 */
	public static String getColumnTextStatic(Object element, String columnName) {
		///////////////////////////////////////////////////////////////////////
		// Table partiton
		///////////////////////////////////////////////////////////////////////
		if (element instanceof TablePartRuntimeInfo) {
			// Get column name
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(columnName);

			// Get value
			Object value = getColumnValueStatic(element, column.name());

			// Format value
			if (value != null) {
				switch (column) {
				case PARTITION:
				case PART_ID:
					// Only string
					return String.valueOf(value);
				case MEMORY_SIZE_IN_MAIN:
				case MEMORY_SIZE_IN_DELTA:
				case MEMORY_SIZE_IN_TOTAL:
				case MEMORY_SIZE_IN_HISTORY_MAIN:
				case MEMORY_SIZE_IN_HISTORY_DELTA:
					// Long byte counts go to ValueFormatter.convertBytesToKB, and any other type
					// is shown with String.valueOf.
					if (value instanceof Long) {
						long memorySize = ((Long) value).longValue();
						return ValueFormatter.convertBytesToKB(memorySize);
					}
					return String.valueOf(value);
				case ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL:
					if (value instanceof Long) {
						long memorySize = ((Long) value).longValue();
						// A negative estimate means no figure exists, so -1 shows the
						// not-available message instead of a size.
						if (memorySize < 0) {
							return Resources.RUNTIME_NOT_AVAILABLE_xmsg;	
						}
						return ValueFormatter.convertBytesToKB(memorySize);
					}
					return String.valueOf(value);
				case RECORD_COUNT:
				case RAW_RECORD_COUNT_IN_MAIN:
				case RAW_RECORD_COUNT_IN_DELTA:
				case RAW_RECORD_COUNT_IN_HISTORY_MAIN:
				case RAW_RECORD_COUNT_IN_HISTORY_DELTA:
				case LAST_COMPRESSED_RECORD_COUNT:
				case MAX_MERGE_CID:
					// NumberFormat.format(Object) accepts only Number values, and it adds locale
					// grouping, so 1234567 shows as "1,234,567" in an English locale.
					return NumberFormat.getInstance().format(value);
				case IS_DELTA2_ACTIVE:
				case IS_DELTA_LOADED:
				case IS_LOG_DELTA:
				case LOADED:
					return String.valueOf(value);
				case CREATE_TIME:
				case LAST_MERGE_TIME:
				case LAST_REPLAY_LOG_TIME:
					// A new default date-time format is made on each call, so the text follows the
					// current locale.
					DateFormat df = DateFormat.getDateTimeInstance();
					return df.format(value);
				default:
					break;
				}

				// Default
				return value.toString();
			}
		}
		///////////////////////////////////////////////////////////////////////
		// Table column
		///////////////////////////////////////////////////////////////////////
		else if (element instanceof ColumnRuntimeInfo) {
			// Get column name
			COLUMN_INFO_COLUMNS column = COLUMN_INFO_COLUMNS.valueOf(columnName);

			// Get value
			Object value = getColumnValueStatic(element, column.name());

			// Format value
			if (value != null) {
				switch (column) {
				case COLUMN_NAME:
				case HOST:
				case COMPRESSION_TYPE:
				case LOADED:
					// Only string
					return String.valueOf(value);
				case PART_ID:
				case PORT:
					return String.valueOf(value);
				case MEMORY_SIZE_IN_TOTAL:
				case MEMORY_SIZE_IN_MAIN:
				case MEMORY_SIZE_IN_DELTA:
					if (value instanceof Long) {
						long memorySize = ((Long) value).longValue();
						return ValueFormatter.convertBytesToKB(memorySize);
					}
					return String.valueOf(value);
				case COUNT:
				case DISTINCT_COUNT:
					return NumberFormat.getInstance().format(value);
				case COMPRESSION_RATIO_IN_PERCENTAGE:
					if (value instanceof Double) {
						double fillRatio = ((Double) value).doubleValue();
						// The ratio is rounded to a whole number, so 37.6 shows as "38".
						return String.valueOf(Math.round(fillRatio));
					}
					return NumberFormat.getInstance().format(value);
				default:
					// Unlike table-part rows, unlisted column-info columns show blank rather than
					// the raw value.
					return "";
				}
			}
		}
		///////////////////////////////////////////////////////////////////////
		// Partitions
		///////////////////////////////////////////////////////////////////////
		else if (element instanceof TableSingleLevelPartitionInfo) {
			TableSingleLevelPartitionInfo partInfo = (TableSingleLevelPartitionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(columnName);
			// Only PARTITION is answered here, and every other column falls through to the wrapped
			// runtime info.
			switch (column) {
			case PARTITION:
				return String.valueOf(partInfo.getPartitionId());
			default:
				;
			}
			return getColumnTextStatic(partInfo.getRuntimeInfo(), columnName);
		}
		///////////////////////////////////////////////////////////////////////
		// Partition
		///////////////////////////////////////////////////////////////////////		
		else if (element instanceof TableMultLevelPartitionInfo) {
			TableMultLevelPartitionInfo partInfo = (TableMultLevelPartitionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(columnName);
			switch (column) {
			case PARTITION:
				return String.valueOf(partInfo.getPartitionId());
			case PART_ID:
				// Multi-level rows show the joined aggregated part IDs and the aggregated row
				// count instead of the data of any one part.
				return toString(partInfo.getAggregatedPartId());
			case RECORD_COUNT:
				return NumberFormat.getInstance().format(partInfo.getAggregatedRows());
			default:
				return "";
			}
		}
		///////////////////////////////////////////////////////////////////////
		// Sub partiton
		///////////////////////////////////////////////////////////////////////
		else if (element instanceof TableSubPartionInfo) {
			TableSubPartionInfo subPartitionInfo = (TableSubPartionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(columnName);
			switch (column) {
			case PARTITION:
				return String.valueOf(subPartitionInfo.getSubPartionId());
			default:
				return getColumnTextStatic(subPartitionInfo.getRuntimeInfo(), columnName);
			}
		}
		///////////////////////////////////////////////////////////////////////
		// Server
		///////////////////////////////////////////////////////////////////////
		else if (element instanceof ServerInfo) {
			ServerInfo serverInfo = (ServerInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(columnName);
			switch (column) {
			case PARTITION:
				// A server row shows "host:port" in the partition column, for example
				// "hana01:30015".
				return serverInfo.getHostName() + ":" + serverInfo.getPort();
			case PART_ID:
				return "";
			default:
				// A server with exactly one partition shows that partition's runtime figures on
				// its own row, taken from the entry keyed by Long 0. Otherwise, or when that entry
				// is not single-level, the row falls out to the blank result at the end.
				if (serverInfo.getPartitions().size() == 1) {
					TablePartitionInfo partInfo = serverInfo.getPartitions().get(
							Long.valueOf(0));
					if (partInfo instanceof TableSingleLevelPartitionInfo) {
						TableSingleLevelPartitionInfo singlePartInfo = (TableSingleLevelPartitionInfo) partInfo;
						return getColumnTextStatic(singlePartInfo.getRuntimeInfo(), columnName);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Get value of column
	 */
	public static Object getColumnValueStatic(Object element, String id) {
		///////////////////////////////////////////////////////////////////////
		// Table runtime information
		///////////////////////////////////////////////////////////////////////
		if (element instanceof TablePartRuntimeInfo) {
			TablePartRuntimeInfo runtimeInfo = (TablePartRuntimeInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(id);
			return runtimeInfo.getAttributes().get(column.name());
		}
		else if (element instanceof ColumnRuntimeInfo) {
			ColumnRuntimeInfo runtimeInfo = (ColumnRuntimeInfo) element;
			COLUMN_INFO_COLUMNS column = COLUMN_INFO_COLUMNS.valueOf(id);
			return runtimeInfo.getAttributes().get(column.name());
		}
		else if (element instanceof TableSingleLevelPartitionInfo) {
			TableSingleLevelPartitionInfo partInfo = (TableSingleLevelPartitionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(id);
			switch (column) {
			case PARTITION:
				return String.valueOf(partInfo.getPartitionId());
			default:
				;
			}
			return getColumnTextStatic(partInfo.getRuntimeInfo(), id);
		}
		else if (element instanceof TableMultLevelPartitionInfo) {
			TableMultLevelPartitionInfo partInfo = (TableMultLevelPartitionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(id);
			switch (column) {
			case PARTITION:
				return String.valueOf(partInfo.getPartitionId());
			default:
				// Multi-level and server rows give a value only for PARTITION, so sorting on other
				// columns sees "" for them.
				return "";
			}
		}
		else if (element instanceof TableSubPartionInfo) {
			TableSubPartionInfo subPartitionInfo = (TableSubPartionInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(id);
			switch (column) {
			case PARTITION:
				return String.valueOf(subPartitionInfo.getSubPartionId());
			default:
				return getColumnTextStatic(subPartitionInfo.getRuntimeInfo(), id);
			}
		}
		else if (element instanceof ServerInfo) {
			ServerInfo serverInfo = (ServerInfo) element;
			TABLE_PARTS_COLUMNS column = TABLE_PARTS_COLUMNS.valueOf(id);
			switch (column) {
			case PARTITION:
				return serverInfo.getHostName() + ":" + serverInfo.getPort();
			default:
				return "";
			}
		}
		return "";
	}

	/**
	 * Joins the items with ", ", so ["1", "2"] gives "1, 2" and a null or empty list gives "".
	 */
	private static final String toString(List<String> list) {
		if (list == null || list.isEmpty()) {
			return "";
		}
		StringBuffer buffer = new StringBuffer();
		for (String item : list) {
			if (buffer.length() != 0) {
				buffer.append(", ");
			}
			buffer.append(item);
		}
		return buffer.toString();
	}

}
