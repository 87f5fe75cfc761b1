/*
 * Feeds a two-node JSON scenario to the parser and checks the linked result. Projection_1 names
 * DataSource_1 as its input, so it is the single root. The data source keeps its operation's
 * source table and its source model info.
 */
package com.sap.ndb.planviz.calcview.model.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;

import org.junit.jupiter.api.Test;

/**
 * A calculation scenario given as a JSON array of nodes is read into nodes linked through their
 * inputs; the node that no other node reads is the root.
 */
class CalcScenarioParserTest {

	/**
	 * Projection_1 refers to DataSource_1 only by name in inputVec, and the data source is
	 * declared after it, so the parser links nodes by name across the whole array.
	 */
	private static final String SCENARIO = "["
			+ "{\"__CalculationNode__\":true,\"name\":\"Projection_1\",\"inputVec\":[{\"name\":\"DataSource_1\"}]},"
			+ "{\"__CalculationNode__\":true,\"name\":\"DataSource_1\","
			+ "\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"SALES\"},"
			+ "\"sourceModelInfo\":{\"__SourceModelInfo__\":true,\"schema\":\"S1\"}}"
			+ "]";

	@Test
	void linksNodesThroughTheirInputsAndFindsTheRoot() throws Throwable {
		CalculationScenario scenario = new CalcScenarioParser().parseCalcScenario(SCENARIO);

		assertEquals(1, scenario.getRootCalcNodes().size());
		CalcAbstractObjectNode root = scenario.getRootCalcNodes().get(0);
		assertEquals("Projection_1", root.getPropertyValueByName("name"));
		// Child keys are the input node names, so the one input prints as "[DataSource_1]".
		assertEquals("[DataSource_1]", root.getChildList().keySet().toString());

		CalculationNode dataSource = (CalculationNode) scenario.getNodeMap().get("DataSource_1");
		assertEquals("SALES", dataSource.getOperationNode().getSource());
		assertTrue(dataSource.hasSourceModelInfo());
		assertEquals("S1", dataSource.getSourceModelInfo().getPropertyValueByName("schema"));
	}
}
