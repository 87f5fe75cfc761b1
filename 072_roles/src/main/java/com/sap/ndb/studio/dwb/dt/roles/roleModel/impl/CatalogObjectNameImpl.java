/*
 * Holds a schema name and an object name as two string attributes of an EMF model object, and both
 * default to null. The typed getters and setters read and write the fields directly. Each setter
 * sends a SET notification with the old and new values when adapters are listening. The reflective
 * eGet, eSet, eUnset and eIsSet methods route the package's feature IDs to those same accessors,
 * so generic EMF code and typed callers share one state and one notification path.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Object Name</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogObjectNameImpl#getSchemaName <em>Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogObjectNameImpl#getObjectName <em>Object Name</em>}</li>
 * </ul>
 */
public class CatalogObjectNameImpl extends MinimalEObjectImpl.Container implements CatalogObjectName {
	/**
	 * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * @see #getSchemaName()
	 */
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * @see #getSchemaName()
	 */
	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected static final String OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected String objectName = OBJECT_NAME_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in the same package can create instances.
	 */
	protected CatalogObjectNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Every feature ID handled below belongs to this metaclass, so reflective lookups resolve
		// against its feature list.
		return RoleModelPackage.Literals.CATALOG_OBJECT_NAME;
	}

	public String getSchemaName() {
		return schemaName;
	}

	/**
	 * Keeps the old value before writing so the notification can report the change; a call with an
	 * equal value still notifies.
	 */
	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		// eNotificationRequired is false when no adapter is attached, and then no notification
		// object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.CATALOG_OBJECT_NAME__SCHEMA_NAME, oldSchemaName, schemaName));
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String newObjectName) {
		String oldObjectName = objectName;
		objectName = newObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.CATALOG_OBJECT_NAME__OBJECT_NAME, oldObjectName, objectName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_NAME__SCHEMA_NAME:
				return getSchemaName();
			case RoleModelPackage.CATALOG_OBJECT_NAME__OBJECT_NAME:
				return getObjectName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_NAME__SCHEMA_NAME:
				// The cast is unchecked here, so a value that is not a String throws
				// ClassCastException before any field changes.
				setSchemaName((String)newValue);
				return;
			case RoleModelPackage.CATALOG_OBJECT_NAME__OBJECT_NAME:
				setObjectName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_NAME__SCHEMA_NAME:
				// Unset goes through the setter, so listeners see a SET from the current value to
				// null rather than a separate unset event.
				setSchemaName(SCHEMA_NAME_EDEFAULT);
				return;
			case RoleModelPackage.CATALOG_OBJECT_NAME__OBJECT_NAME:
				setObjectName(OBJECT_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_NAME__SCHEMA_NAME:
				// Because the default is null, this is a plain non-null test: it returns true
				// after setSchemaName("S") and false again after eUnset.
				return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
			case RoleModelPackage.CATALOG_OBJECT_NAME__OBJECT_NAME:
				return OBJECT_NAME_EDEFAULT == null ? objectName != null : !OBJECT_NAME_EDEFAULT.equals(objectName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (schemaName: ");
		// Null fields print as the text null, e.g. (schemaName: S, objectName: null).
		result.append(schemaName);
		result.append(", objectName: ");
		result.append(objectName);
		result.append(')');
		return result.toString();
	}

} //CatalogObjectNameImpl
