/*
 * Groups string constants under one non-instantiable holder; two take their text from localized
 * messages and the rest are fixed literals.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.ui.i18n.Messages;

public final class MeasureLocalType {

    private MeasureLocalType() {
        // Hide constructor for utility class
    }

    public static final String AMOUNT_WITH_CURRENCY = Messages.AMOUNT_WITH_CURRENCY_XTXT;
    public static final String SIMPLE = ""; //$NON-NLS-1$
    public static final String QUANTITY_WITH_UOM = Messages.QUANTITY_WITH_UOM_XTXT;
    /**
     * Plain literals here, unlike the message-backed constants above.
     */
    public static final String CURRENCY_CODE = "Currency Code";
    public static final String UNIT_OF_MEASURE = "Unit Of Measure";
}
