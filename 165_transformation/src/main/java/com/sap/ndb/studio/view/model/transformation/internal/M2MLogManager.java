package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.sdk.base.Configuration;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Builds one shared logger on first use. Its level comes from the -m2mLogError command line
 * parameter.
 */
public final class M2MLogManager {
    
	// cached logger
	private static Logger logger = null;
	
    // command line parameter constants
    protected static final String commandLineLogError = "-m2mLogError";
    
    // default names
	protected static final String loggerName = "m2mErrorLogger";
	protected static final String dot_text = ".txt";


	public static Logger getLogger() {
        if (logger == null)
        {
        	Logger loggerInstance = 
        		Logger.getLogger(loggerName);

    	    // resolve the command line parameter if it exist
            
            boolean isCommandLineLogError = false;
            
        	// Without the parameter, logging is OFF. With the parameter but no value, or a value
        	// Level.parse rejects, the level is SEVERE. Otherwise Level.parse accepts names such
        	// as FINE or numbers such as 500.
        	if (Configuration.existsCommandLineParameter(commandLineLogError)) {
        		isCommandLineLogError = true;
        		
        		String strLevel = Configuration.getValueOfCommandLineParameter(commandLineLogError);
        		if ((strLevel != null) && !strLevel.isEmpty())
        		{
        			try {
						loggerInstance.setLevel(Level.parse(strLevel));
					} catch (Exception e) {
						// if the level cannot be resolved - 
						// use the default level - SEVERE
	        			loggerInstance.setLevel(Level.SEVERE);
					}
        		}
        		else 
        		{
        			// if there is no specified level - use the default level - SEVERE
        			loggerInstance.setLevel(Level.SEVERE); 
        		}
        	}
        	else {
        		// if the command line parameter is not given - logging is OFF
        		loggerInstance.setLevel(Level.OFF);
        	}
        	
        	// The file "m2mErrorLogger.txt" is created relative to the working directory. If it
        	// cannot be opened, logging continues without a file handler.
        	if (isCommandLineLogError) {
	        	try {
					FileHandler fileHandler = 
						new FileHandler(loggerName + dot_text);
					Formatter formatter = new SimpleFormatter();
					fileHandler.setFormatter(formatter);
					loggerInstance.addHandler(fileHandler);
				} catch (SecurityException | IOException e) {
					// logging to file is optional
				}
        	}
				
			logger = loggerInstance;
        }
        
        return logger;

	}
	
}
