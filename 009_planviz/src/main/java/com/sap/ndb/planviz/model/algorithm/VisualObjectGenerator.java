/*
 * Factory that makes VisualOperators and the VisualRelationships joining a source to a
 * destination.
 */
package com.sap.ndb.planviz.model.algorithm;

public interface VisualObjectGenerator {
	VisualOperator generateVisualOperator();

	VisualRelationship generateVisualRelationship(final VisualOperator source, final VisualOperator dest);
}
