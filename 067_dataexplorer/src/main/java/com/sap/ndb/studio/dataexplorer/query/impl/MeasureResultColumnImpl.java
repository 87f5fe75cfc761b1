package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.AggregationFunction;
import com.sap.ndb.studio.dataexplorer.query.MeasureResultColumn;

/**
 * Result column carrying an aggregation function. Column name and alias handling come from the
 * base class, while the function is stored without a null check.
 */
public class MeasureResultColumnImpl extends ResultColumnImpl implements MeasureResultColumn {

	private AggregationFunction aggregationFunction = null;

	public MeasureResultColumnImpl(String columnName, String aliasName, AggregationFunction aggregationFunction) {
		super(columnName, aliasName);
		this.aggregationFunction = aggregationFunction;
	}

	/**
	 * Form without an alias: the base class sets the alias to null.
	 */
	public MeasureResultColumnImpl(String columnName, AggregationFunction aggregationFunction) {
		super(columnName);
		this.aggregationFunction = aggregationFunction;
	} 
	
	@Override
	public AggregationFunction getAggregationFunction() {
		return this.aggregationFunction;
	}

	/**
	 * Accepts any value, including null, as the constructors do.
	 */
	public void setAggregationFunction(AggregationFunction aggregationFunction) {
		this.aggregationFunction = aggregationFunction;
	}
	
}
