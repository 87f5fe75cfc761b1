/*
 * Five constants, SOURCE to DISPLAY, whose ordinal values follow declaration order.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

public enum CurrencyLocalType {

	SOURCE, TARGET, DATE, UNIT, DISPLAY
}
