package com.sap.ndb.studio.bi.filedataupload.re;

import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

/**
 * The regular expressions a file value must match in full to fit a data type. Dates, times and
 * timestamps follow the formats the upload accepts (see DataTypeUtil): year first with "-" or "/"
 * or no separator, 24 or 12 hour times, and up to seven fraction digits of seconds.
 */
public class RegularExpressionLibrary {

	private static final String NUMERIC_NON_DECIMAL = "[+-]?\\d+"; //$NON-NLS-1$

	private static final String NUMERIC = "[+-]?(\\d+(\\.\\d*)?|\\.\\d+)"; //$NON-NLS-1$

	private static final String DATE = "\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}|\\d{8}"; //$NON-NLS-1$

	private static final String TIME = "\\d{1,2}(:\\d{1,2}(:\\d{1,2}(\\.\\d{1,7})?)?)?(\\s?[aApP][mM])?"; //$NON-NLS-1$

	private static final String TIMESTAMP = "(" + DATE + ")(\\s+(" + TIME + "))?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String ANY = "(?s).*"; //$NON-NLS-1$

	private RegularExpressionLibrary() {
	}

	/**
	 * @return the expression of values of the given type; any value fits character and binary
	 *         types
	 */
	public static String getDataTypeRE(PrimitiveTypeSQL dataType) {
		switch (dataType) {
		case TINYINT:
		case SMALLINT:
		case INTEGER:
		case BIGINT:
			return NUMERIC_NON_DECIMAL;
		case NUMERIC:
		case DECIMAL:
		case SMALLDECIMAL:
		case DOUBLE:
		case REAL:
		case FLOAT:
			return NUMERIC;
		case DATE:
			return getDateRE();
		case TIME:
			return getTimeRE();
		case TIMESTAMP:
		case SECONDDATE:
			return getTimeStampRE();
		default:
			return ANY;
		}
	}

	/**
	 * @return the expression of whole numbers with an optional sign
	 */
	public static String getNumericNonDecimalRE() {
		return NUMERIC_NON_DECIMAL;
	}

	public static String getDateRE() {
		return DATE;
	}

	public static String getTimeRE() {
		return TIME;
	}

	public static String getTimeStampRE() {
		return TIMESTAMP;
	}
}
