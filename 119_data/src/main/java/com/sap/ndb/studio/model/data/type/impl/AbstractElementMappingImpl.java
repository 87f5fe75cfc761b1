package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract Element Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.AbstractElementMappingImpl#getTargetName <em>Target Name</em>}</li>
 * </ul>
 */
public abstract class AbstractElementMappingImpl extends EObjectImpl implements AbstractElementMapping {
	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 *
	 * @see #getTargetName()
	 */
	protected static final String TARGET_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 *
	 * @see #getTargetName()
	 */
	protected String targetName = TARGET_NAME_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected AbstractElementMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ABSTRACT_ELEMENT_MAPPING;
	}

	@Override
	public String getTargetName() {
		return targetName;
	}

	@Override
	public void setTargetName(String newTargetName) {
		String oldTargetName = targetName;
		targetName = newTargetName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME, oldTargetName, targetName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME:
				return getTargetName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME:
				setTargetName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME:
				setTargetName(TARGET_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME:
				return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetName: ");
		result.append(targetName);
		result.append(')');
		return result.toString();
	}

} //AbstractElementMappingImpl
