package com.sap.ndb.studio.backup.wizards.recovery;

/**
 * Exception for errors which occurred during the output of the recovery strategy
 */

public class StrategyOutputException extends Exception {

	private static final long serialVersionUID = -3990049508009724880L;

	/**
	 * The first constructor keeps the exception as the cause; the second carries only a message.
	 */
	public StrategyOutputException(Exception e) {
		super(e);
	}

	public StrategyOutputException(String msg) {
		super(msg);
	}

}
