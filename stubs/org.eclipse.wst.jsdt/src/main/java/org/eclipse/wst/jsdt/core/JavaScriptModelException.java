/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: the failure of an
 * operation on the JavaScript model.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * An operation on the JavaScript model failed.
 */
public class JavaScriptModelException extends CoreException {

	private static final long serialVersionUID = 1L;

	public JavaScriptModelException(IStatus status) {
		super(status);
	}

	/**
	 * @param message
	 *            what failed
	 * @param cause
	 *            why
	 */
	public JavaScriptModelException(String message, Throwable cause) {
		this(new Status(IStatus.ERROR, JavaScriptCore.PLUGIN_ID, message, cause));
	}
}
