package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.CorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract Action</b></em>'.
 * <p>
 * An action of a rule that refers to an alias.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.AbstractActionImpl#getAliasID <em>Alias ID</em>}</li>
 * </ul>
 */
public abstract class AbstractActionImpl extends EObjectImpl implements AbstractAction {

	/**
	 * The cached value of the '{@link #getAliasID() <em>Alias ID</em>}' reference.
	 */
	protected EObject aliasID;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AbstractActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.ABSTRACT_ACTION;
	}

	@Override
	public EObject getAliasID() {
		return aliasID;
	}

	@Override
	public void setAliasID(EObject newAliasID) {
		EObject oldAliasID = aliasID;
		aliasID = newAliasID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ABSTRACT_ACTION__ALIAS_ID, oldAliasID, aliasID));
		}
	}

	/**
	 * Returns a new reference to what this action calls or writes, built from its own fields.
	 *
	 * @return the reference
	 */
	@Override
	public abstract AbstractReference getReference();

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.ABSTRACT_ACTION__ALIAS_ID:
			return getAliasID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.ABSTRACT_ACTION__ALIAS_ID:
			setAliasID((EObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.ABSTRACT_ACTION__ALIAS_ID:
			setAliasID((EObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.ABSTRACT_ACTION__ALIAS_ID:
			return aliasID != null;
		}
		return super.eIsSet(featureID);
	}

} // AbstractActionImpl
