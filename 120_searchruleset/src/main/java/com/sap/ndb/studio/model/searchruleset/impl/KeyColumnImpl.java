package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Key Column</b></em>'.
 * <p>
 * A key column of the attribute view, known by its name. Feature ID: 0 name.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link KeyColumnImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class KeyColumnImpl extends EObjectImpl implements KeyColumn {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected KeyColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.KEY_COLUMN;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.KEY_COLUMN__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.KEY_COLUMN__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.KEY_COLUMN__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.KEY_COLUMN__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.KEY_COLUMN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //KeyColumnImpl
