/*
 * Wraps one process entry listed for a host so a table row can read its fields. Each getter reads
 * from the wrapped process, and only the host name is stored separately.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.util.Date;

public class ProcessItem {
	
	/**
	 * Host name under which the process was listed; it fills the host column.
	 */
	private String shortHostname;
	private GetProcessListOperation.Process process;
	
	public ProcessItem(String shortHostname, GetProcessListOperation.Process process) {
		this.shortHostname = shortHostname;
		this.process = process;
	}
	
	public String getShortHostName() {
		return this.shortHostname;
	}
	
	public STATE_COLOR getStateColor() {
		return this.process.getDispStatus();
	}
	
	public String getProcessName() {
		return this.process.getName();
	}
	
	public String getProcessDescription() {
		return this.process.getDescription();
	}
	
	public String getProcessID() {
		return this.process.getPID();
	}
	
	public String getState() {
		return this.process.getTextStatus();
	}
	
	public Date getStartTime() {
		return this.process.getStartTime();
	}
	
	public String getElapsedTime() {
		return this.process.getElapsedTime();
	}

}
