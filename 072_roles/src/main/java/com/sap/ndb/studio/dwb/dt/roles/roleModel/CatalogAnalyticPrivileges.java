package com.sap.ndb.studio.dwb.dt.roles.roleModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Analytic Privileges</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface CatalogAnalyticPrivileges extends AnalyticPrivileges
{
} // CatalogAnalyticPrivileges
