/*
 * Describes one KPI as a pipeline built fluently. Selection strategies filter a plan's operators,
 * partition strategies split the survivors into Partitions, the group aggregator turns each
 * partition into one ValueHolder through the collector, and the selection aggregator reduces those
 * values to a single result. Every builder call (filterBy, groupBy, aggregateGroupsBy, select)
 * must come before the first compute, collect or pick, because those call fix(), after which any
 * builder call throws UnsupportedOperationException. Filters and groupings are kept sorted by
 * rank, so KPIBundle can share common prefixes of them across KPIs in its trees.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.planviz.DefaultSelectionStrategies;
import com.sap.ndb.hampton.planviz.ISelectionStrategy;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class KPI {
	
	private class FilterComparator implements Comparator<ISelectionStrategy> {
		
		/**
		 * Orders by rank, then by toString. The backing TreeSet treats a 0 result as a duplicate,
		 * so adding an equal strategy twice keeps only one copy.
		 */
		public int compare(ISelectionStrategy f1, ISelectionStrategy f2){
			if (f1.equals(f2)) return 0;
			if (f1.getRank() < f2.getRank()) return -1;
			if (f1.getRank() > f2.getRank()) return 1;
			return f1.toString().compareTo(f2.toString());
		}

	}
	
	private class GroupingComparator implements Comparator<IPartitionStrategy>{
		
		public int compare(IPartitionStrategy g1, IPartitionStrategy g2){
			if (g1.equals(g2)) return 0;
			if (g1.getRank() < g2.getRank()) return -1;
			if (g1.getRank() > g2.getRank()) return 1;
			return g1.toString().compareTo(g2.toString());
		}

	}
	
	private final String name;

	private final SortedSet<ISelectionStrategy> filters = new TreeSet<ISelectionStrategy>(new FilterComparator());
	
	private final SortedSet<IPartitionStrategy> groupings = new TreeSet<IPartitionStrategy>(new GroupingComparator());
	
	/**
	 * Stays ValueAggregators.COUNT when aggregateGroupsBy is never called or is called with null.
	 */
	private IValueAggregator groupAggregator = ValueAggregators.COUNT;
	
	private IValueCollector selector;
	
	private IValueAggregator selectionAggregator;
	
	/**
	 * Set by fix(); once it is true, every builder method throws through checkIfFixed.
	 */
	private boolean isFixed = false;
	
	public KPI(String name){
		this.name = name;
	}
	
	public KPI filterBy(ISelectionStrategy filter){
		this.checkIfFixed();
		// A null filter is ignored rather than rejected, so the fluent chain still returns this.
		if (filter!=null) this.filters.add(filter);
		return this;
	}
	
	
	public KPI groupBy(IPartitionStrategy grouping){
		this.checkIfFixed();
		if (grouping!=null) this.groupings.add(grouping);
		return this;
	}
	
	
	public KPI aggregateGroupsBy(IValueAggregator ga){
		this.checkIfFixed();
		if (ga!=null) this.groupAggregator = ga;
		return this;
	}
	
	public KPI select(IValueCollector c, IValueAggregator a){
		this.checkIfFixed();
		// Both arguments must be non-null to take effect; if either is null, the earlier pair
		// stays in place.
		if (c!=null && a!=null){
			this.selector = c;
			this.selectionAggregator = a;
		}
		return this;
	}
	
	/**
	 * Computes the KPI on the operators of the given plan: filters the operators,
	 * partitions them, aggregates each partition and finally aggregates the partition values.
	 * 
	 * @param planInfo an instance of PlanInfo that needs to be processed
	 * @return the result of the KPI computation.
	 */
	public ValueHolder compute(PlanInfo planInfo){
		// The configuration is frozen first, so a KPI that lacks a selector or aggregator is still
		// frozen when the exception below is thrown.
		this.fix();
		if (selector==null || selectionAggregator == null) throw new IllegalArgumentException();
		Collection<IOperator> opList = this.applyFilters(planInfo);
		Collection<ValueHolder> pValues = this.aggregateGroupings(opList);
		return this.selectionAggregator.aggregate(pValues);
	}
	
	public Map<Partition, ValueHolder> collect(PlanInfo planInfo){
		this.fix();
		Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>();
		if (this.selector==null) throw new IllegalArgumentException();
		Collection<IOperator> opList = this.applyFilters(planInfo);
		result = this.collectGroupings(opList);
		return result;
	}
	
	public Map<Partition, List<ValueHolder>> pick(PlanInfo planInfo, IValueSetAggregator sa){
		this.fix();
		if (sa==null || this.selector==null) throw new IllegalArgumentException();
		// Hands the raw partitions and the collector to the caller's set aggregator instead of
		// groupAggregator, so one partition can yield a list of values.
		return sa.aggregate(this.getPartitions(this.applyFilters(planInfo)), this.selector);
	}
	
	public String getName(){ return this.name; }
	
	public String toString(){ return this.name; }
	
	/**
	 * Entry point used by KPIBundle with partitions it has already built from shared filter and
	 * grouping work, so applyFilters and getPartitions are skipped here.
	 */
	protected ValueHolder compute(Set<Partition> partitions){
		this.fix();
		if (this.selector==null || this.selectionAggregator == null) throw new IllegalArgumentException();
		return this.selectionAggregator.aggregate(
				this.groupAggregator.aggregate(partitions, this.selector).values());
	}
	
	protected KPI fix(){
		this.isFixed = true;
		// Empty sets receive the KEEP defaults, so after fix() getPartitions and applyFilters
		// always have at least one strategy to run.
		if (this.groupings.isEmpty()) this.groupings.add(PartitionStrategies.KEEP);
		if (this.filters.isEmpty()) this.filters.add(DefaultSelectionStrategies.KEEP_ALL);
		return this;
	}
	
	protected SortedSet<ISelectionStrategy> getFilters(){
		return this.filters;
	}
	
	public Object getSelector(){ return this.selector; }
	
	protected SortedSet<IPartitionStrategy> getGroupings(){
		return this.groupings;
	}
	
	protected Set<Partition> getPartitions(Collection<IOperator> opList){
		Set<Partition> partitions = new HashSet<Partition>();
		// The first strategy in rank order partitions the flat operator list, and each later
		// strategy subdivides the previous result. For example, ranks 1, 2, 3 give partition, then
		// divide, then divide.
		if (this.groupings.isEmpty()) return PartitionStrategies.KEEP.partition(null, opList);
		Iterator<IPartitionStrategy> psIter = this.groupings.iterator();
		if (psIter.hasNext()) partitions = psIter.next().partition(null, opList);
		while (psIter.hasNext()) partitions = psIter.next().divide(partitions);
		return partitions;
	}
	
	protected Set<IOperator> applyFilters(PlanInfo planInfo){
		if (this.filters.size()==0) return new HashSet<IOperator>(planInfo.getOperatorList());
		Set<IOperator> result = new HashSet<IOperator>(planInfo.getOperatorList());
		// An operator must pass every filter; the labeled continue drops it at the first filter
		// that rejects it and skips the remaining filters.
		nextOp:for (IOperator op : planInfo.getOperatorList()){
			for (ISelectionStrategy s : filters){
				if (!(s.include(planInfo, op))){
					result.remove(op);
					continue nextOp;
				}
			}
		}
		return result;
	}
	
	private void checkIfFixed(){
		if (this.isFixed) throw new UnsupportedOperationException();
	}
	
	private Collection<ValueHolder> aggregateGroupings(Collection<IOperator> opList){
		return this.groupAggregator.aggregate(this.getPartitions(opList), this.selector).values();
	}
	
	private Map<Partition, ValueHolder> collectGroupings(Collection<IOperator> opList){
		return this.groupAggregator.aggregate(this.getPartitions(opList), this.selector);
	}

	
	

}
