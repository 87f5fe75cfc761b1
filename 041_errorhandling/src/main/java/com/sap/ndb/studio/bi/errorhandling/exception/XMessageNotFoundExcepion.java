package com.sap.ndb.studio.bi.errorhandling.exception;

/**
 * Exception which will be thrown If unable to get the XMessage from the
 * ErrorCode
 * 
 */
public class XMessageNotFoundExcepion extends Exception {

	/**
	 * No message constructor, so getMessage() returns null.
	 */
	private static final long serialVersionUID = -6189075371165394164L;
	

}
