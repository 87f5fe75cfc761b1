/*
 * Wraps a debugger error, holding an original exception, a context type and optional message
 * parameters, and turns them into a message for the user. Each constructor that calls init first
 * blanks the error and technical messages. With an original exception, init reads its SQL error
 * code, which is -1 for any other exception type; server code 258 then gets a message worded for
 * debug or execute, with the first parameter as the procedure name. Any other code leaves the
 * error message blank. getMessageToBeDisplay joins the error, technical and original messages on
 * separate lines.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.exception;

import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;

import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.osgi.util.NLS;

public class SQLScriptDebuggerException extends Exception {

	private static final long serialVersionUID = 700675852570857046L;
	/**
	 * Returned by getOriginalErrorCode when the wrapped exception is not an SQLException, so no
	 * case in setErrorByServerCode matches.
	 */
	private static final int NO_ERROR_CODE = -1;

	private int errorCode;
	private Exception originalException;
	private String errorMessage;
	private String technicalMessage;
	private ArrayList<String> messageParameters;
	/**
	 * Picks the debug or the execute wording for code 258; null when the constructor takes no
	 * context, which makes that case fall back to the server's own message.
	 */
	private ContextType contextType;

	public enum ContextType {
		DEBUG,
		EXECUTE
	};

	/**
	 * Default constructor; errors without context can't set context specific
	 * error messages
	 */
	public SQLScriptDebuggerException() {
		// Does not call init, so errorMessage and technicalMessage stay null.
		super();
	}

	public SQLScriptDebuggerException(String message) {
		// The text goes to Throwable's message only; init is not called, so errorMessage and
		// technicalMessage stay null.
		super(message);

	}

	/**
	 * @param originalException
	 *            exception obtained from server
	 */
	public SQLScriptDebuggerException(Exception originalException) {
		this.originalException = originalException;
		init();
	}

	public SQLScriptDebuggerException(Exception originalException, ContextType contectType) {
		this.originalException = originalException;
		this.contextType = contectType;
		init();
	}

	/**
	 * The first element of messageParameters is bound into the message as the procedure name when
	 * the server code is 258.
	 */
	public SQLScriptDebuggerException(Exception originalException, ContextType contectType, ArrayList<String> messageParameters) {
		this.originalException = originalException;
		this.contextType = contectType;
		this.messageParameters = messageParameters;
		init();
	}

	public SQLScriptDebuggerException(int errorCode) {
		// With no original exception, init takes the internal-code branch, which leaves both
		// messages as a single space.
		this.errorCode = errorCode;
		init();
	}

	public SQLScriptDebuggerException(String message, ContextType contectType) {
		// The message reaches Throwable only; errorMessage is still set by init from
		// originalException, which is null here.
		super(message);
		this.contextType = contectType;
		init();
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getTechnicalMessage() {
		return technicalMessage;
	}

	public void setTechnicalMessage(String technicalMessage) {
		this.technicalMessage = technicalMessage;
	}

	//TODO: if necessary - add some map to match original errors from server to internal ones

	public int getOriginalErrorCode() {
		// Only an SQLException carries a vendor error code; every other exception type maps to
		// NO_ERROR_CODE.
		if (originalException instanceof SQLException) {
			return ((SQLException) originalException).getErrorCode();
		}

		return NO_ERROR_CODE;
	}

	public String getOriginalErrorMessage() {
		return originalException.getMessage();
	}

	private void init() {
		// Both messages start as a single space; of the two, only errorMessage can be replaced by
		// the server-code branch.
		technicalMessage = " ";
		errorMessage = " ";
		if (originalException != null) {
			setErrorByServerCode(getOriginalErrorCode());
		} else {
			setErrorByInternalCode(errorCode);
		}
	}

	/**
	 * For example, error "A", technical " " and original "B" give "A\n \nB".
	 */
	public String getMessageToBeDisplay() {
		StringBuilder fullMessage = new StringBuilder()
				.append(getErrorMessage())
				.append("\n")
				.append(getTechnicalMessage())
				.append("\n")
				.append(getOriginalErrorMessage());
		return fullMessage.toString();
	}

	private void setErrorByServerCode(int originalErrorCode) {

		switch (originalErrorCode) {
		case 258:
			// A null or empty parameter list yields an empty procedure name, so the bound message
			// has no name in it.
			String procedureName = messageParameters == null || messageParameters.isEmpty() ? "" : messageParameters.get(0);
			if (this.contextType == ContextType.DEBUG) {
				this.setErrorMessage(NLS.bind(Messages.SQLDBG_NO_AUTHORIZATION_TO_DEBBUG_YINS, procedureName));
			} else if (this.contextType == ContextType.EXECUTE) {
				this.setErrorMessage(NLS.bind(Messages.SQLDBG_NO_AUTHORIZATION_TO_EXECUTE_YINS, procedureName));
			} else {
				// Reached when contextType is null, so the user sees the server's original text.
				this.setErrorMessage(getOriginalErrorMessage());
			}
			break;
		default:
		}
	}

	private void setErrorByInternalCode(int internalErrorCode) {
	}
}
