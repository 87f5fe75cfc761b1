/*
 * Lists the deployment log directory, turns each file whose name parses into a LogFileProperties
 * with the file attached, and returns them newest first. Files whose names do not fit are skipped.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogFilesReader {
	
	public List<LogFileProperties> readFiles()
	{
		List<LogFileProperties> logFiles = new ArrayList<LogFileProperties>();
		
		String logDirectory = DeploymentLogWriter.getLogDirectory();
		File file = new File(logDirectory);
		HistoryViewerComparator comparator = new HistoryViewerComparator();

		// When the directory is missing or not a directory, an empty list is returned.
		if(file.isDirectory())
		{			
			File[] listFiles = file.listFiles();
			
			for (int i =0, listLength=listFiles.length; i <listLength; i++)
		    {
				File logFile = listFiles[i];	
				String logFileName = logFile.getName();	
				
				LogFileProperties fileProperties = this.parse(logFileName);
				
				if(fileProperties != null){
									
					fileProperties.setFilePath(logFile);
					logFiles.add(fileProperties);					
				}	         
		    }			
		}
		// A date part that is not numeric makes the comparator throw here; parse does not check
		// it.
		Collections.sort(logFiles, comparator);
		return logFiles;
	}
	
	private LogFileProperties parse(String logFileName)
	{
		// Expects system_operation_user_date_status.xml; e.g. "SYS_OP_USR_1000_DONE.xml" gives
		// system SYS, operation OP, user USR, date 1000, status DONE. Any extra underscore changes
		// the count and the file is skipped.
		String[] split = logFileName.split("_");
		LogFileProperties logFileProperties = null;
		
		if( split.length == 5)		
		{
			// Without ".xml" in the last part, indexOf returns -1 and substring throws; the error
			// is logged and null is returned, so the file is skipped.
			try
			{
				logFileProperties = new LogFileProperties(
						split[3], 
						split[1],
						split[0],
						split[2],
						split[4].substring(0,split[4].indexOf(".xml")),
	        	        null
	        	        );
	        }
	        catch (Exception e) {
	        	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
	        }
	    }	    
		return logFileProperties;
	}
}
