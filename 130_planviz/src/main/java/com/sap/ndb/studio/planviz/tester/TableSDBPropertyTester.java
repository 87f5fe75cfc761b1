/*
 * Answers the isCalcView property for catalog tables. It is true only when the receiver is a
 * TableNDB whose table type is 10, and false for any other property or receiver. The args and
 * expected value are not read.
 */
package com.sap.ndb.studio.planviz.tester;

import com.sap.ndb.studio.catalog.internal.TableNDB;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Tester for {@link TableNDB} objects.
 *
 */
public class TableSDBPropertyTester extends PropertyTester {
	public static final String PROPERTY_IS_CALC_VIEW = "isCalcView";

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (PROPERTY_IS_CALC_VIEW.equals(property)) {
			if (receiver instanceof TableNDB) {
				TableNDB table = (TableNDB) receiver;
				// table type 10 marks a calculation view
				if (table.getTableType() == 10){
					return true;
				}
				return false;
			}
		}

		return false;
	}

}
