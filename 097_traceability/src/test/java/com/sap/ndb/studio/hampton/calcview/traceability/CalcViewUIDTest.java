/*
 * Checks the paths that calc view UIDs build for a scenario, an operation node, an input and three
 * kinds of source reference. Each path starts with the model type, and its segments are joined by
 * "::". The test also checks the entity type and the parent-child link between an input and its
 * node.
 */
package com.sap.ndb.studio.hampton.calcview.traceability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewUID.EntityType;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel.ModelType;

import org.junit.jupiter.api.Test;

/**
 * A calc view UID identifies scenarios, nodes, inputs and data sources by a hierarchical path; the
 * path of a source is split from its "schema:package/name" reference.
 */
class CalcViewUIDTest {

	/**
	 * Join_1 reads V, T and X. V points at a calc scenario with a schema prefix and a two-level
	 * package. T is a table source. X points at a calc scenario whose reference has two
	 * colon-separated parts before "pkg/V3".
	 */
	private static final String SCENARIO = "[" //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Join_1\",\"inputVec\":[{\"name\":\"V\"},{\"name\":\"T\"},{\"name\":\"X\"}]}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"V\",\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"_SYS_BIC:other/sub/V2\"}}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"T\",\"operation\":{\"__TableDSNodeData__\":true,\"source\":\"_SYS_BIC:T1\"}}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"X\",\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"TEN::SCH:pkg/V3\"}}]"; //$NON-NLS-1$

	@Test
	void pathsFollowTheModelAndSourceReferences() throws Throwable {
		CalculationScenarioModel model = CalcViewTraceabilityEngineTest.model(ModelType.ORIGINAL, SCENARIO);
		CalcViewUID scenario = new CalcViewUID(model);
		CalcViewUID node = new CalcViewUID(model.getOperation("Join_1")); //$NON-NLS-1$
		CalcViewUID input = new CalcViewUID(model.getInputs("V").get(0)); //$NON-NLS-1$
		// The scenario name "pkg/view" is split into a package segment and a name segment.
		assertEquals("ORIGINAL::pkg::view", scenario.toString()); //$NON-NLS-1$
		// An input's path is its node's path followed by the input name, V here.
		assertEquals("ORIGINAL::pkg::view::Join_1::V", input.toString()); //$NON-NLS-1$
		assertEquals(EntityType.INPUT, input.getEntityType());
		// An input's parent is its node's UID. includes holds from the child to the parent only:
		// the input includes the node, but the node does not include the input.
		assertEquals(node, input.getParentUID());
		assertEquals(EntityType.OPERATION_NODE, ((CalcViewUID) input.getParentUID()).getEntityType());
		assertTrue(input.includes(node));
		assertFalse(node.includes(input));

		CalcViewUID view = new CalcViewUID(model.getSource("_SYS_BIC:other/sub/V2")); //$NON-NLS-1$
		// For this view source the schema before ":" is not in the path, and the package
		// "other/sub" stays one segment with its slash. Its type is CALCULATION_SCENARIO.
		assertEquals("ORIGINAL::other/sub::V2", view.toString()); //$NON-NLS-1$
		assertEquals(EntityType.CALCULATION_SCENARIO, view.getEntityType());
		CalcViewUID table = new CalcViewUID(model.getSource("_SYS_BIC:T1")); //$NON-NLS-1$
		// A table source keeps its schema as a segment before the table name and is typed
		// DATABASE_TABLE.
		assertEquals("ORIGINAL::_SYS_BIC::T1", table.toString()); //$NON-NLS-1$
		assertEquals(EntityType.DATABASE_TABLE, table.getEntityType());
		CalcViewUID tenant = new CalcViewUID(model.getSource("TEN::SCH:pkg/V3")); //$NON-NLS-1$
		// "TEN::SCH:pkg/V3" yields the four segments TEN, SCH, pkg and V3, so here the schema
		// stays in the path.
		assertEquals("ORIGINAL::TEN::SCH::pkg::V3", tenant.toString()); //$NON-NLS-1$
	}
}
