package com.sap.ndb.studio.sql.model.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IDeployable</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIDeployable()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IDeployable extends EObject {
    /**
     * Returns the value of the '<em><b>Create DDL</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Create DDL</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Create DDL</em>' attribute.
     * @model changeable="false"
     * @generated
     */
    String getCreateDDL();

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @model exceptions="com.sap.ndb.studio.sql.model.interfaces.SQLException"
     * @generated NOT
     */
    DeployResult deploy(java.sql.Connection conn, boolean forceDeploy) throws SQLException;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model exceptions="com.sap.ndb.studio.sql.model.interfaces.SQLException"
     * @generated NOT
     */
	DeployResult deploy(Connection conn, boolean checkExisting, boolean throwErrors) throws SQLException;
	
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model exceptions="com.sap.ndb.studio.sql.model.interfaces.SQLException"
     * @generated NOT
     */
	DeployResult simulateDeploy(Connection conn, boolean checkExisting)
			throws SQLException;

} // IDeployable
