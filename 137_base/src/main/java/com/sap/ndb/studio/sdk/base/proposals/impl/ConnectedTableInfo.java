/*
 * Extends the table description with a list of join descriptors that starts empty and can be
 * replaced wholesale; hasJoins reports whether that list holds anything.
 */
package com.sap.ndb.studio.sdk.base.proposals.impl;

import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;

import java.util.ArrayList;
import java.util.List;

public class ConnectedTableInfo extends TableInfo implements
		IConnectedTableInfo {
	private List<IJoinInfo> joinList = new ArrayList<IJoinInfo>();;

	public ConnectedTableInfo() {
	}

	@Override
	public boolean hasJoins() {
		// setJoinList stores whatever it is given, so a null list and an empty list both answer
		// false.
		if (joinList != null && joinList.size() != 0)
			return true;
		return false;
	}

	@Override
	public List<IJoinInfo> getJoins() {
		return this.joinList;
	}

	public void setJoinList(List<IJoinInfo> p_joinList) {
		joinList = p_joinList;
	}
}
