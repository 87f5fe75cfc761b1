/*
 * Hands out one lazily created shared factory. Its createGroupInfo returns a new empty
 * GroupsInfoImpl on every call, with null id and label and order 0.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

public class GroupInfoFactory {
	private static GroupInfoFactory groupInfoFactory;

	/**
	 * @return GroupInfoFactory
	 */
	public static GroupInfoFactory getInstance(){
		if (groupInfoFactory == null) {
			groupInfoFactory = new GroupInfoFactory();
		}
		return groupInfoFactory;
	}

	/**
	 * Create from scratch GroupsInfoImpl
	 * @return GroupsInfoImpl
	 */
	public GroupsInfoImpl createGroupInfo() {
		GroupsInfoImpl groupsInfo = new GroupsInfoImpl();
		return groupsInfo;
	}
	
	

}
