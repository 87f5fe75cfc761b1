/*
 * Checked exception declared by readData; counting columns logs it and yields zero.
 */
package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class NoRecordsFoundException.
 */
public class NoRecordsFoundException extends Exception {
	
	private static final long serialVersionUID = 8917271382041405321L;
}
