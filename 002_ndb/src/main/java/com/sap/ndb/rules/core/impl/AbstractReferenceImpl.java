package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CorePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Abstract Reference</b></em>'.
 * <p>
 * A reference of an expression to an alias, with the arguments passed to it.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.AbstractReferenceImpl#getArgument <em>Argument</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.AbstractReferenceImpl#getAliasID <em>Alias ID</em>}</li>
 * </ul>
 */
public abstract class AbstractReferenceImpl extends EObjectImpl implements AbstractReference {

	/**
	 * The cached value of the '{@link #getArgument() <em>Argument</em>}' reference list.
	 */
	protected EList<Argument> argument;

	/**
	 * The cached value of the '{@link #getAliasID() <em>Alias ID</em>}' reference.
	 */
	protected EObject aliasID;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AbstractReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.ABSTRACT_REFERENCE;
	}

	@Override
	public EList<Argument> getArgument() {
		if (argument == null) {
			argument = new EObjectContainmentEList<Argument>(Argument.class, this, CorePackage.ABSTRACT_REFERENCE__ARGUMENT);
		}
		return argument;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ABSTRACT_REFERENCE__ALIAS_ID, oldAliasID, aliasID));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.ABSTRACT_REFERENCE__ARGUMENT:
			return ((InternalEList<?>) getArgument()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.ABSTRACT_REFERENCE__ARGUMENT:
			return getArgument();
		case CorePackage.ABSTRACT_REFERENCE__ALIAS_ID:
			return getAliasID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.ABSTRACT_REFERENCE__ARGUMENT:
			getArgument().clear();
			getArgument().addAll((Collection<? extends Argument>) newValue);
			return;
		case CorePackage.ABSTRACT_REFERENCE__ALIAS_ID:
			setAliasID((EObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.ABSTRACT_REFERENCE__ARGUMENT:
			getArgument().clear();
			return;
		case CorePackage.ABSTRACT_REFERENCE__ALIAS_ID:
			setAliasID((EObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.ABSTRACT_REFERENCE__ARGUMENT:
			return argument != null && !argument.isEmpty();
		case CorePackage.ABSTRACT_REFERENCE__ALIAS_ID:
			return aliasID != null;
		}
		return super.eIsSet(featureID);
	}

} // AbstractReferenceImpl
