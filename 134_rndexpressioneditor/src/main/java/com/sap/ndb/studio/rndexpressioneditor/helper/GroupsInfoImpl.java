/*
 * Mutable IGroupInfo holder of a group id, a label and an order. It is filled either by the
 * three-argument constructor or by the setters after the no-argument one.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;

public class GroupsInfoImpl implements IGroupInfo {
	private String groupId;
	private String label;
	private int order;
	
	public GroupsInfoImpl(String groupId, String label, int order) {
		this.groupId = groupId;
		this.label = label;
		this.order = order;
	}

	public GroupsInfoImpl() {
		super();
	}
	
	public String getGroupId() {
		return this.groupId;
	}

	public String getLabel() {
		return this.label;
	}
	
	public int getOrder() {
		return this.order;
	}
	
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * The Integer is unboxed into the int field, so passing null throws NullPointerException.
	 */
	public void setOrder(Integer order) {
		this.order = order;
	}

}
