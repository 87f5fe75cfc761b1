/*
 * Parses one unit-conversion info object into a node: createCalcUnitConversionInfoNode passes the
 * object to the overridden setProperties, then calls the inherited setVariables. setProperties
 * sorts each entry by its JSON kind. A primitive becomes the node type name, the converted type or
 * a property; a nested object becomes a key-value pair map node; an array fills the join attribute
 * map. The type and name getters return null when unset, while the node type name and property
 * lookups fall back to an empty string.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcUnitConversionInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcKeyValuePairMapNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcKeyValuePairMapNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcUnitConversionInfoNode extends CalcAbstractGenericNode implements ICalcUnitConversionInfoNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcUnitConversionInfoNode.class.getName());

	private String type;
	private String name;
	private ICalcKeyValuePairMapNode cKeyValuePairMapNode;
	/**
	 * Created lazily by addJoinAttribute, so hasJoinAttributes stays false until some array
	 * element has been added.
	 */
	private HashMap<String, String> joinKeyAttributes;

	private CalcUnitConversionInfoNode() {
		// Prohibit from instantiation; use createCalcUnitConversionInfoNode()
	}

	public static ICalcUnitConversionInfoNode createCalcUnitConversionInfoNode(final JsonObject jsonObject) {
		final CalcUnitConversionInfoNode cUnitConversionInfoNode = new CalcUnitConversionInfoNode();
		cUnitConversionInfoNode.setProperties(jsonObject);
		cUnitConversionInfoNode.setVariables();
		return cUnitConversionInfoNode;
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
	public String getType() {
		if (type != null) {
			return type;
		} else {
			return null;
		}
	}

	@Override
	public String getName() {
		if (name != null) {
			return name;
		} else {
			return null;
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

	@Override
	protected void setProperties(final JsonObject jObject) {

		try {
			if (this.properties == null) {
				this.properties = new HashMap<String, String>();
			}
			final Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			for (final Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator(); objItor.hasNext();) {
				final Map.Entry<String, JsonElement> entry = objItor.next();
				if (entry.getValue().isJsonPrimitive()) {
					final JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					// Unlike every other primitive key, a double-underscore key and the "type" key
					// are not copied into the property map.
					if (entry.getKey().contains("__")) {
						this.nodeTypeName = entry.getKey();
					}
					else if(entry.getKey().equals("type")){
						// The raw text is converted through
						// CalcTypeConverters.UnitConversionInfoType before it is stored.
						this.type = CalcTypeConverters.UnitConversionInfoType.getUnitConversionInfoType(jPrimitive.getAsString());
					}
					else {
						// Double quotes become single quotes, so a value written as a"b is stored
						// as a'b.
						this.properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
					}
				} else if(entry.getValue().isJsonObject()){
					final JsonObject jsonObject = entry.getValue().getAsJsonObject();
					// A later nested object replaces an earlier one, so only the last is kept.
					cKeyValuePairMapNode = CalcKeyValuePairMapNode.createKeyValuePairMapNode(jsonObject);
				} else if (entry.getValue().isJsonArray()) {
					final Iterator<JsonElement> arrItor = entry.getValue().getAsJsonArray().iterator();
					while (arrItor.hasNext()) {
						final JsonElement jsonElement = arrItor.next();
						// The element's text serves as both key and value, so ["X", "Y"] maps X to
						// X and Y to Y, and repeated names collapse into one entry. Array keys are
						// not recorded, so the elements of every array share one map.
						final String key = jsonElement.getAsString();
						final String attribute = jsonElement.getAsJsonPrimitive().getAsString();
						this.addJoinAttribute(key, attribute);
					}
				}
			}
		} catch (final Exception ex) {
			// An exception, such as one from an array element that is not a primitive, ends
			// parsing at that entry and is only logged, leaving the node partly filled.
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public boolean hasKeyValuePairMapNode() {
		if (cKeyValuePairMapNode != null) {
			return true;
		}
		return false;
	}

	@Override
	public ICalcKeyValuePairMapNode getKeyValuePairMapNode() {
		return cKeyValuePairMapNode;
	}

	@Override
	public boolean hasJoinAttributes() {
		if (joinKeyAttributes != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void addJoinAttribute(String key, String attribute) {
		if (this.joinKeyAttributes == null) {
			this.joinKeyAttributes = new HashMap<String, String>();
		}
		this.joinKeyAttributes.put(key, attribute);
	}

	@Override
	public HashMap<String, String> getJoinAttributes() {
		return this.joinKeyAttributes;
	}	
}
