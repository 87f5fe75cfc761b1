package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Element Runtime</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementRuntimeImpl#isPruned <em>Pruned</em>}</li>
 * </ul>
 */
public class ElementRuntimeImpl extends EObjectImpl implements ElementRuntime {
	/**
	 * The default value of the '{@link #isPruned() <em>Pruned</em>}' attribute.
	 *
	 * @see #isPruned()
	 */
	protected static final boolean PRUNED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPruned() <em>Pruned</em>}' attribute.
	 *
	 * @see #isPruned()
	 */
	protected boolean pruned = PRUNED_EDEFAULT;

	/**
	 * This is true if the Pruned attribute has been set.
	 */
	protected boolean prunedESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ElementRuntimeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ELEMENT_RUNTIME;
	}

	@Override
	public boolean isPruned() {
		return pruned;
	}

	@Override
	public void setPruned(boolean newPruned) {
		boolean oldPruned = pruned;
		pruned = newPruned;
		boolean oldPrunedESet = prunedESet;
		prunedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_RUNTIME__PRUNED, oldPruned, pruned, !oldPrunedESet));
		}
	}

	@Override
	public void unsetPruned() {
		boolean oldPruned = pruned;
		boolean oldPrunedESet = prunedESet;
		pruned = PRUNED_EDEFAULT;
		prunedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ELEMENT_RUNTIME__PRUNED, oldPruned, PRUNED_EDEFAULT, oldPrunedESet));
		}
	}

	@Override
	public boolean isSetPruned() {
		return prunedESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ELEMENT_RUNTIME__PRUNED:
				return isPruned();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ELEMENT_RUNTIME__PRUNED:
				setPruned((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_RUNTIME__PRUNED:
				unsetPruned();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_RUNTIME__PRUNED:
				return isSetPruned();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pruned: ");
		if (prunedESet) result.append(pruned); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ElementRuntimeImpl
