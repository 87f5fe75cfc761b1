package com.sap.ndb.studio.dwb.dt.roles.roleModel.util;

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
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.QuotedDesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 */
public class RoleModelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected static RoleModelPackage	modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public RoleModelAdapterFactory() {
		// modelPackage is static, so every factory instance shares it. Only the first constructed
		// factory assigns it; later ones find it set and skip this. The check is not synchronized,
		// but every writer stores the same RoleModelPackage.eINSTANCE, so a race only repeats an
		// identical assignment.
		if (modelPackage == null) {
			// Reading eINSTANCE here makes the package singleton exist before isFactoryForType
			// runs. All later identity checks compare against this one reference, so it must be
			// the same object the model's EObjects report from eClass().getEPackage().
			modelPackage = RoleModelPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * 
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// This is an identity test. It lets the package object itself act as the type key when an
		// adapter is looked up or created through this factory.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// This is also an identity test against the cached package. An EObject whose class
			// belongs to any other EPackage instance is rejected, even one describing the same
			// model.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				// An EObject from a foreign package lands here, so this factory never claims
				// objects outside this model.
				return false;
			}
		}
		// Non-EObject arguments end here, and so does null, since it fails the instanceof test.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected RoleModelSwitch<Adapter>	modelSwitch	= new RoleModelSwitch<Adapter>() {
														// The anonymous switch routes each model class to
														// its matching createXxxAdapter hook. Every case
														// drops the object argument, so a hook never sees
														// the instance it is adapting and must work from the
														// class alone. Under the EMF switch contract, a case
														// that returns null makes the switch try the next
														// candidate for the object's class, ending in
														// defaultCase. Overriding a single hook to return a
														// non-null adapter therefore also covers subclasses
														// whose own hooks still return null.
														@Override
														public Adapter caseRoleDefinition(RoleDefinition object) {
															return createRoleDefinitionAdapter();
														}

														// Each case in the switch follows the same rule. A
														// non-null result from its hook stops the search,
														// and null passes control on toward supertypes and
														// finally defaultCase. Changing which hooks return
														// null changes which case wins for a given class.
														@Override
														public Adapter caseRole(Role object) {
															return createRoleAdapter();
														}

														@Override
														public Adapter caseExtendedDesignTimeRoles(ExtendedDesignTimeRoles object) {
															return createExtendedDesignTimeRolesAdapter();
														}

														@Override
														public Adapter caseExtendedCatalogRoles(ExtendedCatalogRoles object) {
															return createExtendedCatalogRolesAdapter();
														}

														@Override
														public Adapter caseExtendedDesignTimeRolesList(ExtendedDesignTimeRolesList object) {
															return createExtendedDesignTimeRolesListAdapter();
														}

														@Override
														public Adapter caseExtendedCatalogRolesList(ExtendedCatalogRolesList object) {
															return createExtendedCatalogRolesListAdapter();
														}

														@Override
														public Adapter caseExtendedDesignTimeRole(ExtendedDesignTimeRole object) {
															return createExtendedDesignTimeRoleAdapter();
														}

														@Override
														public Adapter caseExtendedCatalogRole(ExtendedCatalogRole object) {
															return createExtendedCatalogRoleAdapter();
														}

														@Override
														public Adapter caseSystemPrivilegeList(SystemPrivilegeList object) {
															return createSystemPrivilegeListAdapter();
														}

														@Override
														public Adapter caseSystemPrivilege(SystemPrivilege object) {
															return createSystemPrivilegeAdapter();
														}

														@Override
														public Adapter caseAnalyticPrivileges(AnalyticPrivileges object) {
															return createAnalyticPrivilegesAdapter();
														}

														@Override
														public Adapter caseCatalogAnalyticPrivileges(CatalogAnalyticPrivileges object) {
															return createCatalogAnalyticPrivilegesAdapter();
														}

														@Override
														public Adapter caseCatalogAnalyticPrivilegeList(CatalogAnalyticPrivilegeList object) {
															return createCatalogAnalyticPrivilegeListAdapter();
														}

														@Override
														public Adapter caseDesignTimeAnalyticPrivileges(DesignTimeAnalyticPrivileges object) {
															return createDesignTimeAnalyticPrivilegesAdapter();
														}

														@Override
														public Adapter caseDesignTimeAnalyticPrivilegeList(DesignTimeAnalyticPrivilegeList object) {
															return createDesignTimeAnalyticPrivilegeListAdapter();
														}

														@Override
														public Adapter caseDesignTimeAnalyticPrivilege(DesignTimeAnalyticPrivilege object) {
															return createDesignTimeAnalyticPrivilegeAdapter();
														}

														@Override
														public Adapter caseApplicationPrivileges(ApplicationPrivileges object) {
															return createApplicationPrivilegesAdapter();
														}

														@Override
														public Adapter caseDesignTimeApplicationPrivileges(DesignTimeApplicationPrivileges object) {
															return createDesignTimeApplicationPrivilegesAdapter();
														}

														@Override
														public Adapter caseDesignTimeApplicationPrivilegeList(DesignTimeApplicationPrivilegeList object) {
															return createDesignTimeApplicationPrivilegeListAdapter();
														}

														@Override
														public Adapter caseDesignTimeApplicationPrivilege(DesignTimeApplicationPrivilege object) {
															return createDesignTimeApplicationPrivilegeAdapter();
														}

														@Override
														public Adapter caseSqlPrivilege(SqlPrivilege object) {
															return createSqlPrivilegeAdapter();
														}

														@Override
														public Adapter caseSchemaPrivilege(SchemaPrivilege object) {
															return createSchemaPrivilegeAdapter();
														}

														@Override
														public Adapter caseCatalogSchemaPrivilege(CatalogSchemaPrivilege object) {
															return createCatalogSchemaPrivilegeAdapter();
														}

														@Override
														public Adapter caseCatalogSchemaList(CatalogSchemaList object) {
															return createCatalogSchemaListAdapter();
														}

														@Override
														public Adapter caseDesignTimeSchemaPrivilege(DesignTimeSchemaPrivilege object) {
															return createDesignTimeSchemaPrivilegeAdapter();
														}

														@Override
														public Adapter caseDesignTimeSchemaNameList(DesignTimeSchemaNameList object) {
															return createDesignTimeSchemaNameListAdapter();
														}

														@Override
														public Adapter caseDesignTimeSchemaName(DesignTimeSchemaName object) {
															return createDesignTimeSchemaNameAdapter();
														}

														@Override
														public Adapter caseSchemaPrivilegeList(SchemaPrivilegeList object) {
															return createSchemaPrivilegeListAdapter();
														}

														@Override
														public Adapter caseSchemaAction(SchemaAction object) {
															return createSchemaActionAdapter();
														}

														@Override
														public Adapter caseObjectPrivilege(ObjectPrivilege object) {
															return createObjectPrivilegeAdapter();
														}

														@Override
														public Adapter caseCatalogObjectPrivilege(CatalogObjectPrivilege object) {
															return createCatalogObjectPrivilegeAdapter();
														}

														@Override
														public Adapter caseDesignTimeObjectPrivilege(DesignTimeObjectPrivilege object) {
															return createDesignTimeObjectPrivilegeAdapter();
														}

														@Override
														public Adapter caseDesignTimeObjectList(DesignTimeObjectList object) {
															return createDesignTimeObjectListAdapter();
														}

														@Override
														public Adapter caseDesignTimeObjectName(DesignTimeObjectName object) {
															return createDesignTimeObjectNameAdapter();
														}

														@Override
														public Adapter caseCatalogObjectList(CatalogObjectList object) {
															return createCatalogObjectListAdapter();
														}

														@Override
														public Adapter caseCatalogObjectName(CatalogObjectName object) {
															return createCatalogObjectNameAdapter();
														}

														@Override
														public Adapter caseObjectPrivilegeList(ObjectPrivilegeList object) {
															return createObjectPrivilegeListAdapter();
														}

														@Override
														public Adapter caseObjectAction(ObjectAction object) {
															return createObjectActionAdapter();
														}

														@Override
														public Adapter casePackagePrivilege(PackagePrivilege object) {
															return createPackagePrivilegeAdapter();
														}

														@Override
														public Adapter casePackageList(PackageList object) {
															return createPackageListAdapter();
														}

														@Override
														public Adapter casePackagePrivilegeList(PackagePrivilegeList object) {
															return createPackagePrivilegeListAdapter();
														}

														@Override
														public Adapter caseDesignTimeArtifactName(DesignTimeArtifactName object) {
															return createDesignTimeArtifactNameAdapter();
														}

														@Override
														public Adapter caseInnerArtifactNames(InnerArtifactNames object) {
															return createInnerArtifactNamesAdapter();
														}

														@Override
														public Adapter caseQuotedDesignTimeObjectName(QuotedDesignTimeObjectName object) {
															return createQuotedDesignTimeObjectNameAdapter();
														}

														@Override
														public Adapter caseDesignTimeResourceName(DesignTimeResourceName object) {
															return createDesignTimeResourceNameAdapter();
														}

														@Override
														public Adapter defaultCase(EObject object) {
															// This is reached only when no specific case
															// produced a non-null adapter. With every hook left
															// at its null default, that includes objects of
															// every class listed above, as well as EObjects this
															// switch has no case for.
															return createEObjectAdapter();
														}
													};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is an EObject. Any other Notifier raises ClassCastException
		// here instead of yielding null, so callers must pass only EObjects. With all hooks at
		// their defaults, the switch returns null for every target, and null means no adapter is
		// created or attached.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link RoleDefinition <em>Role Definition</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see RoleDefinition
	 */
	public Adapter createRoleDefinitionAdapter() {
		// Every createXxxAdapter hook in this class returns null, and each one is an extension
		// point. A subclass overrides only the hooks it needs, and null from the rest lets the
		// switch keep looking along the class's supertypes. As written, no model object receives
		// an adapter from this factory.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Role <em>Role</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Role
	 */
	public Adapter createRoleAdapter() {
		// Returning null here keeps Role out of adapter creation. A Role instance then falls
		// through to any supertype case that answers, and otherwise to defaultCase.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedDesignTimeRoles <em>Extended Design Time Roles</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedDesignTimeRoles
	 */
	public Adapter createExtendedDesignTimeRolesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedCatalogRoles <em>Extended Catalog Roles</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedCatalogRoles
	 */
	public Adapter createExtendedCatalogRolesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedDesignTimeRolesList <em>Extended Design Time Roles List</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedDesignTimeRolesList
	 */
	public Adapter createExtendedDesignTimeRolesListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedCatalogRolesList <em>Extended Catalog Roles List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedCatalogRolesList
	 */
	public Adapter createExtendedCatalogRolesListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedDesignTimeRole <em>Extended Design Time Role</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedDesignTimeRole
	 */
	public Adapter createExtendedDesignTimeRoleAdapter() {
		// The Extended Design Time Role and Extended Catalog Role hooks are separate. Overriding
		// one gives no adapter to objects of the other unless the switch reaches the overridden
		// case through their supertypes.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ExtendedCatalogRole <em>Extended Catalog Role</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExtendedCatalogRole
	 */
	public Adapter createExtendedCatalogRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SystemPrivilegeList <em>System Privilege List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SystemPrivilegeList
	 */
	public Adapter createSystemPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SystemPrivilege <em>System Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SystemPrivilege
	 */
	public Adapter createSystemPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AnalyticPrivileges <em>Analytic Privileges</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AnalyticPrivileges
	 */
	public Adapter createAnalyticPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogAnalyticPrivileges <em>Catalog Analytic Privileges</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogAnalyticPrivileges
	 */
	public Adapter createCatalogAnalyticPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogAnalyticPrivilegeList <em>Catalog Analytic Privilege List</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogAnalyticPrivilegeList
	 */
	public Adapter createCatalogAnalyticPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeAnalyticPrivileges <em>Design Time Analytic Privileges</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeAnalyticPrivileges
	 */
	public Adapter createDesignTimeAnalyticPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeAnalyticPrivilegeList <em>Design Time Analytic Privilege List</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeAnalyticPrivilegeList
	 */
	public Adapter createDesignTimeAnalyticPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeAnalyticPrivilege <em>Design Time Analytic Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeAnalyticPrivilege
	 */
	public Adapter createDesignTimeAnalyticPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ApplicationPrivileges <em>Application Privileges</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ApplicationPrivileges
	 */
	public Adapter createApplicationPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeApplicationPrivileges <em>Design Time Application Privileges</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeApplicationPrivileges
	 */
	public Adapter createDesignTimeApplicationPrivilegesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeApplicationPrivilegeList <em>Design Time Application Privilege List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeApplicationPrivilegeList
	 */
	public Adapter createDesignTimeApplicationPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeApplicationPrivilege <em>Design Time Application Privilege</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeApplicationPrivilege
	 */
	public Adapter createDesignTimeApplicationPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SqlPrivilege <em>Sql Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SqlPrivilege
	 */
	public Adapter createSqlPrivilegeAdapter() {
		// Returning null here matters for whichever classes reach this case through their
		// supertypes. Overriding this hook alone can supply an adapter to them as long as their
		// own hooks keep returning null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SchemaPrivilege <em>Schema Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SchemaPrivilege
	 */
	public Adapter createSchemaPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogSchemaPrivilege <em>Catalog Schema Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogSchemaPrivilege
	 */
	public Adapter createCatalogSchemaPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogSchemaList <em>Catalog Schema List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogSchemaList
	 */
	public Adapter createCatalogSchemaListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeSchemaPrivilege <em>Design Time Schema Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeSchemaPrivilege
	 */
	public Adapter createDesignTimeSchemaPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeSchemaNameList <em>Design Time Schema Name List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeSchemaNameList
	 */
	public Adapter createDesignTimeSchemaNameListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeSchemaName <em>Design Time Schema Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeSchemaName
	 */
	public Adapter createDesignTimeSchemaNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SchemaPrivilegeList <em>Schema Privilege List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SchemaPrivilegeList
	 */
	public Adapter createSchemaPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SchemaAction <em>Schema Action</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see SchemaAction
	 */
	public Adapter createSchemaActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ObjectPrivilege <em>Object Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ObjectPrivilege
	 */
	public Adapter createObjectPrivilegeAdapter() {
		// The same rule applies to this hook. A non-null return becomes the fallback for classes
		// that reach this case through their supertypes, provided their own hooks keep returning
		// null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogObjectPrivilege <em>Catalog Object Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogObjectPrivilege
	 */
	public Adapter createCatalogObjectPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeObjectPrivilege <em>Design Time Object Privilege</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeObjectPrivilege
	 */
	public Adapter createDesignTimeObjectPrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeObjectList <em>Design Time Object List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeObjectList
	 */
	public Adapter createDesignTimeObjectListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeObjectName <em>Design Time Object Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeObjectName
	 */
	public Adapter createDesignTimeObjectNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogObjectList <em>Catalog Object List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogObjectList
	 */
	public Adapter createCatalogObjectListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CatalogObjectName <em>Catalog Object Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CatalogObjectName
	 */
	public Adapter createCatalogObjectNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ObjectPrivilegeList
	 * <em>Object Privilege List</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ObjectPrivilegeList
	 */
	public Adapter createObjectPrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ObjectAction <em>Object Action</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ObjectAction
	 */
	public Adapter createObjectActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PackagePrivilege
	 * <em>Package Privilege</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PackagePrivilege
	 */
	public Adapter createPackagePrivilegeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PackageList <em>Package List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PackageList
	 */
	public Adapter createPackageListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PackagePrivilegeList <em>Package Privilege List</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PackagePrivilegeList
	 */
	public Adapter createPackagePrivilegeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeArtifactName <em>Design Time Artifact Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeArtifactName
	 */
	public Adapter createDesignTimeArtifactNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link InnerArtifactNames <em>Inner Artifact Names</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see InnerArtifactNames
	 */
	public Adapter createInnerArtifactNamesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link QuotedDesignTimeObjectName <em>Quoted Design Time Object Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see QuotedDesignTimeObjectName
	 */
	public Adapter createQuotedDesignTimeObjectNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DesignTimeResourceName <em>Design Time Resource Name</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see DesignTimeResourceName
	 */
	public Adapter createDesignTimeResourceNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!--
	 * begin-user-doc --> This default implementation returns null. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback reached through defaultCase. Keeping null here means any
		// object with no non-null hook gets no adapter at all. Returning an adapter here would
		// give one to every EObject routed to defaultCase, which is wider than this model's own
		// classes.
		return null;
	}

}
