/*
 * An immutable pair of a currency code and its description, set once in the constructor and read
 * through getters.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

public class CurrencyCode {

	public CurrencyCode(String currencyCode, String currencyCodeDecription) {
		this.currencyCode = currencyCode;
		this.currencyCodeDecription = currencyCodeDecription;
	}

	private String currencyCode;
	private String currencyCodeDecription;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyCodeDecription() {
		return currencyCodeDecription;
	}
}
