package com.sap.ndb.planviz.model.xmlobject;

/**
 * The table version 1<br>
 * Predefined XML statement types for Plan Visualizer.<br>
 * {@link #getXmlTypeString()}
 *
 *
 */
public enum XmlTagType {
	// 0. Document
	/** PlanDocument Root. Contains important information. */
	PLAN("Plan"),

	/** System version information. */
	SYSTEM_VERSION("SystemVersion"),

	/** Contains SQL query. A child of {@link #PLAN} */
	SQL("SQL"),

	/** Contains compile time(optimization time). Internal use only. A child of {@link #PLAN} */
	COMPILE_TIME("CompileTime"),

	/** Compile summary */
	COMPILE_SUMMARY("CompileSummary"),

	/** Statement statistics */
	STMT_STATS("StmtStats"),

	/** Statement memory statistics */
	STMT_MEM_STATS("StmtMemStats"),

	/** Contains the start relation of the query. A child of {@link #PLAN} */
	ROOT_RELATION("RootRelation"),

	/** Contains relation information.  A child of {@link #ROOT_RELATION} */
	RELATION("Relation"),

	/** Contains operator name. A child of {@link #RELATION} */
	NAME("Name"),

	/** Contains query execute schema name information. A child of {@link #RELATION} */
	SCHEMA("Schema"),

	/** Contains the raw optimizer summary information */
	SUMMARY("Summary"),

	/** Node catalog name. A child of {@link #RELATION} */
	OBJECT_NAME("ObjectName"),

	/** Contains additional information of object. Only exists in TABLE RELATION. A child of {@link #RELATION} */
	TABLE_TYPE("TableType"),

	/** Contains additional information of object. Only exists in TABLE RELATION. A child of {@link #RELATION} */
	LOCATION("Location"),

	/**
	 * <p>
	 * The ID of Relation. Internal use only.<br>
	 * A child of {@link #RELATION}. A grandchild of {@link #ROOT_RELATION}.
	 * </p>
	 * <p>
	 * e.g. &lt;RelId&gt;2&lt;/RelId&gt;
	 * </p>
	 */
	REL_ID("RelId"),

	/** Materialize Columns of node/relation. A child of {@link #RELATION} */
	MATERIALIZE_COLUMNS("MaterializeColumns"),

	/** Materialize Columns of node/relation. A child of {@link #MATERIALIZE_COLUMNS} */
	MATERIALIZE_COLUMN("Column"),

	/** Offset in table storage format **/
	ATTR_OFFSET("Offset"),

	/** Name of materialized column: A attribute of {@link #MATERIALIZE_COLUMN} */
	ATTR_M_NAME("Name"),

	/** Related Relation ID of materialized column: A attribute of {@link #MATERIALIZE_COLUMN} */
	ATTR_M_REL_ID("RelId"),

	/** Related Column ID of materialized column: A attribute of {@link #MATERIALIZE_COLUMN} */
	ATTR_M_COL_ID("ColId"),

	/** Related Columns of node/relation. A child of {@link #RELATION} */
	RELATED_COLUMNS("RelatedColumns"),

	/** Related Columns of node/relation. A child of {@link #RELATED_COLUMNS} */
	RELATED_COLUMN("Column"),

	/** Name of related column: A attribute of {@link #RELATED_COLUMN} */
	ATTR_R_NAME("Name"),

	/** Related Relation ID of related column: A attribute of {@link #RELATED_COLUMN} */
	ATTR_R_REL_ID("RelId"),

	/** Related Column ID of related column: A attribute of {@link #RELATED_COLUMN} */
	ATTR_R_COL_ID("ColId"),

	/** Type of related column: A attribute of {@link #RELATED_COLUMN} */
	ATTR_R_TYPE("Type"),

	/** Contains Estimated Cost Information. A child of {@link #PLAN} */
	ESTIMATED_COST("EstimatedCost"),

	/** A Child of {@link #COMPILE_TIME}. */
	START("Start"),

	/** A Child of {@link #COMPILE_TIME}. */
	END("End"),

	/** A Child of {@link #START} or {@link #END}. */
	TIMESTAMP("Timestamp"),

	/** A attribute of {@link #COMPILE_TIME}. Internal use only.<br> */
	ATTR_THREAD_ID("ThreadId"),

	/**
	 * A attribute of {@link #COMPILE_TIME}. Internal use only.<br>
	 *
	 * pre-predecessors excluded
	 **/
	EXCLUSIVE("Exclusive"),

	/**
	 * A attribute of {@link #COMPILE_TIME}. Internal use only.<br>
	 *
	 * pre-predecessors included
	 **/
	INCLUSIVE("Inclusive"),

	/** A Child of {@link #COMPILE_TIME}. Internal use only.< */
	TIMESTAMPS("Timestamps"),

