/*
 * Checks how TablePartInfoRoot builds its tree from runtime rows. Each row goes through
 * handleServer, which files it under a server keyed by host and port, then under its partition. A
 * multi-level row is filed under a sub-partition. Once all rows are in, aggregate runs
 * PartIdAggregator and NumberOfRowsAggregator over the tree, and the label provider shows the
 * result. Rows with a blank host are left out.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The runtime rows of a table's parts become a tree of servers, partitions and sub-partitions,
 * and the aggregators fill the figures of the multi-level partitions.
 */
class TablePartInfoRootTest {

	/**
	 * Builds a row through the catalog factory, with attributes keyed by the TABLE_PART_INFO
	 * names. Numbers are boxed as Long, the Number type PartIdAggregator reads.
	 */
	private static TablePartRuntimeInfo row(String host, long port, long partition, long subPartition, long partId,
			long records) {
		TablePartRuntimeInfo info = CatalogPackage.eINSTANCE.getCatalogFactory().createTablePartRuntimeInfo();
		Map<String, Object> attrs = new HashMap<String, Object>();
		attrs.put(TABLE_PART_INFO.HOST.name(), host);
		attrs.put(TABLE_PART_INFO.PORT.name(), Long.valueOf(port));
		attrs.put(TABLE_PART_INFO.PARTITION.name(), Long.valueOf(partition));
		attrs.put(TABLE_PART_INFO.SUBPARTITION.name(), Long.valueOf(subPartition));
		attrs.put(TABLE_PART_INFO.PART_ID.name(), Long.valueOf(partId));
		attrs.put(TABLE_PART_INFO.RECORD_COUNT.name(), Long.valueOf(records));
		info.setAttributes(attrs);
		return info;
	}

	@Test
	void multiLevelRowsAreGroupedByServerAndAggregated() {
		TablePartInfoRoot root = new TablePartInfoRoot();
		// A spec with two levels is reported as multi-level, and true is then passed to
		// handleServer for each row.
		assertTrue(root.isMultiLevel("HASH 4 A; RANGE B"));

		// The rows come unsorted: sub-partition 2 with part id 4 comes before sub-partition 1 with
		// part id 3.
		root.handleServer(row("node1", 30003, 1, 2, 4, 30), true);
		root.handleServer(row("node1", 30003, 1, 1, 3, 12), true);
		root.handleServer(row("node2", 30003, 2, 1, 5, 7), true);
		// The aggregators run only after all rows are filed, because each one reads the finished
		// tree.
		root.aggregate(new PartIdAggregator());
		root.aggregate(new NumberOfRowsAggregator());

		// node1 and node2 give two servers, even though both use port 30003.
		assertEquals(2, root.servers.size());
		// The server key is the host followed by the port, "node1" + "30003".
		ServerInfo node1 = root.servers.get("node130003");
		TableMultLevelPartitionInfo partition = (TableMultLevelPartitionInfo) node1.getPartitions().get(Long.valueOf(1));
		assertEquals(2, partition.getSubPartitions().size());
		// Part ids 4 and 3, sorted ascending, become "3", "4".
		assertEquals(Arrays.asList("3", "4"), partition.getAggregatedPartId());
		// 30 + 12 = 42 records; the 7 of node2's partition 2 are not counted here.
		assertEquals(Long.valueOf(42), partition.getAggregatedRows());
		// Non-digits are stripped so any number formatting in the label does not matter.
		assertEquals("42", RuntimeInfoLabelProvider.getColumnTextStatic(partition,
				TablePartInfoViewer.TABLE_PARTS_COLUMNS.RECORD_COUNT.name()).replaceAll("\\D", ""));
	}

	@Test
	void unpartitionedTableShowsItsFiguresOnTheServerRow() {
		TablePartInfoRoot root = new TablePartInfoRoot();
		assertFalse(root.isMultiLevel(null));

		TablePartRuntimeInfo first = row("node1", 30003, 0, 0, 1, 10);
		// With false, the row is filed as a single-level partition.
		root.handleServer(first, false);
		// A second row of the same partition does not replace the first.
		root.handleServer(row("node1", 30003, 0, 0, 1, 99), false);

		ServerInfo server = root.servers.get("node130003");
		TableSingleLevelPartitionInfo partition = (TableSingleLevelPartitionInfo) server.getPartitions().get(Long.valueOf(0));
		assertEquals(first, partition.getRuntimeInfo());
		// A lone partition 0 is no partition: the server row is a leaf.
		assertNull(server.getChildren(server));
	}

	@Test
	void rowsWithoutHostArePassedOver() {
		TablePartInfoRoot root = new TablePartInfoRoot();
		// A host of only a space counts as no host, so no server is created.
		root.handleServer(row(" ", 30003, 1, 0, 1, 10), false);
		assertTrue(root.servers.isEmpty());
	}
}
