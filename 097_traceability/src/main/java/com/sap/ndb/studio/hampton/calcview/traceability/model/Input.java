/*
 * Links a consuming operation to the operation feeding it. The input's name is looked up as an
 * operation name once the whole model is built, and the result is stored as the reference, which
 * stays null if no operation matches.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;

public class Input implements NamedEntity, IVisited {
	private final OperationNode opNode;
	private final ICalcInputNode calcInputNode;
	private OperationNode referencedNode;

	public Input(OperationNode opNode, ICalcInputNode calcInputNode) {
		this.opNode = opNode;
		this.calcInputNode = calcInputNode;
		// Self-registration adds the input to its operation's list at construction.
		this.opNode.addInput(this);
	}

	public OperationNode getOpNode() {
		return opNode;
	}

	public ICalcInputNode getCalcInputNode() {
		return calcInputNode;
	}

	@Override
	public String getName() {
		return this.calcInputNode.getName();
	}

	@Override
	public void accept(IVisitor visitor) {
		visitor.visit(this);
	}

	protected void setReferencedNode(OperationNode referencedNode) {
		this.referencedNode = referencedNode;
	}

	public OperationNode getReference(){
		return referencedNode;
	}

	@Override
	public String toString() {
		// Shows the referenced operation only once it has been resolved, for example 'Input A -->
		// A'.
		return new StringBuilder("Input ").append(this.getName())
				.append((getReference() != null) ? " --> " + getReference().getName() : "").toString();
	}
}
