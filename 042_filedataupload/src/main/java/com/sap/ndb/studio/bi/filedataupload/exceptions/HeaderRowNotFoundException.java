/*
 * Checked exception carrying no message or state beyond what Exception provides.
 */
package com.sap.ndb.studio.bi.filedataupload.exceptions;

/**
 * The Class HeaderRowNotFoundException.
 */
public class HeaderRowNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

}
