/*
 * Checks how the scenario model splits its full name and rejects a null name. It also checks how
 * the model walks the parsed nodes: finding the root, resolving an input to the node it reads,
 * collecting the sources a node uses and listing the consumers of a source.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.planviz.calcview.model.ce.CalcScenarioParser;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel.ModelType;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The scenario model reads the scenario's name parts, finds its root node, resolves inputs to the
 * nodes they read and walks from nodes to their data sources and back.
 */
class CalculationScenarioModelTest {

	/**
	 * Projection_1 reads Join_1, and Join_1 reads the table node T (source SCH:T1) and the view
	 * node V (source other/V2).
	 */
	private static final String SCENARIO = "[" //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Projection_1\",\"inputVec\":[{\"name\":\"Join_1\"}]}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Join_1\",\"inputVec\":[{\"name\":\"T\"},{\"name\":\"V\"}]}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"T\",\"operation\":{\"__TableDSNodeData__\":true,\"source\":\"SCH:T1\"}}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"V\",\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"other/V2\"}}]"; //$NON-NLS-1$

	@Test
	void readsNamesRootAndDataFlow() throws Throwable {
		CalculationScenario scenario = new CalcScenarioParser().parseCalcScenario(SCENARIO);
		// "SCH:pkg/view" is split at ":" into the schema and at "/" into the package and the name.
		CalculationScenarioModel model = new CalculationScenarioModel(ModelType.ORIGINAL, "SCH:pkg/view", scenario); //$NON-NLS-1$
		assertEquals("SCH", model.getSchemaName()); //$NON-NLS-1$
		assertEquals("pkg", model.getPackageName()); //$NON-NLS-1$
		assertEquals("view", model.getName()); //$NON-NLS-1$
		// A name without a schema, given as "pkg::view", gets _SYS_BIC as its schema and the slash
		// form in the full name.
		assertEquals("_SYS_BIC:pkg/view", new CalculationScenarioModel(ModelType.ORIGINAL, "pkg::view", scenario).getFullName()); //$NON-NLS-1$ //$NON-NLS-2$
		assertThrows(IllegalArgumentException.class, () -> new CalculationScenarioModel(ModelType.ORIGINAL, null, scenario));

		OperationNode root = model.getRootNode();
		OperationNode join = model.getOperation("Join_1"); //$NON-NLS-1$
		// The root is Projection_1, the top of the read chain.
		assertSame(model.getOperation("Projection_1"), root); //$NON-NLS-1$
		// getInputs("Join_1") finds the input named Join_1, which belongs to Projection_1; its
		// reference is the Join_1 node itself.
		assertSame(join, model.getInputs("Join_1").get(0).getReference()); //$NON-NLS-1$
		// The root reaches both sources, T1 and V2, through Join_1.
		assertEquals(2, model.getSourcesUsed(root).size());
		assertEquals(model.getSource("SCH:T1").getName(), model.getSourcesUsed(join).get(0).getName()); //$NON-NLS-1$
		// The consumers of T1 are listed as node T first, then Join_1, which reads T.
		assertEquals(Arrays.asList(model.getOperation("T"), join), model.getConsumersOf(model.getSource("SCH:T1"))); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
