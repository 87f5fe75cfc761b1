package com.sap.ndb.studio.datamodel;

/**
 * A folder of the tree.
 */
public interface IFolder extends IContainer, IMementoProvider {
}
