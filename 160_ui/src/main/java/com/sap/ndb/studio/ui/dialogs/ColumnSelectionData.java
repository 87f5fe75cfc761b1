/*
 * Holds the column lists behind a column-selection dialog as six separate string lists. The
 * constructors copy each given array into a new ArrayList, so later changes to the arrays do not
 * reach this object.
 */
package com.sap.ndb.studio.ui.dialogs;

import java.util.ArrayList;
import java.util.Arrays;

public class ColumnSelectionData {
    private ArrayList<String> allColumns;
    private ArrayList<String> selectedColumns;
    private ArrayList<String> defaultColumns;
    private ArrayList<String> fixedColumns;
    private ArrayList<String> hiddenColumns;
    private ArrayList<String> columnLabels;

    public ColumnSelectionData() {
        // All six lists start empty.
        this(new String[0], new String[0], new String[0], new String[0], new String[0], new String[0]);
    }

    /**
     * columnLabels comes before hiddenColumns here, unlike the field order, so positional
     * arguments must follow this signature. A null array throws NullPointerException from
     * Arrays.asList.
     */
    public ColumnSelectionData(final String[] allColumns, final String[] selectedColumns, final String[] defaultColumns, final String[] fixedColumns, final String[] columnLabels, final String[] hiddenColumns) {
        this.allColumns = new ArrayList<String>(Arrays.asList(allColumns));
        this.selectedColumns = new ArrayList<String>(Arrays.asList(selectedColumns));
        this.defaultColumns = new ArrayList<String>(Arrays.asList(defaultColumns));
        this.fixedColumns = new ArrayList<String>(Arrays.asList(fixedColumns));
        this.hiddenColumns = new ArrayList<String>(Arrays.asList(hiddenColumns));
        this.columnLabels = new ArrayList<String>(Arrays.asList(columnLabels));
    }

    /**
     * Delegates with an empty hidden-column list, so getHiddenColumns never returns null.
     */
    public ColumnSelectionData(final String[] allColumns, final String[] selectedColumns, final String[] defaultColumns, final String[] fixedColumns, final String[] columnLabels) {
        this(allColumns, selectedColumns, defaultColumns, fixedColumns, columnLabels, new String[0]);
    }

    /**
     * This and the other getters return the stored list itself rather than a copy, so callers that
     * modify it change this object's state.
     */
    public ArrayList<String> getAllColumns() {
        return this.allColumns;
    }

    public ArrayList<String> getSelectedColumns() {
        return this.selectedColumns;
    }

    public ArrayList<String> getDefaultColumns() {
        return this.defaultColumns;
    }

    public ArrayList<String> getFixedColumns() {
        return this.fixedColumns;
    }

    public ArrayList<String> getColumnLabels() {
        return this.columnLabels;
    }

    public ArrayList<String> getHiddenColumns() {
        return this.hiddenColumns;
    }
}
