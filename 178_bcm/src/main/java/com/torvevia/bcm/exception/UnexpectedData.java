package com.torvevia.bcm.exception;

/**
 * The data handed in cannot be processed: invalid encoded text, a damaged or unsupported package,
 * parameters that do not parse, or an integrity check that fails (for example a wrong key).
 */
public class UnexpectedData extends BCMException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what is wrong with the data
	 * @param cause the underlying failure, or null
	 */
	public UnexpectedData(String message, Throwable cause) {
		super(message, cause);
	}
}
