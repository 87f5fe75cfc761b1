/*
 * Serializes formatting and parsing on java.text.DateFormat instances, which are not thread-safe,
 * by routing the calls through static methods synchronized on this class.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * All methods share one class lock, so even calls on unrelated formats wait for each other.
 */
public class ThreadSafeDateFormat {

	public static synchronized String format(DateFormat format, Date date) {
		return format.format(date);
	}

	public static synchronized String format(DateFormat format, Object obj) {
		return format.format(obj);
	}

	public static synchronized StringBuffer format(DateFormat format, Date date,
			StringBuffer toAppendTo, FieldPosition fieldPosition) {
		return format.format(date, toAppendTo, fieldPosition);
	}

	public static synchronized Date parse(DateFormat format, String source) throws ParseException {
		return format.parse(source);
	}

	public static synchronized Date parse(DateFormat format, String source, ParsePosition pos) {
		return format.parse(source, pos);
	}
}
