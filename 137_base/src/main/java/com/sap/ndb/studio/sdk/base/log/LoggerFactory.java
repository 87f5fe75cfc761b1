package com.sap.ndb.studio.sdk.base.log;

import com.sap.ndb.studio.sdk.base.exceptions.SDKLoggerException;

/**
 * This class provides access to the log file. User can write exceptions, log
 * messages into log file and change the level of logging.
 * 
 * Note :
 * 
 * The location of the log file is ./modelerlog.log.
 * 
 * INFO - The high level detailed information about the flow of implementation is logged.
 * WARNING - Any parameters which are passed to method. But these checks are only put
 * at the beginning of the method.
 * SEVERE - error/warning, which are logged when not expected 
 * ALL - All logging must be enabled. Includes all levels of logging.
 * 
 * 
 */
public class LoggerFactory {
	private static LoggerFactory factory = null;
	private SDKLogger logger = null;
	
	/**
	 * Builds the factory on the first call and returns that same instance afterwards. If the log
	 * file cannot be opened, SDKLoggerException propagates and factory stays null, so the next
	 * call tries again.
	 */
	public static LoggerFactory getInstance() throws SDKLoggerException {
		if(null != factory) {
			return factory;
		}else {
			factory = new LoggerFactory();
			return factory;
		}
	}
	
	/**
	 * The log file is opened once here, and every caller of getLogger shares this one SDKLogger.
	 */
	private LoggerFactory() throws SDKLoggerException {
		logger = new SDKLogger();
	}

	/**
	 * @return The {@link SDKLogger} held by this factory
	 */
	public SDKLogger getLogger() {
		return logger;
	}
	
	
	
	
}
