package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Exception Aggregation Step</b></em>'.
 * A step of the exception aggregation of a measure: the measure is aggregated with the given
 * behavior over the reference elements before the normal aggregation applies.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep#getReferenceElements <em>Reference Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep#getExceptionAggregationBehavior <em>Exception Aggregation Behavior</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExceptionAggregationStep()
 * @model
 */
public interface ExceptionAggregationStep extends EObject {
	/**
	 * Returns the value of the '<em><b>Reference Elements</b></em>' reference list.
	 * The list contents are of type {@link Element}.
	 * <p>
	 * The elements over which the exception aggregation is computed.
	 * </p>
	 *
	 * @return the value of the '<em>Reference Elements</em>' reference list.
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExceptionAggregationStep_ReferenceElements()
	 * @model
	 */
	EList<Element> getReferenceElements();

	/**
	 * Returns the value of the '<em><b>Exception Aggregation Behavior</b></em>' attribute.
	 * The literals are from the enumeration {@link ExceptionAggregationBehavior}.
	 * <p>
	 * The aggregation applied over the reference elements.
	 * </p>
	 *
	 * @return the value of the '<em>Exception Aggregation Behavior</em>' attribute.
	 * @see ExceptionAggregationBehavior
	 * @see #setExceptionAggregationBehavior(ExceptionAggregationBehavior)
	 * @see #isSetExceptionAggregationBehavior()
	 * @see #unsetExceptionAggregationBehavior()
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExceptionAggregationStep_ExceptionAggregationBehavior()
	 * @model
	 */
	ExceptionAggregationBehavior getExceptionAggregationBehavior();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep#getExceptionAggregationBehavior <em>Exception Aggregation Behavior</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Exception Aggregation Behavior</em>' attribute.
	 * @see ExceptionAggregationBehavior
	 * @see #isSetExceptionAggregationBehavior()
	 * @see #unsetExceptionAggregationBehavior()
	 * @see #getExceptionAggregationBehavior()
	 */
	void setExceptionAggregationBehavior(ExceptionAggregationBehavior value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep#getExceptionAggregationBehavior <em>Exception Aggregation Behavior</em>}' attribute.
	 *
	 * @see #isSetExceptionAggregationBehavior()
	 * @see #getExceptionAggregationBehavior()
	 * @see #setExceptionAggregationBehavior(ExceptionAggregationBehavior)
	 */
	void unsetExceptionAggregationBehavior();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep#getExceptionAggregationBehavior <em>Exception Aggregation Behavior</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Exception Aggregation Behavior</em>' attribute is set.
	 * @see #unsetExceptionAggregationBehavior()
	 * @see #getExceptionAggregationBehavior()
	 * @see #setExceptionAggregationBehavior(ExceptionAggregationBehavior)
	 */
	boolean isSetExceptionAggregationBehavior();
} // ExceptionAggregationStep
