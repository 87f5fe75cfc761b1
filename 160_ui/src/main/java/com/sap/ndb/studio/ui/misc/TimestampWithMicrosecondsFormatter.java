/*
 * Formats a Timestamp with its fractional seconds by rewriting a date pattern. The constructor
 * derives three SimpleDateFormats from the base pattern by replacing "ss": a literal ".0", a
 * literal ".000000", and a real fraction field. format then takes the digits after the last dot of
 * Timestamp.toString and writes them over the literal ".000000". Only SimpleDateFormat patterns
 * can be rewritten; any other DateFormat is used as it is, and the fraction is lost.
 */
package com.sap.ndb.studio.ui.misc;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Formats timestamps including their fractional seconds, based on the pattern of the
 * given date format (or the default date/time format).
 */
public class TimestampWithMicrosecondsFormatter {

	private SimpleDateFormat timeStampFormatManually = null;
	private SimpleDateFormat timeStampFormatManuallyZero = null;
	private SimpleDateFormat timeStampFormatAutomatically = null;
	private DateFormat timeStampFormatWithoutMicroSecs = null;
	boolean trailingZeros = false;
	
	public TimestampWithMicrosecondsFormatter(boolean trailingZeros) {

		this(null, trailingZeros);
	}

	public TimestampWithMicrosecondsFormatter(DateFormat dateFormat, boolean trailingZeros) {
		
		timeStampFormatWithoutMicroSecs = dateFormat;
		this.trailingZeros = trailingZeros;
		if (timeStampFormatWithoutMicroSecs == null) {
			timeStampFormatWithoutMicroSecs = DateFormat.getDateTimeInstance();
		}
		if (timeStampFormatWithoutMicroSecs instanceof SimpleDateFormat) {
			timeStampFormatAutomatically = (SimpleDateFormat)timeStampFormatWithoutMicroSecs;
			timeStampFormatManuallyZero = new SimpleDateFormat(timeStampFormatAutomatically.toPattern().replace("ss", "ss'.0'"));
			// For a pattern "HH:mm:ss" this gives "HH:mm:ss'.000000'", so ".000000" always appears
			// in the output as a placeholder.
			timeStampFormatManually = new SimpleDateFormat(timeStampFormatAutomatically.toPattern().replace("ss", "ss'.000000'"));
			timeStampFormatAutomatically = new SimpleDateFormat(timeStampFormatAutomatically.toPattern().replace("ss", "ss.SSSSSS"));
		}
	}

	public String format(Timestamp timestamp) {

		String out = "";
		if (timeStampFormatAutomatically != null) {

			// Timestamp.toString drops trailing zeros of the fraction, e.g. 123000000 nanos gives
			// "123".
			String tmpValue = timestamp.toString();
			int tmpPos = tmpValue.lastIndexOf('.');
			if (tmpPos > 0) {
				tmpValue = tmpValue.substring(tmpPos + 1);
				if (Integer.valueOf(tmpValue) != 0) {
					out = timeStampFormatManually.format(timestamp);
					if (trailingZeros){
						String seconds = ".000000";
						// Overwrites the first digits of ".000000", e.g. "123" gives ".123000", so
						// six fraction digits are kept.
						String cut = seconds.replace(seconds.substring(0, tmpValue.length() + 1), "." + tmpValue);
						out = out.replaceFirst(seconds, cut);
					} else {
						// Without trailing zeros only the digits shown by toString remain, e.g.
						// ".123".
						out = out.replaceFirst(".000000", "." + tmpValue);
					}
				} else if (trailingZeros){
					// A zero fraction prints ".000000" with trailing zeros, or ".0" without them.
					out = timeStampFormatManually.format(timestamp);
				} else {
					out = timeStampFormatManuallyZero.format(timestamp);
				} 
			} else {
				out = timeStampFormatAutomatically.format(timestamp);
			}
		} else {
			out = timeStampFormatWithoutMicroSecs.format(timestamp);
		}		
		return out;
	}
}
