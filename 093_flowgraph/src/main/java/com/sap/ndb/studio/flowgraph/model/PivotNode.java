/*
 * A transform node with key and pivot attribute lists, one axis attribute, and lists of value
 * strings and attribute prefix strings.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface PivotNode extends TransformNode {
	EList<Attribute> getKeyAttributes();

	EList<Attribute> getPivotAttributes();

	Attribute getAxisAttribute();

	void setAxisAttribute(Attribute value);

	EList<String> getValues();

	EList<String> getAttributePrefixes();

}
