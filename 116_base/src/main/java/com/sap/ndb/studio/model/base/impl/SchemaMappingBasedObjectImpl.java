package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Schema Mapping Based Object</b></em>'.
 * The physical schema name is transient: it is derived from the schema mapping when a model is
 * loaded and is not saved.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.SchemaMappingBasedObjectImpl#getPhysicalSchemaName <em>Physical Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.SchemaMappingBasedObjectImpl#getSchemaName <em>Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.SchemaMappingBasedObjectImpl#getDatabaseName <em>Database Name</em>}</li>
 * </ul>
 */
public class SchemaMappingBasedObjectImpl extends EObjectImpl implements SchemaMappingBasedObject {
	/**
	 * The default value of the '{@link #getPhysicalSchemaName() <em>Physical Schema Name</em>}' attribute.
	 * @see #getPhysicalSchemaName()
	 */
	protected static final String PHYSICAL_SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalSchemaName() <em>Physical Schema Name</em>}' attribute.
	 * @see #getPhysicalSchemaName()
	 */
	protected String physicalSchemaName = PHYSICAL_SCHEMA_NAME_EDEFAULT;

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
	 * The default value of the '{@link #getDatabaseName() <em>Database Name</em>}' attribute.
	 * @see #getDatabaseName()
	 */
	protected static final String DATABASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDatabaseName() <em>Database Name</em>}' attribute.
	 * @see #getDatabaseName()
	 */
	protected String databaseName = DATABASE_NAME_EDEFAULT;

	protected SchemaMappingBasedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.SCHEMA_MAPPING_BASED_OBJECT;
	}

	public String getPhysicalSchemaName() {
		return physicalSchemaName;
	}

	public void setPhysicalSchemaName(String newPhysicalSchemaName) {
		String oldPhysicalSchemaName = physicalSchemaName;
		physicalSchemaName = newPhysicalSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPhysicalSchemaName, physicalSchemaName));
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSchemaName, schemaName));
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String newDatabaseName) {
		String oldDatabaseName = databaseName;
		databaseName = newDatabaseName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDatabaseName, databaseName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPhysicalSchemaName();
			case 1:
				return getSchemaName();
			case 2:
				return getDatabaseName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPhysicalSchemaName((String)newValue);
				return;
			case 1:
				setSchemaName((String)newValue);
				return;
			case 2:
				setDatabaseName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPhysicalSchemaName(PHYSICAL_SCHEMA_NAME_EDEFAULT);
				return;
			case 1:
				setSchemaName(SCHEMA_NAME_EDEFAULT);
				return;
			case 2:
				setDatabaseName(DATABASE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PHYSICAL_SCHEMA_NAME_EDEFAULT == null ? physicalSchemaName != null : !PHYSICAL_SCHEMA_NAME_EDEFAULT.equals(physicalSchemaName);
			case 1:
				return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
			case 2:
				return DATABASE_NAME_EDEFAULT == null ? databaseName != null : !DATABASE_NAME_EDEFAULT.equals(databaseName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (physicalSchemaName: ");
		result.append(physicalSchemaName);
		result.append(", schemaName: ");
		result.append(schemaName);
		result.append(", databaseName: ");
		result.append(databaseName);
		result.append(')');
		return result.toString();
	}

} //SchemaMappingBasedObjectImpl
