/*
 * Holds a slave name server's single link to its master name server as an EMF model object and
 * keeps both ends of that link in step. setMasterNameServer first calls eInverseRemove on the old
 * master and eInverseAdd on the new master. It then stores the value through
 * basicSetMasterNameServer and dispatches the collected notifications as one batch. The reflective
 * eGet, eSet, eUnset and eIsSet methods send feature ID 15 to these accessors and pass every other
 * ID to NameServerImpl.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Slave Name Server</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.SlaveNameServerImpl#getMasterNameServer <em>Master Name Server</em>}</li>
 * </ul>
 * </p>
 */
public class SlaveNameServerImpl extends NameServerImpl implements
		SlaveNameServer {
	/**
	 * The cached value of the '{@link #getMasterNameServer() <em>Master Name Server</em>}' reference.
	 * @see #getMasterNameServer()
	 */
	protected MasterNameServer masterNameServer;

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.SLAVE_NAME_SERVER;
	}

	public MasterNameServer getMasterNameServer() {
		// A proxy in the field is replaced by its resolved object on first read, so later reads
		// return the cached object. A RESOLVE notification is sent only when resolution returned a
		// different object.
		if (masterNameServer != null && masterNameServer.eIsProxy()) {
			InternalEObject oldMasterNameServer = (InternalEObject)masterNameServer;
			masterNameServer = (MasterNameServer)eResolveProxy(oldMasterNameServer);
			if (masterNameServer != oldMasterNameServer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldMasterNameServer, masterNameServer));
			}
		}
		return masterNameServer;
	}

	/**
	 * Returns the raw field without proxy resolution, so the result may still be a proxy.
	 */
	public MasterNameServer basicGetMasterNameServer() {
		return masterNameServer;
	}

	/**
	 * Stores the value without calling the other end. The SET notification is appended to msgs, or
	 * becomes msgs when null was passed, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetMasterNameServer(MasterNameServer newMasterNameServer, NotificationChain msgs) {
		MasterNameServer oldMasterNameServer = masterNameServer;
		masterNameServer = newMasterNameServer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldMasterNameServer, newMasterNameServer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMasterNameServer(MasterNameServer newMasterNameServer) {
		// Setting the same object again skips both inverse calls but still emits a SET
		// notification whose old and new values are equal.
		if (newMasterNameServer != masterNameServer) {
			NotificationChain msgs = null;
			if (masterNameServer != null)
				msgs = ((InternalEObject)masterNameServer).eInverseRemove(this, 15, MasterNameServer.class, msgs);
			if (newMasterNameServer != null)
				msgs = ((InternalEObject)newMasterNameServer).eInverseAdd(this, 15, MasterNameServer.class, msgs);
			msgs = basicSetMasterNameServer(newMasterNameServer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newMasterNameServer, newMasterNameServer));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when another object links itself here. Any current master is unlinked first, so the
		// slave never ends up referring to two masters.
		switch (featureID) {
			case 15:
				if (masterNameServer != null)
					msgs = ((InternalEObject)masterNameServer).eInverseRemove(this, 15, MasterNameServer.class, msgs);
				return basicSetMasterNameServer((MasterNameServer)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return basicSetMasterNameServer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				// With resolve false the raw field is returned, which may still be an unresolved
				// proxy.
				if (resolve) return getMasterNameServer();
				return basicGetMasterNameServer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				setMasterNameServer((MasterNameServer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				setMasterNameServer((MasterNameServer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				// Unset and null are the same state here, so after eUnset this returns false.
				return masterNameServer != null;
		}
		return super.eIsSet(featureID);
	}

} //SlaveNameServerImpl
