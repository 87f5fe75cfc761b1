/*
 * A collection contract whose element type is fixed to point series models.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

public interface XYModelCollectionInterface extends ModelCollectionInterface<XYModelInterface> {
}
