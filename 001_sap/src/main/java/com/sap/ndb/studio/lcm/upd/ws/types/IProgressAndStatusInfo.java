package com.sap.ndb.studio.lcm.upd.ws.types;

import com.sap.ndb.studio.lcm.upd.util.error.KeyedException;

import java.util.List;

/**
 * Contains overall progress information both in terms of the main operation as well as its individual
 * components (items). Also contains information about the type of the operation performed.
 */
public interface IProgressAndStatusInfo {

	/**
	 * Get the operation type.
	 * @return the operation type
	 */
	public WsOperationType getOperationType();
	
	/**
	 * Get progress information for the overall process.
	 * @return the process progress information
	 */
	public IProgressInfo getProcessProgressInfo();
	
	/**
	 * Get progress information for all items (that could be downloaded or updated respectively) of the update process.
	 * @return the item progress information
	 */
	public List<IProgressInfo> getItemProgressInfos();
	
	/**
	 * Returns true if the process for which progress and status information is provided
	 * has not been marked finished yet.
	 */
	public boolean isProcessRunning();

	/**
	 * Returns true if the process for which progress and status information is provided
	 * did finish with errors.
	 */
	public boolean isProcessFinishedWithErrors();
	
	/**
	 * Set the exception.
	 * @param pException the exception 
	 */
	public void setException(KeyedException pException);

	/**
	 * Get the exception (could be null if there was no error).
	 * @return the exception
	 */
	public KeyedException getException();
	
}
