/*
 * Builds JDBC result sets in memory through a dynamic proxy and feeds them to the metadata's fill
 * steps in the order areas, packages, functions, parameters, properties; each later row names the
 * area, package or function of an earlier one. The resulting objects are then looked up by name
 * and their links checked.
 */
package com.sap.ndb.studio.afl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.afl.util.NotFoundException;

import java.lang.reflect.Proxy;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rows of the function library's catalog views become areas holding packages and functions,
 * each function with its parameters in position order and its properties; a row naming an
 * unknown area is refused with the bundle's message. The rows come from in-memory result sets.
 */
class AFLMetaDataTest {

	/** Metadata that is filled from the given rows instead of a system's catalog. */
	static class RowsMetaData extends AFLMetaData {
		RowsMetaData() {
			super(null);
		}

		/**
		 * Left empty; the test fills this metadata itself through the initialize calls below.
		 */
		@Override
		protected void initialize() {
			// filled by the test
		}
	}

	/** A forward-only result set over rows of column values. */
	static ResultSet rows(final Object[]... rows) {
		final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (Object[] row : rows) {
			Map<String, Object> values = new HashMap<String, Object>();
			// Each row alternates column label and value, so { "AREA_NAME", "AFLPAL" } maps
			// AREA_NAME to AFLPAL; the row must have an even length.
			for (int i = 0; i < row.length; i += 2) {
				values.put((String) row[i], row[i + 1]);
			}
			data.add(values);
		}
		// One-element array so the lambda can move the cursor; 0 means before the first row.
		final int[] current = { 0 };
		return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] { ResultSet.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("next")) {
						// Increments, then compares: with one row, the first call gives 1 <= 1,
						// true, and the second gives 2 <= 1, false.
						return ++current[0] <= data.size();
					}
					if (name.equals("getRow")) {
						return current[0];
					}
					// Every other getter reads the value stored under the label in args[0] for the
					// current row; a label the row lacks yields null.
					Object value = data.get(current[0] - 1).get(args[0]);
					if (name.equals("getInt")) {
						// Null becomes 0, as JDBC getInt does for SQL NULL.
						return value == null ? 0 : ((Number) value).intValue();
					}
					if (name.equals("getLong")) {
						return value == null ? 0L : ((Number) value).longValue();
					}
					return value;
				});
	}

	@Test
	void catalogRowsBecomeAreasPackagesAndFunctions() throws Exception {
		RowsMetaData meta = new RowsMetaData();
		Date created = Date.valueOf("2024-01-01");
		meta.initializeAreas(rows(
				new Object[] { "AREA_OID", 1L, "AREA_NAME", "AFLPAL", "SCHEMA_NAME", "_SYS_AFL", "CREATE_TIMESTAMP", created }));
		meta.initializePackages(rows(
				new Object[] { "PACKAGE_OID", 2L, "PACKAGE_NAME", "PAL", "AREA_NAME", "AFLPAL", "CREATE_TIMESTAMP", created }));
		meta.initializeFunctions(rows(
				new Object[] { "FUNCTION_OID", 3L, "FUNCTION_NAME", "KMEANS", "AREA_NAME", "AFLPAL", "PACKAGE_NAME", "PAL",
						"CREATE_TIMESTAMP", created, "INPUT_PARAMETER_COUNT", 1, "RETURN_VALUE_COUNT", 1,
						"FUNCTION_TYPE", "TABLE", "TECHNICAL_CATEGORY", "AFL" }));
		// Position 2 is listed before position 1 so the assertion below proves the parameters are
		// reordered by position.
		meta.initilizeFunctionParameters(rows(
				new Object[] { "PARAMETER_NAME", "RESULT", "AREA_NAME", "AFLPAL", "FUNCTION_NAME", "KMEANS", "POSITION", 2,
						"IO_TYPE", "OUT", "DATA_TYPE", "TABLE" },
				new Object[] { "PARAMETER_NAME", "DATA", "AREA_NAME", "AFLPAL", "FUNCTION_NAME", "KMEANS", "POSITION", 1,
						"IO_TYPE", "IN", "DATA_TYPE", "TABLE" }));
		meta.initilizeFunctionProperties(rows(
				new Object[] { "KEY", "VERSION", "VALUE", "2", "AREA_NAME", "AFLPAL", "FUNCTION_NAME", "KMEANS" }));

		IArea area = meta.getAreaMap().get("AFLPAL");
		assertEquals("_SYS_AFL", area.getSchemaName());
		IPackage pal = area.getPackages().get("PAL");
		IFunction kmeans = area.getFunctions().get("KMEANS");
		// Same instance, not just an equal name: the function is linked to the package object
		// loaded earlier.
		assertSame(pal, kmeans.getPackage());
		assertEquals("PAL", kmeans.getPackageName());
		List<String> parameters = new ArrayList<String>();
		for (IFunctionParameter parameter : kmeans.getParameters()) {
			parameters.add(parameter.getPosition() + " " + parameter.getName() + " " + parameter.getIOType());
		}
		assertEquals(Arrays.asList("1 DATA IN", "2 RESULT OUT"), parameters);
		assertEquals("2", kmeans.getProperties().get("VERSION"));

		final ResultSet unknownArea = rows(new Object[] { "AREA_NAME", "NOAREA" });
		// Moves the cursor onto the row, since getArea reads the current row.
		unknownArea.next();
		NotFoundException unknown = assertThrows(NotFoundException.class, () -> meta.getArea(unknownArea));
		assertEquals("Function library area 'NOAREA' not found", unknown.getMessage());
	}
}
