/*
 * Builds an output node from a JSON object. Scalar entries are copied into properties, and each
 * object found inside any array entry is turned into an attribute node and appended in order. The
 * factory runs setProperties and then the inherited setVariables step. The attribute list stays
 * null until the first attribute is added, and hasAttributes reports exactly that.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcOutputNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcOutputNode extends CalcAbstractGenericNode implements ICalcOutputNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcOutputNode.class.getName());
	private String name;
	/**
	 * Created lazily by addAttribute; holds attributes in array order, gathered across all array
	 * entries.
	 */
	private List<ICalcAttributeNode> attributes;

	private CalcOutputNode() {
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
	 * A null name is reported as an empty string.
	 */
	@Override
	public String getName() {
		if (name != null) {
			return name;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasAttributes() {
		if (attributes != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the live list, or null when no attribute was added.
	 */
	@Override
	public List<ICalcAttributeNode> getAttributes() {
		return attributes;
	}

	@Override
	public void addAttribute(ICalcAttributeNode cAttributeNode) {
		if (attributes == null) {
			attributes = new ArrayList<ICalcAttributeNode>();
		} 
		attributes.add(cAttributeNode);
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
		// A missing name yields an empty string.
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return "";
		}
	}
	
	public static ICalcOutputNode createCalcOutputNode(JsonObject jsonObject) {
		CalcOutputNode cOutputNode = new CalcOutputNode();
		cOutputNode.setProperties(jsonObject);
		cOutputNode.setVariables();
		return cOutputNode;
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
					// The key becomes the type name and, unlike in the filter-rule and mapping
					// nodes, is also stored in properties together with its value.
					if (entry.getKey().contains("__")) {
						this.nodeTypeName = entry.getKey();
					}
					properties.put(entry.getKey(), jPrimitive.getAsString());
				} else if (entry.getValue().isJsonArray()) {
					// The array's key is not checked, so objects under every array key become
					// attributes; non-object elements are skipped.
					Iterator<JsonElement> arrItor = entry.getValue().getAsJsonArray().iterator();
					while (arrItor.hasNext()) {
						JsonElement jElem = arrItor.next();
						if (jElem.isJsonObject()) {
							JsonObject jsonObject = jElem.getAsJsonObject();
							this.addAttribute(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
						}
					}

				}
			}
		} catch (Exception ex) {
			// Failures are logged and swallowed; attributes and properties read before the error
			// remain.
			logger.error(ex.getMessage(), ex);
		}
	}

}
