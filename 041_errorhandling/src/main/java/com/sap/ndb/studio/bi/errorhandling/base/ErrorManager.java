package com.sap.ndb.studio.bi.errorhandling.base;

import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

/**
 * Entry point for turning error codes or system message text into XMessage objects and showing
 * them in a dialog. In ErrorManagerImpl, codes are mapped from message text by mapping
 * contributions and details come from detail contributions. A failed lookup surfaces as
 * ErrorCodeNotFoundException or XMessageNotFoundExcepion. The Exception-only showErrorDialog
 * declares no ErrorCodeNotFoundException because it does no lookup.
 */
public interface ErrorManager {

	/*
	 * To get errorcode from string.
	 * 
	 * Returns a list of all mapped error codes
	 */
	public List<String> getErrorCode(String message) throws ErrorCodeNotFoundException;

	/*
	 * To get errorcode from status message.
	 * 
	 * Returns a list of all mapped error codes
	 */
	public List<String> getErrorCode(IStatusMessage statusMessage) throws ErrorCodeNotFoundException;

	/*
	 * To get xmessage object from error code
	 */

	public XMessage getErrorDetails(String errorcode) throws XMessageNotFoundExcepion;

	/*
	 * To get xmessage object from StatusMessage
	 */
	public XMessage getErrorDetails(IStatusMessage statusMessage) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To show error dialog with input either string or error code 
	 */
	public void showErrorDialog(String input, XInput xInput) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To show error dialog with input either string or error code and exception
	 */
	public void showErrorDialog(String input, Exception exception, XInput xInput) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To show error dialog from Status Message 
	 */
	public void showErrorDialog(IStatusMessage statusMessage) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To show error dialog from system error message and exemption
	 */
	public void showErrorDialog(String system_message, Exception exception) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To show error dialog from exemption only
	 */
	public void showErrorDialog(Exception exception) throws XMessageNotFoundExcepion;
	
	/*
	 * To show error dialog directly from XMessage
	 */
	public void showErrorDialog(XMessage xmessage, LookupType lookupType) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;
	
	/*
	 * To get complete XMessage object from error code
	 */
	public XMessage generateXMessage(XMessage xmessage, LookupType lookupType) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException;

	/*
	 * To get complete XMessage object from list of error codes 
	 */
	public List<XMessage> getErrorDetails(List<String> errorcode)throws XMessageNotFoundExcepion ;
}
