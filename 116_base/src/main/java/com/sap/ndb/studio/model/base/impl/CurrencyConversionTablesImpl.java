package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CurrencyConversionTables;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Currency Conversion Tables</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CurrencyConversionTablesImpl#getRates <em>Rates</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CurrencyConversionTablesImpl#getConfiguration <em>Configuration</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CurrencyConversionTablesImpl#getPrefactors <em>Prefactors</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CurrencyConversionTablesImpl#getNotations <em>Notations</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CurrencyConversionTablesImpl#getPrecisions <em>Precisions</em>}</li>
 * </ul>
 */
public class CurrencyConversionTablesImpl extends EObjectImpl implements CurrencyConversionTables {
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
	 * The default value of the '{@link #getConfiguration() <em>Configuration</em>}' attribute.
	 * @see #getConfiguration()
	 */
	protected static final String CONFIGURATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfiguration() <em>Configuration</em>}' attribute.
	 * @see #getConfiguration()
	 */
	protected String configuration = CONFIGURATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrefactors() <em>Prefactors</em>}' attribute.
	 * @see #getPrefactors()
	 */
	protected static final String PREFACTORS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefactors() <em>Prefactors</em>}' attribute.
	 * @see #getPrefactors()
	 */
	protected String prefactors = PREFACTORS_EDEFAULT;

	/**
	 * The default value of the '{@link #getNotations() <em>Notations</em>}' attribute.
	 * @see #getNotations()
	 */
	protected static final String NOTATIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNotations() <em>Notations</em>}' attribute.
	 * @see #getNotations()
	 */
	protected String notations = NOTATIONS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrecisions() <em>Precisions</em>}' attribute.
	 * @see #getPrecisions()
	 */
	protected static final String PRECISIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrecisions() <em>Precisions</em>}' attribute.
	 * @see #getPrecisions()
	 */
	protected String precisions = PRECISIONS_EDEFAULT;

	protected CurrencyConversionTablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.CURRENCY_CONVERSION_TABLES;
	}

	public String getRates() {
		return rates;
	}

	public void setRates(String newRates) {
		// The old value is captured before assignment so the notification can carry both old and
		// new values. It is built only when eNotificationRequired() reports listeners.
		String oldRates = rates;
		rates = newRates;
		// The feature ID 0 here is the same ID that eGet, eSet, eUnset and eIsSet use for rates.
		// The other setters use 1 to 4 in declaration order, and all five places must stay in
		// step.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRates, rates));
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setConfiguration(String newConfiguration) {
		String oldConfiguration = configuration;
		configuration = newConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldConfiguration, configuration));
	}

	public String getPrefactors() {
		return prefactors;
	}

	public void setPrefactors(String newPrefactors) {
		String oldPrefactors = prefactors;
		prefactors = newPrefactors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPrefactors, prefactors));
	}

	public String getNotations() {
		return notations;
	}

	public void setNotations(String newNotations) {
		String oldNotations = notations;
		notations = newNotations;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldNotations, notations));
	}

	public String getPrecisions() {
		return precisions;
	}

	public void setPrecisions(String newPrecisions) {
		String oldPrecisions = precisions;
		precisions = newPrecisions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPrecisions, precisions));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 0 to 4 map to rates, configuration, prefactors, notations and precisions. Any other
		// ID falls through to the superclass.
		switch (featureID) {
			case 0:
				return getRates();
			case 1:
				return getConfiguration();
			case 2:
				return getPrefactors();
			case 3:
				return getNotations();
			case 4:
				return getPrecisions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A non-String value throws ClassCastException at the cast. null passes and clears
				// the attribute.
				setRates((String)newValue);
				return;
			case 1:
				setConfiguration((String)newValue);
				return;
			case 2:
				setPrefactors((String)newValue);
				return;
			case 3:
				setNotations((String)newValue);
				return;
			case 4:
				setPrecisions((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting assigns the default, which is null for all five attributes, so it also sends a
		// SET notification. eIsSet then reports false.
		switch (featureID) {
			case 0:
				setRates(RATES_EDEFAULT);
				return;
			case 1:
				setConfiguration(CONFIGURATION_EDEFAULT);
				return;
			case 2:
				setPrefactors(PREFACTORS_EDEFAULT);
				return;
			case 3:
				setNotations(NOTATIONS_EDEFAULT);
				return;
			case 4:
				setPrecisions(PRECISIONS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Every default is null, so "set" means non-null. An empty string counts as set.
				return RATES_EDEFAULT == null ? rates != null : !RATES_EDEFAULT.equals(rates);
			case 1:
				return CONFIGURATION_EDEFAULT == null ? configuration != null : !CONFIGURATION_EDEFAULT.equals(configuration);
			case 2:
				return PREFACTORS_EDEFAULT == null ? prefactors != null : !PREFACTORS_EDEFAULT.equals(prefactors);
			case 3:
				return NOTATIONS_EDEFAULT == null ? notations != null : !NOTATIONS_EDEFAULT.equals(notations);
			case 4:
				return PRECISIONS_EDEFAULT == null ? precisions != null : !PRECISIONS_EDEFAULT.equals(precisions);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rates: ");
		result.append(rates);
		result.append(", configuration: ");
		result.append(configuration);
		result.append(", prefactors: ");
		result.append(prefactors);
		result.append(", notations: ");
		result.append(notations);
		result.append(", precisions: ");
		result.append(precisions);
		result.append(')');
		return result.toString();
	}

} //CurrencyConversionTablesImpl
