/*
 * Wraps one attribute vector of a scenario node together with its owning operation; the name comes
 * from the vector, and accept hands the attribute itself to the visitor.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;

public class Attribute implements NamedEntity, IVisited {
	private final OperationNode opNode;
	private final ICalcAttributeNode attributeNode;

	public Attribute(OperationNode opNode, ICalcAttributeNode attributeNode) {
		this.opNode = opNode;
		this.attributeNode = attributeNode;
		// Construction registers the attribute in its operation's attribute map, so no separate
		// add call is needed.
		opNode.addAttribute(this);
	}

	@Override
	public String getName() {
		return this.attributeNode.getName();
	}

	public ICalcAttributeNode getAttributeNode() {
		return attributeNode;
	}

	public OperationNode getOpNode() {
		return opNode;
	}

	@Override
	public void accept(IVisitor visitor) {
		visitor.visit(this);
	}
}
