/*
 * An InlineHierarchy described by three lists (parent definitions, sibling orders and edge
 * attributes) and by one HierarchyTimeProperties object.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.type.Order;

import org.eclipse.emf.common.util.EList;

public interface ParentChildHierarchy extends InlineHierarchy {

	EList<ParentDefinition> getParentDefinitions();

	EList<Order> getSiblingOrders();

	HierarchyTimeProperties getTimeProperties();

	void setTimeProperties(HierarchyTimeProperties value);

	EList<EdgeAttribute> getEdgeAttributes();
}
