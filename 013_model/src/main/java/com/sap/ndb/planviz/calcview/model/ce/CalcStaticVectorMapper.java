/*
 * Builds, for one calculation operation node, a map from a vector kind's node type name to the
 * collection of those vectors that the node holds. A single static method switches on the node's
 * type enum. It tests the kinds that type supports in a fixed priority order through the node's
 * has-methods, and stores the first kind found through the matching getter. Each call fills a
 * fresh map, so calls share no state, and any exception is logged rather than thrown.
 */
package com.sap.ndb.planviz.calcview.model.ce;

import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVectorNodeEnum;

import java.util.Collection;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the static mapping method and the logger that method writes to.
 */
public class CalcStaticVectorMapper {

	/**
	 * Receives the full exception with its stack trace when a node getter or the type switch
	 * fails.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcStaticVectorMapper.class.getName());

	// Maps the vector node name to its vectors; per node type only the first available vector kind is added
	@SuppressWarnings({ "deprecation", "rawtypes" })
	public static HashMap<String, Collection> getVectorMapper(ICalcOperationNode cOprNode) {
		
		// A new map on every call. Each switch case runs at most one put, so the result has zero
		// or one entry, and the containsKey guards always see an empty map.
		HashMap<String, Collection> vectorMapper = new HashMap<String, Collection>();
		// A null node, or a null type enum, throws NullPointerException at the switch, which the
		// catch below turns into an empty result.
		try{
			// Node types with no case here pass through the switch untouched and get an empty map.
			switch(cOprNode.getNodeTypeEnum()){
			// Placeholders win over variable mappings: a node with both returns only the
			// PLACE_HOLDERS key, and a node with only variable mappings returns
			// VARIABLE_MAPPING_VEC.
			case OlapDSNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				} else if(!vectorMapper.containsKey(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName()) && cOprNode.hasVariableMappingNode()){
					vectorMapper.put(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName(), cOprNode.getVariableMappingNodes());
				}
				break;
				
			// Distinct scope attribute vectors are tried first, then variable mappings, then
			// placeholder vectors as the last fallback.
			case JoinDSNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.DISTINCT_SCOPE_ATTR_VEC) && cOprNode.hasDistinctScopeAttributeVectors()){
					vectorMapper.put(CalcVectorNodeEnum.DISTINCT_SCOPE_ATTR_VEC.getNodeTypeName(), cOprNode.getDistincScopeAttributeVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName()) && cOprNode.hasVariableMappingNode()){
					vectorMapper.put(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName(), cOprNode.getVariableMappingNodes());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.PART_PROVIDER_INFO_VEC.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
				
			// Same priority as the OLAP data source case: placeholders first, variable mappings
			// second.
			case CalcScenarioDSNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName()) && cOprNode.hasVariableMappingNode()){
					vectorMapper.put(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName(), cOprNode.getVariableMappingNodes());
				}
				break;
				
			// Variable mappings are the only kind tried for hierarchy data sources.
			case HierarchyDSNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName()) && cOprNode.hasVariableMappingNode()){
					vectorMapper.put(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName(), cOprNode.getVariableMappingNodes());
				}
				break;
				
			case AnalyticDSNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
			// Output vectors are the only kind collected; the LLVM multiple-output case below does
			// the same.
			case MultipleOutputROpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.OUTPUT_VEC.getNodeTypeName()) && cOprNode.hasOutputVectors()){
					vectorMapper.put(CalcVectorNodeEnum.OUTPUT_VEC.getNodeTypeName(), cOprNode.getOutputVectors());
				}
				break;
				
			case CustomQueryOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
				
			// Only hierarchy info vectors are collected, while the plain aggregation-with-join
			// case below adds join path vectors as a fallback.
			case AggregationWithHierarchyJoinOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName()) && cOprNode.hasHierarchyInfoVectors()){
					vectorMapper.put(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName(), cOprNode.getHierarchyInfoVectors());
				}
				break;
				
			// Hierarchy info first, then join paths: a node with both yields just
			// HIERARCHY_INFO_VEC.
			case AggregationWithJoinOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName()) && cOprNode.hasHierarchyInfoVectors()){
					vectorMapper.put(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName(), cOprNode.getHierarchyInfoVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.JOIN_PATH_VEC.getNodeTypeName()) && cOprNode.hasJoinPathVectors()){
					vectorMapper.put(CalcVectorNodeEnum.JOIN_PATH_VEC.getNodeTypeName(), cOprNode.getJoinPathVectors());
				}
				
				break;
				
			case CustomMultipleOutputLLVMOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.OUTPUT_VEC.getNodeTypeName()) && cOprNode.hasOutputVectors()){
					vectorMapper.put(CalcVectorNodeEnum.OUTPUT_VEC.getNodeTypeName(), cOprNode.getOutputVectors());
				}
				break;
				
			// Unit conversion info is preferred over the top list, so the TOP key appears only
			// when the node has no unit conversion info.
			case AggregationOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.UNIT_CONVERSION_INFO_VEC.getNodeTypeName()) && cOprNode.hasUnitConversionInfoNodes()){
					vectorMapper.put(CalcVectorNodeEnum.UNIT_CONVERSION_INFO_VEC.getNodeTypeName(), cOprNode.getUnitConversionInfoNodes());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.TOP.getNodeTypeName()) && cOprNode.hasTopList()){
					vectorMapper.put(CalcVectorNodeEnum.TOP.getNodeTypeName(), cOprNode.getTopList());
				}
				break;
				
			// Join attribute vectors take priority; exclude-join attribute vectors are used only
			// when there are none.
			case JoinOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.JOIN_ATTRIBUTE_VEC.getNodeTypeName()) && cOprNode.hasJoinAttributeVectors()){
					vectorMapper.put(CalcVectorNodeEnum.JOIN_ATTRIBUTE_VEC.getNodeTypeName(), cOprNode.getJoinAttributeVectors());
				}else 
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.EXCLUDE_JOIN_ATTRIBUTE_VEC.getNodeTypeName()) && cOprNode.hasExcludeJoinAttributeVectors()){
					vectorMapper.put(CalcVectorNodeEnum.EXCLUDE_JOIN_ATTRIBUTE_VEC.getNodeTypeName(), cOprNode.getExcludeJoinAttributeVectors());
				}
				break;
				
			// Longest chain: top list, part provider info, hierarchy info, then placeholders. For
			// example, a node with no top list but with both part provider and hierarchy info
			// yields only PART_PROVIDER_INFO_VEC.
			case MultiproviderOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.TOP.getNodeTypeName()) && cOprNode.hasTopList()){
					vectorMapper.put(CalcVectorNodeEnum.TOP.getNodeTypeName(), cOprNode.getTopList());
				}else 
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PART_PROVIDER_INFO_VEC.getNodeTypeName()) && cOprNode.hasPartProviderInfoVectors()){
					vectorMapper.put(CalcVectorNodeEnum.PART_PROVIDER_INFO_VEC.getNodeTypeName(), cOprNode.getPartProviderInfoVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName()) && cOprNode.hasHierarchyInfoVectors()){
					vectorMapper.put(CalcVectorNodeEnum.HIERARCHY_INFO_VEC.getNodeTypeName(), cOprNode.getHierarchyInfoVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
				
			// Exposed output vectors come before variable mappings.
			case CalcScenarioTemplateOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.EXPOSED_OUTPUT_VEC.getNodeTypeName())  && cOprNode.hasExposedOutputVectors()){
					vectorMapper.put(CalcVectorNodeEnum.EXPOSED_OUTPUT_VEC.getNodeTypeName(), cOprNode.getExposedOutputVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName()) && cOprNode.hasVariableMappingNode()){
					vectorMapper.put(CalcVectorNodeEnum.VARIABLE_MAPPING_VEC.getNodeTypeName(), cOprNode.getVariableMappingNodes());
				}
				break;
				
			case CustomTOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
				
			// Join path vectors come before constraint vectors.
			case OlapOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.JOIN_PATH_VEC.getNodeTypeName()) && cOprNode.hasJoinPathVectors()){
					vectorMapper.put(CalcVectorNodeEnum.JOIN_PATH_VEC.getNodeTypeName(), cOprNode.getJoinPathVectors());
				}else if(!vectorMapper.containsKey(CalcVectorNodeEnum.CONSTRAINT_VEC.getNodeTypeName()) && cOprNode.hasConstraintVectors()){
					vectorMapper.put(CalcVectorNodeEnum.CONSTRAINT_VEC.getNodeTypeName(), cOprNode.getConstraintVectors());
				}
				break;
				
			// Unit conversion info is the only kind tried here, unlike the aggregation case, which
			// also falls back to the top list.
			case ProjectionOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.UNIT_CONVERSION_INFO_VEC.getNodeTypeName()) && cOprNode.hasUnitConversionInfoNodes()){
					vectorMapper.put(CalcVectorNodeEnum.UNIT_CONVERSION_INFO_VEC.getNodeTypeName(), cOprNode.getUnitConversionInfoNodes());
				}
				break;
				
			// Like the custom query and custom T cases, this collects only placeholders.
			case CustomCppOpNodeData:
				if(!vectorMapper.containsKey(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName()) && cOprNode.hasPlaceHolders()){
					vectorMapper.put(CalcVectorNodeEnum.PLACE_HOLDERS.getNodeTypeName(), cOprNode.getPlaceHolders());
				}
				break;
			}

		}catch(Exception ex){
			// Passing the exception as well as its message keeps the stack trace. The method then
			// goes on to return the map, which is still empty because no put completes before a
			// throw.
			logger.error(ex.getMessage(), ex);
		}
		// Empty when the type has no case, when the node has none of its type's kinds, or when an
		// exception was caught; otherwise exactly one entry.
		return vectorMapper;
	}

}
