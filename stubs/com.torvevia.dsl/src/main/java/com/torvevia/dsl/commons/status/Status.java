/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.status): the plain status implementation. */
package com.torvevia.dsl.commons.status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A status that holds what it is given. Children can be added; a status with children reports
 * the worst of its own severity and its children's.
 */
public class Status implements IStatus {

	private static final Object[] NO_ARGUMENTS = new Object[0];

	private final Severity severity;
	private final String messageId;
	private final Throwable cause;
	private final String message;
	private final Object[] arguments;
	private final List<IStatus> children = new ArrayList<IStatus>();

	/**
	 * Creates a status.
	 *
	 * @param severity the severity; null counts as {@link Severity#OK}
	 * @param messageId the identifier (code) of the message, may be null
	 * @param cause the exception behind the status, may be null
	 * @param message the message text, may be null
	 * @param arguments the objects the message is about (checked objects, names...)
	 */
	public Status(Severity severity, String messageId, Throwable cause, String message, Object... arguments) {
		this.severity = severity == null ? Severity.OK : severity;
		this.messageId = messageId;
		this.cause = cause;
		this.message = message;
		this.arguments = arguments == null ? NO_ARGUMENTS : arguments.clone();
	}

	/**
	 * Creates a status for an exception. The message doubles as the identifier; without a
	 * message the exception's own message is used.
	 *
	 * @param severity the severity
	 * @param cause the exception behind the status
	 * @param message the message text, may be null
	 */
	public Status(Severity severity, Throwable cause, String message) {
		this(severity, message, cause, message != null || cause == null ? message : cause.getMessage());
	}

	@Override
	public Severity getSeverity() {
		Severity result = severity;
		for (IStatus child : getChildren()) {
			Severity childSeverity = child.getSeverity();
			if (childSeverity != null && childSeverity.getValue() > result.getValue()) {
				result = childSeverity;
			}
		}
		return result;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}

	/**
	 * Adds a child status; null is ignored. Used by the rule framework to gather the findings of
	 * a rule under one status.
	 *
	 * @param child the child
	 */
	public void add(IStatus child) {
		if (child != null) {
			synchronized (children) {
				children.add(child);
			}
		}
	}

	@Override
	public IStatus[] getChildren() {
		synchronized (children) {
			return children.toArray(new IStatus[children.size()]);
		}
	}

	@Override
	public boolean hasChildren() {
		synchronized (children) {
			return !children.isEmpty();
		}
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(getSeverity());
		if (messageId != null && !messageId.equals(message)) {
			b.append(" [").append(messageId).append(']'); //$NON-NLS-1$
		}
		b.append(": ").append(message); //$NON-NLS-1$
		if (cause != null) {
			b.append(" (").append(cause).append(')'); //$NON-NLS-1$
		}
		if (arguments.length > 0) {
			b.append(' ').append(Arrays.toString(arguments));
		}
		return b.toString();
	}
}
