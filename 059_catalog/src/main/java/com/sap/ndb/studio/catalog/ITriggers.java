package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the triggers of a schema.
 */
public interface ITriggers extends ICatalogFolder {
}
