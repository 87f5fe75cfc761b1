package com.sap.ndb.studio.sdk.base.exceptions;

/**
 * Checked exception. It can keep both a message and the underlying cause.
 */
public class SchemaMappingException extends Exception {

	private static final long serialVersionUID = 5919754496652448200L;
	
	  /** Creates a new instance of SchemaMappingException */
	  public SchemaMappingException() {
	      super();
	  }
	  /** Creates a new instance of SchemaMappingException with a given message. */
	  public SchemaMappingException(String msg) {
	      super(msg);
	  }
	  public SchemaMappingException(Throwable t)
	  {
	     super(t);
	  }
	  /**
	   * Keeps the text and the original failure together for the caller.
	   */
	  public SchemaMappingException(String message, Throwable cause) {
		  super( message, cause );
	  }


}
