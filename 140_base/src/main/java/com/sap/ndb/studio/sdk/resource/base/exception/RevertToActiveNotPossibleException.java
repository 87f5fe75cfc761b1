package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

/**
 * Exception is thrown if revert to active version is not possible.
 *
 */
public class RevertToActiveNotPossibleException extends InformationModelException {
	private static final long serialVersionUID = -2779492376612014759L;

	/**
	 * Without a cause, only the exception type tells the caller why revert failed.
	 */
	public RevertToActiveNotPossibleException() {}

	public RevertToActiveNotPossibleException(Throwable cause) {
		super(cause);		
	}

}
