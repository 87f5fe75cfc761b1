package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TablePartRuntimeInfoContainerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Collects the part ids of the sub-partitions of each multi-level partition, in ascending order,
 * into the partition's aggregated part id list.
 */
public class PartIdAggregator implements TablePartitionInfoTreeVisitor {

	private static final String PART_ID = TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.PART_ID.name();

	private List<Long> partIds;

	public boolean visitEnter(ServerInfo serverInfo) {
		return true;
	}

	public boolean visitLeave(ServerInfo serverInfo) {
		return true;
	}

	public boolean visitEnter(TableMultLevelPartitionInfo partitionInfo) {
		partIds = new ArrayList<Long>();
		return true;
	}

	public boolean visitLeave(TableMultLevelPartitionInfo partitionInfo) {
		Collections.sort(partIds, new Comparator<Long>() {
			public int compare(Long o1, Long o2) {
				return o1.compareTo(o2);
			}
		});
		List<String> ids = new ArrayList<String>(partIds.size());
		for (Long id : partIds) {
			ids.add(String.valueOf(id));
		}
		partitionInfo.setAggregatedPartId(ids);
		return true;
	}

	public boolean visit(TableSingleLevelPartitionInfo partitionInfo) {
		// A single-level partition shows its own part id.
		return true;
	}

	public boolean visit(TableSubPartionInfo subPartitionInfo) {
		if (subPartitionInfo.getRuntimeInfo() != null && partIds != null) {
			Object value = subPartitionInfo.getRuntimeInfo().getAttributes().get(PART_ID);
			// Each part id is listed once, even if several rows carry it.
			if (value instanceof Number && !partIds.contains(((Number) value).longValue())) {
				partIds.add(((Number) value).longValue());
			}
		}
		return true;
	}
}
