/*
 * Attribute reference adding an integer order that can be unset and tested.
 */
package com.sap.ndb.studio.bi.model.search;

public interface AttributeReferenceOrdered extends AttributeReference {

	int getOrder();

	void setOrder(int value);

	void unsetOrder();

	boolean isSetOrder();

}
