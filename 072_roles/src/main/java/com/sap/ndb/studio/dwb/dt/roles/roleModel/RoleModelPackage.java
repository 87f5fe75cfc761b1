/*
 * Declares the static description of a role model for the Eclipse Modeling Framework. It has
 * integer classifier IDs and per-class feature IDs, accessor methods that return the matching
 * EClass, EAttribute, EReference and EEnum meta-objects, and a nested Literals interface that
 * holds those meta-objects as fields. Constants and accessors pair up by name: ROLE__CONTEXT
 * (value 1) and getRole_Context() address the same feature of Role. Everything resolves through
 * the single eINSTANCE, built by RoleModelPackageImpl.init() when the interface is first
 * initialized. Literals reads eINSTANCE, so touching any literal triggers that initialization
 * first.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the object behind eINSTANCE also answers the generic EMF package
 * queries, such as getEClassifiers(), besides the typed accessors declared here.
 */
public interface RoleModelPackage
  extends EPackage
{
  /**
   * Short package name. This and the next two strings are compile-time constants, so Java copies
   * their values into every class that reads them, and those classes must be recompiled if a value
   * changes.
   */
  String eNAME = "roleModel";

  /**
   * Namespace URI of this model. EMF matches packages and serialized content by namespace URI, so
   * changing it changes which existing content is recognized as belonging to this package.
   */
  String eNS_URI = "http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel";

  /**
   * Prefix that goes with eNS_URI when EMF writes namespace declarations for this model.
   */
  String eNS_PREFIX = "roleModel";

  /**
   * Interface fields are initialized once, when the interface itself is first initialized, so
   * init() runs a single time per class loader and every read returns the same object. Every
   * accessor call made through the constants in Literals goes through this instance.
   */
  RoleModelPackage eINSTANCE = RoleModelPackageImpl.init();

  /**
   * Classifier IDs number the types from 0 to 46, unique and contiguous, in declaration order. IDs
   * 0 through 44 are classes, and each has a FEATURE_COUNT. IDs 45 and 46 are the two enums at the
   * end.
   */
  int ROLE_DEFINITION = 0;

  /**
   * Feature IDs restart at 0 inside each class, so this 0 means the first feature of
   * RoleDefinition only. ROLE__NAME and SCHEMA_ACTION__CREATE_ANY are also 0, but they belong to
   * other classes.
   */
  int ROLE_DEFINITION__ROLE = 0;

  /**
   * A FEATURE_COUNT is one past the highest feature ID of its class. RoleDefinition has the single
   * feature 0, hence 1.
   */
  int ROLE_DEFINITION_FEATURE_COUNT = 1;

  /**
   * Role carries nine features: name, context, and seven more for extended roles and privilege
   * groups. The getRole_ accessors below show that only context is an attribute and the other
   * eight are references.
   */
  int ROLE = 1;

  int ROLE__NAME = 0;

  int ROLE__CONTEXT = 1;

  int ROLE__EXTENDED_ROLES = 2;

  int ROLE__EXTENDED_CATALOG_ROLES = 3;

  int ROLE__SYSTEM_PRIVILEGES = 4;

  int ROLE__ANALYTIC_PRIVILEGES = 5;

  int ROLE__SQL_PRIVILEGES = 6;

  int ROLE__PACKAGE_PRIVILEGES = 7;

  int ROLE__APPLICATION_PRIVILEGES = 8;

  /**
   * Worked check: IDs 0 (NAME) through 8 (APPLICATION_PRIVILEGES) give nine features, so the count
   * is 9. A new Role feature would take ID 9, and this count would become 10.
   */
  int ROLE_FEATURE_COUNT = 9;

  int EXTENDED_DESIGN_TIME_ROLES = 2;

  /**
   * A count of 0 means the class declares no structural feature of its own. The same holds for
   * every other _FEATURE_COUNT of 0 below, for example SQL_PRIVILEGE, OBJECT_PRIVILEGE and
   * PACKAGE_PRIVILEGE.
   */
  int EXTENDED_DESIGN_TIME_ROLES_FEATURE_COUNT = 0;

  int EXTENDED_CATALOG_ROLES = 3;

  int EXTENDED_CATALOG_ROLES_FEATURE_COUNT = 0;

  int EXTENDED_DESIGN_TIME_ROLES_LIST = 4;

  int EXTENDED_DESIGN_TIME_ROLES_LIST__ROLES = 0;

  int EXTENDED_DESIGN_TIME_ROLES_LIST_FEATURE_COUNT = 1;

  int EXTENDED_CATALOG_ROLES_LIST = 5;

  int EXTENDED_CATALOG_ROLES_LIST__ROLES = 0;

  int EXTENDED_CATALOG_ROLES_LIST_FEATURE_COUNT = 1;

  int EXTENDED_DESIGN_TIME_ROLE = 6;

  int EXTENDED_DESIGN_TIME_ROLE__NAME = 0;

  int EXTENDED_DESIGN_TIME_ROLE_FEATURE_COUNT = 1;

  int EXTENDED_CATALOG_ROLE = 7;

  int EXTENDED_CATALOG_ROLE__NAME = 0;

  int EXTENDED_CATALOG_ROLE_FEATURE_COUNT = 1;

  int SYSTEM_PRIVILEGE_LIST = 8;

  int SYSTEM_PRIVILEGE_LIST__ACTIONS = 0;

  int SYSTEM_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  int SYSTEM_PRIVILEGE = 9;

  int SYSTEM_PRIVILEGE__ACTIONS = 0;

  int SYSTEM_PRIVILEGE_FEATURE_COUNT = 1;

  /**
   * The three analytic-privilege classes at IDs 10, 11 and 13 have no features. The analytic
   * privileges themselves are features of the list classes at IDs 12 and 14.
   */
  int ANALYTIC_PRIVILEGES = 10;

  int ANALYTIC_PRIVILEGES_FEATURE_COUNT = 0;

  int CATALOG_ANALYTIC_PRIVILEGES = 11;

  int CATALOG_ANALYTIC_PRIVILEGES_FEATURE_COUNT = 0;

  int CATALOG_ANALYTIC_PRIVILEGE_LIST = 12;

  int CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES = 0;

  int CATALOG_ANALYTIC_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  int DESIGN_TIME_ANALYTIC_PRIVILEGES = 13;

  int DESIGN_TIME_ANALYTIC_PRIVILEGES_FEATURE_COUNT = 0;

  int DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST = 14;

  int DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES = 0;

  int DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  int DESIGN_TIME_ANALYTIC_PRIVILEGE = 15;

  int DESIGN_TIME_ANALYTIC_PRIVILEGE_FEATURE_COUNT = 0;

  int APPLICATION_PRIVILEGES = 16;

  int APPLICATION_PRIVILEGES_FEATURE_COUNT = 0;

  int DESIGN_TIME_APPLICATION_PRIVILEGES = 17;

  int DESIGN_TIME_APPLICATION_PRIVILEGES_FEATURE_COUNT = 0;

  int DESIGN_TIME_APPLICATION_PRIVILEGE_LIST = 18;

  int DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES = 0;

  int DESIGN_TIME_APPLICATION_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  int DESIGN_TIME_APPLICATION_PRIVILEGE = 19;

  int DESIGN_TIME_APPLICATION_PRIVILEGE_FEATURE_COUNT = 0;

  int SQL_PRIVILEGE = 20;

  int SQL_PRIVILEGE_FEATURE_COUNT = 0;

  int SCHEMA_PRIVILEGE = 21;

  int SCHEMA_PRIVILEGE_FEATURE_COUNT = 0;

  int CATALOG_SCHEMA_PRIVILEGE = 22;

  int CATALOG_SCHEMA_PRIVILEGE_FEATURE_COUNT = 0;

  int CATALOG_SCHEMA_LIST = 23;

  int CATALOG_SCHEMA_LIST__ACTIONS = 0;

  int CATALOG_SCHEMA_LIST__SCHEMAS = 1;

  int CATALOG_SCHEMA_LIST_FEATURE_COUNT = 2;

  int DESIGN_TIME_SCHEMA_PRIVILEGE = 24;

  int DESIGN_TIME_SCHEMA_PRIVILEGE_FEATURE_COUNT = 0;

  int DESIGN_TIME_SCHEMA_NAME_LIST = 25;

  int DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS = 0;

  int DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS = 1;

  int DESIGN_TIME_SCHEMA_NAME_LIST_FEATURE_COUNT = 2;

  /**
   * DesignTimeSchemaName splits a name into three parts, packageName 0, fileName 1 and extension
   * 2, so its count is 3. DesignTimeResourceName at ID 44 uses the same three names at the same
   * IDs.
   */
  int DESIGN_TIME_SCHEMA_NAME = 26;

  int DESIGN_TIME_SCHEMA_NAME__PACKAGE_NAME = 0;

  int DESIGN_TIME_SCHEMA_NAME__FILE_NAME = 1;

  int DESIGN_TIME_SCHEMA_NAME__EXTENSION = 2;

  int DESIGN_TIME_SCHEMA_NAME_FEATURE_COUNT = 3;

  int SCHEMA_PRIVILEGE_LIST = 27;

  int SCHEMA_PRIVILEGE_LIST__ACTIONS = 0;

  int SCHEMA_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  /**
   * SchemaAction has twelve features, IDs 0 (CREATE_ANY) to 11 (REFERENCES), so its count is 12.
   * Each one is exposed as an EAttribute by a getSchemaAction_ accessor.
   */
  int SCHEMA_ACTION = 28;

  int SCHEMA_ACTION__CREATE_ANY = 0;

  int SCHEMA_ACTION__ALTER = 1;

  int SCHEMA_ACTION__DEBUG = 2;

  int SCHEMA_ACTION__DELETE = 3;

  int SCHEMA_ACTION__DROP = 4;

  int SCHEMA_ACTION__EXECUTE = 5;

  int SCHEMA_ACTION__INDEX = 6;

  int SCHEMA_ACTION__INSERT = 7;

  int SCHEMA_ACTION__SELECT = 8;

  int SCHEMA_ACTION__TRIGGER = 9;

  int SCHEMA_ACTION__UPDATE = 10;

  int SCHEMA_ACTION__REFERENCES = 11;

  int SCHEMA_ACTION_FEATURE_COUNT = 12;

  int OBJECT_PRIVILEGE = 29;

  int OBJECT_PRIVILEGE_FEATURE_COUNT = 0;

  int CATALOG_OBJECT_PRIVILEGE = 30;

  int CATALOG_OBJECT_PRIVILEGE_FEATURE_COUNT = 0;

  int DESIGN_TIME_OBJECT_PRIVILEGE = 31;

  int DESIGN_TIME_OBJECT_PRIVILEGE_FEATURE_COUNT = 0;

  int DESIGN_TIME_OBJECT_LIST = 32;

  int DESIGN_TIME_OBJECT_LIST__ACTIONS = 0;

  int DESIGN_TIME_OBJECT_LIST__OBJECTS = 1;

  int DESIGN_TIME_OBJECT_LIST_FEATURE_COUNT = 2;

  int DESIGN_TIME_OBJECT_NAME = 33;

  int DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME = 0;

  int DESIGN_TIME_OBJECT_NAME_FEATURE_COUNT = 1;

  int CATALOG_OBJECT_LIST = 34;

  int CATALOG_OBJECT_LIST__ACTIONS = 0;

  int CATALOG_OBJECT_LIST__OBJECTS = 1;

  int CATALOG_OBJECT_LIST_FEATURE_COUNT = 2;

  int CATALOG_OBJECT_NAME = 35;

  int CATALOG_OBJECT_NAME__SCHEMA_NAME = 0;

  int CATALOG_OBJECT_NAME__OBJECT_NAME = 1;

  int CATALOG_OBJECT_NAME_FEATURE_COUNT = 2;

  int OBJECT_PRIVILEGE_LIST = 36;

  int OBJECT_PRIVILEGE_LIST__ACTIONS = 0;

  int OBJECT_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  /**
   * ObjectAction also has twelve features, but not the same set or order as SchemaAction. It has
   * no CREATE_ANY, adds PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION at 8 and puts REFERENCES at 7. For
   * example, ALTER is 1 in SchemaAction but 0 here, so IDs must always be taken from the class
   * being addressed.
   */
  int OBJECT_ACTION = 37;

  int OBJECT_ACTION__ALTER = 0;

  int OBJECT_ACTION__DEBUG = 1;

  int OBJECT_ACTION__DELETE = 2;

  int OBJECT_ACTION__DROP = 3;

  int OBJECT_ACTION__EXECUTE = 4;

  int OBJECT_ACTION__INDEX = 5;

  int OBJECT_ACTION__INSERT = 6;

  int OBJECT_ACTION__REFERENCES = 7;

  int OBJECT_ACTION__PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION = 8;

  int OBJECT_ACTION__SELECT = 9;

  int OBJECT_ACTION__TRIGGER = 10;

  int OBJECT_ACTION__UPDATE = 11;

  int OBJECT_ACTION_FEATURE_COUNT = 12;

  int PACKAGE_PRIVILEGE = 38;

  int PACKAGE_PRIVILEGE_FEATURE_COUNT = 0;

  int PACKAGE_LIST = 39;

  int PACKAGE_LIST__ACTIONS = 0;

  int PACKAGE_LIST__PACKAGES = 1;

  int PACKAGE_LIST_FEATURE_COUNT = 2;

  int PACKAGE_PRIVILEGE_LIST = 40;

  int PACKAGE_PRIVILEGE_LIST__ACTIONS = 0;

  int PACKAGE_PRIVILEGE_LIST_FEATURE_COUNT = 1;

  /**
   * DesignTimeArtifactName has packageName 0, objectName 1 and innerObjects 2, so its count is 3.
   */
  int DESIGN_TIME_ARTIFACT_NAME = 41;

  int DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME = 0;

  int DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME = 1;

  int DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS = 2;

  int DESIGN_TIME_ARTIFACT_NAME_FEATURE_COUNT = 3;

  /**
   * The class and its only feature share the name INNER_ARTIFACT_NAMES. The double underscore is
   * what separates the feature ID 0 from the classifier ID 42.
   */
  int INNER_ARTIFACT_NAMES = 42;

  int INNER_ARTIFACT_NAMES__INNER_ARTIFACT_NAMES = 0;

  int INNER_ARTIFACT_NAMES_FEATURE_COUNT = 1;

  int QUOTED_DESIGN_TIME_OBJECT_NAME = 43;

  int QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME = 0;

  int QUOTED_DESIGN_TIME_OBJECT_NAME_FEATURE_COUNT = 1;

  int DESIGN_TIME_RESOURCE_NAME = 44;

  int DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME = 0;

  int DESIGN_TIME_RESOURCE_NAME__FILE_NAME = 1;

  int DESIGN_TIME_RESOURCE_NAME__EXTENSION = 2;

  int DESIGN_TIME_RESOURCE_NAME_FEATURE_COUNT = 3;

  /**
   * The last two classifier IDs belong to enums; getSystemAction and getPackageAction return
   * EEnum. Unlike IDs 0 to 44, they have no feature IDs or counts.
   */
  int SYSTEM_ACTION = 45;

  int PACKAGE_ACTION = 46;

  /**
   * Each accessor returns the meta-object for the constant of the same name. Its return type tells
   * whether a feature is a plain-valued EAttribute or an EReference to other model objects, and
   * the Literals fields are filled by calling these methods.
   */
  EClass getRoleDefinition();

  EReference getRoleDefinition_Role();

  EClass getRole();

  /**
   * Role's name is an EReference, a link to another object, while getExtendedCatalogRole_Name
   * further down returns an EAttribute holding a plain value.
   */
  EReference getRole_Name();

  /**
   * Context is the only Role feature typed as EAttribute.
   */
  EAttribute getRole_Context();

  EReference getRole_ExtendedRoles();

  EReference getRole_ExtendedCatalogRoles();

  EReference getRole_SystemPrivileges();

  EReference getRole_AnalyticPrivileges();

  EReference getRole_SqlPrivileges();

  EReference getRole_PackagePrivileges();

  EReference getRole_ApplicationPrivileges();

  EClass getExtendedDesignTimeRoles();

  EClass getExtendedCatalogRoles();

  EClass getExtendedDesignTimeRolesList();

  EReference getExtendedDesignTimeRolesList_Roles();

  EClass getExtendedCatalogRolesList();

  EReference getExtendedCatalogRolesList_Roles();

  EClass getExtendedDesignTimeRole();

  /**
   * A design-time extended role's name is a reference, unlike the catalog role's name just below.
   * The design-time and catalog branches of the model therefore store names differently.
   */
  EReference getExtendedDesignTimeRole_Name();

  EClass getExtendedCatalogRole();

  EAttribute getExtendedCatalogRole_Name();

  EClass getSystemPrivilegeList();

  /**
   * SystemPrivilegeList keeps its actions as an attribute, while SystemPrivilege keeps its actions
   * as a reference: the same feature name, but a different kind.
   */
  EAttribute getSystemPrivilegeList_Actions();

  EClass getSystemPrivilege();

  EReference getSystemPrivilege_Actions();

  EClass getAnalyticPrivileges();

  EClass getCatalogAnalyticPrivileges();

  EClass getCatalogAnalyticPrivilegeList();

  /**
   * Catalog analytic privileges are an attribute, while the design-time ones at
   * getDesignTimeAnalyticPrivilegeList_AnalyticPrivileges are a reference, the same
   * catalog/design-time split as for extended roles.
   */
  EAttribute getCatalogAnalyticPrivilegeList_AnalyticPrivileges();

  EClass getDesignTimeAnalyticPrivileges();

  EClass getDesignTimeAnalyticPrivilegeList();

  EReference getDesignTimeAnalyticPrivilegeList_AnalyticPrivileges();

  EClass getDesignTimeAnalyticPrivilege();

  EClass getApplicationPrivileges();

  EClass getDesignTimeApplicationPrivileges();

  EClass getDesignTimeApplicationPrivilegeList();

  EReference getDesignTimeApplicationPrivilegeList_ApplicationPrivileges();

  EClass getDesignTimeApplicationPrivilege();

  EClass getSqlPrivilege();

  EClass getSchemaPrivilege();

  EClass getCatalogSchemaPrivilege();

  EClass getCatalogSchemaList();

  /**
   * CatalogSchemaList pairs an actions reference (ID 0) with a schemas attribute (ID 1).
   * DesignTimeSchemaNameList below uses the same IDs, but both of its features are references.
   */
  EReference getCatalogSchemaList_Actions();

  EAttribute getCatalogSchemaList_Schemas();

  EClass getDesignTimeSchemaPrivilege();

  EClass getDesignTimeSchemaNameList();

  EReference getDesignTimeSchemaNameList_Actions();

  EReference getDesignTimeSchemaNameList_Schemas();

  EClass getDesignTimeSchemaName();

  EAttribute getDesignTimeSchemaName_PackageName();

  EAttribute getDesignTimeSchemaName_FileName();

  EAttribute getDesignTimeSchemaName_Extension();

  EClass getSchemaPrivilegeList();

  EReference getSchemaPrivilegeList_Actions();

  /**
   * The twelve getSchemaAction_ accessors follow in the same order as feature IDs 0 to 11, so the
   * nth accessor matches ID n-1.
   */
  EClass getSchemaAction();

  EAttribute getSchemaAction_CREATE_ANY();

  EAttribute getSchemaAction_ALTER();

  EAttribute getSchemaAction_DEBUG();

  EAttribute getSchemaAction_DELETE();

  EAttribute getSchemaAction_DROP();

  EAttribute getSchemaAction_EXECUTE();

  EAttribute getSchemaAction_INDEX();

  EAttribute getSchemaAction_INSERT();

  EAttribute getSchemaAction_SELECT();

  EAttribute getSchemaAction_TRIGGER();

  EAttribute getSchemaAction_UPDATE();

  EAttribute getSchemaAction_REFERENCES();

  EClass getObjectPrivilege();

  EClass getCatalogObjectPrivilege();

  EClass getDesignTimeObjectPrivilege();

  /**
   * DesignTimeObjectList and CatalogObjectList both have actions at ID 0 and objects at ID 1, and
   * in both classes these are references.
   */
  EClass getDesignTimeObjectList();

  EReference getDesignTimeObjectList_Actions();

  EReference getDesignTimeObjectList_Objects();

  EClass getDesignTimeObjectName();

  EAttribute getDesignTimeObjectName_PackageName();

  EClass getCatalogObjectList();

  EReference getCatalogObjectList_Actions();

  EReference getCatalogObjectList_Objects();

  /**
   * CatalogObjectName holds schemaName (ID 0) and objectName (ID 1) as two separate attributes.
   */
  EClass getCatalogObjectName();

  EAttribute getCatalogObjectName_SchemaName();

  EAttribute getCatalogObjectName_ObjectName();

  EClass getObjectPrivilegeList();

  EReference getObjectPrivilegeList_Actions();

  /**
   * The twelve getObjectAction_ accessors below also follow feature ID order:
   * getObjectAction_REFERENCES is ID 7 and PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION is ID 8.
   */
  EClass getObjectAction();

  EAttribute getObjectAction_ALTER();

  EAttribute getObjectAction_DEBUG();

  EAttribute getObjectAction_DELETE();

  EAttribute getObjectAction_DROP();

  EAttribute getObjectAction_EXECUTE();

  EAttribute getObjectAction_INDEX();

  EAttribute getObjectAction_INSERT();

  EAttribute getObjectAction_REFERENCES();

  EAttribute getObjectAction_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION();

  EAttribute getObjectAction_SELECT();

  EAttribute getObjectAction_TRIGGER();

  EAttribute getObjectAction_UPDATE();

  EClass getPackagePrivilege();

  /**
   * PackageList has an actions reference and a packages attribute. PackagePrivilegeList, below,
   * keeps its actions as an attribute instead.
   */
  EClass getPackageList();

  EReference getPackageList_Actions();

  EAttribute getPackageList_Packages();

  EClass getPackagePrivilegeList();

  EAttribute getPackagePrivilegeList_Actions();

  EClass getDesignTimeArtifactName();

  /**
   * The accessors here cover objectName (ID 1) and innerObjects (ID 2). innerObjects is the only
   * reference of DesignTimeArtifactName.
   */
  EAttribute getDesignTimeArtifactName_ObjectName();

  EReference getDesignTimeArtifactName_InnerObjects();

  EClass getInnerArtifactNames();

  EAttribute getInnerArtifactNames_InnerArtifactNames();

  EClass getQuotedDesignTimeObjectName();

  EAttribute getQuotedDesignTimeObjectName_QualifiedName();

  EClass getDesignTimeResourceName();

  EAttribute getDesignTimeResourceName_FileName();

  EAttribute getDesignTimeResourceName_Extension();

  /**
   * These are EEnum accessors; each returned object carries the enum's values itself, so this
   * interface declares no integer constants for them.
   */
  EEnum getSystemAction();

  EEnum getPackageAction();

  /**
   * Returns the RoleModelFactory associated with this package instance.
   */
  RoleModelFactory getRoleModelFactory();

  /**
   * Holds the same meta-objects as static final fields, so callers can write
   * Literals.ROLE__CONTEXT instead of eINSTANCE.getRole_Context(). Unlike the int IDs above, these
   * are object references rather than compile-time constants, so they are not copied into callers.
   * They are filled the first time Literals is initialized.
   */
  public static abstract interface Literals
  {
    /**
     * Inside Literals, a simple name such as ROLE_DEFINITION refers to this EClass field and hides
     * the outer int constant of the same name. The integer ID is still reachable there, but only
     * when qualified, as RoleModelPackage.ROLE_DEFINITION.
     */
    public static final EClass ROLE_DEFINITION = RoleModelPackage.eINSTANCE.getRoleDefinition();

    public static final EReference ROLE_DEFINITION__ROLE = RoleModelPackage.eINSTANCE.getRoleDefinition_Role();

    public static final EClass ROLE = RoleModelPackage.eINSTANCE.getRole();

    public static final EReference ROLE__NAME = RoleModelPackage.eINSTANCE.getRole_Name();

    public static final EAttribute ROLE__CONTEXT = RoleModelPackage.eINSTANCE.getRole_Context();

    public static final EReference ROLE__EXTENDED_ROLES = RoleModelPackage.eINSTANCE.getRole_ExtendedRoles();

    public static final EReference ROLE__EXTENDED_CATALOG_ROLES = RoleModelPackage.eINSTANCE.getRole_ExtendedCatalogRoles();

    public static final EReference ROLE__SYSTEM_PRIVILEGES = RoleModelPackage.eINSTANCE.getRole_SystemPrivileges();

    public static final EReference ROLE__ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getRole_AnalyticPrivileges();

    public static final EReference ROLE__SQL_PRIVILEGES = RoleModelPackage.eINSTANCE.getRole_SqlPrivileges();

    public static final EReference ROLE__PACKAGE_PRIVILEGES = RoleModelPackage.eINSTANCE.getRole_PackagePrivileges();

    public static final EReference ROLE__APPLICATION_PRIVILEGES = RoleModelPackage.eINSTANCE.getRole_ApplicationPrivileges();

    public static final EClass EXTENDED_DESIGN_TIME_ROLES = RoleModelPackage.eINSTANCE.getExtendedDesignTimeRoles();

    public static final EClass EXTENDED_CATALOG_ROLES = RoleModelPackage.eINSTANCE.getExtendedCatalogRoles();

    public static final EClass EXTENDED_DESIGN_TIME_ROLES_LIST = RoleModelPackage.eINSTANCE.getExtendedDesignTimeRolesList();

    public static final EReference EXTENDED_DESIGN_TIME_ROLES_LIST__ROLES = RoleModelPackage.eINSTANCE.getExtendedDesignTimeRolesList_Roles();

    public static final EClass EXTENDED_CATALOG_ROLES_LIST = RoleModelPackage.eINSTANCE.getExtendedCatalogRolesList();

    public static final EReference EXTENDED_CATALOG_ROLES_LIST__ROLES = RoleModelPackage.eINSTANCE.getExtendedCatalogRolesList_Roles();

    public static final EClass EXTENDED_DESIGN_TIME_ROLE = RoleModelPackage.eINSTANCE.getExtendedDesignTimeRole();

    public static final EReference EXTENDED_DESIGN_TIME_ROLE__NAME = RoleModelPackage.eINSTANCE.getExtendedDesignTimeRole_Name();

    public static final EClass EXTENDED_CATALOG_ROLE = RoleModelPackage.eINSTANCE.getExtendedCatalogRole();

    public static final EAttribute EXTENDED_CATALOG_ROLE__NAME = RoleModelPackage.eINSTANCE.getExtendedCatalogRole_Name();

    public static final EClass SYSTEM_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getSystemPrivilegeList();

    public static final EAttribute SYSTEM_PRIVILEGE_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getSystemPrivilegeList_Actions();

    public static final EClass SYSTEM_PRIVILEGE = RoleModelPackage.eINSTANCE.getSystemPrivilege();

    public static final EReference SYSTEM_PRIVILEGE__ACTIONS = RoleModelPackage.eINSTANCE.getSystemPrivilege_Actions();

    public static final EClass ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getAnalyticPrivileges();

    public static final EClass CATALOG_ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getCatalogAnalyticPrivileges();

    public static final EClass CATALOG_ANALYTIC_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getCatalogAnalyticPrivilegeList();

    public static final EAttribute CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getCatalogAnalyticPrivilegeList_AnalyticPrivileges();

    public static final EClass DESIGN_TIME_ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getDesignTimeAnalyticPrivileges();

    public static final EClass DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getDesignTimeAnalyticPrivilegeList();

    public static final EReference DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES = RoleModelPackage.eINSTANCE.getDesignTimeAnalyticPrivilegeList_AnalyticPrivileges();

    public static final EClass DESIGN_TIME_ANALYTIC_PRIVILEGE = RoleModelPackage.eINSTANCE.getDesignTimeAnalyticPrivilege();

    public static final EClass APPLICATION_PRIVILEGES = RoleModelPackage.eINSTANCE.getApplicationPrivileges();

    public static final EClass DESIGN_TIME_APPLICATION_PRIVILEGES = RoleModelPackage.eINSTANCE.getDesignTimeApplicationPrivileges();

    public static final EClass DESIGN_TIME_APPLICATION_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getDesignTimeApplicationPrivilegeList();

    public static final EReference DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES = RoleModelPackage.eINSTANCE.getDesignTimeApplicationPrivilegeList_ApplicationPrivileges();

    public static final EClass DESIGN_TIME_APPLICATION_PRIVILEGE = RoleModelPackage.eINSTANCE.getDesignTimeApplicationPrivilege();

    public static final EClass SQL_PRIVILEGE = RoleModelPackage.eINSTANCE.getSqlPrivilege();

    public static final EClass SCHEMA_PRIVILEGE = RoleModelPackage.eINSTANCE.getSchemaPrivilege();

    public static final EClass CATALOG_SCHEMA_PRIVILEGE = RoleModelPackage.eINSTANCE.getCatalogSchemaPrivilege();

    public static final EClass CATALOG_SCHEMA_LIST = RoleModelPackage.eINSTANCE.getCatalogSchemaList();

    public static final EReference CATALOG_SCHEMA_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getCatalogSchemaList_Actions();

    public static final EAttribute CATALOG_SCHEMA_LIST__SCHEMAS = RoleModelPackage.eINSTANCE.getCatalogSchemaList_Schemas();

    public static final EClass DESIGN_TIME_SCHEMA_PRIVILEGE = RoleModelPackage.eINSTANCE.getDesignTimeSchemaPrivilege();

    public static final EClass DESIGN_TIME_SCHEMA_NAME_LIST = RoleModelPackage.eINSTANCE.getDesignTimeSchemaNameList();

    public static final EReference DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getDesignTimeSchemaNameList_Actions();

    public static final EReference DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS = RoleModelPackage.eINSTANCE.getDesignTimeSchemaNameList_Schemas();

    public static final EClass DESIGN_TIME_SCHEMA_NAME = RoleModelPackage.eINSTANCE.getDesignTimeSchemaName();

    public static final EAttribute DESIGN_TIME_SCHEMA_NAME__PACKAGE_NAME = RoleModelPackage.eINSTANCE.getDesignTimeSchemaName_PackageName();

    public static final EAttribute DESIGN_TIME_SCHEMA_NAME__FILE_NAME = RoleModelPackage.eINSTANCE.getDesignTimeSchemaName_FileName();

    public static final EAttribute DESIGN_TIME_SCHEMA_NAME__EXTENSION = RoleModelPackage.eINSTANCE.getDesignTimeSchemaName_Extension();

    public static final EClass SCHEMA_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getSchemaPrivilegeList();

    public static final EReference SCHEMA_PRIVILEGE_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getSchemaPrivilegeList_Actions();

    /**
     * Each schema and object action flag is a separate EAttribute literal. Use the literal from
     * the matching class, since names such as ALTER exist in both classes with different feature
     * IDs.
     */
    public static final EClass SCHEMA_ACTION = RoleModelPackage.eINSTANCE.getSchemaAction();

    public static final EAttribute SCHEMA_ACTION__CREATE_ANY = RoleModelPackage.eINSTANCE.getSchemaAction_CREATE_ANY();

    public static final EAttribute SCHEMA_ACTION__ALTER = RoleModelPackage.eINSTANCE.getSchemaAction_ALTER();

    public static final EAttribute SCHEMA_ACTION__DEBUG = RoleModelPackage.eINSTANCE.getSchemaAction_DEBUG();

    public static final EAttribute SCHEMA_ACTION__DELETE = RoleModelPackage.eINSTANCE.getSchemaAction_DELETE();

    public static final EAttribute SCHEMA_ACTION__DROP = RoleModelPackage.eINSTANCE.getSchemaAction_DROP();

    public static final EAttribute SCHEMA_ACTION__EXECUTE = RoleModelPackage.eINSTANCE.getSchemaAction_EXECUTE();

    public static final EAttribute SCHEMA_ACTION__INDEX = RoleModelPackage.eINSTANCE.getSchemaAction_INDEX();

    public static final EAttribute SCHEMA_ACTION__INSERT = RoleModelPackage.eINSTANCE.getSchemaAction_INSERT();

    public static final EAttribute SCHEMA_ACTION__SELECT = RoleModelPackage.eINSTANCE.getSchemaAction_SELECT();

    public static final EAttribute SCHEMA_ACTION__TRIGGER = RoleModelPackage.eINSTANCE.getSchemaAction_TRIGGER();

    public static final EAttribute SCHEMA_ACTION__UPDATE = RoleModelPackage.eINSTANCE.getSchemaAction_UPDATE();

    public static final EAttribute SCHEMA_ACTION__REFERENCES = RoleModelPackage.eINSTANCE.getSchemaAction_REFERENCES();

    public static final EClass OBJECT_PRIVILEGE = RoleModelPackage.eINSTANCE.getObjectPrivilege();

    public static final EClass CATALOG_OBJECT_PRIVILEGE = RoleModelPackage.eINSTANCE.getCatalogObjectPrivilege();

    public static final EClass DESIGN_TIME_OBJECT_PRIVILEGE = RoleModelPackage.eINSTANCE.getDesignTimeObjectPrivilege();

    public static final EClass DESIGN_TIME_OBJECT_LIST = RoleModelPackage.eINSTANCE.getDesignTimeObjectList();

    public static final EReference DESIGN_TIME_OBJECT_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getDesignTimeObjectList_Actions();

    public static final EReference DESIGN_TIME_OBJECT_LIST__OBJECTS = RoleModelPackage.eINSTANCE.getDesignTimeObjectList_Objects();

    public static final EClass DESIGN_TIME_OBJECT_NAME = RoleModelPackage.eINSTANCE.getDesignTimeObjectName();

    public static final EAttribute DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME = RoleModelPackage.eINSTANCE.getDesignTimeObjectName_PackageName();

    public static final EClass CATALOG_OBJECT_LIST = RoleModelPackage.eINSTANCE.getCatalogObjectList();

    public static final EReference CATALOG_OBJECT_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getCatalogObjectList_Actions();

    public static final EReference CATALOG_OBJECT_LIST__OBJECTS = RoleModelPackage.eINSTANCE.getCatalogObjectList_Objects();

    public static final EClass CATALOG_OBJECT_NAME = RoleModelPackage.eINSTANCE.getCatalogObjectName();

    public static final EAttribute CATALOG_OBJECT_NAME__SCHEMA_NAME = RoleModelPackage.eINSTANCE.getCatalogObjectName_SchemaName();

    public static final EAttribute CATALOG_OBJECT_NAME__OBJECT_NAME = RoleModelPackage.eINSTANCE.getCatalogObjectName_ObjectName();

    public static final EClass OBJECT_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getObjectPrivilegeList();

    public static final EReference OBJECT_PRIVILEGE_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getObjectPrivilegeList_Actions();

    public static final EClass OBJECT_ACTION = RoleModelPackage.eINSTANCE.getObjectAction();

    public static final EAttribute OBJECT_ACTION__ALTER = RoleModelPackage.eINSTANCE.getObjectAction_ALTER();

    public static final EAttribute OBJECT_ACTION__DEBUG = RoleModelPackage.eINSTANCE.getObjectAction_DEBUG();

    public static final EAttribute OBJECT_ACTION__DELETE = RoleModelPackage.eINSTANCE.getObjectAction_DELETE();

    public static final EAttribute OBJECT_ACTION__DROP = RoleModelPackage.eINSTANCE.getObjectAction_DROP();

    public static final EAttribute OBJECT_ACTION__EXECUTE = RoleModelPackage.eINSTANCE.getObjectAction_EXECUTE();

    public static final EAttribute OBJECT_ACTION__INDEX = RoleModelPackage.eINSTANCE.getObjectAction_INDEX();

    public static final EAttribute OBJECT_ACTION__INSERT = RoleModelPackage.eINSTANCE.getObjectAction_INSERT();

    public static final EAttribute OBJECT_ACTION__REFERENCES = RoleModelPackage.eINSTANCE.getObjectAction_REFERENCES();

    public static final EAttribute OBJECT_ACTION__PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION = RoleModelPackage.eINSTANCE.getObjectAction_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION();

    public static final EAttribute OBJECT_ACTION__SELECT = RoleModelPackage.eINSTANCE.getObjectAction_SELECT();

    public static final EAttribute OBJECT_ACTION__TRIGGER = RoleModelPackage.eINSTANCE.getObjectAction_TRIGGER();

    public static final EAttribute OBJECT_ACTION__UPDATE = RoleModelPackage.eINSTANCE.getObjectAction_UPDATE();

    public static final EClass PACKAGE_PRIVILEGE = RoleModelPackage.eINSTANCE.getPackagePrivilege();

    public static final EClass PACKAGE_LIST = RoleModelPackage.eINSTANCE.getPackageList();

    public static final EReference PACKAGE_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getPackageList_Actions();

    public static final EAttribute PACKAGE_LIST__PACKAGES = RoleModelPackage.eINSTANCE.getPackageList_Packages();

    public static final EClass PACKAGE_PRIVILEGE_LIST = RoleModelPackage.eINSTANCE.getPackagePrivilegeList();

    public static final EAttribute PACKAGE_PRIVILEGE_LIST__ACTIONS = RoleModelPackage.eINSTANCE.getPackagePrivilegeList_Actions();

    public static final EClass DESIGN_TIME_ARTIFACT_NAME = RoleModelPackage.eINSTANCE.getDesignTimeArtifactName();

    public static final EAttribute DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME = RoleModelPackage.eINSTANCE.getDesignTimeArtifactName_ObjectName();

    public static final EReference DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS = RoleModelPackage.eINSTANCE.getDesignTimeArtifactName_InnerObjects();

    public static final EClass INNER_ARTIFACT_NAMES = RoleModelPackage.eINSTANCE.getInnerArtifactNames();

    public static final EAttribute INNER_ARTIFACT_NAMES__INNER_ARTIFACT_NAMES = RoleModelPackage.eINSTANCE.getInnerArtifactNames_InnerArtifactNames();

    public static final EClass QUOTED_DESIGN_TIME_OBJECT_NAME = RoleModelPackage.eINSTANCE.getQuotedDesignTimeObjectName();

    public static final EAttribute QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME = RoleModelPackage.eINSTANCE.getQuotedDesignTimeObjectName_QualifiedName();

    public static final EClass DESIGN_TIME_RESOURCE_NAME = RoleModelPackage.eINSTANCE.getDesignTimeResourceName();

    public static final EAttribute DESIGN_TIME_RESOURCE_NAME__FILE_NAME = RoleModelPackage.eINSTANCE.getDesignTimeResourceName_FileName();

    public static final EAttribute DESIGN_TIME_RESOURCE_NAME__EXTENSION = RoleModelPackage.eINSTANCE.getDesignTimeResourceName_Extension();

    /**
     * The two enum literals are typed EEnum rather than EClass, matching classifier IDs 45 and 46.
     */
    public static final EEnum SYSTEM_ACTION = RoleModelPackage.eINSTANCE.getSystemAction();

    public static final EEnum PACKAGE_ACTION = RoleModelPackage.eINSTANCE.getPackageAction();
  }
}
