/*
 * Builds or looks up an XMessage for each public entry point, and most entry points then show it
 * in an ErrorNewDialog. Inputs flow into generateXMessage, which, depending on the LookupType,
 * asks ErrorHandler for a match by code or by mapped system text and either returns that match or
 * merges it into the caller's object. openErrorDialog is where the dialog is opened on the active
 * workbench shell.
 */
package com.sap.ndb.studio.bi.errorhandling.base.impl;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.LookupType;
import com.sap.ndb.studio.bi.errorhandling.base.Severity;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XInput;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.dialogs.ErrorNewDialog;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.errorhandling.referances.Referance;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ErrorManagerImpl implements ErrorManager {

	ErrorHandler errorHandler;

	public ErrorManagerImpl() {
		super();
		errorHandler = new ErrorHandler();
	}

	/**
	 * Shared path for the code-, text- and exception-based public overloads: build the message,
	 * then display it.
	 */
	private void showErrorDialog(String errorcode, String system_message, Exception ex, LookupType lookupType) throws XMessageNotFoundExcepion,
			ErrorCodeNotFoundException {
		XMessage xmessage = generateXMessage(errorcode, system_message, ex, lookupType);
		openErrorDialog(xmessage);
	}

	/**
	 * Packs the raw inputs into a fresh XMessage so the public generateXMessage can treat them
	 * like a caller-supplied message.
	 */
	private XMessage generateXMessage(String errorcode, String system_message, Exception ex, LookupType lookupType) throws XMessageNotFoundExcepion,
			ErrorCodeNotFoundException {
		XMessage xm = XFactory.base.createXMessage();
		xm.setErrorCode(errorcode);
		xm.setErrorMessage(system_message);
		xm.setException(ex);
		return generateXMessage(xm, lookupType);
	};

	/**
	 * A null message is reported as XMessageNotFoundExcepion rather than opening a dialog; create
	 * is called before open.
	 */
	private void openErrorDialog(XMessage xmessage) throws XMessageNotFoundExcepion {
		if (xmessage != null) {
			Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

			ErrorNewDialog errd = new ErrorNewDialog(activeShell, "", ErrorNewDialog.DialogType.ERROR, xmessage);
			errd.create();
			errd.open();
		} else {
			throw new XMessageNotFoundExcepion();
		}
	}

	/**
	 * With NO_LOOKUP or a null lookupType the input comes back untouched. Otherwise only the first
	 * message found for the input's code, or for its system text when the code is null, is used.
	 */
	@Override
	public XMessage generateXMessage(XMessage xmessage, LookupType lookupType) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException {
		if (lookupType != null) {

			if (lookupType != LookupType.NO_LOOKUP) {
				XMessage temp_xmessage = errorHandler.getXMessages(xmessage.getErrorCode(), xmessage.getErrorMessage(), xmessage.getException()).get(0);
				// RESET_ALL returns the looked-up message itself, copying the input's system
				// message and exception only where the looked-up one lacks them.
				if (lookupType == LookupType.RESET_ALL) {
					if (temp_xmessage.getErrorMessage() == null) {
						temp_xmessage.setErrorMessage(xmessage.getErrorMessage());
					}
					if (temp_xmessage.getException() == null) {
						temp_xmessage.setException(xmessage.getException());
					}
					return temp_xmessage;
				} else {
					// Any other type fills only the input's null fields: an input with cause "x"
					// and no short message keeps "x" and gains the looked-up short message.
					if (xmessage.getCause() == null) {
						xmessage.setCause(temp_xmessage.getCause());
					}
					if (xmessage.getErrorCode() == null) {
						xmessage.setErrorCode(temp_xmessage.getErrorCode());
					}
					if (xmessage.getErrorMessage() == null) {
						xmessage.setErrorMessage(temp_xmessage.getErrorMessage());
					}
					if (xmessage.getException() == null) {
						xmessage.setException(temp_xmessage.getException());
					}
					if (xmessage.getProposedSolution() == null) {
						xmessage.setProposedSolution(temp_xmessage.getProposedSolution());
					}
					if (xmessage.getShortMessage() == null) {
						xmessage.setShortMessage(temp_xmessage.getShortMessage());
					}
					// NOT_DEFINED counts as missing, so a severity from the lookup replaces it.
					if (xmessage.getSeverity() == null || xmessage.getSeverity() == Severity.NOT_DEFINED) {
						xmessage.setSeverity(temp_xmessage.getSeverity());
					}
					// References are appended only when the input's list does not already contain
					// them by equals, so repeated merges add no duplicates.
					for (Referance ref : temp_xmessage.getAssociatedReferances()) {
						if (!xmessage.getAssociatedReferances().contains(ref)) {
							xmessage.getAssociatedReferances().add(ref);
						}
					}
					return xmessage;
				}
			} else {
				// In case of look type is none then return the same object
				return xmessage;
			}
		}
		return xmessage;

	}

	@Override
	public List<String> getErrorCode(String message) throws ErrorCodeNotFoundException {

		return errorHandler.getErrorCodes(message);
	}

	@Override
	public List<XMessage> getErrorDetails(List<String> errorcode) throws XMessageNotFoundExcepion {

		return errorHandler.getXMessages(errorcode);
	}

	@Override
	public List<String> getErrorCode(IStatusMessage statusMessage) throws ErrorCodeNotFoundException {
		// Only the status message text is mapped; the modeler error code is not consulted here.
		return getErrorCode(statusMessage.getMessage());
	}

	/**
	 * Looks up a one-element list and returns the first hit, throwing XMessageNotFoundExcepion for
	 * a null or empty result.
	 */
	@Override
	public XMessage getErrorDetails(String errorcode) throws XMessageNotFoundExcepion {
		List<String> errorcodes = new ArrayList<String>();
		errorcodes.add(errorcode);
		List<XMessage> errorMessages = getErrorDetails(errorcodes);
		if (errorMessages != null && errorMessages.size() > 0) {
			return errorMessages.get(0);
		} else {
			throw new XMessageNotFoundExcepion();
		}
	}

	@Override
	public XMessage getErrorDetails(IStatusMessage statusMessage) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException {

		String modelerErrorCode = statusMessage.getModelerErrorCode() == null ? null : statusMessage.getModelerErrorCode();
		// Both branches use RESET_ALL, so the looked-up message wins and the status text and
		// exception fill in only what it lacks.
		if (statusMessage.getExceptionObject() != null) {
			return generateXMessage(modelerErrorCode, statusMessage.getMessage(), statusMessage.getExceptionObject(), LookupType.RESET_ALL);
		}
		return generateXMessage(modelerErrorCode, statusMessage.getMessage(), null, LookupType.RESET_ALL);

	}

	@Override
	public void showErrorDialog(String input, XInput xInput) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		
		showErrorDialog(input, null, xInput);
	}
	
	@Override
	public void showErrorDialog(IStatusMessage statusMessage) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		openErrorDialog(getErrorDetails(statusMessage));
	}
	
	@Override
	public void showErrorDialog(String system_message, Exception exception) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		showErrorDialog(null, system_message, exception,LookupType.RESET_ALL);
	}
	
	@Override
	public void showErrorDialog(String input, Exception exception, XInput xInput) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		// The XInput decides whether input is treated as a code or as text to map; any other
		// value, including null, shows nothing.
		if (xInput == XInput.ERROR_CODE) {
			showErrorDialog(input, null, exception,LookupType.RESET_ALL);
		} else if (xInput == XInput.ERROR_MESSAGE) {
			showErrorDialog(null, input, exception,LookupType.RESET_ALL);
		}
	}
	
	@Override
	public void showErrorDialog(Exception exception) throws XMessageNotFoundExcepion {
		// No lookup is done: the dialog shows a message that carries only the exception.
		XMessage xmessage = XFactory.base.createXMessage();
		xmessage.setException(exception);
		openErrorDialog(xmessage);
	}
	
	@Override
	public void showErrorDialog(XMessage xmessage, LookupType lookupType) throws XMessageNotFoundExcepion, ErrorCodeNotFoundException{
		xmessage = generateXMessage(xmessage,lookupType);
		openErrorDialog(xmessage);
	}
}
