package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.Date;

/**
 * This interface represents a result of a check performed on an object
 *
 */
public interface ICheckResult extends IStatusMessage {

	/**
	 * This enum defines available severity levels.
	 *
	 */
	public enum Severity {
		/**
		 * getValue returns these fixed numbers, 0 for CR_SV_INVALID up to 4 for CR_SV_SUMMARY.
		 * They happen to equal ordinal(). Reordering the constants would change ordinal() but not
		 * getValue().
		 */
		CR_SV_INVALID(0), /*!< Invalid severity */
		CR_SV_DEBUG(1), /*!< Debug information */
		CR_SV_WARNING(2), /*!< Warning */
		CR_SV_ERROR(3), /*!< Error */
		CR_SV_SUMMARY(4);

		private int val = 0;

		Severity(int val) {
			this.val = val;
		}

		public int getValue() {
			return val;
		}
	}

	/**
	 * Returns the location of the check result information
	 * 
	 * @return location of the check result information
	 */
	public String getLocation();

	/**
	 * Returns the severity of the check result information
	 * 
	 * @return severity of the check result information
	 */
	public Severity getSeverity();

	/**
	 * Returns the time stamp of when the check result information was created
	 * 
	 * @return time stamp of when the check result information was created
	 */
	public Date getTimeStamp();

	/**
	 * Returns the relative file URI to the check result
	 * 
	 * @return relative file URI to the check result
	 */
	public URI getRelativeFileURI();

	/**
	 * Returns the error message of the check result
	 * 
	 * @return error message of the check result
	 */
	public String getErrorMessage();
}
