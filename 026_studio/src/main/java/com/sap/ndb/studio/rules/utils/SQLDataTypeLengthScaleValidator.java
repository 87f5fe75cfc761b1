/*
 * Checks the length and scale entered for an SQL data type, returning a localized error message or
 * null when the value is acceptable. Type names are compared case-insensitively against
 * PrimitiveTypeSQL names.
 */
package com.sap.ndb.studio.rules.utils;

import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

public class SQLDataTypeLengthScaleValidator {

	/**
	 * Length must be positive for every type; listed types also have an upper bound, e.g. VARCHAR
	 * with 6000 returns "VARCHAR " plus ERROR_LENGTH_TWO_XLOG, while 5000 passes.
	 */
	public static String checkLengthValid(String type, int length) {
		// generic check
		if (length <= 0)
			return Messages.LENGTH_SHOULD_BE_GREATER_THAN_ZERO_XLOG;

		// specific types
		if (type.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())) {

			if (length < 0 || length > 2000) {
				return PrimitiveTypeSQL.CHAR.getName() + " " + Messages.ERROR_LENGTH_ONE_XLOG;
			}
		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName())) {
			if (length < 0 || length > 2000) {
				return PrimitiveTypeSQL.NCHAR.getName() + " " + Messages.ERROR_LENGTH_ONE_XLOG;
			}
		}

		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName())) {
			if (length < 0 || length > 5000) {
				return PrimitiveTypeSQL.VARCHAR.getName() + " " + Messages.ERROR_LENGTH_TWO_XLOG;
			}
		}
		else if (type.equalsIgnoreCase((PrimitiveTypeSQL.NVARCHAR.getName()))) {
			if (length < 0 || length > 5000) {
				return PrimitiveTypeSQL.NVARCHAR.getName() + " " + Messages.ERROR_LENGTH_TWO_XLOG;
			}
		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName())) {
			if (length < 0 || length > 2000) {
				return PrimitiveTypeSQL.BINARY.getName() + " " + Messages.ERROR_LENGTH_ONE_XLOG;
			}
		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.VARBINARY.getName())) {
			if (length < 0 || length > 5000) {
				return PrimitiveTypeSQL.VARBINARY.getName() + " " + Messages.ERROR_LENGTH_TWO_XLOG;
			}
		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
			if (length < 0 || length > 34)
				return PrimitiveTypeSQL.DECIMAL.getName() + " " + Messages.ERROR_LENGTH_DECIMAL_XLOG;

		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.SMALLDECIMAL.getName())) {
			if (length < 0 || length > 16)
				return PrimitiveTypeSQL.SMALLDECIMAL.getName() + " " + Messages.ERROR_LENGTH_SMALLDECIMAL_XLOG;

		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())) {
			if (length < 0 || length > Integer.MAX_VALUE)
				return PrimitiveTypeSQL.DECIMAL.getName() + " " + Messages.ERROR_LENGTH_FOUR_XLOG;

		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.FLOAT.getName())) {
			if (length < 0 || length > 53)
				return PrimitiveTypeSQL.FLOAT.getName() + " " + Messages.ERROR_LENGTH_THREE_XLOG;

		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.ALPHANUM.getName())) {
			if (length < 0 || length > 127)
				return PrimitiveTypeSQL.ALPHANUM.getName() + " " + Messages.ERROR_LENGTH_ALPHANUM_XLOG;
		}

		// Types without a branch pass once the generic check succeeds.
		return null;
	}

	/**
	 * Negative scales are rejected for every type; DECIMAL also rejects scales above 6176 and
	 * SMALLDECIMAL above 368, so SMALLDECIMAL with 400 returns its error message.
	 */
	public static String checkScaleValid(String type, int scale) {
		// generic check
		if (scale < 0)
			return Messages.SCALE_SHOULD_BE_GREATER_THAN_ZERO_YMSG;
		// specific types

		if (type.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
			if (scale < -6111 || scale > 6176) {
				return Messages.ERROR_IN_SCALE_DECIMAL_YMSG;
			}

		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.SMALLDECIMAL.getName())) {
				if (scale < -369 || scale > 368) {
					return Messages.ERROR_IN_SCALE_SMALLDECIMAL_YMSG;
				}
		}
		else if (type.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())) {
			if (scale < Integer.MIN_VALUE || scale > Integer.MAX_VALUE) {
				return com.sap.ndb.studio.rules.i18n.Messages.ERROR_IN_SCALE_YMSG;
			}

		}
		// Null means the scale is acceptable, including for types with no specific rule.
		return null;
	}

}
