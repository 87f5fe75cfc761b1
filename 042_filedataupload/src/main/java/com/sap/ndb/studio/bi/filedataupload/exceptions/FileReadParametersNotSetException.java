/*
 * Checked exception; the column count becomes zero when readData throws it.
 */
package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class FileReadParametersNotSetException.
 */
public class FileReadParametersNotSetException extends Exception {

	private static final long serialVersionUID = 3343282361730347122L;

}
