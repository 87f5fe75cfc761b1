package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.DBInstance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DB Instance</b></em>'. DBInstance does not extend
 * AFLEObject; its eight string attributes use feature IDs 0 to 7.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DBInstanceImpl extends EObjectImpl implements DBInstance {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String HOST_NAME_EDEFAULT = null;

	protected String hostName = HOST_NAME_EDEFAULT;

	protected static final String SYSTEM_NAME_EDEFAULT = null;

	protected String systemName = SYSTEM_NAME_EDEFAULT;

	protected static final String SCHEMA_EDEFAULT = null;

	protected String schema = SCHEMA_EDEFAULT;

	protected static final String USER_NAME_EDEFAULT = null;

	protected String userName = USER_NAME_EDEFAULT;

	protected static final String INSTANCE_NUM_EDEFAULT = null;

	protected String instanceNum = INSTANCE_NUM_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected DBInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.DB_INSTANCE;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__NAME, oldName, name));
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String newHostName) {
		String oldHostName = hostName;
		hostName = newHostName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__HOST_NAME, oldHostName, hostName));
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String newSystemName) {
		String oldSystemName = systemName;
		systemName = newSystemName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__SYSTEM_NAME, oldSystemName, systemName));
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__SCHEMA, oldSchema, schema));
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__USER_NAME, oldUserName, userName));
	}

	public String getInstanceNum() {
		return instanceNum;
	}

	public void setInstanceNum(String newInstanceNum) {
		String oldInstanceNum = instanceNum;
		instanceNum = newInstanceNum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__INSTANCE_NUM, oldInstanceNum, instanceNum));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DB_INSTANCE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AFLModelPackage.DB_INSTANCE__ID:
				return getId();
			case AFLModelPackage.DB_INSTANCE__NAME:
				return getName();
			case AFLModelPackage.DB_INSTANCE__HOST_NAME:
				return getHostName();
			case AFLModelPackage.DB_INSTANCE__SYSTEM_NAME:
				return getSystemName();
			case AFLModelPackage.DB_INSTANCE__SCHEMA:
				return getSchema();
			case AFLModelPackage.DB_INSTANCE__USER_NAME:
				return getUserName();
			case AFLModelPackage.DB_INSTANCE__INSTANCE_NUM:
				return getInstanceNum();
			case AFLModelPackage.DB_INSTANCE__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AFLModelPackage.DB_INSTANCE__ID:
				setId((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__NAME:
				setName((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__HOST_NAME:
				setHostName((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__SYSTEM_NAME:
				setSystemName((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__SCHEMA:
				setSchema((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__USER_NAME:
				setUserName((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__INSTANCE_NUM:
				setInstanceNum((String) newValue);
				return;
			case AFLModelPackage.DB_INSTANCE__DESCRIPTION:
				setDescription((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AFLModelPackage.DB_INSTANCE__ID:
				setId(ID_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__HOST_NAME:
				setHostName(HOST_NAME_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__SYSTEM_NAME:
				setSystemName(SYSTEM_NAME_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__SCHEMA:
				setSchema(SCHEMA_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__INSTANCE_NUM:
				setInstanceNum(INSTANCE_NUM_EDEFAULT);
				return;
			case AFLModelPackage.DB_INSTANCE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AFLModelPackage.DB_INSTANCE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case AFLModelPackage.DB_INSTANCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AFLModelPackage.DB_INSTANCE__HOST_NAME:
				return HOST_NAME_EDEFAULT == null ? hostName != null : !HOST_NAME_EDEFAULT.equals(hostName);
			case AFLModelPackage.DB_INSTANCE__SYSTEM_NAME:
				return SYSTEM_NAME_EDEFAULT == null ? systemName != null : !SYSTEM_NAME_EDEFAULT.equals(systemName);
			case AFLModelPackage.DB_INSTANCE__SCHEMA:
				return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
			case AFLModelPackage.DB_INSTANCE__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case AFLModelPackage.DB_INSTANCE__INSTANCE_NUM:
				return INSTANCE_NUM_EDEFAULT == null ? instanceNum != null : !INSTANCE_NUM_EDEFAULT.equals(instanceNum);
			case AFLModelPackage.DB_INSTANCE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", hostName: "); //$NON-NLS-1$
		result.append(hostName);
		result.append(", systemName: "); //$NON-NLS-1$
		result.append(systemName);
		result.append(", schema: "); //$NON-NLS-1$
		result.append(schema);
		result.append(", userName: "); //$NON-NLS-1$
		result.append(userName);
		result.append(", instanceNum: "); //$NON-NLS-1$
		result.append(instanceNum);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //DBInstanceImpl
