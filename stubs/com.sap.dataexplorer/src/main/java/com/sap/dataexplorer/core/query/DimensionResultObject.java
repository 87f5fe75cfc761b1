/* Stand-in for the data explorer library: a dimension in the result of a query. */
package com.sap.dataexplorer.core.query;

/**
 * A result column that shows the values of its query object; when a query also has aggregated
 * measures, its rows are grouped by the dimensions.
 */
public interface DimensionResultObject extends ResultObject {
}
