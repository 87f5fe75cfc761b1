/*
 * Orders data-table rows by a list of sort columns, where the first column decides and each later
 * one only breaks ties. The constructor turns each sort column name into a column index once, and
 * compare reads row values at those indexes.
 */
package com.sap.ndb.studio.dataexplorer.util;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;

import java.util.Comparator;

/**
 * Compares two rows of a data table using a given set of sort columns.
 */
public class SortColumnsRowComparator implements Comparator<DataRow> {

    /**
     * Parallel arrays: sortColumnIndexes[i] is the table column index of sortColumns[i], filled in
     * the constructor.
     */
    private SortColumn[] sortColumns = null;
    private int[] sortColumnIndexes = null;
    
    
    /**
     * Both arguments must be non-null or an IllegalArgumentException is thrown; the index lookup
     * is bound to this table, so the comparator fits only rows laid out like it.
     */
    public SortColumnsRowComparator(DataTable dataTable, SortColumn[] sortColumns) {
        if (dataTable == null) {
            throw new IllegalArgumentException();
        }
        
        if (sortColumns == null) {
            throw new IllegalArgumentException();
        }
        
        this.sortColumns = sortColumns;
        
        sortColumnIndexes = new int[sortColumns.length];
        for (int i = 0; i < sortColumns.length; ++i) {
            sortColumnIndexes[i] = DataTableHelper.getColumnIndexByName(dataTable, sortColumns[i].getColumnName());
        }
    }
    
    
    @Override
    public int compare(DataRow r1, DataRow r2) {
        
        // Nulls sort first when ascending and last when descending; equal values move on to the
        // next sort column.
        for (int i = 0; i < sortColumns.length; ++i) {
            Object o1 = r1.getValue(sortColumnIndexes[i]);
            Object o2 = r2.getValue(sortColumnIndexes[i]);
            boolean ascending = SortDirection.ASCENDING.equals(sortColumns[i].getSortDirection());
            
            if (o1 == null) {
                if (o2 != null) {
                    return ascending ? -1 : 1;
                }
            } else if (o2 == null) {
                return ascending ? 1 : -1;
            } else if (o1.getClass() != o2.getClass()) {
                // Values of different classes make r1 sort first when ascending and last when
                // descending, without comparing the values.
                return ascending ? -1 : 1;
            } else {
                // Non-Comparable values of the same class count as equal for this column; for
                // Comparable values a descending column negates the result.
                if (o1 instanceof Comparable && o2 instanceof Comparable) {
                    int c = ((Comparable)o1).compareTo(o2);
                    if (c != 0) {
                        return ascending ? c : -c;
                    }
                }
            }
        }
        
        // Rows that tie on every sort column, or that have no sort columns at all, compare as
        // equal.
        return 0;
    }
    
    
    public SortColumn[] getSortColumns() {
        return sortColumns;
    }
    
}
