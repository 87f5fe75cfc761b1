package com.sap.ndb.studio.model.data.graph;

import java.math.BigInteger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Pattern Matching</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getVertexVariables
 * <em>Vertex Variables</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getEdgeVariables
 * <em>Edge Variables</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getVariableOrderBys
 * <em>Variable Order Bys</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getVariableMappings
 * <em>Variable Mappings</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getOperation
 * <em>Operation</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getLimit <em>Limit</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.PatternMatching#getOffset
 * <em>Offset</em>}</li>
 * </ul>
 * 
 * @model
 * @generated
 */
public interface PatternMatching extends EObject
{
    /**
     * Returns the value of the '
     * <em><b>Vertex Variables</b></em>' attribute list. The list contents are
     * of type {@link java.lang.String}.
     * 
     * @return the value of the '<em>Vertex Variables</em>' attribute list.
     * @model
     * @generated
     */
    EList<String> getVertexVariables();

    /**
     * Returns the value of the '
     * <em><b>Edge Variables</b></em>' attribute list. The list contents are of
     * type {@link java.lang.String}.
     * 
     * @return the value of the '<em>Edge Variables</em>' attribute list.
     * @model
     * @generated
     */
    EList<String> getEdgeVariables();

    /**
     * Returns the value of the '<em><b>Variable Order Bys</b></em>' containment
     * reference list. The list contents are of type
     * {@link com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy}.
     * 
     * @return the value of the '<em>Variable Order Bys</em>' containment
     *         reference list.
     * @model containment="true"
     * @generated
     */
    EList<GraphVariableOrderBy> getVariableOrderBys();

    /**
     * Returns the value of the '<em><b>Variable Mappings</b></em>' containment
     * reference list. The list contents are of type
     * {@link com.sap.ndb.studio.model.data.graph.GraphVariableMapping}.
     * 
     * @return the value of the '<em>Variable Mappings</em>' containment
     *         reference list.
     * @model containment="true"
     * @generated
     */
    EList<GraphVariableMapping> getVariableMappings();

    /**
     * Returns the value of the '<em><b>Operation</b></em>' containment
     * reference.
     * 
     * @return the value of the '<em>Operation</em>' containment reference.
     * @see #setOperation(Operation)
     * @model containment="true"
     * @generated
     */
    Operation getOperation();

    /**
     * Sets the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PatternMatching#getOperation <em>Operation</em>}
     * ' containment reference.
     * 
     * @param value
     *            the new value of the '<em>Operation</em>' containment
     *            reference.
     * @see #getOperation()
     * @generated
     */
    void setOperation(Operation value);

    /**
     * Returns the value of the '<em><b>Limit</b></em>' attribute.
     * 
     * @return the value of the '<em>Limit</em>' attribute.
     * @see #setLimit(BigInteger)
     * @model
     * @generated
     */
    BigInteger getLimit();

    /**
     * Sets the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PatternMatching#getLimit <em>Limit</em>}
     * ' attribute.
     * 
     * @param value
     *            the new value of the '<em>Limit</em>' attribute.
     * @see #getLimit()
     * @generated
     */
    void setLimit(BigInteger value);

    /**
     * Returns the value of the '<em><b>Offset</b></em>' attribute.
     * 
     * @return the value of the '<em>Offset</em>' attribute.
     * @see #setOffset(BigInteger)
     * @model
     * @generated
     */
    BigInteger getOffset();

    /**
     * Sets the value of the '
     * {@link com.sap.ndb.studio.model.data.graph.PatternMatching#getOffset <em>Offset</em>}
     * ' attribute.
     * 
     * @param value
     *            the new value of the '<em>Offset</em>' attribute.
     * @see #getOffset()
     * @generated
     */
    void setOffset(BigInteger value);

} // PatternMatching
