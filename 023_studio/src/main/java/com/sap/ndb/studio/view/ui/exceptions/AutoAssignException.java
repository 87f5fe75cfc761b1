package com.sap.ndb.studio.view.ui.exceptions;

/**
 * Checked exception that carries two texts: the standard exception message and a separate detail
 * message for the user. The default constructor leaves both null.
 */
public class AutoAssignException extends Exception {

	/**
	 * The unique ID for serialization.
	 */
	private static final long serialVersionUID = -1867961761459723185L;

	/**
	 * The message to be shown to the user.
	 */
	private String detailMessage;

	/**
	 * Default constructor.
	 */
	public AutoAssignException() {
	}

	/**
	 * Constructor
	 * 
	 * @param exceptionMessage the message caused the exception
	 * @param detailMessage the detailed message to be shown to the user
	 */
	public AutoAssignException(String exceptionMessage, String detailMessage) {
		super(exceptionMessage);
		setDetailMessage(detailMessage);
	}

	/**
	 * @return the message to be shown to the user
	 */
	public String getDetailMessage() {
		return detailMessage;
	}

	/**
	 * Sets the message to be shown to the user.
	 * 
	 * @param detailMessage the message to be shown to the user
	 */
	private void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}
}
