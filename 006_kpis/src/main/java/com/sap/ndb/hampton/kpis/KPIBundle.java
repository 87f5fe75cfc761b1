/*
 * Computes several KPIs over one plan while evaluating each shared filter and grouping step only
 * once. addKPI inserts each KPI's rank-sorted filters into one CDT and its groupings into another.
 * computeKPIInfos then walks the filter tree depth-first, narrowing the operator set at each node,
 * and for the KPIs whose filter path ends at that node it walks the grouping tree to build their
 * partitions. Results are cached per KPI in kpiOperators and kpiPartitions and reused while the
 * same PlanInfo instance is passed again, so all KPIs should be added before computing.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.planviz.ISelectionStrategy;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KPIBundle {
	
	private final Set<KPI> kpis = new HashSet<KPI>();
	
	private final CDT<ISelectionStrategy> scg = new CDT<ISelectionStrategy>();
	
	private final CDT<IPartitionStrategy> pcg = new CDT<IPartitionStrategy>();
	
	private final Map<KPI, Set<Partition>> kpiPartitions = new HashMap<KPI, Set<Partition>>();
	
	private final Map<KPI, Set<IOperator>> kpiOperators = new HashMap<KPI, Set<IOperator>>();
	
	/**
	 * Compared by reference, not equals, to decide whether the caches must be rebuilt.
	 */
	private PlanInfo lastPlanInfo = null;
	

	public KPIBundle addKPI(KPI kpi){
		this.kpis.add(kpi);
		this.pcg.add(kpi, kpi.getGroupings());
		this.scg.add(kpi, kpi.getFilters());
		return this;
	}
	
	/**
	 * All KPIs should have been added in the bundle, so that the execution is optimized. 
	 */
	public Map<KPI, ValueHolder> compute(PlanInfo pInfo){
		Map<KPI, ValueHolder> result = new HashMap<KPI, ValueHolder>(this.kpis.size());
		if (pInfo!=this.lastPlanInfo){
			this.kpiOperators.clear();
			this.kpiPartitions.clear();
			this.computeKPIInfos(pInfo);
			this.lastPlanInfo = pInfo;
		}
		for (KPI kpi : this.kpis){
			result.put(kpi, kpi.compute(this.kpiPartitions.get(kpi)));
		}
		return result;
	}
	
	public Map<KPI, Map<Partition, ValueHolder>> collect(PlanInfo pInfo){
		Map<KPI, Map<Partition, ValueHolder>> result = new HashMap<KPI, Map<Partition, ValueHolder>>(this.kpis.size());
		if (pInfo!=this.lastPlanInfo){
			this.kpiOperators.clear();
			this.kpiPartitions.clear();
			this.computeKPIInfos(pInfo);
			this.lastPlanInfo = pInfo;
		}
		for (KPI kpi : this.kpis){
			result.put(kpi, kpi.collect(pInfo));
		}
		return result;
	}
	
	public Map<KPI, Map<Partition, List<ValueHolder>>> pick(PlanInfo pInfo, IValueSetAggregator sa){
		Map<KPI, Map<Partition, List<ValueHolder>>> result = new HashMap<KPI, Map<Partition, List<ValueHolder>>>(this.kpis.size());
		if (pInfo!=this.lastPlanInfo){
			this.kpiOperators.clear();
			this.kpiPartitions.clear();
			this.computeKPIInfos(pInfo);
			this.lastPlanInfo = pInfo;
		}
		for (KPI kpi : this.kpis){
			result.put(kpi, kpi.pick(pInfo, sa));
		}
		return result;
	}
	
	protected Map<KPI, Set<IOperator>> getSelectionSets(PlanInfo pInfo){
		if (this.kpiOperators.isEmpty()) this.computeKPIInfos(pInfo);
		return this.kpiOperators;
	}
	
	protected Map<KPI, Set<Partition>> getPartitionSets(PlanInfo pInfo){
		this.getSelectionSets(pInfo);
		return this.kpiPartitions;
	}
	
	private void computeKPIInfos(PlanInfo pInfo){
		// Fills the caches only when they are empty, so callers must clear them first, as compute,
		// collect and pick do.
		if (this.kpiOperators.isEmpty()){
			Collection<IOperator> opList = pInfo.getOperatorList();
			for (KPI kpi : this.kpis){
				// Seeds every KPI with a null entry before any filter path assigns it a set.
				kpiOperators.put(kpi, null);
			}
			if (this.scg.getRoot().getChildren().isEmpty()){
				for (KPI kpi : this.kpis){
					kpiOperators.put(kpi, new HashSet<IOperator>(pInfo.getOperatorList()));
				}
				return;
			}
			for (CDT.CGTEntry<ISelectionStrategy> c : this.scg.getRoot().getChildren()){
				this.reduceOpList(c, pInfo, opList);
			}
		}
	}

	
	/**
	 * Applies this node's filter to the operators that survived its ancestors, so a KPI's set at
	 * its leaf holds the operators passing all of its filters. For example, the path root→A→B
	 * keeps operators that pass A and then B. KPIs whose leaf is this node take the set and are
	 * partitioned at once; each child then narrows the set further.
	 */
	private void reduceOpList(CDT.CGTEntry<ISelectionStrategy> entry, PlanInfo pInfo, Collection<IOperator> input){
		Set<IOperator> reduced = new HashSet<IOperator>();
		for (IOperator op : input){
			if (entry.getComputation().include(pInfo, op)) reduced.add(op);
		}
		Set<KPI> terminals = new HashSet<KPI>();
		for (KPI kpi : entry.getKPIs()){
			if (this.scg.isLeafOf(entry, kpi)){
				this.kpiOperators.put(kpi, reduced);
				terminals.add(kpi);
			}
		}
		if (!terminals.isEmpty()) this.partition(terminals, reduced);
		for (CDT.CGTEntry<ISelectionStrategy> c : entry.getChildren()){
			this.reduceOpList(c, pInfo, reduced);
		}
	}
	
	private void partition(Collection<KPI> terminals, Collection<IOperator> opList){
		for (CDT.CGTEntry<IPartitionStrategy> c : this.pcg.getRoot().getChildren()){
			// Keeps only the terminals that also pass through this top-level grouping node; if
			// none do, this whole grouping subtree is skipped.
			Collection<KPI> matchingKPIs = c.getMatchingKPIs(terminals);
			if (!matchingKPIs.isEmpty()){
				// Partitions from scratch with a null parent; deeper grouping nodes refine this
				// result through divide instead of recomputing it.
				Set<Partition> pc = c.getComputation().partition(null, opList);
				for (KPI kpi : matchingKPIs){
					if (pcg.isLeafOf(c, kpi)) this.kpiPartitions.put(kpi, pc);
				}
				for (CDT.CGTEntry<IPartitionStrategy> cc : c.getChildren()){
					this.divide(cc, pc, matchingKPIs);
				}
			}
		}
	}
	
	/**
	 * Recurses only while some of the passed KPIs also go through this node. A KPI whose grouping
	 * leaf is this node takes the result and is removed from kpis. That collection is shared by
	 * all children, so the removal is also seen in sibling subtrees.
	 */
	private void divide(CDT.CGTEntry<IPartitionStrategy> entry, Set<Partition> partitions, Collection<KPI> kpis){
		Collection<KPI> matchingKPIs = entry.getMatchingKPIs(kpis);
		if (matchingKPIs.isEmpty()) return;
		Set<Partition> pe = entry.getComputation().divide(partitions);
		for (KPI kpi : matchingKPIs){
			if (this.pcg.isLeafOf(entry, kpi)){
				this.kpiPartitions.put(kpi, pe);
				kpis.remove(kpi);
			}
		}
		for (CDT.CGTEntry<IPartitionStrategy> c : entry.getChildren()){
			this.divide(c, pe, kpis);
		}
	}

	
	

}
