/*
 * Exception carrying an Eclipse status whose getMessage joins the status message with the message
 * of the deepest cause, found by following the status exceptions of core exceptions and the causes
 * of other throwables.
 */
package com.sap.ndb.studio.service.common.interfaces;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class ServiceCommonException extends CoreException {

	private static final long serialVersionUID = 8670135969660230761L;
	private static final String SPACE = " ";
	private static final String EMPTY_STRING = "";

	public ServiceCommonException(IStatus status) {
		super(status);
	}

	public String getOriginalMessage() {
		String originalMessage = getOriginalMessage(this);
		
		return originalMessage;
	}
	
	public String getFinalMessage() {
		return this.getStatus().getMessage();
	}
	
	@Override
	public String getMessage() {
		String finalMessage = getFinalMessage();
		String originalMessage = getOriginalMessage();
		
		// A null or single-space message counts as empty, so neither null nor a lone blank reaches
		// the result.
		if (originalMessage == null || SPACE.equals(originalMessage)) {
			originalMessage = EMPTY_STRING;
		}

		if (finalMessage == null || SPACE.equals(finalMessage)) {
			finalMessage = EMPTY_STRING;
		}
		
		// With no chained cause both parts are the same text, so it appears once; a status message
		// "Save failed" over a cause saying "disk full" gives "Save failed", a line separator,
		// then "disk full".
		if (finalMessage.equals(originalMessage)) {
			return originalMessage;
		} else {
			return finalMessage + System.getProperty("line.separator") + originalMessage;
		}
	}
	
	/**
	 * Recurses until a throwable has no next link; for a core exception that link is its status's
	 * exception, not getCause.
	 */
	private String getOriginalMessage(Throwable e) {
		String message;
		Throwable previousException;
		
		if (!(e instanceof CoreException)) {
			message = e.getLocalizedMessage();
			previousException = e.getCause();
		} else {
			message = ((CoreException) e).getStatus().getMessage();
			previousException = ((CoreException) e).getStatus().getException();
		}

		if (previousException == null) {
			return message;
		} else {
			return getOriginalMessage(previousException);
		}
	}

}
