package com.sap.ndb.rules.utils;

/*
 * Utility class to validate primitive values inputed from GUI. This is applicable only for BasicDataTypes
 */
public class InputValidator {

	

	/**
	 * 
	 * @param type for the corresponding primitive input
	 * @param userInput for the primitive input
	 * @return true if userInput matches with type otherwise returns false
	 */
	public static boolean isValidPrimitiveInput(String type, String userInput) {

		// type must be non-null and is compared trimmed and case-sensitively. Unknown types accept
		// any input. CHAR needs exactly one character. VARCHAR, NCHAR and NVARCHAR reject only
		// null, so "" passes.
		if (type.trim().equals("INTEGER")) {
			return isInteger(userInput);
		} else if (type.trim().equals("BIGINT")|| type.trim().equals("java.lang.Long")) {
			return isLong(userInput);
		} else if (type.trim().equals("SMALLINT")) {
			return isShort(userInput);
		} else if (type.trim().equals("TINYINT")) {
			return isByte(userInput);
		} else if (type.trim().equals("DOUBLE") || type.trim().equals("NUMERIC")) {
			return isDouble(userInput);
		} else if (type.trim().equals("FLOAT")) {
			return isFloat(userInput);
		} else if (type.trim().equals("CHAR")) {
			if (userInput.length() == 1) {
				return true;
			} else {
				return false;
			}
		} else if (type.trim().equals("CHAR")
				|| type.trim().equals("VARCHAR")
				|| type.trim().equals("NCHAR")
				|| type.trim().equals("NVARCHAR"))
			return !isNull(userInput);
		else
			return true;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid integer otherewise return false
	 */
	public static boolean isInteger(String userInput) {
		boolean isInt = false;
		try {
			// Integer.parseInt throws NumberFormatException for null too, so null returns false.
			Integer.parseInt(userInput);
			isInt = true;
		} catch (NumberFormatException ignore) {
			isInt = false;
		}
		return isInt;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid long otherewise return false
	 */
	public static boolean isLong(String userInput) {
		boolean isLong = false;
		try {
			Long.parseLong(userInput);
			isLong = true;
		} catch (NumberFormatException ignore) {
			isLong = false;
		}
		return isLong;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid short otherewise return false
	 */
	public static boolean isShort(String userInput) {
		boolean isShort = false;
		try {
			// Range is enforced: "32768" is rejected.
			Short.parseShort(userInput);
			isShort = true;
		} catch (NumberFormatException ignore) {
			isShort = false;
		}
		return isShort;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid byte otherewise return false
	 */
	public static boolean isByte(String userInput) {
		boolean isByte = false;
		try {
			// Range is enforced: "128" is rejected for TINYINT.
			Byte.parseByte(userInput);
			isByte = true;
		} catch (NumberFormatException ignore) {
			isByte = false;
		}
		return isByte;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid double otherewise return false
	 */
	public static boolean isDouble(String userInput) {
		boolean isDouble = false;
		try {
			// Double.parseDouble throws NullPointerException for null, which this catch does not
			// cover.
			double value = Double.parseDouble(userInput);
			// Text that overflows, such as "1e400", parses to infinity and is rejected. "NaN" is
			// still accepted.
			if (value != Double.POSITIVE_INFINITY
					&& value != Double.NEGATIVE_INFINITY) {
				isDouble = true;
			}
		} catch (NumberFormatException ignore) {
			isDouble = false;
		}
		return isDouble;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is a valid Float otherewise return false
	 */
	public static boolean isFloat(String userInput) {
		boolean isFloat = false;
		try {
			float value = Float.parseFloat(userInput);
			// Float range is narrower: "1e39" overflows to infinity and is rejected.
			if (value != Float.POSITIVE_INFINITY
					&& value != Float.NEGATIVE_INFINITY) {
				isFloat = true;
			}
		} catch (NumberFormatException ignore) {
			isFloat = false;
		}
		return isFloat;
	}

	/**
	 * 
	 * @param userInput
	 * @return true if userInput is null returns false otherwise
	 */
	public static boolean isNull(String userInput) {
		boolean isNull = false;
		if (userInput == null) {
			isNull = true;
		}
		return isNull;
	}
	
	/**
	 * 
	 * @param userInput
	 * @return true of userInput is empty returns false otherwise
	 */
	public static boolean isEmpty(String userInput) {
		boolean isEmpty = false;
		if (userInput == null) {
			isEmpty = true;
		}else if(userInput.trim().equals("")){
			isEmpty = true;
		}
		return isEmpty;
	}
}
