/*
 * Checks that ValidityCompositeObjectWrapper.replaceFilter swaps the wrapped validity filter for a
 * new one in the same slot of the privilege's validity list. It then checks that the wrapper
 * reports the new filter's bounds. The privilege gets three single EQUAL dates, the middle one is
 * wrapped, and it is replaced by a BETWEEN range covering one year.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import org.junit.jupiter.api.Test;

/**
 * Editing a validity period of an analytic privilege: switching a single date to a range keeps
 * the period in its place among the privilege's validities.
 */
class ValidityCompositeObjectWrapperTest {

	private static SingleValueFilter single(String value) {
		SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
		filter.setOperator(ValueFilterOperator.EQUAL);
		filter.setValue(value);
		return filter;
	}

	@Test
	void replacedFilterKeepsItsPosition() {
		AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		SingleValueFilter first = single("2020-01-01"); //$NON-NLS-1$
		SingleValueFilter second = single("2021-01-01"); //$NON-NLS-1$
		SingleValueFilter third = single("2022-01-01"); //$NON-NLS-1$
		privilege.getValidity().add(first);
		privilege.getValidity().add(second);
		privilege.getValidity().add(third);
		// Wraps the filter at index 1, so a wrong index would show up in the list assertions.
		ValidityCompositeObjectWrapper wrapper = new ValidityCompositeObjectWrapper(second, privilege);

		RangeValueFilter range = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
		range.setOperator(ValueFilterOperator.BETWEEN);
		range.setLowValue("2021-01-01"); //$NON-NLS-1$
		range.setHighValue("2021-12-31"); //$NON-NLS-1$
		wrapper.replaceFilter(range);

		// A size of 3 shows the old filter was removed. An added range with no removal would give
		// 4.
		assertEquals(3, privilege.getValidity().size());
		// assertSame proves the exact range object sits where the second filter was, between the
		// first and third.
		assertSame(range, privilege.getValidity().get(1));
		// The lower and upper strings now come from the range's low and high values, not from the
		// old single value.
		assertEquals("2021-01-01", wrapper.getLowerString()); //$NON-NLS-1$
		assertEquals("2021-12-31", wrapper.getUpperString()); //$NON-NLS-1$
	}
}
