/*
 * Eclipse status built from a numeric code, an optional message and an optional argument; the code
 * picks the severity and is also kept as the status code, and the argument appears only in
 * toString.
 */
package com.sap.ndb.studio.service.common.interfaces;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ServiceCommonStatus extends Status implements IStatus {
	public static final ServiceCommonStatus OK_STATUS = new ServiceCommonStatus(0, Status.OK_STATUS.getMessage());
	
	private String argument;

	public ServiceCommonStatus(int code) {
		this(code, null, null);
	}

	public ServiceCommonStatus(int code, String message) {
		this(code, message, null);
	}

	public ServiceCommonStatus(int code, String message, String argument) {
		// Code 0 gives OK with the platform OK message whatever message was passed, 2 gives
		// WARNING, and any other code, such as 1 or 4, gives ERROR.
		super((code == 0) ? IStatus.OK : ((code == 2) ? IStatus.WARNING : IStatus.ERROR), 
				"com.sap.ndb.studio.service.common.interface", 
				(code == 0) ? Status.OK_STATUS.getMessage() : composeMessage(message, code, argument));

		super.setCode(code);
		setArgument(argument);
	}

	private void setArgument(String argument) {
		// A null argument is stored as empty, so toString never prints null.
		if (argument == null) {
			this.argument = "";
		} else {
			this.argument = argument;
		}
	}
	
	/*
	 * (Non-javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append(" argument= "); //$NON-NLS-1$
		buf.append(this.argument);
		return buf.toString();
	}
	
	private static String composeMessage(String message, int code, String argument) {
		return message;
	}
}
