/*
 * Holds the spatial settings of one join: an unsettable predicate, an unsettable
 * predicate-evaluates-to flag, and separate distance and intersection-matrix parameterization
 * objects.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.SpatialPredicate;

import org.eclipse.emf.ecore.EObject;

public interface SpatialJoinProperties extends EObject {
	SpatialDistanceParameterization getDistance();

	void setDistance(SpatialDistanceParameterization value);

	SpatialIntersectionMatrixParameterization getIntersectionMatrix();

	void setIntersectionMatrix(SpatialIntersectionMatrixParameterization value);

	SpatialPredicate getPredicate();

	void setPredicate(SpatialPredicate value);

	void unsetPredicate();

	boolean isSetPredicate();

	/**
	 * The flag has its own unset and isSet, so an explicit false can be told apart from no choice.
	 */
	boolean isPredicateEvaluatesTo();

	void setPredicateEvaluatesTo(boolean value);

	void unsetPredicateEvaluatesTo();

	boolean isSetPredicateEvaluatesTo();
}
