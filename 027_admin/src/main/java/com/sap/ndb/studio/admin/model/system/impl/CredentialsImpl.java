/*
 * Holds two references of a credentials model object, one to an Engine and one to an
 * SAPControlCredentials. Each is kept in step with an opposite reference on the other object
 * through EMF's inverse-add and inverse-remove protocol. The public setters detach this object
 * from the old target, attach it to the new one, store the field through the basicSet methods, and
 * then dispatch the gathered notifications as one chain. The getters resolve proxies lazily and
 * overwrite the field with the resolved object. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature ids to these accessors.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Credentials</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.CredentialsImpl#getEngine
 * <em>Engine</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.system.impl.CredentialsImpl#getSapControlCredentials
 * <em>Sap Control Credentials</em>}</li>
 * </ul>
 * </p>
 */
public class CredentialsImpl extends EObjectImpl implements Credentials {
	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}'
	 * reference.
	 * 
	 * @see #getEngine()
	 */
	protected Engine engine;
	/**
	 * The cached value of the '{@link #getSapControlCredentials()
	 * <em>Sap Control Credentials</em>}' reference.
	 * 
	 * @see #getSapControlCredentials()
	 */
	protected SAPControlCredentials sapControlCredentials;

	/**
	 * Returns the metaclass from the package literals; the feature ids in the reflective switches
	 * below are interpreted against this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.CREDENTIALS;
	}

	public Engine getEngine() {
		// A proxy engine is replaced in the field by the object eResolveProxy returns, so later
		// calls skip resolution. A RESOLVE notification carrying the old proxy and the new object
		// is sent only when resolution produced a different object and listeners are present.
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SystemPackage.CREDENTIALS__ENGINE, oldEngine,
							engine));
			}
		}
		return engine;
	}

	/**
	 * Returns the field as stored, without resolving a proxy; eGet uses it when resolve is false.
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * Stores the new engine without touching the opposite end. It appends a SET notification to
	 * msgs instead of sending it, so the caller can dispatch everything together; if msgs is null,
	 * the notification itself becomes the chain.
	 */
	public NotificationChain basicSetEngine(Engine newEngine,
			NotificationChain msgs) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, SystemPackage.CREDENTIALS__ENGINE,
					oldEngine, newEngine);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setEngine(Engine newEngine) {
		// The old engine is told to drop this object before the new one is told to add it, and the
		// field is changed last, all collecting into one chain. For example, moving from engine A
		// to engine B collects A's removal, B's addition and a SET notification from A to B, all
		// dispatched once. Setting the same engine again skips the inverse calls but still sends a
		// SET with equal old and new values.
		if (newEngine != engine) {
			NotificationChain msgs = null;
			// 14 is the feature id of the opposite reference in Engine
			if (engine != null)
				msgs = ((InternalEObject) engine).eInverseRemove(this,
						14, Engine.class, msgs);
			if (newEngine != null)
				msgs = ((InternalEObject) newEngine).eInverseAdd(this,
						14, Engine.class, msgs);
			msgs = basicSetEngine(newEngine, msgs);
			// The chain stays null when neither the inverse calls nor basicSetEngine produced a
			// notification, so there is nothing to dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.CREDENTIALS__ENGINE, newEngine, newEngine));
	}

	/**
	 * Uses the same lazy proxy resolution as getEngine, here for the SAPControlCredentials
	 * reference.
	 */
	public SAPControlCredentials getSapControlCredentials() {
		if (sapControlCredentials != null && sapControlCredentials.eIsProxy()) {
			InternalEObject oldSapControlCredentials = (InternalEObject) sapControlCredentials;
			sapControlCredentials = (SAPControlCredentials) eResolveProxy(oldSapControlCredentials);
			if (sapControlCredentials != oldSapControlCredentials) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS,
							oldSapControlCredentials, sapControlCredentials));
			}
		}
		return sapControlCredentials;
	}

	public SAPControlCredentials basicGetSapControlCredentials() {
		return sapControlCredentials;
	}

	/**
	 * Counterpart of basicSetEngine for the credentials reference: it sets the field and queues
	 * the SET notification rather than sending it.
	 */
	public NotificationChain basicSetSapControlCredentials(
			SAPControlCredentials newSapControlCredentials,
			NotificationChain msgs) {
		SAPControlCredentials oldSapControlCredentials = sapControlCredentials;
		sapControlCredentials = newSapControlCredentials;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS,
					oldSapControlCredentials, newSapControlCredentials);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSapControlCredentials(
			SAPControlCredentials newSapControlCredentials) {
		// Follows the same detach, attach, store and dispatch order as setEngine, with 0 as the
		// opposite feature id. Setting the current value again only emits a SET notification with
		// equal old and new values.
		if (newSapControlCredentials != sapControlCredentials) {
			NotificationChain msgs = null;
			// 0 is the feature id of the opposite reference in SAPControlCredentials
			if (sapControlCredentials != null)
				msgs = ((InternalEObject) sapControlCredentials)
						.eInverseRemove(
								this,
								0,
								SAPControlCredentials.class, msgs);
			if (newSapControlCredentials != null)
				msgs = ((InternalEObject) newSapControlCredentials)
						.eInverseAdd(
								this,
								0,
								SAPControlCredentials.class, msgs);
			msgs = basicSetSapControlCredentials(newSapControlCredentials,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS,
					newSapControlCredentials, newSapControlCredentials));
	}

	/**
	 * Called by the other end when it sets its opposite reference to this object. The current
	 * target, if any, is first detached so it no longer points here. Then otherEnd is stored
	 * through basicSet, which makes no call back into otherEnd because otherEnd already holds its
	 * own side.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			if (engine != null)
				msgs = ((InternalEObject) engine)
						.eInverseRemove(
								this,
								14,
								Engine.class, msgs);
			return basicSetEngine((Engine) otherEnd, msgs);
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			if (sapControlCredentials != null)
				msgs = ((InternalEObject) sapControlCredentials)
						.eInverseRemove(
								this,
								0,
								SAPControlCredentials.class, msgs);
			return basicSetSapControlCredentials(
					(SAPControlCredentials) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the other end when it drops its opposite reference. The matching field is cleared
	 * to null through basicSet, and no call goes back to otherEnd.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			return basicSetEngine(null, msgs);
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			return basicSetSapControlCredentials(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve flag chooses between the proxy-resolving getter and the raw basicGet value;
	 * unknown ids fall through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			if (resolve)
				return getEngine();
			return basicGetEngine();
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			if (resolve)
				return getSapControlCredentials();
			return basicGetSapControlCredentials();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective writes go through the public setters, so inverse updates and notifications happen
	 * exactly as with direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			setEngine((Engine) newValue);
			return;
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			setSapControlCredentials((SAPControlCredentials) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting either reference means setting it to null, which also detaches this object from
	 * the old target's opposite reference.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			setEngine((Engine) null);
			return;
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			setSapControlCredentials((SAPControlCredentials) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A reference counts as set whenever its field is non-null, including when the field holds a
	 * proxy that has not been resolved yet.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.CREDENTIALS__ENGINE:
			return engine != null;
		case SystemPackage.CREDENTIALS__SAP_CONTROL_CREDENTIALS:
			return sapControlCredentials != null;
		}
		return super.eIsSet(featureID);
	}

} // CredentialsImpl
