package com.sap.ndb.studio.planviz.tester;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.catalog.internal.TableNDB;

import org.junit.jupiter.api.Test;

/**
 * The property tester tells whether a selected catalog table is a calculation view, which enables
 * the 'Open Calc Scenario' command.
 */
class TableSDBPropertyTesterTest {

	@Test
	void onlyCalcViewsPassTheIsCalcViewTest() {
		TableSDBPropertyTester tester = new TableSDBPropertyTester();
		TableNDB calcView = new TableNDB(null, "S", "V", "CALC VIEW");
		TableNDB view = new TableNDB(null, "S", "V", "VIEW");
		assertTrue(tester.test(calcView, TableSDBPropertyTester.PROPERTY_IS_CALC_VIEW, null, null));
		assertFalse(tester.test(view, TableSDBPropertyTester.PROPERTY_IS_CALC_VIEW, null, null));
		assertFalse(tester.test(calcView, "isTable", null, null));
		assertFalse(tester.test("V", TableSDBPropertyTester.PROPERTY_IS_CALC_VIEW, null, null));
	}
}
