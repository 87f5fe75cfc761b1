/*
 * Checked exception that the wrapper layer throws, either with a text message or wrapping a
 * library exception.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

public class JCoException extends Exception {

	private static final long serialVersionUID = 8048927942755819593L;
	
	public JCoException(String message) {
		super(message);
	}

	public JCoException(Throwable cause) {
		super(cause);
	}

}
