/*
 * Formats a Calendar value as a localized long date with medium time and shows no icon; getText
 * casts its argument to Calendar.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.core.internal.util.ThreadSafeDateFormat;

import java.text.DateFormat;
import java.util.Calendar;

import org.eclipse.emf.edit.provider.IItemLabelProvider;

public class CalendarPropertyItemLabelProvider implements IItemLabelProvider {

	private final java.text.DateFormat formatter = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.MEDIUM);
	
	public String getText(Object object) {
		Calendar calendar = (Calendar) object;
		// DateFormat is not thread-safe, so the shared formatter is used through
		// ThreadSafeDateFormat.
		return ThreadSafeDateFormat.format(formatter, calendar.getTime());
	}
	
	public Object getImage(Object object) {
		return null;
	}

}
