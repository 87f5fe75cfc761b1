package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the functions of a schema.
 */
public interface IFunctions extends ICatalogFolder {
}
