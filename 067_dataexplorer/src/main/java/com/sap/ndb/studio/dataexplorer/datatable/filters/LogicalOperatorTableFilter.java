/*
 * Combines child filters with AND or OR and is itself a TableFilter, so groups can nest inside
 * other groups. select short-circuits: under AND the first rejecting child ends the evaluation,
 * and otherwise the first accepting child does. Children are added through the list that
 * getChildren returns.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;

import java.util.ArrayList;
import java.util.List;

public class LogicalOperatorTableFilter implements TableFilter {

    private LogicalOperator logicalOperator = LogicalOperator.AND;

    private List<TableFilter> children = new ArrayList<>();

    public LogicalOperatorTableFilter(LogicalOperator logicalOperator) {
        this.logicalOperator = logicalOperator;
    }

    @Override
    public String getName() {
        return "Logical operator";
    }

    @Override
    public boolean select(DataRow dataRow) {

        // Any operator other than AND takes the OR branch. With no children, AND selects every
        // row.
        if (LogicalOperator.AND.equals(this.logicalOperator)) {
            for (final TableFilter tableFilte : children) {
                if (!tableFilte.select(dataRow)) {
                    return false;
                }
            }
            return true;
        } else {
            // With no children, this branch selects no row.
            for (final TableFilter tableFilte : this.children) {
                if (tableFilte.select(dataRow)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes to it change what select
     * evaluates.
     */
    public List<TableFilter> getChildren() {
        return this.children;
    }

    public LogicalOperator getLogicalOperator() {
        return this.logicalOperator;
    }

    /**
     * Null is refused here because select compares the operator against AND, and a null would fall
     * through to the OR branch without any error.
     */
    public void setLogicalOperator(LogicalOperator logicalOperator) {
        if (logicalOperator == null) {
            throw new IllegalArgumentException();
        }
        this.logicalOperator = logicalOperator;
    }

}
