package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.util.Date;
import java.util.Properties;

/**
 * Helper class for the inner logging
 * 
 *
 */
public class RepositoryLogger {
	/**
	 * These flags are static, so every caller in the process shares them. logRequested stays false
	 * until the properties file is read or setLoggingOfRepositoryCalls is called.
	 */
	private static boolean logRequested= false;
	private static boolean logAttachment= false;
	private static boolean logProcessingTime= false;
	private static String path;
	
	/**
	 * Once true, the properties file is never read again. It is set by the setter and also when
	 * reading the file fails, so a missing file costs only one attempt.
	 */
	private static boolean logDetailsSet= false;
	


	/**
	 * Log file name 
	 */
	private final static String LOG_FILE_NAME = "HANAModelerServerCallLog.txt";
	
	/**
	 * Property file name 
	 */
	private final static String PROPERTY_FILE_NAME = "HANAModelerConfiguration.properties";
	private final static String PROPERTY_FIELD_LOGGING = "EnableLogging";
	private final static String PROPERTY_FIELD_LOG_FOLDER = "LogFolder";
	
	
	/**
	 * Enables logging
	 * @param logRequested true if requested to be logg false otherwise
	 */
	public static void setLoggingOfRepositoryCalls(boolean logRequested)
	{
		// Marking the details as set here means that an explicit call made before the first
		// LogWrite overrides the properties file, which is then never consulted.
		RepositoryLogger.logRequested= logRequested;
		RepositoryLogger.logDetailsSet= true;
	}
	
	private static boolean logRequested() {
		if (!logDetailsSet) {
			FileInputStream inputStream = null;
			try {
				Properties prop = new Properties();
				// This is a relative name, so the file is looked up in the process's working
				// directory.
				inputStream = new FileInputStream(PROPERTY_FILE_NAME);
				prop.load(inputStream);
				// A missing EnableLogging key makes getProperty return null and throw here; the
				// catch below then leaves logging off for good. Any value other than "true" (case
				// ignored) also disables logging.
				RepositoryLogger.setLoggingOfRepositoryCalls(prop.getProperty(PROPERTY_FIELD_LOGGING).equalsIgnoreCase("true")? true:false);
				RepositoryLogger.setLogFilePath(prop.getProperty(PROPERTY_FIELD_LOG_FOLDER));
				
				// Ensures a trailing backslash, e.g. LogFolder=C:\logs gives
				// C:\logs\HANAModelerServerCallLog.txt. An empty folder value stays empty, so the
				// log lands in the working directory. If LogFolder is absent, path is null and the
				// exception thrown here is swallowed after logging was already switched on.
				// getLogFilePath then falls back to the bare file name.
				if (!path.isEmpty() && !path.endsWith("\\"))
				{
					path+="\\";
				}
			} catch (Exception ex) {
				//ignore the exception
				logDetailsSet= true;
			} finally {
				try {
					if (inputStream!=null) {
						inputStream.close();
					}
				} catch (IOException e) {}
			}
		}
		return logRequested;
	}
	
	/**
	 * Enables logging atachment
	 * @param logAttachment true if requested true to be log the attachments
	 */
	public static void setLoggingOfAttachment(boolean logAttachment)
	{
		RepositoryLogger.logAttachment= logAttachment;
	}
	
	/**
	 * Checks if the logging of attachments is enabled
	 * @return enabled or not
	 */
	public static boolean logAttachment()
	{
		// Reads the field, not logRequested(), so this reports false until the logging flag has
		// been loaded or set, even if the properties file would enable it.
		return (logRequested && logAttachment)? true: false;
	}
	
	/**
	 * Enables processing time logging
	 * @param logProcessingTime if the processing time is to be logged or not
	 */
	public static void setLoggingOfProcessingTime(boolean logProcessingTime)
	{
		RepositoryLogger.logProcessingTime= logProcessingTime;
	}
	
	/**
	 * Checks if if processing time logging is enabled
	 * @return enabled or not
	 */
	public static boolean logProcessingTime()
	{
		// Like logAttachment, this depends on the logRequested field having been set already.
		return (logRequested && logProcessingTime)? true: false;
	}

	/**
	 * Sets the path where to write the log
	 * @param logFilePath the logging folder
	 */
	public static void setLogFilePath(String logFilePath) {
		RepositoryLogger.path = logFilePath;
	}
	
	private static String getLogFilePath() {
		if (path!=null)
		{
			return path+LOG_FILE_NAME;
		}
		return LOG_FILE_NAME;
	}
	
	/**
	 * Synchronized on the class so entries from different threads are written whole. The file is
	 * opened in append mode on every call and closed in finally. Any failure is dropped and that
	 * entry is not written.
	 */
	public synchronized static void LogWrite(String what, String message) {
		if (!logRequested()) {
			return;
		}
		FileWriter writer = null;

		Date dateTime= new Date();
		
		StringBuilder sb= new StringBuilder();
		String NEW_LINE = System.getProperty("line.separator");
		try {
			sb.append(NEW_LINE);
			sb.append(RepositoryUtility.formatDateTime(dateTime)+": "+what);
			sb.append(NEW_LINE);

			sb.append("--------------------------------------------------------------------");
			sb.append(NEW_LINE);

			sb.append(message);
			
			sb.append(NEW_LINE);

			writer = new FileWriter(getLogFilePath(), true);
			writer.append(sb.toString());

		} catch (Exception ex) {
			//ignore the exception
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					//ignore the exception
				}
			}
		}
	}
	
	/////// Communication log delegating
	
	
	/**
	 * Serves as a log delegate instance
	 */
	private static ILogDelegate logDelegate = null;
	
	/**
	 * Determines if there is logging in progress
	 * 
	 * @return true if communication is logged
	 *         false, otherwise
	 */
	public synchronized static boolean isLoggingCommunication() {
		// Synchronized with setLogDelegate, so the null check and the isLogging call use the same
		// delegate. A null delegate means no communication logging.
		if (logDelegate != null && logDelegate.isLogging()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Sets the delegate that provides the logging services
	 * 
	 * @param delegate
	 */
	public synchronized static void setLogDelegate(ILogDelegate delegate) {
		logDelegate = delegate;
	}
	
	/**
	 * Logs start communication event
	 * @param id id of the communication
	 * @param connection connection used during the operation
	 * @param request request sending to repository
	 * 
	 */
	public synchronized static void logCommunicationStarted(long id, Date time, Connection connection, Request request) {
		// With no delegate set this does nothing. The class lock is held while the delegate runs,
		// so a slow delegate delays every other synchronized logging call.
		if (logDelegate != null) {
			logDelegate.logCommunicationStarted(id, time, connection, request);
		}
	}
	
	/**
	 * Logs finish communication event
	 * @param id id of the communication
	 * @param connection connection used during the operation
	 * @param request request sending to repository
	 * @param response response from repository
	 * @param throwable exception that might occur during operation
	 */
	public synchronized static void logCommunicationFinished(long id, Date time, Connection connection, Request request, Response response, Throwable throwable) {
		if (logDelegate != null) {
			logDelegate.logCommunicationFinished(id, time, connection, request, response, throwable);
		}
	}
}
