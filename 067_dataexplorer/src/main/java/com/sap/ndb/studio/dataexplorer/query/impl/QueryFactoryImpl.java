/*
 * Implements the factory by constructing one concrete object per call and returning it under its
 * interface type, with arguments passed through unchanged. Validation therefore happens in the
 * constructors. A null column name throws IllegalArgumentException from the column, comparison,
 * IN-list and sort classes. A null logical operator or aggregation function is stored as given.
 */
package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.AggregationFunction;
import com.sap.ndb.studio.dataexplorer.query.ComparisonFilterNode;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.DimensionResultColumn;
import com.sap.ndb.studio.dataexplorer.query.InListFilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.dataexplorer.query.MeasureResultColumn;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;

public class QueryFactoryImpl implements QueryFactory {

	@Override
	public DataTableQuery createDataTableQuery() {
		// Each call returns a new query with empty lists, no filter and a top of -1.
		return new DataTableQueryImpl();
	}
	
	@Override
	public DimensionResultColumn createDimensionResultColumn(
	                                                         String columnName) {
		// The alias stays null, and the base constructor rejects a null column name.
		return new DimensionResultColumnImpl(columnName);
	}
	
	@Override
	public DimensionResultColumn createDimensionResultColumn(
	                                                         String columnName, String aliasName) {
		return new DimensionResultColumnImpl(columnName, aliasName);
	}

	@Override
	public MeasureResultColumn createMeasureResultColumn(String columnName,
	                                                     AggregationFunction aggregationFunction) {
		// No alias; a null aggregation function is stored as is.
		return new MeasureResultColumnImpl(columnName, aggregationFunction);
	}

	@Override
	public MeasureResultColumn createMeasureResultColumn(String columnName,
	                                                     String aliasName, AggregationFunction aggregationFunction) {
		return new MeasureResultColumnImpl(columnName, aliasName, aggregationFunction);
	}

	@Override
	public LogicalOperatorFilterNode createLogicalOperatorNode(
	                                                           LogicalOperator logicalOperator) {
		// Returns a node with an empty child list; children are added through getChildren.
		return new LogicalOperatorFilterNodeImpl(logicalOperator);
	}

	@Override
	public ComparisonFilterNode createComparisonNode(String columnName,
	                                                 ComparisonOperator comparisonOperator, Object value) {
		// Throws IllegalArgumentException if the column name or operator is null; a null value is
		// allowed.
		return new ComparisonFilterNodeImpl(columnName, comparisonOperator, value);
	}

	@Override
	public InListFilterNode createInListFilterNode(String columnName,
	                                               Object[] values, boolean excluded, 
	                                               int numberOfDistinctValues) {
		// The distinct-value count is passed through, not derived from the values. A null column
		// name or values array throws IllegalArgumentException.
		return new InListFilterNodeImpl(columnName, values, excluded, numberOfDistinctValues);
	}

	@Override
	public SortColumn createSortColumn(String columnName,
	                                   SortDirection sortDirection) {
		// Both arguments must be non-null, or the constructor throws IllegalArgumentException.
		return new SortColumnImpl(columnName, sortDirection);
	}
	
}
