/*
 * Writes a message from the caller to the plug-in log, mapping a level name to a status severity.
 * Only warn and error keep their own severity; every other name, known or unknown, is logged as
 * info. Any exception raised along the way is itself logged as an error, and execute returns null
 * in every case.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.Activator;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;

public class LoggerHandler implements IFunctionHandler {
	@Override
	public Object execute(Object[] arguments, Status status) {
		try {
			// Exactly a level and a message are expected; any other count returns without logging
			// anything.
			if (arguments.length != 2) {
				return null;
			}
			String level = (String) arguments[0];
			String message = (String) arguments[1];
			LogLevel logLevel;
			try {
				// valueOf is case-sensitive, so 'WARN' fails here and falls back to info.
				logLevel = LogLevel.valueOf(level);
			} catch (IllegalArgumentException e) {
				logLevel = LogLevel.info;
			}

			ILog logger = Activator.getLogger();
			switch (logLevel) {
				case warn:
					logger.log(new PortalLogStatus(message, IStatus.WARNING));
					break;
				case error:
					logger.log(new PortalLogStatus(message, IStatus.ERROR));
					break;
				case trace:
				case log:
				case debug:
				case info:
				default:
					logger.log(new PortalLogStatus(message, IStatus.INFO));
					break;
			}
		} catch (Exception e) {
			Activator.getLogger().log(new org.eclipse.core.runtime.Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
		}
		return null;
	}

	private enum LogLevel {
		log,
		debug,
		info,
		warn,
		error,
		trace
	}

	private class PortalLogStatus implements IStatus {

		private String message;
		private int    severity;

		public PortalLogStatus( String message, int severity ) {
			this.message = message;
			this.severity = severity;
		}


		@Override
		public IStatus[] getChildren() {
			return new IStatus[0];
		}

		@Override
		public int getCode() {
			return 0;
		}

		@Override
		public Throwable getException() {
			return null;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public String getPlugin() {
			return "com.sap.ndb.studio.portal.ui";
		}

		@Override
		public int getSeverity() {
			return severity;
		}

		@Override
		public boolean isMultiStatus() {
			return false;
		}

		@Override
		public boolean isOK() {
			return false;
		}

		@Override
		public boolean matches( int severityMask ) {
			// True when the mask shares any bit with the severity, so a WARNING|ERROR mask matches
			// a WARNING status.
			if ((severityMask & severity) > 0) {
				return true;
			} else {
				return false;
			}
		}
	}
}
