package com.sap.ndb.hampton.kpis;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IValueSetAggregator {

	/**
	 * Aggregates values of an operation set using partition strategies
	 */
	public Map<Partition, List<ValueHolder>> aggregate(Collection<Partition> partitions, IValueCollector collector);
	
	/**
	 * Aggregates a number of values into an aggregate
	 */
	public List<ValueHolder> aggregate(Map<Partition,List<ValueHolder>> valueSets);

}
