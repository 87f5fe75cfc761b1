package com.sap.ndb.planviz.calcview.model.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * A calculation scenario read from its JSON becomes a graph model: one operator per calculation
 * node, connected through the nodes' inputs, watched for low memory while it is built.
 */
public class CalcModelParserTest {

	private static final String SCENARIO = "["
			+ "{\"__CalculationNode__\":true,\"name\":\"Projection_1\",\"inputVec\":[{\"name\":\"DataSource_1\"}]},"
			+ "{\"__CalculationNode__\":true,\"name\":\"DataSource_1\","
			+ "\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"SALES\"},"
			+ "\"sourceModelInfo\":{\"__SourceModelInfo__\":true,\"schema\":\"S1\"}}"
			+ "]";

	@Test
	public void buildsOneOperatorPerCalculationNode() throws Exception {
		CalcModelParser parser = new CalcModelParser();
		ActiveCalcScenario scenario = parser.parse(SCENARIO);

		Set<String> names = new TreeSet<String>();
		for (IOperator operator : scenario.getModel().getOperators()) {
			names.add(operator.getOperatorSource().getName());
		}
		// Besides the calculation nodes, the model holds the root envelope and the overview operator.
		assertTrue(names.containsAll(Arrays.asList("DataSource_1", "Projection_1")), names.toString());
		assertEquals(4, names.size());
		// The projection reads the data source.
		IOperator projection = find(scenario, "Projection_1");
		IOperator dataSource = find(scenario, "DataSource_1");
		assertTrue(scenario.getModel().getChildren(projection).contains(dataSource));
		assertFalse(parser.isLowMemory());

		assertNull(parser.parse((CalculationScenario) null));
	}

	private static IOperator find(ActiveCalcScenario scenario, String name) {
		for (IOperator operator : scenario.getModel().getOperators()) {
			if (name.equals(operator.getOperatorSource().getName())) {
				return operator;
			}
		}
		throw new AssertionError("no operator " + name); //$NON-NLS-1$
	}
}
