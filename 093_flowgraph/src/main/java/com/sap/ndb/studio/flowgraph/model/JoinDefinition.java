/*
 * Describes one join between a left and a right table type, with its join kind and condition text.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface JoinDefinition extends ModelElement {
	TableType getLeft();

	void setLeft(TableType value);

	TableType getRight();

	void setRight(TableType value);

	JoinNodeType getType();

	void setType(JoinNodeType value);

	String getCondition();

	void setCondition(String value);

}
