package com.sap.ndb.studio.catalog;

/**
 * A procedure of the catalog.
 */
public interface IProcedure extends ICatalogObject {
}
