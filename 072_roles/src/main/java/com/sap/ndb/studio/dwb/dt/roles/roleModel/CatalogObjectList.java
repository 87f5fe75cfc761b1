package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Object List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList#getObjects <em>Objects</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface CatalogObjectList extends CatalogObjectPrivilege
{
  /**
   * Returns the value of the '<em><b>Actions</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Actions</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ObjectPrivilegeList> getActions();

  /**
   * Returns the value of the '<em><b>Objects</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Objects</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<CatalogObjectName> getObjects();

} // CatalogObjectList
