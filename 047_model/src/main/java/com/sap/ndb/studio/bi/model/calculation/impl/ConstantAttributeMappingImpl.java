/*
 * Stores a constant for an attribute mapping as a string value plus a boolean null flag, on top of
 * the mapping data kept by AbstractAttributeMappingImpl. The null flag is unsettable: nullESet
 * separately records whether it was ever set, so a stored false and an untouched default are told
 * apart by isSetNull, eIsSet and toString. Setters build EMF change notifications only when
 * listeners are present. The reflective eGet, eSet, eUnset and eIsSet switches route to these
 * accessors and pass other feature IDs to the superclass.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Constant Attribute Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ConstantAttributeMappingImpl#isNull <em>Null</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ConstantAttributeMappingImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class ConstantAttributeMappingImpl extends AbstractAttributeMappingImpl implements ConstantAttributeMapping {

	/**
	 * The default value of the '{@link #isNull() <em>Null</em>}' attribute.
	 */
	protected static final boolean NULL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNull() <em>Null</em>}' attribute.
	 */
	protected boolean null_ = NULL_EDEFAULT;

	/**
	 * Whether the '{@link #isNull() <em>Null</em>}' attribute has been set.
	 */
	protected boolean nullESet;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ConstantAttributeMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.CONSTANT_ATTRIBUTE_MAPPING;
	}

	@Override
	public boolean isNull() {
		return null_;
	}

	@Override
	public void setNull(boolean newNull) {
		boolean oldNull = null_;
		null_ = newNull;
		boolean oldNullESet = nullESet;
		// Marks the flag set even when the value does not change; for example setNull(false) on a
		// new object leaves null_ false but makes isSetNull true and toString print "null: false"
		// instead of "<unset>".
		nullESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether this call moved the feature from unset to
			// set.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL, oldNull, null_, !oldNullESet));
		}
	}

	@Override
	public void unsetNull() {
		boolean oldNull = null_;
		boolean oldNullESet = nullESet;
		// Restores the default and clears the set flag; the UNSET notification carries whether the
		// feature had been set before.
		null_ = NULL_EDEFAULT;
		nullESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL, oldNull, NULL_EDEFAULT, oldNullESet));
		}
	}

	@Override
	public boolean isSetNull() {
		return nullESet;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			// value has no set flag, so only a plain SET notification with the old and new strings
			// is sent.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__VALUE, oldValue, value));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL:
				return isNull();
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL:
				// newValue must be a non-null Boolean, since the cast is unboxed for setNull.
				setNull((Boolean) newValue);
				return;
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__VALUE:
				setValue((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL:
				unsetNull();
				return;
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__VALUE:
				// Unsetting value only writes the null default, so listeners see a SET
				// notification, not an UNSET one.
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__NULL:
				return isSetNull();
			case CalculationPackage.CONSTANT_ATTRIBUTE_MAPPING__VALUE:
				// With a null default this reduces to value != null, so an empty string counts as
				// set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (null: "); //$NON-NLS-1$
		if (nullESet) {
			result.append(null_);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // ConstantAttributeMappingImpl
