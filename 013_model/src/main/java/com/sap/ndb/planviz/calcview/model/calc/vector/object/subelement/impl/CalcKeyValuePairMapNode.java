/*
 * Turns a JSON object whose array entries hold scalar values into a map from each entry's key to
 * the list of those values as strings. The factory creates the node, runs setProperties to fill
 * the map, then runs the inherited setVariables step. Scalar and object entries at the top level
 * are skipped. setProperties creates the properties map but adds no entries to it.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcKeyValuePairMapNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcKeyValuePairMapNode extends CalcAbstractGenericNode implements ICalcKeyValuePairMapNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcKeyValuePairMapNode.class.getName());
	/**
	 * Created by setProperties even when the object has no arrays, so after the factory
	 * hasKeyValuePairMap returns true and the map may be empty.
	 */
	private HashMap<String, List<String>> keyValuePairMap;
	
	private CalcKeyValuePairMapNode() {
	}

	@Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) {
			return nodeTypeName;
		} else {
			return "";
		}

	}

	@Override
	public boolean hasKeyValuePairMap() {
		if (keyValuePairMap != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public HashMap<String, List<String>> getKeyValuePairMap() {
		return keyValuePairMap;
	}

	/**
	 * Unknown keys throw an AssertionError with the message "<key> is invalid key" instead of
	 * returning null, so check the map's containsKey first when a key may be absent.
	 */
	@Override
	public List<String> getValueListByKeyName(String key) {
		if (keyValuePairMap.containsKey(key)) {
			return keyValuePairMap.get(key);
		} else {
			throw new AssertionError(String.format("%s is invalid key", key));
		}

	}

	@Override
	public boolean hasProperties() {
		if (properties != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return "";
		}
	}
	
	public static ICalcKeyValuePairMapNode createKeyValuePairMapNode(JsonObject jsonObject) {
		CalcKeyValuePairMapNode cKeyValuePairMapNode = new CalcKeyValuePairMapNode();
		cKeyValuePairMapNode.setProperties(jsonObject);
		cKeyValuePairMapNode.setVariables();
		return cKeyValuePairMapNode;
	}

	@Override
	protected void setProperties(JsonObject jObject) {
		try {
			List<String> childList = null;
			if (properties == null) {
				properties = new HashMap<String, String>();
			}
			if (keyValuePairMap == null) {
				keyValuePairMap = new HashMap<String, List<String>>();
			}
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
			while (objItor.hasNext()) {
				Map.Entry<String, JsonElement> entry = objItor.next();
				// only array entries become key/value-list pairs; primitives in them are collected as strings
				if (entry.getValue().isJsonArray()) {
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
					// A fresh list for each array; an empty array still maps its key to an empty
					// list.
					childList = new ArrayList<String>();
					while (arrItor.hasNext()) {
						JsonElement arrElement = arrItor.next();
						// Numbers and booleans are kept as text, so [1, true, "x"] becomes ["1",
						// "true", "x"]; nested objects, nested arrays and JSON null elements are
						// dropped.
						if (arrElement.isJsonPrimitive()) {
							JsonPrimitive jPrimitive = arrElement.getAsJsonPrimitive();
							childList.add((jPrimitive != null) ? jPrimitive.getAsString() : "");
						}
					}
					if (childList != null) {
						keyValuePairMap.put(entry.getKey(), childList);
					}
				}
			}

		} catch (Exception ex) {
			// Errors are logged and swallowed; keys added before the failing entry remain in the
			// map.
			logger.error(ex.getMessage(), ex);
		}
	}

}
