/*
 * Builds an in-memory model of one operation node from a Gson JsonObject. The static factory runs
 * setProperties, which walks the object's entries in order and sorts each value by kind. A
 * primitive value becomes a string property, and some of these are translated by
 * CalcTypeConverters; a primitive may also set the node's type enum. The nested "properties"
 * object becomes a property node. Each element of a known array key becomes a string or a sub-node
 * appended to the matching list. Lists are created on first add, so each list's has-method tells
 * whether anything of that kind was added, and the conversion of "type" depends on the enum set by
 * an earlier entry.
 */
package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcConstraintNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcHierarchyInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcJoinPathNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcLParameterSubNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPartProviderInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcScalarParameterNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcUnitConversionInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcVariableMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcConstraintNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcHierarchyInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcJoinPathNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcLParameterSubNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcPartProviderInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcPropertyNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcScalarParameterNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcUnitConversionInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.impl.CalcVariableMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.impl.CalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcOutputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.impl.CalcOutputNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;
import com.sap.ndb.planviz.calcview.model.types.CalcTypeConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fills the inherited properties map and nodeTypeName during parsing. Later changes go through the
 * public add and set methods, which append to or replace the same fields the parser fills.
 */
public class CalcOperationNode extends CalcAbstractGenericNode implements ICalcOperationNode {

	/**
	 * Used only when setProperties catches an exception, to log the failure with its stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcOptimizerHintsNode.class.getName());

	/**
	 * Strings from the "joinAttributeVec" array, in array order; stays null until the first
	 * addJoinAttributeVector call.
	 */
	private List<String> joinAttributeVectors;

	private List<String> exposedOutputVectors;

	private List<String> excludeJoinAttributeVectors;

	/**
	 * Strings from the "baseObjects" array; null until the first addBaseObject call.
	 */
	private List<String> baseObjects;

	private List<String> topList;
	
	/**
	 * Strings from the "placeholders" array; the lowercase JSON key differs from the field name.
	 */
	private List<String> placeHolders;

	private List<ICalcUnitConversionInfoNode> unitConversionInfoNodes;

	private List<ICalcVariableMappingNode> variableMappingNodes;

	private List<ICalcAttributeNode> distinctScopeAttributes;
	
	private List<ICalcScalarParameterNode> scalarParameters;

	private List<ICalcOutputNode> outputNodes;
	
	private List<ICalcPartProviderInfoNode> partProviderInfoNodes;
	
	private List<ICalcHierarchyInfoNode> hierarchyInfoNodes;
	
	private List<ICalcConstraintNode> constraintNodes;
	
	private List<ICalcJoinPathNode> joinPathNodes;
	
	private List<ICalcLParameterSubNode> lParameterSubNodes;
	
	/**
	 * Kept apart from the parsed properties map; no parsing code writes to it, only
	 * addOperationProperty.
	 */
	private HashMap<String, String> operationProperties;

	/**
	 * Built from the nested JSON object under the key "properties"; other nested objects are not
	 * kept.
	 */
	private ICalcPropertyNode cPropertyNode;

	/**
	 * Set when a primitive entry's key contains "__", and read when a later "type" entry is
	 * converted.
	 */
	private CalcOperationNodeEnum cOprEnum;
	
	/**
	 * Copy of the "source" primitive; the same value is also stored in the properties map.
	 */
	private String source;

	/**
	 * Private so that instances come only from createCalcOperationNode, which always parses before
	 * returning.
	 */
	private CalcOperationNode() {

	}

	/**
	 * setVariables runs only after every entry has been parsed, so it works on the filled fields.
	 * If parsing throws partway, the node is still returned, holding whatever was read before the
	 * failure.
	 */
	public static ICalcOperationNode createCalcOperationNode(JsonObject jsonObject) {
		CalcOperationNode cOperationNode = new CalcOperationNode();
		cOperationNode.setProperties(jsonObject);
		cOperationNode.setVariables();
		return cOperationNode;
	}

