/*
 * Callback set for walking the model, with one visit method per visited model type.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

public interface IVisitor {
	void visit(CalculationScenarioModel model);
	void visit(OperationNode node);
	void visit(Input input);
	void visit(Attribute attribute);
	void visit(Variable variable);
}
