package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * Exception thrown in case a configuration file could not be read for any
 * reason.
 */
public class ConfigurationException extends Exception {

	/**
	 * Fixed serialization id for this exception type.
	 */
	private static final long serialVersionUID = 1808931601463407249L;

	/**
	 * Keeps the underlying cause for callers to inspect.
	 */
	protected ConfigurationException(final String messageText, final Throwable cause) {
		super(messageText, cause);
	}

	/**
	 * Used when there is no underlying exception to attach.
	 */
	protected ConfigurationException(final String messageText) {
		super(messageText);
	}

}
