package com.sap.ndb.studio.sql.model.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IPassword Changeable</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIPasswordChangeable()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IPasswordChangeable extends EObject {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model transient="true"
     * @generated
     */
    void setPassword(String password);

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model exceptions="com.sap.ndb.studio.sql.model.interfaces.SQLException"
     * @generated
     */
    DeployResult deployPasswordChange(java.sql.Connection conn) throws SQLException;

} // IPasswordChangeable
