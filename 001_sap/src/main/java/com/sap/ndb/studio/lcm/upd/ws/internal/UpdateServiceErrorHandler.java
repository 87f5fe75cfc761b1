/*
 * Turns update web service failures into HanaConnectivityException objects. A progress observer
 * that reports a failed run becomes a SUMServerException that carries the adapted status, and the
 * status is linked back to that exception. A WebUpdateException fault becomes a
 * HanaConnectivityException that wraps it. A WebServiceException becomes an exception with the
 * fixed UPDATE_SERVICE_NOT_REACHABLE_EXCEPTION key. The first two paths read the same
 * WebUpdateExceptionInfo: they derive the error key and the combined message from it, and the
 * optional log file name when one is present.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updateui.util.types.EnumUtil;
import com.sap.lm.hana.updatewebservice.api.UpdateExceptionEnum;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebUpdateExceptionInfo;
import com.sap.lm.hana.updatewebservice.impl.WebUpdateException;
import com.sap.ndb.studio.lcm.upd.ws.HanaConnectivityErrorKey;
import com.sap.ndb.studio.lcm.upd.ws.HanaConnectivityException;
import com.sap.ndb.studio.lcm.upd.ws.SUMServerException;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.ProgressAndStatusInfoAdapter;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.WebServiceException;

/**
 * Translates update service runtime exceptions into HANA connectivity exceptions.
 */
public final class UpdateServiceErrorHandler {
	
	/**
	 * Platform line separator placed between the distinct messages that extractErrorMessage joins.
	 */
	private static final String NEW_LINE = System.getProperty("line.separator");

	/**
	 * Attribute key whose entry value is copied onto the built exception as its log file name.
	 */
	private static final String LOG_FILE_NAME = "logFileName";

	/**
	 * Placeholder text the service sends when it has no message; extractErrorMessage drops any
	 * message equal to it.
	 */
	public static final String EMPTY_EXCEPTION_MESSAGE_STRING = "No exception message available";
	
	private UpdateServiceErrorHandler() {	
	}
	
	/**
	 * Rejects a null observer through Ensure, then returns the service's finished-with-errors flag
	 * as is.
	 */
	public static boolean hasOperationFinishedWithErrors(WebProgressAndStatusObserver pWebProgressStatus) {
		Ensure.argumentNotNull(pWebProgressStatus);
		
		boolean finishedWithErrors = pWebProgressStatus.isHasFinishedWithErrors();
		return finishedWithErrors;
	}
	
	public static HanaConnectivityException newConnectivityException(WebProgressAndStatusObserver pWebProgressStatus) {
		Ensure.argumentNotNull(pWebProgressStatus);
		
		WebUpdateExceptionInfo exceptionInfo = pWebProgressStatus.getWebUpdateExceptionInfo();
		HanaConnectivityErrorKey errorKey = extractErrorKey(exceptionInfo);
		String errorMsg = extractErrorMessage(exceptionInfo);
		IProgressAndStatusInfo status = ProgressAndStatusInfoAdapter.adaptWebType(pWebProgressStatus);
		SUMServerException connEx = new SUMServerException(errorKey, errorMsg, status);
		// Links the adapted status back to the new exception, so code that holds either one can
		// reach the other.
		status.setException(connEx);

		// The log file name is set only when an entry with that key exists; otherwise the
		// exception keeps its own default.
		String logFileName = getFileName(exceptionInfo);
		if (logFileName != null) {
			connEx.setLogFileName(logFileName);
		}

		return connEx;
	}
	
	public static HanaConnectivityException newConnectivityException(WebUpdateException pWuEx) {
		Ensure.argumentNotNull(pWuEx);
		
		// Fully qualified because the simple name WebUpdateException already refers to the
		// imported impl class that wraps this fault bean.
		com.sap.lm.hana.updatewebservice.api.WebUpdateException faultInfo = pWuEx.getFaultInfo();
		WebUpdateExceptionInfo exceptionInfo = faultInfo.getWebUpdateExceptionInfo();
		HanaConnectivityErrorKey errorKey = extractErrorKey(exceptionInfo);
		String errorMsg = extractErrorMessage(exceptionInfo);
		HanaConnectivityException connEx = new HanaConnectivityException(errorKey, errorMsg, pWuEx);

		String logFileName = getFileName(exceptionInfo);
		if (logFileName != null) {
			connEx.setLogFileName(logFileName);
		}

		return connEx;
	}

