package com.sap.ndb.studio.backup.util;

import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Utility Class for everything related to times and time zones
 */
public class TimeUtil {

	/**
	 * @return the default time zone as TimeZone object
	 */
	@SuppressWarnings("nls")
	public static TimeZone getDefaultTimeZone() {
		TimeZone defTimeZone = TimeZone.getDefault();

		if (null != defTimeZone) {
			Pattern pattern = Pattern
					.compile("(GMT|UTC)(\\+|\\-)[0-9]{2}");
			// The display name is tested, not the ID, so a zone shown as GMT+02:00 counts as an
			// offset name.
			boolean idContainsOffset = pattern.matcher(
					defTimeZone.getDisplayName()).find();

			if (!idContainsOffset) {
				return defTimeZone;
			}
			// Names with offsets (GMT-02...) are avoided: pick the first zone
			// with a matching offset whose name contains no offset
			int offset = defTimeZone.getRawOffset();
			String[] ids = TimeZone.getAvailableIDs();
			for (String id : ids) {
				// Only the raw offset is compared, so the chosen zone's daylight saving rules may
				// differ from the default's.
				if (TimeZone.getTimeZone(id).getRawOffset() == offset
						&& TimeZone.getTimeZone(id) != null
						&& !pattern.matcher(
								TimeZone.getTimeZone(id).getDisplayName())
								.find()) {
					return TimeZone.getTimeZone(id);
				}

			}
			return defTimeZone;
		} else if (null != TimeZone.getTimeZone("UTC")) { //$NON-NLS-1$
			defTimeZone = TimeZone.getTimeZone("UTC"); //$NON-NLS-1$
		} else {
			defTimeZone = TimeZone.getTimeZone("GMT"); //$NON-NLS-1$
		}
		return defTimeZone;
	}

}
