package com.sap.ndb.studio.sdk.base.proposals;

import java.util.List;

/**
 * One proposed join. ProposalsManager puts the same single field name in both column lists.
 */
public interface IJoinInfo {
	/**
	 * @return the name of the one side of the join
	 */
	String getLeftTable();

	/**
	 * @return the name of the many side of the join
	 */
	String getRightTable();

	/**
	 * @return the list of all one side column names
	 */
	List<String> getLeftColumns();

	/**
	 * @return the list of all many side column names
	 */
	List<String> getRightColumns();

	/**
	 * @return the {@link JoinProperties}
	 */
	JoinProperties getJoinProperties();

}
