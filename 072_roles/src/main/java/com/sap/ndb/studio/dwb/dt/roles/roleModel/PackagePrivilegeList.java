package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package Privilege List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList#getActions <em>Actions</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface PackagePrivilegeList extends EObject
{
  /**
   * Returns the value of the '<em><b>Actions</b></em>' attribute list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageAction}.
   * The literals are from the enumeration {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageAction}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Actions</em>' attribute list.
   * @model unique="false"
   * @generated
   */
  EList<PackageAction> getActions();

} // PackagePrivilegeList
