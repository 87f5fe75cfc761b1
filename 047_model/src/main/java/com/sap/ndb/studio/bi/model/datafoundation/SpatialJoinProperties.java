package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.model.base.SpatialPredicate;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Spatial Join Properties</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getDistance <em>Distance</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getIntersectionMatrix <em>Intersection Matrix</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getPredicate <em>Predicate</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}</li>
 * </ul>
 */
public interface SpatialJoinProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Distance</b></em>' reference.
	 * @return the value of the '<em>Distance</em>' reference.
	 * @see #setDistance(Parameterization)
	 */
	Parameterization getDistance();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getDistance <em>Distance</em>}' reference.
	 * @param value the new value of the '<em>Distance</em>' reference.
	 * @see #getDistance()
	 */
	void setDistance(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Intersection Matrix</b></em>' reference.
	 * @return the value of the '<em>Intersection Matrix</em>' reference.
	 * @see #setIntersectionMatrix(Parameterization)
	 */
	Parameterization getIntersectionMatrix();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getIntersectionMatrix <em>Intersection Matrix</em>}' reference.
	 * @param value the new value of the '<em>Intersection Matrix</em>' reference.
	 * @see #getIntersectionMatrix()
	 */
	void setIntersectionMatrix(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Predicate</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.model.base.SpatialPredicate}.
	 * @return the value of the '<em>Predicate</em>' attribute.
	 * @see com.sap.ndb.studio.model.base.SpatialPredicate
	 * @see #isSetPredicate()
	 * @see #unsetPredicate()
	 * @see #setPredicate(SpatialPredicate)
	 */
	SpatialPredicate getPredicate();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getPredicate <em>Predicate</em>}' attribute.
	 * @param value the new value of the '<em>Predicate</em>' attribute.
	 * @see com.sap.ndb.studio.model.base.SpatialPredicate
	 * @see #isSetPredicate()
	 * @see #unsetPredicate()
	 * @see #getPredicate()
	 */
	void setPredicate(SpatialPredicate value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getPredicate <em>Predicate</em>}' attribute.
	 * @see #isSetPredicate()
	 * @see #getPredicate()
	 * @see #setPredicate(SpatialPredicate)
	 */
	void unsetPredicate();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#getPredicate <em>Predicate</em>}' attribute is set.
	 * @return whether the value of the '<em>Predicate</em>' attribute is set.
	 * @see #unsetPredicate()
	 * @see #getPredicate()
	 * @see #setPredicate(SpatialPredicate)
	 */
	boolean isSetPredicate();

	/**
	 * Returns the value of the '<em><b>Predicate Evaluates To</b></em>' attribute.
	 * @return the value of the '<em>Predicate Evaluates To</em>' attribute.
	 * @see #isSetPredicateEvaluatesTo()
	 * @see #unsetPredicateEvaluatesTo()
	 * @see #setPredicateEvaluatesTo(boolean)
	 */
	boolean isPredicateEvaluatesTo();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}' attribute.
	 * @param value the new value of the '<em>Predicate Evaluates To</em>' attribute.
	 * @see #isSetPredicateEvaluatesTo()
	 * @see #unsetPredicateEvaluatesTo()
	 * @see #isPredicateEvaluatesTo()
	 */
	void setPredicateEvaluatesTo(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}' attribute.
	 * @see #isSetPredicateEvaluatesTo()
	 * @see #isPredicateEvaluatesTo()
	 * @see #setPredicateEvaluatesTo(boolean)
	 */
	void unsetPredicateEvaluatesTo();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}' attribute is set.
	 * @return whether the value of the '<em>Predicate Evaluates To</em>' attribute is set.
	 * @see #unsetPredicateEvaluatesTo()
	 * @see #isPredicateEvaluatesTo()
	 * @see #setPredicateEvaluatesTo(boolean)
	 */
	boolean isSetPredicateEvaluatesTo();

} // SpatialJoinProperties
