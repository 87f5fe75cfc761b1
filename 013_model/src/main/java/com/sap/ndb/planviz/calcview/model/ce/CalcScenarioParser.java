/*
 * Turns calculation-scenario JSON text into a CalculationScenario model. parseCalcScenario parses
 * the text, builds a pretty-printing Gson and hands off to createScenario, which dispatches on
 * shape: a JSON array is a flat list of node objects that parseSingleScenario sorts into
 * variables, calculation or runtime nodes, and metadata; a JSON object is a set of scenarios where
 * the first becomes the main one and the rest are reference scenarios linked by
 * addReferenceScenario. After a flat scenario is built, findRootNodes wires parent/child links
 * from input vectors, parentless nodes become roots, and group names get the external scenario
 * name appended. allCalcNodes is instance state reset by each parseCalcScenario call and filled
 * across nested createScenario calls.
 */
package com.sap.ndb.planviz.calcview.model.ce;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcScenarioMetaData;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parser for Calculation Scenario Json object
 */
public class CalcScenarioParser {
	private static final Logger logger = LoggerFactory.getLogger(CalcScenarioParser.class.getName());
	/**
	 * Collects each node visited in createScenario's post-processing, including nested scenarios
	 * parsed through this same instance; runtime-node inner scenarios use a fresh parser and are
	 * not added here.
	 */
	private final List<CalcAbstractObjectNode> allCalcNodes = new ArrayList<CalcAbstractObjectNode>();
	/**
	 * Static, so it is fetched once from the shared holder when the class loads.
	 */
	private static final JsonParser parser = CalcJsonParserInstance.getJsonParserInstance();
	/**
	 * When true, an array-form scenario keeps the pretty-printed JSON of its whole array.
	 */
	private boolean storeJson = false;
	
	public CalcScenarioParser(){}

	public CalcScenarioParser(boolean storeJson){
		this.storeJson =storeJson;
	}
	
	/**
	 * Parse json string to calculation scenario model 
	 * @param jsonScenario
	 * @return CalculationScenario Model.
	 * @throws Throwable
	 */
	public CalculationScenario parseCalcScenario(String jsonScenario) throws Throwable {
		// Cleared here so getAllCalcNodes reflects only the latest parse.
		allCalcNodes.clear();
		JsonElement elem = null;
		try{
			elem = parser.parse(jsonScenario);
		}catch( JsonSyntaxException e){
			// Rethrows the wrapped cause when there is one, so callers see the underlying failure
			// rather than the Gson wrapper.
			throw e.getCause() != null ? e.getCause() : e;
		}
		
		if( elem == null){
			return null;
		}	
		
		// Gson builder configuration
		GsonBuilder builder = new GsonBuilder();
		// Pretty printing plus no HTML escaping keep the JSON strings stored on nodes readable,
		// with characters such as < and = left literal.
		builder.setPrettyPrinting();
		builder.disableHtmlEscaping();
		Gson gson = builder.create();	
		CalculationScenario scenario = createScenario( elem, gson);

		return scenario;		
	}
	
