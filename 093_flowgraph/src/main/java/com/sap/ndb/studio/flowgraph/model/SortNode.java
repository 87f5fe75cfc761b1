/*
 * A mapping node with sort attribute and sort order lists and a lookup of the order for one
 * attribute.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface SortNode extends MappingNode {
	EList<Attribute> getSortAttributes();

	EList<SortOrder> getSortOrders();

	SortOrder getSortOrder(Attribute attribute);

}
