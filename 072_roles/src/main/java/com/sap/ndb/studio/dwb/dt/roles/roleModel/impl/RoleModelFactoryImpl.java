/*
 * Builds instances of the role model's classes and parses and prints its two enumeration
 * datatypes, as the factory half of an EMF model. Callers normally get the factory through init,
 * which first asks the global EPackage registry for the factory registered under the model's
 * namespace URI and only builds a bare instance when that lookup fails or yields nothing. The
 * generic create, createFromString and convertToString entry points switch on a classifier's
 * numeric ID and hand off to one typed method per classifier. IDs 0 to 44 are classes, each built
 * as a fresh, empty Impl object. IDs 45 and 46 are the SystemAction and PackageAction datatypes,
 * converted to and from text. Those numbers must stay in step with the IDs the model's package
 * gives its classifiers, or the dispatch would build the wrong type.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * 
 */
public class RoleModelFactoryImpl extends EFactoryImpl implements RoleModelFactory {
	/**
	 * Creates the default factory implementation.
	 * 
	 */
	public static RoleModelFactory init() {
		// Any exception thrown by the registry lookup or by the cast below is caught, so init
		// never fails with an exception. A failure only makes it fall back to a new instance.
		try {
			// The registry is keyed by namespace URI, so this finds a factory only if a package
			// was registered under exactly this string. If the registered factory is not a
			// RoleModelFactory, the cast throws a ClassCastException, which the catch block
			// handles.
			RoleModelFactory theRoleModelFactory = (RoleModelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel"); 
			// A null result means no package is registered under the URI yet, so control drops
			// through to the fallback instead of returning null.
			if (theRoleModelFactory != null) {
				return theRoleModelFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged through the Ecore plugin's log and is not rethrown.
			// Control then reaches the fallback below, so the caller still gets a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not put into the registry here. Each call that reaches this
		// line makes a separate factory, and no package is attached to it by this code.
		return new RoleModelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * 
	 */
	public RoleModelFactoryImpl() {
		// No state of its own is set up. All state comes from EFactoryImpl, so a factory built
		// this way has no package until one is assigned to it.
		super();
	}

	/**
	 * Creates an instance of the specified class.
	 * 
	 */
	public EObject create(EClass eClass) {
		// Dispatch uses only the numeric classifier ID, not the class's name or package, so the
		// caller must pass an EClass of this model. For example, an EClass whose getClassifierID()
		// is 9 reaches case 9 and returns a new SystemPrivilege. Adding or reordering classes in
		// the model means renumbering these cases to match.
		switch (eClass.getClassifierID()) {
			case 0: return createRoleDefinition();
			case 1: return createRole();
			case 2: return createExtendedDesignTimeRoles();
			case 3: return createExtendedCatalogRoles();
			case 4: return createExtendedDesignTimeRolesList();
			case 5: return createExtendedCatalogRolesList();
			case 6: return createExtendedDesignTimeRole();
			case 7: return createExtendedCatalogRole();
			case 8: return createSystemPrivilegeList();
			case 9: return createSystemPrivilege();
			case 10: return createAnalyticPrivileges();
			case 11: return createCatalogAnalyticPrivileges();
			case 12: return createCatalogAnalyticPrivilegeList();
			case 13: return createDesignTimeAnalyticPrivileges();
			case 14: return createDesignTimeAnalyticPrivilegeList();
			case 15: return createDesignTimeAnalyticPrivilege();
			case 16: return createApplicationPrivileges();
			case 17: return createDesignTimeApplicationPrivileges();
			case 18: return createDesignTimeApplicationPrivilegeList();
			case 19: return createDesignTimeApplicationPrivilege();
			case 20: return createSqlPrivilege();
			case 21: return createSchemaPrivilege();
			case 22: return createCatalogSchemaPrivilege();
			case 23: return createCatalogSchemaList();
			case 24: return createDesignTimeSchemaPrivilege();
			case 25: return createDesignTimeSchemaNameList();
			case 26: return createDesignTimeSchemaName();
			case 27: return createSchemaPrivilegeList();
			case 28: return createSchemaAction();
			case 29: return createObjectPrivilege();
			case 30: return createCatalogObjectPrivilege();
			case 31: return createDesignTimeObjectPrivilege();
			case 32: return createDesignTimeObjectList();
			case 33: return createDesignTimeObjectName();
			case 34: return createCatalogObjectList();
			case 35: return createCatalogObjectName();
			case 36: return createObjectPrivilegeList();
			case 37: return createObjectAction();
			case 38: return createPackagePrivilege();
			case 39: return createPackageList();
			case 40: return createPackagePrivilegeList();
			case 41: return createDesignTimeArtifactName();
			case 42: return createInnerArtifactNames();
			case 43: return createQuotedDesignTimeObjectName();
			case 44: return createDesignTimeResourceName();
			// Any ID outside 0 to 44 lands here. That includes the datatype IDs 45 and 46, which
			// belong to createFromString and not to create.
			default:
				// The message names the class so the bad classifier can be identified. No object
				// is created and nothing is returned.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates an instance of the specified datatype.
	 * 
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only IDs 45 and 46 are datatypes this factory can parse. For example, an EDataType with
		// ID 46 sends the text on to createPackageActionFromString.
		switch (eDataType.getClassifierID()) {
			case 45:
				return createSystemActionFromString(eDataType, initialValue);
			case 46:
				return createPackageActionFromString(eDataType, initialValue);
			// Class IDs 0 to 44 and any unknown ID are rejected, because classes are built through
			// create and not from strings.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Converts an instance of the specified datatype to a string value.
	 * 
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors createFromString with the same two IDs. Text produced here should be
		// accepted by the matching parse method when it is read back.
		switch (eDataType.getClassifierID()) {
			case 45:
				return convertSystemActionToString(eDataType, instanceValue);
			case 46:
				return convertPackageActionToString(eDataType, instanceValue);
			// As in createFromString, a datatype this factory does not handle fails at once
			// instead of being printed by some generic rule.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates a role definition
	 * 
	 */
	public RoleDefinition createRoleDefinition() {
		// Like every typed creator below, this returns a new object with no features set and no
		// container. Filling it in and attaching it to a model is up to the caller.
		RoleDefinitionImpl roleDefinition = new RoleDefinitionImpl();
		return roleDefinition;
	}

	/**
	 * Creates a role
	 * 
	 */
	public Role createRole() {
		// A new object is made on every call; nothing is cached or shared between calls.
		RoleImpl role = new RoleImpl();
		return role;
	}

	/**
	 * Creates an extended design time roles
	 * 
	 */
	public ExtendedDesignTimeRoles createExtendedDesignTimeRoles() {
		// The result is returned through its interface type, so callers depend only on
		// ExtendedDesignTimeRoles and not on the Impl class.
		ExtendedDesignTimeRolesImpl extendedDesignTimeRoles = new ExtendedDesignTimeRolesImpl();
		return extendedDesignTimeRoles;
	}

	/**
	 * Creates an extended catalog roles
	 * 
	 */
	public ExtendedCatalogRoles createExtendedCatalogRoles() {
		ExtendedCatalogRolesImpl extendedCatalogRoles = new ExtendedCatalogRolesImpl();
		return extendedCatalogRoles;
	}

	/**
	 * Creates an extended design time roles list
	 * 
	 */
	public ExtendedDesignTimeRolesList createExtendedDesignTimeRolesList() {
		ExtendedDesignTimeRolesListImpl extendedDesignTimeRolesList = new ExtendedDesignTimeRolesListImpl();
		return extendedDesignTimeRolesList;
	}

	/**
	 * Creates an extended catalog roles list
	 * 
	 */
	public ExtendedCatalogRolesList createExtendedCatalogRolesList() {
		ExtendedCatalogRolesListImpl extendedCatalogRolesList = new ExtendedCatalogRolesListImpl();
		return extendedCatalogRolesList;
	}

	/**
	 * Creates an extended design time role
	 * 
	 */
	public ExtendedDesignTimeRole createExtendedDesignTimeRole() {
		ExtendedDesignTimeRoleImpl extendedDesignTimeRole = new ExtendedDesignTimeRoleImpl();
		return extendedDesignTimeRole;
	}

	/**
	 * Creates an extended catalog role
	 * 
	 */
	public ExtendedCatalogRole createExtendedCatalogRole() {
		ExtendedCatalogRoleImpl extendedCatalogRole = new ExtendedCatalogRoleImpl();
		return extendedCatalogRole;
	}

	/**
	 * Creates a system privilege list
	 * 
	 */
	public SystemPrivilegeList createSystemPrivilegeList() {
		// Reached by create for classifier ID 8. Calling this typed method directly avoids going
		// through the numeric dispatch.
		SystemPrivilegeListImpl systemPrivilegeList = new SystemPrivilegeListImpl();
		return systemPrivilegeList;
	}

	/**
	 * Creates a system privilege
	 * 
	 */
	public SystemPrivilege createSystemPrivilege() {
		// SystemPrivilege is a class here, built empty. SystemAction, by contrast, is an
		// enumeration datatype that is only produced from text in createSystemActionFromString.
		SystemPrivilegeImpl systemPrivilege = new SystemPrivilegeImpl();
		return systemPrivilege;
	}

	/**
	 * Creates an analytic privileges
	 * 
	 */
	public AnalyticPrivileges createAnalyticPrivileges() {
		AnalyticPrivilegesImpl analyticPrivileges = new AnalyticPrivilegesImpl();
		return analyticPrivileges;
	}

	/**
	 * Creates a catalog analytic privileges
	 * 
	 */
	public CatalogAnalyticPrivileges createCatalogAnalyticPrivileges() {
		CatalogAnalyticPrivilegesImpl catalogAnalyticPrivileges = new CatalogAnalyticPrivilegesImpl();
		return catalogAnalyticPrivileges;
	}

	/**
	 * Creates a catalog analytic privilege list
	 * 
	 */
	public CatalogAnalyticPrivilegeList createCatalogAnalyticPrivilegeList() {
		CatalogAnalyticPrivilegeListImpl catalogAnalyticPrivilegeList = new CatalogAnalyticPrivilegeListImpl();
		return catalogAnalyticPrivilegeList;
	}

	/**
	 * Creates a design time analytic privileges
	 * 
	 */
	public DesignTimeAnalyticPrivileges createDesignTimeAnalyticPrivileges() {
		DesignTimeAnalyticPrivilegesImpl designTimeAnalyticPrivileges = new DesignTimeAnalyticPrivilegesImpl();
		return designTimeAnalyticPrivileges;
	}

	/**
	 * Creates a design time analytic privilege list
	 * 
	 */
	public DesignTimeAnalyticPrivilegeList createDesignTimeAnalyticPrivilegeList() {
		DesignTimeAnalyticPrivilegeListImpl designTimeAnalyticPrivilegeList = new DesignTimeAnalyticPrivilegeListImpl();
		return designTimeAnalyticPrivilegeList;
	}

	/**
	 * Creates a design time analytic privilege
	 * 
	 */
	public DesignTimeAnalyticPrivilege createDesignTimeAnalyticPrivilege() {
		DesignTimeAnalyticPrivilegeImpl designTimeAnalyticPrivilege = new DesignTimeAnalyticPrivilegeImpl();
		return designTimeAnalyticPrivilege;
	}

	/**
	 * Creates application privileges
	 * 
	 */
	public ApplicationPrivileges createApplicationPrivileges() {
		ApplicationPrivilegesImpl applicationPrivileges = new ApplicationPrivilegesImpl();
		return applicationPrivileges;
	}

	/**
	 * Creates design time application privileges
	 * 
	 */
	public DesignTimeApplicationPrivileges createDesignTimeApplicationPrivileges() {
		// Reached by create for ID 17. The list and single-privilege variants come from the two
		// methods that follow.
		DesignTimeApplicationPrivilegesImpl designTimeApplicationPrivileges = new DesignTimeApplicationPrivilegesImpl();
		return designTimeApplicationPrivileges;
	}

	/**
	 * Creates design time application privilege list
	 * 
	 */
	public DesignTimeApplicationPrivilegeList createDesignTimeApplicationPrivilegeList() {
		DesignTimeApplicationPrivilegeListImpl designTimeApplicationPrivilegeList = new DesignTimeApplicationPrivilegeListImpl();
		return designTimeApplicationPrivilegeList;
	}

	/**
	 * Creates design time application privilege
	 * 
	 */
	public DesignTimeApplicationPrivilege createDesignTimeApplicationPrivilege() {
		DesignTimeApplicationPrivilegeImpl designTimeApplicationPrivilege = new DesignTimeApplicationPrivilegeImpl();
		return designTimeApplicationPrivilege;
	}

	/**
	 * Creates SQL privilege
	 * 
	 */
	public SqlPrivilege createSqlPrivilege() {
		// Reached by create for ID 20. It returns an empty object like the other creators.
		SqlPrivilegeImpl sqlPrivilege = new SqlPrivilegeImpl();
		return sqlPrivilege;
	}

	/**
	 * Creates schema privilege
	 * 
	 */
	public SchemaPrivilege createSchemaPrivilege() {
		SchemaPrivilegeImpl schemaPrivilege = new SchemaPrivilegeImpl();
		return schemaPrivilege;
	}

	/**
	 * Creates catalog schema privilege
	 * 
	 */
	public CatalogSchemaPrivilege createCatalogSchemaPrivilege() {
		CatalogSchemaPrivilegeImpl catalogSchemaPrivilege = new CatalogSchemaPrivilegeImpl();
		return catalogSchemaPrivilege;
	}

	/**
	 * Creates catalog schema list
	 * 
	 */
	public CatalogSchemaList createCatalogSchemaList() {
		CatalogSchemaListImpl catalogSchemaList = new CatalogSchemaListImpl();
		return catalogSchemaList;
	}

	/**
	 * Creates design time schema privilege
	 * 
	 */
	public DesignTimeSchemaPrivilege createDesignTimeSchemaPrivilege() {
		DesignTimeSchemaPrivilegeImpl designTimeSchemaPrivilege = new DesignTimeSchemaPrivilegeImpl();
		return designTimeSchemaPrivilege;
	}

	/**
	 * Creates design time schema name list
	 * 
	 */
	public DesignTimeSchemaNameList createDesignTimeSchemaNameList() {
		DesignTimeSchemaNameListImpl designTimeSchemaNameList = new DesignTimeSchemaNameListImpl();
		return designTimeSchemaNameList;
	}

	/**
	 * Creates design time schema name
	 * 
	 */
	public DesignTimeSchemaName createDesignTimeSchemaName() {
		DesignTimeSchemaNameImpl designTimeSchemaName = new DesignTimeSchemaNameImpl();
		return designTimeSchemaName;
	}

	/**
	 * Creates schema privilege list
	 * 
	 */
	public SchemaPrivilegeList createSchemaPrivilegeList() {
		SchemaPrivilegeListImpl schemaPrivilegeList = new SchemaPrivilegeListImpl();
		return schemaPrivilegeList;
	}

	/**
	 * Creates schema action
	 * 
	 */
	public SchemaAction createSchemaAction() {
		// SchemaAction is a class with classifier ID 28, so it is built as an empty object. It is
		// not parsed from text the way SystemAction and PackageAction are.
		SchemaActionImpl schemaAction = new SchemaActionImpl();
		return schemaAction;
	}

	/**
	 * Creates object privilege
	 * 
	 */
	public ObjectPrivilege createObjectPrivilege() {
		ObjectPrivilegeImpl objectPrivilege = new ObjectPrivilegeImpl();
		return objectPrivilege;
	}

	/**
	 * Creates catalog object privilege
	 * 
	 */
	public CatalogObjectPrivilege createCatalogObjectPrivilege() {
		CatalogObjectPrivilegeImpl catalogObjectPrivilege = new CatalogObjectPrivilegeImpl();
		return catalogObjectPrivilege;
	}

	/**
	 * Creates design time object privilege
	 * 
	 */
	public DesignTimeObjectPrivilege createDesignTimeObjectPrivilege() {
		DesignTimeObjectPrivilegeImpl designTimeObjectPrivilege = new DesignTimeObjectPrivilegeImpl();
		return designTimeObjectPrivilege;
	}

	/**
	 * Creates design time object list
	 * 
	 */
	public DesignTimeObjectList createDesignTimeObjectList() {
		// Reached by create for ID 32. The name objects that go into such a list come from
		// createDesignTimeObjectName.
		DesignTimeObjectListImpl designTimeObjectList = new DesignTimeObjectListImpl();
		return designTimeObjectList;
	}

	/**
	 * Creates design time object name
	 * 
	 */
	public DesignTimeObjectName createDesignTimeObjectName() {
		DesignTimeObjectNameImpl designTimeObjectName = new DesignTimeObjectNameImpl();
		return designTimeObjectName;
	}

	/**
	 * Creates catalog object list
	 * 
	 */
	public CatalogObjectList createCatalogObjectList() {
		CatalogObjectListImpl catalogObjectList = new CatalogObjectListImpl();
		return catalogObjectList;
	}

	/**
	 * Creates catalog object name
	 * 
	 */
	public CatalogObjectName createCatalogObjectName() {
		CatalogObjectNameImpl catalogObjectName = new CatalogObjectNameImpl();
		return catalogObjectName;
	}

	/**
	 * Creates object privilege list
	 * 
	 */
	public ObjectPrivilegeList createObjectPrivilegeList() {
		ObjectPrivilegeListImpl objectPrivilegeList = new ObjectPrivilegeListImpl();
		return objectPrivilegeList;
	}

	/**
	 * Creates object action
	 * 
	 */
	public ObjectAction createObjectAction() {
		// ObjectAction is also a class, with ID 37, and is built empty. It is not one of the two
		// enumeration datatypes converted from strings in this factory.
		ObjectActionImpl objectAction = new ObjectActionImpl();
		return objectAction;
	}

	/**
	 * Creates package privilege
	 * 
	 */
	public PackagePrivilege createPackagePrivilege() {
		// Reached by create for ID 38. The action values used with packages are of the
		// PackageAction datatype, which is made from text further down.
		PackagePrivilegeImpl packagePrivilege = new PackagePrivilegeImpl();
		return packagePrivilege;
	}

	/**
	 * Creates package list
	 * 
	 */
	public PackageList createPackageList() {
		PackageListImpl packageList = new PackageListImpl();
		return packageList;
	}

	/**
	 * Creates a package privilege list
	 * 
	 */
	public PackagePrivilegeList createPackagePrivilegeList() {
		PackagePrivilegeListImpl packagePrivilegeList = new PackagePrivilegeListImpl();
		return packagePrivilegeList;
	}

	/**
	 * Creates a design time artifact name
	 * 
	 */
	public DesignTimeArtifactName createDesignTimeArtifactName() {
		// Reached by create for ID 41. It returns an empty artifact-name object.
		DesignTimeArtifactNameImpl designTimeArtifactName = new DesignTimeArtifactNameImpl();
		return designTimeArtifactName;
	}

	/**
	 * Creates inner artifact names
	 * 
	 */
	public InnerArtifactNames createInnerArtifactNames() {
		InnerArtifactNamesImpl innerArtifactNames = new InnerArtifactNamesImpl();
		return innerArtifactNames;
	}

	/**
	 * Creates quoted design time object name
	 * 
	 */
	public QuotedDesignTimeObjectName createQuotedDesignTimeObjectName() {
		QuotedDesignTimeObjectNameImpl quotedDesignTimeObjectName = new QuotedDesignTimeObjectNameImpl();
		return quotedDesignTimeObjectName;
	}

	/**
	 * Creates design time resource name
	 * 
	 */
	public DesignTimeResourceName createDesignTimeResourceName() {
		// ID 44 is the last class ID. The next numbers, 45 and 46, are taken by the two datatypes
		// handled by createFromString.
		DesignTimeResourceNameImpl designTimeResourceName = new DesignTimeResourceNameImpl();
		return designTimeResourceName;
	}

	/**
	 * Creates system action
	 * 
	 */
	public SystemAction createSystemActionFromString(EDataType eDataType, String initialValue) {
		// The enumeration's static get method looks the text up among its enumerators and returns
		// null when nothing matches. That null case is checked on the next line.
		SystemAction result = SystemAction.get(initialValue);
		// Text that matches no enumerator is rejected with an exception, so a bad value never
		// becomes a null attribute. The message names both the text and the datatype.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Converts system action to string
	 * 
	 */
	public String convertSystemActionToString(EDataType eDataType, Object instanceValue) {
		// A null value prints as null and not as the string "null". Any other value relies on the
		// enumerator's toString yielding text that createSystemActionFromString accepts back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Creates package action
	 * 
	 */
	public PackageAction createPackageActionFromString(EDataType eDataType, String initialValue) {
		// This is the same lookup as for SystemAction, but against the PackageAction enumerators.
		// Unmatched text gives null here.
		PackageAction result = PackageAction.get(initialValue);
		// This makes unknown package action text fail loudly, just as unknown system action text
		// does.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Converts package action to string
	 * 
	 */
	public String convertPackageActionToString(EDataType eDataType, Object instanceValue) {
		// The null handling and the reliance on toString for the round trip are the same as in
		// convertSystemActionToString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package supported by this factory.
	 * 
	 */
	public RoleModelPackage getRoleModelPackage() {
		// The package comes from EFactoryImpl and is cast to the model's own package type. It is
		// whatever package was attached to this factory instance, so a factory built directly and
		// never given a package has none to return.
		return (RoleModelPackage)getEPackage();
	}

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static RoleModelPackage getPackage() {
		// This returns the static package singleton no matter which factory instance exists. It
		// does not depend on which package, if any, is attached to this factory.
		return RoleModelPackage.eINSTANCE;
	}

}
