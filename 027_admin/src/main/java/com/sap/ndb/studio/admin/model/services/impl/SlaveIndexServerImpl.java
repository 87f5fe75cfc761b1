/*
 * Models a slave index server linked to one master index server through a bidirectional reference.
 * Setting the master here also updates the master's opposite end, and the master calls back
 * through eInverseAdd and eInverseRemove. basicSetMasterIndexServer is the one place the field
 * changes; it gathers notifications into a chain that the public setter dispatches once. Other
 * feature IDs are passed to IndexServerImpl.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SlaveIndexServerImpl extends IndexServerImpl implements SlaveIndexServer {

	/**
	 * The cached value of the '{@link #getMasterIndexServer() <em>Master Index Server</em>}' reference.
	 * Its feature ID, and that of the opposite end on the master, is 15.
	 * @see #getMasterIndexServer()
	 */
	protected MasterIndexServer masterIndexServer;

	/**
	 * Protected, so instances come from the factory in this package or from subclasses.
	 */
	protected SlaveIndexServerImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ServicesPackage.Literals.SLAVE_INDEX_SERVER;
	}

	public MasterIndexServer getMasterIndexServer() {
		// Resolves a proxy master in place, and notifies RESOLVE only when a different object came
		// back.
		if (masterIndexServer != null && masterIndexServer.eIsProxy()) {
			InternalEObject oldMasterIndexServer = (InternalEObject)masterIndexServer;
			masterIndexServer = (MasterIndexServer)eResolveProxy(oldMasterIndexServer);
			if (masterIndexServer != oldMasterIndexServer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldMasterIndexServer, masterIndexServer));
			}
		}
		return masterIndexServer;
	}

	public MasterIndexServer basicGetMasterIndexServer() {
		return masterIndexServer;
	}

	/**
	 * Changes only this end: assigns the field and adds a SET notification to msgs, or uses that
	 * notification as the chain when msgs is null. Updating the master's opposite end is left to
	 * the caller.
	 */
	public NotificationChain basicSetMasterIndexServer(MasterIndexServer newMasterIndexServer, NotificationChain msgs) {
		Object o = msgs;
		MasterIndexServer oldMasterIndexServer = masterIndexServer;
		masterIndexServer = newMasterIndexServer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldMasterIndexServer, newMasterIndexServer);
			if (o == null) {
				o = notification;
			} else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setMasterIndexServer(MasterIndexServer newMasterIndexServer) {
		// When the master changes, this slave is first removed from the old master's opposite end,
		// then added to the new one, and the local field is set last; the notifications are
		// dispatched together. Setting the same master again touches neither end but still sends a
		// SET notification with equal old and new values.
		if (newMasterIndexServer != masterIndexServer) {
			NotificationChain msgs = null;
			if (masterIndexServer != null)
				msgs = ((InternalEObject)masterIndexServer).eInverseRemove(this, 15, MasterIndexServer.class, msgs);
			if (newMasterIndexServer != null)
				msgs = ((InternalEObject)newMasterIndexServer).eInverseAdd(this, 15, MasterIndexServer.class, msgs);
			msgs = basicSetMasterIndexServer(newMasterIndexServer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newMasterIndexServer, newMasterIndexServer));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				// Runs when a master adds this slave from its side. Any previous master is
				// detached first, so it no longer lists this slave.
				if (masterIndexServer != null)
					msgs = ((InternalEObject)masterIndexServer).eInverseRemove(this, 15, MasterIndexServer.class, msgs);
				return basicSetMasterIndexServer((MasterIndexServer)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				// The master is already dropping this slave, so only the local field is cleared;
				// calling setMasterIndexServer here would call back into the master.
				return basicSetMasterIndexServer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				if (resolve) return getMasterIndexServer();
				return basicGetMasterIndexServer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				setMasterIndexServer((MasterIndexServer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				setMasterIndexServer((MasterIndexServer)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				// Tests the raw field, so an unresolved proxy master counts as set.
				return masterIndexServer != null;
		}
		return super.eIsSet(featureID);
	}

} //SlaveIndexServerImpl
