/*
 * Model object for a role: a contained name object, a context string and seven containment lists
 * holding extended design-time roles, extended catalog roles and system, analytic, SQL, package
 * and application privileges. The single-valued name follows the same detach, attach, store and
 * dispatch sequence as setRole in RoleDefinitionImpl. The lists are created lazily by their
 * getters, and every element added to them becomes a child of this role. The reflective eGet,
 * eSet, eUnset and eIsSet methods map each feature ID from RoleModelPackage to the typed
 * accessors, and eInverseRemove is where EMF takes a child out of this role when it is moved
 * elsewhere.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.AnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Role</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getExtendedRoles <em>Extended Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getExtendedCatalogRoles <em>Extended Catalog Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getSystemPrivileges <em>System Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getSqlPrivileges <em>Sql Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getPackagePrivileges <em>Package Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleImpl#getApplicationPrivileges <em>Application Privileges</em>}</li>
 * </ul>
 */
public class RoleImpl extends MinimalEObjectImpl.Container implements Role {
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' containment reference.
	 * @see #getName()
	 */
	protected DesignTimeArtifactName name;

	/**
	 * The default value of the '{@link #getContext() <em>Context</em>}' attribute.
	 * @see #getContext()
	 */
	protected static final String CONTEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContext() <em>Context</em>}' attribute.
	 * @see #getContext()
	 */
	protected String context = CONTEXT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExtendedRoles() <em>Extended Roles</em>}' containment reference list.
	 * @see #getExtendedRoles()
	 */
	protected EList<ExtendedDesignTimeRoles> extendedRoles;

	/**
	 * The cached value of the '{@link #getExtendedCatalogRoles() <em>Extended Catalog Roles</em>}' containment reference list.
	 * @see #getExtendedCatalogRoles()
	 */
	protected EList<ExtendedCatalogRoles> extendedCatalogRoles;

	/**
	 * The cached value of the '{@link #getSystemPrivileges() <em>System Privileges</em>}' containment reference list.
	 * @see #getSystemPrivileges()
	 */
	protected EList<SystemPrivilege> systemPrivileges;

	/**
	 * The cached value of the '{@link #getAnalyticPrivileges() <em>Analytic Privileges</em>}' containment reference list.
	 * @see #getAnalyticPrivileges()
	 */
	protected EList<AnalyticPrivileges> analyticPrivileges;

	/**
	 * The cached value of the '{@link #getSqlPrivileges() <em>Sql Privileges</em>}' containment reference list.
	 * @see #getSqlPrivileges()
	 */
	protected EList<SqlPrivilege> sqlPrivileges;

	/**
	 * The cached value of the '{@link #getPackagePrivileges() <em>Package Privileges</em>}' containment reference list.
	 * @see #getPackagePrivileges()
	 */
	protected EList<PackagePrivilege> packagePrivileges;

	/**
	 * The cached value of the '{@link #getApplicationPrivileges() <em>Application Privileges</em>}' containment reference list.
	 * @see #getApplicationPrivileges()
	 */
	protected EList<ApplicationPrivileges> applicationPrivileges;

	protected RoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the ROLE class, so reflective feature lookups on a role resolve against the
		// feature IDs handled in the switches below.
		return RoleModelPackage.Literals.ROLE;
	}

	public DesignTimeArtifactName getName() {
		// Returns the stored name object, or null when none has been set.
		return name;
	}

	/**
	 * Low-level store used by setName and by eInverseRemove. It neither detaches the old name nor
	 * attaches the new one, so calling it alone would leave the name object's container pointing
	 * elsewhere.
	 */
	public NotificationChain basicSetName(DesignTimeArtifactName newName, NotificationChain msgs) {
		DesignTimeArtifactName oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RoleModelPackage.ROLE__NAME, oldName, newName);
			// The first notification becomes the chain and later ones are appended, so a null msgs
			// is accepted.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setName(DesignTimeArtifactName newName) {
		// Compared by identity: passing the current name object again only sends a SET whose old
		// and new values are equal, with no container changes.
		if (newName != name) {
			NotificationChain msgs = null;
			if (name != null)
				msgs = ((InternalEObject)name).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.ROLE__NAME, null, msgs);
			if (newName != null)
				msgs = ((InternalEObject)newName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.ROLE__NAME, null, msgs);
			msgs = basicSetName(newName, msgs);
			// Dispatching once at the end lets listeners see the role and both name objects in
			// their final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.ROLE__NAME, newName, newName));
	}

	public String getContext() {
		return context;
	}

	/**
	 * Context is a plain string with no containment, so the setter only stores it and notifies,
	 * even when the value is unchanged.
	 */
	public void setContext(String newContext) {
		String oldContext = context;
		context = newContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.ROLE__CONTEXT, oldContext, context));
	}

	public EList<ExtendedDesignTimeRoles> getExtendedRoles() {
		if (extendedRoles == null) {
			// Each list is allocated on first call, so a role that never used a feature keeps null
			// in that field. For this reason eIsSet reads the fields directly.
			extendedRoles = new EObjectContainmentEList<ExtendedDesignTimeRoles>(ExtendedDesignTimeRoles.class, this, RoleModelPackage.ROLE__EXTENDED_ROLES);
		}
		return extendedRoles;
	}

	public EList<ExtendedCatalogRoles> getExtendedCatalogRoles() {
		if (extendedCatalogRoles == null) {
			// Extended catalog roles are kept apart from the extended design-time roles above.
			// Each list has its own feature ID, so notifications and reflective access can tell
			// them apart.
			extendedCatalogRoles = new EObjectContainmentEList<ExtendedCatalogRoles>(ExtendedCatalogRoles.class, this, RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES);
		}
		return extendedCatalogRoles;
	}

	public EList<SystemPrivilege> getSystemPrivileges() {
		if (systemPrivileges == null) {
			// Adding an object to a containment list moves it here from its former container.
			systemPrivileges = new EObjectContainmentEList<SystemPrivilege>(SystemPrivilege.class, this, RoleModelPackage.ROLE__SYSTEM_PRIVILEGES);
		}
		return systemPrivileges;
	}

	public EList<AnalyticPrivileges> getAnalyticPrivileges() {
		if (analyticPrivileges == null) {
			analyticPrivileges = new EObjectContainmentEList<AnalyticPrivileges>(AnalyticPrivileges.class, this, RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES);
		}
		return analyticPrivileges;
	}

	public EList<SqlPrivilege> getSqlPrivileges() {
		if (sqlPrivileges == null) {
			sqlPrivileges = new EObjectContainmentEList<SqlPrivilege>(SqlPrivilege.class, this, RoleModelPackage.ROLE__SQL_PRIVILEGES);
		}
		return sqlPrivileges;
	}

	public EList<PackagePrivilege> getPackagePrivileges() {
		if (packagePrivileges == null) {
			// PackagePrivilege is the base type, so this list also accepts PackageListImpl
			// objects, which extend PackagePrivilegeImpl.
			packagePrivileges = new EObjectContainmentEList<PackagePrivilege>(PackagePrivilege.class, this, RoleModelPackage.ROLE__PACKAGE_PRIVILEGES);
		}
		return packagePrivileges;
	}

	public EList<ApplicationPrivileges> getApplicationPrivileges() {
		if (applicationPrivileges == null) {
			applicationPrivileges = new EObjectContainmentEList<ApplicationPrivileges>(ApplicationPrivileges.class, this, RoleModelPackage.ROLE__APPLICATION_PRIVILEGES);
		}
		return applicationPrivileges;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child of this role is attached elsewhere. The feature ID picks whether the
		// name field or one of the lists loses it, and the chain collects the notifications for
		// the caller to dispatch.
		switch (featureID) {
			case RoleModelPackage.ROLE__NAME:
				// The name is cleared with basicSetName, not setName, because the name object is
				// already being moved and must not be detached a second time.
				return basicSetName(null, msgs);
			case RoleModelPackage.ROLE__EXTENDED_ROLES:
				return ((InternalEList<?>)getExtendedRoles()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES:
				return ((InternalEList<?>)getExtendedCatalogRoles()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__SYSTEM_PRIVILEGES:
				return ((InternalEList<?>)getSystemPrivileges()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES:
				return ((InternalEList<?>)getAnalyticPrivileges()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__SQL_PRIVILEGES:
				return ((InternalEList<?>)getSqlPrivileges()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__PACKAGE_PRIVILEGES:
				return ((InternalEList<?>)getPackagePrivileges()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.ROLE__APPLICATION_PRIVILEGES:
				return ((InternalEList<?>)getApplicationPrivileges()).basicRemove(otherEnd, msgs);
		}
		// Context has no case here because a string attribute has no inverse end; any other ID
		// goes to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Lists are returned as the live list objects, so a caller that changes the returned value
		// changes this role.
		switch (featureID) {
			case RoleModelPackage.ROLE__NAME:
				return getName();
			case RoleModelPackage.ROLE__CONTEXT:
				return getContext();
			case RoleModelPackage.ROLE__EXTENDED_ROLES:
				return getExtendedRoles();
			case RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES:
				return getExtendedCatalogRoles();
			case RoleModelPackage.ROLE__SYSTEM_PRIVILEGES:
				return getSystemPrivileges();
			case RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES:
				return getAnalyticPrivileges();
			case RoleModelPackage.ROLE__SQL_PRIVILEGES:
				return getSqlPrivileges();
			case RoleModelPackage.ROLE__PACKAGE_PRIVILEGES:
				return getPackagePrivileges();
			case RoleModelPackage.ROLE__APPLICATION_PRIVILEGES:
				return getApplicationPrivileges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.ROLE__NAME:
				// Single-valued features go through their setters, so notifications and container
				// updates happen as for a direct call.
				setName((DesignTimeArtifactName)newValue);
				return;
			case RoleModelPackage.ROLE__CONTEXT:
				setContext((String)newValue);
				return;
			case RoleModelPackage.ROLE__EXTENDED_ROLES:
				// Each list is emptied and refilled in place, keeping the same list object.
				// Clearing first detaches the old children before the new ones are added.
				getExtendedRoles().clear();
				// The unchecked cast does not verify the element types, and newValue must be a
				// Collection or a ClassCastException is thrown.
				getExtendedRoles().addAll((Collection<? extends ExtendedDesignTimeRoles>)newValue);
				return;
			case RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES:
				getExtendedCatalogRoles().clear();
				getExtendedCatalogRoles().addAll((Collection<? extends ExtendedCatalogRoles>)newValue);
				return;
			case RoleModelPackage.ROLE__SYSTEM_PRIVILEGES:
				getSystemPrivileges().clear();
				getSystemPrivileges().addAll((Collection<? extends SystemPrivilege>)newValue);
				return;
			case RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES:
				getAnalyticPrivileges().clear();
				getAnalyticPrivileges().addAll((Collection<? extends AnalyticPrivileges>)newValue);
				return;
			case RoleModelPackage.ROLE__SQL_PRIVILEGES:
				getSqlPrivileges().clear();
				getSqlPrivileges().addAll((Collection<? extends SqlPrivilege>)newValue);
				return;
			case RoleModelPackage.ROLE__PACKAGE_PRIVILEGES:
				getPackagePrivileges().clear();
				getPackagePrivileges().addAll((Collection<? extends PackagePrivilege>)newValue);
				return;
			case RoleModelPackage.ROLE__APPLICATION_PRIVILEGES:
				getApplicationPrivileges().clear();
				getApplicationPrivileges().addAll((Collection<? extends ApplicationPrivileges>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.ROLE__NAME:
				// Unsetting the name detaches the current name object and leaves the field null.
				setName((DesignTimeArtifactName)null);
				return;
			case RoleModelPackage.ROLE__CONTEXT:
				// Restores the null default through the setter, so listeners are told of the
				// change.
				setContext(CONTEXT_EDEFAULT);
				return;
			case RoleModelPackage.ROLE__EXTENDED_ROLES:
				// Lists are cleared, not set back to null, so eIsSet relies on emptiness rather
				// than on the field being null.
				getExtendedRoles().clear();
				return;
			case RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES:
				getExtendedCatalogRoles().clear();
				return;
			case RoleModelPackage.ROLE__SYSTEM_PRIVILEGES:
				getSystemPrivileges().clear();
				return;
			case RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES:
				getAnalyticPrivileges().clear();
				return;
			case RoleModelPackage.ROLE__SQL_PRIVILEGES:
				getSqlPrivileges().clear();
				return;
			case RoleModelPackage.ROLE__PACKAGE_PRIVILEGES:
				getPackagePrivileges().clear();
				return;
			case RoleModelPackage.ROLE__APPLICATION_PRIVILEGES:
				getApplicationPrivileges().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.ROLE__NAME:
				// The name counts as set whenever an object is stored, whatever that object holds.
				return name != null;
			case RoleModelPackage.ROLE__CONTEXT:
				// With a null default this reduces to context != null.
				return CONTEXT_EDEFAULT == null ? context != null : !CONTEXT_EDEFAULT.equals(context);
			case RoleModelPackage.ROLE__EXTENDED_ROLES:
				// Null and empty both count as unset, so a list allocated by a getter but never
				// filled is still unset.
				return extendedRoles != null && !extendedRoles.isEmpty();
			case RoleModelPackage.ROLE__EXTENDED_CATALOG_ROLES:
				return extendedCatalogRoles != null && !extendedCatalogRoles.isEmpty();
			case RoleModelPackage.ROLE__SYSTEM_PRIVILEGES:
				return systemPrivileges != null && !systemPrivileges.isEmpty();
			case RoleModelPackage.ROLE__ANALYTIC_PRIVILEGES:
				return analyticPrivileges != null && !analyticPrivileges.isEmpty();
			case RoleModelPackage.ROLE__SQL_PRIVILEGES:
				return sqlPrivileges != null && !sqlPrivileges.isEmpty();
			case RoleModelPackage.ROLE__PACKAGE_PRIVILEGES:
				return packagePrivileges != null && !packagePrivileges.isEmpty();
			case RoleModelPackage.ROLE__APPLICATION_PRIVILEGES:
				return applicationPrivileges != null && !applicationPrivileges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base description is returned.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only context is printed; the name and the lists are model objects and are left out of
		// the text. For example, a role with context x ends in " (context: x)".
		result.append(" (context: ");
		result.append(context);
		result.append(')');
		return result.toString();
	}

} //RoleImpl
