package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage
 * @generated
 */
public interface RoleModelFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  RoleModelFactory eINSTANCE = RoleModelFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Role Definition</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Role Definition</em>'.
   * @generated
   */
  RoleDefinition createRoleDefinition();

  /**
   * Returns a new object of class '<em>Role</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Role</em>'.
   * @generated
   */
  Role createRole();

  /**
   * Returns a new object of class '<em>Extended Design Time Roles</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Design Time Roles</em>'.
   * @generated
   */
  ExtendedDesignTimeRoles createExtendedDesignTimeRoles();

  /**
   * Returns a new object of class '<em>Extended Catalog Roles</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Catalog Roles</em>'.
   * @generated
   */
  ExtendedCatalogRoles createExtendedCatalogRoles();

  /**
   * Returns a new object of class '<em>Extended Design Time Roles List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Design Time Roles List</em>'.
   * @generated
   */
  ExtendedDesignTimeRolesList createExtendedDesignTimeRolesList();

  /**
   * Returns a new object of class '<em>Extended Catalog Roles List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Catalog Roles List</em>'.
   * @generated
   */
  ExtendedCatalogRolesList createExtendedCatalogRolesList();

  /**
   * Returns a new object of class '<em>Extended Design Time Role</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Design Time Role</em>'.
   * @generated
   */
  ExtendedDesignTimeRole createExtendedDesignTimeRole();

  /**
   * Returns a new object of class '<em>Extended Catalog Role</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Extended Catalog Role</em>'.
   * @generated
   */
  ExtendedCatalogRole createExtendedCatalogRole();

  /**
   * Returns a new object of class '<em>System Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>System Privilege List</em>'.
   * @generated
   */
  SystemPrivilegeList createSystemPrivilegeList();

  /**
   * Returns a new object of class '<em>System Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>System Privilege</em>'.
   * @generated
   */
  SystemPrivilege createSystemPrivilege();

  /**
   * Returns a new object of class '<em>Analytic Privileges</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Analytic Privileges</em>'.
   * @generated
   */
  AnalyticPrivileges createAnalyticPrivileges();

  /**
   * Returns a new object of class '<em>Catalog Analytic Privileges</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Analytic Privileges</em>'.
   * @generated
   */
  CatalogAnalyticPrivileges createCatalogAnalyticPrivileges();

  /**
   * Returns a new object of class '<em>Catalog Analytic Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Analytic Privilege List</em>'.
   * @generated
   */
  CatalogAnalyticPrivilegeList createCatalogAnalyticPrivilegeList();

  /**
   * Returns a new object of class '<em>Design Time Analytic Privileges</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Analytic Privileges</em>'.
   * @generated
   */
  DesignTimeAnalyticPrivileges createDesignTimeAnalyticPrivileges();

  /**
   * Returns a new object of class '<em>Design Time Analytic Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Analytic Privilege List</em>'.
   * @generated
   */
  DesignTimeAnalyticPrivilegeList createDesignTimeAnalyticPrivilegeList();

  /**
   * Returns a new object of class '<em>Design Time Analytic Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Analytic Privilege</em>'.
   * @generated
   */
  DesignTimeAnalyticPrivilege createDesignTimeAnalyticPrivilege();

  /**
   * Returns a new object of class '<em>Application Privileges</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Application Privileges</em>'.
   * @generated
   */
  ApplicationPrivileges createApplicationPrivileges();

  /**
   * Returns a new object of class '<em>Design Time Application Privileges</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Application Privileges</em>'.
   * @generated
   */
  DesignTimeApplicationPrivileges createDesignTimeApplicationPrivileges();

  /**
   * Returns a new object of class '<em>Design Time Application Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Application Privilege List</em>'.
   * @generated
   */
  DesignTimeApplicationPrivilegeList createDesignTimeApplicationPrivilegeList();

  /**
   * Returns a new object of class '<em>Design Time Application Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Application Privilege</em>'.
   * @generated
   */
  DesignTimeApplicationPrivilege createDesignTimeApplicationPrivilege();

  /**
   * Returns a new object of class '<em>Sql Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Sql Privilege</em>'.
   * @generated
   */
  SqlPrivilege createSqlPrivilege();

  /**
   * Returns a new object of class '<em>Schema Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Schema Privilege</em>'.
   * @generated
   */
  SchemaPrivilege createSchemaPrivilege();

  /**
   * Returns a new object of class '<em>Catalog Schema Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Schema Privilege</em>'.
   * @generated
   */
  CatalogSchemaPrivilege createCatalogSchemaPrivilege();

  /**
   * Returns a new object of class '<em>Catalog Schema List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Schema List</em>'.
   * @generated
   */
  CatalogSchemaList createCatalogSchemaList();

  /**
   * Returns a new object of class '<em>Design Time Schema Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Schema Privilege</em>'.
   * @generated
   */
  DesignTimeSchemaPrivilege createDesignTimeSchemaPrivilege();

  /**
   * Returns a new object of class '<em>Design Time Schema Name List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Schema Name List</em>'.
   * @generated
   */
  DesignTimeSchemaNameList createDesignTimeSchemaNameList();

  /**
   * Returns a new object of class '<em>Design Time Schema Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Schema Name</em>'.
   * @generated
   */
  DesignTimeSchemaName createDesignTimeSchemaName();

  /**
   * Returns a new object of class '<em>Schema Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Schema Privilege List</em>'.
   * @generated
   */
  SchemaPrivilegeList createSchemaPrivilegeList();

  /**
   * Returns a new object of class '<em>Schema Action</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Schema Action</em>'.
   * @generated
   */
  SchemaAction createSchemaAction();

  /**
   * Returns a new object of class '<em>Object Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Object Privilege</em>'.
   * @generated
   */
  ObjectPrivilege createObjectPrivilege();

  /**
   * Returns a new object of class '<em>Catalog Object Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Object Privilege</em>'.
   * @generated
   */
  CatalogObjectPrivilege createCatalogObjectPrivilege();

  /**
   * Returns a new object of class '<em>Design Time Object Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Object Privilege</em>'.
   * @generated
   */
  DesignTimeObjectPrivilege createDesignTimeObjectPrivilege();

  /**
   * Returns a new object of class '<em>Design Time Object List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Object List</em>'.
   * @generated
   */
  DesignTimeObjectList createDesignTimeObjectList();

  /**
   * Returns a new object of class '<em>Design Time Object Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Object Name</em>'.
   * @generated
   */
  DesignTimeObjectName createDesignTimeObjectName();

  /**
   * Returns a new object of class '<em>Catalog Object List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Object List</em>'.
   * @generated
   */
  CatalogObjectList createCatalogObjectList();

  /**
   * Returns a new object of class '<em>Catalog Object Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog Object Name</em>'.
   * @generated
   */
  CatalogObjectName createCatalogObjectName();

  /**
   * Returns a new object of class '<em>Object Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Object Privilege List</em>'.
   * @generated
   */
  ObjectPrivilegeList createObjectPrivilegeList();

  /**
   * Returns a new object of class '<em>Object Action</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Object Action</em>'.
   * @generated
   */
  ObjectAction createObjectAction();

  /**
   * Returns a new object of class '<em>Package Privilege</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Package Privilege</em>'.
   * @generated
   */
  PackagePrivilege createPackagePrivilege();

  /**
   * Returns a new object of class '<em>Package List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Package List</em>'.
   * @generated
   */
  PackageList createPackageList();

  /**
   * Returns a new object of class '<em>Package Privilege List</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Package Privilege List</em>'.
   * @generated
   */
  PackagePrivilegeList createPackagePrivilegeList();

  /**
   * Returns a new object of class '<em>Design Time Artifact Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Artifact Name</em>'.
   * @generated
   */
  DesignTimeArtifactName createDesignTimeArtifactName();

  /**
   * Returns a new object of class '<em>Inner Artifact Names</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Inner Artifact Names</em>'.
   * @generated
   */
  InnerArtifactNames createInnerArtifactNames();

  /**
   * Returns a new object of class '<em>Quoted Design Time Object Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Quoted Design Time Object Name</em>'.
   * @generated
   */
  QuotedDesignTimeObjectName createQuotedDesignTimeObjectName();

  /**
   * Returns a new object of class '<em>Design Time Resource Name</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Design Time Resource Name</em>'.
   * @generated
   */
  DesignTimeResourceName createDesignTimeResourceName();

  /**
   * Returns the package supported by this factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
  RoleModelPackage getRoleModelPackage();

} //RoleModelFactory