	/** A Child of {@link #TIMESTAMPS}. Internal use only.< */
	THREAD("thread"),

	/**
	 * Contains the execution time information of query.<br>
	 * A child of {@link #PLAN}
	 */
	EXECUTION_TIME("ExecutionTime"),

	/**
	 * Contains the total memory usage of query.<br>
	 * A child of {@link #PLAN}
	 */
	MEMORY_USAGE("MemoryUsage"),

	/**
	 * Maximum memory allocated in bytes: {@link #MEMORY_USAGE}
	 */
	MAX("Max"),

	/**
	 * Kernel CPU time in milliseconds: {@link #EXECUTION_TIME}
	 */
	KERNEL_CPU_TIME("KernelCPUTime"),

	/**
	 * Unit attribute of a time string: {@link #KERNEL_CPU_TIME}
	 */
	ATTR_UNIT("Unit"),

	/**
	 * User CPU time in seconds: {@link #EXECUTION_TIME}
	 */
	USER_CPU_TIME("UserCPUTime"),

	/**
	 * Communication time: {@link #EXECUTION_TIME}
	 */
	COMMUNICATION_TIME("CommunicationTime"),

	/**
	 * Measuring information. A child {@link #NODE}, {@link #EXECUTION_TIME} and etc...
	 */
	STATISTICS("Statistics"),

	/** A child of {@link #STATISTICS}. */
	MEASURE("Measure"),

	/** A attribute of {@link #MEASURE} and child of {@link #EXECUTED_OUTPUT_CARDINALITY} and {@link #ESTIMATED_OUTPUT_CARDINALITY} */
	ATTR_LABEL("Label"),

	/** A attribute of {@link #MEASURE} and child of {@link #EXECUTED_OUTPUT_CARDINALITY} and {@link #ESTIMATED_OUTPUT_CARDINALITY} */
	ATTR_FRACTION_DIGITS("FractionDigits"),

	/** A child of {@link #NODE} */
	ESTIMATED_OUTPUT_CARDINALITY("EstimatedOutputCardinality"),

	/** A child of {@link #NODE} */
	ENGINE_TYPE("EngineType"),

	/** A child of {@link #NODE} */
	EXECUTION_TYPE("ExecutionType"),

	/** A child of {@link #DETAILS} for table operators */
	TABLES_INVOLVED("TablesInvolved"),


