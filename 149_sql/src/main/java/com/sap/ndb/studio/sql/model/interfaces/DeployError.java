package com.sap.ndb.studio.sql.model.interfaces;

import java.sql.SQLException;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deploy Error</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getObject <em>Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getMessage <em>Message</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getException <em>Exception</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployError()
 * @model
 * @generated
 */
public interface DeployError extends EObject {
    /**
     * Returns the value of the '<em><b>Object</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Object</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Object</em>' reference.
     * @see #setObject(IDeployable)
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployError_Object()
     * @model
     * @generated
     */
    IDeployable getObject();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getObject <em>Object</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Object</em>' reference.
     * @see #getObject()
     * @generated
     */
    void setObject(IDeployable value);

    /**
     * Returns the value of the '<em><b>Message</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Message</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Message</em>' attribute.
     * @see #setMessage(String)
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployError_Message()
     * @model
     * @generated
     */
    String getMessage();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getMessage <em>Message</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Message</em>' attribute.
     * @see #getMessage()
     * @generated
     */
    void setMessage(String value);

    /**
     * Returns the value of the '<em><b>Exception</b></em>' attribute.
     * The default value is <code>null</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Exception</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Exception</em>' attribute.
     * @see #setException(SQLException)
     * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployError_Exception()
     * @model default="" transient="true"
     * @generated
     */
    SQLException getException();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getException <em>Exception</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Exception</em>' attribute.
     * @see #getException()
     * @generated
     */
    void setException(SQLException value);

} // DeployError
