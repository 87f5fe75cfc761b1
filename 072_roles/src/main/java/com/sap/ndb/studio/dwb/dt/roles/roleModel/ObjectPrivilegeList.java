package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Privilege List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList#getActions <em>Actions</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ObjectPrivilegeList extends EObject
{
  /**
   * Returns the value of the '<em><b>Actions</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Actions</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ObjectAction> getActions();

} // ObjectPrivilegeList
