package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Partition Expression</b></em>'.
 * The expression that a partitioning works on: an element, optionally with a function applied to
 * its values, such as the year of a date.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getElement <em>Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getFunction <em>Function</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionExpression()
 * @model
 */
public interface PartitionExpression extends EObject {
	/**
	 * Returns the value of the '<em><b>Element</b></em>' reference.
	 * <p>
	 * The element whose values are partitioned.
	 * </p>
	 *
	 * @return the value of the '<em>Element</em>' reference.
	 * @see #setElement(Element)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionExpression_Element()
	 * @model
	 */
	Element getElement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getElement <em>Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Element</em>' reference.
	 * @see #getElement()
	 */
	void setElement(Element value);

	/**
	 * Returns the value of the '<em><b>Function</b></em>' attribute.
	 * The literals are from the enumeration {@link PartitionExpressionFunction}.
	 * <p>
	 * The function applied to the element's values before they are partitioned, if any.
	 * </p>
	 *
	 * @return the value of the '<em>Function</em>' attribute.
	 * @see PartitionExpressionFunction
	 * @see #setFunction(PartitionExpressionFunction)
	 * @see #isSetFunction()
	 * @see #unsetFunction()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionExpression_Function()
	 * @model
	 */
	PartitionExpressionFunction getFunction();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getFunction <em>Function</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Function</em>' attribute.
	 * @see PartitionExpressionFunction
	 * @see #isSetFunction()
	 * @see #unsetFunction()
	 * @see #getFunction()
	 */
	void setFunction(PartitionExpressionFunction value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getFunction <em>Function</em>}' attribute.
	 *
	 * @see #isSetFunction()
	 * @see #getFunction()
	 * @see #setFunction(PartitionExpressionFunction)
	 */
	void unsetFunction();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getFunction <em>Function</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Function</em>' attribute is set.
	 * @see #unsetFunction()
	 * @see #getFunction()
	 * @see #setFunction(PartitionExpressionFunction)
	 */
	boolean isSetFunction();
} // PartitionExpression
