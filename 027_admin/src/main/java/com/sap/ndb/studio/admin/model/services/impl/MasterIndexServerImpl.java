/*
 * Holds an index server's two bidirectional relations: a slave index server list created on first
 * access, and a single tenant reference. Each change goes through EMF's inverse protocol.
 * setTenant and the slave list call eInverseAdd or eInverseRemove on the other object, and that
 * object's calls back into this class change only the local field, through basicSetTenant,
 * basicAdd or basicRemove, so the exchange ends there. Notifications from both ends are gathered
 * in one NotificationChain and dispatched together. The reflective eGet, eSet, eUnset and eIsSet
 * switch on feature IDs and pass inherited ones to the superclass.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.tenant.BaseTenant;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Master Index Server</b></em>'.
 * <p>
 * The master index server, which knows the slave index servers and serves a tenant.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.MasterIndexServerImpl#getSlaveIndexServers <em>Slave Index Servers</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.MasterIndexServerImpl#getTenant <em>Tenant</em>}</li>
 * </ul>
 */
public class MasterIndexServerImpl extends IndexServerImpl implements MasterIndexServer {

	/**
	 * The cached value of the '{@link #getSlaveIndexServers() <em>Slave Index Servers</em>}' reference list.
	 */
	protected EList<SlaveIndexServer> slaveIndexServers;

	/**
	 * The cached value of the '{@link #getTenant() <em>Tenant</em>}' reference.
	 */
	protected BaseTenant tenant;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected MasterIndexServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.MASTER_INDEX_SERVER;
	}

	@Override
	public EList<SlaveIndexServer> getSlaveIndexServers() {
		if (slaveIndexServers == null) {
			// The list is created on first access, so the field stays null until something reads
			// it. The two feature IDs keep each slave's master reference in step with this list:
			// adding a slave here also sets its master, and removing one clears it.
			slaveIndexServers = new EObjectWithInverseResolvingEList<SlaveIndexServer>(SlaveIndexServer.class, this, ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS, ServicesPackage.SLAVE_INDEX_SERVER__MASTER_INDEX_SERVER);
		}
		return slaveIndexServers;
	}

	@Override
	public BaseTenant getTenant() {
		// A tenant loaded as a proxy is replaced in the field by the resolved object on first
		// access. A RESOLVE notification goes out only if resolution produced a different object
		// and listeners are present.
		if (tenant != null && tenant.eIsProxy()) {
			InternalEObject oldTenant = (InternalEObject) tenant;
			tenant = (BaseTenant) eResolveProxy(oldTenant);
			if (tenant != oldTenant) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ServicesPackage.MASTER_INDEX_SERVER__TENANT, oldTenant, tenant));
				}
			}
		}
		return tenant;
	}

	/**
	 * Returns the 'Tenant' reference without resolving a proxy.
	 */
	public BaseTenant basicGetTenant() {
		return tenant;
	}

	/**
	 * Sets the 'Tenant' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetTenant(BaseTenant newTenant, NotificationChain msgs) {
		// Changes only this end and queues a SET notification; the caller handles the tenant's
		// side. A null chain is replaced by the notification itself, so the caller must use the
		// returned chain.
		BaseTenant oldTenant = tenant;
		tenant = newTenant;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ServicesPackage.MASTER_INDEX_SERVER__TENANT, oldTenant, newTenant);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTenant(BaseTenant newTenant) {
		// For a different tenant, this server is first detached from the old tenant and attached
		// to the new one, then the field is stored, and all queued notifications are dispatched at
		// once. Setting the same tenant again changes nothing but still sends a SET with equal old
		// and new values.
		if (newTenant != tenant) {
			NotificationChain msgs = null;
			if (tenant != null) {
				msgs = ((InternalEObject) tenant).eInverseRemove(this, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, BaseTenant.class, msgs);
			}
			if (newTenant != null) {
				msgs = ((InternalEObject) newTenant).eInverseAdd(this, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, BaseTenant.class, msgs);
			}
			msgs = basicSetTenant(newTenant, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.MASTER_INDEX_SERVER__TENANT, newTenant, newTenant));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			// Called from the slave's side when the slave names this server as its master;
			// basicAdd inserts without calling back into the slave.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getSlaveIndexServers()).basicAdd(otherEnd, msgs);
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			// A tenant claiming this server first releases the previous tenant, so the server
			// belongs to at most one tenant. basicSetTenant then stores the new tenant without
			// calling it back.
			if (tenant != null) {
				msgs = ((InternalEObject) tenant).eInverseRemove(this, TenantPackage.BASE_TENANT__MASTER_INDEX_SERVER, BaseTenant.class, msgs);
			}
			return basicSetTenant((BaseTenant) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			return ((InternalEList<?>) getSlaveIndexServers()).basicRemove(otherEnd, msgs);
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			// The tenant is dropping this server, so only the field is cleared, with no call back
			// to the tenant.
			return basicSetTenant(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			return getSlaveIndexServers();
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			// With resolve false the raw field is returned, which may still be a proxy.
			if (resolve) {
				return getTenant();
			}
			return basicGetTenant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			// clear detaches this server as master from every current slave before addAll attaches
			// each new one; newValue must be a Collection or the cast fails.
			getSlaveIndexServers().clear();
			getSlaveIndexServers().addAll((Collection<? extends SlaveIndexServer>) newValue);
			return;
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			setTenant((BaseTenant) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			getSlaveIndexServers().clear();
			return;
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			setTenant((BaseTenant) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ServicesPackage.MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS:
			// A list that was never created and an empty list both count as unset.
			return slaveIndexServers != null && !slaveIndexServers.isEmpty();
		case ServicesPackage.MASTER_INDEX_SERVER__TENANT:
			return tenant != null;
		}
		return super.eIsSet(featureID);
	}

} // MasterIndexServerImpl
