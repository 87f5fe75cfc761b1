package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface PackagePrivilege extends EObject
{
} // PackagePrivilege
