/*
 * Orders LogFileProperties newest first by reading each date string as epoch milliseconds;
 * LogFilesReader uses it to sort the log history.
 */
package com.sap.ndb.studio.modeler.job.log;

import java.util.Comparator;
import java.util.Date;

public class HistoryViewerComparator implements Comparator {
	
	public HistoryViewerComparator(){
		
	}
	
	public int compare(Object o1, Object o2) {			
		LogFileProperties logFileProperties1 = (LogFileProperties) o1;
		LogFileProperties logFileProperties2 = (LogFileProperties) o2;
		
		String firstDate = logFileProperties1.getDate();
		String secondDate = logFileProperties2.getDate();
		
	    // A date that is not a decimal number throws NumberFormatException out of the sort.
	    Date resultFirstDate = new Date(Long.valueOf(firstDate).longValue());
	    Date resultSecondDate = new Date(Long.valueOf(secondDate).longValue());
	    
	    // Comparing second to first reverses the natural order: dates "1000" and "2000" return 1,
	    // so the newer entry sorts first.
	    return resultSecondDate.compareTo(resultFirstDate);
	}
}
