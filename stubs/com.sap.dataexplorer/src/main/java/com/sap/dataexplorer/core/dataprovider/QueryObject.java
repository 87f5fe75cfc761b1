/* Stand-in for the data explorer library: a column a data provider offers. */
package com.sap.dataexplorer.core.dataprovider;

import com.sap.dataexplorer.core.common.Property;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.ComparisonOperator;

import java.util.List;

/**
 * A column of a data provider: its name and caption, its data type, further properties, and how
 * the data explorer may use it in queries (as dimension, as measure with which aggregations, as
 * filter with which comparisons). Created by
 * {@link DataProviderFactory#createQueryObject(String, String, DataType)}.
 */
public interface QueryObject {

	/**
	 * @return the name, which queries use
	 */
	String getName();

	/**
	 * @return the caption, which the data explorer shows
	 */
	String getCaption();

	/**
	 * @return the data type
	 */
	DataType getDataType();

	/**
	 * @return the modifiable list of further properties
	 */
	List<Property> getProperties();

	/**
	 * @return the modifiable list of the aggregations this object allows as measure
	 */
	List<AggregationFunction> getSupportedAggregationFunctions();

	/**
	 * @return the modifiable list of the comparisons this object allows as filter
	 */
	List<ComparisonOperator> getSupportedComparisonOperators();

	/**
	 * @return the aggregation used when the object becomes a measure, or null
	 */
	AggregationFunction getDefaultAggregationFunction();

	/**
	 * @param defaultAggregationFunction the aggregation used when the object becomes a measure
	 */
	void setDefaultAggregationFunction(AggregationFunction defaultAggregationFunction);

	/**
	 * @return true if the object may be used as dimension (grouped by)
	 */
	boolean isCanBeUsedAsDimension();

	/**
	 * @param canBeUsedAsDimension true if the object may be used as dimension
	 */
	void setCanBeUsedAsDimension(boolean canBeUsedAsDimension);

	/**
	 * @return true if the object may be used as measure (aggregated)
	 */
	boolean isCanBeUsedAsMeasure();

	/**
	 * @param canBeUsedAsMeasure true if the object may be used as measure
	 */
	void setCanBeUsedAsMeasure(boolean canBeUsedAsMeasure);

	/**
	 * @return true if the object may be used in filters
	 */
	boolean isCanBeUsedAsFilter();

	/**
	 * @param canBeUsedAsFilter true if the object may be used in filters
	 */
	void setCanBeUsedAsFilter(boolean canBeUsedAsFilter);
}
