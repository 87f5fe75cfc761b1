/*
 * Checked CoreException subtype that only wraps a given IStatus, so it can be caught apart from
 * other CoreExceptions.
 */
package com.sap.ndb.studio.xse.debugger.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class XSDBGSessionConnectionException
extends CoreException {
	private static final long serialVersionUID = 639546813676228618L;

	/**
	 * CoreException keeps this status and returns it from getStatus().
	 */
	public XSDBGSessionConnectionException(IStatus status) {
		super(status);
	}
}
