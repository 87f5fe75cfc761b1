/*
 * Builds and registers the Ecore metadata for a role model: a Role held by a RoleDefinition, with
 * lists of extended roles and of system, analytic, SQL (schema and object), package and
 * application privileges, plus enum types for system and package actions. init() is the entry
 * point. It gets or creates the single package object, runs createPackageContents to allocate
 * every EClass, EEnum and bare feature in a fixed order, then initializePackageContents to wire
 * supertypes, names, types and multiplicities, freezes the result and stores it in the global
 * EPackage registry. The typed getters read the EClass fields and pick each feature by its
 * position in that class's local feature list, so those positions must stay in step with the
 * creation order. Shared state is the per-instance classifier fields and once-only flags plus one
 * static flag.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.AnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.QuotedDesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelFactory;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class RoleModelPackageImpl extends EPackageImpl implements
		RoleModelPackage {
	/**
	 * Every EClass and EEnum field stays null until createPackageContents assigns it. Before that,
	 * the class getters return null and the feature getters throw NullPointerException, and
	 * initializePackageContents would fail the same way. That is why init() always runs creation
	 * first.
	 */
	private EClass roleDefinitionEClass = null;

	/**
	 * Role owns nine local features at positions 0 to 8: name, context, then seven many-valued
	 * containment lists, in the order createPackageContents creates them.
	 */
	private EClass roleEClass = null;

	private EClass extendedDesignTimeRolesEClass = null;

	private EClass extendedCatalogRolesEClass = null;

	private EClass extendedDesignTimeRolesListEClass = null;

	private EClass extendedCatalogRolesListEClass = null;

	private EClass extendedDesignTimeRoleEClass = null;

	private EClass extendedCatalogRoleEClass = null;

	private EClass systemPrivilegeListEClass = null;

	private EClass systemPrivilegeEClass = null;

	/**
	 * Root of the analytic branch, with no features of its own. It is the declared element type of
	 * Role.analyticPrivileges, and its catalog and design-time subclasses set up in
	 * initializePackageContents carry the content.
	 */
	private EClass analyticPrivilegesEClass = null;

	private EClass catalogAnalyticPrivilegesEClass = null;

	private EClass catalogAnalyticPrivilegeListEClass = null;

	private EClass designTimeAnalyticPrivilegesEClass = null;

	private EClass designTimeAnalyticPrivilegeListEClass = null;

	private EClass designTimeAnalyticPrivilegeEClass = null;

	private EClass applicationPrivilegesEClass = null;

	private EClass designTimeApplicationPrivilegesEClass = null;

	private EClass designTimeApplicationPrivilegeListEClass = null;

	private EClass designTimeApplicationPrivilegeEClass = null;

	/**
	 * Shared supertype of SchemaPrivilege and ObjectPrivilege, so Role.sqlPrivileges can hold
	 * schema and object grants of both catalog and design-time kinds in one ordered list.
	 */
	private EClass sqlPrivilegeEClass = null;

	private EClass schemaPrivilegeEClass = null;

	private EClass catalogSchemaPrivilegeEClass = null;

	private EClass catalogSchemaListEClass = null;

	private EClass designTimeSchemaPrivilegeEClass = null;

	private EClass designTimeSchemaNameListEClass = null;

	private EClass designTimeSchemaNameEClass = null;

	private EClass schemaPrivilegeListEClass = null;

	/**
	 * SchemaAction is an EClass, not an enum. Each action is its own 0..1 String attribute, twelve
	 * in all, at positions 0 to 11.
	 */
	private EClass schemaActionEClass = null;

	private EClass objectPrivilegeEClass = null;

	private EClass catalogObjectPrivilegeEClass = null;

	private EClass designTimeObjectPrivilegeEClass = null;

	private EClass designTimeObjectListEClass = null;

	private EClass designTimeObjectNameEClass = null;

	private EClass catalogObjectListEClass = null;

	private EClass catalogObjectNameEClass = null;

	private EClass objectPrivilegeListEClass = null;

	/**
	 * ObjectAction also has twelve String attributes, but in a different order from SchemaAction:
	 * it has no CREATE_ANY and adds PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION at position 8.
	 */
	private EClass objectActionEClass = null;

	private EClass packagePrivilegeEClass = null;

	private EClass packageListEClass = null;

	private EClass packagePrivilegeListEClass = null;

	/**
	 * Has two supertypes, DesignTimeApplicationPrivilege and DesignTimeObjectName. It inherits
	 * packageName from the second and adds objectName and innerObjects.
	 */
	private EClass designTimeArtifactNameEClass = null;

	private EClass innerArtifactNamesEClass = null;

	/**
	 * Its single supertype is DesignTimeApplicationPrivilege. It carries one qualifiedName string
	 * instead of separate package and object parts.
	 */
	private EClass quotedDesignTimeObjectNameEClass = null;

	/**
	 * Supertypes are DesignTimeAnalyticPrivilege and DesignTimeObjectName; it adds fileName and
	 * extension after the inherited packageName. It is also the element type of
	 * DesignTimeSchemaNameList.schemas.
	 */
	private EClass designTimeResourceNameEClass = null;

	/**
	 * Enum type of SystemPrivilegeList.actions. Its literals are added in
	 * initializePackageContents, and the order of those calls is their order within the EEnum.
	 */
	private EEnum systemActionEEnum = null;

	/**
	 * Enum type of PackagePrivilegeList.actions, filled with its literals in
	 * initializePackageContents.
	 */
	private EEnum packageActionEEnum = null;

	/**
	 * Private, so instances come only from init(). It hands the namespace URI and the
	 * RoleModelFactory singleton to EPackageImpl, which keeps that factory as the one
	 * getEFactoryInstance returns.
	 */
	private RoleModelPackageImpl() {
		super("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel", RoleModelFactory.eINSTANCE);
	}

	/**
	 * Static, so it holds for the whole class: once it is set, init() only asks the registry and
	 * builds nothing. The shown code never resets it.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one package object; callers use this rather than the constructor. The first call
	 * builds and registers it, and every later call returns the registry's entry for the namespace
	 * URI.
	 */
	public static RoleModelPackage init() {
		// getEPackage is used here because it resolves a registered descriptor to its package. The
		// plain get below can return a descriptor, which is why that line checks instanceof before
		// casting.
		if (isInited) return (RoleModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel");

		// Obtain or create and register package
		RoleModelPackageImpl theRoleModelPackage = (RoleModelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel") instanceof RoleModelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel") : new RoleModelPackageImpl());

		// Set before the build steps, so a repeated call made during them takes the registry
		// branch instead of building again. Until the put below, that branch sees only what the
		// registry already held.
		isInited = true;

		// Create package meta-data objects
		theRoleModelPackage.createPackageContents();

		// Initialize created meta-data
		theRoleModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRoleModelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel", theRoleModelPackage);
		// The registry now holds this same object, so the first caller and every later caller
		// share one frozen instance.
		return theRoleModelPackage;
	}

	public EClass getRoleDefinition() {
		return roleDefinitionEClass;
	}

	/**
	 * Looks the feature up by position, not by name. Index 0 is the only feature
	 * createPackageContents adds to RoleDefinition; it is later named role and typed Role as a
	 * 0..1 containment.
	 */
	public EReference getRoleDefinition_Role() {
		return (EReference)roleDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRole() {
		return roleEClass;
	}

	/**
	 * Index 0 of Role's local features, a containment of DesignTimeArtifactName. The role name is
	 * therefore a structured object with package, object and inner parts, not a string.
	 */
	public EReference getRole_Name() {
		return (EReference)roleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the only attribute among Role's nine features; it was created with
	 * createEAttribute, so the cast to EAttribute holds. It is a single optional String.
	 */
	public EAttribute getRole_Context() {
		return (EAttribute)roleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Indices 2 to 8 are all many-valued containment references. This one holds
	 * ExtendedDesignTimeRoles, whose list subclass ExtendedDesignTimeRolesList carries the actual
	 * roles.
	 */
	public EReference getRole_ExtendedRoles() {
		return (EReference)roleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 holds ExtendedCatalogRoles. They are filled through the ExtendedCatalogRolesList
	 * subclass, whose roles are ExtendedCatalogRole objects named by a plain String.
	 */
	public EReference getRole_ExtendedCatalogRoles() {
		return (EReference)roleEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4. Its elements are SystemPrivilege objects, each containing SystemPrivilegeList
	 * entries that hold SystemAction enum values.
	 */
	public EReference getRole_SystemPrivileges() {
		return (EReference)roleEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5, typed AnalyticPrivileges. Actual entries are the catalog list, which holds names as
	 * strings, or the design-time list, which holds DesignTimeResourceName objects.
	 */
	public EReference getRole_AnalyticPrivileges() {
		return (EReference)roleEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, typed SqlPrivilege. Through the supertype chain set in initializePackageContents,
	 * this list can mix CatalogSchemaList, DesignTimeSchemaNameList, CatalogObjectList and
	 * DesignTimeObjectList entries.
	 */
	public EReference getRole_SqlPrivileges() {
		return (EReference)roleEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7, typed PackagePrivilege. PackageList is the one subclass here; it pairs
	 * PackageAction lists with package names given as strings.
	 */
	public EReference getRole_PackagePrivileges() {
		return (EReference)roleEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8, the last Role feature, typed ApplicationPrivileges. Content comes through
	 * DesignTimeApplicationPrivilegeList.
	 */
	public EReference getRole_ApplicationPrivileges() {
		return (EReference)roleEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Has no features. It exists as the element type of Role.extendedRoles and as the supertype of
	 * ExtendedDesignTimeRolesList.
	 */
	public EClass getExtendedDesignTimeRoles() {
		return extendedDesignTimeRolesEClass;
	}

	public EClass getExtendedCatalogRoles() {
		return extendedCatalogRolesEClass;
	}

	public EClass getExtendedDesignTimeRolesList() {
		return extendedDesignTimeRolesListEClass;
	}

	/**
	 * Index 0 of the list class: a containment list of ExtendedDesignTimeRole, each naming a role
	 * through a contained DesignTimeObjectName.
	 */
	public EReference getExtendedDesignTimeRolesList_Roles() {
		return (EReference)extendedDesignTimeRolesListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExtendedCatalogRolesList() {
		return extendedCatalogRolesListEClass;
	}

	public EReference getExtendedCatalogRolesList_Roles() {
		return (EReference)extendedCatalogRolesListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExtendedDesignTimeRole() {
		return extendedDesignTimeRoleEClass;
	}

	/**
	 * A reference, not an attribute: the name is a contained DesignTimeObjectName with its
	 * packageName. ExtendedCatalogRole, by contrast, names its role with a String.
	 */
	public EReference getExtendedDesignTimeRole_Name() {
		return (EReference)extendedDesignTimeRoleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExtendedCatalogRole() {
		return extendedCatalogRoleEClass;
	}

	/**
	 * Index 0, a single optional String, because catalog roles are named by text alone.
	 */
	public EAttribute getExtendedCatalogRole_Name() {
		return (EAttribute)extendedCatalogRoleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSystemPrivilegeList() {
		return systemPrivilegeListEClass;
	}

	/**
	 * An attribute typed by the SystemAction enum. It is many-valued and not unique, so the same
	 * action may appear more than once and insertion order is kept.
	 */
	public EAttribute getSystemPrivilegeList_Actions() {
		return (EAttribute)systemPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSystemPrivilege() {
		return systemPrivilegeEClass;
	}

	/**
	 * A containment reference to SystemPrivilegeList, so one SystemPrivilege can hold several
	 * lists of actions.
	 */
	public EReference getSystemPrivilege_Actions() {
		return (EReference)systemPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAnalyticPrivileges() {
		return analyticPrivilegesEClass;
	}

	public EClass getCatalogAnalyticPrivileges() {
		return catalogAnalyticPrivilegesEClass;
	}

	public EClass getCatalogAnalyticPrivilegeList() {
		return catalogAnalyticPrivilegeListEClass;
	}

	/**
	 * A many-valued, non-unique String attribute: catalog analytic privileges are listed by name
	 * as text, and duplicates are kept.
	 */
	public EAttribute getCatalogAnalyticPrivilegeList_AnalyticPrivileges() {
		return (EAttribute)catalogAnalyticPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDesignTimeAnalyticPrivileges() {
		return designTimeAnalyticPrivilegesEClass;
	}

	public EClass getDesignTimeAnalyticPrivilegeList() {
		return designTimeAnalyticPrivilegeListEClass;
	}

	/**
	 * A containment list of DesignTimeAnalyticPrivilege. DesignTimeResourceName is the one class
	 * in this package that extends that type.
	 */
	public EReference getDesignTimeAnalyticPrivilegeList_AnalyticPrivileges() {
		return (EReference)designTimeAnalyticPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDesignTimeAnalyticPrivilege() {
		return designTimeAnalyticPrivilegeEClass;
	}

	public EClass getApplicationPrivileges() {
		return applicationPrivilegesEClass;
	}

	public EClass getDesignTimeApplicationPrivileges() {
		return designTimeApplicationPrivilegesEClass;
	}

	public EClass getDesignTimeApplicationPrivilegeList() {
		return designTimeApplicationPrivilegeListEClass;
	}

	/**
	 * A containment list of DesignTimeApplicationPrivilege. Its subclasses here are
	 * DesignTimeArtifactName and QuotedDesignTimeObjectName, so an entry is either a split name or
	 * a single qualified name.
	 */
	public EReference getDesignTimeApplicationPrivilegeList_ApplicationPrivileges() {
		return (EReference)designTimeApplicationPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDesignTimeApplicationPrivilege() {
		return designTimeApplicationPrivilegeEClass;
	}

	public EClass getSqlPrivilege() {
		return sqlPrivilegeEClass;
	}

	public EClass getSchemaPrivilege() {
		return schemaPrivilegeEClass;
	}

	public EClass getCatalogSchemaPrivilege() {
		return catalogSchemaPrivilegeEClass;
	}

	public EClass getCatalogSchemaList() {
		return catalogSchemaListEClass;
	}

	/**
	 * Index 0 is a reference and index 1 an attribute, matching the
	 * createEReference-then-createEAttribute order. Swapping those creation calls would make these
	 * casts throw ClassCastException.
	 */
	public EReference getCatalogSchemaList_Actions() {
		return (EReference)catalogSchemaListEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Schema names are plain Strings, many-valued and not unique.
	 */
	public EAttribute getCatalogSchemaList_Schemas() {
		return (EAttribute)catalogSchemaListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDesignTimeSchemaPrivilege() {
		return designTimeSchemaPrivilegeEClass;
	}

	public EClass getDesignTimeSchemaNameList() {
		return designTimeSchemaNameListEClass;
	}

	/**
	 * Uses the same SchemaPrivilegeList element type as CatalogSchemaList.actions; only the schema
	 * side differs.
	 */
	public EReference getDesignTimeSchemaNameList_Actions() {
		return (EReference)designTimeSchemaNameListEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Both positions hold references here. The schemas are contained DesignTimeResourceName
	 * objects: packageName is inherited, and fileName and extension are their own.
	 */
	public EReference getDesignTimeSchemaNameList_Schemas() {
		return (EReference)designTimeSchemaNameListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDesignTimeSchemaName() {
		return designTimeSchemaNameEClass;
	}

	/**
	 * DesignTimeSchemaName has no supertype, so it declares packageName, fileName and extension
	 * itself at positions 0, 1 and 2.
	 */
	public EAttribute getDesignTimeSchemaName_PackageName() {
		return (EAttribute)designTimeSchemaNameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDesignTimeSchemaName_FileName() {
		return (EAttribute)designTimeSchemaNameEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDesignTimeSchemaName_Extension() {
		return (EAttribute)designTimeSchemaNameEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSchemaPrivilegeList() {
		return schemaPrivilegeListEClass;
	}

	/**
	 * A containment list of SchemaAction objects; each one carries its chosen actions as String
	 * attributes.
	 */
	public EReference getSchemaPrivilegeList_Actions() {
		return (EReference)schemaPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSchemaAction() {
		return schemaActionEClass;
	}

	/**
	 * Position 0. The twelve SchemaAction getters map one-to-one to positions 0 to 11 in creation
	 * order. initializePackageContents names each attribute through these getters, so a wrong
	 * index would attach a name to the wrong slot.
	 */
	public EAttribute getSchemaAction_CREATE_ANY() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSchemaAction_ALTER() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSchemaAction_DEBUG() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSchemaAction_DELETE() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSchemaAction_DROP() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSchemaAction_EXECUTE() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSchemaAction_INDEX() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSchemaAction_INSERT() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSchemaAction_SELECT() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSchemaAction_TRIGGER() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSchemaAction_UPDATE() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * The last position in SchemaAction, at 11, whereas ObjectAction places REFERENCES at 7; code
	 * must not assume the two classes share an order.
	 */
	public EAttribute getSchemaAction_REFERENCES() {
		return (EAttribute)schemaActionEClass.getEStructuralFeatures().get(11);
	}

	public EClass getObjectPrivilege() {
		return objectPrivilegeEClass;
	}

	public EClass getCatalogObjectPrivilege() {
		return catalogObjectPrivilegeEClass;
	}

	public EClass getDesignTimeObjectPrivilege() {
		return designTimeObjectPrivilegeEClass;
	}

	public EClass getDesignTimeObjectList() {
		return designTimeObjectListEClass;
	}

	/**
	 * Actions sit at 0 and objects at 1, the same layout as CatalogObjectList, so positional
	 * access works alike for both.
	 */
	public EReference getDesignTimeObjectList_Actions() {
		return (EReference)designTimeObjectListEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDesignTimeObjectList_Objects() {
		return (EReference)designTimeObjectListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDesignTimeObjectName() {
		return designTimeObjectNameEClass;
	}

	/**
	 * This single attribute is what DesignTimeArtifactName and DesignTimeResourceName inherit.
	 * That is why their own features start at feature id 1.
	 */
	public EAttribute getDesignTimeObjectName_PackageName() {
		return (EAttribute)designTimeObjectNameEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCatalogObjectList() {
		return catalogObjectListEClass;
	}

	public EReference getCatalogObjectList_Actions() {
		return (EReference)catalogObjectListEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCatalogObjectList_Objects() {
		return (EReference)catalogObjectListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCatalogObjectName() {
		return catalogObjectNameEClass;
	}

	/**
	 * Catalog objects are named by two Strings, schemaName at position 0 and objectName at
	 * position 1.
	 */
	public EAttribute getCatalogObjectName_SchemaName() {
		return (EAttribute)catalogObjectNameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCatalogObjectName_ObjectName() {
		return (EAttribute)catalogObjectNameEClass.getEStructuralFeatures().get(1);
	}

	public EClass getObjectPrivilegeList() {
		return objectPrivilegeListEClass;
	}

	/**
	 * A containment list of ObjectAction objects, shared by the catalog and design-time object
	 * lists.
	 */
	public EReference getObjectPrivilegeList_Actions() {
		return (EReference)objectPrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getObjectAction() {
		return objectActionEClass;
	}

	/**
	 * ObjectAction has no CREATE_ANY, so its ALTER sits at position 0 rather than 1 as in
	 * SchemaAction.
	 */
	public EAttribute getObjectAction_ALTER() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getObjectAction_DEBUG() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getObjectAction_DELETE() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getObjectAction_DROP() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getObjectAction_EXECUTE() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getObjectAction_INDEX() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getObjectAction_INSERT() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 in ObjectAction; in SchemaAction the same action is at 11.
	 */
	public EAttribute getObjectAction_REFERENCES() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, an action SchemaAction lacks. It pushes SELECT, TRIGGER and UPDATE to positions
	 * 9, 10 and 11.
	 */
	public EAttribute getObjectAction_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getObjectAction_SELECT() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getObjectAction_TRIGGER() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getObjectAction_UPDATE() {
		return (EAttribute)objectActionEClass.getEStructuralFeatures().get(11);
	}

	public EClass getPackagePrivilege() {
		return packagePrivilegeEClass;
	}

	public EClass getPackageList() {
		return packageListEClass;
	}

	/**
	 * A reference to PackagePrivilegeList at index 0. Packages at index 1 are plain, non-unique
	 * Strings.
	 */
	public EReference getPackageList_Actions() {
		return (EReference)packageListEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPackageList_Packages() {
		return (EAttribute)packageListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPackagePrivilegeList() {
		return packagePrivilegeListEClass;
	}

	/**
	 * An attribute typed by the PackageAction enum, many-valued and not unique; it is the package
	 * counterpart of SystemPrivilegeList.actions.
	 */
	public EAttribute getPackagePrivilegeList_Actions() {
		return (EAttribute)packagePrivilegeListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDesignTimeArtifactName() {
		return designTimeArtifactNameEClass;
	}

	/**
	 * Local position 0 even though its feature id is 1. getEStructuralFeatures holds only the
	 * features declared on this class, while the inherited packageName belongs to
	 * DesignTimeObjectName.
	 */
	public EAttribute getDesignTimeArtifactName_ObjectName() {
		return (EAttribute)designTimeArtifactNameEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Local position 1 with feature id 2; a 0..1 containment of InnerArtifactNames.
	 */
	public EReference getDesignTimeArtifactName_InnerObjects() {
		return (EReference)designTimeArtifactNameEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInnerArtifactNames() {
		return innerArtifactNamesEClass;
	}

	/**
	 * A non-unique String list, so repeated inner names are kept in order.
	 */
	public EAttribute getInnerArtifactNames_InnerArtifactNames() {
		return (EAttribute)innerArtifactNamesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQuotedDesignTimeObjectName() {
		return quotedDesignTimeObjectNameEClass;
	}

	/**
	 * Position 0 and feature id 0, because its only supertype, DesignTimeApplicationPrivilege,
	 * declares no features.
	 */
	public EAttribute getQuotedDesignTimeObjectName_QualifiedName() {
		return (EAttribute)quotedDesignTimeObjectNameEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDesignTimeResourceName() {
		return designTimeResourceNameEClass;
	}

	/**
	 * Local position 0 with feature id 1, after the inherited packageName; extension follows at
	 * local position 1 with id 2.
	 */
	public EAttribute getDesignTimeResourceName_FileName() {
		return (EAttribute)designTimeResourceNameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDesignTimeResourceName_Extension() {
		return (EAttribute)designTimeResourceNameEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The enum classifier itself; its literals come from the SystemAction Java enum, added one by
	 * one in initializePackageContents.
	 */
	public EEnum getSystemAction() {
		return systemActionEEnum;
	}

	public EEnum getPackageAction() {
		return packageActionEEnum;
	}

	/**
	 * Casts the factory instance held by EPackageImpl, which the constructor set from
	 * RoleModelFactory.eINSTANCE.
	 */
	public RoleModelFactory getRoleModelFactory() {
		return (RoleModelFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance guard; unlike the static isInited, it limits each instance to building its
	 * contents at most once.
	 */
	private boolean isCreated = false;

	/**
	 * Only allocates. Each createEClass(id) appends an empty EClass with that classifier id to the
	 * package's classifier list, and each createEReference or createEAttribute appends a bare
	 * feature with the given feature id to its owner's local feature list. Names, types and
	 * supertypes come later in initializePackageContents. Classifier ids run 0 to 44 for classes
	 * and 45 and 46 for enums, so each id equals the classifier's position.
	 */
	public void createPackageContents() {
		// A repeated call returns here instead of appending a second set of classifiers, which
		// would break every positional getter.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		roleDefinitionEClass = createEClass(0);
		// The order of these create calls fixes each feature's list position, which the get(i)
		// getters rely on. Inserting a feature anywhere means renumbering those getters.
		createEReference(roleDefinitionEClass, 0);

		roleEClass = createEClass(1);
		// Reference, attribute, then seven references; this mix is why getRole_Context casts to
		// EAttribute and the other Role getters cast to EReference.
		createEReference(roleEClass, 0);
		createEAttribute(roleEClass, 1);
		createEReference(roleEClass, 2);
		createEReference(roleEClass, 3);
		createEReference(roleEClass, 4);
		createEReference(roleEClass, 5);
		createEReference(roleEClass, 6);
		createEReference(roleEClass, 7);
		createEReference(roleEClass, 8);

		// Featureless classes such as this one still get an id and an EClass, because they serve
		// as supertypes and as declared reference types.
		extendedDesignTimeRolesEClass = createEClass(2);

		extendedCatalogRolesEClass = createEClass(3);

		extendedDesignTimeRolesListEClass = createEClass(4);
		createEReference(extendedDesignTimeRolesListEClass, 0);

		extendedCatalogRolesListEClass = createEClass(5);
		createEReference(extendedCatalogRolesListEClass, 0);

		extendedDesignTimeRoleEClass = createEClass(6);
		createEReference(extendedDesignTimeRoleEClass, 0);

		extendedCatalogRoleEClass = createEClass(7);
		createEAttribute(extendedCatalogRoleEClass, 0);

		systemPrivilegeListEClass = createEClass(8);
		createEAttribute(systemPrivilegeListEClass, 0);

		systemPrivilegeEClass = createEClass(9);
		createEReference(systemPrivilegeEClass, 0);

		analyticPrivilegesEClass = createEClass(10);

		catalogAnalyticPrivilegesEClass = createEClass(11);

		catalogAnalyticPrivilegeListEClass = createEClass(12);
		createEAttribute(catalogAnalyticPrivilegeListEClass, 0);

		designTimeAnalyticPrivilegesEClass = createEClass(13);

		designTimeAnalyticPrivilegeListEClass = createEClass(14);
		createEReference(designTimeAnalyticPrivilegeListEClass, 0);

		designTimeAnalyticPrivilegeEClass = createEClass(15);

		applicationPrivilegesEClass = createEClass(16);

		designTimeApplicationPrivilegesEClass = createEClass(17);

		designTimeApplicationPrivilegeListEClass = createEClass(18);
		createEReference(designTimeApplicationPrivilegeListEClass, 0);

		designTimeApplicationPrivilegeEClass = createEClass(19);

		sqlPrivilegeEClass = createEClass(20);

		schemaPrivilegeEClass = createEClass(21);

		catalogSchemaPrivilegeEClass = createEClass(22);

		catalogSchemaListEClass = createEClass(23);
		createEReference(catalogSchemaListEClass, 0);
		createEAttribute(catalogSchemaListEClass, 1);

		designTimeSchemaPrivilegeEClass = createEClass(24);

		designTimeSchemaNameListEClass = createEClass(25);
		createEReference(designTimeSchemaNameListEClass, 0);
		createEReference(designTimeSchemaNameListEClass, 1);

		designTimeSchemaNameEClass = createEClass(26);
		createEAttribute(designTimeSchemaNameEClass, 0);
		createEAttribute(designTimeSchemaNameEClass, 1);
		createEAttribute(designTimeSchemaNameEClass, 2);

		schemaPrivilegeListEClass = createEClass(27);
		createEReference(schemaPrivilegeListEClass, 0);

		schemaActionEClass = createEClass(28);
		// Twelve attributes with ids 0 to 11, matching the SchemaAction getters from CREATE_ANY to
		// REFERENCES.
		createEAttribute(schemaActionEClass, 0);
		createEAttribute(schemaActionEClass, 1);
		createEAttribute(schemaActionEClass, 2);
		createEAttribute(schemaActionEClass, 3);
		createEAttribute(schemaActionEClass, 4);
		createEAttribute(schemaActionEClass, 5);
		createEAttribute(schemaActionEClass, 6);
		createEAttribute(schemaActionEClass, 7);
		createEAttribute(schemaActionEClass, 8);
		createEAttribute(schemaActionEClass, 9);
		createEAttribute(schemaActionEClass, 10);
		createEAttribute(schemaActionEClass, 11);

		objectPrivilegeEClass = createEClass(29);

		catalogObjectPrivilegeEClass = createEClass(30);

		designTimeObjectPrivilegeEClass = createEClass(31);

		designTimeObjectListEClass = createEClass(32);
		createEReference(designTimeObjectListEClass, 0);
		createEReference(designTimeObjectListEClass, 1);

		designTimeObjectNameEClass = createEClass(33);
		createEAttribute(designTimeObjectNameEClass, 0);

		catalogObjectListEClass = createEClass(34);
		createEReference(catalogObjectListEClass, 0);
		createEReference(catalogObjectListEClass, 1);

		catalogObjectNameEClass = createEClass(35);
		createEAttribute(catalogObjectNameEClass, 0);
		createEAttribute(catalogObjectNameEClass, 1);

		objectPrivilegeListEClass = createEClass(36);
		createEReference(objectPrivilegeListEClass, 0);

		objectActionEClass = createEClass(37);
		// Twelve attributes with ids 0 to 11, matching the ObjectAction getters from ALTER to
		// UPDATE.
		createEAttribute(objectActionEClass, 0);
		createEAttribute(objectActionEClass, 1);
		createEAttribute(objectActionEClass, 2);
		createEAttribute(objectActionEClass, 3);
		createEAttribute(objectActionEClass, 4);
		createEAttribute(objectActionEClass, 5);
		createEAttribute(objectActionEClass, 6);
		createEAttribute(objectActionEClass, 7);
		createEAttribute(objectActionEClass, 8);
		createEAttribute(objectActionEClass, 9);
		createEAttribute(objectActionEClass, 10);
		createEAttribute(objectActionEClass, 11);

		packagePrivilegeEClass = createEClass(38);

		packageListEClass = createEClass(39);
		createEReference(packageListEClass, 0);
		createEAttribute(packageListEClass, 1);

		packagePrivilegeListEClass = createEClass(40);
		createEAttribute(packagePrivilegeListEClass, 0);

		// Feature ids continue after the inherited packageName feature
		designTimeArtifactNameEClass = createEClass(41);
		// These ids hold only while DesignTimeObjectName has exactly one feature and
		// DesignTimeApplicationPrivilege has none. Adding a feature to either shifts the ids
		// needed here.
		createEAttribute(designTimeArtifactNameEClass, 1);
		createEReference(designTimeArtifactNameEClass, 2);

		innerArtifactNamesEClass = createEClass(42);
		// Id 0, because InnerArtifactNames has no supertype.
		createEAttribute(innerArtifactNamesEClass, 0);

		quotedDesignTimeObjectNameEClass = createEClass(43);
		createEAttribute(quotedDesignTimeObjectNameEClass, 0);

		designTimeResourceNameEClass = createEClass(44);
		// Ids 1 and 2, for the same inherited packageName as in DesignTimeArtifactName, since
		// DesignTimeAnalyticPrivilege declares no features.
		createEAttribute(designTimeResourceNameEClass, 1);
		createEAttribute(designTimeResourceNameEClass, 2);

		// Create enums
		systemActionEEnum = createEEnum(45);
		packageActionEEnum = createEEnum(46);
	}

	private boolean isInitialized = false;

	/**
	 * The second phase: it reaches features through the positional getters, so
	 * createPackageContents must already have run on this instance. Supertypes are set before
	 * features, and every type a feature names is a field filled in the create phase, so all
	 * classifiers exist before any is described. It ends by placing the package in a resource
	 * named by its namespace URI.
	 */
	public void initializePackageContents() {
		// A repeated call returns here, so supertypes are not added twice and features are not set
		// up twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("roleModel");
		// The prefix equals the package name; EMF uses it as the XML namespace prefix when model
		// instances are serialized.
		setNsPrefix("roleModel");
		// Must stay identical to the URI given to the constructor and used as the registry key in
		// init; otherwise lookups by URI would miss this package.
		setNsURI("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel");

		// Add supertypes to classes
		extendedDesignTimeRolesListEClass.getESuperTypes().add(this.getExtendedDesignTimeRoles());
		extendedCatalogRolesListEClass.getESuperTypes().add(this.getExtendedCatalogRoles());
		catalogAnalyticPrivilegesEClass.getESuperTypes().add(this.getAnalyticPrivileges());
		catalogAnalyticPrivilegeListEClass.getESuperTypes().add(this.getCatalogAnalyticPrivileges());
		designTimeAnalyticPrivilegesEClass.getESuperTypes().add(this.getAnalyticPrivileges());
		designTimeAnalyticPrivilegeListEClass.getESuperTypes().add(this.getDesignTimeAnalyticPrivileges());
		designTimeApplicationPrivilegesEClass.getESuperTypes().add(this.getApplicationPrivileges());
		designTimeApplicationPrivilegeListEClass.getESuperTypes().add(this.getDesignTimeApplicationPrivileges());
		// SchemaPrivilege and ObjectPrivilege both extend SqlPrivilege. Each then splits into a
		// catalog and a design-time subclass, and each of those into a list class that carries the
		// content.
		schemaPrivilegeEClass.getESuperTypes().add(this.getSqlPrivilege());
		catalogSchemaPrivilegeEClass.getESuperTypes().add(this.getSchemaPrivilege());
		catalogSchemaListEClass.getESuperTypes().add(this.getCatalogSchemaPrivilege());
		designTimeSchemaPrivilegeEClass.getESuperTypes().add(this.getSchemaPrivilege());
		designTimeSchemaNameListEClass.getESuperTypes().add(this.getDesignTimeSchemaPrivilege());
		objectPrivilegeEClass.getESuperTypes().add(this.getSqlPrivilege());
		catalogObjectPrivilegeEClass.getESuperTypes().add(this.getObjectPrivilege());
		designTimeObjectPrivilegeEClass.getESuperTypes().add(this.getObjectPrivilege());
		designTimeObjectListEClass.getESuperTypes().add(this.getDesignTimeObjectPrivilege());
		catalogObjectListEClass.getESuperTypes().add(this.getCatalogObjectPrivilege());
		packageListEClass.getESuperTypes().add(this.getPackagePrivilege());
		// Added in this order, DesignTimeApplicationPrivilege (no features) then
		// DesignTimeObjectName (packageName), so packageName is first among all features, matching
		// feature ids 1 and 2 used in createPackageContents.
		designTimeArtifactNameEClass.getESuperTypes().add(this.getDesignTimeApplicationPrivilege());
		designTimeArtifactNameEClass.getESuperTypes().add(this.getDesignTimeObjectName());
		quotedDesignTimeObjectNameEClass.getESuperTypes().add(this.getDesignTimeApplicationPrivilege());
		// The same pattern as DesignTimeArtifactName: the featureless supertype comes first and
		// DesignTimeObjectName second, putting packageName at id 0 ahead of fileName and
		// extension.
		designTimeResourceNameEClass.getESuperTypes().add(this.getDesignTimeAnalyticPrivilege());
		designTimeResourceNameEClass.getESuperTypes().add(this.getDesignTimeObjectName());

		// Initialize classes, features, and operations; add parameters
		initEClass(roleDefinitionEClass, RoleDefinition.class, "RoleDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are: feature, type, no opposite, name, no default, lower bound 0, upper
		// bound 1, containing class, then flags. IS_COMPOSITE makes this a containment, so a Role
		// has at most one container and leaves the old one when added to another.
		initEReference(getRoleDefinition_Role(), this.getRole(), null, "role", null, 0, 1, RoleDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleEClass, Role.class, "Role", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRole_Name(), this.getDesignTimeArtifactName(), null, "name", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An ecore String with upper bound 1 and no default literal, so context is a single
		// optional value that starts as null.
		initEAttribute(getRole_Context(), ecorePackage.getEString(), "context", null, 0, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. As a containment list, each element occurs once
		// and is owned by this Role.
		initEReference(getRole_ExtendedRoles(), this.getExtendedDesignTimeRoles(), null, "extendedRoles", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_ExtendedCatalogRoles(), this.getExtendedCatalogRoles(), null, "extendedCatalogRoles", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_SystemPrivileges(), this.getSystemPrivilege(), null, "systemPrivileges", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_AnalyticPrivileges(), this.getAnalyticPrivileges(), null, "analyticPrivileges", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_SqlPrivileges(), this.getSqlPrivilege(), null, "sqlPrivileges", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_PackagePrivileges(), this.getPackagePrivilege(), null, "packagePrivileges", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRole_ApplicationPrivileges(), this.getApplicationPrivileges(), null, "applicationPrivileges", null, 0, -1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extendedDesignTimeRolesEClass, ExtendedDesignTimeRoles.class, "ExtendedDesignTimeRoles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(extendedCatalogRolesEClass, ExtendedCatalogRoles.class, "ExtendedCatalogRoles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(extendedDesignTimeRolesListEClass, ExtendedDesignTimeRolesList.class, "ExtendedDesignTimeRolesList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExtendedDesignTimeRolesList_Roles(), this.getExtendedDesignTimeRole(), null, "roles", null, 0, -1, ExtendedDesignTimeRolesList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extendedCatalogRolesListEClass, ExtendedCatalogRolesList.class, "ExtendedCatalogRolesList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExtendedCatalogRolesList_Roles(), this.getExtendedCatalogRole(), null, "roles", null, 0, -1, ExtendedCatalogRolesList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extendedDesignTimeRoleEClass, ExtendedDesignTimeRole.class, "ExtendedDesignTimeRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed DesignTimeObjectName, so the contained name may also be a DesignTimeArtifactName
		// or a DesignTimeResourceName, since both extend it.
		initEReference(getExtendedDesignTimeRole_Name(), this.getDesignTimeObjectName(), null, "name", null, 0, 1, ExtendedDesignTimeRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extendedCatalogRoleEClass, ExtendedCatalogRole.class, "ExtendedCatalogRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExtendedCatalogRole_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExtendedCatalogRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemPrivilegeListEClass, SystemPrivilegeList.class, "SystemPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Values are SystemAction literals. !IS_UNIQUE lets the list hold the same action twice,
		// unlike the containment references, which are unique.
		initEAttribute(getSystemPrivilegeList_Actions(), this.getSystemAction(), "actions", null, 0, -1, SystemPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemPrivilegeEClass, SystemPrivilege.class, "SystemPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSystemPrivilege_Actions(), this.getSystemPrivilegeList(), null, "actions", null, 0, -1, SystemPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(analyticPrivilegesEClass, AnalyticPrivileges.class, "AnalyticPrivileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogAnalyticPrivilegesEClass, CatalogAnalyticPrivileges.class, "CatalogAnalyticPrivileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogAnalyticPrivilegeListEClass, CatalogAnalyticPrivilegeList.class, "CatalogAnalyticPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A list of String names, not unique and kept in order.
		initEAttribute(getCatalogAnalyticPrivilegeList_AnalyticPrivileges(), ecorePackage.getEString(), "analyticPrivileges", null, 0, -1, CatalogAnalyticPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeAnalyticPrivilegesEClass, DesignTimeAnalyticPrivileges.class, "DesignTimeAnalyticPrivileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeAnalyticPrivilegeListEClass, DesignTimeAnalyticPrivilegeList.class, "DesignTimeAnalyticPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDesignTimeAnalyticPrivilegeList_AnalyticPrivileges(), this.getDesignTimeAnalyticPrivilege(), null, "analyticPrivileges", null, 0, -1, DesignTimeAnalyticPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeAnalyticPrivilegeEClass, DesignTimeAnalyticPrivilege.class, "DesignTimeAnalyticPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(applicationPrivilegesEClass, ApplicationPrivileges.class, "ApplicationPrivileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeApplicationPrivilegesEClass, DesignTimeApplicationPrivileges.class, "DesignTimeApplicationPrivileges", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeApplicationPrivilegeListEClass, DesignTimeApplicationPrivilegeList.class, "DesignTimeApplicationPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDesignTimeApplicationPrivilegeList_ApplicationPrivileges(), this.getDesignTimeApplicationPrivilege(), null, "applicationPrivileges", null, 0, -1, DesignTimeApplicationPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeApplicationPrivilegeEClass, DesignTimeApplicationPrivilege.class, "DesignTimeApplicationPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sqlPrivilegeEClass, SqlPrivilege.class, "SqlPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(schemaPrivilegeEClass, SchemaPrivilege.class, "SchemaPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogSchemaPrivilegeEClass, CatalogSchemaPrivilege.class, "CatalogSchemaPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogSchemaListEClass, CatalogSchemaList.class, "CatalogSchemaList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCatalogSchemaList_Actions(), this.getSchemaPrivilegeList(), null, "actions", null, 0, -1, CatalogSchemaList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogSchemaList_Schemas(), ecorePackage.getEString(), "schemas", null, 0, -1, CatalogSchemaList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeSchemaPrivilegeEClass, DesignTimeSchemaPrivilege.class, "DesignTimeSchemaPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeSchemaNameListEClass, DesignTimeSchemaNameList.class, "DesignTimeSchemaNameList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDesignTimeSchemaNameList_Actions(), this.getSchemaPrivilegeList(), null, "actions", null, 0, -1, DesignTimeSchemaNameList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The schemas are contained DesignTimeResourceName objects, giving each schema a
		// packageName, fileName and extension.
		initEReference(getDesignTimeSchemaNameList_Schemas(), this.getDesignTimeResourceName(), null, "schemas", null, 0, -1, DesignTimeSchemaNameList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeSchemaNameEClass, DesignTimeSchemaName.class, "DesignTimeSchemaName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Three optional String attributes with ids 0 to 2, declared directly on
		// DesignTimeSchemaName.
		initEAttribute(getDesignTimeSchemaName_PackageName(), ecorePackage.getEString(), "packageName", null, 0, 1, DesignTimeSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDesignTimeSchemaName_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, DesignTimeSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDesignTimeSchemaName_Extension(), ecorePackage.getEString(), "extension", null, 0, 1, DesignTimeSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaPrivilegeListEClass, SchemaPrivilegeList.class, "SchemaPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment of SchemaAction objects; each can set any of its twelve String attributes.
		initEReference(getSchemaPrivilegeList_Actions(), this.getSchemaAction(), null, "actions", null, 0, -1, SchemaPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaActionEClass, SchemaAction.class, "SchemaAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each action is a 0..1 String attribute named after the action. That name is what the
		// model exposes, so renaming one here changes the feature name seen by serialization and
		// reflective access.
		initEAttribute(getSchemaAction_CREATE_ANY(), ecorePackage.getEString(), "CREATE_ANY", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_ALTER(), ecorePackage.getEString(), "ALTER", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_DEBUG(), ecorePackage.getEString(), "DEBUG", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_DELETE(), ecorePackage.getEString(), "DELETE", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_DROP(), ecorePackage.getEString(), "DROP", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_EXECUTE(), ecorePackage.getEString(), "EXECUTE", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_INDEX(), ecorePackage.getEString(), "INDEX", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_INSERT(), ecorePackage.getEString(), "INSERT", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_SELECT(), ecorePackage.getEString(), "SELECT", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_TRIGGER(), ecorePackage.getEString(), "TRIGGER", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_UPDATE(), ecorePackage.getEString(), "UPDATE", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaAction_REFERENCES(), ecorePackage.getEString(), "REFERENCES", null, 0, 1, SchemaAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectPrivilegeEClass, ObjectPrivilege.class, "ObjectPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogObjectPrivilegeEClass, CatalogObjectPrivilege.class, "CatalogObjectPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeObjectPrivilegeEClass, DesignTimeObjectPrivilege.class, "DesignTimeObjectPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(designTimeObjectListEClass, DesignTimeObjectList.class, "DesignTimeObjectList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDesignTimeObjectList_Actions(), this.getObjectPrivilegeList(), null, "actions", null, 0, -1, DesignTimeObjectList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed DesignTimeObjectName, so objects may be instances of its subclasses, which add
		// objectName or fileName and extension.
		initEReference(getDesignTimeObjectList_Objects(), this.getDesignTimeObjectName(), null, "objects", null, 0, -1, DesignTimeObjectList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeObjectNameEClass, DesignTimeObjectName.class, "DesignTimeObjectName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDesignTimeObjectName_PackageName(), ecorePackage.getEString(), "packageName", null, 0, 1, DesignTimeObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogObjectListEClass, CatalogObjectList.class, "CatalogObjectList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCatalogObjectList_Actions(), this.getObjectPrivilegeList(), null, "actions", null, 0, -1, CatalogObjectList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Catalog objects are contained CatalogObjectName instances holding a schemaName and an
		// objectName.
		initEReference(getCatalogObjectList_Objects(), this.getCatalogObjectName(), null, "objects", null, 0, -1, CatalogObjectList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogObjectNameEClass, CatalogObjectName.class, "CatalogObjectName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCatalogObjectName_SchemaName(), ecorePackage.getEString(), "schemaName", null, 0, 1, CatalogObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogObjectName_ObjectName(), ecorePackage.getEString(), "objectName", null, 0, 1, CatalogObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectPrivilegeListEClass, ObjectPrivilegeList.class, "ObjectPrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment of ObjectAction objects, used by both object list classes.
		initEReference(getObjectPrivilegeList_Actions(), this.getObjectAction(), null, "actions", null, 0, -1, ObjectPrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectActionEClass, ObjectAction.class, "ObjectAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getObjectAction_ALTER(), ecorePackage.getEString(), "ALTER", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_DEBUG(), ecorePackage.getEString(), "DEBUG", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_DELETE(), ecorePackage.getEString(), "DELETE", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_DROP(), ecorePackage.getEString(), "DROP", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_EXECUTE(), ecorePackage.getEString(), "EXECUTE", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_INDEX(), ecorePackage.getEString(), "INDEX", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_INSERT(), ecorePackage.getEString(), "INSERT", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_REFERENCES(), ecorePackage.getEString(), "REFERENCES", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bound through getObjectAction_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION to position 8. The
		// order of these init lines does not matter; only the index each getter uses does.
		initEAttribute(getObjectAction_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(), ecorePackage.getEString(), "PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_SELECT(), ecorePackage.getEString(), "SELECT", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_TRIGGER(), ecorePackage.getEString(), "TRIGGER", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectAction_UPDATE(), ecorePackage.getEString(), "UPDATE", null, 0, 1, ObjectAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packagePrivilegeEClass, PackagePrivilege.class, "PackagePrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(packageListEClass, PackageList.class, "PackageList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPackageList_Actions(), this.getPackagePrivilegeList(), null, "actions", null, 0, -1, PackageList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Package names are Strings, many-valued and not unique.
		initEAttribute(getPackageList_Packages(), ecorePackage.getEString(), "packages", null, 0, -1, PackageList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packagePrivilegeListEClass, PackagePrivilegeList.class, "PackagePrivilegeList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Values are PackageAction literals; repeats are allowed and order is kept.
		initEAttribute(getPackagePrivilegeList_Actions(), this.getPackageAction(), "actions", null, 0, -1, PackagePrivilegeList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeArtifactNameEClass, DesignTimeArtifactName.class, "DesignTimeArtifactName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Named through a getter that reads local position 0, although this feature's id is 1.
		initEAttribute(getDesignTimeArtifactName_ObjectName(), ecorePackage.getEString(), "objectName", null, 0, 1, DesignTimeArtifactName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single optional containment of InnerArtifactNames, at local position 1 with id 2.
		initEReference(getDesignTimeArtifactName_InnerObjects(), this.getInnerArtifactNames(), null, "innerObjects", null, 0, 1, DesignTimeArtifactName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(innerArtifactNamesEClass, InnerArtifactNames.class, "InnerArtifactNames", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Many-valued and not unique, so repeated inner names survive.
		initEAttribute(getInnerArtifactNames_InnerArtifactNames(), ecorePackage.getEString(), "innerArtifactNames", null, 0, -1, InnerArtifactNames.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(quotedDesignTimeObjectNameEClass, QuotedDesignTimeObjectName.class, "QuotedDesignTimeObjectName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A single optional String holding the whole qualified name.
		initEAttribute(getQuotedDesignTimeObjectName_QualifiedName(), ecorePackage.getEString(), "qualifiedName", null, 0, 1, QuotedDesignTimeObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(designTimeResourceNameEClass, DesignTimeResourceName.class, "DesignTimeResourceName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fileName and extension are both optional Strings, at local positions 0 and 1 with
		// feature ids 1 and 2.
		initEAttribute(getDesignTimeResourceName_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, DesignTimeResourceName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDesignTimeResourceName_Extension(), ecorePackage.getEString(), "extension", null, 0, 1, DesignTimeResourceName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(systemActionEEnum, SystemAction.class, "SystemAction");
		// Literals enter the EEnum in the order added, 51 in all. Each literal takes its value,
		// name and literal text from the Java enum constant passed in.
		addEEnumLiteral(systemActionEEnum, SystemAction.ADAPTER_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.AGENT_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.AUDIT_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.AUDIT_OPERATOR);
		addEEnumLiteral(systemActionEEnum, SystemAction.BACKUP_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.BACKUP_OPERATOR);
		addEEnumLiteral(systemActionEEnum, SystemAction.CATALOG_READ);
		addEEnumLiteral(systemActionEEnum, SystemAction.CERTIFICATE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_RSCRIPT);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_REMOTE_SOURCE);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_SCENARIO);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_SCHEMA);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREATE_STRUCTURED_PRIVILEGE);
		addEEnumLiteral(systemActionEEnum, SystemAction.CREDENTIAL_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.DATA_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.DATABASE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.DEVELOPMENT);
		addEEnumLiteral(systemActionEEnum, SystemAction.EXPORT);
		addEEnumLiteral(systemActionEEnum, SystemAction.EXTENDED_STORAGE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.IMPORT);
		addEEnumLiteral(systemActionEEnum, SystemAction.INIFILE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.LICENSE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.LOG_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.MONITOR_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.OPTIMIZER_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_EXPORT);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_IMPORT);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MAINTAIN_DELIVERY_UNITS);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_WORK_IN_FOREIGN_WORKSPACE);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_CONFIGURE);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_CHANGE);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_OWN_CONTRIBUTION);
		addEEnumLiteral(systemActionEEnum, SystemAction.REPO_MODIFY_FOREIGN_CONTRIBUTION);
		addEEnumLiteral(systemActionEEnum, SystemAction.RESOURCE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.ROLE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.SAVEPOINT_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.SCENARIO_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.SERVICE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.SESSION_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.SSL_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.STRUCTUREDPRIVILEGE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.TABLE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.TENANT_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.TRACE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.TRUST_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.USER_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.VERSION_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_ANALYZE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_CAPTURE_ADMIN);
		addEEnumLiteral(systemActionEEnum, SystemAction.WORKLOAD_REPLAY_ADMIN);

		// Binds the EEnum to the PackageAction Java enum and names it.
		initEEnum(packageActionEEnum, PackageAction.class, "PackageAction");
		// Seven literals in the order added, each taking its value and names from the Java enum
		// constant.
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_READ);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_NATIVE_OBJECTS);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_NATIVE_OBJECTS);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_NATIVE_PACKAGES);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_EDIT_IMPORTED_OBJECTS);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_ACTIVATE_IMPORTED_OBJECTS);
		addEEnumLiteral(packageActionEEnum, PackageAction.REPO_MAINTAIN_IMPORTED_PACKAGES);

		// Create resource
		createResource("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel");
	}

} //RoleModelPackageImpl
