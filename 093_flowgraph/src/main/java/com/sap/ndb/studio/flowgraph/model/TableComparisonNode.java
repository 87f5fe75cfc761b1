/*
 * A transform node that describes a compare table by name, schema, node type, layout and filter
 * string. It also holds a flag for detecting deleted rows, a generated key attribute and the list
 * of attributes to compare.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface TableComparisonNode extends TransformNode {
	boolean isDetectDeletedRows();

	void setDetectDeletedRows(boolean value);

	String getCompareTableName();

	void setCompareTableName(String value);

	String getCompareTableSchema();

	void setCompareTableSchema(String value);

	DataNodeType getCompareTableType();

	void setCompareTableType(DataNodeType value);

	DataLayout getCompareTableLayout();

	void setCompareTableLayout(DataLayout value);

	String getCompareTableFilter();

	void setCompareTableFilter(String value);

	Attribute getGeneratedKeyAttribute();

	void setGeneratedKeyAttribute(Attribute value);

	EList<Attribute> getCompareAttributes();

}
