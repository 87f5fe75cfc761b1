/*
 * Describes an alert that carries a severity rating, a parent and child alerts, the connection it
 * is active for, a timestamp and several text fields filled in through setters. The nested rating
 * enum turns each severity into a localized label and an icon, and a filter enum offers current or
 * all alerts.
 */
package com.sap.ndb.studio.admin.alert.model;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;

import java.sql.Connection;
import java.util.Date;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;

public interface IAlert {

	public enum ALERT_FILTER {
		CURRENT, ALL
	}

	/** defines all possible severity levels for an alert */

	public enum ALERT_RATING {
		/**
		 * BLANK has no case in either switch, so it falls to the default branches: an empty label
		 * and a null image.
		 */
		BLANK,
		RATINGSKIP,
		WARNING_LOW,
		WARNING,
		HIGH_WARNING,
		RATINGERROR;
		
		public String getLabel() {
			switch (this) {
			// RATINGSKIP is labeled and drawn as information, while the next four constants map to
			// the low, medium, high and error priority texts.
			case RATINGSKIP:
				return Messages.AlertRating_RATING_INFORMATION_XFLD;
			case WARNING_LOW:
				return Messages.AlertRating_RATING_PRIO_LOW_XFLD;
			case WARNING:
				return Messages.AlertRating_RATING_PRIO_MEDIUM_XFLD;
			case HIGH_WARNING:
				return Messages.AlertRating_RATING_PRIO_HIGH_XFLD;
			case RATINGERROR:
				return Messages.AlertRating_RATING_PRIO_ERROR_XFLD;
			default:
				return ""; //$NON-NLS-1$
			}
		}
		
		/**
		 * Callers must allow for the null returned for BLANK.
		 */
		public Image getImage() {
			switch (this) {
			case RATINGSKIP:
				return Images.IMAGES_OBJ16.INFO.image();
			case WARNING_LOW:
				return Images.IMAGES_OBJ16.LOW_PRIORITY.image();
			case WARNING:
				return Images.IMAGES_OBJ16.MEDIUM_PRIO.image();
			case HIGH_WARNING:
				return Images.IMAGES_OBJ16.HIGH_PRIORITY.image();
			case RATINGERROR:
				return Images.IMAGES_OBJ16.ERROR.image();
			default:
				return null;
			}
		}

	}

	public ALERT_RATING getRating();

	public IAlert getParent();

	/**
	 * Paired with getParent, this lets alerts nest below other alerts.
	 */
	public Vector<IAlert> getChilds();

	/** get connection for which the alert is active */
	public Connection getConnection();

	/**
	 * Returns the alert name
	 * 
	 * @return String
	 */
	public String getLabel();

	public String getDetails();

	public Date getTimestamp();

	public void setDetails(String details);

	public void setRating(ALERT_RATING rating);

	public void setTimestamp(Date timestamp);

	public void setId(String id);
	
	public void setAlertInformationName(String name);

	public void setAlertInformationDescription(String descr);

	public void setAlertUserAction(String useraction);
	
	public String getId();

	public String getAlertInformationDescription();

	public String getAlertInformationName();

	public String getAlertUserAction();

}
