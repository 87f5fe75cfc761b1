package com.sap.ndb.studio.dwb.dt.roles.roleModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Object Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface DesignTimeObjectPrivilege extends ObjectPrivilege
{
} // DesignTimeObjectPrivilege
