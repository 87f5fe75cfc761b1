package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TablePartRuntimeInfoContainerImpl;

/**
 * Sums the record counts of the sub-partitions of each multi-level partition into the
 * partition's aggregated row count. A partition without counted sub-partitions gets 0.
 */
public class NumberOfRowsAggregator implements TablePartitionInfoTreeVisitor {

	private static final String RECORD_COUNT = TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.RECORD_COUNT.name();

	private long rows;

	public boolean visitEnter(ServerInfo serverInfo) {
		return true;
	}

	public boolean visitLeave(ServerInfo serverInfo) {
		return true;
	}

	public boolean visitEnter(TableMultLevelPartitionInfo partitionInfo) {
		rows = 0;
		return true;
	}

	public boolean visitLeave(TableMultLevelPartitionInfo partitionInfo) {
		partitionInfo.setAggregatedRows(Long.valueOf(rows));
		return true;
	}

	public boolean visit(TableSingleLevelPartitionInfo partitionInfo) {
		// A single-level partition shows its own record count.
		return true;
	}

	public boolean visit(TableSubPartionInfo subPartitionInfo) {
		if (subPartitionInfo.getRuntimeInfo() != null) {
			Object value = subPartitionInfo.getRuntimeInfo().getAttributes().get(RECORD_COUNT);
			if (value instanceof Number) {
				rows += ((Number) value).longValue();
			}
		}
		return true;
	}
}
