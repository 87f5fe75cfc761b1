package com.sap.ndb.studio.dwb.tools.changetracking;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ChangeTrackingStatus extends Status implements IChangeTrackingStatus{
	
	/**
	 * Shared OK instance that carries the platform's standard OK message.
	 */
	public static final IChangeTrackingStatus OK_STATUS = new ChangeTrackingStatus(IStatus.OK, Status.OK_STATUS.getMessage());
	
	private String argument;
	
	/**
	 * Constructor.
	 * 
	 * @param code kind of status (OK, INFO, WARNING ,ERROR, CANCEL) - take constants from
	 *             {@link IChangeTrackingStatus}, but prefer constants from {@link IStatus} to distinguish from
     *             problems that raised an exception (= internal problems) and those who were expected (=user problems)
	 *             and such you can decide to log status in the former case only.
	 */
	public ChangeTrackingStatus(int code) {
		this(code, null, null);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param code kind of status (OK, INFO, WARNING ,ERROR, CANCEL) - take constants from
	 *             {@link IChangeTrackingStatus}, but prefer constants from {@link IStatus} to distinguish from
     *             problems that raised an exception (= internal problems) and those who were expected (=user problems)
	 *             and such you can decide to log status in the former case only.
	 * @param message detail message (not code resolved message)
	 */
	public ChangeTrackingStatus(int code, String message){
		this(code, message, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param code kind of status (OK, INFO, WARNING ,ERROR, CANCEL) - take constants from
	 *             {@link IChangeTrackingStatus}, but prefer constants from {@link IStatus} to distinguish from
     *             problems that raised an exception (= internal problems) and those who were expected (=user problems)
	 *             and such you can decide to log status in the former case only.
	 * @param message detail message (not code resolved message)
	 * @param argument additional argument, shown by {@link #toString()}
	 */
	public ChangeTrackingStatus(int code, String message, String argument){
		// The code serves as the severity here. For OK, the given message and argument are ignored
		// and the platform OK message is used.
		super(code, Activator.PLUGIN_ID, code==ChangeTrackingStatus.OK?Status.OK_STATUS.getMessage():composeMessage(message, code, argument));
		// The three-argument Status constructor leaves the code at OK, so it is set again here;
		// getCode() and getSeverity() then hold the same value.
		super.setCode(code);
		setArgument(argument);
	}
	
	/**
	 * Null is stored as an empty string, so toString() never prints "argument= null".
	 */
	protected void setArgument(final String argument) {
		if(argument == null) {
			this.argument = "";
		} else {
			this.argument = argument;
		}
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append(" argument= ");
		buf.append(argument);
		return buf.toString();
	}
	
	private static String composeMessage(String message, int code, String argument) {
		return message;
	}
	
}
