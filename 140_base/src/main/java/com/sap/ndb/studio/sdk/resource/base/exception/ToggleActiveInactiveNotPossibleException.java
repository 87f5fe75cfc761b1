package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

/**
 * Exception is thrown if toggle active/inactive is not possible.
 *
 */
public class ToggleActiveInactiveNotPossibleException extends InformationModelException {
	/**
	 * Only the implicit no-argument constructor exists, so no message or cause is carried.
	 */
	private static final long serialVersionUID = 6670275301020172448L;

}
