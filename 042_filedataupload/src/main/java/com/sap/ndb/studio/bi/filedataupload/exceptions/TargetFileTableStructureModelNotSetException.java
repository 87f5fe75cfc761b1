/*
 * Checked exception with no state of its own, only the serial version identifier.
 */
package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class TargetFileTableStructureModelNotSetException.
 */
public class TargetFileTableStructureModelNotSetException extends Exception {
	
	private static final long serialVersionUID = 8009771436768592538L;

}
