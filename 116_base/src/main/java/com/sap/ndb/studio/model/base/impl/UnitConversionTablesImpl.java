package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.UnitConversionTables;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Unit Conversion Tables</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnitConversionTablesImpl#getRates <em>Rates</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.UnitConversionTablesImpl#getDimension <em>Dimension</em>}</li>
 * </ul>
 */
public class UnitConversionTablesImpl extends EObjectImpl implements UnitConversionTables {
	/**
	 * The default value of the '{@link #getRates() <em>Rates</em>}' attribute.
	 * @see #getRates()
	 */
	protected static final String RATES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRates() <em>Rates</em>}' attribute.
	 * @see #getRates()
	 */
	protected String rates = RATES_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimension() <em>Dimension</em>}' attribute.
	 * @see #getDimension()
	 */
	protected static final String DIMENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' attribute.
	 * @see #getDimension()
	 */
	protected String dimension = DIMENSION_EDEFAULT;

	protected UnitConversionTablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.UNIT_CONVERSION_TABLES;
	}

	public String getRates() {
		return rates;
	}

	public void setRates(String newRates) {
		String oldRates = rates;
		rates = newRates;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRates, rates));
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String newDimension) {
		String oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDimension, dimension));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRates();
			case 1:
				return getDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRates((String)newValue);
				return;
			case 1:
				setDimension((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRates(RATES_EDEFAULT);
				return;
			case 1:
				setDimension(DIMENSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return RATES_EDEFAULT == null ? rates != null : !RATES_EDEFAULT.equals(rates);
			case 1:
				return DIMENSION_EDEFAULT == null ? dimension != null : !DIMENSION_EDEFAULT.equals(dimension);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rates: ");
		result.append(rates);
		result.append(", dimension: ");
		result.append(dimension);
		result.append(')');
		return result.toString();
	}

} //UnitConversionTablesImpl
