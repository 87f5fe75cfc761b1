package com.sap.ndb.studio.bi.errorhandling.exception;

/**
 * NLSMissingException which will be thrown when mandatory NLS entries are not provided.
 * 
 * 
 */
public class NLSMissingException extends Exception{

	private static final long serialVersionUID = 1L;
	
	public NLSMissingException(String field, Class<?> clazz){
		// For example, "NLS missing message: TITLE in: class a.B"; a null clazz prints "null".
		super("NLS missing message: "+field+" in: "+clazz);
	}

}
