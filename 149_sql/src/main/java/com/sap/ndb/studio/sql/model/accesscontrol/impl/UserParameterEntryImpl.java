package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import java.sql.SQLException;
import java.sql.Connection;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>User Parameter Entry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.UserParameterEntryImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.UserParameterEntryImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.UserParameterEntryImpl#isPersisted <em>Persisted</em>}</li>
 * </ul>
 */
public class UserParameterEntryImpl extends EObjectImpl implements UserParameterEntry {

	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isPersisted() <em>Persisted</em>}' attribute.
	 */
	protected static final boolean PERSISTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPersisted() <em>Persisted</em>}' attribute.
	 */
	protected boolean persisted = PERSISTED_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public UserParameterEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.USER_PARAMETER_ENTRY;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.USER_PARAMETER_ENTRY__KEY, oldKey, key));
		}
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.USER_PARAMETER_ENTRY__VALUE, oldValue, value));
		}
	}

	@Override
	public boolean isPersisted() {
		return persisted;
	}

	@Override
	public void setPersisted(boolean newPersisted) {
		boolean oldPersisted = persisted;
		persisted = newPersisted;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.USER_PARAMETER_ENTRY__PERSISTED, oldPersisted, persisted));
		}
	}

	/**
	 * Returns the parameter assignment as used in ALTER USER ... SET PARAMETER, for example
	 * <code>"CLIENT"='100'</code>.
	 */
	@Override
	public String getCreateDDL() {
		StringBuilder sb = new StringBuilder();
		sb.append('"').append(getKey() == null ? "" : getKey().replace("\"", "\"\"")).append("\"='"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(getValue() == null ? "" : getValue().replace("'", "''")).append('\''); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return sb.toString();
	}

	/**
	 * A user parameter is deployed within the statements of its user (ALTER USER ... SET PARAMETER); on its own it has no statement to
	 * run, so deploying it changes nothing in the database.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	private static DeployResult noOperation() {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__KEY:
			return getKey();
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__VALUE:
			return getValue();
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__PERSISTED:
			return isPersisted();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__KEY:
			setKey((String) newValue);
			return;
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__VALUE:
			setValue((String) newValue);
			return;
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__PERSISTED:
			setPersisted((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__KEY:
			setKey(KEY_EDEFAULT);
			return;
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__PERSISTED:
			setPersisted(PERSISTED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__KEY:
			return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case AccesscontrolPackage.USER_PARAMETER_ENTRY__PERSISTED:
			return persisted != PERSISTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (key: "); //$NON-NLS-1$
		result.append(key);
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(", persisted: "); //$NON-NLS-1$
		result.append(persisted);
		result.append(')');
		return result.toString();
	}

} // UserParameterEntryImpl
