package com.sap.ndb.rules.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A Utility class for parsing and formatting dates in several formats.
 * 
 * 
 */
public class DefaultDateFormatUtil {
	/**
	 * Month-first numeric layout. parse(String) picks it when the text starts with a digit and
	 * contains no '-'.
	 */
	public static final String FORMAT = "MM/dd/yyyy";

	public static final String FULL_FORMAT = "MM/dd/yyyy HH:mm:ss";

	private DateFormat fullTimeFormatter;

	private DateFormat shortFormatter = new SimpleDateFormat(FORMAT);

	private DateFormat backwardCompatibilityFullFormatter;

	private DateFormat backwardCompatibilityShortFormatter;

	public static final String OLD_FORMAT = "MMM dd,yyyy";

	public static final String OLD_FULL_FORMAT = "MMM dd,yyyy hh:mm:ss a";

	private DateFormat xmlShortFormat;

	private DateFormat xmlLongFormat;

	public static final String XML_SHORT_FORMAT = "yyyy-MM-dd";

	public static final String XML_LONG_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

	public static final String SQL_TIME_FORMAT = "HH:mm:ss";

	public static final String SQL_DATE_FORMAT = "yyyy-MM-dd";

	public static final String SQL_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	/*
	 * The <code>java.text.DateFormat</code> hold a state of the java calendar.
	 * So, the same object of this class can not be shared between multiple
	 * threads.
	 */

	private DateFormat sqlDateFormat;

	private DateFormat sqlTimeFormat;

	private DateFormat sqlDateTimeFormat;

	/**
	 * Constructs a Date formatting object. The default format and the
	 * interpretation of two digit years is determined by the platform.
	 */
	public DefaultDateFormatUtil() {
		// Each instance builds its own formatters. The shared ones keep per-parse state in their
		// Calendar.
		fullTimeFormatter = new SimpleDateFormat(FULL_FORMAT);
		backwardCompatibilityShortFormatter = new SimpleDateFormat(OLD_FORMAT);
		backwardCompatibilityFullFormatter = new SimpleDateFormat(
				OLD_FULL_FORMAT);
		xmlShortFormat = new SimpleDateFormat(XML_SHORT_FORMAT);
		xmlLongFormat = new SimpleDateFormat(XML_LONG_FORMAT);
		sqlDateFormat = new SimpleDateFormat(SQL_DATE_FORMAT);
		sqlTimeFormat = new SimpleDateFormat(SQL_TIME_FORMAT);
		sqlDateTimeFormat = new SimpleDateFormat(SQL_DATETIME_FORMAT);

	}

	/**
	 * A '-' anywhere means XML form: 11 or more characters go to getDateTimeForXML, shorter ones
	 * to yyyy-MM-dd. A leading digit ('0' to '9' lies between '/' and ':') means MM/dd/yyyy.
	 * Anything else uses the "MMM dd,yyyy" forms. An empty string fails at charAt(0) with
	 * StringIndexOutOfBoundsException, not ParseException.
	 */
	public Date parse(String source) throws ParseException {
		if (source == null)
			return null;
		if (source.indexOf('-') != -1) {
			// XML Date
			if (source.length() >= 11) {
				return getDateTimeForXML(source);
			} else {
				return getDateForXML(source);
			}
		} else if (source.charAt(0) > '/' && source.charAt(0) < ':') {
			// First character is Number. So it is assumed that fullFormatter is
			// being used
			// if the source string length is great than "MM/DD/YYYY".length()
			// as the space between the date and time in FULL_FORMAT is
			// mandatory.
			if (source.length() > 11) {
				// Example: "12/31/2020 23:59:59" has 19 characters and takes the full formatter;
				// "12/31/2020" has 10 and takes the short one.
				return fullTimeFormatter.parse(source);
			} else {
				return shortFormatter.parse(source);
			}
		} else {
			// Backward compatibility

			if (source.length() > 12) {
				return backwardCompatibilityFullFormatter.parse(source);
			} else {
				return backwardCompatibilityShortFormatter.parse(source);
			}
		}
	}

