package com.sap.ndb.studio.hampton.calcview.traceability.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The debug data of a runtime node names the original scenario and node it was instantiated from.
 */
class UtilsTest {

	private static ICalcDebugRuntimeNodeDataInfoNode debugInfo(final Map<String, String> values) {
		return (ICalcDebugRuntimeNodeDataInfoNode) Proxy.newProxyInstance(UtilsTest.class.getClassLoader(),
				new Class<?>[] { ICalcDebugRuntimeNodeDataInfoNode.class },
				(p, m, args) -> values.get(args == null ? m.getName() : (String) args[0]));
	}

	@Test
	void readsTheOriginalScenarioAndNodeNames() {
		Map<String, String> values = new HashMap<String, String>();
		values.put("getSqlScriptFunctionName", "pkg/view/proc"); //$NON-NLS-1$ //$NON-NLS-2$
		values.put("getScenarioName", "other"); //$NON-NLS-1$ //$NON-NLS-2$
		values.put("nodeName", "Projection_1"); //$NON-NLS-1$ //$NON-NLS-2$
		ICalcDebugRuntimeNodeDataInfoNode info = debugInfo(values);
		assertEquals("pkg/view", Utils.getScenarioName(info)); //$NON-NLS-1$
		assertEquals("Projection_1", Utils.getOriginalNodeName(info)); //$NON-NLS-1$

		values.put("getOriginalNodeName", "Join_1"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Join_1", Utils.getOriginalNodeName(info)); //$NON-NLS-1$
		values.put("instantiateNodeName", "Join_1$1"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Join_1$1", Utils.getOriginalNodeName(info)); //$NON-NLS-1$

		values.remove("getSqlScriptFunctionName"); //$NON-NLS-1$
		assertEquals("other", Utils.getScenarioName(info)); //$NON-NLS-1$
	}
}
