package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the procedures (and the user defined table types folder) of a schema.
 */
public interface IProcedures extends ICatalogFolder {
}
