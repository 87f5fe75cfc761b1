/*
 * Writes log records through a java.util.logging Logger named after this class, with a FileHandler
 * appending to ./modelerlog.log. The constructor sets the level to SEVERE, so only error records
 * reach the file until setLoggerLevel widens it. The plain overloads log at SEVERE, the severity
 * overload maps integer codes through IEclipseSeverity, and the status overload maps the status
 * type.
 */
package com.sap.ndb.studio.sdk.base.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.SDKLoggerException;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Logger class which can be used to log the modeler tool information, error,
 * warning.
 * 
 */
public class SDKLogger implements ILogger {
	private FileHandler fileHandler;
	private String fileLocation = "./modelerlog.log";
	private Logger fLogger;


	
	public SDKLogger() throws SDKLoggerException {
		try {
			// The limit of 50000 bytes with a count of 1 gives a single file, and the true flag
			// appends to an existing file instead of truncating it.
			fileHandler = new FileHandler(fileLocation, 50000, 1, true);
		} catch (SecurityException e) {
			throw new SDKLoggerException(e);
		} catch (IOException e) {
			throw new SDKLoggerException(e);
		}
		// Logger.getLogger returns the same named logger for every SDKLogger, so each construction
		// adds its handler to that one logger.
		fLogger = Logger.getLogger(getClass().getName());
		fLogger.setLevel(Level.SEVERE);
		SimpleFormatter formatter = new SimpleFormatter();
		fileHandler.setFormatter(formatter);
		fLogger.addHandler(fileHandler);
	}

	@Override
	public void log(String message) {
		fLogger.severe(message);
	}

	@Override
	public void log(String message, Throwable exception) {
		fLogger.log(Level.SEVERE, message, exception);
	}

	@Override
	public void log(String message, Throwable exception, int severity) {
		fLogger.log(getLevelFromSeverity(severity), message, exception);
	}

	@Override
	public void log(Class<?> className, String methodName, Throwable exception) {
		// The message is empty; the class name and method become the record's source fields, and
		// the throwable carries the detail.
		fLogger.logp(Level.SEVERE, className.getName(), methodName, "",
				exception);
	}

	@Override
	public void log(IStatusMessage status, String bundleSymbolicName) {
		// The bundle symbolic name fills the source-class field and the source method is left
		// null.
		fLogger.logp(getLevelFromStatusMessage(status), bundleSymbolicName, null, status.getMessage());
	}

	/**
	 * Unknown codes fall back to SEVERE: 2 gives WARNING, 8 (CANCEL) gives ALL, and 3 gives
	 * SEVERE.
	 */
	private Level getLevelFromSeverity(int severity) {
		if (IEclipseSeverity.OK == severity) {
			return Level.INFO;
		} else if (IEclipseSeverity.ERROR == severity) {
			return Level.SEVERE;
		} else if (IEclipseSeverity.WARNING == severity) {
			return Level.WARNING;
		} else if (IEclipseSeverity.INFO == severity) {
			return Level.INFO;
		} else if (IEclipseSeverity.CANCEL == severity) {
			return Level.ALL;
		}
		return Level.SEVERE;

	}

	private Level getLevelFromStatusMessage(IStatusMessage statusMessage) {
		// Starting at INFO means a status matching none of the branches logs as INFO; only ERROR
		// and WARNING change it.
		Level level = Level.INFO;
		if (IStatusMessage.StatusType.ERROR.equals(statusMessage.getStatus())) {
			level = Level.SEVERE;
		} else if (IStatusMessage.StatusType.INFORMATION.equals(statusMessage
				.getStatus())) {
			level = Level.INFO;
		} else if (IStatusMessage.StatusType.OK.equals(statusMessage
				.getStatus())) {
			level = Level.INFO;
		} else if (IStatusMessage.StatusType.WARNING.equals(statusMessage
				.getStatus())) {
			level = Level.WARNING;
		} else if (IStatusMessage.StatusType.NONE.equals(statusMessage
				.getStatus())) {
			level = Level.INFO;
		}
		return level;
	}
	
	@Override
	public void setLoggerLevel(LogLevel newLevel) {
		// A null level opens the logger to every record, the same as LogLevel.ALL.
		if (null == newLevel) {
			fLogger.setLevel(Level.ALL);
		} else {
			if (newLevel.equals(LogLevel.ERROR)) {
				fLogger.setLevel(Level.SEVERE);
			}
			if (newLevel.equals(LogLevel.WARNING)) {
				fLogger.setLevel(Level.WARNING);
			}
			if (newLevel.equals(LogLevel.INFO)) {
				fLogger.setLevel(Level.INFO);
			}
			if (newLevel.equals(LogLevel.ALL)) {
				fLogger.setLevel(Level.ALL);
			}
		}
	}

	/**
	 * Integer codes compared by getLevelFromSeverity; OK is zero and the others are powers of two.
	 */
	public interface IEclipseSeverity {
		public static final int OK = 0;
		public static final int INFO = 1;
		public static final int WARNING = 2;
		public static final int ERROR = 4;
		public static final int CANCEL = 8;
	}
	}
