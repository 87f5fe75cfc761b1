/*
 * Groups a list of pivot attributes with one header attribute and one data attribute.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface PivotSet extends ModelElement {
	EList<Attribute> getPivotAttributes();

	Attribute getHeaderAttribute();

	void setHeaderAttribute(Attribute value);

	Attribute getDataAttribute();

	void setDataAttribute(Attribute value);

}
