package com.sap.ndb.studio.rndexpressioneditor;

/**
 * Provides group information
 *
 */
public interface IGroupInfo {

	/**
	 * Id of the group. 
	 * @return
	 */
	String getGroupId();

	/**
	 * Label of the group.
	 * @return
	 */
	String getLabel();

	/**
	 * Priority
	 * @return
	 */
	int getOrder();

}