	@Override
	public String getNodeTypeName() {
		// Holds the raw key that contained "__", underscores included, or null when no such key
		// was parsed.
		if (nodeTypeName != null) {
			return nodeTypeName;
		}
		return null;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public void setSource(String source) {
		// Replaces only the field; the "source" entry in the properties map keeps the parsed
		// value.
		this.source = source;		
	}
	
	@Override
	public boolean hasProperties() {
		// True once setProperties has run, even for an empty JSON object, because the map is
		// created before any entry is read.
		if (properties != null) {
			return true;
		}
		return false;
	}

	@Override
	public HashMap<String, String> getProperties() {
		// Returns the live map, so changes made by a caller change this node.
		return properties;
	}

	@Override
	public String getPropertyValueByName(String name) {
		// Returns "" instead of null for a missing key, so a caller cannot tell a missing key from
		// an empty value.
		if (properties.containsKey(name)) {
			return properties.get(name);
		}
		return "";
	}

	/**
	 * The caller passes only primitive entries. Numbers and booleans come out as text, so 5
	 * becomes "5". Every double quote is turned into a single quote before the value is stored.
	 */
	private void setTypeVariable(Map.Entry<String, JsonElement> entry) {

		String key = entry.getKey();
		String value = entry.getValue().getAsJsonPrimitive().getAsString().replace("\"", "'");

		// Keep the source name separately as well
		if ("source".equals(key)) {
			// The check does not stop processing; "source" also falls through to the final else
			// and goes into the properties map.
			source = value;
		}
		
		// Any key with a double underscore is taken as the node's type marker. Its own value is
		// still stored in the properties map by the final else branch.
		if (key.contains("__")) {
			nodeTypeName = entry.getKey();
			try {
				// replaceAll removes every "__", so the key "MultiCallOpNodeData__" looks up
				// MultiCallOpNodeData.
				CalcOperationNodeEnum opNodeType = CalcOperationNodeEnum.valueOf(key.replaceAll("__",""));
				if (opNodeType == null) {
					opNodeType = CalcOperationNodeEnum.EtcOpNodeData;
					opNodeType.setNodeTypeName(key);
				}
				setNodeEnumType(opNodeType);

			} catch (Exception e) {
				// Enum.valueOf throws IllegalArgumentException for a name that is not a constant,
				// so an unknown type lands here. It gets EtcOpNodeData, with the raw key stored as
				// that constant's type name.
				CalcOperationNodeEnum opNodeType = CalcOperationNodeEnum.EtcOpNodeData;
				opNodeType.setNodeTypeName(key);
				setNodeEnumType(opNodeType);
			}

		}

		if (entry.getKey().equals("filterPushableType")) {
			// For the keys listed in this chain, the converter's output replaces the raw value in
			// the map, and the raw text is not kept.
			value = CalcTypeConverters.FilterPushableType.getFilterPushableType(value);
			properties.put(key, value);
		} else if (entry.getKey().equals("geometryType")) {
			value = CalcTypeConverters.GeometryType.getGeometryType(value);
			properties.put(key, value);
		} 
		else if (entry.getKey().equals("distinctScopeType")) {
			value = CalcTypeConverters.DistinctScopeType.getDistinctScopeType(value);
			properties.put(key, value);
		} 
		else if (entry.getKey().equals("resolveType")) {
			value = CalcTypeConverters.CalcScenarioDSResolveType.getCalcScenarioDSResolveType(value);
			properties.put(key, value);
		} 
		else if (entry.getKey().equals("joinType")) {
			value = CalcTypeConverters.JoinOperationType.getJoinType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("cardinality")) {
			value = CalcTypeConverters.JoinCardinalityType.getJoinCardinalityType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("engineType")) {
			value = CalcTypeConverters.RNodeEngineType.getRNodeEngineType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("cacheNodeInvalidationType")) {
			value = CalcTypeConverters.CacheNodeInvalidationType.getCacheNodeInvalidationType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("cacheOpType")) {
			value = CalcTypeConverters.CacheOpType.getCacheOpType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("splitMergeType")) {
			value = CalcTypeConverters.SplitMergeType.getSplitMergeType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("hierarchyType")) {
			value = CalcTypeConverters.HierarchyType.getHierarchyType(value);
			properties.put(key, value);
		}
		else if (entry.getKey().equals("type")) {

			/*
			 * Values of type type differs from node to node In order to convert
			 * those values we have to check the type of operation
			 */

            if (cOprEnum == CalcOperationNodeEnum.MultiCallOpNodeData) {
                // cOprEnum is set only once a "__" key has been read. Gson's JsonObject keeps
                // insertion order, so a "type" entry that comes before the type key is stored
                // unconverted.
                value = CalcTypeConverters.MultiCallOpType.getMultiCallOpType(value);
            }
            else if (cOprEnum == CalcOperationNodeEnum.CalcScenarioTemplateOpNodeData) {
			    value = CalcTypeConverters.TemplateOpType.getTemplateOpType(value);
            }
            else if (cOprEnum == CalcOperationNodeEnum.TableWriterOpNodeData) {
			    value = CalcTypeConverters.TableWriterType.getTableWriterType(value);
            }
			// For any other operation type, or while the enum is still null, "type" is stored as
			// read.
			properties.put(key, value);
		}
		else {
			// All other primitive keys are stored as text, changed only by the quote replacement.
			properties.put(key, value);
		}
		
		
	}

	/**
	 * Called once per array element. An element of the wrong JSON kind for its key is dropped, a
	 * key not listed here is ignored, and repeated values are all kept.
	 */
	private void setArrayObject(Map.Entry<String, JsonElement> entry, JsonElement jElem) {

		// Adds one element of a json array to the list chosen by the entry's key
		if (entry.getKey().equals("joinAttributeVec")) {
			// JsonNull, object and array elements fail this check, so only strings, numbers and
			// booleans reach the list.
			if (jElem.isJsonPrimitive()) {
				String joinAttribute = jElem.getAsJsonPrimitive().getAsString();
				addJoinAttributeVector(joinAttribute);
			}
		} else if (entry.getKey().equals("exposedOutputVec")) {
			if (jElem.isJsonPrimitive()) {
				String exposedOutput = jElem.getAsJsonPrimitive().getAsString();
				addExposedOutputVector(exposedOutput);
			}

		} else if (entry.getKey().equals("excludeJoinAttributeVec")) {
			if (jElem.isJsonPrimitive()) {
				String excludeJoinAttribute = jElem.getAsJsonPrimitive().getAsString();
				addExcludeJoinAttribute(excludeJoinAttribute);
			}
		} else if (entry.getKey().equals("top")) {
			if (jElem.isJsonPrimitive()) {
				String topElement = jElem.getAsJsonPrimitive().getAsString();
				addTopElement(topElement);
			}
		} else if (entry.getKey().equals("baseObjects")) {
			if (jElem.isJsonPrimitive()) {
				String baseObj = jElem.getAsJsonPrimitive().getAsString();
				addBaseObject(baseObj);
			}
		} else if (entry.getKey().equals("placeholders")) {
			if (jElem.isJsonPrimitive()) {
				String placeHolder = jElem.getAsJsonPrimitive().getAsString();
				addPlaceHolder(placeHolder);
			}
		} else if (entry.getKey().equals("variableMappingVec")) {
			// Each object element becomes one sub-node through its own factory, appended in array
			// order.
			if (jElem.isJsonObject()) {
				JsonObject varJObj = jElem.getAsJsonObject();
				addVariableMappingNode(CalcVariableMappingNode.createCalcVariableMappingNode(varJObj));
			}
		} else if (entry.getKey().equals("unitConversionInfoVec")) {
			if (jElem.isJsonObject()) {
				JsonObject uniJObj = jElem.getAsJsonObject();
				addUnitConversionInfoNode(CalcUnitConversionInfoNode.createCalcUnitConversionInfoNode(uniJObj));
			}
		} else if (entry.getKey().equals("distinctScopeAttrVec")) {
			if (jElem.isJsonObject()) {
				JsonObject distScopObj = jElem.getAsJsonObject();
				// Distinct-scope elements use the attribute-vector factory of CalcAttributeNode
				// rather than a dedicated node type.
				ICalcAttributeNode node = CalcAttributeNode.createCalcAttributeVecNode(distScopObj);
				addDistinctScopeAttribute(node);
			}
		} else if (entry.getKey().equals("scalarParameterVec")) {
			if (jElem.isJsonObject()) {
				JsonObject scalarParamObj = jElem.getAsJsonObject();
				addScalarParameter(CalcScalarParameterNode.createCalcScalarParameterNode(scalarParamObj));
			}
		} else if (entry.getKey().equals("outputVec")) {
			if (jElem.isJsonObject()) {
				JsonObject outputObj = jElem.getAsJsonObject();
				addOutputNode(CalcOutputNode.createCalcOutputNode(outputObj));
			}
		} else if (entry.getKey().equals("partproviderInfoVec")) {
			if (jElem.isJsonObject()) {
				JsonObject partObj = jElem.getAsJsonObject();
				addPartProviderInfoNode(CalcPartProviderInfoNode.createCalcPartProviderInfoNode(partObj));
			}
		} else if (entry.getKey().equals("hierarchyInfoVec")) {
			if (jElem.isJsonObject()) {
				JsonObject hierObj = jElem.getAsJsonObject();
				addHierarchyInfoNode(CalcHierarchyInfoNode.createCalcHierarchyInfoNode(hierObj));
			}
		} 
		else if (entry.getKey().equals("constraintVec")) {
			if (jElem.isJsonObject()) {
				JsonObject constObj = jElem.getAsJsonObject();
				addConstraintNode(CalcConstraintNode.createCalcConstraintNode(constObj));
			}
		}
		else if (entry.getKey().equals("joinPathVec")) {
			if (jElem.isJsonObject()) {
				JsonObject joinPathObj = jElem.getAsJsonObject();
				addJoinPathNode(CalcJoinPathNode.createCalcJoinPathNode(joinPathObj));
			}
		}
		else if (entry.getKey().equals("lParameterVec")) {
			// Here each element must itself be an array. For example, [[a,b],[c]] yields two
			// sub-nodes, and any non-array element is skipped.
			if (jElem.isJsonArray()) {
				addLParameterNode(CalcLParameterSubNode.createCalcLParameterNode(jElem));
			}
		}

	}

	@Override
	protected void setProperties(JsonObject jObject) {

        try {

            // The map is created only if absent, so a second call merges into it and repeated keys
            // overwrite earlier values.
            if (properties == null) {
                properties = new HashMap<>();
            }

            Set<Map.Entry<String, JsonElement>> objSet = jObject.entrySet();
            Iterator<Map.Entry<String, JsonElement>> objItor = objSet.iterator();

            while (objItor.hasNext()) {

                Map.Entry<String, JsonElement> entry = objItor.next();

                // A JsonNull value is none of the three kinds, so it is skipped without a trace.
                if (entry.getValue().isJsonPrimitive()) {
                    setTypeVariable(entry);
                }
                else if (entry.getValue().isJsonObject()) {
                    // Nested objects under any other key are ignored.
                    if (entry.getKey().equals("properties")) {
                        JsonObject propJobj = entry.getValue().getAsJsonObject();
                        cPropertyNode = CalcPropertyNode.createCalcPropertyNode(propJobj);
                    }
                }
                else if (entry.getValue().isJsonArray()) {
                    // Each element is passed in order, so every list keeps the order of its JSON
                    // array.
                    Iterator<JsonElement> arrItor = entry.getValue().getAsJsonArray().iterator();

                    while (arrItor.hasNext()) {
                        JsonElement jElem = arrItor.next();
                        setArrayObject(entry, jElem);
                    }
                }
            }
        }
        catch(Exception ex)
        {
            // The exception is logged and swallowed. Entries handled before the failure stay in
            // place, and the rest of the object is not read.
            logger.error(ex.getMessage(), ex);
        }
	}

	@Override
	public boolean hasUnitConversionInfoNodes() {
		// Lists are created only inside their add method and filled at once, so a true result
		// means at least one element; the other list has-methods follow the same rule.
		if (unitConversionInfoNodes != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcUnitConversionInfoNode> getUnitConversionInfoNodes() {
		// Returns the live list, or null when no unit conversion info was added; the other list
		// getters behave the same way.
		return unitConversionInfoNodes;
	}

	@Override
	public void addUnitConversionInfoNode(ICalcUnitConversionInfoNode cUnitConversionInfoNode) {
		if (unitConversionInfoNodes == null) {
			unitConversionInfoNodes = new ArrayList<>();
		}
		unitConversionInfoNodes.add(cUnitConversionInfoNode);
	}

	@Override
	public boolean hasJoinAttributeVectors() {
		if (joinAttributeVectors != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getJoinAttributeVectors() {
		return joinAttributeVectors;
	}

	@Override
	public void addJoinAttributeVector(String joinAttribute) {
		if (joinAttributeVectors == null) {
			joinAttributeVectors = new ArrayList<>();
		}

		// No duplicate check; equal names are kept once per call, in call order.
		joinAttributeVectors.add(joinAttribute);
	}

	@Override
	public boolean hasVariableMappingNode() {
		if (variableMappingNodes != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcVariableMappingNode> getVariableMappingNodes() {
		return variableMappingNodes;
	}

	@Override
	public void addVariableMappingNode(ICalcVariableMappingNode cVariableMappingNode) {
		if (variableMappingNodes == null) {
			variableMappingNodes = new ArrayList<>();
		}

		variableMappingNodes.add(cVariableMappingNode);
	}

	@Override
	public boolean hasExposedOutputVectors() {
		if (exposedOutputVectors != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getExposedOutputVectors() {
		return exposedOutputVectors;
	}

	@Override
	public void addExposedOutputVector(String exposedOutput) {
		if (exposedOutputVectors == null) {
			exposedOutputVectors = new ArrayList<>();
		}

		exposedOutputVectors.add(exposedOutput);
	}

	@Override
	public boolean hasOperationProperties() {
		// False unless addOperationProperty has been called, because parsing never fills this map.
		if (operationProperties != null) {
			return true;
		}
		return false;
	}

	@Override
	public HashMap<String, String> getOperationProperties() {
		return operationProperties;
	}

	@Override
	public void addOperationProperty(String key, String value) {
		if (operationProperties == null) {
			operationProperties = new HashMap<>();
		}
		// A repeated key replaces the earlier value.
		operationProperties.put(key, value);
	}

	@Override
	public boolean hasOperationPropertyObject() {
		// True only if the JSON held an object under "properties".
		if (cPropertyNode != null) {
			return true;
		}
		return false;
	}

	@Override
	public ICalcPropertyNode getOperationPropertyObject() {
		return cPropertyNode;
	}

	@Override
	public boolean hasBaseObjects() {
		if (baseObjects != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getBaseObjects() {
		return baseObjects;
	}

	@Override
	public void addBaseObject(String baseObj) {
		if (baseObjects == null) {
			baseObjects = new ArrayList<>();
		}

		// Order follows the calls, which during parsing is the JSON array order.
		baseObjects.add(baseObj);
	}

	@Override
	public boolean hasDistinctScopeAttributeVectors() {
		if (distinctScopeAttributes != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcAttributeNode> getDistincScopeAttributeVectors() {
		return distinctScopeAttributes;
	}

	@Override
	public void addDistinctScopeAttribute(ICalcAttributeNode distinctScopeAttribute) {
		if (distinctScopeAttributes == null) {
			distinctScopeAttributes = new ArrayList<>();
		}

		// Attribute nodes are stored as built; no check is made on their contents.
		distinctScopeAttributes.add(distinctScopeAttribute);
	}

	@Override
	public boolean hasTopList() {
		if (topList != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getTopList() {
		return topList;
	}

	@Override
	public void addTopElement(String topElement) {
		if (topList == null) {
			topList = new ArrayList<>();
		}

		topList.add(topElement);
	}

	@Override
	public boolean hasExcludeJoinAttributeVectors() {
		if (excludeJoinAttributeVectors != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> getExcludeJoinAttributeVectors() {
		return excludeJoinAttributeVectors;
	}

	@Override
	public void addExcludeJoinAttribute(String excludeJoinAttribute) {
		if (excludeJoinAttributeVectors == null) {
			excludeJoinAttributeVectors = new ArrayList<>();
		}

		excludeJoinAttributeVectors.add(excludeJoinAttribute);
	}

	@Override
	public boolean hasScalarParameterVectors() {
		if (scalarParameters != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcScalarParameterNode> getScalarParameterVectors() {
		return scalarParameters;
	}

	@Override
	public void addScalarParameter(ICalcScalarParameterNode cScalarParameterNode) {
		if (scalarParameters == null) {
			scalarParameters = new ArrayList<>();
		}

		// Scalar parameter sub-nodes are appended in array order, one per object element.
		scalarParameters.add(cScalarParameterNode);
	}

	@Override
	public boolean hasOutputVectors() {
		if (outputNodes != null) {
			return true;
		}
		return false;
	}

	@Override
	public List<ICalcOutputNode> getOutputVectors() {
		return outputNodes;
	}

	@Override
	public void addOutputNode(ICalcOutputNode cOutputNode) {
		if (outputNodes == null) {
			outputNodes = new ArrayList<>();
		}

		// Output sub-nodes from "outputVec" are added here in array order.
		outputNodes.add(cOutputNode);
	}

	@Override
	public boolean hasNodeEnumType() {
		// True after any "__" key, known or not, since an unknown name still sets EtcOpNodeData.
		if (cOprEnum != null) {
			return true;
		}
		return false;
	}

	@Override
	public CalcOperationNodeEnum getNodeTypeEnum() {
		return cOprEnum;
	}

	@Override
	public void setNodeEnumType(CalcOperationNodeEnum oprEnum) {
		// Setting the enum after parsing does not reconvert a stored "type" value and does not
		// change nodeTypeName.
		cOprEnum = oprEnum;
	}

	@Override
	public boolean hasPlaceHolders() {
		if (placeHolders != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<String> getPlaceHolders() {
		return placeHolders;
	}
	
	@Override
	public void addPlaceHolder(String placeHolder) {
		if (placeHolders == null) {
			placeHolders = new ArrayList<>();
		}

		// Placeholder strings are kept in call order, duplicates included.
		placeHolders.add(placeHolder);
	}
	
	@Override
	public boolean hasPartProviderInfoVectors() {
		if (partProviderInfoNodes != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<ICalcPartProviderInfoNode> getPartProviderInfoVectors() {
		return partProviderInfoNodes;
	}
	
	@Override
	public void addPartProviderInfoNode(ICalcPartProviderInfoNode cPartProviderInfoNode) {
		if (partProviderInfoNodes == null) {
			partProviderInfoNodes = new ArrayList<>();
		}
		// Filled from "partproviderInfoVec", whose lowercase spelling must match the JSON key
		// exactly.
		partProviderInfoNodes.add(cPartProviderInfoNode);
	}
	
	@Override
	public boolean hasHierarchyInfoVectors() {
		if (hierarchyInfoNodes != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<ICalcHierarchyInfoNode> getHierarchyInfoVectors() {
		return hierarchyInfoNodes;
	}
	
	@Override
	public void addHierarchyInfoNode(ICalcHierarchyInfoNode cHierarchyInfoNode) {
		if (hierarchyInfoNodes == null) {
			hierarchyInfoNodes = new ArrayList<>();
		}
		// Hierarchy info sub-nodes come from object elements of "hierarchyInfoVec".
		hierarchyInfoNodes.add(cHierarchyInfoNode);
	}
	
	@Override
	public boolean hasConstraintVectors() {
		if (constraintNodes != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<ICalcConstraintNode> getConstraintVectors() {
		return constraintNodes;
	}
	
	@Override
	public void addConstraintNode(ICalcConstraintNode cConstraintNode) {
		if (constraintNodes == null) {
			constraintNodes = new ArrayList<>();
		}
		// Constraint sub-nodes come from object elements of "constraintVec", one per element.
		constraintNodes.add(cConstraintNode);
	}
	
	@Override
	public boolean hasJoinPathVectors() {
		if (joinPathNodes != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<ICalcJoinPathNode> getJoinPathVectors() {
		return joinPathNodes;
	}
	
	@Override
	public void addJoinPathNode(ICalcJoinPathNode cJoinPathNode) {
		if (joinPathNodes == null) {
			joinPathNodes = new ArrayList<>();
		}
		// Join path sub-nodes come from object elements of "joinPathVec", in array order.
		joinPathNodes.add(cJoinPathNode);
	}
	
	@Override
	public boolean hasLParameterVectors() {
		// True only after at least one inner array of "lParameterVec" has been turned into a
		// sub-node.
		if (lParameterSubNodes != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<ICalcLParameterSubNode> getLParameterVectors() {
		return lParameterSubNodes;
	}
	
	@Override
	public void addLParameterNode(ICalcLParameterSubNode cLParameterNode) {
		if (lParameterSubNodes == null) {
			lParameterSubNodes = new ArrayList<>();
		}
		// Each call adds one sub-node, which stands for a whole inner array rather than a single
		// value.
		lParameterSubNodes.add(cLParameterNode);
	}


}
