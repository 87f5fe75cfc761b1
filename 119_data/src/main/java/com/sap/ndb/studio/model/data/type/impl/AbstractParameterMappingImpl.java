/*
 * Holds one nullable string attribute, the parameter name in another view, and exposes it both
 * through the typed getter and setter and through the reflective eGet, eSet, eUnset and eIsSet
 * methods. The reflective methods match this feature's ID and hand every other ID to the
 * superclass. Writes from either path go through the setter, so listeners see the same SET
 * notification.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract Parameter Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.AbstractParameterMappingImpl#getParameterNameOtherView <em>Parameter Name Other View</em>}</li>
 * </ul>
 */
public abstract class AbstractParameterMappingImpl extends EObjectImpl implements AbstractParameterMapping {
	/**
	 * The default value of the '{@link #getParameterNameOtherView() <em>Parameter Name Other View</em>}' attribute.
	 *
	 * @see #getParameterNameOtherView()
	 */
	protected static final String PARAMETER_NAME_OTHER_VIEW_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterNameOtherView() <em>Parameter Name Other View</em>}' attribute.
	 *
	 * @see #getParameterNameOtherView()
	 */
	protected String parameterNameOtherView = PARAMETER_NAME_OTHER_VIEW_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected AbstractParameterMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ABSTRACT_PARAMETER_MAPPING;
	}

	@Override
	public String getParameterNameOtherView() {
		return parameterNameOtherView;
	}

	@Override
	public void setParameterNameOtherView(String newParameterNameOtherView) {
		// The old value is kept before assignment so the notification can carry both the old and
		// the new value; it is only built when eNotificationRequired is true.
		String oldParameterNameOtherView = parameterNameOtherView;
		parameterNameOtherView = newParameterNameOtherView;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW, oldParameterNameOtherView, parameterNameOtherView));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW:
				return getParameterNameOtherView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW:
				// A non-String value for this feature throws ClassCastException at the cast, while
				// null passes through.
				setParameterNameOtherView((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW:
				// Unsetting restores the null default through the setter, so it notifies as a SET
				// from the old value to null.
				setParameterNameOtherView(PARAMETER_NAME_OTHER_VIEW_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW:
				// With a null default this reduces to a non-null check: after eUnset it returns
				// false, while an empty string counts as set.
				return PARAMETER_NAME_OTHER_VIEW_EDEFAULT == null ? parameterNameOtherView != null : !PARAMETER_NAME_OTHER_VIEW_EDEFAULT.equals(parameterNameOtherView);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form; otherwise the attribute is appended, giving for
		// example "(parameterNameOtherView: null)" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterNameOtherView: ");
		result.append(parameterNameOtherView);
		result.append(')');
		return result.toString();
	}

} //AbstractParameterMappingImpl
