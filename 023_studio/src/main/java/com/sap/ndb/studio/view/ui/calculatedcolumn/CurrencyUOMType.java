/*
 * Three localized labels taken from Messages, implicitly public static final as interface fields.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.view.ui.i18n.Messages;

public interface CurrencyUOMType {
	
	String FIXED = Messages.FIXED_XTXT;
	String COLUMN = Messages.COLUMN_XTXT;
	String INPUT_PARAMETER = Messages.INPUT_PARAMETER_XTXT;
}
