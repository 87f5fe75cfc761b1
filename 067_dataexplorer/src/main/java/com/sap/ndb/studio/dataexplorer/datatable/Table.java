package com.sap.ndb.studio.dataexplorer.datatable;

import java.util.List;

/**
 * Minimal table contract that exposes only its column and row lists.
 */
public interface Table {

    List<? extends Column> getColumns();

    List<? extends Row> getRows();

}
