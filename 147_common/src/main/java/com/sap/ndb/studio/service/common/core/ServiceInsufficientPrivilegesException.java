package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import org.eclipse.core.runtime.IStatus;

/**
 * Thrown by the request executor for HTTP 500 responses. The status message carries the request
 * method, URI and status line.
 */
public class ServiceInsufficientPrivilegesException extends ServiceCommonException {

	/** Use to suppress "The serializable class ... does not declare a static
	 * final serialVersionUID field" warnings. */
	private static final long serialVersionUID = 602239694358216782L;

	/**
	 * takes an IStatus object as parameter
	 * 
	 * @param status
	 */
	public ServiceInsufficientPrivilegesException(IStatus status) {
		super(status);
	}
}
