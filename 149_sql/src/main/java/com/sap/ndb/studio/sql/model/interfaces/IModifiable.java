package com.sap.ndb.studio.sql.model.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IModifiable</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIModifiable()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IModifiable extends EObject {
    /**
     * Returns the value of the '<em><b>Modify DDL</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Modify DDL</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Modify DDL</em>' attribute.
     * @model changeable="false"
     * @generated
     */
    String getModifyDDL();

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model
     * @generated
     */
    void prepareForModify();

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model exceptions="com.sap.ndb.studio.sql.model.interfaces.SQLException"
     * @generated
     */
    DeployResult deployModifications(java.sql.Connection conn) throws SQLException;

} // IModifiable
