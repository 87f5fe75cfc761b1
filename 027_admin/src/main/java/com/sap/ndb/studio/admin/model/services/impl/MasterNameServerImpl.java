/*
 * Keeps a name server's list of slave name servers. The list is created on first access and kept
 * in step with each slave's master reference through EMF's inverse protocol. eInverseAdd and
 * eInverseRemove are the callbacks a slave uses when it sets or clears its master; they change
 * only this list, so the exchange ends there. The reflective eGet, eSet, eUnset and eIsSet handle
 * this one feature and pass every other feature ID to the superclass.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Master Name Server</b></em>'.
 * <p>
 * The master name server, which knows the slave name servers.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.MasterNameServerImpl#getSlaveNameServers <em>Slave Name Servers</em>}</li>
 * </ul>
 */
public class MasterNameServerImpl extends NameServerImpl implements MasterNameServer {

	/**
	 * The cached value of the '{@link #getSlaveNameServers() <em>Slave Name Servers</em>}' reference list.
	 */
	protected EList<SlaveNameServer> slaveNameServers;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected MasterNameServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.MASTER_NAME_SERVER;
	}

	@Override
	public EList<SlaveNameServer> getSlaveNameServers() {
		if (slaveNameServers == null) {
			// The two feature IDs tie the list to each slave's master reference: adding or
			// removing a slave here also sets or clears that slave's master.
			slaveNameServers = new EObjectWithInverseResolvingEList<SlaveNameServer>(SlaveNameServer.class, this, ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS, ServicesPackage.SLAVE_NAME_SERVER__MASTER_NAME_SERVER);
		}
		return slaveNameServers;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			// basicAdd inserts without calling the slave back, because the slave already points at
			// this server.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getSlaveNameServers()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			// basicRemove drops the slave without calling it back, because the slave is the one
			// clearing the link.
			return ((InternalEList<?>) getSlaveNameServers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			return getSlaveNameServers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			// clear detaches every current slave before addAll attaches the new ones; newValue
			// must be a Collection or the cast fails.
			getSlaveNameServers().clear();
			getSlaveNameServers().addAll((Collection<? extends SlaveNameServer>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			getSlaveNameServers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ServicesPackage.MASTER_NAME_SERVER__SLAVE_NAME_SERVERS:
			// A list that was never read stays null, and that counts as unset just like an empty
			// list.
			return slaveNameServers != null && !slaveNameServers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // MasterNameServerImpl
