package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

/**
 * Wrapper for validity composite
 */
public class ValidityCompositeObjectWrapper {
	private ValueFilter filter;

	private AnalyticPrivilege analyticPrivilege;

	/**
	 * 
	 * @param filter has to be an instance of {@link SingleValueFilter} or
	 *            {@link RangeValueFilter}
	 */
	public ValidityCompositeObjectWrapper(ValueFilter filter, AnalyticPrivilege analyticPrivilege) {
		this.filter = filter;
		this.analyticPrivilege = analyticPrivilege;
	}

	/**
	 * 
	 * @param filter has to be an instance of {@link SingleValueFilter} or
	 *            {@link RangeValueFilter}
	 */
	public void replaceFilter(ValueFilter filter) {
		// The new filter takes the old one's position, so a filter at index 2 stays at index 2.
		// The current filter must be in the list; otherwise indexOf gives -1 and remove throws.
		int index = analyticPrivilege.getValidity().indexOf(this.filter);
		analyticPrivilege.getValidity().remove(index);
		analyticPrivilege.getValidity().add(index, filter);
		this.filter = filter;
	}

	public ValueFilterOperator getOperator() {
		return filter.getOperator();
	}

	public void setOperator(ValueFilterOperator operator) {
		filter.setOperator(operator);
	}

	public String getLowerString() {
		// A filter that is not a RangeValueFilter is cast to SingleValueFilter, so only these two
		// types are supported.
		if (isBetween()) {
			return ((RangeValueFilter) filter).getLowValue();
		} else {
			return ((SingleValueFilter) filter).getValue();
		}
	}

	/**
	 * @return the high value of a range filter, null otherwise
	 */
	public String getUpperString() {
		if (isBetween()) {
			return ((RangeValueFilter) filter).getHighValue();
		} else {
			// Single-value filters have no upper bound, so callers must accept null here.
			return null;
		}
	}

	public void setLowerString(String from) {
		if (isBetween()) {
			((RangeValueFilter) filter).setLowValue(from);
		} else {
			((SingleValueFilter) filter).setValue(from);
		}
	}

	/**
	 * Only takes effect for range filters.
	 * 
	 * @param to
	 */
	public void setUpperString(String to) {
		if (isBetween()) {
			((RangeValueFilter) filter).setHighValue(to);
		}
	}

	public ValueFilter getFilter() {
		return filter;
	}

	public void setIncluding(boolean including) {
		filter.setIncluding(including);
	}

	public boolean isIncluding() {
		return filter.isIncluding();
	}

	/**
	 * This decides by the filter's type, not its operator. A switch to or from BETWEEN therefore
	 * has to replace the filter to keep the two in step.
	 */
	private boolean isBetween() {
		if (filter instanceof RangeValueFilter) {
			return true;
		}
		return false;
	}
}