	/**
	 * Methold to create calculation scenario object model form JsonElement and Gson objects 
	 * @param elem
	 * @param gson
	 * @return
	 * @throws Throwable
	 */
	public CalculationScenario createScenario(JsonElement elem, Gson gson) throws Throwable{
		CalculationScenario scenario = null;
		boolean proceed = true;
		if(elem.isJsonArray()){
			/*
			 * Scenario is for single calculation object node model
			 */
			scenario = new CalculationScenario();
			Iterator<JsonElement> itor = elem.getAsJsonArray().iterator();
			while(itor.hasNext()){
				JsonElement jElem = itor.next();
				JsonObject obj = jElem.getAsJsonObject();
				parseSingleScenario(scenario, gson, jElem, obj);
				if(this.storeJson){
					// Serializes the whole array, not just jElem, so the stored model is the full
					// scenario text.
					String jsonModel  = gson.toJson(elem);
					scenario.setJsonModel(jsonModel);
				}
				
			}
		}else if( elem.isJsonObject()){
			/*
			 * Hierarchical scenario
			 */
			JsonObject obj = elem.getAsJsonObject();
			// A jsonModels member holds an array of scenarios; that path returns right after
			// parsing because each nested createScenario call already ran the root and group
			// post-processing.
			if(obj.has("jsonModels")){
				JsonElement jsonModels = obj.get("jsonModels");
				scenario = this.parseHierarchicalScenario(gson, jsonModels);
				proceed = false;
			}else{
				 Set<Entry<String, JsonElement>> entries = obj.entrySet();
				// Otherwise each member value is one scenario, keyed by its member name.
				scenario = this.parseHierarchicalScenario(gson, entries);
			}
		}
		// Null for a primitive or JSON null element, or for an object with no members.
		if( scenario == null){
			return null;
		}
		
		if( !proceed){
			return scenario;
		}
		
		Map<String, CalcAbstractObjectNode> nodeMap = scenario.getNodeMap();
		Set<String> keys = nodeMap.keySet();
		// All parent/child links must exist before the next loop, because root detection reads
		// hasParent.
		for( String key : keys ){
			CalcAbstractObjectNode cNodeElement  = nodeMap.get( key );
			allCalcNodes.add( cNodeElement );
			this.findRootNodes(nodeMap, cNodeElement);
		}
		
		Collection<CalcAbstractObjectNode> cNodes  = nodeMap.values();
		List<CalcAbstractObjectNode> rootCalcNodes = scenario.getRootCalcNodes();
		// If node X lists Y as an input, findRootNodes gives Y the parent X, so only X, consumed
		// by no other node, is added as a root.
		for( CalcAbstractObjectNode cNodeElement: cNodes){
			if( !cNodeElement.hasParent()){
				rootCalcNodes.add( cNodeElement );
				continue;
			}
			
		}
		String extScenarioName = null;
		if(scenario.getMetaData() != null){
			extScenarioName = scenario.getMetaData().getExtScenarioName();
		}
		if( extScenarioName != null ){
			Map<String, List<CalcAbstractObjectNode>> groupMap = scenario.getGroupNodeMap();
			Set<String> keySet = groupMap.keySet();
			Map<String, List<CalcAbstractObjectNode>> newGroupMap = new Hashtable<String, List<CalcAbstractObjectNode>>();
			for(String key : keySet){
				
				// For example, group "Join_1" with external name "S" becomes "Join_1 (S)"; the old
				// keys are dropped below so only suffixed names remain.
				newGroupMap.put(key + " ("+ extScenarioName +")", groupMap.get(key));
			}
			scenario.getGroupNodeMap().clear();
			scenario.setGroup(newGroupMap);
		}
		
		return scenario;
	}
	
	/**
	 * Method to parse hierarchical scenario model. Reference model will be added to main calculation scenario model.
	 * @param gson
	 * @param json
	 * @return
	 * @throws Throwable
	 */
	private CalculationScenario parseHierarchicalScenario(Gson gson, JsonElement json) throws Throwable{
		CalculationScenario result = null;
		// Only an array of scenarios is accepted here; any other shape fails with an exception.
		if(json.isJsonArray()){
			JsonArray jArr = json.getAsJsonArray();
			Map<String, CalculationScenario> refMap = new Hashtable<String, CalculationScenario>();
			for(int i = 0; i< jArr.size(); i++){
				JsonElement jElem = jArr.get(i);
				// The first element is the main scenario; every later one is a reference scenario.
				if(i == 0){
					result = this.createScenario(jElem, gson);
					continue;
				}else{
					CalculationScenario scn = this.createScenario(jElem, gson);
					CalcScenarioMetaData meta  = scn.getMetaData();
					if(meta != null){
						String scnName = meta.getExtScenarioName();
						if( scnName != null ){
							// A later scenario is kept only if it has an external scenario name,
							// stored with "::" replaced by "/", e.g. "pkg::view" becomes
							// "pkg/view"; that key is what addReferenceScenario matches against
							// node sources.
							String key = scnName.replace("::", "/");
							refMap.put(key, scn);
							result.getRootRefScenarios().put( key , scn );
						}
						
					}
					
				}
			}
			this.addReferenceScenario(result, refMap);
			
			return result;
			
		}else{
			throw new Exception("No calculation scenario parser supported on current json model");
		}		
	}
	/**
	 * Method to parse hierarchical scenario model from Map object in Gson.
	 * @param gson
	 * @param scnSet
	 * @return
	 * @throws Throwable
	 */
	private CalculationScenario parseHierarchicalScenario(Gson gson, Set<Entry<String, JsonElement>> scnSet) throws Throwable{
		CalculationScenario result = null;
		if( scnSet != null && scnSet.size()> 0){
			Map<String, CalculationScenario> refMap = new Hashtable<String, CalculationScenario>();
			String scnName = null;
			JsonElement jElem = null;
			boolean isFirst  = true;
			// Gson keeps object members in document order, so the first member in the text becomes
			// the main scenario.
			for(Entry<String, JsonElement> entry : scnSet){
				scnName = entry.getKey();
				jElem = entry.getValue();
				if(isFirst){
					result = this.createScenario(jElem, gson);
					isFirst = false;
					continue;
				}else{
					CalculationScenario scn = this.createScenario(jElem, gson);
					refMap.put(scnName, scn);
					result.getRootRefScenarios().put( scnName, scn );
				}
			}
			this.addReferenceScenario(result, refMap);
		}
		
		return result;
	}
	
