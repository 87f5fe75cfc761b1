package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

/**
 * Element that can take child elements after it is built.
 */
public interface CollectionElement extends Element {
  
  /**
   * Add element to attribute XML fragment
   * 
   * @param element 
   */
	void addElement(Element element);
}
