/*
 * Records, for one operation, the scenario and entity it traces back to, optionally with the SQL
 * query and create-view statement taken from debug data. Runtime debug data supplies all four
 * values. Design-time debug data supplies only the node name, with the model's qualified name as
 * the scenario and a null query and statement. copy derives a variant with another entity name.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;

public class TraceabilityInfo {

    private static final String KEY_SQL_QUERY = "sql_query";
    private static final String KEY_CREATE_STMT = "create_view";
	private static final String KEY_NODE_NAME = "nodeName";

    private final OperationNode opNode;
	private final String scenarioName;
	private final String entityName;
    private final String nodeQuery;
    private final String createViewStatement;

	protected TraceabilityInfo(OperationNode opNode, String scenarioName, String entityName, String nodeQuery,
			String createViewStatement) {
		this.opNode = opNode;
		this.scenarioName = scenarioName;
		this.entityName = entityName;
        this.nodeQuery = nodeQuery;
        this.createViewStatement = createViewStatement;
	}

	/**
	 * The query and statement come from the 'sql_query' and 'create_view' properties, while Utils
	 * derives the scenario and entity names.
	 */
	public TraceabilityInfo(OperationNode opNode, ICalcDebugRuntimeNodeDataInfoNode drnd) {
        this(opNode, Utils.getScenarioName(drnd), Utils.getOriginalNodeName(drnd),
                drnd.getPropertyValueByName(KEY_SQL_QUERY), drnd.getPropertyValueByName(KEY_CREATE_STMT));
	}

	public TraceabilityInfo(OperationNode opNode, ICalcDebugNodeDataInfoNode dnd) {
		this(opNode, opNode.getScenario().getQualifiedName(), dnd.getPropertyValueByName(KEY_NODE_NAME), null, null);
	}

	/**
	 * A null entityName keeps the current one; everything else, including the operation, carries
	 * over unchanged.
	 */
	public TraceabilityInfo copy(String entityName) {
		return new TraceabilityInfo(opNode, scenarioName, entityName != null ? entityName : this.entityName, nodeQuery,
                createViewStatement);
	}

	public String getScenarioName() {
		return this.scenarioName;
	}

	public String getEntityName() {
		return this.entityName;
	}

	public OperationNode getOpNode() {
		return opNode;
	}

    public String getNodeQuery() {
        return nodeQuery;
    }

    public String getCreateViewStatement() {
        return this.createViewStatement;
    }

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("[scenario=").append(scenarioName).append(",entity=").append(entityName);
        sb.append(",query=").append(this.nodeQuery).append(",create view stmt=").append(this.createViewStatement);
		return sb.toString();
	}
}
