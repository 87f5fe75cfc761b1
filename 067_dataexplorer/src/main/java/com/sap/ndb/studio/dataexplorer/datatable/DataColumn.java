/*
 * A column that belongs to a DataTable and carries a settable LOB flag.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

public interface DataColumn extends Column {

    DataTable getDataTable();

    boolean isLob();

    void setLob(boolean isLob);

}
