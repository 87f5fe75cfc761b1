/*
 * Checked exception for XML processing failures; it carries either a message, a message with a
 * cause, or only a cause.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml;

/**
 * Exception thrown when XML processing error occurs
 */
public class XMLProcessingException extends Exception {
	
	private static final long serialVersionUID = 6062175685344054541L;
	
	public XMLProcessingException(String message){
		super(message);
	}
	
	public XMLProcessingException(String message, Exception e) {
		super(message, e);
	}
	
	public XMLProcessingException(Throwable cause) {
		super(cause);
	}

}
