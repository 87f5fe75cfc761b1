/*
 * Plain data holder for one debug context returned in an attach response: its id, sequence,
 * connection id and status.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

public class AttachResponseContexts {
    
	public String id;
	public int seq;
	
	public String connectionId;
	
	public Status status;
	
	
	public AttachResponseContexts(){
		id = null;
		// The no-argument constructor leaves every reference null and uses -1 as the sequence.
		seq = -1;
		connectionId = null;
		status = null;
	}
	
	public AttachResponseContexts(String id, int seq, String connectionId, Status status){
		this.id = id;
		this.seq = seq;
		this.connectionId = connectionId;
		this.status = status;
	}
}
