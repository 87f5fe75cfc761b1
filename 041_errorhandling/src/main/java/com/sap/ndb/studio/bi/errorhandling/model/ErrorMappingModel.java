/*
 * Describes one error mapping: the error code it yields, its matching patterns and whether
 * patterns are compared as exact codes or as wildcards.
 */
package com.sap.ndb.studio.bi.errorhandling.model;

import com.sap.ndb.studio.bi.errorhandling.util.WildCardMatcher;

import java.util.ArrayList;
import java.util.List;

public class ErrorMappingModel {

	String errorCode;

	List<String> mathingPattern;

	boolean isErrorCodeBased = false;

	public ErrorMappingModel() {
		mathingPattern = new ArrayList<String>();
	}

	public boolean isApplicable(final String message) {
		// In wildcard mode the message must match every pattern, so a model with no patterns
		// accepts any message; in error code mode one case-insensitive equal pattern is enough,
		// and no patterns accepts nothing.
		if (!isErrorCodeBased) {
			for (String pattern : mathingPattern) {
				if (!WildCardMatcher.match(message, pattern, false)) {
					return false;
				}
			}
			return true;
		} else {
			for (String pattern : mathingPattern) {
				if (message.equalsIgnoreCase(pattern)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * @return Returns the ErrorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            The ErrorCode to set.
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return Returns the mathingPattern.
	 */
	public List<String> getMathingPattern() {
		return mathingPattern;
	}

	/**
	 * @param mathingPattern
	 *            The mathingPattern to set.
	 */
	public void setMathingPattern(List<String> mathingPattern) {
		this.mathingPattern = mathingPattern;
	}

	public boolean isErrorCodeBased() {
		return isErrorCodeBased;
	}

	public void setErrorCodeBased(boolean isErrorCodeBased) {
		this.isErrorCodeBased = isErrorCodeBased;
	}

	/**
	 * Only "true" or "false", in any case, change the flag; any other text, such as "yes", keeps
	 * the previous value, which is false on a new model.
	 */
	public void setErrorCodeBased(String isErrorCodeBased) {
		if (isErrorCodeBased.equalsIgnoreCase("true")) { //$NON-NLS-1$
			this.isErrorCodeBased = true;
		} else if (isErrorCodeBased.equalsIgnoreCase("false")) { //$NON-NLS-1$
			this.isErrorCodeBased = false;
		}
	}
}
