package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Analytic Privilege List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilegeList#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DesignTimeAnalyticPrivilegeList extends DesignTimeAnalyticPrivileges
{
  /**
   * Returns the value of the '<em><b>Analytic Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilege}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Analytic Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<DesignTimeAnalyticPrivilege> getAnalyticPrivileges();

} // DesignTimeAnalyticPrivilegeList
