package com.sap.ndb.studio.datamodel;

/**
 * An element of the data model tree that can hold other elements.
 */
public interface IContainer extends IElement {
}
