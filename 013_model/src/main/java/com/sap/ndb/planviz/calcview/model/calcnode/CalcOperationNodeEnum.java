/*
 * Lists the data-source and operator node kinds, each paired with a double-underscore marker
 * string. The strings have the same form as the JSON keys that the node parsers record as
 * nodeTypeName. getNodeTypeName exposes the marker so code can look up the kind for a parsed node.
 * Because the marker is held in a mutable field, setNodeTypeName changes it for every user of that
 * constant.
 */
package com.sap.ndb.planviz.calcview.model.calcnode;

public enum CalcOperationNodeEnum {

	// Data source
	OlapDSNodeData( "__OlapDSNodeData__" ),
	JoinDSNodeData( "__JoinDSNodeData__" ),
	TableDSNodeData( "__TableDSNodeData" ),
	GeometryDSNodeData( "__GeometryDSNodeData__" ),
	EmptyDSNodeData( "__EmptyDSNodeData__" ),
	ItabDSNodeData( "__ItabDSNodeData__" ),
	CalcScenarioDSNodeData( "__CalcScenarioDSNodeData__" ),
	HierarchyDSNodeData( "__HierarchyDSNodeData__" ),
	SqlDSNodeData( "__SqlDSNodeData__" ),
	AnalyticDSNodeData( "__AnalyticDSNodeData__" ),

	PythonScriptOpNodeData( "__PythonScriptOpNodeData__" ),
	CustomJavaScriptOpNodeData( "__CustomJavaScriptOpNodeData__" ),
	ROpNodeData( "__ROpNodeData__" ),
	MultipleOutputROpNodeData( "__MultipleOutputROpNodeData__" ),
	SqlOpNodeData( "__SqlOpNodeData__" ),
	CustomQueryOpNodeData( "__CustomQueryOpNodeData__" ),


	// Hash map aggregation template
	AggrHashMapOlapSearchOpNodeData( "__AggrHashMapOlapSearchOpNodeData__" ),
	AggrHashMapPostAggregateOpNodeData( "__AggrHashMapPostAggregateOpNodeData__" ),
	AggrHashMapExpressionOpNodeData( "__AggrHashMapExpressionOpNodeData__" ),
	AggrHashMapBuildResultOpNodeData( "__AggrHashMapBuildResultOpNodeData__" ),

	AggregationWithHierarchyJoinOpNodeData( "__AggregationWithHierarchyJoinOpNodeData__" ),
	AggregationWithJoinOpNodeData( "__AggregationWithJoinOpNodeData__" ),
	HierarchyNavigateOpNodeData( "__HierarchyNavigateOpNodeData__" ),
	HierarchyReadPropertiesOpNodeData( "__HierarchyReadPropertiesOpNodeData__" ),


	CustomLLVMOpNodeData( "__CustomLLVMOpNodeData__" ),
	CustomMultipleOutputLLVMOpNodeData( "__CustomMultipleOutputLLVMOpNodeData__" ),
	MapOpNodeData( "__MapOpNodeData__" ),
	ReduceOpNodeData( "__ReduceOpNodeData__" ),

	UnionOpNodeData( "__UnionOpNodeData__" ),
	VerticalUnionOpNodeData( "__VerticalUnionOpNodeData__" ),
	IntersectOpNodeData( "__IntersectOpNodeData__" ),
	MinusOpNodeData( "__MinusOpNodeData__" ),
	ExceptionOpNodeData( "__ExceptionOpNodeData__" ),
	DistinctOpNodeData( "__DistinctOpNodeData__" ),
	ConvertDatatypeOpNodeData( "__ConvertDatatypeOpNodeData__" ),
	AggregationOpNodeData( "__AggregationOpNodeData__" ),
	JoinOpNodeData( "__JoinOpNodeData__" ),
	MultiproviderOpNodeData( "__MultiproviderOpNodeData__" ),

	MultiCallOpNodeData( "__MultiCallOpNodeData__" ),
	CalcScenarioTemplateOpNodeData( "__CalcScenarioTemplateOpNodeData__" ),
	CustomTOpNodeData( "__CustomTOpNodeData__" ),
	CacheOpNodeData( "__CacheOpNodeData__" ),
	ConditionOpNodeData( "__ConditionOpNodeData__" ),
	SplitMergeOpNodeData( "__SplitMergeOpNodeData__" ),
	TableWriterOpNodeData( "__TableWriterOpNodeData__" ),
	TopOpNodeData( "__TopOpNodeData__" ),
	OlapOpNodeData( "__OlapOpNodeData__" ),
	ProjectionOpNodeData( "__ProjectionOpNodeData__" ),
	NJoinOpNodeData( "__NJoinOpNodeData__" ),
	QoOpNodeData( "__QoOpNodeData__" ),
	UnitConversionOpNodeData( "__UnitConversionOpNodeData__" ),
	CustomCppOpNodeData( "__CustomCppOpNodeData__" ),
	BoundaryOpNodeData( "__BoundaryOpNodeData__" ),

	EtcOpNodeData( "" );

	/**
	 * This field is not final because setNodeTypeName can replace it after the enum is
	 * initialised.
	 */
	private String nodeTypeName;

	/**
	 * Each constant's marker is fixed here when the enum class loads.
	 */
	CalcOperationNodeEnum( String nodeTypeName ){

		this.nodeTypeName = nodeTypeName;
	}

	public String getNodeTypeName(){

		return nodeTypeName;
	}

	/**
	 * Enum constants are single shared instances, so a value set here is seen by all code using
	 * the constant for the rest of the JVM's life, and any lookup that matches by marker string
	 * changes with it.
	 */
	public void setNodeTypeName(String nodeTypeName) {
		this.nodeTypeName = nodeTypeName;
	}

}
