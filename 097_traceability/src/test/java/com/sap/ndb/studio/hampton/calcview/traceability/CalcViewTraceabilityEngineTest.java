package com.sap.ndb.studio.hampton.calcview.traceability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.calcview.model.ce.CalcScenarioParser;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel.ModelType;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.traceability.LinkSet;
import com.sap.ndb.studio.hampton.traceability.TraceabilityChain;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The engine links the nodes and inputs of an original scenario to the instantiated nodes and
 * inputs that trace back to them, so a chain over both resolvers leads from one to the other.
 */
class CalcViewTraceabilityEngineTest {

	private static final String ORIGINAL = "[" //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Projection_1\",\"inputVec\":[{\"name\":\"Aggregation_1\"}]}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"Aggregation_1\"}]"; //$NON-NLS-1$

	private static final String INSTANTIATED = "[" //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"P1\",\"inputVec\":[{\"name\":\"A1\"}]," //$NON-NLS-1$
			+ "\"debugNodeDataInfo\":{\"nodeName\":\"Projection_1\"}}," //$NON-NLS-1$
			+ "{\"__CalculationNode__\":true,\"name\":\"A1\",\"debugNodeDataInfo\":{\"nodeName\":\"Aggregation_1\"}}]"; //$NON-NLS-1$

	static CalculationScenarioModel model(ModelType type, String json) throws Throwable {
		return new CalculationScenarioModel(type, "pkg/view", new CalcScenarioParser().parseCalcScenario(json)); //$NON-NLS-1$
	}

	@Test
	void linksOriginalNodesAndInputsToTheirInstances() throws Throwable {
		CalculationScenarioModel original = model(ModelType.ORIGINAL, ORIGINAL);
		CalculationScenarioModel instantiated = model(ModelType.INSTANTIATED, INSTANTIATED);
		CalcViewEntityResolver origResolver = new CalcViewEntityResolver(original);
		CalcViewEntityResolver instResolver = new CalcViewEntityResolver(instantiated);

		LinkSet links = new CalcViewTraceabilityEngine().establishLinks(origResolver, instResolver);
		TraceabilityChain chain = new TraceabilityChain(origResolver, instResolver, links);
		assertEquals(Collections.singleton(instantiated.getOperation("P1")), //$NON-NLS-1$
				chain.resolve(original.getOperation("Projection_1"))); //$NON-NLS-1$
		assertEquals(Collections.singleton(instantiated.getOperation("A1")), //$NON-NLS-1$
				chain.resolve(original.getOperation("Aggregation_1"))); //$NON-NLS-1$
		Input origInput = original.getInputs("Aggregation_1").get(0); //$NON-NLS-1$
		Input instInput = instantiated.getInputs("A1").get(0); //$NON-NLS-1$
		assertEquals(Collections.singleton(instInput), chain.resolve(origInput));

		// only original to instantiated is a valid direction
		assertTrue(new CalcViewTraceabilityEngine().establishLinks(instResolver, origResolver).getForwardLinks().isEmpty());
	}
}
