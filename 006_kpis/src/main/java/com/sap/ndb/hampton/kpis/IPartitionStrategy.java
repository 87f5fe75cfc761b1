package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collection;
import java.util.Set;

/**
 * The strategies can be groupings by various properties.
 */
public interface IPartitionStrategy {

	
	/**
	 * parent is null for a top-level split, as in KPI.getPartitions and KPIBundle.partition.
	 */
	public Set<Partition> partition(Partition parent, Collection<IOperator> operators);
	
	/**
	 * Refines partitions produced by an earlier strategy.
	 */
	public Set<Partition> divide(Collection<Partition> parents);
	
	/**
	 * Lower rank sorts first in KPI, which fixes partition order and CDT path order.
	 */
	public int getRank();	
	
}
