/*
 * Holds the settings for converting values between an internal and an external form. These are two
 * string attributes, for the to-external and to-internal conversion functions, and a boolean
 * order-preserving attribute. Both strings default to null and have no set flag: they count as set
 * whenever they are non-null. The boolean is unsettable, and orderPreservingESet records an
 * explicit set, so a default false and an explicit false can be told apart. Each setter notifies
 * only when an adapter is listening. The reflective methods route through the typed accessors, so
 * both paths behave the same.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Internal External Conversion</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.InternalExternalConversionImpl#getConvertToExternalFunction <em>Convert To External Function</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.InternalExternalConversionImpl#getConvertToInternalFunction <em>Convert To Internal Function</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.InternalExternalConversionImpl#isOrderPreserving <em>Order Preserving</em>}</li>
 * </ul>
 */
public class InternalExternalConversionImpl extends EObjectImpl implements InternalExternalConversion {
	/**
	 * The default value of the '{@link #getConvertToExternalFunction() <em>Convert To External Function</em>}' attribute.
	 *
	 * @see #getConvertToExternalFunction()
	 */
	protected static final String CONVERT_TO_EXTERNAL_FUNCTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConvertToExternalFunction() <em>Convert To External Function</em>}' attribute.
	 *
	 * @see #getConvertToExternalFunction()
	 */
	protected String convertToExternalFunction = CONVERT_TO_EXTERNAL_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConvertToInternalFunction() <em>Convert To Internal Function</em>}' attribute.
	 *
	 * @see #getConvertToInternalFunction()
	 */
	protected static final String CONVERT_TO_INTERNAL_FUNCTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConvertToInternalFunction() <em>Convert To Internal Function</em>}' attribute.
	 *
	 * @see #getConvertToInternalFunction()
	 */
	protected String convertToInternalFunction = CONVERT_TO_INTERNAL_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isOrderPreserving() <em>Order Preserving</em>}' attribute.
	 *
	 * @see #isOrderPreserving()
	 */
	protected static final boolean ORDER_PRESERVING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOrderPreserving() <em>Order Preserving</em>}' attribute.
	 *
	 * @see #isOrderPreserving()
	 */
	protected boolean orderPreserving = ORDER_PRESERVING_EDEFAULT;

	/**
	 * This is true if the Order Preserving attribute has been set.
	 */
	protected boolean orderPreservingESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected InternalExternalConversionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.INTERNAL_EXTERNAL_CONVERSION;
	}

	@Override
	public String getConvertToExternalFunction() {
		return convertToExternalFunction;
	}

	@Override
	public void setConvertToExternalFunction(String newConvertToExternalFunction) {
		String oldConvertToExternalFunction = convertToExternalFunction;
		// Any string, including null or an empty string, is stored as given, with no check on its
		// content.
		convertToExternalFunction = newConvertToExternalFunction;
		// The SET notice carries the old and new strings. No set flag is involved, because null
		// alone marks this attribute as not set.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION, oldConvertToExternalFunction, convertToExternalFunction));
		}
	}

	@Override
	public String getConvertToInternalFunction() {
		return convertToInternalFunction;
	}

	@Override
	public void setConvertToInternalFunction(String newConvertToInternalFunction) {
		String oldConvertToInternalFunction = convertToInternalFunction;
		// This is set on its own. Nothing here checks that the two function strings match each
		// other or are both present.
		convertToInternalFunction = newConvertToInternalFunction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION, oldConvertToInternalFunction, convertToInternalFunction));
		}
	}

	@Override
	public boolean isOrderPreserving() {
		// Returns false both when unset and when set to false. Use isSetOrderPreserving to tell
		// these apart.
		return orderPreserving;
	}

	@Override
	public void setOrderPreserving(boolean newOrderPreserving) {
		boolean oldOrderPreserving = orderPreserving;
		orderPreserving = newOrderPreserving;
		boolean oldOrderPreservingESet = orderPreservingESet;
		// The flag is raised even when the value does not change, so setOrderPreserving(false) on
		// a new object makes the attribute count as set.
		orderPreservingESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only for the first explicit set, and listeners can use it
			// to detect that change of state.
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING, oldOrderPreserving, orderPreserving, !oldOrderPreservingESet));
		}
	}

	@Override
	public void unsetOrderPreserving() {
		boolean oldOrderPreserving = orderPreserving;
		boolean oldOrderPreservingESet = orderPreservingESet;
		// Unsetting puts back the default false and lowers the flag. Both must change together, or
		// eIsSet and toString would disagree with the value.
		orderPreserving = ORDER_PRESERVING_EDEFAULT;
		orderPreservingESet = false;
		if (eNotificationRequired()) {
			// The notice reports false as the new value and the earlier flag. It is sent even when
			// the attribute was already unset.
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING, oldOrderPreserving, ORDER_PRESERVING_EDEFAULT, oldOrderPreservingESet));
		}
	}

	@Override
	public boolean isSetOrderPreserving() {
		return orderPreservingESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION:
				return getConvertToExternalFunction();
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION:
				return getConvertToInternalFunction();
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING:
				// The primitive is autoboxed, because eGet returns Object.
				return isOrderPreserving();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION:
				// The cast accepts null, which then clears the attribute by storing its null
				// default.
				setConvertToExternalFunction((String)newValue);
				return;
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION:
				setConvertToInternalFunction((String)newValue);
				return;
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING:
				// The Boolean is unboxed for the primitive parameter, so a null value throws
				// NullPointerException instead of unsetting.
				setOrderPreserving((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION:
				// For a string attribute, unsetting means storing its null default. This fires a
				// SET notice, not UNSET.
				setConvertToExternalFunction(CONVERT_TO_EXTERNAL_FUNCTION_EDEFAULT);
				return;
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION:
				// Behaves like the external case: the string returns to null and eIsSet then
				// reports false.
				setConvertToInternalFunction(CONVERT_TO_INTERNAL_FUNCTION_EDEFAULT);
				return;
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING:
				// The boolean needs unsetOrderPreserving, because only that method lowers the set
				// flag.
				unsetOrderPreserving();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION:
				// The default is null, so the first branch is taken and any non-null string counts
				// as set. For example, an empty string makes this true.
				return CONVERT_TO_EXTERNAL_FUNCTION_EDEFAULT == null ? convertToExternalFunction != null : !CONVERT_TO_EXTERNAL_FUNCTION_EDEFAULT.equals(convertToExternalFunction);
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION:
				return CONVERT_TO_INTERNAL_FUNCTION_EDEFAULT == null ? convertToInternalFunction != null : !CONVERT_TO_INTERNAL_FUNCTION_EDEFAULT.equals(convertToInternalFunction);
			case TypePackage.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING:
				// Reports the flag, not the value, so an explicit false counts as set while an
				// untouched false does not.
				return isSetOrderPreserving();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, with no attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (convertToExternalFunction: ");
		// A null string prints as the text null, because StringBuffer.append writes a null String
		// that way.
		result.append(convertToExternalFunction);
		result.append(", convertToInternalFunction: ");
		result.append(convertToInternalFunction);
		result.append(", orderPreserving: ");
		// The boolean prints <unset> while the flag is clear, so the output does not show the
		// default false as if it had been chosen.
		if (orderPreservingESet) result.append(orderPreserving); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //InternalExternalConversionImpl
