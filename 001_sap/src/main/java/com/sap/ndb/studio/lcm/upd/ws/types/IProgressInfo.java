package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.List;

/**
 * Java representation of the <i>ProgressInfo</i> XML complex type.
 */
public interface IProgressInfo {

	/**
	 * Returns the current progress as percentage value.
	 */
	public int getCurrentProgress();

	/**
	 * Returns the total progress as percentage value.
	 */
	public int getTotalProgress();
	
	/**
	 * Returns a description of the current step that the update operation is performing.
	 */
	public String getDescription();

	/**
	 * Returns progress messages.
	 */
	public List<IProgressMessage> getProgressMessages();

}
