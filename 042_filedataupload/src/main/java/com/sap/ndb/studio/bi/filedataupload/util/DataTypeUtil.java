/*
 * Turns imported cell text into java.sql.Date or Timestamp values. It tries a list of
 * SimpleDateFormat patterns in order, parses strictly, and keeps the first pattern that succeeds.
 * The candidate lists are built by crossing the date, time and fraction patterns. For SECONDDATE
 * and TIMESTAMP, the shape of the input (its spaces, colons and fraction marker) is first turned
 * into a regex over format strings, and only formats matching that regex are tried. DATE tries
 * every format. If no format parses, an IllegalArgumentException with a localized message is
 * thrown.
 */
package com.sap.ndb.studio.bi.filedataupload.util;

import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DataTypeUtil {

	/**
	 * Selects whether, and how, the candidate formats are filtered before parsing.
	 */
	enum DATETIME {
		DATE, SECONDDATE, TIMESTAMP;
	}

	public static Date getDateInSupportedFormat(List<String> date_formats,
			String dateString, DATETIME type) {
		// This default matches only single-character format strings. If the shape helpers leave it
		// unchanged, no candidate passes the filter and the method ends in the exception.
		String regex = "\\p{ASCII}";
		switch (type) {

		case SECONDDATE:
			regex = getDateTimeRegex(dateString, regex);
			break;
		case TIMESTAMP:
			regex = getTimeStampRegex(dateString, regex);
			break;
		default:

		}
		for (String formatString : date_formats) {
			try {
				// Non-lenient parsing rejects out-of-range fields such as month 13. A
				// ParseException only moves on to the next format. parse(String) does not need to
				// consume the whole text, so list order decides the result when a shorter format
				// matches the start of a longer value.
				if (type.equals(DATETIME.DATE) || (formatString.matches(regex))) {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
							formatString);
					simpleDateFormat.setLenient(false);
					Date mydate = simpleDateFormat.parse(dateString);
					return mydate;
				}
			} catch (ParseException e) {

			}
		}
		// Reached when the list is empty, when no format passes the filter, or when every parse
		// fails.
		throw new IllegalArgumentException(
				Messages.UNSUPPORTED_DATE_FORMAT_USED_IN_IMPORTED_DATA_XMSG);
	}

	public static final String COLON = ":";
	/**
	 * Lower-case pieces are regexes matched against cell values. The upper-case pieces below are
	 * matched against format strings.
	 */
	public static final String yearPattern = "\\d{4}";
	public static final String monthPattern = "\\d{1,2}";
	public static final String dayPattern = "\\d{1,2}";
	public static final String hourPattern = "\\d{1,2}";
	public static final String minutePattern = "\\d{1,2}";
	public static final String secondPattern = "\\d{1,2}";
	public static final String fractionPattern = "\\d{1,3}";

	public static final String YEARFORMATPATTERN = "yyyy";
	public static final String MONTHFORMATPATTERN = "MM";
	public static final String DAYFORMATPATTERN = "dd";
	public static final String HOURORMATPATTERN = "(HH|hh)";
	public static final String MINUTEFORMATPATTERN = "mm";
	public static final String SECONDFORMATPATTERN = "ss";
	public static final String AMPMFORMATPATTERN = "a";
	public static final String FRACTIONFORMATPATTERN = "S{1,3}";
	/**
	 * Lets one regex cover the dash, slash, mixed and no-separator date formats.
	 */
	public static final String DATESEPERATORFORMATPATTERN = "[-/]?";
	public static final String SPACEPATTERN = "\\p{javaWhitespace}";
	public static final String ENDLINEPATTERN = "$";
	public static final String AMPMPATTERN = "am|AM|pm|PM";

	public static final String minusMarker = "-";
	public static final String slashMarker = "/";
	public static final String FRACTIONMARKER = ".";

	/**
	 * Matches a date-only value: four digits, then one or two digits twice, with optional
	 * separators.
	 */
	public static final String DATEPATTERN = yearPattern
			+ DATESEPERATORFORMATPATTERN + monthPattern
			+ DATESEPERATORFORMATPATTERN + dayPattern;
	/**
	 * Matches each entry of getHANASupportedDateFormats.
	 */
	public static final String DATEFORMATPATTERN = YEARFORMATPATTERN
			+ DATESEPERATORFORMATPATTERN + MONTHFORMATPATTERN
			+ DATESEPERATORFORMATPATTERN + DAYFORMATPATTERN;

	public static final String DATEHOURPATTERN = DATEPATTERN + SPACEPATTERN
			+ hourPattern;
	public static final String DATEHOURFORMATPATTERN = DATEFORMATPATTERN
			+ SPACEPATTERN + HOURORMATPATTERN;// depend on format

	public static final String DATEHOURMINUTEPATTERN = DATEPATTERN
			+ SPACEPATTERN + hourPattern + ":" + minutePattern;
	public static final String DATEHOURMINUTEFORMATPATTERN = DATEFORMATPATTERN
			+ SPACEPATTERN + HOURORMATPATTERN + ":" + MINUTEFORMATPATTERN;

	public static final String DATEHOURMINUTESECONDPATTERN = DATEHOURMINUTEPATTERN
			+ ":" + secondPattern;
	public static final String DATEHOURMINUTESECONDFORMATPATTERN = DATEHOURMINUTEFORMATPATTERN
			+ ":" + SECONDFORMATPATTERN;

	public static final String DATEHOURMINUTESECONDAMPMMARKERFORMATPATTERN = DATEHOURMINUTESECONDFORMATPATTERN
			+ SPACEPATTERN + AMPMFORMATPATTERN;

	public static final String TIMESTAMPPATTERN = DATEHOURMINUTESECONDPATTERN
			+ FRACTIONMARKER + fractionPattern;
	public static final String TIMESTAMPFORMATPATTERN = DATEHOURMINUTESECONDFORMATPATTERN
			+ FRACTIONMARKER
			+ FRACTIONFORMATPATTERN;

	private static final String SPACE = " ";

	/**
	 * A value with the fraction marker selects the fractional-seconds format regex. Other values
	 * fall back to the seconddate shape logic.
	 */
	private static String getTimeStampRegex(String dateString, String regex) {

		if (dateString.contains(FRACTIONMARKER)) {
			if (dateString.matches(AMPMPATTERN + ENDLINEPATTERN)) {
				regex = DATEHOURMINUTESECONDFORMATPATTERN + FRACTIONMARKER
						+ FRACTIONFORMATPATTERN + SPACEPATTERN + AMPMPATTERN;
			} else {
				regex = DATEHOURMINUTESECONDFORMATPATTERN + FRACTIONMARKER
						+ FRACTIONFORMATPATTERN;
			}
		} else {
			regex = getDateTimeRegex(dateString, regex);
		}
		return regex;
	}

	/**
	 * A literal space splits date from time. Exactly two parts means a plain time. More parts,
	 * such as a trailing am/pm, add the space-and-marker suffix. A value with no space that fits
	 * the date-only pattern selects date formats. Any other value leaves the caller's regex
	 * unchanged.
	 */
	private static String getDateTimeRegex(String dateString, String regex) {
		if (dateString.contains(" ")) {
			String[] daytimeparts = dateString.split(" ");
			if (daytimeparts.length == 2) {
				regex = getTimeRegex(dateString);
			} else {
				regex = getTimeRegex(dateString) + SPACEPATTERN + AMPMFORMATPATTERN;
			}
		} else if (dateString.matches(DATEPATTERN)) {
			regex = DATEFORMATPATTERN;
		}
		return regex;
	}

	/**
	 * Counts colons in the whole value. None selects hour only, one (two parts) selects
	 * hour:minute, and two or more select hour:minute:second. For example, a time part with two
	 * colons splits into three parts and takes the seconds branch.
	 */
	private static String getTimeRegex(String dateString) {
		String regex;
		if (dateString.contains(COLON)) {
			String parts[] = dateString.split(COLON);
			if (parts.length == 2) {
				regex = DATEFORMATPATTERN
						+ SPACEPATTERN
						+ HOURORMATPATTERN + ":" + MINUTEFORMATPATTERN;
			} else {
				regex = DATEFORMATPATTERN + SPACEPATTERN
						+ HOURORMATPATTERN + ":" + MINUTEFORMATPATTERN + ":"
						+ SECONDFORMATPATTERN;
			}
		} else {
			regex = DATEFORMATPATTERN + SPACEPATTERN
					+ HOURORMATPATTERN;
		}
		return regex;
	}

	public static Timestamp getSeconddateDataFromString(String cellData) {
		return getSQLTimeStampDataFromString(getHANASupportedSeconddateFormats(),
				cellData, DATETIME.SECONDDATE);
	}

	public static Timestamp getTimeStampDataFromString(String cellData) {
		return getSQLTimeStampDataFromString(getHANASupportedTimeStampFormats(),
				cellData, DATETIME.TIMESTAMP);
	}

	public static Timestamp getSQLTimeStampDataFromString(
			List<String> date_formats, String dateString, DATETIME type) {
		Date supportedDate = getDateInSupportedFormat(date_formats, dateString,
				type);
		// Keeps the parsed instant in milliseconds, so a fraction read through S ends up as
		// milliseconds.
		return new java.sql.Timestamp(supportedDate.getTime());
	}

	public static java.sql.Date getSQLDateFromString(String cellData) {
		Date supportedDate = getDateInSupportedFormat(
				getHANASupportedDateFormats(), cellData, DATETIME.DATE);
		return new java.sql.Date(supportedDate.getTime());
	}

	/**
	 * Order matters, because the first format that parses is used.
	 */
	public static List<String> getHANASupportedDateFormats() {
		String[] known_patterns = new String[] { "yyyy-MM-dd", "yyyy/MM/dd",
				"yyyy/MM-dd", "yyyy-MM/dd", "yyyyMMdd" };
		return Arrays.asList(known_patterns);
	}

	/**
	 * Both 24-hour HH and 12-hour hh forms, the latter optionally followed by the a marker.
	 */
	public static List<String> getHANASupportedTimeFormats() {
		String[] known_patterns = new String[] { "HH:mm:ss", "HH:mm", "HH",
				"hh:mm:ss", "hh:mm:ss a", "hh:mm", "hh:mm a", "hh", "hh a" };
		return Arrays.asList(known_patterns);
	}

	/**
	 * Yields exactly three entries: .S, .SS and .SSS.
	 */
	public static List<String> getSupportedTimsStampFractionFormats() {
		List<String> known_patterns = new ArrayList<String>(7);
		StringBuilder sb = new StringBuilder(".S");
		for (int i = 0; i < 3; i++) {
			known_patterns.add(sb.toString());
			sb.append("S");
		}
		return known_patterns;
	}

	/**
	 * For each date format adds the bare date and then the date joined by a space to each time
	 * format: 5 × (1 + 9) = 50 entries.
	 */
	public static List<String> getHANASupportedSeconddateFormats() {
		List<String> supportedDateFormats = getHANASupportedDateFormats();
		List<String> supportedTimeFormats = getHANASupportedTimeFormats();
		List<String> known_patterns = new ArrayList<String>(
				supportedDateFormats.size() * supportedTimeFormats.size());
		for (String dateFormat : supportedDateFormats) {
			known_patterns.add(dateFormat);
			for (String timeFormat : supportedTimeFormats) {
				known_patterns.add(dateFormat + SPACE + timeFormat);
			}
		}
		return known_patterns;
	}

	/**
	 * Like the seconddate list, but each time format that contains seconds (three of the nine)
	 * also gets the three fraction variants. For formats ending in the a marker, the fraction goes
	 * before the marker. That gives 1 + 9 + 3 × 3 = 19 entries per date format, 95 in total.
	 */
	public static List<String> getHANASupportedTimeStampFormats() {
		List<String> supportedDateFormats = getHANASupportedDateFormats();
		List<String> supportedTimeFormats = getHANASupportedTimeFormats();
		List<String> supportedFractionFormats = getSupportedTimsStampFractionFormats();
		List<String> known_patterns = new ArrayList<String>(
				supportedDateFormats.size() * supportedTimeFormats.size());
		for (String dateFormat : supportedDateFormats) {
			known_patterns.add(dateFormat);
			for (String timeFormat : supportedTimeFormats) {
				known_patterns.add(dateFormat + SPACE + timeFormat);
				if (timeFormat.contains("s")) {
					for (String fraction : supportedFractionFormats) {
						if (timeFormat.endsWith("a")) {
							known_patterns.add(dateFormat
									+ SPACE
									+ timeFormat.substring(0,
											timeFormat.length() - 1) + fraction
									+ SPACE + "a");
						} else {
							known_patterns.add(dateFormat + SPACE + timeFormat
									+ fraction);
						}
					}
				}
			}
		}
		return known_patterns;
	}

}
