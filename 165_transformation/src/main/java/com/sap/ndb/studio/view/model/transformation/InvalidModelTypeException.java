package com.sap.ndb.studio.view.model.transformation;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * @brief Exception class for the case when an invalid model type is given for a transformation
 */
public class InvalidModelTypeException extends Exception {

	private static final long serialVersionUID = 2246143960011717477L;
	/**
	 * Optional detail. It stays null after the no-argument constructor, so getStatusMessage may
	 * return null.
	 */
	private IStatusMessage status;

	public InvalidModelTypeException() {
		
	}
	
	public InvalidModelTypeException(IStatusMessage message)
	{
		this();
		status = message;
	}
	
	public IStatusMessage getStatusMessage()
	{
		return this.status;
	}
}
