/*
 * Writes each message twice: first through the inherited Eclipse-based Logger, then through the
 * logger obtained from LoggerFactory. Every overload keeps this order, and a failure in the second
 * step is caught and reported through ModelerBaseActivator's logger instead of reaching the
 * caller. Status objects are converted in both directions: IStatusMessage entries become Eclipse
 * Status objects, and IStatus entries become StatusMessage objects.
 */
package com.sap.ndb.studio.modeler.base.log;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.log.ILogger;
import com.sap.ndb.studio.sdk.base.log.LoggerFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * This class is overwriting the existing base logger  and logs onto client 
 * side issue(s)/error(s)/warning(s) immediately  on the file based on the settings
 */
public class ModelerLogger extends Logger implements ILogger {

	public ModelerLogger(Plugin plugin) {
		super(plugin);
	}

	public ModelerLogger(Plugin plugin, StatusUtil statusUtil) {
		super(plugin, statusUtil);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.base.log.ILogger#log(com.sap.ndb.studio.sdk.base.IStatusMessage, java.lang.String)
	 */
	public void log(IStatusMessage status, String classid) {
		
		int severity = this.getSeverityFromStatusMessage(status);	
		status.getStatus();
		// classid is used as the plugin identifier of the Eclipse Status, and the message's
		// exception object is attached to it.
		IStatus eclipseStatus = new Status(severity, classid,
				status.getMessage(), status.getExceptionObject());

		/* persist the message to an eclipse log */
		super.log(eclipseStatus);
    
		// Log the events based on the settings from Log Manager
		try {
			// The factory logger is fetched again on every call rather than held in a field.
			LoggerFactory.getInstance().getLogger().log(status, classid);
		} catch (Exception e) {
			// The first write has already happened at this point, so catching Exception here keeps
			// a failing second logger from undoing or interrupting it.
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}
	/**
	 * Changes only the factory logger's level, not the inherited Eclipse logging; unlike the log
	 * methods, a failure propagates to the caller.
	 */
	public void setLoggerLevel(LogLevel newLevel) throws Exception {
		LoggerFactory.getInstance().getLogger().setLoggerLevel(newLevel);
	}
	

	 /**
	  * synchronized on this logger, so the two writes of one message are not interleaved with
	  * another synchronized log call on the same instance.
	  */
	 public synchronized void log(String message) {
		super.log(message);
		
		try {
			LoggerFactory.getInstance().getLogger().log(message);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
	}

	 public synchronized void log(String message, Throwable t) {
		super.log(message, t);
		
		try {
			LoggerFactory.getInstance().getLogger().log(message, t);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	} 
	 
	/**
	 * The severity is passed unchanged to both loggers.
	 */
	public synchronized void log(String message, Throwable t, int severity) {
		super.log(message, t, severity);
		
		try {
			LoggerFactory.getInstance().getLogger().log(message, t, severity);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	 
	}

	 public synchronized void log(Class<?> clazz, String message, Throwable t) {
		super.log(clazz, message, t);
		
		try {
			LoggerFactory.getInstance().getLogger().log(clazz, message, t);
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		
	 }

	public synchronized void log(IStatus status) {
		super.log(status);
		// The severity goes through getStatusTypeFromStatus, and the status exception is wrapped
		// in a new Exception even when it is null, so the StatusMessage always has an exception
		// object.
		IStatusMessage statusMessage = new StatusMessage(
				getStatusTypeFromStatus(status), status.getMessage(),
				new Exception(status.getException()));
		
		try {
			// This class's name serves as the class id for entries that arrive as IStatus.
			LoggerFactory.getInstance().getLogger().log(statusMessage, this.getClass().getName());
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	
	private int getSeverityFromStatusMessage(IStatusMessage statusMessage){
		if ((IStatusMessage.StatusType.ERROR).equals(statusMessage.getStatus())) {
			return IStatus.INFO;
		} else if ((IStatusMessage.StatusType.INFORMATION).equals(statusMessage.getStatus())) {
			return IStatus.INFO;
		} else if ((IStatusMessage.StatusType.OK).equals(statusMessage.getStatus())) {
			return IStatus.INFO;
		} else if ((IStatusMessage.StatusType.WARNING).equals(statusMessage.getStatus())) {
			return IStatus.INFO;
		} else if ((IStatusMessage.StatusType.NONE).equals(statusMessage.getStatus())) {
			return IStatus.INFO;
		} else {
			return IStatus.INFO;
		}
	}
	/**
	 * OK, ERROR, WARNING and INFO map to their counterparts, CANCEL maps to NONE, and any other
	 * severity value falls back to INFORMATION.
	 */
	private IStatusMessage.StatusType getStatusTypeFromStatus(IStatus status){
		if(status.getSeverity() == IStatus.OK){
			return IStatusMessage.StatusType.OK;
		}else if(IStatus.ERROR == status.getSeverity()){
			return IStatusMessage.StatusType.ERROR;
		}else if(IStatus.WARNING == status.getSeverity()){
			return IStatusMessage.StatusType.WARNING;
		}else if(IStatus.INFO == status.getSeverity()){
			return IStatusMessage.StatusType.INFORMATION;
		}else if(IStatus.CANCEL == status.getSeverity()){
			return IStatusMessage.StatusType.NONE;
		}else{
			return IStatusMessage.StatusType.INFORMATION;
		}
	}

}
