/*
 * Creates the parts of a query: the query itself, dimension and measure result columns, the three
 * kinds of filter node, and sort columns. A caller builds a query by creating it here, adding
 * result and sort columns to the lists its getters return, and setting a filter tree made of nodes
 * from this factory.
 */
package com.sap.ndb.studio.dataexplorer.query;

import com.sap.ndb.studio.dataexplorer.query.impl.QueryFactoryImpl;

public interface QueryFactory {
	
	/**
	 * Single shared factory built when this interface is first initialised; its implementation has
	 * no fields, so separate calls do not affect each other.
	 */
	QueryFactory INSTANCE = new QueryFactoryImpl();
	
	DataTableQuery createDataTableQuery();

	DimensionResultColumn createDimensionResultColumn(String columnName);
	DimensionResultColumn createDimensionResultColumn(String columnName, String aliasName);

	MeasureResultColumn createMeasureResultColumn(String columnName, AggregationFunction aggregationFunction);
	MeasureResultColumn createMeasureResultColumn(String columnName, String aliasName, AggregationFunction aggregationFunction);

	LogicalOperatorFilterNode createLogicalOperatorNode(LogicalOperator logicalOperator);

	ComparisonFilterNode createComparisonNode(String columnName,
	                                          ComparisonOperator comparisonOperator, Object value);

	InListFilterNode createInListFilterNode(String columnName, Object[] values,
	                                        boolean excluded, int numberOfDistinctValues);

	SortColumn createSortColumn(String columnName, SortDirection sortDirection);
}
