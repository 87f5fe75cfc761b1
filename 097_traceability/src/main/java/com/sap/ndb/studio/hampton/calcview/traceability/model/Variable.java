/*
 * Wraps a variable node together with the scenario model it belongs to, takes its name from that
 * node, and passes itself to the visitor's visit method so the visitor handles variables through
 * their own overload.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;

public class Variable implements NamedEntity, IVisited {
	
	private final CalculationScenarioModel scenario;
	private final CalcVariableNode varNode;
	
	public Variable ( CalculationScenarioModel scenario, CalcVariableNode varNode) {
		this.scenario = scenario;
		this.varNode = varNode;
	}
	
	public CalculationScenarioModel getScenario() {
		return scenario;
	}

	public CalcVariableNode getVarNode() {
		return varNode;
	}

	@Override
	public void accept(IVisitor visitor ) {
		visitor.visit( this );
	}
	
	@Override
	public String getName() {
		return varNode.getName(); 
	}
}
