package com.sap.ndb.studio.admin.model.temptableapi;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stores the rows retrieved by a temporary table query.
 */

public class TempTableQueryResultSet {

    /** The index of the first retrieved row. */
    public long firstRowIndex;
    /** The index of the last retrieved row. */
    public long lastRowIndex;
    /** The retrieved rows, sorted by their key. */
    public Map<Long, Object> rows = new TreeMap<Long, Object>();
}
