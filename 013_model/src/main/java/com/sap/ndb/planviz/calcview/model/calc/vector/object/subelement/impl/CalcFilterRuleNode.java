/*
 * Builds a filter-rule node from one JSON object and exposes its flags, its scalar properties and
 * two lists of child rules. The static factory creates an empty node, runs setProperties over the
 * object, then runs the inherited setVariables step. setProperties walks each entry once. Scalar
 * values feed properties, the flags field or the node type name. Object elements of the
 * defaultRuleVec and evalRuleVec arrays are turned into child nodes and appended through the add
 * methods.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDefaultFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcEvalFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcFilterRuleNode extends CalcAbstractGenericNode implements ICalcFilterRuleNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcFilterRuleNode.class.getName());

	/**
	 * Converted form of the JSON flags value; the same converted string is also stored under
	 * "flags" in properties.
	 */
	private String flags;

	/**
	 * Both rule lists are created lazily by their add methods, so null means no rule of that kind
	 * was ever added; the has methods rely on that.
	 */
	private List<ICalcDefaultFilterRuleNode> defaultRules;
	
	private List<ICalcEvalFilterRuleNode> evalRules;

	private CalcFilterRuleNode() {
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
	public String getFlags() {
		if (flags != null) {
			return flags;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasDefaultRules() {
		if (defaultRules != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasEvalRules() {
		if (evalRules != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the live list rather than a copy, so changes by callers change this node; null when
	 * no default rule was added.
	 */
	@Override
	public List<ICalcDefaultFilterRuleNode> getDefaultFilterRules() {
		return defaultRules;
	}
	
	@Override
	public List<ICalcEvalFilterRuleNode> getEvalFilterRules() {
		return evalRules;
	}

	@Override
	public void addDefaultFilterRule(ICalcDefaultFilterRuleNode cDefaultFilterRuleNode) {
		if (defaultRules == null) {
			defaultRules = new ArrayList<ICalcDefaultFilterRuleNode>();
		}
		defaultRules.add(cDefaultFilterRuleNode);
	}
	
	@Override
	public void addEvalFilterRule(ICalcEvalFilterRuleNode cEvalFilterRuleNode) {
		if (evalRules == null) {
			evalRules = new ArrayList<ICalcEvalFilterRuleNode>();
		}
		evalRules.add(cEvalFilterRuleNode);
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
	 * A missing name yields an empty string rather than null.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return "";
		}
	}

	/**
	 * Errors inside setProperties are logged and swallowed, so the factory still returns a node
	 * holding whatever was read before the failure.
	 */
	public static ICalcFilterRuleNode createCalcFilterRuleNode(JsonObject jsonObject) {
		CalcFilterRuleNode cFilterRuleNode = new CalcFilterRuleNode();
		cFilterRuleNode.setProperties(jsonObject);
		cFilterRuleNode.setVariables();
		return cFilterRuleNode;
	}

	@Override
	public void setProperties(JsonObject jObject) {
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
						// The key itself, not its value, becomes the type name, and it is not
						// copied into properties; with several such keys the last one in the
						// object's order wins.
						nodeTypeName = entry.getKey();
					} else if (entry.getKey().equals("flags")) {
						// The flags value is converted before being stored, so properties holds
						// the converted text rather than the raw JSON value.
						flags = CalcTypeConverters.FilterRuleFlags.getFilterRuleFlag(jPrimitive.getAsString());
						properties.put(entry.getKey(), flags);
					} else {
						// Double quotes become single quotes, so a value a"b is stored as a'b.
						properties.put(entry.getKey(), jPrimitive.getAsString().replace("\"", "'"));
					}
				} else if (entry.getValue().isJsonArray()) {
					// Array elements that are not objects are skipped, and arrays under any other
					// key are walked but add nothing.
					JsonArray jArray = entry.getValue().getAsJsonArray();
					Iterator<JsonElement> arrItor = jArray.iterator();
					while(arrItor.hasNext()){
						JsonElement jElement = arrItor.next();
						if (jElement.isJsonObject()) {
							JsonObject jsonObject = jElement.getAsJsonObject();
							String key = entry.getKey(); 
							// Keys are matched exactly and case-sensitively; each object element
							// becomes one child rule, appended in array order.
							if(key.equals("defaultRuleVec")){
								this.addDefaultFilterRule(CalcDefaultFilterRuleNode.createCalcDefaultFilterRuleNode(jsonObject));
							}else if(key.equals("evalRuleVec")){
								this.addEvalFilterRule(CalcEvalFilterRuleNode.createCalcEvalFilterRuleNode(jsonObject));
							}
						}
					}
				}
			}

		} catch (Exception ex) {
			// Catching here ends the loop at the failing entry; entries handled before it stay
			// applied.
			logger.error(ex.getMessage(), ex);
		}
	}
}
