package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Represents the relationship between two siblings (i.e. siblings share the same parent).
 */
public class SiblingRelationship extends AbstractRelationship {

	/**
	 * Package-private, so code outside this package creates it through RelationshipFactory.
	 */
	SiblingRelationship(IOperator source, IOperator target) {
		super(source, target);
	}
}
