package com.sap.ndb.studio.catalog;

/**
 * A schema of a HANA (NewDB) catalog.
 */
public interface ISchemaNDB extends ISchemaSDB {
}
