/*
 * A transform node naming a lookup table by schema and table name, with a lookup condition string
 * plus separate lists of sort attributes and sort orders.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface LookupNode extends TransformNode {
	String getLookupTableSchemaName();

	void setLookupTableSchemaName(String value);

	String getLookupTableName();

	void setLookupTableName(String value);

	String getLookupCondition();

	void setLookupCondition(String value);

	EList<Attribute> getSortAttributes();

	EList<SortOrder> getSortOrders();

}
