/*
 * Names the data source an operation reads and classifies it by that operation's node type; its
 * name and reference are the same string. isReference is true when the type is
 * CalcScenarioDSNodeData or CalcScenarioTemplateOpNodeData.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;

public class Source implements NamedEntity {
	private final OperationNode opNode;
	private final String refName;

	protected Source(OperationNode opNode, String refName) {
		this.opNode = opNode;
		this.refName = refName;
	}

	public String getReference() {
		return this.refName;
	}

	public CalcOperationNodeEnum getOperationType() {
		return this.opNode.getOperationType();
	}

	public OperationNode getNode() {
		return this.opNode;
	}

	@Override
	public String toString() {
		// Prints the name followed by the operation type in parentheses; String.valueOf prints
		// 'null' instead of failing when the name is null.
		return new StringBuilder(String.valueOf(getName())).append(" (").append(this.getOperationType()).append(")").toString();
	}

	@Override
	public String getName() {
		return this.refName;
	}

	public boolean isTableFunction() {
		return this.getOperationType().equals(CalcOperationNodeEnum.CalcScenarioTemplateOpNodeData);
	}

	public boolean isDBTable() {
		return this.getOperationType().equals(CalcOperationNodeEnum.TableDSNodeData);
	}
	
	public boolean isCalculationScenario(){
		return this.getOperationType().equals(CalcOperationNodeEnum.CalcScenarioDSNodeData);
	}
	
	public boolean isReference(){
		return isCalculationScenario() || isTableFunction();
		}
}