	/**
	 * Parse a given <code>String</code> and extract the date object out of it.
	 * This is useful for date sensitive transformations like GREATER THAN,
	 * LESSER THAN etc. In such cases, though it is enough to compare only the
	 * date, hourStamps may cause errors. This method is useful in such
	 * situations. <br>
	 * 
	 * @param source
	 *            Source String date object.
	 * @param ignoreHourMinuteSec
	 *            Specify whether the time stamps are to be ignored.
	 * @return The date object.
	 * @throws java.text.ParseException
	 */
	public Date parse(String source, boolean ignoreHourMinuteSec)
			throws ParseException {
		// Only strings of 12 or more characters are trimmed. With 'T', the first 10 characters
		// "yyyy-MM-dd" are kept. With ':', the text is cut two characters before the first colon.
		// Example: "12/31/2020 23:59:59" becomes "12/31/2020 ". Otherwise it is cut at the first
		// "AM" or "PM".
		if (source.length() >= 12 && ignoreHourMinuteSec) {
			if (source.indexOf('-') > -1 && source.indexOf('T') > -1) {
				return parse(source.substring(0, 10));
			} else if (source.indexOf(":") > -1) {
				// ie: look for HH:MM:SS string
				source = source.substring(0, source.indexOf(":") - 2);

			} else {
				// ie: look for space AM/PM
				int index = source.indexOf("AM") > -1 ? source.indexOf("AM")
						: source.indexOf("PM");
				if (index > -1) {
					source = source.substring(0, index);
				}
			}
			return parse(source.trim());
		} else {
			return parse(source);
		}
	}

	/**
	 * Parse the date as lenient or non-lenient.
	 * 
	 * @param source
	 *            source String date object.
	 * @param lenient
	 *            The flag to determine lenient or non-lenient.
	 * @param ignoreHorMinuteSec
	 *            <code>true</code> if time stamps are to be ignored.
	 * @return The date object.
	 * @throws java.text.ParseException
	 */
	public Date parse(String source, boolean lenient,
			boolean ignoreHorMinuteSec) throws ParseException {
		// The lenient path uses the ParsePosition overload, which returns null instead of throwing
		// when nothing can be parsed. setLenient is not changed here.
		if (lenient) {
			ParsePosition pos = new ParsePosition(0);
			if (source.indexOf('-') > -1) {
				if (ignoreHorMinuteSec) {
					return xmlShortFormat.parse(source, pos);
				} else {
					return parse(source, ignoreHorMinuteSec);
				}
			} else {
				if (ignoreHorMinuteSec) {
					return shortFormatter.parse(source, pos);
				} else {
					return fullTimeFormatter.parse(source, pos);
				}
			}
		} else {
			return parse(source, ignoreHorMinuteSec);
		}
	}

	/**
	 * Formats a date to a string.
	 * 
	 * @param date
	 *            date to be formatted to a string.
	 * @return The formatted date/time String.
	 */
	public String format(Date date) {
		// Always yyyy-MM-dd, so the time of day is dropped.
		return xmlShortFormat.format(date);
	}

	/**
	 * checks the date validity
	 * 
	 * @param source
	 *            String date object
	 * @return returns true after a valid date.
	 * @throws ParseException
	 *             if the date is invalid
	 */
	public boolean isValidDate(String source) throws ParseException {
		Date dt = getDateForXML(source);
		if (dt != null) {
			return true;
		} else {
			throw new ParseException("Unable to parse the date String", 0);
		}
	}

	/**
	 * Parse a given <code>String</code> and extract the date object out of it.
	 * 
	 * @param source
	 *            Source String date object.
	 * @return The date object.
	 * @throws java.text.ParseException
	 */
	public Date getDateForXML(String source) throws ParseException {
		// DateFormat keeps parsing state in its calendar, so calls on this formatter are
		// serialized.
		synchronized (xmlShortFormat) {
			return xmlShortFormat.parse(source);
		}
	}

	/**
	 * checks the SQL Date validity
	 * 
	 * @param source
	 *            String date object
	 * @return returns true after a valid date.
	 * @throws ParseException
	 *             if the date is invalid
	 */
	public boolean isValidSQLDate(String source, String sqlType)
			throws ParseException {
		// sqlType must not be null. An unrecognised sqlType parses nothing and ends in the
		// ParseException below.
		if (source == null) {
			throw new ParseException("Unable to parse empty String", 0);
		}

		Date date = null;
		Date time = null;
		Date dateTime = null;

		try {
			if (sqlType.equalsIgnoreCase("DATE")) {
				// Non-lenient parsing rejects out-of-range fields such as month 13 instead of
				// rolling them over.
				sqlDateFormat.setLenient(false);
				date = sqlDateFormat.parse(source);
			} else if (sqlType.equalsIgnoreCase("TIME")) {
				sqlTimeFormat.setLenient(false);
				if (source.indexOf('.') == -1) {
					// insert .000 for ms.
					source = source + ".000";
				}
				time = sqlTimeFormat.parse(source);
			} else if (sqlType.equalsIgnoreCase("TIMESTAMP")) {
				// SQL_DATETIME_FORMAT needs ".SSS". Example: "2020-01-31 10:15:30" is parsed as
				// "2020-01-31 10:15:30.000".
				sqlDateTimeFormat.setLenient(false);
				if (source.indexOf('.') == -1) {
					// insert .000 for ms.
					source = source + ".000";
				}
				dateTime = sqlDateTimeFormat.parse(source);
			}
		} catch (ParseException ioException) {
			// The original message and error offset are replaced; the offset is always 0.
			throw new ParseException("Unable to parse the " + sqlType
					+ " String", 0);
		}
		if (date == null && time == null && dateTime == null)
			throw new ParseException("Unable to parse the " + sqlType
					+ " String", 0);
		else
			return true;
	}

