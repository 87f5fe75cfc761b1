package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Application Privilege List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilegeList#getApplicationPrivileges <em>Application Privileges</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DesignTimeApplicationPrivilegeList extends DesignTimeApplicationPrivileges
{
  /**
   * Returns the value of the '<em><b>Application Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilege}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Application Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<DesignTimeApplicationPrivilege> getApplicationPrivileges();

} // DesignTimeApplicationPrivilegeList
