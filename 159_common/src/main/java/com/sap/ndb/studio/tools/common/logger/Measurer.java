/*
 * Times one interval in wall-clock milliseconds and can report it through the common plugin logger
 * at warning level. A caller invokes a startMeasurement overload and then an endMeasurement
 * overload. Start resets the fields and records the time, and end stamps the duration into the
 * same instance fields, so each instance tracks one interval at a time.
 */
package com.sap.ndb.studio.tools.common.logger;

import com.sap.ndb.studio.tools.common.CommonPlugin;

public class Measurer 
{
	private static boolean PRINT_TO_LOG = true;
	private static boolean DONT_PRINT_TO_LOG = false;
	
	private static ELogger logger = CommonPlugin.getLogger();
	
	long startTime = 0;
	long endTime = 0;
	long durationTime = 0;

		
	public void startMeasurement()
	{
		startMeasurement(DONT_PRINT_TO_LOG);
	}
		
	public void startMeasurement(boolean isPrintToLog)
	{
		endTime = 0;
		durationTime = 0;
		startTime = System.currentTimeMillis();
		
		if (isPrintToLog)
		{
			String message = "Measure startTime " + startTime;
			printToLog(message);
		}
	}
	
	/**
	 * Logs only when the elapsed time is strictly greater than the threshold: with a threshold of
	 * 500, a duration of 500 logs nothing and 501 logs. The nested call stamps the end time again,
	 * so the logged and returned duration can be slightly later than the one compared.
	 */
	public long endMeasurement(long printOnlyIfExceedDuration)
	{
		stampDuration();

		if (durationTime > printOnlyIfExceedDuration)
		{
			endMeasurement(PRINT_TO_LOG);
		}
		return durationTime;
	}
	
	public long endMeasurement(boolean isPrintToLog)
	{
		stampDuration();
		
		if (isPrintToLog)
		{
			String message = "Measure #TimeDuration = " + durationTime + " ms";
			printToLog(message);
		}
		
		return durationTime;
	}
	
	private void stampDuration()
	{
		durationTime = 0;
		
		endTime = System.currentTimeMillis();
		// If the clock moved backwards, the duration stays 0 rather than going negative.
		if (endTime >= startTime)
		{
			durationTime = endTime - startTime;
		}
	}

	private void printToLog(String message)
	{		
		String methodName = null;
		String className =  null;		
		String threadName =  Thread.currentThread().getName();
		
	    StackTraceElement[] stackFram = Thread.currentThread().getStackTrace();	   
	    // Frame 0 is normally getStackTrace and frame 1 is this method. Frame 4 is the outside
	    // caller when reached through endMeasurement(long) or startMeasurement(); when a boolean
	    // overload is called directly, frame 4 lies one level further out.
	    if (stackFram.length > 4) {
	    	StackTraceElement stackFramElement = stackFram[4];
	        if (stackFramElement != null) {
	        	methodName = stackFramElement.getMethodName();
	        	className = stackFramElement.getClassName();
			}
		}
								
		StringBuilder messageBuilder = new StringBuilder(message);
		
		// add thread name		
		if (threadName != null) {
			messageBuilder.append(" <").append(threadName).append("> ");
		}
		
		// add class name
		if (className != null) {
			messageBuilder.append(className);
		}
		
		// add method name
		if (methodName != null) {
			messageBuilder.append("::").append(methodName);
		}
		
		logger.warning(messageBuilder.toString());
	}

}
