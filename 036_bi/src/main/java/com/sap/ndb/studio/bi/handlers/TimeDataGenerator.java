/*
 * Builds one MDX UPDATE statement from the year range, variant and options given to a constructor,
 * and runs it on the supplied JDBC connection. GenerateTimeData picks the Gregorian form when the
 * calendar type matches the Gregorian label, ignoring case, and the fiscal form otherwise. A
 * failed statement is logged and kept in sqlException, and the method returns false so the caller
 * can fetch the cause through getSQLException.
 */
package com.sap.ndb.studio.bi.handlers;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class TimeDataGenerator {
	Connection connection = null;	
	int startYear;
	int endYear;
	String schemaName = null;
	String variantType = null;
	/**
	 * This default is overwritten by both constructors.
	 */
	String calendarType = Messages.GREGORIAN_XLST;
	boolean isFiscalSchemaSupported = false;
	Exception sqlException = null;
	private String firstDayOfWeek;
	private boolean isFirstDayOfWeekSupported;
	/**
	 * Set only by the longer constructor. It adds the withLeadingZeroes option to fiscal
	 * statements that carry a mandt value.
	 */
	private boolean appendLeadingZeroes=false;


	public TimeDataGenerator(final int startYear, final int endYear, String calendarType, String schemaName, 
				String variantType, String dayOfWeek, Connection connection, boolean isFiscalSchemaSupported, boolean dayOfWeekSupported) {
		this.connection = connection;
		this.startYear = startYear;
		this.endYear = endYear;
		this.variantType = variantType;
		this.calendarType = calendarType;
		this.schemaName = schemaName;
		this.isFiscalSchemaSupported = isFiscalSchemaSupported;
		this.firstDayOfWeek = dayOfWeek;
		this.isFirstDayOfWeekSupported = dayOfWeekSupported;
	}
	
	public TimeDataGenerator(final int startYear, final int endYear, String calendarType, String schemaName, 
			String variantType, String dayOfWeek, Connection connection, boolean isFiscalSchemaSupported, 
			boolean dayOfWeekSupported, boolean appendLeadingZeroes) {
	this.connection = connection;
	this.startYear = startYear;
	this.endYear = endYear;
	this.variantType = variantType;
	this.calendarType = calendarType;
	this.schemaName = schemaName;
	this.isFiscalSchemaSupported = isFiscalSchemaSupported;
	this.firstDayOfWeek = dayOfWeek;
	this.isFirstDayOfWeekSupported = dayOfWeekSupported;
	this.appendLeadingZeroes = appendLeadingZeroes;
	}

	public boolean GenerateTimeData() {
		if (calendarType.equalsIgnoreCase(Messages.GREGORIAN_XLST)) {
			return GenerateGregorianData();
		} else {
			return GenerateFiscalData();
		}
	}

	/**
	 * Returns the result of Statement.execute, which is true only when the statement yields a
	 * result set. The Gregorian path, by contrast, returns true after any run that does not throw.
	 */
	public boolean GenerateFiscalData() {
		String sql = null;
		String mandt = null;

		// Variant types other than "...ALL" carry the client as "<variant>:<client>"
		if (!variantType.endsWith("ALL")) {
			// Needs a colon. For example, V:100 sets variantType to V and mandt to 100, and the
			// variantType field itself is overwritten with the part before the colon.
			String[] values = variantType.split(":");

			variantType = values[0];
			mandt = values[1];
		}

		// Without fiscal schema support, the statement names only the variant and the years, with
		// no schema or mandt.
		if (!isFiscalSchemaSupported) {
			sql = "MDX UPDATE FISCAL CALENDAR " + variantType + " "
					+ startYear + " " + endYear;
		} else {
			// Wraps the name in double quotes and doubles any embedded quote, so ab"c becomes
			// "ab""c". The quoted name also replaces the field.
			schemaName = quoteIdentifier(this.schemaName);
						
			// mandt is appended only when the connection supports the SP11 modeler features and a
			// value was parsed. A variant ending in ALL therefore always gets the form with
			// schema, variant and years alone.
			if (FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES
					.isSupported(connection)
					&& (mandt != null)){
								
				if(appendLeadingZeroes){
					sql = "MDX UPDATE FISCAL CALENDAR " + schemaName + " "
					+ variantType + " " + startYear + " " + endYear + " " + mandt + " withLeadingZeroes";
				} else {
				sql = "MDX UPDATE FISCAL CALENDAR " + schemaName + " "
						+ variantType + " " + startYear + " " + endYear + " " + mandt;}
			}
			else {
				sql = "MDX UPDATE FISCAL CALENDAR " + schemaName + " "
						+ variantType + " " + startYear + " " + endYear;
			}
		}

		try {
			Statement stmt = connection.createStatement();
			return stmt.execute(sql);
		} catch (SQLException e) {
			ModelingActivator.getLogger().log("SQL Error", e);
			setSqlException(e);
			return false;
		}
	}

	public boolean GenerateGregorianData() {
		String sql = null;

		// The first-day-of-week option is added only when supported and the variant matches the
		// week or day label, ignoring case.
		if (isFirstDayOfWeekSupported
				&& (variantType.equalsIgnoreCase(Messages.WEEK_XLST) || variantType
						.equalsIgnoreCase(Messages.DAY_XLST))) {
			sql = "MDX UPDATE TIME DIMENSION " + variantType + " "
					+ startYear + " " + endYear + " FIRST_DAY_OF_WEEK "
					+ firstDayOfWeek;

		} else {
			sql = "MDX UPDATE TIME DIMENSION " + variantType  + " " + startYear + " " + endYear;
		}
		try {
			Statement stmt = connection.createStatement();			
			stmt.execute(sql);
			return true;
		} catch (SQLException e) {
			ModelingActivator.getLogger().log("SQL Error", e);
			setSqlException(e);
			return false;
		}
	}

	/**
	 * A null name becomes the quoted text null through String.valueOf.
	 */
	private static String quoteIdentifier(String name) {
		return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
	}

	public void setSqlException(Exception sqlException) {
		this.sqlException = sqlException;
	}

	public Exception getSQLException() {
		return sqlException;
	}

}
