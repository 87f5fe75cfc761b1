package com.sap.ndb.studio.bi.sdk.exception;

/**
 * Runtime exception thrown by the SDK.
 *
 */
public class SDKRuntimeException extends RuntimeException {

	/** It is for serialization and de-serialization. */
	private static final long serialVersionUID = 5768438937757323411L;

    /** Constructor1 */
	public SDKRuntimeException(){
		
	}

    /** Constructor2 */
	public SDKRuntimeException(String msg){
		super(msg);
	}

    /** Constructor3 */
	public SDKRuntimeException(Throwable t){
		// The message is the cause's toString(), or null when the cause is null.
		super(t);
	}
}
