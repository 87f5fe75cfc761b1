package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract Variable Mapping</b></em>'. <!--
 * end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getTargetVariable <em>Target Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin <em>For Star Join</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getAbstractVariableMapping()
 * @model abstract="true"
 * @generated
 */
public interface AbstractVariableMapping extends EObject {

     /**
 * Returns the value of the '<em><b>Target Variable</b></em>' containment reference.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * If the meaning of the '<em>Target Variable</em>' containment reference isn't clear,
 * there really should be more of a description here...
 * </p>
 * <!-- begin-model-doc -->
 * Qualified name (package and name) of the target variable.
 * <!-- end-model-doc -->
 * @return the value of the '<em>Target Variable</em>' containment reference.
 * @see #setTargetVariable(QualifiedNameReference)
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getAbstractVariableMapping_TargetVariable()
 * @model containment="true" required="true"
 * @generated
 */
    QualifiedNameReference getTargetVariable();

    /**
 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getTargetVariable <em>Target Variable</em>}' containment reference.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @param value the new value of the '<em>Target Variable</em>' containment reference.
 * @see #getTargetVariable()
 * @generated
 */
    void setTargetVariable(QualifiedNameReference value);

    /**
     * Returns the value of the '<em><b>Data Source</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Data Source</em>' containment reference isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The source for the mapping which maps the element back to variable attributes for querying. Specifies the
     * attribute of the element.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Data Source</em>' containment reference.
     * @see #setDataSource(DataSource)
     * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getAbstractVariableMapping_DataSource()
     * @model containment="true" required="true"
     * @generated
     */
    DataSource getDataSource();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getDataSource <em>Data
     * Source</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Data Source</em>' containment reference.
     * @see #getDataSource()
     * @generated
     */
    void setDataSource(DataSource value);

    /**
     * Returns the value of the '<em><b>For Star Join</b></em>' attribute.
     * The default value is <code>"false"</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>For Star Join</em>' attribute isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If set to true, the variable will be used to determine the value of the target local variable within the
     * calculation view performing the semantic join of the star join scenario. Changing the initial value of this
     * variable triggers the re-calculation of the attribute value in the join node.
     * <!-- end-model-doc -->
     * @return the value of the '<em>For Star Join</em>' attribute.
     * @see #isSetForStarJoin()
     * @see #unsetForStarJoin()
     * @see #setForStarJoin(boolean)
     * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getAbstractVariableMapping_ForStarJoin()
     * @model default="false" unsettable="true"
     * @generated
     */
    boolean isForStarJoin();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin <em>For
     * Star Join</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>For Star Join</em>' attribute.
     * @see #isSetForStarJoin()
     * @see #unsetForStarJoin()
     * @see #isForStarJoin()
     * @generated
     */
    void setForStarJoin(boolean value);

    /**
     * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin <em>For
     * Star Join</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetForStarJoin()
     * @see #isForStarJoin()
     * @see #setForStarJoin(boolean)
     * @generated
     */
    void unsetForStarJoin();

    /**
     * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin
     * <em>For Star Join</em>}' attribute is set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>For Star Join</em>' attribute is set.
     * @see #unsetForStarJoin()
     * @see #isForStarJoin()
     * @see #setForStarJoin(boolean)
     * @generated
     */
    boolean isSetForStarJoin();

} // AbstractVariableMapping
