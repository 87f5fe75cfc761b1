/*
 * Builds one calculation node of a plan graph from a Gson JsonObject and exposes its parsed parts
 * through paired has and get methods. The static factory is the only way to create an instance. It
 * walks the object's members and stores primitive members as strings in the inherited properties
 * map. It turns known object members into single child nodes and known array members into lists of
 * child nodes, then calls setVariables. Child nodes and lists live in inherited fields, except the
 * source model info. Object and array members with unknown keys, and JSON null values, are
 * ignored, and parsing errors are logged instead of thrown.
 */
package com.sap.ndb.planviz.calcview.model.calcnode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.SourceModelInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcDataInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcSortAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcDataInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcSortAttributeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculationNode extends CalcAbstractObjectNode {

	private final static Logger logger = LoggerFactory.getLogger(CalculationNode.class.getName());
	
	/**
	 * These string fields are read through getters that map null to an empty string, so callers
	 * never receive null from them.
	 */
	private String isDefaultNode;
	private String isTransientNode;
	private String isVisible;
	private String name;
	private String filter;
	private String flags;
	private String description;
	private List<ICalcAttributeNode> attributes;
	private SourceModelInfoNode sourceModelInfo;
	
	/**
	 * Private so that instances come only from createCalculationNode, which fills them before
	 * returning them.
	 */
	private CalculationNode () {};
	
	
	/**
	 * setVariables is called only after every member has been dispatched. A malformed member does
	 * not fail this call: the error is logged and the node is returned without that part.
	 */
	public static CalculationNode createCalculationNode(JsonObject jsonObject) {
		CalculationNode cNode = new CalculationNode();
		cNode.setProperties(jsonObject);		
		cNode.setVariables();
		return cNode;
	}
	

	public String getIsDefaultNode() {
		if(isDefaultNode != null){
			return isDefaultNode;
		}
		return "";
	}
	
	
	public String getIsTransientNode() {
		if(isTransientNode != null){
			return isTransientNode;
		}
		return "";
	}
	
	
	public String getIsVisible() {
		if(isVisible != null){
			return isVisible;
		}
		return "";
	}
	
	
	@Override
	public String getName() {
		if(name != null){
			return name;
		}
		return "";
	}
	
	
	public String getFilter() {
		if(filter != null){
			return filter;
		}
		return "";

	}
	
	
	public String getFlags() {
		if(flags != null){
			return flags;
		}
		return "";
	}
	
	
	public String getDescription() {
		if(description != null){
			return description;
		}
		return "";
	}


	@Override
	protected void setProperties(JsonObject jsonObject) {
		// Members are visited in the JsonObject's entry-set order. A JsonNull value matches none
		// of the three checks below and is dropped.
		Iterator<Map.Entry<String, JsonElement>> objItor = jsonObject.entrySet().iterator();
		while(objItor.hasNext()) {
			Map.Entry<String, JsonElement> entry = objItor.next();
			JsonElement jElement = entry.getValue();
			// Dispatch on the type of member
			if (jElement.isJsonPrimitive()) {
				setJsonPrimitive(entry);
			}
			else if (jElement.isJsonObject()) {
				setJsonObject(entry);
			}
			else if (jElement.isJsonArray()) {
				setJsonArray(entry);
			}
		}
	}
	
	/**
	 * Every primitive, including numbers and booleans, is stored in its getAsString form, e.g. 3
	 * becomes "3" and true becomes "true".
	 */
	private void setJsonPrimitive(Map.Entry<String, JsonElement> entry) {
		try {
			//Initialize Properties map if not already set
			if(properties == null) {
				properties = new HashMap<String, String>();
			}
			JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();
			
			// A key containing a double underscore is also recorded as nodeTypeName. If several
			// such keys exist, the last one visited wins, and each is still stored in properties.
			if (entry.getKey().contains("__")) {
				nodeTypeName = entry.getKey();
			}
			properties.put(entry.getKey(), jPrimitive.getAsString());
			
		} catch(Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	protected void setJsonObject(Map.Entry<String, JsonElement> entry) {
		
		try {
			
			JsonObject jsonObject = (entry.getValue()).getAsJsonObject();
			
			// Keys are matched exactly and case-sensitively. Of the children created here, only
			// the filter object is given this node as its parent.
			if(entry.getKey().equals("operation")) {
				cOperationNode = CalcOperationNode.createCalcOperationNode(jsonObject);				
			} else if (entry.getKey().equals("filterObject")) {
				cFilterObjectNode = CalcFilterObjectNode.createFilterObjectNode(jsonObject);
				cFilterObjectNode.setParent(this);
			} else if(entry.getKey().equals("optimizerHints")) {
				cOptimizerHintsNode = CalcOptimizerHintsNode.createCalcOptimizerHintsNode(jsonObject);
			} else if(entry.getKey().equals("debugNodeDataInfo")) {
				cDebugNodeDataInfoNode =  CalcDebugNodeDataInfoNode.createCalcDebugNodeDataInfo(jsonObject);
			} else if(entry.getKey().equals("properties")) {
				cPropertyNode = CalcPropertyNode.createCalcPropertyNode(jsonObject);
			} else if(entry.getKey().equals("sourceModelInfo")) {
				sourceModelInfo = SourceModelInfoNode.createSourceModelInfo(jsonObject);
			}
		} catch(Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		
	}
	
	private void setJsonArray(Map.Entry<String, JsonElement> entry) {
		try {
			// The try wraps the whole loop, so one element that is not an object ends the rest of
			// that array. For example, with [obj, 5, obj] under inputVec, getAsJsonObject throws
			// on 5, so only the first input is added.
			Iterator<JsonElement> arrItor = (entry.getValue()).getAsJsonArray().iterator();
			while(arrItor.hasNext()) {
				// Each element is converted before its key is checked, so an array under an
				// unknown key is still iterated even though nothing is kept.
				JsonObject jsonObject = (arrItor.next()).getAsJsonObject();
				if(entry.getKey().equals("inputVec")) {
					ICalcInputNode node = CalcInputNode.createCalcInputVecNode(jsonObject);
					node.setParent(this);
					addInputVec(node);					
				} else if(entry.getKey().equals("dataInputVec")) {
					ICalcDataInputNode din = CalcDataInputNode.createCalcInputVecNode(jsonObject);
					din.setParent(this);
					addDataInputVec(din);					
				} else if (entry.getKey().equals("attributeVec")) {
					ICalcAttributeNode an = CalcAttributeNode.createCalcAttributeVecNode(jsonObject);
					an.setParent(this);
					addAttributeVec(an);
				} else if(entry.getKey().equals("sortAttributeVec")) {
					 // Sort attribute nodes, unlike the other three kinds, are added without a
					 // parent link.
					 addSortAttributeVecNode(CalcSortAttributeNode.createCalcSortAttributeVecNode(jsonObject));
				}
			}
			
		} catch(Exception ex) {
			logger.error(ex.getMessage(), ex);
		}		
	}

	/**
	 * The list is created on first add, so a non-null list always holds at least one attribute.
	 * hasAttributeVectors therefore reports whether any attributeVec element was parsed.
	 */
	private void addAttributeVec(ICalcAttributeNode cAttributeVecNode) {
		if(attributes == null) {
			attributes = new ArrayList<ICalcAttributeNode>();
		}
		
		this.attributes.add(cAttributeVecNode);
	}

	@Override
	public boolean hasInputVectors() {
		if(inputs != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcInputNode> getInputVectors() {
		return inputs;
	}

	@Override
	public boolean hasDataInputVectors() {
		if(dataInputs != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcDataInputNode> getDataInputVectors() {
		return dataInputs;
	}
	
	public boolean hasAttributeVectors() {
		if(attributes != null) {
			return true;
		}
		return false;
	}
	
	public List<ICalcAttributeNode> getAttributeVectors() {
		return attributes;
	}
	
	
	@Override
	public boolean hasSortAttributeVectors() {
		if(sortAttributes != null) {
			return true;
		}
		return false;
	}


	@Override
	public List<ICalcSortAttributeNode> getSortAttributeVectors() {
		return sortAttributes;
	}


	@Override
	public boolean hasCalcProperties() {
		if(cPropertyNode != null) {
			return true;
		}
		return false;
	}


	@Override
	public ICalcPropertyNode getCalcProperties() {
		return cPropertyNode;
	}


	@Override
	public boolean hasOperationNode() {
		if(cOperationNode != null) {
			return true;
		}
		return false;
	}


	@Override
	public ICalcOperationNode getOperationNode() {
		return cOperationNode;
	}


	@Override
	public boolean hasFilterObjectNode() {
		if(cFilterObjectNode != null) {
			return true;
		}
		return false;
	}


	@Override
	public ICalcFilterObjectNode getFilterObjectNode() {
		return cFilterObjectNode;
	}


	@Override
	public boolean hasOptimizerHintsNode() {
		if(cOptimizerHintsNode != null) {
			return true;
		}
		return false;
	}


	@Override
	public ICalcOptimizerHintsNode getOptimizerHintsNode() {
		return cOptimizerHintsNode ;
	}


	@Override
	public boolean hasDebugNodeDataInfoNode() {
		if(cDebugNodeDataInfoNode != null) {
			return true;
		}
		return false;
	}


	@Override
	public ICalcDebugNodeDataInfoNode getDebugNodeDataInfoNode() {
		return cDebugNodeDataInfoNode;
	}


	/**
	 * The source model info is the only child held in a field of this class rather than an
	 * inherited one.
	 */
	public SourceModelInfoNode getSourceModelInfo() {
		return sourceModelInfo;
	}
	
	public boolean hasSourceModelInfo() {
		if(sourceModelInfo != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("CalculationNode[").append(getName()).append("]").toString(); 
	}
	
}
