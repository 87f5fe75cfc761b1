/*
 * Checks the MDX statement that TimeDataGenerator sends for Gregorian and fiscal calendars, using
 * proxy JDBC objects that record the SQL and never reach a database.
 */
package com.sap.ndb.studio.bi.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.i18n.Messages;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The statements that generate the time data of a calendar.
 */
class TimeDataGeneratorTest {

	/**
	 * By default JUnit creates a new instance for each test method, so this list holds only the
	 * running test's statements.
	 */
	private final List<String> executed = new ArrayList<String>();

	/** A connection whose statements record what they execute. */
	private Connection recordingConnection() {
		// Only execute is recorded, with its SQL argument; every other Statement call returns
		// null.
		final Statement statement = (Statement) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Statement.class }, (proxy, method, args) -> {
					if (method.getName().equals("execute")) { //$NON-NLS-1$
						executed.add((String) args[0]);
						return Boolean.TRUE;
					}
					return null;
				});
		// createStatement hands out the recording statement, and every other call returns null.
		return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> method.getName().equals("createStatement") ? statement : null); //$NON-NLS-1$
	}

	@Test
	void gregorianWeeksStartOnTheChosenDay() {
		TimeDataGenerator generator = new TimeDataGenerator(2000, 2010, Messages.GREGORIAN_XLST, null,
				Messages.WEEK_XLST, "MONDAY", recordingConnection(), false, true); //$NON-NLS-1$
		assertTrue(generator.GenerateTimeData());
		// With the last flag true, FIRST_DAY_OF_WEEK and the chosen day follow the year range.
		assertEquals("MDX UPDATE TIME DIMENSION " + Messages.WEEK_XLST + " 2000 2010 FIRST_DAY_OF_WEEK MONDAY", //$NON-NLS-1$ //$NON-NLS-2$
				executed.get(0));
	}

	@Test
	void gregorianDaysIgnoreTheFirstDayWhenTheSystemLacksIt() {
		new TimeDataGenerator(2000, 2001, Messages.GREGORIAN_XLST, null, Messages.DAY_XLST, "MONDAY", //$NON-NLS-1$
				recordingConnection(), false, false).GenerateTimeData();
		// With the last flag false, "MONDAY" is dropped and the statement ends at the years.
		assertEquals("MDX UPDATE TIME DIMENSION " + Messages.DAY_XLST + " 2000 2001", executed.get(0)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void fiscalVariantDropsTheClientWithoutFiscalSchemas() {
		new TimeDataGenerator(2010, 2012, Messages.FISCAL_XLST, "FISCAL", "K4:100", null, recordingConnection(), //$NON-NLS-1$ //$NON-NLS-2$
				false, false).GenerateTimeData();
		// Everything from the colon on is dropped, so "K4:100" becomes "K4".
		assertEquals("MDX UPDATE FISCAL CALENDAR K4 2010 2012", executed.get(0)); //$NON-NLS-1$
	}
}
