/*
 * Describes one saved job log file, as parsed from its file name: date, operation key, system,
 * user, status and the file itself. LogFilesReader builds these and attaches the file afterwards;
 * HistoryViewerComparator sorts them by date.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.io.File;

public class LogFileProperties {
	
	private String status;
	/**
	 * Epoch milliseconds as text; HistoryViewerComparator parses it with Long.valueOf.
	 */
	private String date;
	private String operationType;
	private String user;
	private String system;
	private File   filePath;
	
	/**
	 * The parameter order differs from the order of the parts in the file name; LogFilesReader
	 * maps each part explicitly.
	 */
	public LogFileProperties(String date, String operationType, String system, String user,
			String status, File filePath){
		
         this.date = date;
         this.operationType = operationType;
         this.system = system;
         this.status = status;
         this.user = user;
         this.filePath = filePath;
	}
	
	public String getDate(){
		return date;
	}
	
	/**
	 * Stores the raw operation key but returns JobType's display name for it.
	 */
	public String getOperationType(){
		
		return JobType.getDisplayName(this.operationType);
	}

	public String getSystem(){
		return system;
	}
	
	public File getFilePath() {
		return filePath;
	}
	
	public void setFilePath(File filePath) {
		this.filePath = filePath;
	}
	
	public void setUser(String user){
		this.user = user;
	}
	
	public String getUser(){
		return user;
	}
	
	public String getStatus(){
		return status;
	}
}
