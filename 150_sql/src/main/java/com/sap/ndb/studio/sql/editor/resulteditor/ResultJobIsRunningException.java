package com.sap.ndb.studio.sql.editor.resulteditor;

/**
 * Used as the status exception when the result container already reports an execute job for this
 * job.
 */
public class ResultJobIsRunningException extends Exception {

	private static final long serialVersionUID = 8899159829641633713L;

	/**
	 * Used when a user tries to execute a statement, which is already running.
	 * @param msg Message
	 */
	public ResultJobIsRunningException(String msg) 
	{
		super(msg);
	}

}