	/**
	 * Method to add reference calculation scenario to main scenario model.
	 * @param scn
	 * @param references
	 */
	private void addReferenceScenario(CalculationScenario scn,  Map<String,CalculationScenario> references){
		if( scn == null ){
			return;
		}
		
		if( references == null || references.size() < 0 ){
			return;
		}
		
		Collection<CalcAbstractObjectNode> nodes = scn.getNodeMap().values();
		Set<String> keys = references.keySet();
		for(CalcAbstractObjectNode n : nodes){
			ICalcOperationNode opNode = n.getOperationNode();
			String nodeType = opNode.getNodeTypeName();
			// Only data source nodes can point at another scenario.
			if("__CalcScenarioDSNodeData__".equals(nodeType)){
				String source = opNode.getSource();
				if(source == null ||"".equals(source) ){
					continue;
				}
				// A source such as "a:b" also matches a reference key "b" through its second part;
				// a source with no colon is compared only as a whole.
				String[] splitted = source.split(":");
				String sourceFrag = null;
				
				if(splitted.length > 1){
					sourceFrag = splitted[1];
				}				
				for( String k : keys){
					if( source.equals(k) || ( sourceFrag != null && sourceFrag.equals(k))){
						CalculationScenario v = references.get(k);
						scn.putReferenceScenario(k, v);
						// Recursing into the matched scenario attaches references of references as
						// well; break stops at the first matching key.
						this.addReferenceScenario(v, references);
						break;
					}
				}				
			}
		}
	}
	
