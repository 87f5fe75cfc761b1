/*
 * Measures elapsed wall-clock time in milliseconds between a call to startMeasurement and a later
 * call to endMeasurement, and can report it through the plugin logger at warning level. The
 * timestamps live in instance fields, so each Measurer times one interval at a time, and an end
 * call before any start measures from time zero. Logged lines carry the message, the current
 * thread name, and the class and method of the code that called the measurement method.
 */
package com.sap.ndb.studio.parser.rnd.utils;

import com.sap.ndb.studio.parser.rnd.ELogger;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;

public class Measurer {

	private static boolean PRINT_TO_LOG = true;
	private static boolean  DONT_PRINT_TO_LOG = false;
	private static ELogger logger = ParserPlugin.getLogger();	
    long startTime = 0;
    long endTime   = 0;
    long durationTime = 0;
   
    
	public void startMeasurement() {	 		
 		startMeasurement(DONT_PRINT_TO_LOG);
	}
	
    /**
     * Resets the end and duration fields before taking the new start stamp, so values from an
     * earlier run are never reported against the new start.
     */
    public void startMeasurement(boolean isPrintToLog) {
		endTime = 0;
		durationTime = 0;
		startTime = System.currentTimeMillis();			
		if( isPrintToLog == true ) {
			String message = "Measure startTime " + startTime;
			printToLog(message);
		}		
    }
    
    /**
     * Logs only when the duration is strictly greater than the threshold: with a threshold of 100,
     * a duration of 100 ms stays silent and 101 ms is logged. The logging branch stamps the end
     * time a second time, so the returned duration is the re-stamped one.
     */
    public long endMeasurement(long printOnlyIfExceedDuration) {
    	stampDuration();
    	if( durationTime > printOnlyIfExceedDuration ) {
    		endMeasurement(PRINT_TO_LOG);
    	}
     	return durationTime;   				
    }
    
    public long endMeasurement(boolean isPrintToLog) { 
 		stampDuration();
		if( isPrintToLog == true ) {		
			String message = "Measure #TimeDuration = " + durationTime + " ms";
			printToLog(message);
		}		
		return  durationTime;   		
    }

    /**
     * If the clock reads earlier than the start stamp, the duration stays 0 instead of going
     * negative.
     */
    private void stampDuration() {
		durationTime = 0;
		endTime = System.currentTimeMillis();
		if( endTime >= startTime ) {
			durationTime = endTime - startTime; 
		}   	
    }
    
    private void printToLog(String message) {
		final String space = " ";    	
		String methodName = null;;		
		String className = null;
		// Counting from getStackTrace at frame 0, then printToLog and the public measurement
		// method, frame 3 is the code that called that measurement method.
		final int frameMethod = 3; // which stack frame the caller method	
		
	    String threadName = Thread.currentThread().getName();		
		if( Thread.currentThread().getStackTrace()[frameMethod] != null ){
			methodName = Thread.currentThread().getStackTrace()[frameMethod].getMethodName();
			className = Thread.currentThread().getStackTrace()[frameMethod].getClassName();	
		} 
		StringBuilder messageBuilder =  new StringBuilder(message);
		
		if( threadName != null ) {
			messageBuilder.append(space + "<" + threadName + "> " );				
		}
		
		if( className != null ) {
			messageBuilder.append(className);				
		}
		
		if( methodName != null ) {
			messageBuilder.append("::" + methodName );				
		}
				
		logger.warning(messageBuilder.toString());				    	
    }

    
    
}
