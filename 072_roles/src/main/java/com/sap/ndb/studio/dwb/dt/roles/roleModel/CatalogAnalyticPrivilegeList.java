package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Analytic Privilege List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivilegeList#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface CatalogAnalyticPrivilegeList extends CatalogAnalyticPrivileges
{
  /**
   * Returns the value of the '<em><b>Analytic Privileges</b></em>' attribute list.
   * The list contents are of type {@link java.lang.String}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Analytic Privileges</em>' attribute list.
   * @model unique="false"
   * @generated
   */
  EList<String> getAnalyticPrivileges();

} // CatalogAnalyticPrivilegeList