	/**
	 * Single Scenario parse method
	 * @param scn
	 * @param gson
	 * @param jElem
	 * @param obj
	 * @throws Throwable
	 */
	private void parseSingleScenario(CalculationScenario scn,
			Gson gson, JsonElement jElem, JsonObject obj) throws Throwable {
		JsonElement je = obj.get("name");	
		String nodeName = null;
		if( je != null){
			nodeName  = je.getAsString();
		}
		Map<String, CalcVariableNode> varNodeMap = scn.getVarNodeMap();
		// Marker members decide the node kind and are checked in this order, so an object with
		// __Variable__ is a variable even if other markers are present.
		if( obj.has("__Variable__")){
			CalcVariableNode cVarNode = CalcVariableNode.createCalcVariableNode(obj);
			varNodeMap.put(nodeName, cVarNode);
		}else if( obj.has("__CalculationNode__") ||
					obj.has("__RuntimeNode__") ){
			CalcAbstractObjectNode cNode = null;
			if( obj.has("__CalculationNode__")){
				cNode = CalculationNode.createCalculationNode(obj);
			}else if( obj.has("__RuntimeNode__")){
				cNode = CalculationRuntimeNode.createCalculationRuntimeNode(obj);
				String innerContent = null;
				// A runtime node may carry a nested scenario as a JSON string in
				// operation.nodeVecJson; it is parsed with a fresh parser, whose nodes become this
				// node's children and whose roots become its inner roots.
				if(obj.get("operation") != null && obj.get("operation").getAsJsonObject().get("nodeVecJson") != null){
					innerContent = obj.get("operation").getAsJsonObject().get("nodeVecJson").getAsJsonPrimitive().getAsString();
				}
				if(innerContent != null){
					CalcScenarioParser parser = new CalcScenarioParser();
					CalculationScenario innerScn = parser.parseCalcScenario(innerContent);
					Map<String, CalcAbstractObjectNode> map = innerScn.getNodeMap();
					((CalculationRuntimeNode)cNode).setChildren(map.values());
					((CalculationRuntimeNode)cNode).setInnerRoots(innerScn.getRootCalcNodes());
				}
				
			}
			// Stores the pretty-printed JSON of just this element on the node.
			cNode.setJsonStr(gson.toJson(jElem));
			Map<String, List<CalcAbstractObjectNode>> groupNodeMap = scn.getGroupNodeMap();
			ICalcDebugNodeDataInfoNode dNode  = null;
			String scnName = null;
			// Runtime nodes take debug info and scenario name from the first entry of their debug
			// vector; other nodes read debug info directly and get no scenario suffix.
			if( cNode instanceof CalculationRuntimeNode){
				CalculationRuntimeNode rNode = (CalculationRuntimeNode)cNode;
				List<ICalcDebugRuntimeNodeDataInfoNode> list = rNode.getDebugRuntimeNodeDataInfoVectors();
				if( list != null && list.size()>0  ){
					dNode  = list.get(0).getDebugNodeDataInfoNode();
					scnName = list.get(0).getScenarioName();
					
				}
			} else {
				dNode = cNode.getDebugNodeDataInfoNode();
			}
			if(dNode != null){
				// For example nodeName "Join_1" and scenario "S" give group "Join_1 (S)"; string
				// concatenation never yields null, so the check below effectively filters only an
				// empty id.
				String groupId = dNode.getPropertyValueByName("nodeName") + (scnName == null ?"" : ( " ("+ scnName+")"));
				if(groupId != null && !("").equals(groupId)){
					// Nodes sharing a group id are collected into one list, created on first use.
					List<CalcAbstractObjectNode> innerList  = groupNodeMap.get(groupId);
					if( innerList == null ){
						innerList = new ArrayList<CalcAbstractObjectNode>();
						groupNodeMap.put(groupId, innerList);
					}
					innerList.add(cNode);
				}
			}
			Map<String, CalcAbstractObjectNode> nodeMap = scn.getNodeMap();
			nodeMap.put(nodeName, cNode);
		}else if( obj.has("__CalcScenarioMetaData__")){
			Set<Entry<String, JsonElement>> entrySet = obj.entrySet();
			JsonElement eChild = null;
			for(Entry<String, JsonElement> e : entrySet){
				String key = e.getKey();
				// The key match ignores case, and only the first matching member is used.
				if( key.toLowerCase().equals("externalscenarioname") ){
					eChild = e.getValue();
					break;
				}
			}
			// Without that member no metadata is set, and createScenario then leaves group names
			// unchanged.
			if(eChild != null){
				String extScnName = eChild.getAsString();
				CalcScenarioMetaData meta = new CalcScenarioMetaData();
				meta.setExtScenarioName(extScnName);
				scn.setMetaData(meta);
			}
		}
	}
	
	/**
	 * Find root nodes in Scenario model 
	 * @param nodeMap
	 * @param cNodeElement
	 */
	private void findRootNodes(Map<String, CalcAbstractObjectNode> nodeMap,
			CalcAbstractObjectNode cNodeElement) {
		
		try {
			// Links each input name that resolves to a node in nodeMap; inputs naming nodes
			// outside this scenario are ignored.
			if (cNodeElement.hasInputVectors()) {
				List<ICalcInputNode> children = cNodeElement.getInputVectors();
				Iterator<ICalcInputNode> itor = children.iterator();
				CalcAbstractObjectNode nextElement = null;
				while (itor.hasNext()) {
					ICalcInputNode inputVecElem = itor.next();
					Map<String, String> properties = inputVecElem.getProperties();
					if (properties.containsKey("name")) {
						String strNode = properties.get("name");
						if (nodeMap.containsKey(strNode)) {
							nextElement = nodeMap.get(strNode);
							// Links go both ways: the consumer becomes parent of its input, which
							// is what createScenario's root test reads.
							cNodeElement.addChild(nextElement);
							nextElement.addParent(cNodeElement);
						}
					}
				}
			}
		} catch (Exception ex) {
			// Errors are logged and swallowed, so a failing node keeps whatever links were made
			// before the error while the rest of the scenario is still processed.
			logger.error(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Get all calculation nodes.
	 * @return
	 */
	public List<CalcAbstractObjectNode> getAllCalcNodes(){
		// Returns the live list, which the next parseCalcScenario call clears.
		return this.allCalcNodes;
	}
	
}
