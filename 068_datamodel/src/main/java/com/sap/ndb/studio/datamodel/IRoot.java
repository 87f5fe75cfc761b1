package com.sap.ndb.studio.datamodel;

/**
 * The root of the tree.
 */
public interface IRoot extends IContainer {
}
