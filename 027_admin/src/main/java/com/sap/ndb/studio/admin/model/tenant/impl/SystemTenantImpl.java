/*
 * Holds a system tenant's single Engine link as an EMF model object and keeps it in step with the
 * engine's opposite feature ENGINE__SYSTEM_TENANT. setEngine detaches the old engine through
 * eInverseRemove, attaches the new one through eInverseAdd, and only then stores the value with
 * basicSetEngine. All resulting notifications go into one chain that is dispatched once. The
 * reflective eGet, eSet, eUnset and eIsSet route the engine feature ID to these accessors and hand
 * any other ID to BaseTenantImpl.
 */
package com.sap.ndb.studio.admin.model.tenant.impl;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>System Tenant</b></em>'.
 * <p>
 * The system database of an engine.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.tenant.impl.SystemTenantImpl#getEngine <em>Engine</em>}</li>
 * </ul>
 */
public class SystemTenantImpl extends BaseTenantImpl implements SystemTenant {

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	protected Engine engine;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SystemTenantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Makes eClass() report SYSTEM_TENANT, so the feature IDs handled below belong to this
		// metaclass.
		return TenantPackage.Literals.SYSTEM_TENANT;
	}

	@Override
	public Engine getEngine() {
		// Only a proxy is resolved; a null or real engine is returned as it is. The resolved
		// object replaces the field, so later calls skip this step.
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			// RESOLVE is sent only when resolution yields a different object; an unresolvable
			// proxy comes back unchanged and produces no event.
			if (engine != oldEngine) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TenantPackage.SYSTEM_TENANT__ENGINE, oldEngine, engine));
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

	/**
	 * Sets the 'Engine' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
		// Changes only this end of the two-way link. The caller must update the engine's side,
		// which is why setEngine and eInverseAdd call the engine first.
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TenantPackage.SYSTEM_TENANT__ENGINE, oldEngine, newEngine);
			// With no incoming chain, this notification becomes the chain itself. With
			// notifications off, msgs is returned untouched and may still be null.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setEngine(Engine newEngine) {
		// Identity comparison: setting the current engine again skips the inverse calls and only
		// sends a SET whose old and new values are equal.
		if (newEngine != engine) {
			NotificationChain msgs = null;
			if (engine != null) {
				msgs = ((InternalEObject) engine).eInverseRemove(this, SystemPackage.ENGINE__SYSTEM_TENANT, Engine.class, msgs);
			}
			if (newEngine != null) {
				msgs = ((InternalEObject) newEngine).eInverseAdd(this, SystemPackage.ENGINE__SYSTEM_TENANT, Engine.class, msgs);
			}
			// The field changes only after both engines have been told. A switch from engine A to
			// B then carries A's removal, B's addition and this SET, delivered together by one
			// dispatch.
			msgs = basicSetEngine(newEngine, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TenantPackage.SYSTEM_TENANT__ENGINE, newEngine, newEngine));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			// Reached when an engine takes this tenant from its side. The previous engine is told
			// to drop it first, so two engines do not both point here.
			if (engine != null) {
				msgs = ((InternalEObject) engine).eInverseRemove(this, SystemPackage.ENGINE__SYSTEM_TENANT, Engine.class, msgs);
			}
			return basicSetEngine((Engine) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			// The engine side is already clearing the link, so only the field is nulled here, with
			// no call back to the engine.
			return basicSetEngine(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			// With resolve false, EMF reads the raw field, which may still be an unresolved proxy.
			if (resolve) {
				return getEngine();
			}
			return basicGetEngine();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			setEngine((Engine) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			// Unset means set to null, which also detaches the current engine, so eIsSet then
			// reports false.
			setEngine((Engine) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TenantPackage.SYSTEM_TENANT__ENGINE:
			return engine != null;
		}
		return super.eIsSet(featureID);
	}

} // SystemTenantImpl
