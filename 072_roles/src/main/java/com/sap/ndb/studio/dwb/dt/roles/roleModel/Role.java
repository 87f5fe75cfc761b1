package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Role</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getContext <em>Context</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getExtendedRoles <em>Extended Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getExtendedCatalogRoles <em>Extended Catalog Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getSystemPrivileges <em>System Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getSqlPrivileges <em>Sql Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getPackagePrivileges <em>Package Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getApplicationPrivileges <em>Application Privileges</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface Role extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' containment reference.
   * @see #setName(DesignTimeArtifactName)
   * @model containment="true"
   * @generated
   */
  DesignTimeArtifactName getName();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getName <em>Name</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' containment reference.
   * @see #getName()
   * @generated
   */
  void setName(DesignTimeArtifactName value);

  /**
   * Returns the value of the '<em><b>Context</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Context</em>' attribute.
   * @see #setContext(String)
   * @model
   * @generated
   */
  String getContext();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.Role#getContext <em>Context</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Context</em>' attribute.
   * @see #getContext()
   * @generated
   */
  void setContext(String value);

  /**
   * Returns the value of the '<em><b>Extended Roles</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRoles}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Extended Roles</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ExtendedDesignTimeRoles> getExtendedRoles();

  /**
   * Returns the value of the '<em><b>Extended Catalog Roles</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRoles}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Extended Catalog Roles</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ExtendedCatalogRoles> getExtendedCatalogRoles();

  /**
   * Returns the value of the '<em><b>System Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>System Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<SystemPrivilege> getSystemPrivileges();

  /**
   * Returns the value of the '<em><b>Analytic Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.AnalyticPrivileges}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Analytic Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<AnalyticPrivileges> getAnalyticPrivileges();

  /**
   * Returns the value of the '<em><b>Sql Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Sql Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<SqlPrivilege> getSqlPrivileges();

  /**
   * Returns the value of the '<em><b>Package Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Package Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<PackagePrivilege> getPackagePrivileges();

  /**
   * Returns the value of the '<em><b>Application Privileges</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ApplicationPrivileges}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Application Privileges</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<ApplicationPrivileges> getApplicationPrivileges();

} // Role
