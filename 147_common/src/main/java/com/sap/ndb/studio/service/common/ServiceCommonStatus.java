package com.sap.ndb.studio.service.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class extends {@link Status} in order to add an "argument"
 * to the status message, which is needed for error codes.
 *
 *
 */
public class ServiceCommonStatus extends Status implements IStatus{

	/**
	 * A standard OK status.
	 */
	public static final ServiceCommonStatus OK_STATUS = new ServiceCommonStatus(IStatus.OK,  Status.OK_STATUS.getMessage());

	private String argument;

	/**
	 * The constructor just calls {@link ServiceCommonStatus#ServiceCommonStatus(int, String, String)}
	 * with null for the last two arguments.
	 * @param severity
	 */
	public ServiceCommonStatus(int severity) {
		this(severity, null, null);
	}

	/**
	 * The constructor just calls {@link ServiceCommonStatus#ServiceCommonStatus(int, String, String)}
	 * with null for the last argument.
	 *
	 * @param severity
	 * @param message
	 */
	public ServiceCommonStatus(int severity, String message) {
		this(severity, message, null);
	}

	/**
	 * Creates a new service common specific status using the given severity, message.
	 *
	 * @param severity The severity of the status, this can be one of the following values: {@link IStatus#OK}, {@link Status#INFO}
	 *    {@link IStatus#WARNING}, {@link IStatus#ERROR}, or {@link IStatus#CANCEL}
	 * @param message A human-readable string describing the status
	 * @param argument An additional argument used in the message text
	 */
	public ServiceCommonStatus(int severity, String message, String argument) {

		// Severity is reduced to OK, WARNING or ERROR, so INFO and CANCEL both become ERROR. An OK
		// status always carries the standard OK message and ignores the one passed.
		super(severity == IStatus.OK ? IStatus.OK : severity == IStatus.WARNING ? IStatus.WARNING : IStatus.ERROR, ServiceCommonPlugin.PLUGIN_ID,
				severity == IStatus.OK ? Status.OK_STATUS.getMessage() : composeMessage(message, severity, argument));

		// The unreduced severity is kept as the code, so getCode still tells INFO or CANCEL apart.
		super.setCode(severity);
		setArgument(argument);
	}

	/**
	 * Sets the argument of this status
	 * @param argument
	 */
	private void setArgument(String argument) {
		// A null argument is stored as an empty string, so toString prints nothing after
		// "argument= " instead of "null".
		if(argument == null){
			this.argument = "";
		}else{
			this.argument = argument;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append(" argument= ");
		buf.append(argument);
		return buf.toString();
	}

	private static String composeMessage(String message, int status, String argument){

		// Neither the severity nor the argument changes the message text here.
		return message;

	}

}
