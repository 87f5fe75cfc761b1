package com.sap.ndb.studio.bi.model.conversion;

import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.base.CurrencyConversionLookup;

/**
 * A currency conversion: source and target currency, reference date, exchange rate type and the
 * ERP decimal shift options.
 */
public interface CurrencyConversion extends Conversion {

	/**
	 * Returns the value of the '<em><b>Source Currency</b></em>' containment reference.
	 */
	Parameterization getSourceCurrency();

	/**
	 * Sets the value of the '{@link #getSourceCurrency() <em>Source Currency</em>}' containment reference.
	 */
	void setSourceCurrency(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Erp Decimal Shift</b></em>' attribute.
	 */
	boolean isErpDecimalShift();

	/**
	 * Sets the value of the '{@link #isErpDecimalShift() <em>Erp Decimal Shift</em>}' attribute.
	 */
	void setErpDecimalShift(boolean value);

	/**
	 * Unsets the '{@link #isErpDecimalShift() <em>Erp Decimal Shift</em>}' attribute; afterwards {@link #isSetErpDecimalShift()} is false.
	 */
	void unsetErpDecimalShift();

	/**
	 * Returns whether the '{@link #isErpDecimalShift() <em>Erp Decimal Shift</em>}' attribute is set.
	 */
	boolean isSetErpDecimalShift();

	/**
	 * Returns the value of the '<em><b>Round</b></em>' attribute.
	 */
	boolean isRound();

	/**
	 * Sets the value of the '{@link #isRound() <em>Round</em>}' attribute.
	 */
	void setRound(boolean value);

	/**
	 * Unsets the '{@link #isRound() <em>Round</em>}' attribute; afterwards {@link #isSetRound()} is false.
	 */
	void unsetRound();

	/**
	 * Returns whether the '{@link #isRound() <em>Round</em>}' attribute is set.
	 */
	boolean isSetRound();

	/**
	 * Returns the value of the '<em><b>Erp Decimal Shift Back</b></em>' attribute.
	 */
	boolean isErpDecimalShiftBack();

	/**
	 * Sets the value of the '{@link #isErpDecimalShiftBack() <em>Erp Decimal Shift Back</em>}' attribute.
	 */
	void setErpDecimalShiftBack(boolean value);

	/**
	 * Unsets the '{@link #isErpDecimalShiftBack() <em>Erp Decimal Shift Back</em>}' attribute; afterwards {@link #isSetErpDecimalShiftBack()} is false.
	 */
	void unsetErpDecimalShiftBack();

	/**
	 * Returns whether the '{@link #isErpDecimalShiftBack() <em>Erp Decimal Shift Back</em>}' attribute is set.
	 */
	boolean isSetErpDecimalShiftBack();

	/**
	 * Returns the value of the '<em><b>Target Currency</b></em>' containment reference.
	 */
	Parameterization getTargetCurrency();

	/**
	 * Sets the value of the '{@link #getTargetCurrency() <em>Target Currency</em>}' containment reference.
	 */
	void setTargetCurrency(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Reference Date</b></em>' containment reference.
	 */
	Parameterization getReferenceDate();

	/**
	 * Sets the value of the '{@link #getReferenceDate() <em>Reference Date</em>}' containment reference.
	 */
	void setReferenceDate(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Exchange Rate Type</b></em>' attribute.
	 */
	String getExchangeRateType();

	/**
	 * Sets the value of the '{@link #getExchangeRateType() <em>Exchange Rate Type</em>}' attribute.
	 */
	void setExchangeRateType(String value);

	/**
	 * Unsets the '{@link #getExchangeRateType() <em>Exchange Rate Type</em>}' attribute; afterwards {@link #isSetExchangeRateType()} is false.
	 */
	void unsetExchangeRateType();

	/**
	 * Returns whether the '{@link #getExchangeRateType() <em>Exchange Rate Type</em>}' attribute is set.
	 */
	boolean isSetExchangeRateType();

	/**
	 * Returns the value of the '<em><b>Exchange Rate Type Attribute</b></em>' containment reference.
	 */
	QualifiedAttributeReference getExchangeRateTypeAttribute();

	/**
	 * Sets the value of the '{@link #getExchangeRateTypeAttribute() <em>Exchange Rate Type Attribute</em>}' containment reference.
	 */
	void setExchangeRateTypeAttribute(QualifiedAttributeReference value);

	/**
	 * Returns the value of the '<em><b>Exchange Rate Attribute</b></em>' containment reference.
	 */
	QualifiedAttributeReference getExchangeRateAttribute();

	/**
	 * Sets the value of the '{@link #getExchangeRateAttribute() <em>Exchange Rate Attribute</em>}' containment reference.
	 */
	void setExchangeRateAttribute(QualifiedAttributeReference value);

	/**
	 * Returns the value of the '<em><b>Convert</b></em>' attribute.
	 */
	boolean isConvert();

	/**
	 * Sets the value of the '{@link #isConvert() <em>Convert</em>}' attribute.
	 */
	void setConvert(boolean value);

	/**
	 * Unsets the '{@link #isConvert() <em>Convert</em>}' attribute; afterwards {@link #isSetConvert()} is false.
	 */
	void unsetConvert();

	/**
	 * Returns whether the '{@link #isConvert() <em>Convert</em>}' attribute is set.
	 */
	boolean isSetConvert();

	/**
	 * Returns the value of the '<em><b>Lookup</b></em>' attribute.
	 */
	CurrencyConversionLookup getLookup();

	/**
	 * Sets the value of the '{@link #getLookup() <em>Lookup</em>}' attribute.
	 */
	void setLookup(CurrencyConversionLookup value);

	/**
	 * Unsets the '{@link #getLookup() <em>Lookup</em>}' attribute; afterwards {@link #isSetLookup()} is false.
	 */
	void unsetLookup();

	/**
	 * Returns whether the '{@link #getLookup() <em>Lookup</em>}' attribute is set.
	 */
	boolean isSetLookup();
}
