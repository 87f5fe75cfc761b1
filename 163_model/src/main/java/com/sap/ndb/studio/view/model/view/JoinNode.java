/*
 * A view node holding a list of joins, a central input, a multi-join node string and an unsettable
 * join order.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.common.util.EList;

public interface JoinNode extends ViewNode {
	EList<Join> getJoins();

	Input getCentralEntity();

	void setCentralEntity(Input entity);

	String getMultiJoinNode();

	void setMultiJoinNode(String value);

	JoinOrder getJoinOrder();

	void setJoinOrder(JoinOrder value);

	void unsetJoinOrder();

	boolean isSetJoinOrder();
}
