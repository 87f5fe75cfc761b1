package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the public synonyms, directly below the catalog.
 */
public interface IPublicSynonyms extends ITables {
}
