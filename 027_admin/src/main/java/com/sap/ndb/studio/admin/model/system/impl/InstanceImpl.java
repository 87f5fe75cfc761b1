/*
 * An EMF model object linking one engine, an owning Instances list and a host. Engine is a one-way
 * reference stored as a proxy until first read, while container and host are two-sided links. For
 * these links each setter asks the other end to update itself through eInverseAdd or
 * eInverseRemove, gathers every resulting notification in one NotificationChain and dispatches it
 * at the end. The reflective eGet, eSet, eUnset and eIsSet map feature IDs from SystemPackage onto
 * the typed accessors.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Instance</b></em>'.
 * <p>
 * An instance of the engine on one host; it contains the host.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstanceImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstanceImpl#getInstances <em>Instances</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstanceImpl#getHost <em>Host</em>}</li>
 * </ul>
 */
public class InstanceImpl extends EObjectImpl implements Instance {

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	protected Engine engine;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' reference.
	 */
	protected Host host;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected InstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.INSTANCE;
	}

	@Override
	public Engine getEngine() {
		// A proxy engine is resolved on first access and cached in the field. A RESOLVE
		// notification goes out only when resolution returned a different object, so later calls
		// return the cached object without notifying.
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SystemPackage.INSTANCE__ENGINE, oldEngine, engine));
				}
			}
		}
		return engine;
	}

	/**
	 * Returns the 'Engine' reference without resolving a proxy.
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	@Override
	public void setEngine(Engine newEngine) {
		// No inverse call is made, so the engine never learns about this instance. A SET
		// notification is sent even when the new engine equals the old one.
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.INSTANCE__ENGINE, oldEngine, engine));
		}
	}

	@Override
	public Instances getInstances() {
		// The container counts as the owning Instances only when this object is held through that
		// feature. An object contained through any other feature returns null.
		if (eContainerFeatureID() != SystemPackage.INSTANCE__INSTANCES) {
			return null;
		}
		return (Instances) eContainer();
	}

	/**
	 * Returns the containing 'Instances' without resolving a proxy.
	 */
	public Instances basicGetInstances() {
		if (eContainerFeatureID() != SystemPackage.INSTANCE__INSTANCES) {
			return null;
		}
		return (Instances) eInternalContainer();
	}

	/**
	 * Sets the containing 'Instances' and records the change in the given chain.
	 */
	public NotificationChain basicSetInstances(Instances newInstances, NotificationChain msgs) {
		// Only this side's container pointer is changed here. The list side must be updated
		// separately, as setInstances does with eInverseAdd.
		msgs = eBasicSetContainer((InternalEObject) newInstances, SystemPackage.INSTANCE__INSTANCES, msgs);
		return msgs;
	}

	@Override
	public void setInstances(Instances newInstances) {
		// Real work happens when the container object differs, or when it is the same object
		// reached through another feature and the target is non-null. Setting the current
		// Instances again only sends a touch notification whose old and new values are equal.
		if (newInstances != eInternalContainer() || (eContainerFeatureID() != SystemPackage.INSTANCE__INSTANCES && newInstances != null)) {
			// This stops the instance from being placed inside one of its own descendants, which
			// would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newInstances)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			}
			// Detach from the old container first, then add to the new list, then set this
			// pointer. Listeners receive every change together when the chain is dispatched.
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newInstances != null) {
				msgs = ((InternalEObject) newInstances).eInverseAdd(this, SystemPackage.INSTANCES__INSTANCES, Instances.class, msgs);
			}
			msgs = basicSetInstances(newInstances, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.INSTANCE__INSTANCES, newInstances, newInstances));
		}
	}

	@Override
	public Host getHost() {
		return host;
	}

	/**
	 * Sets the 'Host' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetHost(Host newHost, NotificationChain msgs) {
		// This plain assignment is what the inverse callbacks use, so they never call back again
		// and recurse. The notification is appended to the chain instead of being sent directly.
		Host oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SystemPackage.INSTANCE__HOST, oldHost, newHost);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setHost(Host newHost) {
		// Example: moving from host A to host B first tells A to drop this instance, then tells B
		// to record it, and only then stores B here.
		if (newHost != host) {
			NotificationChain msgs = null;
			if (host != null) {
				msgs = ((InternalEObject) host).eInverseRemove(this, SystemPackage.HOST__INSTANCE, Host.class, msgs);
			}
			if (newHost != null) {
				msgs = ((InternalEObject) newHost).eInverseAdd(this, SystemPackage.HOST__INSTANCE, Host.class, msgs);
			}
			msgs = basicSetHost(newHost, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.INSTANCE__HOST, newHost, newHost));
		}
	}

	/**
	 * Creates the host of the instance. The factory calls this once for a new instance.
	 */
	void initializeReferenceMembers() {
		// The host is created through the factory singleton and attached with setHost, so its
		// back-reference points at this instance.
		setHost(SystemFactory.eINSTANCE.createHost());
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end has already stored this object and calls back here. Only the old link on
		// this side is dropped before otherEnd is stored, with no further call back.
		switch (featureID) {
		case SystemPackage.INSTANCE__INSTANCES:
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return basicSetInstances((Instances) otherEnd, msgs);
		case SystemPackage.INSTANCE__HOST:
			if (host != null) {
				// Without this, the previous host would keep pointing at this instance after the
				// switch.
				msgs = ((InternalEObject) host).eInverseRemove(this, SystemPackage.HOST__INSTANCE, Host.class, msgs);
			}
			return basicSetHost((Host) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.INSTANCE__INSTANCES:
			// The other end has already dropped the link, so only this side is cleared.
			return basicSetInstances(null, msgs);
		case SystemPackage.INSTANCE__HOST:
			return basicSetHost(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When leaving its container, the owning Instances is asked to remove this object from its
		// list.
		switch (eContainerFeatureID()) {
		case SystemPackage.INSTANCE__INSTANCES:
			return eInternalContainer().eInverseRemove(this, SystemPackage.INSTANCES__INSTANCES, Instances.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.INSTANCE__ENGINE:
			// The resolve flag picks the proxy-resolving getters. Host has no proxy handling, so
			// both paths read the field.
			if (resolve) {
				return getEngine();
			}
			return basicGetEngine();
		case SystemPackage.INSTANCE__INSTANCES:
			if (resolve) {
				return getInstances();
			}
			return basicGetInstances();
		case SystemPackage.INSTANCE__HOST:
			return getHost();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.INSTANCE__ENGINE:
			// A value of the wrong type fails the cast with ClassCastException.
			setEngine((Engine) newValue);
			return;
		case SystemPackage.INSTANCE__INSTANCES:
			setInstances((Instances) newValue);
			return;
		case SystemPackage.INSTANCE__HOST:
			setHost((Host) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.INSTANCE__ENGINE:
			// Unsetting means setting null, so unsetting host or container also detaches the other
			// end.
			setEngine((Engine) null);
			return;
		case SystemPackage.INSTANCE__INSTANCES:
			setInstances((Instances) null);
			return;
		case SystemPackage.INSTANCE__HOST:
			setHost((Host) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set exactly when its value is non-null.
		switch (featureID) {
		case SystemPackage.INSTANCE__ENGINE:
			return engine != null;
		case SystemPackage.INSTANCE__INSTANCES:
			return basicGetInstances() != null;
		case SystemPackage.INSTANCE__HOST:
			return host != null;
		}
		return super.eIsSet(featureID);
	}

} // InstanceImpl
