package com.sap.ndb.studio.portal.ui.operations;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.portal.ui.csv.CSVReader;
import com.sap.ndb.studio.portal.ui.csv.CSVWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The target mappings of a Fiori catalog go from their semicolon separated file to the JSON the
 * catalog editor works on and back: the header row is dropped, each row becomes a mapping whose
 * filled columns become key/value properties, and writing the JSON out gives the same rows again.
 */
class TargetMappingDataTest {

	private static final String CSV = "ID;SEMANTIC_OBJECT;ACTION;AREA;ALIAS;CONTEXT;INFO\n"
			+ "TM1;SalesOrder;display;SALES_ROLE/EU;salesApp;;Sales orders\n"
			+ "TM2;Customer;manage;;customerApp;;\n";

	@Test
	void csvRowsBecomeMappingsAndGoBackUnchanged() throws Exception {
		TargetMappingData data = new TargetMappingData(CSV, null);

		assertFalse(data.isDirty());
		JsonArray mappings = JsonParser.parseString(data.getJson()).getAsJsonArray();
		assertEquals(2, mappings.size());
		JsonObject first = mappings.get(0).getAsJsonObject();
		assertEquals("TM1", first.get("ID").getAsString());
		JsonArray properties = JsonParser.parseString(first.get("properties").getAsString()).getAsJsonArray();
		assertEquals(6, properties.size());
		assertEquals("navigation_provider_instance", properties.get(4).getAsJsonObject().get("key").getAsString());
		assertEquals("EU", properties.get(4).getAsJsonObject().get("value").getAsString());

		List<String[]> rows = data.convertJsonToCSVStructure();
		StringWriter out = new StringWriter();
		CSVWriter writer = new CSVWriter(out, ';', (char) 0, (char) 0);
		writer.writeAll(rows);
		writer.close();
		List<String[]> reread = new CSVReader(new StringReader(out.toString()), ';', (char) 0).readAll();

		assertEquals(3, reread.size());
		assertArrayEquals(new String[] { "ID", "SEMANTIC_OBJECT", "ACTION", "AREA", "ALIAS", "CONTEXT", "INFO" }, reread.get(0));
		assertArrayEquals(new String[] { "TM1", "SalesOrder", "display", "SALES_ROLE/EU", "salesApp", "", "Sales orders" }, reread.get(1));
		assertArrayEquals(new String[] { "TM2", "Customer", "manage", "", "customerApp", "", "" }, reread.get(2));
	}
}
