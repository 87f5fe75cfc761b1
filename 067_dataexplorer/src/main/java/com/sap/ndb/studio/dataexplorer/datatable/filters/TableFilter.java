package com.sap.ndb.studio.dataexplorer.datatable.filters;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;

/**
 * A predicate over DataRows with a display name; select returns true to keep a row.
 */
public interface TableFilter {

    String getName();

    boolean select(DataRow dataRow);

}
