package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

/**
 * Failure while detecting the installed system and the updates available for it.
 */
public class DetectionException extends Exception {

	private static final long serialVersionUID = -3390545472113717270L;

	/**
	 * @param message
	 *            the text shown to the user
	 */
	public DetectionException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 *            the underlying failure, whose text becomes this exception's text
	 */
	public DetectionException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 *            the text shown to the user
	 * @param cause
	 *            the underlying failure
	 */
	public DetectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
