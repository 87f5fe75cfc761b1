/*
 * Converts between WebDate and java.util.Date by passing the long date representation through
 * unchanged in both directions.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebDate;

import java.util.Date;

public final class DateAdapter {

	private DateAdapter() {
	}

	public static Date adaptWebType(WebDate pWebDate) {
		Ensure.argumentNotNull(pWebDate);

		// The long is taken as Date's milliseconds since the epoch, which matches what adaptUiType
		// stores from getTime, so a round trip keeps the same instant.
		long webDateLong = pWebDate.getDateRepresentation();
		Date date = new Date(webDateLong);

		return date;
	}

	public static WebDate adaptUiType(Date pDate) {
		Ensure.argumentNotNull(pDate);

		long dateLong = pDate.getTime();

		WebDate webDate = new WebDate();
		webDate.setDateRepresentation(dateLong);

		return webDate;
	}

}
