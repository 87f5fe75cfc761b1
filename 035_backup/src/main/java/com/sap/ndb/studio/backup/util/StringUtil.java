/*
 * Formats byte counts with binary units, parses sized numbers back into bytes, turns durations and
 * dates into text, and escapes strings for shell or SQL use. Size formatting picks a unit from the
 * base-1024 logarithm of the count and leaves the division and rounding to
 * SIZE_UNIT.getByteString. The getBytes methods go the other way and multiply by the unit's power
 * of 1024. No state is kept.
 */
package com.sap.ndb.studio.backup.util;

import com.sap.ndb.studio.admin.model.system.OS;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public class StringUtil {

	public enum ERRORS {
		E449("Kilobyte"),
		E111002("Log backup not found"),
		E111003("Log backup not found"),
		E111005("Log backup not found");

		public String getShortUnit() {
			return this.name();
		}
		private String message;

		private ERRORS(String longDesction) {
			this.message = longDesction;
		}

		public String getLongDesction() {
			return message;
		}
		
	}
	
	public enum SIZE_UNIT {
		KB("Kilobyte"), MB("Megabyte"), GB("Gigabyte"), TB("Terabyte"), PB(
				"Petabyte"), EB("Exabyte");

		public String getShortUnit() {
			return this.name();
		}
		private String longDesction;

		private SIZE_UNIT(String longDesction) {
			this.longDesction = longDesction;
		}

		public String getLongDesction() {
			return longDesction;
		}

		public int getExponent() {
			return this.ordinal() + 1;
		}

		public String getByteString(BigInteger bytes, boolean shortFormat) {
			// Adding diff cancels the log-based exp, so the divider is always 1024 raised to this
			// unit's exponent, which is its ordinal plus one. For example, 1536 bytes as KB is
			// 1536 / 1024 = 1.5, printed as 1.50 KB. A power-of-two divider keeps the exact
			// BigDecimal division terminating.
			int exp = (int) (Math.log(bytes.doubleValue()) / Math.log(1024.0));
			int diff = getExponent() - exp;
			exp += diff;
			BigDecimal divider = BigDecimal.valueOf((long) Math.pow(1024.0,
					exp));
			BigDecimal val = new BigDecimal(bytes.toString()).divide(divider);
			String point = "2";
			// Below 0.01 of the unit, four decimals are used so the value does not print as 0.00.
			if (val.compareTo(new BigDecimal("0.01")) < 0)
				point = "4";
			return String.format("%." + point + "f %s", val, shortFormat ? name(): longDesction);
		}
	}

	public enum TIME_UNIT {
		M("minutes"), H("hours");
		public String getShortUnit() {
			return this.name();
		}

		private String longDesction;

		private TIME_UNIT(String longDesction) {
			this.longDesction = longDesction;
		}

		public String getLongDesction() {
			return longDesction;
		}

	}

	public static String format(double bytes, boolean shortFormat) {
		return format(BigInteger.valueOf((long) bytes), shortFormat);
	}

	public static String format(BigInteger bytes, boolean shortFormat) {
		BigInteger unit = new BigInteger("1024");
		if (bytes.compareTo(unit)==-1)
			return bytes + (shortFormat ? " B" : " BYTES");
		return format(SIZE_UNIT.KB, SIZE_UNIT.EB, bytes, shortFormat);
	}

	public static String format(SIZE_UNIT minUnit, SIZE_UNIT maxUnit,
			BigInteger bytes, boolean shortFormat) {
		BigInteger unit = new BigInteger("1024");
		if (bytes.compareTo(unit)==-1)
			return  bytes + (shortFormat ? " B" : " BYTES");
		// For 5,000,000 bytes exp is 2, so values()[1], which is MB, is chosen and the text is
		// 4.77 MB.
		int exp = (int) (Math.log(bytes.doubleValue()) / Math.log(unit.doubleValue()));
		// Counts beyond maxUnit stay in maxUnit, however large the number gets.
		if (exp > maxUnit.getExponent())
			return maxUnit.getByteString(bytes, shortFormat);
		if (exp > SIZE_UNIT.values().length)
			return SIZE_UNIT.EB.getByteString(bytes, shortFormat);
		
		if (SIZE_UNIT.values()[exp - 1].ordinal()<minUnit.getExponent())
			return minUnit.getByteString(bytes, shortFormat);
		
		return SIZE_UNIT.values()[exp - 1].getByteString(bytes, shortFormat);
	}

	public static BigInteger getBytes(String unit, double bytes) {
		// A "b" in any case means bytes, truncated. Other units must match a SIZE_UNIT name
		// exactly or valueOf throws, so MB with 1.5 gives 1.5 × 1048576 = 1572864.
		if (unit.equalsIgnoreCase("b")) {
			return BigDecimal.valueOf(bytes).toBigInteger();
		}
		return BigDecimal
				.valueOf(
						(double) (bytes * Math.pow(1024.0, SIZE_UNIT
								.valueOf(unit).getExponent())))
				.toBigInteger();
	}

	/**
	 * unit indexes SIZE_UNIT from 0 for KB. A comma in the text becomes the decimal separator, so
	 * "1,5" with unit 0 returns 1536.
	 */
	public static BigInteger getBytes(int unit, String bytesString) throws ParseException {
		DecimalFormat nf = new DecimalFormat();
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
			if (bytesString.indexOf(',')>-1)
				symbols.setDecimalSeparator(',');
			else
				symbols.setDecimalSeparator('.');
		nf.setDecimalFormatSymbols(symbols);
		return getBytes(StringUtil.SIZE_UNIT.values()[unit].name(), nf.parse(bytesString).doubleValue());
	}

	public static String formatTime(long milliSeconds, boolean shortFormat) {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		cal.setTimeInMillis(milliSeconds);
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1);

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss,SSS"); //$NON-NLS-1$
		sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		String s = sdf.format(cal.getTime());

		return s;
	}

	public static String convertTimeToUserTimeZone(TimeZone source, Date date) {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTimeZone(source); 
		cal.setTime(date);
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		String s = df.format(cal.getTime());
		return s;
	}
	

	/**
	 * Steps TimeUnit down from max to min by ordinal, pads amounts under 10 with a zero and adds
	 * the unit's lowercase first letter. For example, 3,723,000 ms from HOURS to SECONDS gives
	 * "01h 02m 03s ". Smaller units are dropped once nothing is left, and a zero or negative
	 * duration returns "0 " plus min's letter.
	 */
	@SuppressWarnings("nls")
	public static String formatMillis(long duration, TimeUnit max, TimeUnit min) {
		StringBuilder res = new StringBuilder();
		long temp = 0;
		TimeUnit current = max;
		while (duration > 0) {
			temp = current.convert(duration, TimeUnit.MILLISECONDS);
			if (temp > 0) {
				duration -= current.toMillis(temp);
				char charAt = Character.toLowerCase(current.name()
						.charAt(0));
				if (temp<10)
					res.append(0);
				res.append(temp).append("").append(charAt);
				res.append(" ");
			} else {
				char charAt = Character.toLowerCase(current.name()
						.charAt(0));
				res.append(temp).append(temp).append(charAt);
				res.append(" ");
			}
			if (current == min)
				break;
			current = TimeUnit.values()[current.ordinal() - 1];
		}
		if (res.lastIndexOf(" ") < 0)
			return "0 "+Character.toLowerCase(min.name().charAt(0));
		return res.toString();

	}

	/**
	 * Outside Windows, single quotes and each whitespace character get a backslash in front; on
	 * Windows the string is wrapped in double quotes instead.
	 */
	public static String escape(String sql, OS os) {
		if (!os.equals(OS.WINDOWS)) {
			sql = sql.replace("'", "\\\'");
			return sql.replaceAll("\\s", Matcher.quoteReplacement("\\ "));
		}
		return "\"" + sql + "\"";
	}

	/**
	 * Implodes an array to a string
	 */
	public static String implodeArray(String[] inputArray, String glueString) {

		// An empty array gives an empty string; otherwise the glue goes only between elements.
		String implodedString = "";

		if (inputArray.length > 0) {
			StringBuilder sb = new StringBuilder();
			sb.append(inputArray[0]);

			for (int i = 1; i < inputArray.length; i++) {
				sb.append(glueString);
				sb.append(inputArray[i]);
			}

			implodedString = sb.toString();
		}

		return implodedString;
	}

	/**
	 * Null and empty input come back as is; otherwise the rest of the string is lowered, so
	 * "bACKUP" becomes "Backup".
	 */
	public static String firstToUpper(String string) {
		if (string == null) {
			return string;
		}
		int length = string.length();
		if (length == 0) {
			return string;
		}
		if (length == 1) {
			return string.toUpperCase();
		}
		return Character.toUpperCase(string.charAt(0)) + string.substring(1).toLowerCase();

	}

	/**
	 * Escapes single quotes within the SQL value 
	 */
	public static String escapeSingleQuotes(String sqlValue) {
		// O'Neil becomes O''Neil.
		return sqlValue.replace("'", "''");
	}
}
