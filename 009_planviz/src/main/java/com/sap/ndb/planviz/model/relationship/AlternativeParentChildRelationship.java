/*
 * Parent–child edge flagged as alternative through isAlternative; construction and cardinality
 * handling are inherited unchanged.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;

public class AlternativeParentChildRelationship extends ParentChildRelationship{

	public AlternativeParentChildRelationship(IOperator source, IOperator target) {
		super(source, target);
	}

	@Override
	public boolean isAlternative() {
		return true;
	}
}
