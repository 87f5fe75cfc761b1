/*
 * A collection contract whose element type is fixed to bar series models.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

public interface XYBarModelCollectionInterface extends ModelCollectionInterface<XYBarModelInterface> {
}