	/**
	 *
	 * Contains the additional information of the relation.<br>
	 * A child of {@link #RELATION}
	 */
	DETAILS("Details"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in TABLE RELATION. */
	INTERMEDIATE_RESULT_TABLE("IntermediateResultTable"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in TABLE RELATION. */
	TABLE_INFORMATION("TableInformation"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in BASERESULT RELATION. */
	INFOS("Infos"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in BASERESULT RELATION. */
	COST_INFO("CostInfo"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in BASERESULT RELATION. */
	THREAD_INFO("ThreadInfo"),

	/** A detail information. A child of {@link #DETAILS}. Only exists in BASERESULT RELATION. */
	HISTOGRAM_INFO("HistogramInfo"),

	/** A attribute of {@link #IS_FIRST_TRUE_TABLE} */
	HAS_REQ_ATTR("HasReqAttrs"),

	/** A attribute of {@link #IS_FIRST_TRUE_TABLE} */
	IS_MATERIALIZED("IsMaterialized"),

	/** A attribute of {@link #IS_FIRST_TRUE_TABLE} */
	IS_FIRST_TRUE_TABLE("IsFirstTrueTable"),

	/** A child of a {@link #NODE} */
	CHILD("Child"),

	/** A attribute of {@link #NODE}. Table operator's name. */
	CONNECTOR_ID("ConnectorId"),

	/** A attribute of {@link #NODE}. Table operator's name. */
	CONNECTOR_NAME("ConnectorName"),

	/** Executed output cardinality. A child node of {@link #NODE}. */
	EXECUTED_OUTPUT_CARDINALITY("ExecutedOutputCardinality"),


	/** A child of {@link #NODE_BUFFER_STATISTICS} and {@link #EDGE_BUFFER_STATISTICS} */
	PAYLOAD("Payload"),

	/** A child of {@link #NODE_OPERATOR_STATISTICS} */
	FETCH_CALL_COUNT("FetchCallCount"),

	/** A child of {@link #NETWORK_IO_STATISTICS} */
	NETWORK_TRANSFER_DATA("NetworkTransferData"),

	/** A child of {@link #NETWORK_IO_STATISTICS} */
	WAIT_FOR("WaitFor"),

	/** A attribute of {@link #RELATION}. The relation belongs to Join Specification of Join Node */
	JOIN_SPEC_ID("JoinSpecId"),

	/** Alternatives of the plan */
	ALTERNATIVE("Alternative"),

	/** Logical plan */
	LOGICAL_PLAN("LogicalPlan"),

	/** Column plan */
	COLUMN_PLAN("ColumnPlan"),

	/** Row plan */
	ROW_PLAN("RowPlan"),

	/* Inner plans */
	INNER_PLANS("InnerPlans"),

	/**
	 * Attribute for logical nodes. Identifies the node.
	 */
	ATTR_ID("ID"),

	/**
	 * Attribute for logical nodes. Identifies the node type.
	 */
	ATTR_TYPE_ID("TypeID"),

	/**
	 * Attribute for logical nodes. Identifies the node type name.
	 */
	ATTR_TYPE_NAME("TypeName"),

	/**
	 * Attribute for logical nodes. Indicates if node was pruned during plan optimization.
	 */
	ATTR_PRUNED("Pruned"),

	/**
	 * Attribute for logical nodes. Indicates if node is choosen as optimal version by the plan optimization.
	 */
	ATTR_OPTIMAL("Optimal"),

	/**
	 * Attribute for logical nodes.
	 */
	@SuppressWarnings("javadoc")
	ATTR_INTERNAL_BUFFER_ID("InternalBufferId"),

	/**
	 * Attribute for logical nodes. Indicates that a node is not visible to end users.
	 */
	@SuppressWarnings("javadoc")
	ATTR_DISCARDED("Discarded"),

	/**
	 * Attribute for logical nodes. Depending on the type of the node the attribute has different meanings.
	 */
	@SuppressWarnings("javadoc")
	ATTR_STATUS("Status"),

	/**
	 * Attribute for logical nodes. Indicates that an intermediate result is available for an operator.
	 */
	@SuppressWarnings("javadoc")
	ATTR_INTERMEDIATE_RESULT("HasIntermediateResult"),

	/**
	 * Attribute for logical nodes. Indicates that a node is highlighted during overview rendering.
	 */
	ATTR_HIGHLIGHTED("Highlighted"),

	/**
	 * Attribute for logical nodes. Indicates a node of the physical plan
	 */
	@SuppressWarnings("javadoc")
	ATTR_PHYSICAL("Physical"),

	/**
	 * Attribute for logical nodes. Indicates the JobExecutionEngine mode.
	 */
	@SuppressWarnings("javadoc")
	ATTR_ENGINE_MODE("EngineMode"),

	/**
	 * Attribute for logical nodes.
	 */
	@SuppressWarnings("javadoc")
	ATTR_TYPE("Type"),

	/**
	 * Attribute for logical nodes
	 */
	@SuppressWarnings("javadoc")
	ATTR_REVISION("Revision"),

	/**
	 * Attribute for logical nodes. Indicates if an operation has an exception which might have an impact on the plan.
	 */
	@SuppressWarnings("javadoc")
	ATTR_HASEXCEPTION("HasException"),

	/**
	 * Attribute for logical nodes. Position of the node in a sequence of nodes. or in the physical list of plans.
	 */
	ATTR_SEQUENCE("Sequence"),

	/**
	 * Attribute for directedge. Displays which rule caused the dependency between both nodes
	 */
	@SuppressWarnings("javadoc")
	ATTR_RULE("Rule"),

	/**
	 * Referenced plans
	 */
	REFERENCED_PLANS("ReferencedPlans");

	/**
	 * Several constants share one string. NAME, ATTR_M_NAME and ATTR_R_NAME are all "Name", and
	 * RelId, Column, ColId and Type repeat likewise. A lookup by string cannot tell them apart;
	 * only the enclosing element decides which one is meant.
	 */
	private String xmlType;

	XmlTagType(String xmlType) {
		this.xmlType = xmlType;
	}

	/**
	 * Returns type string set on this object.
	 *
	 * @return
	 */
	public String getXmlTypeString() {
		// Serves both as an element name, through equals(), and as an attribute key, through
		// XmlStartTag.getValue() and hasValue().
		return xmlType;
	}

	/**
	 * Compares XMLTypeString to XMLStringObj's tag name.
	 *
	 * @param xmlObj
	 * @return true if XMLTypeString and XMLStringObj's tag name are same.
	 *         false if not.
	 */
	public boolean equals(IXmlObject xmlObj) {
		// Overloads Object.equals instead of overriding it, so it is chosen only when the
		// argument's static type is IXmlObject. The comparison is case-sensitive. It throws for
		// null and for XmlContents, whose getTagName() throws. Constants sharing a string all
		// match the same tag, e.g. MATERIALIZE_COLUMN and RELATED_COLUMN both match <Column>.
		return getXmlTypeString().equals(xmlObj.getTagName());
	}
}
