package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Analytic Privileges</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface AnalyticPrivileges extends EObject
{
} // AnalyticPrivileges
