package com.sap.ndb.hampton.kpis;

import java.util.Collection;
import java.util.Map;

public interface IValueAggregator {

	/**
	 * Aggregates values of an operation set using partition strategies
	 */
	public Map<Partition, ValueHolder> aggregate(Collection<Partition> partitions, IValueCollector collector);
	
	/**
	 * Aggregates a number of values into an aggregate
	 */
	public ValueHolder aggregate(Collection<ValueHolder> values);

}
