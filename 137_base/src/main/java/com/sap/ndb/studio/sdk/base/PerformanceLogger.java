/*
 * Times operations into a log file through one shared PerformanceLogger held in a static field.
 * Logging stays off until setEnableLogger(true). startLog then opens the file on first use, logs
 * the caller and returns a System.nanoTime handle, and the caller passes that handle to endLog,
 * which logs the elapsed time. With the default SimpleFormatter the elapsed time is written in
 * seconds. After setFormatter installs another formatter, endLog writes raw start, end and elapsed
 * nanoseconds instead, and startLog writes nothing.
 */
package com.sap.ndb.studio.sdk.base;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Class used for logging time taken to perform operations in Modeler Internals. Logging is written to
 * "ModelerPerformance.log", optionally inside the directory set with {@link #setLoggerFilePath(String)}.
 */
public class PerformanceLogger extends Logger {

	private static PerformanceLogger perfLogger = null;
	private String performanceLogFile = "ModelerPerformance.log";
	private boolean initialized = false;

	protected PerformanceLogger(String name, String resourceBundleName) {
		super(name, resourceBundleName);
	}

	private PerformanceLogger() {
		super(PerformanceLogger.class.getName(), null);
	}

	private FileHandler fileHandler;
	private String loggerFilePath;
	private String completeLogFilePath;
	private boolean loggerValue = false;

	public class NotEnabledException extends Exception {
		private static final long serialVersionUID = 1L; // generated
	}

	public void initializeLog() throws IOException {
		// Does nothing while logging is disabled, so initialized stays false and startLog tries
		// again on each call.
		if (loggerValue == true) {
			PerformanceLogger logger = PerformanceLogger.getInstance();
			if (loggerFilePath != null) {
				// The directory and the file name are joined with a backslash.
				completeLogFilePath = loggerFilePath + "\\" + performanceLogFile;
			}
			else {
				completeLogFilePath = performanceLogFile;
			}
			fileHandler = new FileHandler(completeLogFilePath);
			logger.setLevel(Level.ALL);
			SimpleFormatter formatter = new SimpleFormatter();
			fileHandler.setFormatter(formatter);
			logger.addHandler(fileHandler);
			logger.setUseParentHandlers(false);
			initialized = true;
		}
	}

	public static PerformanceLogger getInstance() {
		if (perfLogger == null) {
			perfLogger = new PerformanceLogger(PerformanceLogger.class.getName(), null);
		}
		return perfLogger;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public synchronized long startLog(String message) {

		// Initialize the logger lazily on first use
		if (initialized == false) {
			try {
				initializeLog();
			}
			catch (Exception e) {
				// A failure to open the log file comes back as -1 instead of an exception.
				return -1;
			}
		}
		long currentTime = 0;
		if (loggerValue == true) {
			currentTime = System.nanoTime();
			Long longTime = new Long(currentTime);
			StackTraceElement stackTrace[] = Thread.currentThread().getStackTrace();
			// Index 0 is getStackTrace and 1 is this method, so 2 is the method that called
			// startLog.
			String className = stackTrace[2].getClassName();
			String methodName = stackTrace[2].getMethodName();
			if (fileHandler.getFormatter() instanceof SimpleFormatter) {
				perfLogger
						.logp(
								Level.INFO,
								className == null ? "" : className,
								methodName == null ? "" : methodName,
								(message != null && message.length() != 0) ? (new StringBuilder(message).append(" Handle:").append(longTime.toString()).toString())
										: "");
			}
		}
		return currentTime; // 0 when logging is disabled
	}

	public synchronized void endLog(long startTime) {
		if (initialized == false) {
			return;
		}
		if (loggerValue == true) {
			Long longTime = new Long(startTime);
			long currentTime = System.nanoTime();
			Long endTime = new Long(currentTime);
			long elapsedTime = 0;

			// A zero handle, as startLog returns while disabled, gives zero, and so does a clock
			// that has not moved forward. For example, handle 1,000,000,000 and now 3,500,000,000
			// give 2,500,000,000 ns, logged as 2.5 seconds.
			if (startTime == 0) {
				elapsedTime = 0;
			}
			else if (currentTime < startTime) {
				elapsedTime = 0;
			}
			else if (currentTime > startTime) {
				elapsedTime = currentTime - startTime;
			}
			Long finalComputeTime = new Long(elapsedTime);
			double timeInSecs = finalComputeTime.doubleValue();
			double second = timeInSecs / 1000000000.0;
			StackTraceElement stackTrace[] = Thread.currentThread().getStackTrace();
			String className = stackTrace[2].getClassName();
			String methodName = stackTrace[2].getMethodName();
			if (fileHandler.getFormatter() instanceof SimpleFormatter) {
				perfLogger
						.logp(
								Level.INFO,
								className == null ? "" : className,
								methodName == null ? "" : methodName,
								new StringBuilder("Handle:").append(longTime.toString()).append(" Elapsed Time: ").append(second).append(" seconds \n")
										.toString());
			}
			else {
				// CSVFormatter splits this message layout into its start, end and elapsed columns.
				perfLogger
						.logp(Level.INFO, className == null ? "" : className, methodName == null ? "" : methodName, new StringBuilder("Start Time:")
								.append(longTime.toString()).append(" End Time:").append(endTime.toString()).append(" Elapsed Time:")
								.append(finalComputeTime.toString()).toString());
			}
		}
	}

	/**
	 * fileHandler exists only after initializeLog has run, so this call must come after
	 * initialization.
	 */
	public void setFormatter(Formatter formatter) {
		fileHandler.setFormatter(formatter);
	}

	public void resetLogger() {
		PerformanceLogger logger = PerformanceLogger.getInstance();
		// Drops the current file handler and opens a new one at the current path. The new handler
		// gets a SimpleFormatter again, and a failure is only printed.
		logger.removeHandler(fileHandler);
		try {
			initializeLog();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLoggerFilePath(String filePath) {
		// A null path is ignored, so a path once set is kept.
		if (filePath != null) {
			loggerFilePath = filePath;
		}
	}

	public void setEnableLogger(boolean flag) {
		loggerValue = flag;
	}

}
