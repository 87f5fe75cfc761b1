package com.sap.ndb.studio.model.data.graph;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Predicate Operation</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PredicateOperation#getArguments
 * <em>Arguments</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PredicateOperation#getOperator
 * <em>Operator</em>}</li>
 * </ul>
 * 
 * @model
 * @generated
 */
public interface PredicateOperation extends Operation
{
    /**
     * Returns the value of the '<em><b>Arguments</b></em>' containment
     * reference list. The list contents are of type
     * {@link com.sap.ndb.studio.model.data.graph.Argument}.
     * 
     * @return the value of the '<em>Arguments</em>' containment reference list.
     * @model containment="true"
     * @generated
     */
    EList<Argument> getArguments();

    /**
     * Returns the value of the '<em><b>Operator</b></em>' attribute. The
     * literals are from the enumeration
     * {@link com.sap.ndb.studio.model.data.graph.PredicateOperator}.
     * 
     * @return the value of the '<em>Operator</em>' attribute.
     * @see com.sap.ndb.studio.model.data.graph.PredicateOperator
     * @see #isSetOperator()
     * @see #unsetOperator()
     * @see #setOperator(PredicateOperator)
     * @model unsettable="true"
     * @generated
     */
    PredicateOperator getOperator();

    /**
     * Sets the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PredicateOperation#getOperator
     * <em>Operator</em>}' attribute.
     * 
     * @param value
     *            the new value of the '<em>Operator</em>' attribute.
     * @see com.sap.ndb.studio.model.data.graph.PredicateOperator
     * @see #isSetOperator()
     * @see #unsetOperator()
     * @see #getOperator()
     * @generated
     */
    void setOperator(PredicateOperator value);

    /**
     * Unsets the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PredicateOperation#getOperator
     * <em>Operator</em>}' attribute.
     * 
     * @see #isSetOperator()
     * @see #getOperator()
     * @see #setOperator(PredicateOperator)
     * @generated
     */
    void unsetOperator();

    /**
     * Returns whether the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PredicateOperation#getOperator
     * <em>Operator</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Operator</em>' attribute is set.
     * @see #unsetOperator()
     * @see #getOperator()
     * @see #setOperator(PredicateOperator)
     * @generated
     */
    boolean isSetOperator();

} // PredicateOperation
