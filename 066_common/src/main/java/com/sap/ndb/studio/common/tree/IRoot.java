/*
 * Marker type for the container at the top of a tree.
 */
package com.sap.ndb.studio.common.tree;

public interface IRoot extends IContainer {

}
