package com.sap.ndb.studio.catalog;

/**
 * A sequence of the catalog.
 */
public interface ISequence extends ICatalogObject {
}
