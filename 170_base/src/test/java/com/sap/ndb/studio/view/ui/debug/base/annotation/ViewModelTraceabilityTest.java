/*
 * Builds a small column view in memory, a join node Join_1 feeding an aggregation node, and gives
 * its debug annotation context a scenario set made from two JSON scenario strings. It then checks
 * what enrichModel writes back onto the model. The instantiated scenario keeps only NAME, so ID
 * must come out pruned on both nodes, while the join gets the SQL query from its runtime debug
 * info.
 */
package com.sap.ndb.studio.view.ui.debug.base.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * Debugging a calculation view traces its nodes through the calculation engine's original and
 * instantiated scenarios: a column that the query does not need is shown as pruned, and the node
 * gets the query that shows its data.
 */
class ViewModelTraceabilityTest {

	/**
	 * Original scenario: metadata naming demo::CV, then Join_1 and finalAggregation, which reads
	 * from Join_1; both list ID and NAME, and finalAggregation's debug info names the view node
	 * Aggregation.
	 */
	private static final String ORIGINAL = "[{\"__CalcScenarioMetaData__\":true,\"externalScenarioName\":\"demo::CV\"}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Join_1\",\"operation\":{\"__JoinOpNodeData__\":true},\"inputVec\":[]," //$NON-NLS-1$
			+ "\"attributeVec\":[{\"name\":\"ID\"},{\"name\":\"NAME\"}],\"debugNodeDataInfo\":{\"nodeName\":\"Join_1\"}}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"finalAggregation\",\"operation\":{\"__AggregationOpNodeData__\":true}," //$NON-NLS-1$
			+ "\"inputVec\":[{\"name\":\"Join_1\"}],\"attributeVec\":[{\"name\":\"ID\"},{\"name\":\"NAME\"}]," //$NON-NLS-1$
			+ "\"debugNodeDataInfo\":{\"nodeName\":\"Aggregation\"}}]"; //$NON-NLS-1$

	// the query reads NAME only
	private static final String INSTANTIATED = "[{\"__CalcScenarioMetaData__\":true,\"externalScenarioName\":\"demo::CV\"}," //$NON-NLS-1$
			+ "{\"__RuntimeNode__\":true,\"name\":\"Join_1\",\"operation\":{\"__JoinOpNodeData__\":true},\"inputVec\":[]," //$NON-NLS-1$
			+ "\"viewAttrVec\":[{\"name\":\"NAME\"}],\"debugRuntimeNodeDataInfoVec\":[{\"scenarioName\":\"demo::CV\"," //$NON-NLS-1$
			+ "\"originalNode\":\"Join_1\",\"sql_query\":\"SELECT * FROM \\\"Join_1\\\"\",\"create_view\":\"CREATE VIEW \\\"Join_1\\\" AS S\"}]}," //$NON-NLS-1$
			+ "{\"__RuntimeNode__\":true,\"name\":\"finalAggregation\",\"operation\":{\"__AggregationOpNodeData__\":true}," //$NON-NLS-1$
			+ "\"inputVec\":[{\"name\":\"Join_1\"}],\"viewAttrVec\":[{\"name\":\"NAME\"}],\"debugRuntimeNodeDataInfoVec\":" //$NON-NLS-1$
			+ "[{\"scenarioName\":\"demo::CV\",\"originalNode\":\"finalAggregation\",\"sql_query\":\"SELECT NAME FROM V\",\"create_view\":\"\"}]}]"; //$NON-NLS-1$

	private static final ISAPSystem SYSTEM = (ISAPSystem) Proxy.newProxyInstance(
			ViewModelTraceabilityTest.class.getClassLoader(), new Class<?>[] { ISAPSystem.class },
			(proxy, method, args) -> null);

	/**
	 * Creates a model element carrying only a name.
	 */
	private static Element element(String name) {
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName(name);
		return element;
	}

	@Test
	void prunedColumnIsTracedToTheViewNode() throws Exception {
		ViewFactory views = ViewFactory.eINSTANCE;
		ColumnView view = views.createColumnView();
		// Qualifier demo and name CV correspond to the scenario name demo::CV in both JSON
		// strings.
		view.setName("CV"); //$NON-NLS-1$
		view.setNameQualifier("demo"); //$NON-NLS-1$
		JoinNode join = views.createJoinNode();
		join.setName("Join_1"); //$NON-NLS-1$
		join.getElements().add(element("ID")); //$NON-NLS-1$
		join.getElements().add(element("NAME")); //$NON-NLS-1$
		view.getViewNodes().add(join);
		Aggregation output = views.createAggregation();
		output.setName("Aggregation"); //$NON-NLS-1$
		output.getElements().add(element("ID")); //$NON-NLS-1$
		output.getElements().add(element("NAME")); //$NON-NLS-1$
		// The input ties the aggregation to the join, mirroring finalAggregation's inputVec entry
		// Join_1.
		Input input = views.createInput();
		input.setViewNode(join);
		output.getInputs().add(input);
		view.getViewNodes().add(output);
		view.setDefaultNode(output);

		// The query reads NAME only, matching the instantiated scenario.
		ViewDebugAnnotationContext context = new ViewDebugAnnotationContext(view, SYSTEM, "SELECT NAME FROM V"); //$NON-NLS-1$
		// The scenario set is given before enrichModel runs, whose runtime results on elements,
		// inputs and nodes are checked below; the third constructor argument is left null.
		context.setScenarioSet(new CalculationScenarioSet(ORIGINAL, INSTANTIATED, null));
		context.enrichModel();

		// Index 0 is ID, missing from every viewAttrVec, so it is pruned on the aggregation and on
		// the join; NAME at index 1 stays.
		assertTrue(output.getElements().get(0).getRuntime().isPruned());
		assertFalse(output.getElements().get(1).getRuntime().isPruned());
		assertTrue(join.getElements().get(0).getRuntime().isPruned());
		// The input from the join stays unpruned even though its ID column is pruned.
		assertFalse(input.getRuntime().isPruned());
		// The join's query is Join_1's sql_query, with the JSON escapes resolved to plain quotes.
		assertEquals("SELECT * FROM \"Join_1\"", join.getRuntime().getSqlQuery()); //$NON-NLS-1$
	}
}
