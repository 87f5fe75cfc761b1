package com.sap.ndb.studio.dataexplorer.datatable;

/**
 * Minimal row contract: a value looked up by its column position.
 */
public interface Row {

    Object getValue(int index);

}
