/*
 * Information-model exception signalling that a requested historical version does not exist, with
 * no message or cause.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

public class HistoricalVersionNotExistsException extends
		InformationModelException {
	
	private static final long serialVersionUID = 1L;

	public HistoricalVersionNotExistsException() {	}
	
}
