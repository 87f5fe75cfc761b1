/*
 * Exception the request executor throws when the service answers HTTP 404, carrying a status built
 * from the request and response.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import org.eclipse.core.runtime.IStatus;

public class ServiceNotFoundCommonException extends ServiceCommonException {

	private static final long serialVersionUID = -6097977009259248684L;

	public ServiceNotFoundCommonException(IStatus status) {
		super(status);
	}
}