	/**
	 * Parses the Date String for XML after checking it's validity
	 * 
	 * @param source
	 *            The Date String
	 * @return the corresponding date object
	 * @throws ParseException
	 *             if the date String is invalid
	 */
	public Date getDateTimeForXML(String source) throws ParseException {
		Date date = null;
		Calendar cal = Calendar.getInstance();
		boolean bc = false;
		int offsetM = 0;

		if (source != null) {
			// A leading sign is stripped, so the checks below are relative to a four-digit year.
			// They require "yyyy-MM-ddTHH:mm:ss" in the first 19 characters and return null
			// otherwise.
			if (source.charAt(0) == '+')
				source = source.substring(1);
			if (source.charAt(0) == '-') {
				source = source.substring(1);
				bc = true;
			}
			if (source.length() < 19)
				return null;
			if (source.charAt(4) != '-' || source.charAt(7) != '-'
					|| source.charAt(10) != 'T')
				return null;
			if (source.charAt(13) != ':' || source.charAt(16) != ':')
				return null;
		}

		synchronized (xmlLongFormat) {
			// The quoted 'Z' in XML_LONG_FORMAT is a literal, so the first 19 characters are read
			// in the formatter's own time zone. Fractions and offsets are then added as
			// millisecond shifts.
			date = source == null ? null : xmlLongFormat.parse(source
					.substring(0, 19) + ".000Z");
		}
		int posS = 19;

		if (source != null) {
			if (posS < source.length() && source.charAt(posS) == '.') {
				posS++;
				int s1 = posS;
				while (posS < source.length()
						&& Character.isDigit(source.charAt(posS))) {
					posS++;
				}

				String ms = source.substring(s1, posS);
				// Three digits are taken as milliseconds. Fewer are padded on the right: ".5"
				// gives 500. More are rounded on the fourth digit: ".1235" gives 124.
				if (ms.length() == 3) {
					offsetM = Integer.parseInt(ms);
				} else if (ms.length() < 3) {
					ms = ms + "000";
					offsetM = Integer.parseInt(ms.substring(0, 3));

				} else {
					offsetM = Integer.parseInt(ms.substring(0, 3));
					if (ms.charAt(3) >= '5')
						offsetM += 1;
				}
				if (date != null) {

					date.setTime(date.getTime() + offsetM);
				}
			}
			if (posS + 5 < source.length()
					&& (source.charAt(posS) == '+' || source.charAt(posS) == '-')) {
				int offsetM1;
				if (!Character.isDigit(source.charAt(posS + 1))
						|| !Character.isDigit(source.charAt(posS + 2))
						|| source.charAt(posS + 3) != ':'
						|| !Character.isDigit(source.charAt(posS + 4))
						|| !Character.isDigit(source.charAt(posS + 5)))
					return null;
				// Example: "+05:30" is 5 * 60 + 30 = 330 minutes, or 19,800,000 ms. It is
				// subtracted for '+' and added for '-'.
				offsetM = (source.charAt(posS + 1) - 48) * 10
						+ source.charAt(posS + 2) - 48;
				offsetM1 = (source.charAt(posS + 4) - 48) * 10
						+ source.charAt(posS + 5) - 48;
				offsetM = offsetM * 60 + offsetM1;
				offsetM *= 60000;
				if (source.charAt(posS) == '+')
					offsetM = -offsetM;
				if (date != null) {
					date.setTime(date.getTime() + offsetM);
				}
				posS = posS + 6;
			}
			// After the fraction and offset, only 'Z' or "GMT" may follow. Any other trailing text
			// returns null.
			if (posS < source.length()
					&& (source.charAt(posS) == 'Z' || source.charAt(posS) == 'G'
							&& source.charAt(posS + 1) == 'M'
							&& source.charAt(posS + 2) == 'T')) {
				posS++;
				cal.setTimeZone(TimeZone.getTimeZone("GMT"));
			} else {
				if (posS < source.length()) {
					return null;
				}
			}
		}
		if (bc)
			cal.set(0, 0);
		cal.setTime(date);
		return cal.getTime();
	}
}
