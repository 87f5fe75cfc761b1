/*
 * Holds a currency code with two text fields, and orders currencies by code alone.
 */
package com.sap.ndb.studio.modeler.base.util;

import java.util.Comparator;

public class CurrencyObject implements Comparator<CurrencyObject> {
	
	String currencyCode;
	String lText;
	String sText;
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getlText() {
		return lText;
	}
	public void setlText(String lText) {
		this.lText = lText;
	}
	public String getsText() {
		return sText;
	}
	public void setsText(String sText) {
		this.sText = sText;
	}

	@Override
	public int compare(CurrencyObject currObj1, CurrencyObject currObj2) {
		// Uses String.compareTo on the codes, so ordering is case-sensitive and a null code in
		// either object throws NullPointerException.
		return currObj1.currencyCode.compareTo(currObj2.currencyCode);
	}
}
