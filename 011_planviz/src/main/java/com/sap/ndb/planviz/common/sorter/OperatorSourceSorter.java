/*
 * Orders operators by a string property of their operator source, chosen by name at construction.
 * The getter is looked up by reflection and both values are read. Nulls sort first, and the rest
 * compare with the default locale's Collator.
 */
package com.sap.ndb.planviz.common.sorter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.StringUtils;

import java.text.Collator;

public class OperatorSourceSorter extends IOperatorSorter {
    private final String variable;

    public OperatorSourceSorter(final String variable) {
        this.variable = variable;
    }

    @Override
    public int compare(final IOperator operator1, final IOperator operator2) {
        String str1;
        String str2;
        // Reads the values through the OperatorSource getter named after the variable
        try {
            // The method name is "get" followed by the capitalized variable, and the getter must
            // take no arguments.
            str1 = (String) OperatorSource.class.getMethod("get" + StringUtils.capitalizeString(variable))
                    .invoke(operator1.getOperatorSource());
            str2 = (String) OperatorSource.class.getMethod("get" + StringUtils.capitalizeString(variable))
                    .invoke(operator2.getOperatorSource());
        } catch (final Exception e) {
            return 0;
        }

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
