/*
 * Converts target-mapping records between the JSON row form used by the editor and the
 * seven-column CSV row form, and builds the import descriptor for that CSV. Going to CSV, the
 * "properties" field, itself a JSON array of key/value objects held as a string, is read into a
 * map, and the navigation role and instance are merged into one AREA cell. Going back, the AREA
 * cell is split again and each non-empty cell becomes one key/value entry. The CONTEXT column and
 * the descriptor both take the catalog id from the base class, so they depend on the file and
 * catalog the base class holds.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;

public class TargetMappingData extends AbstractCSVData {

	/**
	 * Ends the CSV file name written into the import descriptor (catalog id + "_tar.csv") and is
	 * what getFileSuffix reports.
	 */
	public static final String TARGET_MAPPING_SUFFIX = "_tar";
	

	public TargetMappingData(String targetMappingCSV, IFile file) {
		super(targetMappingCSV, file);
	}

	/**
	 * Column order here fixes the indexes getCSVRow writes and getJsonRow reads: 0 ID, 1 semantic
	 * object, 2 action, 3 area, 4 alias, 5 context, 6 info.
	 */
	@Override
	protected String[] getCSVHeader() {
		return new String[] { "ID", "SEMANTIC_OBJECT", "ACTION", "AREA",
				"ALIAS", "CONTEXT", "INFO" };
	}

	@Override
	protected String[] getCSVRow(JsonObject jsonRow)
			throws UnsupportedEncodingException {
		// The properties arrive as a JSON text, not a nested array, so they must be parsed a
		// second time before keys can be looked up.
		String propertiesJsonString = jsonRow.get("properties").getAsString();
		Map<String, String> propertiesMap = new HashMap<String, String>(6);
		JsonParser jsonParser = new JsonParser();

		JsonArray propertiesjsonArray = (JsonArray) jsonParser
				.parse(propertiesJsonString);

		// Each element needs string "key" and "value" members; if a key repeats, the later value
		// replaces the earlier one in the map.
		for (JsonElement propertyJsonElement : propertiesjsonArray) {
			String key = propertyJsonElement.getAsJsonObject().get("key")
					.getAsString();
			String value = propertyJsonElement.getAsJsonObject().get("value")
					.getAsString();
			propertiesMap.put(key, value);
		}
		
		String tmId = jsonRow.get("ID").getAsString(); 

		String semanticObj = propertiesMap.get("semantic_object");
		String action = propertiesMap.get("semantic_action");
		String area = null;
		String navRole = propertiesMap.get("navigation_provider_role");
		String navInstance = propertiesMap.get("navigation_provider_instance");
		String alias = propertiesMap.get("target_application_alias");
		String info = propertiesMap.get("display_info_text");
		String catalogId = null;

		// AREA is built as role, then "/" and instance: role "R" with instance "I" gives "R/I",
		// instance alone gives "/I", role alone gives "R", and neither leaves the cell null.
		if (navRole != null && !navRole.isEmpty()) {
			area = navRole;
		}

		if (navInstance != null && !navInstance.isEmpty()) {

			if (area == null) {
				area = new StringBuilder("/").append(navInstance).toString();
			} else {
				area = area.concat(new StringBuilder("/").append(navInstance)
						.toString());
			}

		}
		// CONTEXT stays empty when no file is set; otherwise it is the catalog id with each
		// backslash-quote pair turned into a plain quote.
		String modCatalogId = "";
		if(getFile() != null) {
			catalogId = getCatalogId();
			modCatalogId = catalogId.replace("\\\"", "\"");
		}

		
		return new String[] { tmId, semanticObj, action, area,
				alias, modCatalogId, info };

	}

	/**
	 * Reverses getCSVRow: cells 1, 2, 4, 3 and 6 become property entries in that order, each
	 * skipped when null or empty, and cell 5 (CONTEXT) is not read.
	 */
	@Override
	protected JsonObject getJsonRow(String[] csvRow)
			throws UnsupportedEncodingException {
		JsonObject mapping = new JsonObject();
		mapping.addProperty("ID", csvRow[0]);
		mapping.addProperty("type", "X-SAP-UI2-CHIP:/UI2/ACTION");

		JsonArray properties = new JsonArray();
		if (csvRow[1] != null && !csvRow[1].isEmpty()) {
			JsonObject semanticObj = new JsonObject();

			csvRow[1] = csvRow[1];
			semanticObj.addProperty("key", "semantic_object");
			semanticObj.addProperty("value", csvRow[1]);
			properties.add(semanticObj);

		}

		if (csvRow[2] != null && !csvRow[2].isEmpty()) {
			JsonObject semanticAction = new JsonObject();

			csvRow[2] = csvRow[2];
			semanticAction.addProperty("key", "semantic_action");
			semanticAction.addProperty("value", csvRow[2]);
			properties.add(semanticAction);

		}

		if (csvRow[4] != null && !csvRow[4].isEmpty()) {
			JsonObject targetAlias = new JsonObject();

			csvRow[4] = csvRow[4];
			targetAlias.addProperty("key", "target_application_alias");
			targetAlias.addProperty("value", csvRow[4]);
			properties.add(targetAlias);

		}

		if (csvRow[3] != null && !csvRow[3].isEmpty()) {
			// Splitting with a limit of 2 keeps every later slash in the instance: "R/I/J" gives
			// role "R" and instance "I/J"; with no slash only the role entry is added.
			String[] nav = csvRow[3].split("/", 2);
			JsonObject navProvRole = new JsonObject();

			nav[0] = nav[0];
			navProvRole.addProperty("key", "navigation_provider_role");
			navProvRole.addProperty("value", nav[0]);
			properties.add(navProvRole);
			if (nav.length > 1) {
				JsonObject navProvInst = new JsonObject();

				nav[1] = nav[1];
				navProvInst.addProperty("key", "navigation_provider_instance");
				navProvInst.addProperty("value", nav[1]);
				properties.add(navProvInst);
			}

		}

		if (csvRow[6] != null && !csvRow[6].isEmpty()) {
			JsonObject displayInfoText = new JsonObject();

			csvRow[6] = csvRow[6];
			displayInfoText.addProperty("key", "display_info_text");
			displayInfoText.addProperty("value", csvRow[6]);
			properties.add(displayInfoText);

		}

		// The array is stored as its JSON text, matching the string form getCSVRow parses back.
		mapping.addProperty("properties", properties.toString());
		return mapping;
	}

	/**
	 * The descriptor names a semicolon-delimited CSV with a header row and keys the import on
	 * CONTEXT equal to the catalog id, the same value getCSVRow puts in that column.
	 */
	@Override
	protected String getHDBTIContent() {
		StringBuilder sb = new StringBuilder();
		String catID = getCatalogId();
		sb.append("import = [{\n");
		sb.append("\thdbtable = \"sap.hana.uis.db::INTENT_ALIAS_MAPPING_V2\";\n");
		sb.append("\tfile = \"").append(catID).append("_tar.csv\";\n");
		sb.append("\theader = true;\n");
		sb.append("\tdelimField = \";\";\n");
		sb.append("\tkeys = [\"CONTEXT\" : \"").append(catID).append("\"];\n");
		sb.append("}];");
		return sb.toString();
	}

	@Override
	public String getFileSuffix() {
		return TARGET_MAPPING_SUFFIX;
	}

	

}
