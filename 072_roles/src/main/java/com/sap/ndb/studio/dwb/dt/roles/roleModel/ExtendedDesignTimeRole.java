package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extended Design Time Role</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole#getName <em>Name</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ExtendedDesignTimeRole extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' containment reference.
   * @see #setName(DesignTimeObjectName)
   * @model containment="true"
   * @generated
   */
  DesignTimeObjectName getName();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole#getName <em>Name</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' containment reference.
   * @see #getName()
   * @generated
   */
  void setName(DesignTimeObjectName value);

} // ExtendedDesignTimeRole
