/*
 * Builds Eclipse statuses tagged with the plug-in's symbolic name and judges whether a status is
 * at most a warning.
 */
package com.sap.ndb.studio.backup;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;

public class StatusUtil {
	private Plugin plugin;
	
	public StatusUtil(Plugin plugin) {
		super();
		this.plugin = plugin;
	}
	
	/**
	 * When the message is null or blank, it uses the throwable's message, or its toString if that
	 * message is null. For example, a blank message with new IOException() gives
	 * "java.io.IOException". A blank message with no throwable throws IllegalArgumentException.
	 */
	public IStatus getStatus(IStatus[] statusArray, String message, Throwable t){
		String statusMessage = message;
		if ( message == null || message.trim().length() == 0){
			if ( t == null ){
				throw new IllegalArgumentException();
			}
			else{
				if ( t.getMessage() == null ){
					statusMessage = t.toString();
				}
				else{
					statusMessage = t.getMessage();
				}
			}
		}
		// IStatus.OK is passed as the status code. The severity comes from the children, as with
		// any MultiStatus.
		return new org.eclipse.core.runtime.MultiStatus(plugin.getBundle().getSymbolicName(), IStatus.OK, statusArray, statusMessage, t);
	}
	
	public MultiStatus getMultiStatus(String message){
		// IStatus.INFO is passed here as the status code, not the severity; severity starts at OK
		// and rises as children are added.
		return new org.eclipse.core.runtime.MultiStatus(plugin.getBundle().getSymbolicName(), IStatus.INFO, message, null);
	}
	
	/**
	 * True for OK, INFO and WARNING; false for null, ERROR and CANCEL.
	 */
	public boolean isWarningWorstStatus(IStatus status){
		if ( status == null)
			return false;
		
		if (status.isOK() || status.getSeverity() == IStatus.WARNING || status.getSeverity() == IStatus.INFO )
			return true;
		
		return false;
	}
}
