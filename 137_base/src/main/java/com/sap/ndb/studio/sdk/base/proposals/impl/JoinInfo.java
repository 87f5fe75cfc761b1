package com.sap.ndb.studio.sdk.base.proposals.impl;

import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.JoinProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One proposed join between two tables; both column lists start empty, never null, and are filled
 * by adding to the lists that the getters return.
 */
public class JoinInfo implements IJoinInfo {
	private String leftTable;
	private String rightTable;
	private final List<String> leftColumns = new ArrayList<String>();
	private final List<String> rightColumns = new ArrayList<String>();
	private JoinProperties joinProperties;

	public JoinInfo() {
	}

	@Override
	public String getLeftTable() {
		return leftTable;
	}

	public void setLeftTable(String p_leftTable) {
		leftTable = p_leftTable;
	}

	@Override
	public String getRightTable() {
		return rightTable;
	}

	public void setRightTable(String p_rightTable) {
		rightTable = p_rightTable;
	}

	@Override
	public List<String> getLeftColumns() {
		return leftColumns;
	}

	@Override
	public List<String> getRightColumns() {
		return rightColumns;
	}

	@Override
	public JoinProperties getJoinProperties() {
		return joinProperties;
	}

	public void setJoinProperties(JoinProperties p_joinProperties) {
		joinProperties = p_joinProperties;
	}
}
