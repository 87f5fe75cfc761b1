/*
 * Polls the session manager for pending events on its own thread, in a loop that runs until
 * another thread calls stopPending.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.threads;

import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgSessionManager;

public class PendingEventThread extends Thread{
	private SQLScriptDbgSessionManager sessionManager;
	/**
	 * Volatile so that the loop in run sees the flag set by stopPending from another thread.
	 */
	private volatile boolean isFinished=false;
	
	public PendingEventThread(SQLScriptDbgSessionManager sessionManager){
		this.sessionManager=sessionManager;
	}
	
	public void run(){
		while (!isFinished) {
			sessionManager.getPendingEvent();
		}
	}
	
	public void stopPending(){
		isFinished=true;
	}
}
