/*
 * A transform node storing three strings: an id, a shared object value and an xsd value.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface OpAdapterNode extends TransformNode {
	String getId();

	void setId(String value);

	String getSharedObject();

	void setSharedObject(String value);

	String getXsd();

	void setXsd(String value);

}
