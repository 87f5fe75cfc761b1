package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * Base of every failure of the download of updates: the download classes of the ex package name
 * the kind of failure (connection, authorization, write, size, interruption...), and the download
 * behaviour decides from it whether to repeat, skip or give up.
 */
public class DownloadException extends Exception {

	private static final long serialVersionUID = 2486610290461312412L;

	/**
	 * @param message
	 *            the text shown to the user
	 */
	public DownloadException(String message) {
		super(message);
	}

	/**
	 * @param message
	 *            the text shown to the user
	 * @param cause
	 *            the underlying failure
	 */
	public DownloadException(String message, Throwable cause) {
		super(message, cause);
	}
}
