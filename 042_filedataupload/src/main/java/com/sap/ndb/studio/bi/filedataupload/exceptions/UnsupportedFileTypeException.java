/*
 * Checked exception adding nothing to Exception beyond a fixed serialization identifier.
 */
package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class UnsupportedFileTypeException.
 */
public class UnsupportedFileTypeException extends Exception {
	
	private static final long serialVersionUID = -1925370624011121809L;

}
