/* Stand-in for the com.sap.ui SWT controls library: formatting of time zone offsets. */
package com.sap.ui.controls.swt.basic.popups;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Formats the offset of a time zone from GMT.
 */
public final class TimeZoneHelper {

	private TimeZoneHelper() {
	}

	/**
	 * Formats the offset that a time zone has from GMT at the moment of a calendar (daylight saving
	 * time included), such as "GMT+01:00", "GMT-05:30" or "GMT+00:00".
	 *
	 * @param calendar the moment; null for now
	 * @param timeZone the time zone; null for the default one
	 * @return the formatted offset
	 */
	public static String formatGMT(Calendar calendar, TimeZone timeZone) {
		TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
		long time = calendar != null ? calendar.getTimeInMillis() : System.currentTimeMillis();
		int offsetMinutes = zone.getOffset(time) / 60000;
		char sign = offsetMinutes < 0 ? '-' : '+';
		offsetMinutes = Math.abs(offsetMinutes);
		return String.format("GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60); //$NON-NLS-1$
	}
}
