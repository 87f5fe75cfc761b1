package com.sap.ndb.studio.catalog;

/**
 * An EPM query source of the catalog.
 */
public interface IEPMQuerySource extends ICatalogObject {
}
