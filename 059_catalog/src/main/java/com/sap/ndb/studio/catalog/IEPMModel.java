package com.sap.ndb.studio.catalog;

/**
 * An EPM model of the catalog.
 */
public interface IEPMModel extends ICatalogObject {
}
