package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.table.TableWrapper;

/**
 * Inject a table for clients to fetch.
 * 
 *
 */
public interface IResultTableInjector {

    /**
     * May return null when a unit yields no table, as ExecuteSQLStringJobUnit does.
     */
    TableWrapper getResultTable();
}
