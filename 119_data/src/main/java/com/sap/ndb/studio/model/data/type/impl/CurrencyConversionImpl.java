/*
 * Holds the settings of a currency conversion function: four owned UDFParameter children, a link
 * to an exchange-rate Element, four unsettable boolean flags and an unsettable lookup mode. Typed
 * getters and setters hold the state. The reflective eGet, eSet, eUnset and eIsSet switches map
 * feature IDs 9 to 18 onto them and pass lower IDs to the parent function class. The child setters
 * gather their detach, attach and SET notifications into one NotificationChain and dispatch it
 * once, while attribute setters notify directly. Listeners are notified only when
 * eNotificationRequired reports that some are attached.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.CurrencyConversionLookup;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.UDFParameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CurrencyConversionImpl extends BaseUserDefinedFunctionImpl
		implements CurrencyConversion {

	/**
	 * Owned child parameter: setSourceCurrency detaches the previous parameter and attaches the
	 * new one, and eInverseRemove nulls this field when the child is detached from the other side.
	 * The next three fields follow the same rule with features 10 to 12.
	 */
	protected UDFParameter sourceCurrency;

	protected UDFParameter targetCurrency;

	protected UDFParameter referenceDate;

	protected UDFParameter exchangeRateType;

	/**
	 * Plain reference to an Element with no back link; it may hold a proxy until
	 * getExchangeRateElement resolves it.
	 */
	protected Element exchangeRateElement;

	protected static final boolean ERP_DECIMAL_SHIFT_EDEFAULT = true;

	/**
	 * Each attribute pairs its value with an ESet flag, so eIsSet and toString report whether it
	 * was explicitly given, not whether it differs from the default. A new object has
	 * erpDecimalShift true yet unset.
	 */
	protected boolean erpDecimalShift = ERP_DECIMAL_SHIFT_EDEFAULT;

	protected boolean erpDecimalShiftESet = false;

	protected static final boolean ROUND_EDEFAULT = false;

	protected boolean round = ROUND_EDEFAULT;

	protected boolean roundESet = false;

	protected static final boolean ERP_DECIMAL_SHIFT_BACK_EDEFAULT = true;

	protected boolean erpDecimalShiftBack = ERP_DECIMAL_SHIFT_BACK_EDEFAULT;

	protected boolean erpDecimalShiftBackESet = false;

	protected static final boolean CONVERT_EDEFAULT = false;

	protected boolean convert = CONVERT_EDEFAULT;

	protected boolean convertESet = false;

	/**
	 * REGULAR is the start value, the value unsetLookup restores, and the value setLookup stores
	 * when it is given null.
	 */
	protected static final CurrencyConversionLookup LOOKUP_EDEFAULT = CurrencyConversionLookup.REGULAR;

	protected CurrencyConversionLookup lookup = LOOKUP_EDEFAULT;

	protected boolean lookupESet = false;

	protected CurrencyConversionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.CURRENCY_CONVERSION;
	}

	public UDFParameter getSourceCurrency() {
		return sourceCurrency;
	}

	/**
	 * Changes only this side of the link and neither detaches the old parameter nor attaches the
	 * new one. Its SET notification becomes the chain when msgs is null, or is appended to it, and
	 * the chain is returned undispatched. With no listeners, msgs comes back unchanged.
	 */
	public NotificationChain basicSetSourceCurrency(
			UDFParameter newSourceCurrency, NotificationChain msgs) {
		UDFParameter oldSourceCurrency = sourceCurrency;
		sourceCurrency = newSourceCurrency;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					9,
					oldSourceCurrency, newSourceCurrency);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setSourceCurrency(UDFParameter newSourceCurrency) {
		// Passing the current object skips all inverse calls and only sends a SET whose old and
		// new values are the same object.
		if (newSourceCurrency != sourceCurrency) {
			NotificationChain msgs = null;
			// The old parameter is detached before the new one is attached, and both calls add to
			// the same chain as the field update. Listeners therefore get every notification in
			// one dispatch, after the field already holds the new value.
			if (sourceCurrency != null)
				msgs = ((InternalEObject) sourceCurrency).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 9,
						null, msgs);
			if (newSourceCurrency != null)
				msgs = ((InternalEObject) newSourceCurrency).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 9,
						null, msgs);
			msgs = basicSetSourceCurrency(newSourceCurrency, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					newSourceCurrency, newSourceCurrency));
	}

	public UDFParameter getTargetCurrency() {
		return targetCurrency;
	}

	/**
	 * Same chain-building rule as basicSetSourceCurrency, for feature 10.
	 */
	public NotificationChain basicSetTargetCurrency(
			UDFParameter newTargetCurrency, NotificationChain msgs) {
		UDFParameter oldTargetCurrency = targetCurrency;
		targetCurrency = newTargetCurrency;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					10,
					oldTargetCurrency, newTargetCurrency);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same detach, attach and single-dispatch order as setSourceCurrency, applied to the target
	 * currency.
	 */
	public void setTargetCurrency(UDFParameter newTargetCurrency) {
		if (newTargetCurrency != targetCurrency) {
			NotificationChain msgs = null;
			if (targetCurrency != null)
				msgs = ((InternalEObject) targetCurrency).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 10,
						null, msgs);
			if (newTargetCurrency != null)
				msgs = ((InternalEObject) newTargetCurrency).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 10,
						null, msgs);
			msgs = basicSetTargetCurrency(newTargetCurrency, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					newTargetCurrency, newTargetCurrency));
	}

	public UDFParameter getReferenceDate() {
		return referenceDate;
	}

	public NotificationChain basicSetReferenceDate(
			UDFParameter newReferenceDate, NotificationChain msgs) {
		UDFParameter oldReferenceDate = referenceDate;
		referenceDate = newReferenceDate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					11,
					oldReferenceDate, newReferenceDate);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setReferenceDate(UDFParameter newReferenceDate) {
		if (newReferenceDate != referenceDate) {
			NotificationChain msgs = null;
			if (referenceDate != null)
				msgs = ((InternalEObject) referenceDate).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 11,
						null, msgs);
			if (newReferenceDate != null)
				msgs = ((InternalEObject) newReferenceDate).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 11,
						null, msgs);
			msgs = basicSetReferenceDate(newReferenceDate, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					newReferenceDate, newReferenceDate));
	}

	public UDFParameter getExchangeRateType() {
		return exchangeRateType;
	}

	public NotificationChain basicSetExchangeRateType(
			UDFParameter newExchangeRateType, NotificationChain msgs) {
		UDFParameter oldExchangeRateType = exchangeRateType;
		exchangeRateType = newExchangeRateType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					12,
					oldExchangeRateType, newExchangeRateType);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setExchangeRateType(UDFParameter newExchangeRateType) {
		if (newExchangeRateType != exchangeRateType) {
			NotificationChain msgs = null;
			if (exchangeRateType != null)
				msgs = ((InternalEObject) exchangeRateType).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- 12,
						null, msgs);
			if (newExchangeRateType != null)
				msgs = ((InternalEObject) newExchangeRateType).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
								- 12,
						null, msgs);
			msgs = basicSetExchangeRateType(newExchangeRateType, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12,
					newExchangeRateType, newExchangeRateType));
	}

	public Element getExchangeRateElement() {
		// Resolves a proxy lazily on read, and the resolved object replaces the proxy in the field
		// so later reads skip resolution. A RESOLVE notification is sent only when resolution
		// returned a different object; if it returns the proxy itself, the field and listeners are
		// left alone.
		if (exchangeRateElement != null && exchangeRateElement.eIsProxy()) {
			InternalEObject oldExchangeRateElement = (InternalEObject) exchangeRateElement;
			exchangeRateElement = (Element) eResolveProxy(oldExchangeRateElement);
			if (exchangeRateElement != oldExchangeRateElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							13,
							oldExchangeRateElement, exchangeRateElement));
			}
		}
		return exchangeRateElement;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses it when the caller asks
	 * not to resolve.
	 */
	public Element basicGetExchangeRateElement() {
		return exchangeRateElement;
	}

	/**
	 * Makes no inverse calls and keeps no ESet flag, because the link has no back reference;
	 * eIsSet only tests the field for non-null. Listeners get a SET on every call, even when the
	 * element does not change.
	 */
	public void setExchangeRateElement(Element newExchangeRateElement) {
		Element oldExchangeRateElement = exchangeRateElement;
		exchangeRateElement = newExchangeRateElement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					13,
					oldExchangeRateElement, exchangeRateElement));
		}
	}

	public boolean isErpDecimalShift() {
		return erpDecimalShift;
	}

	/**
	 * The flag counts as set even when the value is unchanged. The notification's final argument
	 * is true only on the first set, telling listeners the feature went from unset to set.
	 * setRound, setErpDecimalShiftBack and setConvert behave the same for features 15 to 17.
	 */
	public void setErpDecimalShift(boolean newErpDecimalShift) {
		boolean oldErpDecimalShift = erpDecimalShift;
		erpDecimalShift = newErpDecimalShift;
		boolean oldErpDecimalShiftESet = erpDecimalShiftESet;
		erpDecimalShiftESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					14,
					oldErpDecimalShift, erpDecimalShift, !oldErpDecimalShiftESet));
		}
	}

	/**
	 * Restores the default, true here, and clears the ESet flag. The notification carries the
	 * previous ESet state, so listeners can tell whether there was anything to unset.
	 */
	public void unsetErpDecimalShift() {
		boolean oldErpDecimalShift = erpDecimalShift;
		boolean oldErpDecimalShiftESet = erpDecimalShiftESet;
		erpDecimalShift = ERP_DECIMAL_SHIFT_EDEFAULT;
		erpDecimalShiftESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					14,
					oldErpDecimalShift, ERP_DECIMAL_SHIFT_EDEFAULT, oldErpDecimalShiftESet));
		}
	}

	public boolean isSetErpDecimalShift() {
		return erpDecimalShiftESet;
	}

	public boolean isRound() {
		return round;
	}

	public void setRound(boolean newRound) {
		boolean oldRound = round;
		round = newRound;
		boolean oldRoundESet = roundESet;
		roundESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldRound, round,
					!oldRoundESet));
		}
	}

	/**
	 * Resets round to false; a call on a never-set flag still notifies, with the old ESet state
	 * false.
	 */
	public void unsetRound() {
		boolean oldRound = round;
		boolean oldRoundESet = roundESet;
		round = ROUND_EDEFAULT;
		roundESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					15, oldRound,
					ROUND_EDEFAULT, oldRoundESet));
		}
	}

	public boolean isSetRound() {
		return roundESet;
	}

	public boolean isErpDecimalShiftBack() {
		return erpDecimalShiftBack;
	}

	public void setErpDecimalShiftBack(boolean newErpDecimalShiftBack) {
		boolean oldErpDecimalShiftBack = erpDecimalShiftBack;
		erpDecimalShiftBack = newErpDecimalShiftBack;
		boolean oldErpDecimalShiftBackESet = erpDecimalShiftBackESet;
		erpDecimalShiftBackESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					16,
					oldErpDecimalShiftBack, erpDecimalShiftBack,
					!oldErpDecimalShiftBackESet));
		}
	}

	public void unsetErpDecimalShiftBack() {
		boolean oldErpDecimalShiftBack = erpDecimalShiftBack;
		boolean oldErpDecimalShiftBackESet = erpDecimalShiftBackESet;
		erpDecimalShiftBack = ERP_DECIMAL_SHIFT_BACK_EDEFAULT;
		erpDecimalShiftBackESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					16,
					oldErpDecimalShiftBack, ERP_DECIMAL_SHIFT_BACK_EDEFAULT, oldErpDecimalShiftBackESet));
		}
	}

	public boolean isSetErpDecimalShiftBack() {
		return erpDecimalShiftBackESet;
	}

	public boolean isConvert() {
		return convert;
	}

	public void setConvert(boolean newConvert) {
		boolean oldConvert = convert;
		convert = newConvert;
		boolean oldConvertESet = convertESet;
		convertESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					17, oldConvert,
					convert, !oldConvertESet));
		}
	}

	public void unsetConvert() {
		boolean oldConvert = convert;
		boolean oldConvertESet = convertESet;
		convert = CONVERT_EDEFAULT;
		convertESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					17, oldConvert,
					CONVERT_EDEFAULT, oldConvertESet));
		}
	}

	public boolean isSetConvert() {
		return convertESet;
	}

	public CurrencyConversionLookup getLookup() {
		return lookup;
	}

	/**
	 * A null argument stores REGULAR but still counts as set, so isSetLookup returns true
	 * afterwards; only unsetLookup clears the flag.
	 */
	public void setLookup(CurrencyConversionLookup newLookup) {
		CurrencyConversionLookup oldLookup = lookup;
		lookup = newLookup == null ? LOOKUP_EDEFAULT : newLookup;
		boolean oldLookupESet = lookupESet;
		lookupESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					18, oldLookup, lookup,
					!oldLookupESet));
		}
	}

	public void unsetLookup() {
		CurrencyConversionLookup oldLookup = lookup;
		boolean oldLookupESet = lookupESet;
		lookup = LOOKUP_EDEFAULT;
		lookupESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					18, oldLookup,
					LOOKUP_EDEFAULT, oldLookupESet));
		}
	}

	public boolean isSetLookup() {
		return lookupESet;
	}

	/**
	 * Receives features 9 to 12 when a child parameter is detached from this object. It clears the
	 * matching field through its basicSet method, which adds to the chain without calling back
	 * into the child; other IDs go to the parent class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 9:
			return basicSetSourceCurrency(null, msgs);
		case 10:
			return basicSetTargetCurrency(null, msgs);
		case 11:
			return basicSetReferenceDate(null, msgs);
		case 12:
			return basicSetExchangeRateType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Features 14 to 17 come back boxed as Boolean. Only feature 13 honours resolve: true resolves
	 * a proxy, and false returns the stored reference as it is.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 9:
			return getSourceCurrency();
		case 10:
			return getTargetCurrency();
		case 11:
			return getReferenceDate();
		case 12:
			return getExchangeRateType();
		case 13:
			if (resolve)
				return getExchangeRateElement();
			return basicGetExchangeRateElement();
		case 14:
			return isErpDecimalShift();
		case 15:
			return isRound();
		case 16:
			return isErpDecimalShiftBack();
		case 17:
			return isConvert();
		case 18:
			return getLookup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For features 14 to 17, newValue must be a non-null Boolean because it is unboxed. For 18, a
	 * null falls back to REGULAR in setLookup. A value of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 9:
			setSourceCurrency((UDFParameter) newValue);
			return;
		case 10:
			setTargetCurrency((UDFParameter) newValue);
			return;
		case 11:
			setReferenceDate((UDFParameter) newValue);
			return;
		case 12:
			setExchangeRateType((UDFParameter) newValue);
			return;
		case 13:
			setExchangeRateElement((Element) newValue);
			return;
		case 14:
			setErpDecimalShift(((Boolean) newValue).booleanValue());
			return;
		case 15:
			setRound(((Boolean) newValue).booleanValue());
			return;
		case 16:
			setErpDecimalShiftBack(((Boolean) newValue).booleanValue());
			return;
		case 17:
			setConvert(((Boolean) newValue).booleanValue());
			return;
		case 18:
			setLookup((CurrencyConversionLookup) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The five references are cleared by setting null, so listeners see a SET and an owned
	 * parameter is detached. The five attributes go through their unset methods, which restore the
	 * defaults and clear the ESet flags.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 9:
			setSourceCurrency((UDFParameter) null);
			return;
		case 10:
			setTargetCurrency((UDFParameter) null);
			return;
		case 11:
			setReferenceDate((UDFParameter) null);
			return;
		case 12:
			setExchangeRateType((UDFParameter) null);
			return;
		case 13:
			setExchangeRateElement((Element) null);
			return;
		case 14:
			unsetErpDecimalShift();
			return;
		case 15:
			unsetRound();
			return;
		case 16:
			unsetErpDecimalShiftBack();
			return;
		case 17:
			unsetConvert();
			return;
		case 18:
			unsetLookup();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A reference counts as set when it is non-null, and feature 13 checks the raw field, so an
	 * unresolved proxy counts. Attributes report their ESet flags whatever value is stored.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 9:
			return sourceCurrency != null;
		case 10:
			return targetCurrency != null;
		case 11:
			return referenceDate != null;
		case 12:
			return exchangeRateType != null;
		case 13:
			return exchangeRateElement != null;
		case 14:
			return isSetErpDecimalShift();
		case 15:
			return isSetRound();
		case 16:
			return isSetErpDecimalShiftBack();
		case 17:
			return isSetConvert();
		case 18:
			return isSetLookup();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the parent's text, without the attribute list.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Attributes never set print <unset> instead of their value, so a new object prints
		// (erpDecimalShift: <unset>, round: <unset>, erpDecimalShiftBack: <unset>, convert:
		// <unset>, lookup: <unset>) after the parent text. After setRound(true) the round entry
		// reads round: true.
		result.append(" (erpDecimalShift: ");
		if (erpDecimalShiftESet)
			result.append(erpDecimalShift);
		else
			result.append("<unset>");
		result.append(", round: ");
		if (roundESet)
			result.append(round);
		else
			result.append("<unset>");
		result.append(", erpDecimalShiftBack: ");
		if (erpDecimalShiftBackESet)
			result.append(erpDecimalShiftBack);
		else
			result.append("<unset>");
		result.append(", convert: ");
		if (convertESet)
			result.append(convert);
		else
			result.append("<unset>");
		result.append(", lookup: ");
		if (lookupESet)
			result.append(lookup);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CurrencyConversionImpl
