package com.sap.ndb.hampton.analysis.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Table information identifies a table by schema, name, location and partition, keeps its
 * columns and indices by name, and describes itself with its full name, system and verification.
 */
class TableInformationTest {

	@Test
	void identifiesKeepsAndDescribesATable() {
		TableInformation table = new TableInformation("S", "T", "host:30003", "1", false);
		TableColumn id = new TableColumn("ID", "INTEGER");
		table.addColumn(new TableColumn("ID", "VARCHAR"));
		table.addColumn(id);
		table.addIndex(new TableIndex("PK"));
		assertSame(id, table.getColumn("ID"));
		assertEquals(1, table.getColumns().size());
		assertEquals("PK", table.getIndex("PK").getName());

		assertEquals(new TableInformation("S", "T", "host:30003", "1", true), table);
		assertNotEquals(new TableInformation("S", "T", "host:30003", "2", false), table);
		assertNotEquals(new TableInformation("S", "T"), table);

		assertEquals("S.T (not verified)", table.toString());
		table.getOverview().setSystemName("HDB");
		table.getOverview().setVerified(true);
		assertEquals("S.T @ HDB (verified)", table.toString());
		assertEquals("", new BasicTableOverview(null, "T").getFullTableName());
	}
}
