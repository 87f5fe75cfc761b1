/*
 * Pairs each vector kind with the exact camelCase key string that names it. getNodeTypeName
 * returns that key, so parsing code can tell which kind of vector an entry holds.
 * FREE_STYLE_ATTRIBUTE_VEC and QUERY_ENTRY_VEC cover the keys for the sub-elements that
 * query-entry and free-style attribute nodes model.
 */
package com.sap.ndb.planviz.calcview.model.calcnode;

public enum CalcVectorNodeEnum {

		INPUT_VEC( 				"inputVec" ),
		DATA_INPUT_VEC( 		"dataInputVec" ),
		ATTRIBUTE_VEC( 			"attributeVec" ),
		SORT_ATTRIBUTE_VEC( 	"sortAttrVec" ),
		MAPPING_VEC( 			"mappingVec" ),
		PLACE_HOLDERS( 			"placeholders" ),
		VARIABLE_MAPPING_VEC(	"variableMappingVec" ),
		DISTINCT_SCOPE_ATTR_VEC("distinctScopeAttrVec" ),
		JOIN_ATTRIBUTE_VEC( 	"joinAttributeVec" ),
		UNIT_CONVERSION_INFO_VEC("unitConversionInfoVec" ),
		EXCLUDE_JOIN_ATTRIBUTE_VEC( "excludeJoinAttributeVec" ),
		PART_PROVIDER_INFO_VEC(	"partproviderInfoVec" ),
		HIERARCHY_INFO_VEC(		"hierarchyInfoVec" ),
		SCALAR_PARAMETER_VEC(	"scalarParameterVec" ),
		INPUT_TRANSFER_TYPE_VEC("inputTransferTypeVec" ),
		JOIN_CONDITION_VEC(		"joinConditionVec" ),
		EXPOSED_OUTPUT_VEC( 	"exposedOutputVec" ),
		RECURSION_TEMP_INPUTS( 	"recursionTempInputs" ),
		RECURSION_PARTITION_INPUTS( "recursionPartitionInputs" ),
		L_PARAMETER_VEC( 		"lParameterVec" ),
		OUTPUT_VEC( 			"outputVec" ),
		SPLIT_INPUT_VEC( 		"splitInputVec" ),
		BASE_ATTRIBUTE_VEC( 	"baseAttributeVec" ),
		VIEW_ATTRIBUTE_VEC( 	"viewAttributeVec" ),
		JOIN_PATH_VEC( 			"joinPathVec" ),
		INPUT_TYPE_VEC( 		"inputTypeVec" ),
		CONSTRAINT_VEC( 		"constraintVec" ),
		HIERARCHY_TABLE_VEC(	"hierarchyTableVec" ),
		NOT_PUSHABLE_CONSTANT_MAPPING_SET(	"notPushableConstantMappingSet" ),
		REMOVE_ATTRIBUTE_VEC( 	"removeAttrVec" ),
		INVISIBLE_ATTRIBUTE_VEC("invisibleAttrVec" ),
		/**
		 * KEY_ATTRIBUTE_VEC and KEY_ATTR_VEC carry different key strings and count as separate
		 * kinds.
		 */
		KEY_ATTRIBUTE_VEC(		"keyAttributeVec" ),
		KEY_ATTR_VEC( 			"keyAttrVec" ),
		DEPENDENT_ATTRIBUTE_VEC("dependentAttrVec" ),
		SOURCE_LINES( 			"sourceLines" ),
		FILTER_MAPPING_VEC( 	"filterMappingVec" ),
		DEFAULT_RULE_VEC(		"defaultRuleVec" ),
		EVAL_RULE_VEC( 			"evalRuleVec" ),
		QE_RESTRICTION( 		"qeRestriction" ),
		EXCEPTION_AGGR_REF_ATTRIBUTE_VEC( "exceptionAggrRefAttrVec" ),

		FREE_STYLE_ATTRIBUTE_VEC( 	"freestyleAttrVec" ),
		QUERY_ENTRY_VEC( 			"queryEntryVec" ),

		TOP( "top" );

		/**
		 * No setter exists for this field, so each constant keeps the key set in its constructor.
		 */
		private String vectorTypeName;

		CalcVectorNodeEnum( String vectorTypeName ){

			this.vectorTypeName = vectorTypeName;
		}

		/**
		 * Despite the method name, this returns the vector key string given to the constructor.
		 */
		public String getNodeTypeName(){

			return vectorTypeName;
		}

}
