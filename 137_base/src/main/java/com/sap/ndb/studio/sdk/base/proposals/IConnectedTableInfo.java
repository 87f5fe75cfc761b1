package com.sap.ndb.studio.sdk.base.proposals;

import java.util.List;

/**
 * A table linked to a master table, together with the joins that link the two.
 */
public interface IConnectedTableInfo extends ITableInfo {
	/**
	 * Checks whether the table has joins with any table
	 * @return true if the table has joins
	 */
	boolean hasJoins();

	/**
	 * @return the collection of joins
	 */
	List<IJoinInfo> getJoins();

}
