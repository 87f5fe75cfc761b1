package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extended Design Time Roles</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface ExtendedDesignTimeRoles extends EObject
{
} // ExtendedDesignTimeRoles
