/*
 * Builds a part-provider info node from one JSON object: createCalcPartProviderInfoNode copies the
 * object's primitive fields into the inherited property map through the overridden setProperties,
 * then calls the inherited setVariables. The getters for node type name, input name and delta
 * query map a null field to an empty string. Property lookups for unknown names also return an
 * empty string.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPartProviderInfoNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcPartProviderInfoNode extends CalcAbstractGenericNode implements ICalcPartProviderInfoNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcPartProviderInfoNode.class.getName());

	
	private String inputName;
	private String deltaQuery;

	private CalcPartProviderInfoNode() {
		// Prohibit from instantiation; use createCalcPartProviderInfoNode()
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
	public String getInputName() {
		if (inputName != null) {
			return inputName;
		} else {
			return "";
		}
	}

	@Override
	public String getDeltaQuery() {
		if (deltaQuery != null) {
			return deltaQuery;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasProperties() {
		if (this.properties != null) {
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
		}
		return "";
	}

	/**
	 * setProperties runs first so the property map and node type name are in place when
	 * setVariables runs.
	 */
	public static ICalcPartProviderInfoNode createCalcPartProviderInfoNode(final JsonObject jsonObject) {
		final CalcPartProviderInfoNode cPartProviderInfoNode = new CalcPartProviderInfoNode();
		cPartProviderInfoNode.setProperties(jsonObject);
		cPartProviderInfoNode.setVariables();
		return cPartProviderInfoNode;
	}

	@Override
	protected void setProperties(final JsonObject jObject) {

		try {
			// An existing map is reused, so a second call merges into it instead of replacing it.
			if (this.properties == null) {
				this.properties = new HashMap<String, String>();
			}
			final Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			for (final Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator(); objItor.hasNext();) {
				final Map.Entry<String, JsonElement> entry = objItor.next();
				if (entry.getValue().isJsonPrimitive()) {
					final JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					// A key containing a double underscore becomes the node type name and is also
					// stored as an ordinary property. If several keys qualify, the last one
					// iterated wins.
					if (entry.getKey().contains("__")) {
						this.nodeTypeName = entry.getKey();
					}
					this.properties.put(entry.getKey(), jPrimitive.getAsString());
				} else if (entry.getValue().isJsonArray()) {
					final Iterator<JsonElement> arrItor = entry.getValue().getAsJsonArray().iterator();
					while (arrItor.hasNext()) {
						final JsonElement element = arrItor.next();

						if (entry.getKey().equals("notPushableConstantMappingSet")) {
							// Not implemented yet
						}
					}
				}
			}
		} catch (final Exception ex) {
			// An exception stops reading at the failing entry and is only logged, so the node
			// keeps whatever entries were copied before it.
			logger.error(ex.getMessage(), ex);
		}
	}
}
