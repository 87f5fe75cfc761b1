package com.sap.ndb.studio.admin.mergedtrace.editor.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.osgi.util.NLS;

/**
 * This class models a Time Range, which contains a pair of timestamps representing
 * a start and end date for data filtering purposes.
 */
public class TimeRangeFilter extends MergedTraceFilter {

	Date startDate;
	Date endDate;
	
	public TimeRangeFilter(String iD) {
		super(iD);
	}

	public String toString() {
		if ( isFilterInitial() ) return ""; //$NON-NLS-1$

		// Both bounds are inclusive. They are formatted to whole seconds in the default time zone,
		// so milliseconds are dropped.
		SimpleDateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		return NLS.bind(
				"({0} >= ''{1}'' AND {0} <= ''{2}'')", //$NON-NLS-1$
				new Object[] { iD, sqlDateFormat.format(startDate), sqlDateFormat.format(endDate) }
				);	
	}
	
	private boolean isFilterInitial() {
		// The filter only applies when both timestamps are set.
		if ((startDate == null) || (endDate == null)) {
			return true;
		}
		return false;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartTimestamp(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndTimestamp(Date endDate) {
		this.endDate = endDate;
	}
}
