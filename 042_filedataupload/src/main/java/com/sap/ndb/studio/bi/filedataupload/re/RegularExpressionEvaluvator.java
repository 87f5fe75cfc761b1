package com.sap.ndb.studio.bi.filedataupload.re;

import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

/**
 * Class that checks values against the regular expressions of data types.
 *
 */
public class RegularExpressionEvaluvator {

	/**
	 * Method that returns whether the given value fits such data type 
	 * @param targetDataType target data type rule that has to be fired
	 * @param value the value that needs to be checked.
	 */
	public static boolean isValidDataType(PrimitiveTypeSQL targetDataType, String value){
		// Any exception, such as a null value or a failure to look up or compile the expression,
		// leaves the result false, so a rejected value and a failed check look the same to the
		// caller.
		boolean isValid = false;
		try {
			// String.matches needs the whole value to fit the expression; matching only a
			// substring is not enough.
			isValid = (value.matches(RegularExpressionLibrary.getDataTypeRE(targetDataType))) ? true : false;
		} catch (Exception e) {
		}
		return isValid;
	}

	/**
	 * Method that returns whether the value matches regular expression of a numeric value with out decimal values
	 * @param value the value that needs to be checked
	 */
	public static boolean isValidNumericNonDecimal(String value) {
		boolean isValid = false;
		try {
			// As above, a null value returns false here instead of throwing.
			isValid = (value.matches(RegularExpressionLibrary.getNumericNonDecimalRE())) ? true : false;
		} catch (Exception e) {
		}
		return isValid;
	}

	/**
	 * Method that returns whether the value is a valid date
	 * @param value the value that needs to be checked
	 */
	public static boolean isValidDate(String value) {
		boolean isValid = false;
		try {
			isValid = (value.matches(RegularExpressionLibrary.getDateRE())) ? true : false;
		} catch (Exception e) {
		}
		return isValid;
	}

	/**
	 * Method that returns whether the value is a valid time
	 * @param value the value that needs to be checked
	 */
	public static boolean isValidTime(String value) {
		boolean isValid = false;
		try {
			isValid = (value.matches(RegularExpressionLibrary.getTimeRE())) ? true : false;
		} catch (Exception e) {
		}
		return isValid;
	}

	/**
	 * Method that returns whether the value is a valid timestamp
	 * @param value the value that needs to be checked
	 */
	public static boolean isValidDateTime(String value) {
		boolean isValid = false;
		try {
			isValid = (value.matches(RegularExpressionLibrary.getTimeStampRE())) ? true : false;
		} catch (Exception e) {
		}
		return isValid;
	}
}
