package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Represents the relationship between a container operator and a subset of operators contained underneath it.
 */
public class SubsetRelationship extends AbstractRelationship {

	/**
	 * Package-private; RelationshipFactory also makes the target's container the source.
	 */
	SubsetRelationship(IOperator source, IOperator target) {
		super(source, target);
	}
}
