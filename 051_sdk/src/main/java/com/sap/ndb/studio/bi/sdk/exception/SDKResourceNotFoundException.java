package com.sap.ndb.studio.bi.sdk.exception;

import com.sap.ndb.studio.bi.sdk.i18n.Messages;

/**
 * When the resource requested to reading is not found
 */
public class SDKResourceNotFoundException extends Exception {

	private static final long serialVersionUID = -1012636644994392407L;

	/**
	 * Constructor
	 */
	public SDKResourceNotFoundException() {
		// The text comes from the localized bundle and does not say which resource was requested.
		super(Messages.RESOURCE_NOT_FOUND_YMSG);
	}

	/**
	 * Constructor wrapping the underlying cause
	 * 
	 * @param cause
	 */
	public SDKResourceNotFoundException(Throwable cause) {
		// The message becomes the cause's toString(), not the localized not-found text.
		super(cause);
	}

}
