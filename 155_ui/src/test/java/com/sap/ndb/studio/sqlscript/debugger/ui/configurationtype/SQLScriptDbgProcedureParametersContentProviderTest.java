/*
 * Checks that the content provider restores procedure input parameters from a saved launch
 * configuration. A dynamic proxy implements ILaunchConfiguration and answers only getAttribute,
 * from four attribute maps that are each keyed by parameter position; any other call throws. The
 * test fills the provider from that configuration, reads the parameters back, sorts them by
 * position and checks both entries.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgProcedureParameters;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The input parameters entered for a debug launch come back from the saved launch configuration.
 */
class SQLScriptDbgProcedureParametersContentProviderTest {

	/**
	 * Pairs alternating arguments as key then value, so map("2", "DATE", "1", "INTEGER") gives
	 * 2→DATE and 1→INTEGER; an odd number of arguments throws ArrayIndexOutOfBoundsException on
	 * the last key.
	 */
	private static Map<String, String> map(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private static ILaunchConfiguration savedConfiguration() {
		Map<String, Map<String, String>> attributes = new HashMap<String, Map<String, String>>();
		// Every attribute map uses the same position keys, listed with "2" first, so the sort by
		// position below really reorders the result.
		attributes.put("SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES", map("2", "2024-01-31", "1", "42"));
		attributes.put("SQLDBG_LAUNCH_ATTR_PROC_ARGS_TYPES", map("2", "DATE", "1", "INTEGER"));
		attributes.put("SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES", map("2", "FROM_DATE", "1", "CUSTOMER_ID"));
		attributes.put("SQLDBG_LAUNCH_ATTR_PROC_ARGS_PARAMETER_TYPE", map("2", "IN", "1", "INOUT"));
		return (ILaunchConfiguration) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] { ILaunchConfiguration.class },
				(p, m, args) -> {
					// getAttribute returns the map stored under the attribute name, whatever
					// default is passed; any other method throws, so the test fails if the
					// provider calls it.
					if (m.getName().equals("getAttribute")) {
						return attributes.get(args[0]);
					}
					throw new UnsupportedOperationException(m.getName());
				});
	}

	private static ClassLoader getClassLoader() {
		return SQLScriptDbgProcedureParametersContentProviderTest.class.getClassLoader();
	}

	@Test
	void restoresTheParametersOfTheSavedConfigurationInSignatureOrder() {
		SQLScriptDbgProcedureParametersContentProvider provider = new SQLScriptDbgProcedureParametersContentProvider(null);

		provider.fillProcedureParametersFromConfiguration(savedConfiguration());
		List<SQLScriptDbgProcedureParameters> parameters = provider.fillProcedureParametersFromMemory();
		// Once sorted, position 1 comes first, which makes the first entry CUSTOMER_ID and the
		// second FROM_DATE.
		parameters.sort(provider.comparatorByPosition);

		assertEquals(2, parameters.size());
		SQLScriptDbgProcedureParameters first = parameters.get(0);
		assertEquals("CUSTOMER_ID", first.getName());
		assertEquals("INTEGER", first.getType());
		assertEquals("42", first.getValue());
		assertEquals("INOUT", first.getParameterType());
		assertEquals("FROM_DATE", parameters.get(1).getName());
	}
}
