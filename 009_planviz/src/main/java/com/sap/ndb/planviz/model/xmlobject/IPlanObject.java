/*
 * Marker interface with no methods, shared by plan data objects such as ChildObj and PayloadObj.
 */
package com.sap.ndb.planviz.model.xmlobject;

public interface IPlanObject {
}
