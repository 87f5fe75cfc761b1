/*
 * Parses a four-operator executed plan from a string and wraps the ActivePlan in a PlanInfo. Three
 * standard KPIs, each created from its type, then compute on that same PlanInfo, and each result
 * is read as an int.
 */
package com.sap.ndb.hampton.kpis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;

import org.junit.jupiter.api.Test;

/**
 * KPIs of a parsed plan: the tables it reads, the most rows an operator outputs, and the length of
 * the longest operator path.
 */
class StandardKPIsTest {

	/**
	 * Project (1) has Join (2) as its child, and Join has two Column Search scans: 3 reads S1.T1
	 * and 4 reads S1.T2. The output row counts 3, 5 and 7 sit on the Child links, not on the
	 * operators.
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
	void computesTableUsageRowsAndCriticalPathOfAPlan() throws Exception {
		PlanInfo planInfo = new PlanInfo(PlanModelParser.newInstance(PLAN, ParserConfig.newInstance()).parse());

		// The two scans read two distinct tables, T1 and T2, so table usage is 2.
		assertEquals(2, StandardKPIs.createInstance(StandardKPIs.TYPES.TABLE_USAGE).compute(planInfo).getValueAsInt());
		// The largest of the child-link output counts 3, 5 and 7 is 7.
		assertEquals(7, StandardKPIs.createInstance(StandardKPIs.TYPES.MAX_ROWS_PROCESSED).compute(planInfo).getValueAsInt());
		// The deepest chain is Project, Join, Column Search, and the KPI is expected to give 3 for
		// it.
		assertEquals(3, StandardKPIs.createInstance(StandardKPIs.TYPES.CRITICAL_PATH_LENGTH).compute(planInfo).getValueAsInt());
	}
}
