/*
 * Supplies icons, display text and typed values for the alert-check table. Each method maps a
 * column, either from the viewer's column description ID or from the given id, to an
 * ALERT_CHECK_COLUMNS constant and switches on it to read AlertCheck properties. Priority is shown
 * only as an icon chosen from the numeric rating. getColumnValue returns typed objects such as
 * timestamps and numbers, while getColumnText formats the same data as strings.
 */
package com.sap.ndb.studio.admin.alert.provider;

import com.sap.ndb.studio.admin.alert.model.AlertCheck;
import com.sap.ndb.studio.admin.alert.ui.AlertSection.ALERT_CHECK_COLUMNS;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.DateFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public  class StatisticInfoLabelProvider extends ExtendedViewerLabelProvider {


	public StatisticInfoLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// A pending placeholder gets the pending icon in column 0 and nothing else, before any
		// column lookup.
		if (element instanceof PendingUpdateAdapter) {
			if (columnIndex == 0) {
				return Images.IMAGES_OBJ16.PENDING.image();
			}
			return null;
		}

		// valueOf throws IllegalArgumentException if the column ID names no constant. This lookup
		// runs for every non-pending element, even elements that are not AlertCheck.
		ALERT_CHECK_COLUMNS alertColumn = ALERT_CHECK_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
		if (element instanceof AlertCheck) {
			switch (alertColumn) {
			case ALERT_PRIORITY:
				AlertCheck alert = (AlertCheck)element;
				// A rating of 0, or any rating outside 1 to 4, shows no icon. Ratings 1 to 4 map
				// to the info, low, medium and high icons.
				if (alert.getAlertRating() == 0) return null;
				switch (alert.getAlertRating()){
				case 1: return Images.IMAGES_OBJ16.INFO.image();
				case 2: return Images.IMAGES_OBJ16.LOW_PRIORITY.image();
				case 3:	return Images.IMAGES_OBJ16.MEDIUM_PRIO.image();
				case 4:	return Images.IMAGES_OBJ16.HIGH_PRIORITY.image();
				}
				break;
			}
		}
		return null;
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		if (element instanceof AlertCheck) {
			AlertCheck alert = (AlertCheck)element;
			ALERT_CHECK_COLUMNS checkColumn = ALERT_CHECK_COLUMNS.valueOf(id);
			switch (checkColumn) {
				case ALERT_ID:
					// Returns the ID as an Integer rather than the string that getColumnText
					// shows.
					return Integer.valueOf(alert.getAlertID());
				case CHECK_NAME:
					return alert.getAlertName();
				case ALERT_PRIORITY:
					return alert.getAlertRating();
				case LAST_RUN:
					return alert.getTimeStamp();
				case ON_SCHEDULE:
					// A null flag (interval 0) becomes a single space, and true or false becomes
					// the localized yes or no text.
					return alert.isOK() == null ? " " : alert.isOK()? Messages.YES_XTXT : Messages.NO_XTXT; //$NON-NLS-1$
				case NEXT_RUN:
					return alert.getNextTimeStamp();
				case DESCRIPTION:
					return alert.getDescription();
				case USER_ACTION:
					return alert.getUserAction();
				case INTERVAL:
					return alert.getInterval();
			}
		}
		// Elements that are not AlertCheck, and any column not listed in the switch, defer to the
		// superclass.
		return super.getColumnValue(element, id);
	}



	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof AlertCheck) {
			ALERT_CHECK_COLUMNS alertColumn = ALERT_CHECK_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			AlertCheck alert = (AlertCheck)element;
			switch(alertColumn){
			case ALERT_ID:
				return alert.getAlertID();
			case CHECK_NAME:
				return alert.getAlertName();
			case ALERT_PRIORITY:
				// Priority has no text, because getColumnImage shows it as an icon.
				return null;
			case LAST_RUN:
				// A missing timestamp shows "<not available>". Otherwise the default date-time
				// style of the default locale is used.
				return alert.getTimeStamp() != null ? DateFormat.getDateTimeInstance().format(alert.getTimeStamp()) : "<not available>";
			case ON_SCHEDULE:
				return alert.isOK() == null ? " " : alert.isOK()? Messages.YES_XTXT : Messages.NO_XTXT; //$NON-NLS-1$
			case NEXT_RUN:
				return alert.getNextTimeStamp() != null ? DateFormat.getDateTimeInstance().format(alert.getNextTimeStamp()) : "<not available>";
			case DESCRIPTION:
				return alert.getDescription();
			case USER_ACTION:
				return alert.getUserAction();
			case INTERVAL:
				return String.valueOf(alert.getInterval());
			}
		}
		// Elements that are not AlertCheck, including pending placeholders, get no text.
		return null;
	}
}
