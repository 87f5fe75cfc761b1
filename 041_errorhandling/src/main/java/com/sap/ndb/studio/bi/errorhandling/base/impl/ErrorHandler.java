/*
 * Package-private bridge between ErrorManagerImpl and the contribution handlers: message text is
 * mapped to error codes through ErrorMappingContributionsHandler, and codes are resolved to
 * XMessage objects through ErrorDetailContributionsHandler, both reached via getInstance.
 */
package com.sap.ndb.studio.bi.errorhandling.base.impl;

import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.errorhandling.extension.ErrorDetailContributionsHandler;
import com.sap.ndb.studio.bi.errorhandling.extension.ErrorMappingContributionsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Controller class to access getErrorCodes and getXMessages provider from extension point
 * 
 */
class ErrorHandler {

	public List<String> getErrorCodes(String message) throws ErrorCodeNotFoundException{

		return ErrorMappingContributionsHandler.getInstance().getErrorCodes(message);

	}

	public List<XMessage> getXMessages(List<String> errorcode) throws XMessageNotFoundExcepion{

		return ErrorDetailContributionsHandler.getInstance().getXMessageFromProvider(errorcode);
	}
	
	/**
	 * Convenience overload that wraps a single code in a one-element list.
	 */
	public List<XMessage> getXMessages(String errorcode) throws XMessageNotFoundExcepion{
		List<String> errorcodes = new ArrayList<String>();
		errorcodes.add(errorcode);
		return ErrorDetailContributionsHandler.getInstance().getXMessageFromProvider(errorcodes);
	}
	
	/**
	 * An error code takes precedence: when given, the system message is only attached to the
	 * results and is not mapped; otherwise the message is first mapped to codes. Each returned
	 * message gets the exception and system message set when they are non-null, overwriting its
	 * own. If both inputs are null, or lookup yields an empty list, XMessageNotFoundExcepion is
	 * thrown.
	 */
	public List<XMessage> getXMessages(String errorcode , String system_message , Exception exception) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		List<XMessage> messages = null;
		
		if(errorcode != null){
			messages = getXMessages(errorcode);
			for (XMessage message : messages){
				if(exception != null){
					message.setException(exception);
				}
				if(system_message != null){
					message.setErrorMessage(system_message);
				}
			}
		}else if(system_message != null){
			List<String> errorcodes = getErrorCodes(system_message);
			messages = getXMessages(errorcodes);
			for (XMessage message : messages){
				if(exception != null){
					message.setException(exception);
				}
				if(system_message != null){
					message.setErrorMessage(system_message);
				}
			}
		}
		if(messages != null && messages.size() > 0){
			return messages;
		}else{
			throw new XMessageNotFoundExcepion();
		}
		
	}

}
