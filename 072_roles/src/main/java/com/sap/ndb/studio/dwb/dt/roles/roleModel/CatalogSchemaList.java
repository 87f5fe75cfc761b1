package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Schema List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList#getSchemas <em>Schemas</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface CatalogSchemaList extends CatalogSchemaPrivilege
{
  /**
   * Returns the value of the '<em><b>Actions</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Actions</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<SchemaPrivilegeList> getActions();

  /**
   * Returns the value of the '<em><b>Schemas</b></em>' attribute list.
   * The list contents are of type {@link java.lang.String}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Schemas</em>' attribute list.
   * @model unique="false"
   * @generated
   */
  EList<String> getSchemas();

} // CatalogSchemaList
