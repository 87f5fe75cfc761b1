/*
 * A CoreException that also carries an optional detail text and a flag telling the catcher whether
 * the debug session may go on. The flag starts as true, so only the three-argument constructor can
 * mark an error as ending the session.
 */
package com.sap.ndb.studio.debugger.common;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class DbgCoreException extends CoreException {


	/**
	 * the generated version id
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String detailedMessage = null;
	
	/**
	 * CommonDbgController.installBreakpoints reads this flag and terminates the UI session only
	 * when it is false.
	 */
	private Boolean continueDebug = true;

	public DbgCoreException(IStatus status) {
		super(status);
	}
	
	public DbgCoreException(IStatus status, String detailedMsg) {
		super(status);
		detailedMessage = detailedMsg;
	}
	
	public DbgCoreException(IStatus status, String detailedMsg, Boolean continueDbgSession) {
		super(status);
		detailedMessage = detailedMsg;
		continueDebug = continueDbgSession;
	}
	
	public String getDetailedMessage() {
		return detailedMessage;
	}
	
	public Boolean getContinueDebug(){
		return continueDebug;
	}
	
	
}
