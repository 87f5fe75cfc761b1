/*
 * Bundles a transaction with the arrow and label figure drawn for it, so the three can be passed
 * around and looked up as one value. It only holds the references given to its constructor.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

public class WorkflowTransactionFigurePack {

	private final WorkflowTransaction transaction;

	private final WorkflowArrow arrow;

	private final WorkflowTransactionLabelFigure label;

	public WorkflowTransactionFigurePack(
			final WorkflowTransaction transaction, final WorkflowArrow arrow,
			final WorkflowTransactionLabelFigure label) {
		this.transaction = transaction;
		this.arrow = arrow;
		this.label = label;
	}

	public WorkflowTransaction getTransaction() {
		return transaction;
	}

	public WorkflowArrow getArrow() {
		return arrow;
	}

	public WorkflowTransactionLabelFigure getLabel() {
		return label;
	}

}
