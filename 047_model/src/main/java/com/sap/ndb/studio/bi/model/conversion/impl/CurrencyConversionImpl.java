/*
 * Holds the settings of a currency conversion as an EMF model object: five references to
 * Parameterization or QualifiedAttributeReference objects, and six unsettable attributes that each
 * pair a value with a flag recording whether it was set explicitly. Each public reference setter
 * detaches this object from the old target, attaches it to the new one, stores the field through
 * the matching basicSet method and dispatches the collected notifications in one batch. The
 * reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 8 through 18 onto these
 * accessors and pass any other ID to ConversionImpl, while eInverseRemove clears a reference when
 * the other end detaches.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.base.CurrencyConversionLookup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CurrencyConversionImpl extends ConversionImpl implements
		CurrencyConversion {
	/**
	 * Feature 8; change it only through setSourceCurrency so the referenced object's inverse side
	 * stays in step, and a null value is what eIsSet reports as unset.
	 */
	protected Parameterization sourceCurrency;

	/**
	 * Value restored by unsetErpDecimalShift and used until a setter runs.
	 */
	protected static final boolean ERP_DECIMAL_SHIFT_EDEFAULT = false;

	protected boolean erpDecimalShift = ERP_DECIMAL_SHIFT_EDEFAULT;

	/**
	 * Becomes true on any setErpDecimalShift call, even one passing false, so an explicit false
	 * can be told apart from the default false; only unsetErpDecimalShift clears it.
	 */
	protected boolean erpDecimalShiftESet;

	protected static final boolean ROUND_EDEFAULT = false;

	protected boolean round = ROUND_EDEFAULT;

	/**
	 * Same role for round: true after setRound, false after construction or unsetRound, and
	 * toString prints <unset> while it is false.
	 */
	protected boolean roundESet;

	/**
	 * Unlike the other boolean defaults this one is true, so unsetErpDecimalShiftBack turns the
	 * flag back on rather than off.
	 */
	protected static final boolean ERP_DECIMAL_SHIFT_BACK_EDEFAULT = true;

	protected boolean erpDecimalShiftBack = ERP_DECIMAL_SHIFT_BACK_EDEFAULT;

	protected boolean erpDecimalShiftBackESet;

	protected Parameterization targetCurrency;

	protected Parameterization referenceDate;

	protected static final String EXCHANGE_RATE_TYPE_EDEFAULT = "M";

	protected String exchangeRateType = EXCHANGE_RATE_TYPE_EDEFAULT;

	/**
	 * Lets isSetExchangeRateType report true even when the stored string equals the default.
	 */
	protected boolean exchangeRateTypeESet;

	protected QualifiedAttributeReference exchangeRateTypeAttribute;

	protected QualifiedAttributeReference exchangeRateAttribute;

	protected static final boolean CONVERT_EDEFAULT = false;

	protected boolean convert = CONVERT_EDEFAULT;

	protected boolean convertESet;

	/**
	 * Also stored in place of null by setLookup, so lookup itself is never null through the shown
	 * setters.
	 */
	protected static final CurrencyConversionLookup LOOKUP_EDEFAULT = CurrencyConversionLookup.REGULAR;

	protected CurrencyConversionLookup lookup = LOOKUP_EDEFAULT;

	protected boolean lookupESet;

	protected CurrencyConversionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives EMF the metaclass that the numeric feature IDs in this class belong to.
		return ConversionPackage.Literals.CURRENCY_CONVERSION;
	}

	public Parameterization getTargetCurrency() {
		return targetCurrency;
	}

	/**
	 * Changes only this field, not the other end; setTargetCurrency calls it after handling the
	 * inverse side, and eInverseRemove calls it when the other end has already let go. The
	 * notification is either the start of a new chain, when msgs is null, or appended to the given
	 * one, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetTargetCurrency(
			Parameterization newTargetCurrency, NotificationChain msgs) {
		Parameterization oldTargetCurrency = targetCurrency;
		targetCurrency = newTargetCurrency;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 12,
					oldTargetCurrency, newTargetCurrency);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTargetCurrency(Parameterization newTargetCurrency) {
		// Objects are compared by identity; passing the same object skips all inverse work but
		// still sends a SET notification whose old and new values are equal.
		if (newTargetCurrency != targetCurrency) {
			NotificationChain msgs = null;
			// The old target is told first with eInverseRemove, using EOPPOSITE_FEATURE_BASE minus
			// the feature ID, which EMF uses for a reference with no named opposite feature; its
			// notifications join msgs.
			if (targetCurrency != null)
				msgs = ((InternalEObject) targetCurrency).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newTargetCurrency != null)
				msgs = ((InternalEObject) newTargetCurrency).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetTargetCurrency(newTargetCurrency, msgs);
			// All notifications from the inverse calls and the field change go out together here;
			// msgs stays null when nothing needed reporting.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12,
					newTargetCurrency, newTargetCurrency));
	}

	public String getExchangeRateType() {
		return exchangeRateType;
	}

	/**
	 * Null is stored as given and still counts as set. The last notification argument is true only
	 * when the flag changes: the first call after construction or unset reports true, a second
	 * call reports false.
	 */
	public void setExchangeRateType(String newExchangeRateType) {
		String oldExchangeRateType = exchangeRateType;
		exchangeRateType = newExchangeRateType;
		boolean oldExchangeRateTypeESet = exchangeRateTypeESet;
		exchangeRateTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14,
					oldExchangeRateType, exchangeRateType,
					!oldExchangeRateTypeESet));
	}

	/**
	 * Restores "M" and clears the flag; calling it when already unset still notifies, with the
	 * set-change argument false.
	 */
	public void unsetExchangeRateType() {
		String oldExchangeRateType = exchangeRateType;
		boolean oldExchangeRateTypeESet = exchangeRateTypeESet;
		exchangeRateType = EXCHANGE_RATE_TYPE_EDEFAULT;
		exchangeRateTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14,
					oldExchangeRateType, EXCHANGE_RATE_TYPE_EDEFAULT,
					oldExchangeRateTypeESet));
	}

	public boolean isSetExchangeRateType() {
		return exchangeRateTypeESet;
	}

	public QualifiedAttributeReference getExchangeRateTypeAttribute() {
		return exchangeRateTypeAttribute;
	}

	/**
	 * Same pattern as basicSetTargetCurrency for feature 15: field and notification only, no
	 * inverse update, and the caller dispatches.
	 */
	public NotificationChain basicSetExchangeRateTypeAttribute(
			QualifiedAttributeReference newExchangeRateTypeAttribute,
			NotificationChain msgs) {
		QualifiedAttributeReference oldExchangeRateTypeAttribute = exchangeRateTypeAttribute;
		exchangeRateTypeAttribute = newExchangeRateTypeAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 15,
					oldExchangeRateTypeAttribute,
					newExchangeRateTypeAttribute);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setExchangeRateTypeAttribute(
			QualifiedAttributeReference newExchangeRateTypeAttribute) {
		// Identical object means no inverse calls, only a SET notification with matching old and
		// new values.
		if (newExchangeRateTypeAttribute != exchangeRateTypeAttribute) {
			NotificationChain msgs = null;
			if (exchangeRateTypeAttribute != null)
				msgs = ((InternalEObject) exchangeRateTypeAttribute)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 15,
								null, msgs);
			if (newExchangeRateTypeAttribute != null)
				msgs = ((InternalEObject) newExchangeRateTypeAttribute)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 15,
								null, msgs);
			// Runs after the inverse calls so the field is updated last and its notification is
			// appended to the same chain.
			msgs = basicSetExchangeRateTypeAttribute(
					newExchangeRateTypeAttribute, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					15,
					newExchangeRateTypeAttribute,
					newExchangeRateTypeAttribute));
	}

	public QualifiedAttributeReference getExchangeRateAttribute() {
		return exchangeRateAttribute;
	}

	/**
	 * Feature 16 counterpart of basicSetExchangeRateTypeAttribute; also the path eInverseRemove
	 * uses to clear the field.
	 */
	public NotificationChain basicSetExchangeRateAttribute(
			QualifiedAttributeReference newExchangeRateAttribute,
			NotificationChain msgs) {
		QualifiedAttributeReference oldExchangeRateAttribute = exchangeRateAttribute;
		exchangeRateAttribute = newExchangeRateAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 16,
					oldExchangeRateAttribute, newExchangeRateAttribute);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setExchangeRateAttribute(
			QualifiedAttributeReference newExchangeRateAttribute) {
		// Replacing one attribute reference with another detaches the old one before attaching the
		// new one, both before the field changes.
		if (newExchangeRateAttribute != exchangeRateAttribute) {
			NotificationChain msgs = null;
			if (exchangeRateAttribute != null)
				msgs = ((InternalEObject) exchangeRateAttribute)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 16,
								null, msgs);
			if (newExchangeRateAttribute != null)
				msgs = ((InternalEObject) newExchangeRateAttribute)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 16,
								null, msgs);
			msgs = basicSetExchangeRateAttribute(newExchangeRateAttribute, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					16,
					newExchangeRateAttribute, newExchangeRateAttribute));
	}

	public boolean isConvert() {
		return convert;
	}

	/**
	 * Marks the feature set even when newConvert equals the current value, so setConvert(false) on
	 * a fresh object makes isSetConvert true.
	 */
	public void setConvert(boolean newConvert) {
		boolean oldConvert = convert;
		convert = newConvert;
		boolean oldConvertESet = convertESet;
		convertESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17, oldConvert,
					convert, !oldConvertESet));
	}

	/**
	 * Puts back false and clears the flag; the UNSET notification carries the previous set state
	 * as its set-change argument.
	 */
	public void unsetConvert() {
		boolean oldConvert = convert;
		boolean oldConvertESet = convertESet;
		convert = CONVERT_EDEFAULT;
		convertESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					17, oldConvert,
					CONVERT_EDEFAULT, oldConvertESet));
	}

	public boolean isSetConvert() {
		return convertESet;
	}

	public CurrencyConversionLookup getLookup() {
		return lookup;
	}

	public void setLookup(CurrencyConversionLookup newLookup) {
		CurrencyConversionLookup oldLookup = lookup;
		// A null argument becomes REGULAR yet still sets lookupESet, so isSetLookup turns true
		// while getLookup returns the default.
		lookup = newLookup == null ? LOOKUP_EDEFAULT : newLookup;
		boolean oldLookupESet = lookupESet;
		lookupESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18, oldLookup,
					lookup, !oldLookupESet));
	}

	/**
	 * After this call isSetLookup is false and getLookup returns REGULAR.
	 */
	public void unsetLookup() {
		CurrencyConversionLookup oldLookup = lookup;
		boolean oldLookupESet = lookupESet;
		lookup = LOOKUP_EDEFAULT;
		lookupESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					18, oldLookup,
					LOOKUP_EDEFAULT, oldLookupESet));
	}

	public boolean isSetLookup() {
		return lookupESet;
	}

	public Parameterization getReferenceDate() {
		return referenceDate;
	}

	/**
	 * Feature 13: stores the new date parameterization and queues a SET notification; inverse
	 * handling is left to setReferenceDate.
	 */
	public NotificationChain basicSetReferenceDate(
			Parameterization newReferenceDate, NotificationChain msgs) {
		Parameterization oldReferenceDate = referenceDate;
		referenceDate = newReferenceDate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 13,
					oldReferenceDate, newReferenceDate);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setReferenceDate(Parameterization newReferenceDate) {
		// Setting null removes the old reference from its inverse side and leaves the field null,
		// which eIsSet reads as unset.
		if (newReferenceDate != referenceDate) {
			NotificationChain msgs = null;
			if (referenceDate != null)
				msgs = ((InternalEObject) referenceDate).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newReferenceDate != null)
				msgs = ((InternalEObject) newReferenceDate).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetReferenceDate(newReferenceDate, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13,
					newReferenceDate, newReferenceDate));
	}

	public Parameterization getSourceCurrency() {
		return sourceCurrency;
	}

	/**
	 * Feature 8: the notification records the old and new source currency objects for listeners.
	 */
	public NotificationChain basicSetSourceCurrency(
			Parameterization newSourceCurrency, NotificationChain msgs) {
		Parameterization oldSourceCurrency = sourceCurrency;
		sourceCurrency = newSourceCurrency;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 8,
					oldSourceCurrency, newSourceCurrency);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSourceCurrency(Parameterization newSourceCurrency) {
		// Same detach, attach, store, dispatch order as the other reference setters, applied to
		// feature 8.
		if (newSourceCurrency != sourceCurrency) {
			NotificationChain msgs = null;
			if (sourceCurrency != null)
				msgs = ((InternalEObject) sourceCurrency).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newSourceCurrency != null)
				msgs = ((InternalEObject) newSourceCurrency).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetSourceCurrency(newSourceCurrency, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					newSourceCurrency, newSourceCurrency));
	}

	public boolean isErpDecimalShift() {
		return erpDecimalShift;
	}

	/**
	 * Records the previous flag before forcing it to true so the notification can report whether
	 * this call changed the set state.
	 */
	public void setErpDecimalShift(boolean newErpDecimalShift) {
		boolean oldErpDecimalShift = erpDecimalShift;
		erpDecimalShift = newErpDecimalShift;
		boolean oldErpDecimalShiftESet = erpDecimalShiftESet;
		erpDecimalShiftESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
					oldErpDecimalShift, erpDecimalShift,
					!oldErpDecimalShiftESet));
	}

	public void unsetErpDecimalShift() {
		boolean oldErpDecimalShift = erpDecimalShift;
		boolean oldErpDecimalShiftESet = erpDecimalShiftESet;
		erpDecimalShift = ERP_DECIMAL_SHIFT_EDEFAULT;
		erpDecimalShiftESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9,
					oldErpDecimalShift, ERP_DECIMAL_SHIFT_EDEFAULT,
					oldErpDecimalShiftESet));
	}

	public boolean isSetErpDecimalShift() {
		return erpDecimalShiftESet;
	}

	public boolean isRound() {
		return round;
	}

	/**
	 * Follows the same pattern as setErpDecimalShift for feature 10.
	 */
	public void setRound(boolean newRound) {
		boolean oldRound = round;
		round = newRound;
		boolean oldRoundESet = roundESet;
		roundESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldRound,
					round, !oldRoundESet));
	}

	/**
	 * Restores false; a listener can use the set-change argument to tell whether round had been
	 * set before.
	 */
	public void unsetRound() {
		boolean oldRound = round;
		boolean oldRoundESet = roundESet;
		round = ROUND_EDEFAULT;
		roundESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					10, oldRound,
					ROUND_EDEFAULT, oldRoundESet));
	}

	public boolean isSetRound() {
		return roundESet;
	}

	public boolean isErpDecimalShiftBack() {
		return erpDecimalShiftBack;
	}

	/**
	 * Setting true here still marks the feature set, even though true is also its default.
	 */
	public void setErpDecimalShiftBack(boolean newErpDecimalShiftBack) {
		boolean oldErpDecimalShiftBack = erpDecimalShiftBack;
		erpDecimalShiftBack = newErpDecimalShiftBack;
		boolean oldErpDecimalShiftBackESet = erpDecimalShiftBackESet;
		erpDecimalShiftBackESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					oldErpDecimalShiftBack, erpDecimalShiftBack,
					!oldErpDecimalShiftBackESet));
	}

	/**
	 * Restores the true default, not false, and clears the flag.
	 */
	public void unsetErpDecimalShiftBack() {
		boolean oldErpDecimalShiftBack = erpDecimalShiftBack;
		boolean oldErpDecimalShiftBackESet = erpDecimalShiftBackESet;
		erpDecimalShiftBack = ERP_DECIMAL_SHIFT_BACK_EDEFAULT;
		erpDecimalShiftBackESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					11,
					oldErpDecimalShiftBack, ERP_DECIMAL_SHIFT_BACK_EDEFAULT,
					oldErpDecimalShiftBackESet));
	}

	public boolean isSetErpDecimalShiftBack() {
		return erpDecimalShiftBackESet;
	}

	/**
	 * Called by a referenced object that is leaving; clearing the field through basicSet avoids
	 * calling back into the other end. Feature IDs not listed, including the attribute features,
	 * fall through to ConversionImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return basicSetSourceCurrency(null, msgs);
		case 12:
			return basicSetTargetCurrency(null, msgs);
		case 13:
			return basicSetReferenceDate(null, msgs);
		case 15:
			return basicSetExchangeRateTypeAttribute(null, msgs);
		case 16:
			return basicSetExchangeRateAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 8:
			return getSourceCurrency();
		case 9:
			return isErpDecimalShift();
		case 10:
			return isRound();
		case 11:
			return isErpDecimalShiftBack();
		case 12:
			return getTargetCurrency();
		case 13:
			return getReferenceDate();
		case 14:
			return getExchangeRateType();
		case 15:
			return getExchangeRateTypeAttribute();
		case 16:
			return getExchangeRateAttribute();
		case 17:
			return isConvert();
		case 18:
			return getLookup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 8:
			setSourceCurrency((Parameterization) newValue);
			return;
		case 9:
			setErpDecimalShift((Boolean) newValue);
			return;
		case 10:
			setRound((Boolean) newValue);
			return;
		case 11:
			setErpDecimalShiftBack((Boolean) newValue);
			return;
		case 12:
			setTargetCurrency((Parameterization) newValue);
			return;
		case 13:
			setReferenceDate((Parameterization) newValue);
			return;
		case 14:
			setExchangeRateType((String) newValue);
			return;
		case 15:
			setExchangeRateTypeAttribute((QualifiedAttributeReference) newValue);
			return;
		case 16:
			setExchangeRateAttribute((QualifiedAttributeReference) newValue);
			return;
		case 17:
			setConvert((Boolean) newValue);
			return;
		case 18:
			setLookup((CurrencyConversionLookup) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 8:
			setSourceCurrency((Parameterization) null);
			return;
		case 9:
			unsetErpDecimalShift();
			return;
		case 10:
			unsetRound();
			return;
		case 11:
			unsetErpDecimalShiftBack();
			return;
		case 12:
			setTargetCurrency((Parameterization) null);
			return;
		case 13:
			setReferenceDate((Parameterization) null);
			return;
		case 14:
			unsetExchangeRateType();
			return;
		case 15:
			setExchangeRateTypeAttribute((QualifiedAttributeReference) null);
			return;
		case 16:
			setExchangeRateAttribute((QualifiedAttributeReference) null);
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

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 8:
			return sourceCurrency != null;
		case 9:
			return isSetErpDecimalShift();
		case 10:
			return isSetRound();
		case 11:
			return isSetErpDecimalShiftBack();
		case 12:
			return targetCurrency != null;
		case 13:
			return referenceDate != null;
		case 14:
			return isSetExchangeRateType();
		case 15:
			return exchangeRateTypeAttribute != null;
		case 16:
			return exchangeRateAttribute != null;
		case 17:
			return isSetConvert();
		case 18:
			return isSetLookup();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without reading any feature fields.
		if (eIsProxy())
			return super.toString();

		// Lists only the six attributes, never the references. For example, after setRound(true)
		// alone the suffix reads " (erpDecimalShift: <unset>, round: true, erpDecimalShiftBack:
		// <unset>, ...)".
		StringBuffer result = new StringBuffer(super.toString());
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
		result.append(", exchangeRateType: ");
		if (exchangeRateTypeESet)
			result.append(exchangeRateType);
		else
			result.append("<unset>");
		result.append(", convert: ");
		if (convertESet)
			result.append(convert);
		else
			result.append("<unset>");
		result.append(", lookup: ");
		// Shows <unset> whenever the flag is false, even though lookup then holds REGULAR.
		if (lookupESet)
			result.append(lookup);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
