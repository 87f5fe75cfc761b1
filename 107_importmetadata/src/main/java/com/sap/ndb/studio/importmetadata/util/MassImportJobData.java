/*
 * Mutable holder for one load controller command: the command text, async flag, timeout, log file
 * path and the load controller status that MassImportJob.run tests for "I" before executing.
 * Setters do no checking; unset fields stay null, false or 0.
 */
package com.sap.ndb.studio.importmetadata.util;

import java.io.File;

/**
 * container to store data to execute
 * a load controller command
 * 
 */
public class MassImportJobData {

	String command;
	boolean asynchron;
	int timeout;
	String logFile;
	/**
	 * Separate from logFile: setMassLogFile and setLogFile write different fields, and
	 * MassImportJob reads only the string one.
	 */
	private File massLogFile;
	private String loadControlerStatus;
	
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public boolean getAsynchron() {
		return asynchron;
	}
	public void setAsynchron(boolean asynchron) {
		this.asynchron = asynchron;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public String getLogFile() {
		return logFile;
	}
	public void setLogFile(String logFile) {
		this.logFile = logFile;
	}
	public void setMassLogFile(File logFile) {
		this.massLogFile = logFile;
		
	}
	public File getMassLogFile() {
		return massLogFile;
		
	}
	public void setLoadControlerStatus(String loadControlerStatus){
		this.loadControlerStatus = loadControlerStatus;
	}
	
	public String getLoadControlerStatus(){
		return loadControlerStatus;
	}
}
