/*
 * Node placed in a container to carry a mapped parent-child relationship; it has no source or cost
 * text, both accessors throwing UnsupportedOperationException, and it matches only itself under
 * almostEquals.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;

public class PortOperator extends AbstractOperator {

	private final ParentChildRelationship mappedRelationship;

	public PortOperator(ParentChildRelationship mappedRelationship,
			ContainerOperator parent) {
		this.mappedRelationship = mappedRelationship;
		// Uses the inherited setter, so each port starts inside the given container.
		setContainer(parent);
	}

	@Override
	public OperatorSource getOperatorSource() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String[] getCostString(PlanModel planModel) {
		throw new UnsupportedOperationException();
	}

	public ParentChildRelationship getMappedRelationship() {
		return this.mappedRelationship;
	}

	public boolean isPort() {
		return true;
	}

	@Override
	public String toString() {
		// Throws NullPointerException if the port was built with a null relationship.
		return "(PORT) mapped to: " + mappedRelationship.toString();
	}

	@Override
	public boolean almostEquals(IOperator operator) {
		if (this == operator) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isChecked() {
		return this.isChecked;
	}

	@Override
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
