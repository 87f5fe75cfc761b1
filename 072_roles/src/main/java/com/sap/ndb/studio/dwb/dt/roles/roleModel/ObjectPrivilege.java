package com.sap.ndb.studio.dwb.dt.roles.roleModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface ObjectPrivilege extends SqlPrivilege
{
} // ObjectPrivilege
