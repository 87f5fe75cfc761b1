package com.sap.ndb.studio.sql.model.interfaces;

import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deploy Result</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getResultCode <em>Result Code</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getDeletedSQLObjects <em>Deleted SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getChangedSQLObjects <em>Changed SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getAddedSQLObjects <em>Added SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getErrorsOnSQLObjects <em>Errors On SQL Objects</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult()
 * @model
 * @generated
 */
public interface DeployResult extends EObject {
    /**
     * Returns the value of the '<em><b>Result Code</b></em>' attribute.
     * The default value is <code>"NO_OP"</code>.
     * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.interfaces.DeployResultCode}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Result Code</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Result Code</em>' attribute.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResultCode
     * @see #setResultCode(DeployResultCode)
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult_ResultCode()
     * @model default="NO_OP" transient="true"
     * @generated
     */
    DeployResultCode getResultCode();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getResultCode <em>Result Code</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Result Code</em>' attribute.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResultCode
     * @see #getResultCode()
     * @generated
     */
    void setResultCode(DeployResultCode value);

    /**
     * Returns the value of the '<em><b>Deleted SQL Objects</b></em>' reference list.
     * The list contents are of type {@link com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Deleted SQL Objects</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Deleted SQL Objects</em>' reference list.
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult_DeletedSQLObjects()
     * @model transient="true"
     * @generated
     */
    EList<NamedResourceObject> getDeletedSQLObjects();

    /**
     * Returns the value of the '<em><b>Changed SQL Objects</b></em>' reference list.
     * The list contents are of type {@link com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Changed SQL Objects</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Changed SQL Objects</em>' reference list.
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult_ChangedSQLObjects()
     * @model transient="true"
     * @generated
     */
    EList<NamedResourceObject> getChangedSQLObjects();

    /**
     * Returns the value of the '<em><b>Added SQL Objects</b></em>' reference list.
     * The list contents are of type {@link com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Added SQL Objects</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Added SQL Objects</em>' reference list.
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult_AddedSQLObjects()
     * @model transient="true"
     * @generated
     */
    EList<NamedResourceObject> getAddedSQLObjects();

    /**
     * Returns the value of the '<em><b>Errors On SQL Objects</b></em>' containment reference list.
     * The list contents are of type {@link com.sap.ndb.studio.sql.model.interfaces.DeployError}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Errors On SQL Objects</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Errors On SQL Objects</em>' containment reference list.
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResult_ErrorsOnSQLObjects()
     * @model containment="true"
     * @generated
     */
    EList<DeployError> getErrorsOnSQLObjects();

    void merge(DeployResult deployResult);

} // DeployResult
