/*
 * EMF model object for enumerated data that holds a single containment reference to a
 * StaticValueAlias in the `staticalias` field. setStaticalias keeps both sides of the containment
 * consistent: it detaches the old child and attaches the new one, then stores the field through
 * basicSetStaticalias and dispatches all collected notifications in one pass. The reflective eGet,
 * eSet, eUnset and eIsSet methods route the STATICALIAS feature ID to these accessors, and
 * eInverseRemove clears the field when the child is taken away from this container.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Enumerated Data</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.EnumeratedDataImpl#getStaticalias <em>Staticalias</em>}</li>
 * </ul>
 */
public class EnumeratedDataImpl extends EObjectImpl implements EnumeratedData {
	/**
	 * The cached value of the '{@link #getStaticalias() <em>Staticalias</em>}' containment reference.
	 * @see #getStaticalias()
	 */
	protected StaticValueAlias staticalias;

	protected EnumeratedDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.ENUMERATED_DATA;
	}

	/**
	 * Returns the stored field as is, and null when no static alias has been set.
	 */
	public StaticValueAlias getStaticalias() {
		return staticalias;
	}

	/**
	 * Swaps the field only and records a SET notification from old to new into msgs, or makes it
	 * the chain when msgs is null. It does no container bookkeeping, so callers must already have
	 * handled the inverse side.
	 */
	public NotificationChain basicSetStaticalias(StaticValueAlias newStaticalias, NotificationChain msgs) {
		StaticValueAlias oldStaticalias = staticalias;
		staticalias = newStaticalias;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AliasPackage.ENUMERATED_DATA__STATICALIAS, oldStaticalias, newStaticalias);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStaticalias(StaticValueAlias newStaticalias) {
		// An identical value skips all container bookkeeping; the else branch still sends a
		// notification whose old and new values are the same.
		if (newStaticalias != staticalias) {
			NotificationChain msgs = null;
			if (staticalias != null)
				msgs = ((InternalEObject)staticalias).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newStaticalias != null)
				msgs = ((InternalEObject)newStaticalias).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// The field is written only after both inverse steps have run, and the combined chain
			// is dispatched once at the end, so listeners see the whole change together.
			msgs = basicSetStaticalias(newStaticalias, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.ENUMERATED_DATA__STATICALIAS, newStaticalias, newStaticalias));
	}

	/**
	 * Invoked when the child is detached from elsewhere, for example attached to another
	 * container, so only the field is cleared here with no further inverse calls.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AliasPackage.ENUMERATED_DATA__STATICALIAS:
				return basicSetStaticalias(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AliasPackage.ENUMERATED_DATA__STATICALIAS:
				return getStaticalias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AliasPackage.ENUMERATED_DATA__STATICALIAS:
				setStaticalias((StaticValueAlias)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AliasPackage.ENUMERATED_DATA__STATICALIAS:
				setStaticalias((StaticValueAlias)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AliasPackage.ENUMERATED_DATA__STATICALIAS:
				// Null means unset, so setting the feature to null and unsetting it leave the same
				// observable state.
				return staticalias != null;
		}
		return super.eIsSet(featureID);
	}

} //EnumeratedDataImpl
