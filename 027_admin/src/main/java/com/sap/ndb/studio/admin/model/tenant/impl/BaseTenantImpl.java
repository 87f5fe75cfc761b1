/*
 * Implements a tenant database object that holds one reference to its master index server and
 * keeps it in step with the server's tenant feature, so the link is updated at both ends.
 * setMasterIndexServer detaches this tenant from the old server, attaches it to the new one, then
 * stores the value through basicSetMasterIndexServer. All resulting notifications go into one
 * chain that is dispatched at the end. The reflective eGet, eSet, eUnset and eIsSet route the
 * feature ID BASE_TENANT__MASTER_INDEX_SERVER to these accessors, and eInverseAdd and
 * eInverseRemove let the server side change this end.
 */
package com.sap.ndb.studio.admin.model.tenant.impl;

import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.tenant.BaseTenant;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Base Tenant</b></em>'.
 * <p>
 * A database of a multi-container system.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.tenant.impl.BaseTenantImpl#getMasterIndexServer <em>Master Index Server</em>}</li>
 * </ul>
 */
public class BaseTenantImpl extends EObjectImpl implements BaseTenant {

	/**
	 * The cached value of the '{@link #getMasterIndexServer() <em>Master Index Server</em>}' reference.
	 */
	protected MasterIndexServer masterIndexServer;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected BaseTenantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TenantPackage.Literals.BASE_TENANT;
	}

	@Override
	public MasterIndexServer getMasterIndexServer() {
		// A proxy stands for a server that is not loaded yet. Resolving it overwrites the cached
		// field so later calls skip this work, and a RESOLVE notification is sent only when
		// resolution returns a different object.
		if (masterIndexServer != null && masterIndexServer.eIsProxy()) {
			InternalEObject oldMasterIndexServer = (InternalEObject) masterIndexServer;
			masterIndexServer = (MasterIndexServer) eResolveProxy(oldMasterIndexServer);
			if (masterIndexServer != oldMasterIndexServer) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, oldMasterIndexServer, masterIndexServer));
				}
			}
		}
		return masterIndexServer;
	}

	/**
	 * Returns the 'Master Index Server' reference without resolving a proxy.
	 */
	public MasterIndexServer basicGetMasterIndexServer() {
		return masterIndexServer;
	}

	/**
	 * Sets the 'Master Index Server' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetMasterIndexServer(MasterIndexServer newMasterIndexServer, NotificationChain msgs) {
		// Only this end changes here; the server's back reference is left alone. If msgs is null,
		// the new notification becomes the chain, otherwise it is appended, and the caller must
		// dispatch it.
		MasterIndexServer oldMasterIndexServer = masterIndexServer;
		masterIndexServer = newMasterIndexServer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, oldMasterIndexServer, newMasterIndexServer);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setMasterIndexServer(MasterIndexServer newMasterIndexServer) {
		// The comparison is by identity, so passing the current server skips the inverse updates
		// and only sends a SET notification whose old and new values are equal.
		if (newMasterIndexServer != masterIndexServer) {
			NotificationChain msgs = null;
			if (masterIndexServer != null) {
				// The old server drops this tenant first, then the new server adds it, then the
				// field is stored. Nothing is dispatched until all three steps are done, so
				// listeners never see one end updated and the other stale.
				msgs = ((InternalEObject) masterIndexServer).eInverseRemove(this, ServicesPackage.MASTER_INDEX_SERVER__TENANT, MasterIndexServer.class, msgs);
			}
			if (newMasterIndexServer != null) {
				msgs = ((InternalEObject) newMasterIndexServer).eInverseAdd(this, ServicesPackage.MASTER_INDEX_SERVER__TENANT, MasterIndexServer.class, msgs);
			}
			msgs = basicSetMasterIndexServer(newMasterIndexServer, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, newMasterIndexServer, newMasterIndexServer));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			// This runs when the server side sets the link. The previous server is told to forget
			// this tenant before otherEnd is stored, so two servers never point at the same
			// tenant.
			if (masterIndexServer != null) {
				msgs = ((InternalEObject) masterIndexServer).eInverseRemove(this, ServicesPackage.MASTER_INDEX_SERVER__TENANT, MasterIndexServer.class, msgs);
			}
			return basicSetMasterIndexServer((MasterIndexServer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			// Clears the field without calling back into otherEnd, because that end is already
			// removing its own side.
			return basicSetMasterIndexServer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			if (resolve) {
				return getMasterIndexServer();
			}
			// With resolve false, the stored value is returned as is, possibly still a proxy.
			return basicGetMasterIndexServer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			setMasterIndexServer((MasterIndexServer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			// Unsetting goes through the full setter so the server's back link is removed as well.
			setMasterIndexServer((MasterIndexServer) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER:
			// Null is the only default, so any non-null server counts as set.
			return masterIndexServer != null;
		}
		return super.eIsSet(featureID);
	}

} // BaseTenantImpl
