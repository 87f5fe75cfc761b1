package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class FileMappingNotSetException.
 */
public class FileMappingNotSetException extends Exception {

	/**
	 * Instantiates a new file mapping not set exception.
	 */
	public FileMappingNotSetException() {
		// No message is set, so getMessage() returns null when this is logged.
		super();
	}

	private static final long serialVersionUID = -4188521822344580252L;

}
