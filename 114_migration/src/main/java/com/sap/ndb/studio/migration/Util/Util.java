/*
 * Helpers that turn a column filter into a textual filter expression. getFilterDisplayString2
 * looks up the filtered element on its containing view node, uses isNumeric on its primitive type
 * to decide whether values need quoting, and then renders one value filter per operator through
 * formatExp and getCommaSeperatedString. Element names are always wrapped in double quotes; values
 * are wrapped in single quotes only when the column is not numeric.
 */
package com.sap.ndb.studio.migration.Util;

import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.List;

public class Util {
	/* Values of the numeric primitive types */
	public static boolean isNumeric(PrimitiveType p) {
		// Only the listed primitive-type values count as numeric; every other value returns false.
		switch (p.getValue()) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 22:
			return true;
		default:
			return false;
		}
	}

	/**
	 * For example abc with numeric false becomes 'abc', while 42 with numeric true stays 42
	 * unchanged.
	 */
	public static String formatExp(String exp, boolean numeric) {
		if (!numeric) {
			return "'" + exp + "'";
		}
		return exp;
	}

	/**
	 * Joins the formatted operand values with commas and no spaces; count is compared with the
	 * last index so no trailing comma is added. For non-numeric operands a and b the result is
	 * 'a','b'.
	 */
	public static String getCommaSeperatedString(ListValueFilter listValueFilter, boolean valueNumeric) {
		String txt = "";
		List<ValueFilterOperand> list = listValueFilter.getOperands();
		int count = 0;

		for (ValueFilterOperand element : list) {
			if (count++ != list.size() - 1) {
				txt = txt + formatExp(element.getValue(), valueNumeric) + ",";
			} else {
				txt = txt + formatExp(element.getValue(), valueNumeric);
			}
		}
		// With no operands txt is empty, so a non-numeric column gets two single quotes and a
		// numeric one an empty string.
		if (list.isEmpty()) {
			return formatExp(txt, valueNumeric);
		} else {
			return txt;
		}
	}

	/* Returns the filter display string with given filter expression field */
	public static String getFilterDisplayString2(ElementFilter e) {
		// Each matching branch overwrites retString, so when several value filters are present
		// only the last one with a handled operator appears in the result.
		String id = e.getElementName();
		String retString = null;
		boolean valueNumeric = false;

		// The cast requires the filter's container to be a ViewNode; any other container throws
		// ClassCastException.
		ViewNode v = (ViewNode) e.eContainer();
		Element element = v.getElementByName(e.getElementName());

		// Without a matching element or an inline type, values stay non-numeric and are quoted.
		if (element != null) {
			SimpleType s = element.getInlineType();
			if (s != null) {
				valueNumeric = isNumeric(s.getPrimitiveType());
			}
		}

		for (ValueFilter valueFilter : e.getValueFilters()) {
			// A range from 1 to 5 on numeric column A ends up as ("A" >=1 AND "A"<=5) once the
			// return wraps it.
			if (valueFilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
				// Each operator decides which filter subclass is cast to; a filter of another
				// class throws ClassCastException.
				RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
				retString = ">=" + formatExp(rangeValueFilter.getLowValue(), valueNumeric) + // $NON-NLS-1$
						" AND " + "\"" + id + "\"" + "<=" + formatExp(rangeValueFilter.getHighValue(), valueNumeric); // $NON-NLS-1$ $NON-NLS-2$
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				// The including flag chooses between = and !=, e.g. "A" =5 versus "A" !=5.
				if (singleValueFilter.isIncluding()) {
					retString = "=" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				} else {
					retString = "!=" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				}
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.IN)) {
				ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
				String txt = getCommaSeperatedString(listValueFilter, valueNumeric);
				if (listValueFilter.isIncluding()) {
					// The column is listed first inside the parentheses, e.g. values x and y on
					// non-numeric column B give in ("B",'x','y').
					retString = "in (" + "\"" + id + "\"" + "," + txt + ")"; // $NON-NLS-1$
				} else {
					retString = "not in (" + "\"" + id + "\"" + "," + txt + ")"; // $NON-NLS-1$
				}
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				// The filter's value is ignored here; only the including flag decides between
				// isNull and not isNull.
				if (singleValueFilter.isIncluding()) {
					retString = "isNull(" + "\"" + id + "\"" + ")"; // $NON-NLS-1$
				} else {
					retString = "not isNull(" + "\"" + id + "\"" + ")"; // $NON-NLS-1$
				}
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_THAN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = "<" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = "<=" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_THAN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = ">" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = ">=" + formatExp(singleValueFilter.getValue(), valueNumeric); // $NON-NLS-1$
				retString = "\"" + id + "\"" + " " + retString;
				continue;
			}
			if (valueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				// Pattern values are always single-quoted, whatever the column type, because
				// formatExp is passed false.
				retString = "match(" + "\"" + id + "\"" + "," + formatExp(singleValueFilter.getValue(), false) + ")"; // $NON-NLS-1$
				continue;
			}

		}
		// With no value filters, or none with a handled operator, retString is still null and the
		// result is (null).
		return "(" + retString + ")";
	}
}
