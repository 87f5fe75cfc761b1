/*
 * Builds the same two-operator plan twice, changing only the scan's executed output rows. A fresh
 * IssueCollector runs on each parsed plan, and the test checks whether a poor-estimate warning
 * appears.
 */
package com.sap.ndb.hampton.planviz.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;

import org.junit.jupiter.api.Test;

/**
 * A table scan estimated at 12 rows that outputs 250000 is reported as a poor estimate, with the
 * actual and the estimated rows; a well estimated plan raises no warning.
 */
class IssueCollectorTest {

	/**
	 * The scan's estimate is fixed at 12. outputRows becomes the executed cardinality on the Child
	 * link from Project to the scan.
	 */
	private static String plan(long outputRows) {
		return String.join("\n",
				"<Plan Type=\"Executed\" ID=\"P1\">",
				"  <RootRelation ID=\"1\" TypeName=\"Project\"><Name>Project</Name>",
				"    <Child ID=\"2\"><ExecutedOutputCardinality>" + outputRows + "</ExecutedOutputCardinality></Child>",
				"  </RootRelation>",
				"  <Relation ID=\"2\" TypeName=\"Column Search\"><Name>Column Search</Name>",
				"    <Schema>S1</Schema><ObjectName>T1</ObjectName>",
				"    <EstimatedOutputCardinality>12</EstimatedOutputCardinality></Relation>",
				"</Plan>");
	}

	@Test
	void reportsAPoorCardinalityEstimate() throws Exception {
		IssueList poor = new IssueCollector().collect(PlanModelParser.newInstance(plan(250000), ParserConfig.newInstance()).parse());
		// The warning text gives the actual rows, then the estimated rows in brackets.
		assertEquals("[250000 (12)]", poor.getWarnings().get(IssueType.WARN_POOR_ESTIMATE).toString());

		// With 12 actual rows against 12 estimated, the estimate is exact and no warning is
		// expected.
		IssueList good = new IssueCollector().collect(PlanModelParser.newInstance(plan(12), ParserConfig.newInstance()).parse());
		assertFalse(good.contains(IssueType.WARN_POOR_ESTIMATE));
	}
}
