/*
 * Converts navigation target rows between JSON objects and an eight-column CSV layout, and
 * generates the table import descriptor for that CSV. Each JSON row keeps its fields as a
 * key/value JSON array serialized to a string under 'properties'. The AREA column joins role and
 * instance as 'role/instance', and getJsonRow splits it again at the first slash.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

public class NavigationTargetData extends AbstractCSVData {

	/**
	 * Appended to the catalog id to name the CSV file, so catalog 'cat' uses 'cat_nav.csv'.
	 */
	public static final String NAVIGATION_TARGET_SUFFIX = "_nav";
	
	public NavigationTargetData(String navigationTargetCSV, IFile file) {
		super(navigationTargetCSV, file);
	}

	@Override
	protected String[] getCSVHeader() {
		// This column order must match the array positions used by getCSVRow and getJsonRow, with
		// AREA at index 3.
		return new String[] { "URI", "TYPE", "DESCRIPTION", "AREA", "ALIAS", "TITLE", "VIEW_NAME", "APPLICATION_PARAMETERS" };
	}

	@Override
	public String getFileSuffix() {
		return NAVIGATION_TARGET_SUFFIX;
	}

	@Override
	protected String[] getCSVRow(JsonObject jsonRow) throws UnsupportedEncodingException {
		// The properties value is itself a JSON array stored as a string, so it is parsed a second
		// time here.
		String propertiesJsonString = jsonRow.get("properties").getAsString();
		
		Map<String, String> propertiesMap = new HashMap<>(8);
		
		JsonParser jsonParser = new JsonParser();
		JsonArray propertiesjsonArray = (JsonArray) jsonParser.parse(propertiesJsonString);
		for (JsonElement propertyJsonElement : propertiesjsonArray) {
			String key = propertyJsonElement.getAsJsonObject().get("key").getAsString();
			String value = propertyJsonElement.getAsJsonObject().get("value").getAsString();
			// A repeated key keeps its last value; absent keys give null cells.
			propertiesMap.put(key, value);
		}
		
		String uri = propertiesMap.get("navigation_target_uri");
		String type = propertiesMap.get("navigation_target_type");
		String description = propertiesMap.get("navigation_target_description");
		String area = null;
		String navRole = propertiesMap.get("navigation_target_role");
		String navInstance = propertiesMap.get("navigation_target_instance");
		String alias = propertiesMap.get("navigation_target_alias");
		String title = propertiesMap.get("navigation_target_title");
		String viewName = propertiesMap.get("navigation_target_view_name");
		String appParameters = propertiesMap.get("navigation_target_app_params");
		
		// Role alone gives 'role', instance alone gives '/inst', both give 'role/inst'; empty
		// strings count as absent, so area stays null when neither is set.
		if (navRole != null && !navRole.isEmpty()) {
			area = navRole;
		}
		if (navInstance != null && !navInstance.isEmpty()) {
			area = (area == null) ? "/" + navInstance : area.concat("/" + navInstance);
		}

		return new String[] { uri, type, description, area, alias, title, viewName, appParameters };		
	}
	
	@Override
	protected JsonObject getJsonRow(String[] csvRow)
			throws UnsupportedEncodingException {

		// Every row gets the same fixed type value; cells that are null or empty are left out of
		// the properties array.
		JsonObject mapping = new JsonObject();
		String type = "X-SAP-UI2-CHIP:/UI2/NAVIGATION";
		mapping.addProperty("type", type);
		
		JsonArray properties = new JsonArray();
		// navigation_target_uri
		if (csvRow[0] != null && !csvRow[0].isEmpty()) {
			JsonObject uri = new JsonObject();
			csvRow[0] = csvRow[0];
			uri.addProperty("key", "navigation_target_uri");
			uri.addProperty("value", csvRow[0]);
			properties.add(uri);
		}
		// navigation_target_type
		if (csvRow[1] != null && !csvRow[1].isEmpty()) {
			JsonObject type1 = new JsonObject();
			csvRow[1] = csvRow[1];
			type1.addProperty("key", "navigation_target_type");
			type1.addProperty("value", csvRow[1]);
			properties.add(type1);
		}
		// navigation_target_description
		if (csvRow[2] != null && !csvRow[2].isEmpty()) {
			JsonObject description = new JsonObject();
			csvRow[2] = csvRow[2];
			description.addProperty("key", "navigation_target_description");
			description.addProperty("value", csvRow[2]);
			properties.add(description);
		}
		// navigation_target_role & navigation_target_instance
		if (csvRow[3] != null && !csvRow[3].isEmpty()) {
			// Limit 2 cuts only at the first slash: 'r/i/x' gives role 'r' and instance 'i/x', and
			// '/i' gives an empty role.
			String[] nav = csvRow[3].split("/", 2);

			// navigation_target_role
			JsonObject navProvRole = new JsonObject();
			nav[0] = nav[0];
			navProvRole.addProperty("key", "navigation_target_role");
			navProvRole.addProperty("value", nav[0]);
			properties.add(navProvRole);
			
			// navigation_target_instance
			if (nav.length > 1) {
				JsonObject navProvInst = new JsonObject();
				nav[1] = (nav.length > 1) ? nav[1] : "";
				navProvInst.addProperty("key", "navigation_target_instance");
				navProvInst.addProperty("value", nav[1]);
				properties.add(navProvInst);
			}
		}

		// navigation_target_alias
		if (csvRow[4] != null && !csvRow[4].isEmpty()) {
			JsonObject alias = new JsonObject();
			csvRow[4] = csvRow[4];
			alias.addProperty("key", "navigation_target_alias");
			alias.addProperty("value", csvRow[4]);
			properties.add(alias);
		}
		// navigation_target_title
		if (csvRow[5] != null && !csvRow[5].isEmpty()) {
			JsonObject title = new JsonObject();
			csvRow[5] = csvRow[5];
			title.addProperty("key", "navigation_target_title");
			title.addProperty("value", csvRow[5]);
			properties.add(title);
		}
		// navigation_target_view_name
		if (csvRow[6] != null && !csvRow[6].isEmpty()) {
			JsonObject viewName = new JsonObject();
			csvRow[6] = csvRow[6];
			viewName.addProperty("key", "navigation_target_view_name");
			viewName.addProperty("value", csvRow[6]);
			properties.add(viewName);
		}
		// navigation_target_app_params
		if (csvRow[7] != null && !csvRow[7].isEmpty()) {
			JsonObject appParameters = new JsonObject();
			csvRow[7] = csvRow[7];
			appParameters.addProperty("key", "navigation_target_app_params");
			appParameters.addProperty("value", csvRow[7]);
			properties.add(appParameters);
		}
		
		mapping.addProperty("properties", properties.toString());
		
		return mapping;
	}

	@Override
	public String getHDBTIContent() {
		List<String[]> csvStructure = null;
		
		try {
			csvStructure = convertJsonToCSVStructure();
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Unable to convert");
		}

		// Extract the areas of the json to use them as keys in the HDBTI file
		List<String> areaList = new ArrayList<>();
		StringBuilder sb = new StringBuilder();

		// Describes importing the catalog's navigation CSV into the navigation target table with a
		// header line, semicolon-delimited fields, and one AREA key entry per distinct area.
		sb.append("import = [{" + "\n");
		sb.append("\thdbtable = \"sap.hana.uis.db::NAVIGATION_TARGET\";" + "\n");
		sb.append("\tfile = \"" + getCatalogId() + NavigationTargetData.NAVIGATION_TARGET_SUFFIX + ".csv\";" + "\n");
		sb.append("\theader = true;" + "\n");
		sb.append("\tdelimField = \";\";" + "\n");

		sb.append("\tkeys = [");

		int length = csvStructure.size();
		// The first entry of the structure is skipped, which fits header = true in the descriptor;
		// a missing area becomes an empty key.
		for (int i = 1; i < length; i++) {
			String[] row = csvStructure.get(i);
			String value = row[3] == null ? "" : row[3]; // Area

			// Escape quotes in value
			value = value.replaceAll("\"", "\\\\\""); 
			
			// Duplicate areas are written once, in first-seen order, so areas x, y, x produce keys
			// for x and y only.
			if (!areaList.contains(value)) {
				areaList.add(value);

				// The value from the first data row is always new and is added first, so every
				// later entry is preceded by a comma.
				if (i != 1) {
					sb.append(", ");
				}
				sb.append("\"" + "AREA" + "\" : \"" + value + "\"");
			}
		}

		sb.append("];" + "\n");
		sb.append("}];");
		
		return sb.toString();
	}
}
