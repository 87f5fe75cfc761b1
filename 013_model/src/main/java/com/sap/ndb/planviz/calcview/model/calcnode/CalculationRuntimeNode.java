/*
 * Builds one runtime node of a calculation model from a Gson JsonObject and exposes its parts
 * through paired has/get methods. The static factory runs setProperties, which walks the object's
 * entries and routes each one by its JSON kind. Primitives go into the inherited string property
 * map, known nested objects become single child nodes built by their own factories, and known
 * arrays are turned element by element into lists. A failure while parsing one entry is logged and
 * skipped, so the node may come out partly filled rather than failing. Children and inner roots
 * are not read from JSON; they stay null until a later step sets them.
 */
package com.sap.ndb.planviz.calcview.model.calcnode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOptimizerHintsNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.object.impl.CalcOptimizerHintsNode;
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
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcQueryEntryNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculationRuntimeNode extends CalcAbstractObjectNode
{
	/**
	 * Receives the exceptions caught in the three setJson methods, logged with their stack trace
	 * and never rethrown.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalculationRuntimeNode.class.getName());
	
	//data retrieved from properties	
	private String name;
	/**
	 * These string fields, like name, are read only through getters that turn null into an empty
	 * string.
	 */
	private String flags;
	private String user;
	private String schema;
	private String description;
	private String isDefaultNode;
				
	// data retrieved from arrays	
	private List<ICalcAttributeNode> viewAttributes;
	/**
	 * Each list stays null until its first element is added, so null means the key was absent, its
	 * array was empty, or its first element failed to parse.
	 */
	private List<ICalcAttributeNode> filterOnlyViewAttributes;
	private List<ICalcAttributeNode> filterOnlyKeyfigures;	
	private List<ICalcAttributeNode> keyFigures;
	private List<ICalcAttributeNode> calculatedAttributes;
	private List<ICalcQueryEntryNode> postQueryEntries;
	private List<ICalcQueryEntryNode> preQueryEntries;
	private List<ICalcDebugRuntimeNodeDataInfoNode> debugRuntimeNodeDataInfoNodes;
	
	// Postprocess of the json data
	private Collection<CalcAbstractObjectNode> children = null;
	/**
	 * Neither collection comes from the JSON; both are filled through their setters after parsing
	 * and are null until then.
	 */
	private Collection<CalcAbstractObjectNode> innerRoots = null;
	
	/**
	 * Private so that every instance comes from the factory and has already been through parsing.
	 */
	private CalculationRuntimeNode() {};
	
	public static CalculationRuntimeNode createCalculationRuntimeNode(JsonObject jsonObject)
	{
		CalculationRuntimeNode cNode = new CalculationRuntimeNode();
		// Parsing must come first so that the inherited setVariables step runs on a fully
		// populated node.
		cNode.setProperties(jsonObject);
		cNode.setVariables();
		return cNode;
	}	
	
	// getters
	@Override
	public String getName(){	
		// Callers always get a non-null string; an unset name reads as "".
		if (this.name != null){
			return this.name;			
		}
		return "";
	}
	public String getFlags(){
		
		if(this.flags != null){
			return this.flags;
		}
		return "";		
	}
	
	public String getUser(){
		if(this.user != null){
			return this.user;
		}
		return "";
		
	}
	public String getSchema(){

		if(this.schema != null){
			return this.schema;
		}
		return "";
	}
	public String getDescription(){

		if(this.description != null){
			return this.description;
		}
		return "";
	}
	public String getIsDefaultNode(){
		
		if( this.isDefaultNode!= null){
			return this.isDefaultNode;
		}
		return "";
	}
	// end getters
	
	@Override
	protected void setProperties(JsonObject jsonObject)
	{			
		// Entries are visited in the JsonObject's own order, which matters for the nodeTypeName
		// rule in setJsonPrimitive.
		Iterator<Map.Entry<String, JsonElement>> objItor = jsonObject.entrySet().iterator();
		
		while (objItor.hasNext()) 
		{						
			Map.Entry<String, JsonElement> entry = objItor.next();
			JsonElement jElement = entry.getValue();
			String name = jElement.getClass().getName();
			
			// The element kind is matched by its runtime class name; JsonNull values match no
			// branch and are silently skipped.
			if(name.equals("com.google.gson.JsonPrimitive"))
			{
				setJsonPrimitive(entry);
			}
			else if(name.equals("com.google.gson.JsonObject"))
			{	
				setJsonObject(entry);			    	   
			}
			else if(name.equals("com.google.gson.JsonArray"))
			{
				setJsonArray(entry);			   
			}
		}
	}
	private void setJsonPrimitive(Map.Entry<String, JsonElement> entry)
	{
		try{
			// The inherited property map is created on the first primitive, so it stays null for
			// an object without primitive entries.
			if(properties == null){
				properties = new HashMap<String, String>();				
			}
			JsonPrimitive jPrimitive = entry.getValue().getAsJsonPrimitive();			
			// Any key containing a double underscore is taken as the node type name; if several
			// keys qualify, the one visited last wins.
			if(entry.getKey().contains("__"))
			{
				nodeTypeName = entry.getKey();
			}		    						
			// getAsString turns every primitive into text, so a number 3 is stored as "3" and a
			// boolean true as "true".
			properties.put(entry.getKey(), jPrimitive.getAsString());				
		}
		catch(Exception ex){
			// Swallowing the error lets the loop in setProperties continue with the next entry.
			logger.error(ex.getMessage(),ex);
		}
	}	
	@Override
	protected void setJsonObject(Map.Entry<String, JsonElement> entry)
	{
		try{
			JsonObject jsonObject = entry.getValue().getAsJsonObject();
			String key = entry.getKey();
			// Each known key fills exactly one field, so a later value for it would replace the
			// earlier node; unknown object keys are ignored.
			if(key.equals("operation")){
				cOperationNode = CalcOperationNode.createCalcOperationNode(jsonObject);
			}
			else if(key.equals("filterObject")){
				cFilterObjectNode = CalcFilterObjectNode.createFilterObjectNode(jsonObject);
			}
			else if(key.equals("optimizerHints")){
				cOptimizerHintsNode = CalcOptimizerHintsNode.createCalcOptimizerHintsNode(jsonObject);
			}
			else if(key.equals("debugRuntimeNodeDataInfo")){
				// The single-object form of this key fills cDebugNodeDataInfoNode, while the array
				// form "debugRuntimeNodeDataInfoVec" fills a separate list.
				cDebugNodeDataInfoNode = CalcDebugNodeDataInfoNode.createCalcDebugNodeDataInfo(jsonObject);
			}
			else if(key.equals("properties")){
				cPropertyNode = CalcPropertyNode.createCalcPropertyNode(jsonObject);
			}
		}
		catch(Exception ex){
			logger.error(ex.getMessage(),ex);
		}
	}
	private void setJsonArray(Map.Entry<String, JsonElement> entry)
	{
		try{
			Iterator<JsonElement> arrItor = entry.getValue().getAsJsonArray().iterator();
			while(arrItor.hasNext())
			{
				// Every element must be a JSON object; Gson throws on anything else, and the catch
				// below then abandons the rest of this array while keeping the elements already
				// added.
				JsonObject jsonObject = arrItor.next().getAsJsonObject();
				// The key is the same for every element of one array; an unknown key means the
				// elements are walked but discarded.
				String key = entry.getKey();	    	
				if(key.equals("inputVec"))
				{
					// inputVec, dataInputVec and sortAttributeVec go through add methods inherited
					// from the base class, unlike the other keys.
					addInputVec(CalcInputNode.createCalcInputVecNode(jsonObject));
				}
				else if(key.equals("dataInputVec"))
				{
					addDataInputVec(CalcDataInputNode.createCalcInputVecNode(jsonObject));
				}
				else if(key.equals("viewAttrVec"))
				{
					// Four different array keys share CalcAttributeNode's factory and differ only
					// in which list receives the result.
					addViewAttrVec(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
				}
				else if(key.equals("filterOnlyViewAttrVec"))
				{
					addFilterOnlyViewAttributeVec(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
				}
				else if(key.equals("filterOnlyKeyfigureVec"))
				{
					addFilterOnlyKeyFigureVec(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
				}
				else if(key.equals("keyfigureVec"))
				{
					addKeyFigureVec(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
				}
				else if(key.equals("calculatedAttrVec"))
				{
					addCalculateAttrVec(CalcAttributeNode.createCalcAttributeVecNode(jsonObject));
				}
				else if(key.equals("postQueryEntryVec"))
				{
					addPostQueryEntryVec(CalcQueryEntryNode.createCalcQueryEntryNode(jsonObject));
				}
				else if(key.equals("preQueryEntryVec"))
				{
					addPreQueryEntryVec(CalcQueryEntryNode.createCalcQueryEntryNode(jsonObject));
				}
				else if(key.equals("sortAttributeVec"))
				{
					addSortAttributeVecNode(CalcSortAttributeNode.createCalcSortAttributeVecNode(jsonObject));
				}
				else if(key.equals("debugRuntimeNodeDataInfoVec")){			
					addDebugRuntimeNodeDataInfoNode(CalcDebugRuntimeNodeDataInfoNode.createCalcDebugRuntimeNodeDataInfoNode(jsonObject));
				}
			}
		}
		catch(Exception ex){
			// Only the current array is abandoned; setProperties goes on with the remaining
			// entries.
			logger.error(ex.getMessage(),ex);
		}
	}
	
	/**
	 * Creates the list on first use and appends, keeping JSON order and any duplicate elements.
	 */
	private void addViewAttrVec(ICalcAttributeNode cAttributeNode)
	{
		if(viewAttributes == null){
			viewAttributes = new ArrayList<ICalcAttributeNode>();
		}
		viewAttributes.add(cAttributeNode);
	}
	private void addFilterOnlyViewAttributeVec(ICalcAttributeNode cAttributeVecNode)
	{
		if(filterOnlyViewAttributes == null){
			filterOnlyViewAttributes = new ArrayList<ICalcAttributeNode>();
		}
		filterOnlyViewAttributes.add(cAttributeVecNode);
	}
	private void addFilterOnlyKeyFigureVec(ICalcAttributeNode cAttributeVecNode)
	{
		if(filterOnlyKeyfigures == null){
			filterOnlyKeyfigures = new ArrayList<ICalcAttributeNode>();
		}
		filterOnlyKeyfigures.add(cAttributeVecNode);
	}
	private void addKeyFigureVec(ICalcAttributeNode cAttributeVecNode)
	{
		if(keyFigures == null){
			keyFigures = new ArrayList<ICalcAttributeNode>();
		}
		keyFigures.add(cAttributeVecNode);
	}
	private void addCalculateAttrVec(ICalcAttributeNode cAttributeVecNode)
	{
		if(calculatedAttributes == null){
			calculatedAttributes = new ArrayList<ICalcAttributeNode>();
		}
		calculatedAttributes.add(cAttributeVecNode);		
	}
	private void addPostQueryEntryVec(ICalcQueryEntryNode cQueryEntryNode)
	{		
		if(postQueryEntries == null){
			postQueryEntries = new ArrayList<ICalcQueryEntryNode>();
		}
		postQueryEntries.add(cQueryEntryNode);
	}
	private void addPreQueryEntryVec(ICalcQueryEntryNode cQueryEntryNode)
	{
		if(preQueryEntries == null){
			preQueryEntries = new ArrayList<ICalcQueryEntryNode>();
		}
		preQueryEntries.add(cQueryEntryNode);
	}
	private void addDebugRuntimeNodeDataInfoNode(ICalcDebugRuntimeNodeDataInfoNode cDebugRuntimeNodeDataInfoNode)
	{
		if(debugRuntimeNodeDataInfoNodes == null){
			debugRuntimeNodeDataInfoNodes = new ArrayList<ICalcDebugRuntimeNodeDataInfoNode>();		
		}
		debugRuntimeNodeDataInfoNodes.add(cDebugRuntimeNodeDataInfoNode);
	}	
	 
	// Begin dataflow interfaces
	@Override
	public boolean hasInputVectors(){
		
		// For the inherited lists the answer rests only on whether the base class has created the
		// list.
		if(this.inputs != null){
			return true;
		}
		return false;
	}
	@Override
	public List<ICalcInputNode> getInputVectors(){
		// Returns the field itself, which may be null, so callers should test hasInputVectors
		// first and any change to the list affects this node.
		return this.inputs;
	}
	@Override
	public boolean hasDataInputVectors(){
		if(this.dataInputs != null){
			return true;
		}
		return false;
	}
	@Override
	public List<ICalcDataInputNode> getDataInputVectors(){
		return this.dataInputs;
	}
	
	/**
	 * For lists owned by this class, true means at least one element was parsed into it.
	 */
	public boolean hasViewAttrVectors(){
		if(this.viewAttributes != null){
			return true;
		}
		return false;
	}
	public List<ICalcAttributeNode> getViewAttrVectors(){
		return this.viewAttributes;
	}
	public boolean hasFilterOnlyViewAttrVectors(){
		if(this.filterOnlyViewAttributes != null){
			return true;
		}
		return false;
	}
	public List<ICalcAttributeNode> getFilterOnlyViewAttrVectors(){
		return this.filterOnlyViewAttributes;
	}
	public boolean hasFilterOnlyKeyFigureVectors(){
		
		if(this.filterOnlyKeyfigures != null){
			return true;
		}
		return false;
	}
	public List<ICalcAttributeNode> getFilterOnlyKeyFigureVectors(){
		return this.filterOnlyKeyfigures;
	}
	public boolean hasKeyFigureVectors(){
		if(this.keyFigures != null){
			return true;
		}
		return false;
	}
	public List<ICalcAttributeNode> getKeyFigureVectors(){
		return this.keyFigures;
	}
	public boolean hasCalculatedAttrVectors(){
		if(this.calculatedAttributes != null){
			return true;
		}
		return false;
	}
	public List<ICalcAttributeNode> getCalculatedAttrVectors(){
		return this.calculatedAttributes;
	}
	public boolean hasPostQueryEntryVectors(){		
		if(this.postQueryEntries != null){
			return true;
		}
		return false;
	}
	/**
	 * Despite its name this returns the post-query entries; the pre-query entries come from
	 * getPreQueryEntryVectors.
	 */
	public List<ICalcQueryEntryNode> getQueryEntryVectors(){
		return this.postQueryEntries;
	}
	public boolean hasPreQueryEntryVectors(){
		if(this.preQueryEntries != null){
			return true;
		}
		return false;
	}
	public List<ICalcQueryEntryNode> getPreQueryEntryVectors(){
		return this.preQueryEntries;
	}
	public boolean hasDebugRuntimeNodeDataInfoVectors(){
		
		if(this.debugRuntimeNodeDataInfoNodes != null){
			return true;
		}
		return false;
	}
	public List<ICalcDebugRuntimeNodeDataInfoNode> getDebugRuntimeNodeDataInfoVectors(){
		return this.debugRuntimeNodeDataInfoNodes;
	}
	
	@Override
	public boolean hasSortAttributeVectors(){
		if(this.sortAttributes != null){
			return true;
		}
		return false;
	}
	@Override
	public List<ICalcSortAttributeNode> getSortAttributeVectors(){
		return this.sortAttributes;
	}
	
	@Override
	public boolean hasCalcProperties(){
		// True only after a "properties" object was parsed without error.
		if(this.cPropertyNode != null){
			return true;
		}
		return false;
	}
	@Override
	public ICalcPropertyNode getCalcProperties(){
		return this.cPropertyNode;
	}
	
	@Override
	public boolean hasOperationNode(){
		// Like the other single-node checks, this is false when the key was missing or its factory
		// threw during parsing.
		if(this.cOperationNode != null){
			return true;
		}
		return false;
	}
	@Override
	public ICalcOperationNode getOperationNode(){
		return this.cOperationNode;
	}
	
	@Override
	public boolean hasFilterObjectNode(){
		if(this.cFilterObjectNode != null){
			return true;
		}
		return false;
	}
	@Override
	public ICalcFilterObjectNode getFilterObjectNode(){
		return this.cFilterObjectNode;
	}
	
	@Override
	public boolean hasOptimizerHintsNode(){
		if(this.cOptimizerHintsNode != null){
			return true;
		}
		return false;
	}
	@Override
	public ICalcOptimizerHintsNode getOptimizerHintsNode(){
		return this.cOptimizerHintsNode;
	}
	
	@Override
	public boolean hasDebugNodeDataInfoNode(){
		if(this.cDebugNodeDataInfoNode != null){
			return true;
		}
		return false;
	}
	@Override
	public ICalcDebugNodeDataInfoNode getDebugNodeDataInfoNode(){
		return this.cDebugNodeDataInfoNode;
	}
	
	// END Dataflow interfaces
	
	// Postprocess of the json data
	public Collection<CalcAbstractObjectNode> getInnerChildren() {
		// Returns whatever collection setChildren last stored, or null if it was never called.
		return children;
	}
	/**
	 * Stores the caller's collection reference as given, so later changes made through it show up
	 * here.
	 */
	public void setChildren(Collection<CalcAbstractObjectNode> children) {
		this.children = children;
	}
	public Collection<CalcAbstractObjectNode> getInnerRoots() {
		return innerRoots;
	}
	/**
	 * Stores the caller's collection reference as given; getInnerRoots returns null until this is
	 * called.
	 */
	public void setInnerRoots(Collection<CalcAbstractObjectNode> innerRoots) {
		this.innerRoots = innerRoots;
	}	
}
