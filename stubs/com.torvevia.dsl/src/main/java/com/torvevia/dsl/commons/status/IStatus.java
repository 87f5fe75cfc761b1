/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.status): a status tree. */
package com.torvevia.dsl.commons.status;

/**
 * The outcome of a piece of work: a severity, a message, an optional cause and child statuses.
 */
public interface IStatus {

	/**
	 * @return the severity, never null
	 */
	Severity getSeverity();

	/**
	 * @return the human readable message, may be null
	 */
	String getMessage();

	/**
	 * @return the exception behind this status, or null
	 */
	Throwable getCause();

	/**
	 * @return the child statuses, an empty array when there are none
	 */
	IStatus[] getChildren();

	/**
	 * @return true if this status has at least one child
	 */
	boolean hasChildren();
}
