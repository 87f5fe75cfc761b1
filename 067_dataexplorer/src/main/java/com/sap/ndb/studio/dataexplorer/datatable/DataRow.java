/*
 * A row of a DataTable with an integer id, an optional parent and a list of child rows, so rows
 * can form a tree. Values are written per column index as strings.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

import java.util.List;

public interface DataRow extends Row {

    DataTable getDataTable();

    int getId();

    Object getParent();

    void setParent(Object parent);

    List<DataRow> getChildren();

    void setChildren(List<DataRow> children);

    void addChild(DataRow child);

    void setValue(int columnIndex, String value);

    Object getValue(String[] columnNames);

}
