/*
 * Formats a log record as one comma-separated line: source class, source method, then start, end
 * and elapsed time cut out of the message text. The message must read like "Start Time:x End
 * Time:y Elapsed Time:z", the layout PerformanceLogger.endLog writes when its handler's formatter
 * is not a SimpleFormatter.
 */
package com.sap.ndb.studio.sdk.base;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * This is CSV formatter class which overrides the existing format() method of Formatter.
 * 
 */

public class CSVFormatter extends Formatter {

	private final static String EMPTY = "";

	@Override
	public String format(LogRecord record) {
		StringBuffer cReturnVal = new StringBuffer();
		char delimiter = ',';
		String source;
		// A null class or method name leaves its field blank, but the comma after it is written
		// either way, so each row keeps five fields.
		if (record.getSourceClassName() != null) {
			source = record.getSourceClassName();
			cReturnVal.append(source);
		} else {
			cReturnVal.append(EMPTY);
		}

		cReturnVal.append(delimiter);

		if (record.getSourceMethodName() != null) {
			source = record.getSourceMethodName();
			cReturnVal.append(source);
		} else {
			cReturnVal.append(EMPTY);
		}
		cReturnVal.append(delimiter);

		String sCompleteMessage = formatMessage(record);
		String sStartTime;
		String sEndTime;
		String sElapsedTime;

		// to get start time
		int iStartIndex = sCompleteMessage.indexOf(":");
		int iEndIndex = sCompleteMessage.indexOf("End Time");
		// Example: "Start Time:100 End Time:250 Elapsed Time:150" has ':' at 10 and "End Time" at
		// 15, so substring(11, 14) gives "100"; the -1 drops the space before the label. The same
		// steps then give 250 and 150.
		sStartTime = sCompleteMessage.substring(iStartIndex + 1, iEndIndex - 1);

		// to get end time
		String sTemp = sCompleteMessage.substring(iEndIndex);
		iStartIndex = sTemp.indexOf(":");
		iEndIndex = sTemp.indexOf("Elapsed Time");
		sEndTime = sTemp.substring(iStartIndex + 1, iEndIndex - 1);

		// to get elapsed time
		sTemp = sTemp.substring(iEndIndex);
		iStartIndex = sTemp.indexOf(":");
		sElapsedTime = sTemp.substring(iStartIndex + 1, sTemp.length());

		if (sStartTime != null) {
			cReturnVal.append(sStartTime);
		} else {
			cReturnVal.append(EMPTY);
		}
		cReturnVal.append(delimiter);

		if (sEndTime != null) {
			cReturnVal.append(sEndTime);
		} else {
			cReturnVal.append(EMPTY);
		}
		cReturnVal.append(delimiter);

		if (sElapsedTime != null) {
			cReturnVal.append(sElapsedTime);
		} else {
			cReturnVal.append(EMPTY);
		}

		cReturnVal.append("\n");

		return cReturnVal.toString();

	}

}
