/*
 * Builds an attribute node from one JSON object and returns its values with null turned into an
 * empty string. The static factory runs setProperties first. That method copies every primitive
 * entry into the inherited properties map, normalises six coded fields through CalcTypeConverters,
 * and builds the datatype and filterRule subnodes from nested objects. The factory then calls the
 * inherited setVariables once that state exists. After construction, the getters only read fields,
 * and setParent is the only method here that changes state.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcAttributeNode extends CalcAbstractGenericNode implements ICalcAttributeNode {

	private static final Logger logger = LoggerFactory.getLogger(CalcAttributeNode.class.getName());
	
	private String name;
	private String description;
	private String expression;
	private String sql_expression;
	private String baseAttribute;
	private String restriction;
	private String hierarchy;
	private String hierarchyAttr;
	private String conversionAttrReference;
	private String conversionAttrFormula;
	private String ignoreFromInputsFlag;
	private String dontPropagateFlag;
	private String calculateOnRequestNodeFlag;
	private String isKeptFlag;
	private String isVisible;
	
	private String role;
	private String kfAggregationType;
	private String attributeType;
	private String specialAttrType;
	private String conversionAttrType;
	private String exceptionAggrType;
	
	/**
	 * Set only when the JSON object holds a nested object under datatype or filterRule; otherwise
	 * stays null.
	 */
	private ICalcDataTypeNode cDataTypeNode;
	private ICalcFilterRuleNode cFilterRuleNode;
		
	/**
	 * Assigned only through setParent; the factory leaves it null.
	 */
	private Object parent;
	
	/**
	 * Private, so instances come only from createCalcAttributeVecNode, which guarantees the
	 * properties map exists.
	 */
	private CalcAttributeNode() {}
	
	/**
	 * Order matters: setProperties fills the map and nodeTypeName before setVariables is called. A
	 * JSON object with no entries still yields a node with an empty, non-null map.
	 */
	public static ICalcAttributeNode createCalcAttributeVecNode( JsonObject jsonObject){
		
		CalcAttributeNode cAttributeVecNode = new CalcAttributeNode();
		cAttributeVecNode.setProperties(jsonObject);
		cAttributeVecNode.setVariables();
		return cAttributeVecNode;
	}
	
	/**
	 * Returns the last primitive key containing a double underscore that parsing met, or an empty
	 * string when none appeared.
	 */
	@Override
	public String getNodeTypeName() {
		if(nodeTypeName != null) {
			return nodeTypeName;
		}
		return "";
	}

	/**
	 * Like every string getter below, this returns an empty string for null, so callers can
	 * compare or concatenate without null checks.
	 */
	@Override
	public String getIgnoreFromInputsFlag() {
		if(ignoreFromInputsFlag != null) {
			return ignoreFromInputsFlag;
		}
		return "";
	}

	@Override
	public String getDontPropagateFlag() {
		if(dontPropagateFlag != null) {
			return dontPropagateFlag;
		}
		return "";
	}

	@Override
	public String getCalculateOnRequestNodeFlag() {
		if(calculateOnRequestNodeFlag != null) {
			return calculateOnRequestNodeFlag;
		}
		return "";
	}

	@Override
	public String getIsKeptFlag() {
		if(isKeptFlag != null) {
			return isKeptFlag;
		}
		return "";
	}

	@Override
	public String getIsVisible() {
		if(isVisible != null) {
			return isVisible;
		}
		return "";
	}

	@Override
	public String getName() {
		if(name != null) {
			return name;
		}
		return "";
	}

	@Override
	public String getDescription() {
		if(description != null) {
			return description;
		}
		return "";
	}

	@Override
	public String getExpression() {
		if(expression != null) {
			return expression;
		}
		return "";
	}

	@Override
	public String getSqlExpression() {
		if(sql_expression != null) {
			return sql_expression;
		}
		return "";
	}

	@Override
	public String getBaseAttribute() {
		if(baseAttribute != null) {
			return baseAttribute;
		}
		return "";
	}

	@Override
	public String getRestriction() {
		if(restriction != null) {
			return restriction;
		}
		return "";
	}

	@Override
	public String getHierarchy() {
		if(hierarchy != null) {
			return hierarchy;
		}
		return "";
	}

	@Override
	public String getHierarchyAttr() {
		if(hierarchyAttr != null) {
			return hierarchyAttr;
		}
		return "";
	}

	@Override
	public String getConversionAttrReference() {
		if(conversionAttrReference != null) {
			return conversionAttrReference;
		}
		return "";
	}

	@Override
	public String getConversionAttrFormula() {
		if(conversionAttrFormula != null) {
			return conversionAttrFormula;
		}
		return "";
	}

	/**
	 * This getter and the next five return the value after conversion by the matching
	 * CalcTypeConverters method. That is the same string stored in the properties map, not the raw
	 * JSON text.
	 */
	@Override
	public String getRole() {
		if(role != null) {
			return role;
		}
		return "";
	}

	@Override
	public String getKfAggregationType() {
		if(kfAggregationType != null) {
			return kfAggregationType;
		}
		return "";
	}

	@Override
	public String getAttributeType() {
		if(attributeType != null) {
			return attributeType;
		}
		return "";
	}

	@Override
	public String getSpecialAttrType() {
		if(specialAttrType != null) {
			return specialAttrType;
		}
		return "";
	}

	@Override
	public String getConversionAttrType() {
		if(conversionAttrType != null) {
			return conversionAttrType;
		}
		return "";
	}

	@Override
	public String getExceptionAggrType() {
		if(exceptionAggrType != null) {
			return exceptionAggrType;
		}
		return "";
	}

	/**
	 * True only when parsing met a datatype object; if the subnode factory threw, the exception
	 * was logged and this stays false.
	 */
	@Override
	public boolean hasDataTypeNode() {
		if(cDataTypeNode != null){
			return true;
		}
	
		return false;
	}

	@Override
	public ICalcDataTypeNode getDataTypeNode() {
		return cDataTypeNode;
	}

	@Override
	public boolean hasFilterRuleNode() {
		if(cFilterRuleNode != null){
			return true;
		}
	
		return false;
	}

	@Override
	public ICalcFilterRuleNode getFilterRuleNode() {
		return cFilterRuleNode;
	}
		
	/**
	 * True for every node built by the factory, even one with no primitive entries, because
	 * setProperties creates the map before parsing.
	 */
	@Override
	public boolean hasProperties() {
		if( properties != null ){
			return true;
		}
		return false;
	}

	/**
	 * Returns the live map, so a caller's changes show up in later getPropertyValueByName calls.
	 */
	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	/**
	 * A missing key gives an empty string. A coded key such as role gives its converted value
	 * rather than the raw JSON text.
	 */
	@Override
	public String getPropertyValueByName(String name) {
		
		if(properties.containsKey(name)){
			return properties.get(name);
		}
		return "";
	}
	
	/**
	 * Walks the entries in the JSON object's order. Primitives go to the map, and nested objects
	 * named datatype or filterRule become subnodes; arrays, JSON nulls and other nested objects
	 * are skipped. Any exception is logged and swallowed, so entries handled before it stay
	 * recorded and the rest are lost.
	 */
	@Override
	protected void setProperties(JsonObject jObject) {
		try{
			
			// Reuses an existing map, so a repeated call merges entries and overwrites keys with
			// the same name.
			if(properties == null){
				properties = new HashMap<String, String>();
			}
			
			//set properties
			Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
			Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();
			
			while(objItor.hasNext()){
				
				Map.Entry<String, JsonElement> entry = objItor.next();
				
				if(entry.getValue().isJsonPrimitive()){
					JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
					
					// A key containing a double underscore marks the node type, and each later
					// such key overwrites the earlier one. The entry is still stored below as an
					// ordinary property.
					if(entry.getKey().contains("__")){
						nodeTypeName = entry.getKey();
					}
					
					// These six keys are stored in converted form both in their field and in the
					// map, so both views agree.
					if(entry.getKey().equals("role")){
						role = CalcTypeConverters.AttributeRole.getAttributeRole(jPrimitive.getAsString());
						properties.put(entry.getKey(), role);
					}else if(entry.getKey().equals("kfAggregationType")){
						kfAggregationType = CalcTypeConverters.AggregationType.getAggregationType(jPrimitive.getAsString());
						properties.put(entry.getKey(), kfAggregationType);
					}else if(entry.getKey().equals("attributeType")){
						attributeType = CalcTypeConverters.AttributeType.getAttributeType(jPrimitive.getAsString());
						properties.put(entry.getKey(), attributeType);			
					}else if(entry.getKey().equals("specialAttrType")){
						specialAttrType = CalcTypeConverters.SpecialAttrType.getSpecialAttrType(jPrimitive.getAsString());
						properties.put(entry.getKey(), specialAttrType);
					}else if(entry.getKey().equals("conversionAttrType")){
						conversionAttrType = CalcTypeConverters.ConversionAttrType.getConversionAttrType(jPrimitive.getAsString());
						properties.put(entry.getKey(), conversionAttrType);
					}else if(entry.getKey().equals("exceptionAggrType")){
						exceptionAggrType = CalcTypeConverters.ExceptionAggregationType.getExceptionAggregationType(jPrimitive.getAsString());
						properties.put(entry.getKey(), exceptionAggrType);
					}else{
						// Other primitives are stored as text with every double quote swapped for
						// a single quote, so say "hi" becomes say 'hi'. Numbers and booleans
						// become their string form, for example 12 becomes "12".
						properties.put(entry.getKey(), jPrimitive.getAsString().replace( "\"", "'" ));
					}	
				}else if(entry.getValue().isJsonObject()){			
					JsonObject jsonObject = entry.getValue().getAsJsonObject();
				
					String key = entry.getKey();
					// Only these two nested objects are kept. Any other nested object is ignored
					// and never reaches the properties map.
					if(key.equals("datatype")){
						cDataTypeNode = CalcDataTypeNode.createCalcDataTypeNode(jsonObject);	
		
					}else if(key.equals("filterRule")){
						cFilterRuleNode = CalcFilterRuleNode.createCalcFilterRuleNode(jsonObject);
												
					}
				}
			}		
		}catch(Exception ex){
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public Object getParent() {
		return this.parent;
	}

	@Override
	public void setParent(Object parent) {
		this.parent = parent;		
	}

	/**
	 * Reports no children. The datatype and filterRule subnodes are reachable only through their
	 * own getters, and this class does not set their parent.
	 */
	@Override
	public Object[] getChildren() {	
		return null;
	}
}
