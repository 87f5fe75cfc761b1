package com.sap.ndb.studio.dwb.dt.roles.roleModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Schema Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface CatalogSchemaPrivilege extends SchemaPrivilege
{
} // CatalogSchemaPrivilege
