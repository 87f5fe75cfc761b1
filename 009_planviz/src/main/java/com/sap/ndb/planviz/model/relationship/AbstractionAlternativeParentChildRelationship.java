/*
 * Alternative parent–child edge that also reports itself as an abstraction, so both isAlternative
 * and isAbstraction return true.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;

public class AbstractionAlternativeParentChildRelationship extends AlternativeParentChildRelationship {
	public AbstractionAlternativeParentChildRelationship(IOperator source, IOperator target) {
		super(source, target);
	}
	
	@Override
	public boolean isAbstraction() {
		return true;
	}
}
