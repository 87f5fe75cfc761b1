package com.sap.ndb.studio.bi.datapreview.handler;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class TimestampWithMicrosecondsFormatter {

	/** contains time information with a fixed ".000000" placeholder after the seconds */
	private SimpleDateFormat timeStampFormatManually = null;
	/** contains time information with a fixed ".0" after the seconds */
	private SimpleDateFormat timeStampFormatManuallyZero = null;
	/** contains time information with six formatted fraction digits after the seconds */
	private SimpleDateFormat timeStampFormatAutomatically = null;
	/** contains standard time information */
	private DateFormat timeStampFormatWithoutMicroSecs = null;
	boolean trailingZeros;

	public TimestampWithMicrosecondsFormatter(boolean trailingZeros) {
		this(null, trailingZeros);
	}

	public TimestampWithMicrosecondsFormatter(DateFormat dateFormat, boolean trailingZeros) {
		this.timeStampFormatWithoutMicroSecs = dateFormat;
		this.trailingZeros = trailingZeros;
		if (this.timeStampFormatWithoutMicroSecs == null) {
			this.timeStampFormatWithoutMicroSecs = DateFormat.getDateTimeInstance();
		}

		// Only a SimpleDateFormat exposes its pattern. Any other DateFormat leaves the fraction
		// formats null, so format falls back to the plain formatter.
		if (this.timeStampFormatWithoutMicroSecs instanceof SimpleDateFormat) {
			this.timeStampFormatAutomatically = (SimpleDateFormat) this.timeStampFormatWithoutMicroSecs;
			// Quoting makes ".0" literal text after the seconds. If the pattern has no "ss", no
			// fraction is added.
			this.timeStampFormatManuallyZero = new SimpleDateFormat(this.timeStampFormatAutomatically.toPattern().replace(
					"ss", "ss'.0'")); //$NON-NLS-1$ //$NON-NLS-2$
			this.timeStampFormatManually = new SimpleDateFormat(this.timeStampFormatAutomatically.toPattern().replace(
					"ss", "ss'.000000'")); //$NON-NLS-1$ //$NON-NLS-2$
			// This reassignment must come last, because the two lines above still read the
			// original pattern through this field.
			this.timeStampFormatAutomatically = new SimpleDateFormat(this.timeStampFormatAutomatically.toPattern()
					.replace("ss", "ss.SSSSSS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * 
	 * @param timestamp
	 * @return created string
	 */
	public String format(Timestamp timestamp) {
		String out = ""; //$NON-NLS-1$
		if (this.timeStampFormatAutomatically != null) {
			String tmpValue = timestamp.toString();
			// Timestamp.toString gives the trimmed nanosecond fraction after the last '.', such as
			// "5" for half a second, or "0" when it is zero.
			int tmpPos = tmpValue.lastIndexOf('.');
			if (tmpPos > 0) {
				tmpValue = tmpValue.substring(tmpPos + 1);
				// non-zero fraction: put the fraction digits in place of the ".000000" placeholder
				if (Integer.valueOf(tmpValue).intValue() != 0) {
					out = this.timeStampFormatManually.format(timestamp);
					if (this.trailingZeros) {
						// With trailing zeros, "5" replaces ".0" in ".000000", giving ".500000".
						out = out.replaceFirst(".000000", ".000000".replace(".000000".substring(0, tmpValue.length() + 1), "." + tmpValue)); //$NON-NLS-1$ //$NON-NLS-2$
					} else {
						out = out.replaceFirst(".000000", "." + tmpValue); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					if (this.trailingZeros) {
						out = this.timeStampFormatManually.format(timestamp);
					} else {
						out = this.timeStampFormatManuallyZero.format(timestamp);
					}
				}
			} else {
				out = this.timeStampFormatAutomatically.format(timestamp);
			}
		} else {
			out = this.timeStampFormatWithoutMicroSecs.format(timestamp);
		}
		return out;
	}
}
