package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SAP Control Credentials</b></em>'.
 * <p>
 * The operating system user and password with which the SAP start service (sapstartsrv) of the instance is called.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.SAPControlCredentialsImpl#getCredentials <em>Credentials</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.SAPControlCredentialsImpl#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.SAPControlCredentialsImpl#getPassword <em>Password</em>}</li>
 * </ul>
 */
public class SAPControlCredentialsImpl extends EObjectImpl implements SAPControlCredentials {

	/**
	 * The cached value of the '{@link #getCredentials() <em>Credentials</em>}' reference.
	 */
	protected Credentials credentials;

	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 */
	protected static final String PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 */
	protected String password = PASSWORD_EDEFAULT;

	/**
	 * The ID of the engine whose operating system credentials these are, or <code>null</code>.
	 */
	protected String engineId;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SAPControlCredentialsImpl() {
		super();
	}

	/**
	 * Creates credentials with the given user and password.
	 */
	protected SAPControlCredentialsImpl(String userName, String password) {
		super();
		this.userName = userName;
		this.password = password;
	}

	/**
	 * Creates empty credentials for the engine with the given ID; user and password are asked for
	 * when they are needed.
	 */
	protected SAPControlCredentialsImpl(String engineId) {
		super();
		this.engineId = engineId;
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.SAP_CONTROL_CREDENTIALS;
	}

	@Override
	public Credentials getCredentials() {
		if (credentials != null && credentials.eIsProxy()) {
			InternalEObject oldCredentials = (InternalEObject) credentials;
			credentials = (Credentials) eResolveProxy(oldCredentials);
			if (credentials != oldCredentials) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS, oldCredentials, credentials));
				}
			}
		}
		return credentials;
	}

	/**
	 * Returns the 'Credentials' reference without resolving a proxy.
	 */
	public Credentials basicGetCredentials() {
		return credentials;
	}

	/**
	 * Sets the 'Credentials' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetCredentials(Credentials newCredentials, NotificationChain msgs) {
		Credentials oldCredentials = credentials;
		credentials = newCredentials;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS, oldCredentials, newCredentials);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setCredentials(Credentials newCredentials) {
		if (newCredentials != credentials) {
			NotificationChain msgs = null;
			if (credentials != null) {
				msgs = ((InternalEObject) credentials).eInverseRemove(this, SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS, Credentials.class, msgs);
			}
			if (newCredentials != null) {
				msgs = ((InternalEObject) newCredentials).eInverseAdd(this, SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS, Credentials.class, msgs);
			}
			msgs = basicSetCredentials(newCredentials, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS, newCredentials, newCredentials));
		}
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.SAP_CONTROL_CREDENTIALS__USER_NAME, oldUserName, userName));
		}
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.SAP_CONTROL_CREDENTIALS__PASSWORD, oldPassword, password));
		}
	}

	/**
	 * Returns the ID of the engine these credentials were created for, or <code>null</code>.
	 */
	public String getEngineId() {
		return engineId;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			if (credentials != null) {
				msgs = ((InternalEObject) credentials).eInverseRemove(this, SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS, Credentials.class, msgs);
			}
			return basicSetCredentials((Credentials) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			return basicSetCredentials(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			if (resolve) {
				return getCredentials();
			}
			return basicGetCredentials();
		case SystemPackage.SAP_CONTROL_CREDENTIALS__USER_NAME:
			return getUserName();
		case SystemPackage.SAP_CONTROL_CREDENTIALS__PASSWORD:
			return getPassword();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			setCredentials((Credentials) newValue);
			return;
		case SystemPackage.SAP_CONTROL_CREDENTIALS__USER_NAME:
			setUserName((String) newValue);
			return;
		case SystemPackage.SAP_CONTROL_CREDENTIALS__PASSWORD:
			setPassword((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			setCredentials((Credentials) null);
			return;
		case SystemPackage.SAP_CONTROL_CREDENTIALS__USER_NAME:
			setUserName(USER_NAME_EDEFAULT);
			return;
		case SystemPackage.SAP_CONTROL_CREDENTIALS__PASSWORD:
			setPassword(PASSWORD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.SAP_CONTROL_CREDENTIALS__CREDENTIALS:
			return credentials != null;
		case SystemPackage.SAP_CONTROL_CREDENTIALS__USER_NAME:
			return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
		case SystemPackage.SAP_CONTROL_CREDENTIALS__PASSWORD:
			return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (userName: "); //$NON-NLS-1$
		result.append(userName);
		result.append(')');
		return result.toString();
	}

} // SAPControlCredentialsImpl
