package com.sap.ndb.studio.common.text;

import java.text.NumberFormat;

public class ValueFormatter {

	/**
	 * @param bytes value in bytes
	 * @return String with converted memory value
	 */
	public static String convertBytesToMB(long bytes) {
		return convertBytes(bytes, 1024 * 1024);
	}

	/**
	 * @param bytes  value in bytes
	 * @return String with converted memory value
	 */
	public static String convertBytesToKB(long bytes) {
		return convertBytes(bytes, 1024);
	}

	private static String convertBytes(long bytes, long divisor) {

		// Positive values below one unit give "< 1", while 0 and negative values are formatted.
		// 1536 bytes in KB rounds 1.5 up, giving "2".
		if (bytes > 0 && bytes / divisor == 0) {
			return "< 1";
		}

		bytes = Math.round((1.0 * bytes) / divisor); // round to nearest

		// format according to the current locale
		return NumberFormat.getInstance().format(bytes);
	}
}
