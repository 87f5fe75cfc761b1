package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.List;

/**
 * Stores a list of stack infos.
 */
public interface IStackInfoList {

	/**
	 * Returns the stack infos.
	 */
	public List<IStackInfo> getStackInfos();
	
}
