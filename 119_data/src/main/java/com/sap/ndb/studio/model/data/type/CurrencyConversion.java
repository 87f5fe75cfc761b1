package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.CurrencyConversionLookup;

/**
 * A representation of the model object '<em><b>Currency Conversion</b></em>'.
 * The currency conversion of an amount element: source and target currency, reference date and
 * exchange rate type (each a constant, an element or a parameter), an optional exchange rate
 * element, and the switches for the ERP decimal shifts, rounding and the conversion itself.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getCurrencyConversion()
 * @model
 */
public interface CurrencyConversion extends BaseUserDefinedFunction {
	/**
	 * Returns the value of the '<em><b>Source Currency</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Source Currency</em>' containment reference.
	 * @see #setSourceCurrency(UDFParameter)
	 * @model
	 */
	UDFParameter getSourceCurrency();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getSourceCurrency <em>Source Currency</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Source Currency</em>' containment reference.
	 * @see #getSourceCurrency()
	 */
	void setSourceCurrency(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Target Currency</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Target Currency</em>' containment reference.
	 * @see #setTargetCurrency(UDFParameter)
	 * @model
	 */
	UDFParameter getTargetCurrency();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getTargetCurrency <em>Target Currency</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Target Currency</em>' containment reference.
	 * @see #getTargetCurrency()
	 */
	void setTargetCurrency(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Reference Date</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Reference Date</em>' containment reference.
	 * @see #setReferenceDate(UDFParameter)
	 * @model
	 */
	UDFParameter getReferenceDate();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getReferenceDate <em>Reference Date</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Reference Date</em>' containment reference.
	 * @see #getReferenceDate()
	 */
	void setReferenceDate(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Exchange Rate Type</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Exchange Rate Type</em>' containment reference.
	 * @see #setExchangeRateType(UDFParameter)
	 * @model
	 */
	UDFParameter getExchangeRateType();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getExchangeRateType <em>Exchange Rate Type</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Exchange Rate Type</em>' containment reference.
	 * @see #getExchangeRateType()
	 */
	void setExchangeRateType(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Exchange Rate Element</b></em>' reference.
	 * This is a plain, possibly cross-resource reference that may hold a proxy. It is resolved
	 * lazily here, and the field is replaced with the result.
	 *
	 * @return the value of the '<em>Exchange Rate Element</em>' reference.
	 * @see #setExchangeRateElement(Element)
	 * @model
	 */
	Element getExchangeRateElement();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getExchangeRateElement <em>Exchange Rate Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Exchange Rate Element</em>' reference.
	 * @see #getExchangeRateElement()
	 */
	void setExchangeRateElement(Element value);

	/**
	 * Returns the value of the '<em><b>Erp Decimal Shift</b></em>' attribute.
	 *
	 * @return the value of the '<em>Erp Decimal Shift</em>' attribute.
	 * @see #setErpDecimalShift(boolean)
	 * @model
	 */
	boolean isErpDecimalShift();

	/**
	 * Sets the value of the '{@link CurrencyConversion#isErpDecimalShift <em>Erp Decimal Shift</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Erp Decimal Shift</em>' attribute.
	 * @see #isSetErpDecimalShift()
	 * @see #unsetErpDecimalShift()
	 * @see #isErpDecimalShift()
	 */
	void setErpDecimalShift(boolean value);

	/**
	 * Unsets the value of the '{@link CurrencyConversion#isErpDecimalShift <em>Erp Decimal Shift</em>}' attribute.
	 *
	 * @see #isSetErpDecimalShift()
	 */
	void unsetErpDecimalShift();

	/**
	 * Returns whether the value of the '{@link CurrencyConversion#isErpDecimalShift <em>Erp Decimal Shift</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Erp Decimal Shift</em>' attribute is set.
	 * @see #unsetErpDecimalShift()
	 */
	boolean isSetErpDecimalShift();

	/**
	 * Returns the value of the '<em><b>Round</b></em>' attribute.
	 *
	 * @return the value of the '<em>Round</em>' attribute.
	 * @see #setRound(boolean)
	 * @model
	 */
	boolean isRound();

	/**
	 * Sets the value of the '{@link CurrencyConversion#isRound <em>Round</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Round</em>' attribute.
	 * @see #isSetRound()
	 * @see #unsetRound()
	 * @see #isRound()
	 */
	void setRound(boolean value);

	/**
	 * Unsets the value of the '{@link CurrencyConversion#isRound <em>Round</em>}' attribute.
	 *
	 * @see #isSetRound()
	 */
	void unsetRound();

	/**
	 * Returns whether the value of the '{@link CurrencyConversion#isRound <em>Round</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Round</em>' attribute is set.
	 * @see #unsetRound()
	 */
	boolean isSetRound();

	/**
	 * Returns the value of the '<em><b>Erp Decimal Shift Back</b></em>' attribute.
	 *
	 * @return the value of the '<em>Erp Decimal Shift Back</em>' attribute.
	 * @see #setErpDecimalShiftBack(boolean)
	 * @model
	 */
	boolean isErpDecimalShiftBack();

	/**
	 * Sets the value of the '{@link CurrencyConversion#isErpDecimalShiftBack <em>Erp Decimal Shift Back</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Erp Decimal Shift Back</em>' attribute.
	 * @see #isSetErpDecimalShiftBack()
	 * @see #unsetErpDecimalShiftBack()
	 * @see #isErpDecimalShiftBack()
	 */
	void setErpDecimalShiftBack(boolean value);

	/**
	 * Unsets the value of the '{@link CurrencyConversion#isErpDecimalShiftBack <em>Erp Decimal Shift Back</em>}' attribute.
	 *
	 * @see #isSetErpDecimalShiftBack()
	 */
	void unsetErpDecimalShiftBack();

	/**
	 * Returns whether the value of the '{@link CurrencyConversion#isErpDecimalShiftBack <em>Erp Decimal Shift Back</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Erp Decimal Shift Back</em>' attribute is set.
	 * @see #unsetErpDecimalShiftBack()
	 */
	boolean isSetErpDecimalShiftBack();

	/**
	 * Returns the value of the '<em><b>Convert</b></em>' attribute.
	 *
	 * @return the value of the '<em>Convert</em>' attribute.
	 * @see #setConvert(boolean)
	 * @model
	 */
	boolean isConvert();

	/**
	 * Sets the value of the '{@link CurrencyConversion#isConvert <em>Convert</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Convert</em>' attribute.
	 * @see #isSetConvert()
	 * @see #unsetConvert()
	 * @see #isConvert()
	 */
	void setConvert(boolean value);

	/**
	 * Unsets the value of the '{@link CurrencyConversion#isConvert <em>Convert</em>}' attribute.
	 *
	 * @see #isSetConvert()
	 */
	void unsetConvert();

	/**
	 * Returns whether the value of the '{@link CurrencyConversion#isConvert <em>Convert</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Convert</em>' attribute is set.
	 * @see #unsetConvert()
	 */
	boolean isSetConvert();

	/**
	 * Returns the value of the '<em><b>Lookup</b></em>' attribute.
	 *
	 * @return the value of the '<em>Lookup</em>' attribute.
	 * @see #setLookup(CurrencyConversionLookup)
	 * @model
	 */
	CurrencyConversionLookup getLookup();

	/**
	 * Sets the value of the '{@link CurrencyConversion#getLookup <em>Lookup</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Lookup</em>' attribute.
	 * @see #isSetLookup()
	 * @see #unsetLookup()
	 * @see #getLookup()
	 */
	void setLookup(CurrencyConversionLookup value);

	/**
	 * Unsets the value of the '{@link CurrencyConversion#getLookup <em>Lookup</em>}' attribute.
	 *
	 * @see #isSetLookup()
	 */
	void unsetLookup();

	/**
	 * Returns whether the value of the '{@link CurrencyConversion#getLookup <em>Lookup</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Lookup</em>' attribute is set.
	 * @see #unsetLookup()
	 */
	boolean isSetLookup();

} // CurrencyConversion
