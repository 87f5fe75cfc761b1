package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class InvalidTargetColumnInformationDataException.
 */
public class InvalidTargetColumnInformationDataException extends Exception{
	
	/**
	 * Instantiates a new invalid target column information data exception.
	 */
	public InvalidTargetColumnInformationDataException() {
		// No message is set, so getMessage() returns null for this exception.
		super();
	}
	private static final long serialVersionUID = 4410024051610911987L;
	
}
