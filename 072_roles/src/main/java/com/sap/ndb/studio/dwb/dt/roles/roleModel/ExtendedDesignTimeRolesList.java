package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extended Design Time Roles List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList#getRoles <em>Roles</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ExtendedDesignTimeRolesList extends ExtendedDesignTimeRoles
{
  /**
   * Returns the value of the '<em><b>Roles</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Roles</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ExtendedDesignTimeRole> getRoles();

} // ExtendedDesignTimeRolesList