	/**
	 * Scans every attribute entry without stopping early, so if the key occurs more than once the
	 * last value wins. Returns null when the info, its attributes or a matching key is absent.
	 */
	private static String getFileName(WebUpdateExceptionInfo exceptionInfo) {
		String result = null;
		if (exceptionInfo != null && exceptionInfo.getAttributes() != null) {
			List<WebUpdateExceptionInfo.Attributes.Entry> attrs = exceptionInfo.getAttributes().getEntry();
			for (WebUpdateExceptionInfo.Attributes.Entry entry : attrs) {
				String key = entry.getKey();
				if (key != null && key.equals(LOG_FILE_NAME)) {
					result = entry.getValue();
				}
			}
			return result;
		}
		return result;
	}

	public static HanaConnectivityException newConnectivityException(WebServiceException pWsEx) {
		Ensure.argumentNotNull(pWsEx);
		
		HanaConnectivityErrorKey errorKey = HanaConnectivityErrorKey.UPDATE_SERVICE_NOT_REACHABLE_EXCEPTION;
		// Any transport failure gets this one key, and the original exception is kept as the
		// cause.
		HanaConnectivityException connEx = new HanaConnectivityException(errorKey, pWsEx.getMessage(), pWsEx);
		
		return connEx;
	}
	
	
	/**
	 * Both pExceptionInfo and its causing-exceptions list are dereferenced, so they must be
	 * non-null. Causes are read from last to first and the top-level message comes last. Each
	 * distinct non-null, non-placeholder message appears once, and lines are joined by NEW_LINE.
	 * Example: causes [A, B, A] with top-level B give "A" then "A\nB"; the second A and the
	 * top-level B are duplicates, so the result is "A\nB". With nothing usable the result is "".
	 */
	private static String extractErrorMessage(WebUpdateExceptionInfo pExceptionInfo) {
		List<WebUpdateExceptionInfo> exceptionInfoList = pExceptionInfo.getCausingExceptionsList();
		StringBuilder messageBuilder = new StringBuilder();
		List<String> uniqueMessages = new ArrayList<String>();

		// process the list in reverse order
		for (int i = exceptionInfoList.size() - 1; i >= 0; i--) {
			WebUpdateExceptionInfo expInfo = exceptionInfoList.get(i);

			String exMsg = expInfo.getExceptionMsgText();
			// avoid duplicates and "No exception message available"
			if (exMsg != null && !uniqueMessages.contains(exMsg)
					&& !EMPTY_EXCEPTION_MESSAGE_STRING.equals(exMsg)) {
				if (uniqueMessages.size() > 0) {
					messageBuilder.append(NEW_LINE);
				}
				messageBuilder.append(exMsg);
				uniqueMessages.add(exMsg);
			}
		}

		// append the top-level message last
		String exMsg = pExceptionInfo.getExceptionMsgText();
		// avoid duplicates and "No exception message available"
		if (exMsg != null && !uniqueMessages.contains(exMsg)
				&& !EMPTY_EXCEPTION_MESSAGE_STRING.equals(exMsg)) {
			// A separator is needed only if at least one cause message was written. The top-level
			// message is not added to uniqueMessages because nothing follows it.
			if (uniqueMessages.size() > 0) {
				messageBuilder.append(NEW_LINE);
			}
			messageBuilder.append(exMsg);
		}

		return messageBuilder.toString();
	}
	
	/**
	 * Maps the service's UpdateExceptionEnum to the matching HanaConnectivityErrorKey through
	 * EnumUtil.lookupIn.
	 */
	private static HanaConnectivityErrorKey extractErrorKey(WebUpdateExceptionInfo pExceptionInfo) {
		UpdateExceptionEnum webErrorKey = pExceptionInfo.getUpdateExceptionEnum();
		HanaConnectivityErrorKey errorKey = EnumUtil.lookupIn(webErrorKey, HanaConnectivityErrorKey.class);
		return errorKey;
	}
}
