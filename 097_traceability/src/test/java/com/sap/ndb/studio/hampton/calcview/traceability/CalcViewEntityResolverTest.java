/*
 * Checks that the UID the resolver gives each kind of entity leads back to the very same instance:
 * scenario, operation node, input and data source. It also checks which UIDs count as references
 * to other objects. The model comes from the engine test's helper, using the ORIGINAL type.
 */
package com.sap.ndb.studio.hampton.calcview.traceability;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel.ModelType;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Source;

import org.junit.jupiter.api.Test;

/**
 * The resolver gives every entity of a scenario a UID, finds the entity again from its UID and
 * tells references to other scenarios and tables apart from the own scenario.
 */
class CalcViewEntityResolverTest {

	/**
	 * Projection_1 reads node V, and V is a calc scenario data source that points at other/V2. The
	 * result is one operation node, one input and one source.
	 */
	private static final String SCENARIO = "[" //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Projection_1\",\"inputVec\":[{\"name\":\"V\"}]}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"V\",\"operation\":{\"__CalcScenarioDSNodeData__\":true,\"source\":\"other/V2\"}}]"; //$NON-NLS-1$

	@Test
	void resolvesEntitiesBackFromTheirUids() throws Throwable {
		CalculationScenarioModel model = CalcViewTraceabilityEngineTest.model(ModelType.ORIGINAL, SCENARIO);
		CalcViewEntityResolver resolver = new CalcViewEntityResolver(model);
		OperationNode node = model.getOperation("Projection_1"); //$NON-NLS-1$
		Input input = model.getInputs("V").get(0); //$NON-NLS-1$
		Source source = model.getSource("other/V2"); //$NON-NLS-1$
		// assertSame checks identity, so an equal copy would not pass.
		assertSame(model, resolver.getEntity(resolver.getUID(model)));
		assertSame(node, resolver.getEntity(resolver.getUID(node)));
		assertSame(input, resolver.getEntity(resolver.getUID(input)));
		assertSame(source, resolver.getEntity(resolver.getUID(source)));

		// Only the source's UID is a reference; the model and the node belong to the scenario
		// itself.
		assertTrue(resolver.isReference(resolver.getUID(source)));
		assertFalse(resolver.isReference(resolver.getUID(model)));
		assertFalse(resolver.isReference(resolver.getUID(node)));
		// "other" is only the package part of the source reference, so the resolver does not know
		// it. getUID returns the shared UNKNOWN_UID constant for it, and that constant maps to no
		// entity.
		assertFalse(resolver.knows("other")); //$NON-NLS-1$
		assertSame(CalcViewUID.UNKNOWN_UID, resolver.getUID("other")); //$NON-NLS-1$
		assertNull(resolver.getEntity(CalcViewUID.UNKNOWN_UID));
	}
}
