/*
 * Parent–child edge whose isAbstraction returns true; all other behaviour, including cardinality
 * collection, is inherited from ParentChildRelationship.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;

public class AbstractionParentChildRelationship extends ParentChildRelationship {
	public AbstractionParentChildRelationship(IOperator source, IOperator target) {
		super(source, target);
	}
	
	@Override
	public boolean isAbstraction() {
		return true;
	}
}
