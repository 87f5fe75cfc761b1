/*
 * Immutable record of one data transfer in the workflow: an id, a pair of timestamps, a pair of
 * workflow groups held as its flow, and an amount with its unit. It can be selected as an operator
 * through its id.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;

import java.sql.Timestamp;

public class WorkflowTransaction implements IOperatorSelectable {

	private final String id;

	/**
	 * First is the start and second the end, as WorkflowTransactionLabelFigure and
	 * WorkflowUpdateInformation read them.
	 */
	private final Dual<Timestamp> executionTime;

	private final long dataAmount;

	private final String dataUnit;

	private final Dual<WorkflowGroup> flow;

	public WorkflowTransaction(
			final String id, final Dual<Timestamp> executionTime, final Dual<WorkflowGroup> flow,
			final long dataAmount, final String dataUnit) {
		this.id = id;
		this.executionTime = executionTime;
		this.flow = flow;
		this.dataAmount = dataAmount;
		this.dataUnit = dataUnit;
	}

	public String getId() {
		return id;
	}

	public Dual<Timestamp> getExecutionTime() {
		return executionTime;
	}

	public Dual<WorkflowGroup> getFlow() {
		return flow;
	}

	public long getDataAmount() {
		return dataAmount;
	}

	public String getDataUnit() {
		return dataUnit;
	}

	@Override
	public String getOperatorId() {
		return getId();
	}

}
