/*
 * Tracks one operation started on a host-control service. The start call's messages are stored,
 * and for asynchronous runs the caller polls isAsyncOperationFinished and
 * getAsyncOperationMessages through the interface given to setHostctrlInterface, which must be set
 * before polling. resultMessages accumulates the messages seen so far, while the exit code is held
 * apart in its own field. getExitCode and isSuccesfullExecution read that field, where -1 means no
 * exit code has been received.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util.HostcontrolLogger;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationExceptionFault;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationOptions;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SAPHostControlInterface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Status;

public class SAPHostControlResult {

	protected String operationId = null;

	protected String operation = null;

	protected List<SAPHostControlMessage> resultMessages = null;

	private SAPHostControlMessage exitCode = null;

	private SAPHostControlInterface hostctrlInterface = null;

	public SAPHostControlResult(String operationId, String operation) {
		this.operationId = operationId;
		this.operation = operation;
		this.resultMessages = new ArrayList<SAPHostControlMessage>();
	}

	public void addMessage(String key, String value) {
		SAPHostControlMessage message = new SAPHostControlMessage(key, value);
		// An "exitcode" entry replaces the stored exit code instead of joining the message list,
		// so only the latest one counts.
		if (key.equals("exitcode")) {
			exitCode = message;
		} else {
			resultMessages.add(message);
		}
	}

	public List<SAPHostControlMessage> getResultMessages() {
		return resultMessages;
	}

	public int getExitCode() {
		int result = -1;
		if (exitCode != null) {
			// Integer.parseInt throws NumberFormatException if the stored value is not a decimal
			// integer.
			result = Integer.parseInt(exitCode.getValue());
		}
		return result;
	}

	public boolean isSuccesfullExecution() {
		if (getExitCode() == 0)
			return true;
		return false;
	}

	public String getOperationId() {
		return operationId;
	}

	public void setHostctrlInterface(SAPHostControlInterface hostctrlInterface) {
		this.hostctrlInterface = hostctrlInterface;
	}

	public boolean isAsyncOperationFinished() throws SAPHostControlException {
		try {
			boolean operationFinished = hostctrlInterface
					.isOperationFinished(operationId);
			if (operationFinished && getExitCode() == -1) { // just in case
															// exitcode was not
															// provided
				// explicitly, i.e. exitcode 0 means operation succeeded
				exitCode = new ExitCodeMessage("0");
			}
			return operationFinished;
		} catch (Exception e) {
			// exception with unknown reason. stop asynchronous execution
			HostcontrolLogger.log(Status.ERROR,
					MessageFormat.format(Resources.ERROR_CHECK_RUNNING_OPERATION, operation), e);
			// Any failure while querying counts as finished, so a polling loop stops instead of
			// retrying. The error is only logged.
			return true;
		}
	}

	public List<SAPHostControlMessage> getAsyncOperationMessages()
			throws SAPHostControlException {
		return getAsyncOperationMessages(-1);
	}

	public List<SAPHostControlMessage> getAsyncOperationMessages(int timeout)
			throws SAPHostControlException {
		OperationOptions aOptions = SAPHostControlHelper
				.getOperationOptions(timeout);
		try {
			OperationResult result = hostctrlInterface.getOperationResults(
					operationId, aOptions);
			List<SAPHostControlMessage> messages = SAPHostControlHelper
					.convertResponseMessages(result);
			List<SAPHostControlMessage> currentMessages = filterMessages(messages);
			return currentMessages;
		} catch (OperationExceptionFault e) {
			if (e.getFaultInfo() != null) {
				if (e.getFaultInfo().getMFaultCode() == 255L) {
					// fault code 0xff means that more messages can be received
					List<SAPHostControlMessage> messages = SAPHostControlHelper
							.convertResponseMessages(e.getFaultInfo());
					List<SAPHostControlMessage> currentMessages = filterMessages(messages);
					return currentMessages;
				} else if (e.getFaultInfo().getMFaultCode() == 127L) {
					// fault code 0x7f means that operation completed with error
					// exit code
					List<SAPHostControlMessage> messages = SAPHostControlHelper
							.convertResponseMessages(e.getFaultInfo());
					List<SAPHostControlMessage> currentMessages = filterMessages(messages);
					String message = MessageFormat.format(
							Resources.EXECUTE_OPERATION_FAILED,
							operation, getExitCode() + "");
					// The messages read with the failure travel with the exception and are also
					// appended to resultMessages. The exit code in the text is the one
					// filterMessages just stored, or -1 if none came.
					throw new SAPHostControlOperationFailedException(message, e,
							currentMessages, getExitCode());
				} else if (e.getFaultInfo().getMFaultCode() == -20L) {
					// fault code 0xffffffec means that operation id was not
					// found
					SAPHostControlUnknownOperationIdException exception = new SAPHostControlUnknownOperationIdException(
							MessageFormat.format(Resources.OPERATION_ID_NOT_FOUND, operationId), e);
					throw exception;
				}

			}

			// Faults without info, and any fault code not handled above, are converted by the
			// helper.
			SAPHostControlException exception = SAPHostControlHelper
					.extractErrorInfo(e, operation);
			throw exception;
		}
	}

	private List<SAPHostControlMessage> filterMessages(
			List<SAPHostControlMessage> messages) {
		List<SAPHostControlMessage> currentMessages = new ArrayList<SAPHostControlMessage>();
		// The incoming list is treated as cumulative, so only the tail beyond what is already
		// stored is new. For example, with 3 stored and 5 returned, indices 3 and 4 are examined.
		// If no more are returned than are stored, the result is empty.
		if (messages.size() > resultMessages.size()) {
			int lastMessagesSize = messages.size() - resultMessages.size();
			for (int i = messages.size() - lastMessagesSize; i < messages
					.size(); i++) {
				SAPHostControlMessage currentMessage = messages.get(i);
				// Exit-code entries update the exit code and are kept out of both the returned and
				// the stored lists.
				if (currentMessage.isExitCode()) {
					exitCode = currentMessage;
				} else {
					currentMessages.add(currentMessage);
				}
			}
		}
		resultMessages.addAll(currentMessages);
		return currentMessages;
	}

	public void setResultMessages(List<SAPHostControlMessage> resultMessages) {
		// The caller's list is kept as the stored list itself, and the exit code is then looked up
		// in it.
		this.resultMessages = resultMessages;
		setExitCode();
	}

	private void setExitCode() {
		if (resultMessages != null) {
			ExitCodeMessage exitCodeMessage = new ExitCodeMessage("-1");
			// The probe is matched through equals, so whether an entry matches depends on how the
			// message class defines equality. The "-1" only builds the probe object.
			if (resultMessages.contains(exitCodeMessage)) {
				int index = resultMessages.indexOf(exitCodeMessage);
				exitCode = resultMessages.get(index);
			}
		}
	}
}
