package com.sap.ndb.studio.catalog;

/**
 * A function of the catalog.
 */
public interface IFunction extends ICatalogObject {
}
