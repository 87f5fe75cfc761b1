/*
 * Represents one mapping entry read from a JSON object. Scalar entries become string properties,
 * the node type is taken from any key containing "__", and the type value is converted through
 * CalcTypeConverters.MappingType. The factory runs setProperties and then the inherited
 * setVariables step. Non-scalar entries are ignored, so nested objects and arrays leave no trace.
 * The node is a leaf with a parent reference that callers set after creation.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcMappingNode extends CalcAbstractGenericNode implements ICalcMappingNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcMappingNode.class.getName());
	
	private String type;

	private String target;

	private String source;

	private String value;

	private String isNullFlag;

	private String length;

	/**
	 * Not assigned by the factory; null until setParent is called.
	 */
	private Object parent;

	private CalcMappingNode() {
	}

	@Override
	public String getNodeTypeName() {
		if (nodeTypeName != null) {
			return nodeTypeName;
		} else {
			return "";
		}
	}

	/**
	 * Each getter here maps a null field to an empty string, so callers never get null from them.
	 */
	@Override
	public String getType() {
		if (type != null) {
			return type;
		} else {
			return "";
		}
	}

	@Override
	public String getTarget() {
		if (target != null) {
			return target;
		} else {
			return "";
		}
	}

	@Override
	public String getSource() {
		if (source != null) {
			return source;
		} else {
			return "";
		}
	}

	@Override
	public String getValue() {
		if (value != null) {
			return value;
		} else {
			return "";
		}
	}

	@Override
	public String getIsNullFlag() {
		if (isNullFlag != null) {
			return isNullFlag;
		} else {
			return "";
		}
	}

	@Override
	public String getLength() {
		if (length != null) {
			return length;
		} else {
			return "";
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

	/**
	 * A missing name gives an empty string.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return "";
		}
	}

	public static ICalcMappingNode createCalcMappingNode(JsonObject jsonObject) {
		CalcMappingNode cDataMappingNode = new CalcMappingNode();
		cDataMappingNode.setProperties(jsonObject);
		cDataMappingNode.setVariables();
		return cDataMappingNode;
	}

	@Override
	protected void setProperties(JsonObject jObject) {
		try {

			if (properties == null) {
				properties = new HashMap<String, String>();
			}
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
			while (objItor.hasNext()) {
				Map.Entry<String, JsonElement> entry = objItor.next();
				if (entry.getValue().isJsonPrimitive()) {
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					// keys containing "__" carry the node type name
					if (entry.getKey().contains("__")) {
						// Only the key is kept as the type name; the entry is not copied into
						// properties.
						nodeTypeName = entry.getKey();
					} else if (entry.getKey().equals("type")) {
						// Stored in converted form, both in the type field and in properties under
						// "type".
						type = CalcTypeConverters.MappingType.getMappingType(jPrimitive.getAsString());
						properties.put(entry.getKey(), type);
					} else {
						// Unlike the filter-rule node, double quotes in the value are kept as they
						// are.
						properties.put(entry.getKey(), jPrimitive.getAsString());
					}
				} 
			}

		} catch (Exception ex) {
			// Errors are logged, not rethrown, so the node may be only partly filled.
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public Object getParent() {
		return parent;
	}

	@Override
	public void setParent(Object parent) {
		this.parent = parent;

	}

	/**
	 * Always returns null; callers get null, not an empty array.
	 */
	@Override
	public Object[] getChildren() {
		return null;
	}

}
