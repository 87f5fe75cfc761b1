package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Selective implements IValueSetAggregator {
	/**Cutoff limit -  at least one*/
	private final int limit;
	/**Postive Only - do positive values only influence the results */
	private final boolean positiveOnly;
	/**Reversal of the importance function - preserve high values or preserve low values */
	private final boolean reverse;
	/**Zero values - access to get positive, negative and zero checks*/
	protected static final ValueHolder ZERO = ValueHolder.getZERO(); 
	
	/**Internal wrapper to centralize dry code for different implementations*/
	protected Selective(int limit, boolean positiveOnly, boolean reverse) {
		// Limits below 1 are raised to 1, so a partition with any valid value always keeps at
		// least one.
		if (limit < 1) {
			this.limit = 1;
		} else {
			this.limit = limit;
		}
		this.positiveOnly = positiveOnly;
		this.reverse = reverse;
	}
	
	/**
	 * Checks if a value should be included in the analysis
	 */
	private boolean isValid(ValueHolder value){
		// With positiveOnly set, zero and negative values are dropped before ranking.
		if (positiveOnly && !value.greaterThan(ZERO)) {
			return false;
		}
		return true;
	}
	
	@Override
	public Map<Partition, List<ValueHolder>> aggregate(Collection<Partition> partitions, IValueCollector collector) {
		if (partitions == null || partitions.size() == 0) {
			return Collections.emptyMap();
		}
		
		Map<Partition, List<ValueHolder>> result = new HashMap<Partition, List<ValueHolder>>(partitions.size());
		/*calculate the most important*/
		for (Partition p : partitions) {
			List<ValueHolder> pValues = new ArrayList<ValueHolder>();
			/*collect operator values*/
			for (IOperator op : p.getMembers()) {
				ValueHolder kpi = collector.getKPI(op);
				if(isValid(kpi)){
					pValues.add(kpi.addPartition(p).addContributor(op));
				}
			}
			// A null comparator means natural ascending order, and reading from the end then keeps
			// the largest cnt values, largest first. For values [2,5,9] with limit 2 the result is
			// [9,5], and with reverse it is [2,5].
			Collections.sort(pValues, (reverse ? Collections.reverseOrder() : null));
			/*limit number of values*/
			int cnt = Math.min(limit, pValues.size());
			int upper = pValues.size() - 1;
			int lower = upper - cnt;
			List<ValueHolder> pResult = new ArrayList<ValueHolder>(cnt);
			for (int i = upper; i > lower; i--) {
				pResult.add(pValues.get(i));
			}
			// A partition listed twice in the input makes the whole call return null.
			if (result.put(p, pResult) != null) {
				/*should never happen*/
				return null;
			}
		}
		return result;
	}

	@Override
	public List<ValueHolder> aggregate(Map<Partition, List<ValueHolder>> kpis) {
		if (kpis == null || kpis.size() == 0) {
			return Collections.emptyList();
		}
		
		// A single partition's list is returned exactly as stored, without filtering or limiting
		// it again.
		if (kpis.size() == 1) {
			return kpis.values().iterator().next();
		}
		
		// Otherwise all lists are merged, filtered again, and cut to the limit across all
		// partitions.
		List<ValueHolder> collected = new ArrayList<>();
		for (List<ValueHolder> pValues : kpis.values()) {
			/*collect operator values*/
			for (ValueHolder kpi : pValues) {
				if (isValid(kpi)) {
					collected.add(kpi);
				}
			}
		}
		Collections.sort(collected, (reverse ? Collections.reverseOrder() : null));
		int cnt = Math.min(limit, collected.size());
		List<ValueHolder> result = new ArrayList<ValueHolder>(cnt);
		int upper = collected.size() - 1;
		int lower = upper - cnt;
		for (int i = upper; i > lower; i--) {
			result.add(collected.get(i));
		}
		return result;
	}
}
