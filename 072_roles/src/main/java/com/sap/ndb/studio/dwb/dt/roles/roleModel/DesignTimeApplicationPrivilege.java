package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Application Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface DesignTimeApplicationPrivilege extends EObject
{
} // DesignTimeApplicationPrivilege
