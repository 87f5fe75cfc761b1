/*
 * Orders operators by the detail string stored under one key in each operator source. Nulls are
 * handled first, then the default locale's Collator compares the rest.
 */
package com.sap.ndb.planviz.common.sorter;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.text.Collator;

public class OperatorDetailSorter extends IOperatorSorter {
    private final String key;

    public OperatorDetailSorter(final String key) {
        this.key = key;
    }

    @Override
    public int compare(final IOperator operator1, final IOperator operator2) {
        final String str1 = operator1.getOperatorSource().getDetailStringByName(key);
        final String str2 = operator2.getOperatorSource().getDetailStringByName(key);

        // The identity check covers the case where both are null, and a single null sorts first,
        // so operators missing the detail come before those that have it.
        if (str1 == str2) {
            return 0;
        }

        if (str1 == null) {
            return -1;
        }

        if (str2 == null) {
            return 1;
        }

        final Collator collator = Collator.getInstance();

        return collator.compare(str1, str2);
    }

}
