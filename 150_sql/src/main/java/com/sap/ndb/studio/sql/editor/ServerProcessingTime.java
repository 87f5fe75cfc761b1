package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Responsible for handling the server processing time.
 */
public class ServerProcessingTime {
	/** Internal state that indicates if no value was retrieved yet. */
	private static final long NOT_DEFINED = -1L;

	/**
	 * The object asked for the server processing time.
	 * This may be a Statement of a ResultSet or any other object that provides a getServerProcessingTime() method.
	 */
	private Object processingTimeProvider;

	/** The internal time recorder for later delta retrieval. */
	private long lastProcessingTime = NOT_DEFINED;

	/**
	 * Set by every retrieve call, even a failed one, so "never called" can be told apart from
	 * "called but unsupported".
	 */
	private boolean ranAtLeastOnce = false;

	/**
	 * Must be used with a provider that has a method named getServerProcessingTime().
	 * @param stmt a statement that later returns a server processing time in microseconds
	 */
	public ServerProcessingTime(Statement stmt) {
		this.processingTimeProvider = stmt;
	}

	/**
	 * Must be used with a provider that has a method named getServerProcessingTime().
	 * @param rs a result set that later returns a server processing time in microseconds
	 */
	public ServerProcessingTime(ResultSet rs) {
		this.processingTimeProvider = rs;
	}

	/**
	 * Does the reflective method call on the given processing time provider if available.
	 * 
	 * @return the server processing time in microseconds
	 * @throws NoSuchMethodException if the method cannot be found
	 * @throws IllegalAccessException if the method is not accessible
	 * @throws InvocationTargetException if the method call throws an exception
	 */
	private long getMicroSeconds() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// The method is looked up by name at run time, so any provider class with a public
		// no-argument getServerProcessingTime() returning a Long works. Other drivers end in
		// NoSuchMethodException, which is only logged.
		Method method = this.processingTimeProvider.getClass().getMethod("getServerProcessingTime"); //$NON-NLS-1$
		Long processingTime = (Long) method.invoke(this.processingTimeProvider);
		return processingTime.longValue();
	}

	/**
	 * Processes the server processing time for later usage.
	 * 
	 * @see #retrieve(String, Logger)
	 * @see #retrieveDelta(String, Logger)
	 */
	private String retrieveInternal(final String pluginID, final Logger logger, final boolean delta) {
		Exception exc = null;
		long timeInMicroSeconds = -1L;

		try {
			timeInMicroSeconds = getMicroSeconds();
		} catch (NoSuchMethodException e) {
			exc = e;
		} catch (IllegalAccessException e) {
			exc = e;
		} catch (InvocationTargetException e) {
			exc = e;
		}

		String formattedServerTime = ""; //$NON-NLS-1$
		if (exc == null) {
			// A negative value means the server does not report the time. The stored value is
			// reset, so the next delta call reports full time.
			if (timeInMicroSeconds > -1L) { // it is supported by the server.
				long tmpTime;

				// A delta needs a previous valid value. The first call, or one after a failure,
				// reports the full time. Example: a previous 1500 and a current 4000 give a delta
				// of 2500 µs.
				if (this.lastProcessingTime > -1L) { // delta or full time at first.
					if (delta) {
						tmpTime = timeInMicroSeconds - this.lastProcessingTime;
					} else {
						tmpTime = timeInMicroSeconds;
					}
				} else {
					tmpTime = timeInMicroSeconds;
				}

				// The driver reports microseconds but the formatter takes nanoseconds, so 2500 µs
				// is passed as 2,500,000.
				formattedServerTime = CatalogUIPlugin.formatNanoSeconds(tmpTime * 1000L);

				// The absolute value is stored, not the delta, so the next delta is measured from
				// this call.
				this.lastProcessingTime = timeInMicroSeconds;
			} else {
				// It is not supported.
				formattedServerTime = Resources.Server_Processing_Time_Not_Suported_By_Server_XMSG;
				this.lastProcessingTime = -1L;
			}
		} else {
			// The method is unavailable or the call failed; only log it.
			this.lastProcessingTime = -1L;

			if (logger != null) {
				IStatus serverTimeStatus = new Status(IStatus.INFO, pluginID,
									Resources.ServerProcessingTime_JDBC_Driver_Incompatible_NOTR, exc);
				logger.log(serverTimeStatus);
			}
		}

		this.ranAtLeastOnce = true;

		// The driver-failure path leaves the text empty, so callers get "" instead of a bound
		// message.
		if (formattedServerTime.length() > 0) {
			return NLS.bind(Resources.Server_Processing_Time_XMSG, formattedServerTime);
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Processes the full server processing time and records it for later delta retrieval.
	 * 
	 * @param pluginID is used to log exceptions
	 * @param logger is used to log exceptions
	 * @return the formatted string if the server processing time is available, else an empty string
	 * @see #retrieveDelta(String, Logger)
	 */
	public String retrieve(final String pluginID, final Logger logger) {
		return retrieveInternal(pluginID, logger, false);
	}

	/**
	 * Processes the server processing time for the diff time between now and the last call to one of the retrieve
	 * methods. So it processes the server time started at the beginning of the last executed statement only and
	 * ignores the times of subsequent statements - until the next time someone calls retrieveDelta or retrieve.
	 * 
	 * @param pluginID is used to log exceptions
	 * @param logger is used to log exceptions
	 * @return the formatted string if the server processing time is available, else an empty string
	 * @see #retrieve(String, Logger)
	 */
	public String retrieveDelta(final String pluginID, final Logger logger) {
		return retrieveInternal(pluginID, logger, true);
	}

	/**
	 * Shows if the last retrieve was supported or not.
	 * 
	 * @return false if no retrieve was executed yet, or if the retrieve was not successful
	 */
	public boolean lastRetrievalWasSupported() {
		// True only when the most recent call got a non-negative time.
		if (this.ranAtLeastOnce && this.lastProcessingTime > -1L) { // at least once executed successfully
			return true;
		} else {
			return false;
		}
	}
}
