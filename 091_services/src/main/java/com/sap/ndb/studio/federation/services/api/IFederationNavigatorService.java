package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;

/**
 * Service to perform some actions on the Federation Navigator
 * 
 *
 */
public interface IFederationNavigatorService {

    /**
     * Method to get default TableTables
     * 
     * @param system
     * @return TableTable the found TableTable, or null
     */
    public TableTables getDefaultTableTables(ISAPSystem system);

    /**
     * Method to get TableTables of the given schema
     * 
     * @param system
     * @param schema
     * @return TableTable the found TableTable, or null
     */
    public TableTables getTableTables(ISAPSystem system, String schema);

    /**
     * Refresh a given object
     * 
     * @param object
     * @param performReveal
     */
    public void refresh(Object object, boolean performReveal);

    /**
     * Select a given object in the Navigator
     * 
     * @param object
     */
    public void select(Object object);

    /**
     * Update the Navigator for a given object
     * 
     * @param object
     */
    public void update(Object object);

}
