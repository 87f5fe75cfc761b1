package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the currencies, units or exchange rate types read from the system.
 */
public class CurrencyContentProvider extends ArrayOrMapContentProvider {
}
