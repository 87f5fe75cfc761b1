/*
 * Builds row filters for DataTables: single-column comparisons, pattern matches, list membership
 * and range checks, plus their negations. It also builds a pattern match that tests every column
 * and the AND/OR group that nests other filters.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.filters.impl.TableFilterFactoryImpl;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

public interface TableFilterFactory {

    /**
     * A shared implementation instance, implicitly public static final because it is declared in
     * an interface.
     */
    TableFilterFactory INSTANCE = new TableFilterFactoryImpl();

    /**
     * Returns the concrete group type instead of TableFilter so callers can reach getChildren and
     * add the filters the group combines.
     */
    LogicalOperatorTableFilter createLogicalOperatorFilter(LogicalOperator logicalOperator);

    TableFilter createEqualFilter(DataColumn column, Object value);

    TableFilter createNotEqualFilter(DataColumn column, Object value);

    TableFilter createGreaterFilter(DataColumn column, Object value);

    TableFilter createGreaterOrEqualFilter(DataColumn column, Object value);

    TableFilter createLowerFilter(DataColumn column, Object value);

    TableFilter createLowerOrEqualFilter(DataColumn column, Object value);

    TableFilter createLikeFilter(DataColumn column, StringMatcher matcher);

    TableFilter createNotLikeFilter(DataColumn column, StringMatcher matcher);

    TableFilter createInListFilter(DataColumn column, Object[] values);

    TableFilter createNotInListFilter(DataColumn column, Object[] values);

    TableFilter createBetweenListFilter(DataColumn column, Object beginValue, Object endValue);

    TableFilter createNotBetweenListFilter(DataColumn column, Object beginValue, Object endValue);

    TableFilter createAnyColumnLikeFilter(StringMatcher matcher);

}
