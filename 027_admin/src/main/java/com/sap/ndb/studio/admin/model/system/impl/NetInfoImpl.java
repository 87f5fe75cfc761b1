package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Net Info</b></em>'.
 * <p>
 * Internal and public host name of a database host.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.NetInfoImpl#getHostname <em>Hostname</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.NetInfoImpl#getPublicHostname <em>Public Hostname</em>}</li>
 * </ul>
 */
public class NetInfoImpl extends EObjectImpl implements NetInfo {

	/**
	 * The default value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
	 */
	protected static final String HOSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
	 */
	protected String hostname = HOSTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublicHostname() <em>Public Hostname</em>}' attribute.
	 */
	protected static final String PUBLIC_HOSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPublicHostname() <em>Public Hostname</em>}' attribute.
	 */
	protected String publicHostname = PUBLIC_HOSTNAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected NetInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.NET_INFO;
	}

	@Override
	public String getHostname() {
		return hostname;
	}

	@Override
	public void setHostname(String newHostname) {
		String oldHostname = hostname;
		hostname = newHostname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.NET_INFO__HOSTNAME, oldHostname, hostname));
		}
	}

	@Override
	public String getPublicHostname() {
		return publicHostname;
	}

	@Override
	public void setPublicHostname(String newPublicHostname) {
		String oldPublicHostname = publicHostname;
		publicHostname = newPublicHostname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.NET_INFO__PUBLIC_HOSTNAME, oldPublicHostname, publicHostname));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.NET_INFO__HOSTNAME:
			return getHostname();
		case SystemPackage.NET_INFO__PUBLIC_HOSTNAME:
			return getPublicHostname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.NET_INFO__HOSTNAME:
			setHostname((String) newValue);
			return;
		case SystemPackage.NET_INFO__PUBLIC_HOSTNAME:
			setPublicHostname((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.NET_INFO__HOSTNAME:
			setHostname(HOSTNAME_EDEFAULT);
			return;
		case SystemPackage.NET_INFO__PUBLIC_HOSTNAME:
			setPublicHostname(PUBLIC_HOSTNAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.NET_INFO__HOSTNAME:
			return HOSTNAME_EDEFAULT == null ? hostname != null : !HOSTNAME_EDEFAULT.equals(hostname);
		case SystemPackage.NET_INFO__PUBLIC_HOSTNAME:
			return PUBLIC_HOSTNAME_EDEFAULT == null ? publicHostname != null : !PUBLIC_HOSTNAME_EDEFAULT.equals(publicHostname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (hostname: "); //$NON-NLS-1$
		result.append(hostname);
		result.append(", publicHostname: "); //$NON-NLS-1$
		result.append(publicHostname);
		result.append(')');
		return result.toString();
	}

} // NetInfoImpl
