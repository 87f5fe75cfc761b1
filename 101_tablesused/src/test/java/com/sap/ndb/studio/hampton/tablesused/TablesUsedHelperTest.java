/*
 * Checks that an executed plan, parsed from XML by PlanModelParser, is turned by TablesUsedHelper
 * into one entry per table it reads. Each entry carries the number of operators accessing the
 * table and the most rows one of them processed. The test looks each entry up by table name, so it
 * does not depend on the order of the list.
 */
package com.sap.ndb.studio.hampton.tablesused;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedEntry;
import com.sap.ndb.studio.hampton.tablesused.i18n.Messages;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The Tables Used view lists each table an executed plan reads, with how many operators access
 * it and the most rows one of them processed.
 */
public class TablesUsedHelperTest {

	/**
	 * Two Column Search relations in schema S1 read T1 and T2 once each, under a Join that sits
	 * below the root Project; only relations 3 and 4 name a table.
	 */
	private static final String PLAN = String.join("\n",
			"<Plan Type=\"Executed\" ID=\"P1\">",
			"  <RootRelation ID=\"1\" TypeName=\"Project\"><Name>Project</Name>",
			"    <Child ID=\"2\"><ExecutedOutputCardinality>3</ExecutedOutputCardinality></Child>",
			"  </RootRelation>",
			"  <Relation ID=\"2\" TypeName=\"Join\"><Name>Join</Name>",
			"    <Child ID=\"3\"><ExecutedOutputCardinality>5</ExecutedOutputCardinality></Child>",
			"    <Child ID=\"4\"><ExecutedOutputCardinality>7</ExecutedOutputCardinality></Child>",
			"  </Relation>",
			"  <Relation ID=\"3\" TypeName=\"Column Search\"><Name>Column Search</Name>",
			"    <Schema>S1</Schema><ObjectName>T1</ObjectName></Relation>",
			"  <Relation ID=\"4\" TypeName=\"Column Search\"><Name>Column Search</Name>",
			"    <Schema>S1</Schema><ObjectName>T2</ObjectName></Relation>",
			"</Plan>");

	@Test
	public void listsTheTablesAPlanReads() throws Exception {
		// The parsed model goes straight to the helper; a parse failure escapes through the test's
		// throws clause and fails the test.
		List<TablesUsedEntry> entries = TablesUsedHelper.activePlan2TablesUsed(
				PlanModelParser.newInstance(PLAN, ParserConfig.newInstance()).parse());

		assertEquals(2, entries.size());
		TablesUsedEntry t1 = find(entries, "T1"); //$NON-NLS-1$
		TablesUsedEntry t2 = find(entries, "T2"); //$NON-NLS-1$
		// The expected 5 and 7 are the ExecutedOutputCardinality values the join records on its
		// children 3 and 4, not the 3 the root records for the join.
		assertEquals(5, t1.getMaxEntriesProcessed());
		assertEquals(1, t1.getNumberOfAccesses());
		assertEquals(7, t2.getMaxEntriesProcessed());
		assertEquals(1, t2.getNumberOfAccesses());
		// The plan gives no partition, which the view shows as such.
		assertEquals(Messages.Overview_NO_INFO, t1.getPartition());
	}

	private static TablesUsedEntry find(List<TablesUsedEntry> entries, String tableName) {
		for (TablesUsedEntry entry : entries) {
			if (tableName.equals(entry.getTableName())) {
				return entry;
			}
		}
		// fail always throws, so this return never completes; its generic result type lets it
		// stand where an entry is expected.
		return fail("no entry for " + tableName); //$NON-NLS-1$
	}
}
