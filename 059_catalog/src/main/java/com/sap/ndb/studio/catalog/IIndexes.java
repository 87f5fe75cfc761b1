package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the indexes of a schema.
 */
public interface IIndexes extends ICatalogFolder {
}
