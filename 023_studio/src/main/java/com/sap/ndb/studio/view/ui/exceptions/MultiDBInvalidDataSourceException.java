package com.sap.ndb.studio.view.ui.exceptions;

/**
 * The MultiDBInvalidDataSourceException class is the custom exception 
 * that carries a detail message to be shown to the user.
 */
public class MultiDBInvalidDataSourceException extends Exception {

	/**
	 * The unique ID for serialization.
	 */
	private static final long serialVersionUID = -3016355481306388269L;

	/**
	 * The message to be shown to the user.
	 */
	private String detailMessage;

	/**
	 * Default constructor.
	 */
	public MultiDBInvalidDataSourceException() {
	}

	/**
	 * Constructor
	 * 
	 * @param exceptionMessage the message caused the exception
	 * @param detailMessage the detailed message to be shown to the user
	 */
	public MultiDBInvalidDataSourceException(String exceptionMessage,String detailMessage) {
		// The detail message is kept apart from getMessage(). Code that shows text to the user
		// must read getDetailMessage(), which stays null after the default constructor.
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
