/* Stand-in for the data explorer library: helpers for the values of data tables. */
package com.sap.dataexplorer.core.util;

import com.sap.dataexplorer.core.olap.Member;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * Helpers for the values of data tables.
 */
public final class DataTableHelper {

	/** The most characters of a character large object that are shown. */
	private static final int MAX_CLOB_CHARS = 1024;

	private DataTableHelper() {
	}

	/**
	 * Turns a cell value into display text, without locale formatting: text as it is, decimal
	 * numbers without exponent, dates, times and timestamps in their JDBC form, byte arrays as
	 * hexadecimal digits, other arrays as their elements, members by caption, character large
	 * objects by their first characters.
	 *
	 * @param value a cell value
	 * @return the display text; an empty text for null
	 */
	public static String formatValue(Object value) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (value instanceof String) {
			return (String) value;
		}
		if (value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		if (value instanceof Member) {
			return ((Member) value).getCaption();
		}
		if (value instanceof Calendar) {
			return new java.sql.Timestamp(((Calendar) value).getTimeInMillis()).toString();
		}
		if (value instanceof byte[]) {
			byte[] bytes = (byte[]) value;
			StringBuilder sb = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString().toUpperCase(java.util.Locale.ENGLISH);
		}
		if (value.getClass().isArray()) {
			StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
			for (int i = 0; i < Array.getLength(value); i++) {
				if (i > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(formatValue(Array.get(value, i)));
			}
			return sb.append(']').toString();
		}
		if (value instanceof Clob) {
			try (Reader reader = ((Clob) value).getCharacterStream()) {
				char[] buffer = new char[MAX_CLOB_CHARS];
				int read = reader.read(buffer);
				return read > 0 ? new String(buffer, 0, read) : ""; //$NON-NLS-1$
			} catch (SQLException | IOException e) {
				return value.toString();
			}
		}
		return value.toString();
	}
}
