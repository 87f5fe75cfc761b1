package com.sap.ndb.studio.dwb.tools.changetracking;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Extends CoreException.
 * Holds the status describing the change tracking problem.
 */
public class ChangeTrackingException extends CoreException {
	
	private static final long serialVersionUID = -2415583516809031792L;

	/**
	 * Wraps the given status; callers read severity and message through getStatus().
	 */
	public ChangeTrackingException(final IStatus status) {
		super(status);
	}

}
