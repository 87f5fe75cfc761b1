package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.hampton.common.time.Interval;
import com.sap.ndb.hampton.common.time.Timestamp;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.TableInformationCollector;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * 
 * PartitionStrategies and the ranked partitioning of single operators is inherently vague.<br>
 * There is no way we can guarantee that a certain criteria is either unique nor that it is distinct. Therefore, these partitionings are nothing but heuristics.<br>
 */
public enum PartitionStrategies implements IPartitionStrategy {

	/**Dummy strategy that does not have any effect*/
	KEEP(0) {
		// Keeps the whole input as one partition labelled "ALL", so a later strategy can still
		// divide it further.
		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			Set<Partition> result = new HashSet<Partition>(1);
			Partition p = new Partition(parent, "ALL", this);
			p.addMembers(operators);
			result.add(p);
			return result;
		}
	},
	/**Parses locations for name and partitions on it*/
	BY_LOCATION(1) {
		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			if (operators == null || operators.size() == 0) {
				return Collections.emptySet();
			}
			
			Map<String, Set<IOperator>> locMap = new HashMap<String, Set<IOperator>>();
			for (IOperator op : operators) {
				String location = parseLocation(op);
				// Operators without a known location are dropped and end up in no partition.
				if (location.equals("UNDEFINED")) {
					continue;
				}
				addToMap(locMap, location, op);
			}
			return buildResult(locMap, parent);
		}

		/**Tries to find a somehow sane location pattern*/
		private String parseLocation(IOperator op) {
			// A comma list yields its first entry and an arrow chain its last hop, with commas
			// checked first. For example, "a, b->c" gives "a" and "x->y" gives "y". A null
			// location would throw here.
			String loc = opInfo.getLocation(op);
			/*build result*/
			if (loc.contains(",")) {
				return loc.split(",")[0].trim();
			}
			if(loc.contains("->")){
				String [] splits = loc.split("->");
				return splits[splits.length -1].trim();
			}
			return loc.trim();
		}
	},
	/**Best results look at table overviews of the physical plan - this means, this strategy requires a non-null ActivePlan*/
	BY_TABLE_USAGE(2) {
		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			if (operators == null || operators.size() == 0) {
				return Collections.emptySet();
			}
			
			Map<TableInformation, Set<IOperator>> tiMap = new HashMap<TableInformation, Set<IOperator>>();
			TableInformationCollector tic = new TableInformationCollector();
			// This first pass only feeds the collector with physical table lists, and it must
			// finish before the second pass asks for accessed tables. Operators lacking an object
			// name or container are skipped here but are still looked up below.
			for (IOperator op : operators) {
				if (tic.getOperatorInfo().getObjectName(op) == null) {
					continue;
				}
				if (op.getContainer() == null) {
					continue;
				}
				// Table-type support is checked against an operator's root active plan for as long
				// as it is not yet established.
				if (!tic.getTableTypeSupported()) {
					ActivePlan plan = op.getContainer().getRootActivePlan();
					if (plan != null) {
						tic.setTableTypeSupported(plan);
					}
				}
				if (tic.getTableTypeSupported()) {
					ActivePlan logicalPlan = tic.getOperatorInfo().getLogicalPlan(op.getContainer());
					if (logicalPlan != null) {
						tic.addPhysicalTableList(logicalPlan);
					}
				}
			}

			/*tables without a partition in their overview (e.g. temp tables) are collected separately and added last*/
			ArrayList<TableInformation> tempTableInfo = new ArrayList<>();
			// This list is index-aligned with tempTableInfo, so entry i of both lists forms one
			// pair.
			ArrayList<IOperator> tempOp = new ArrayList<>();

			// An operator accessing several tables becomes a member of each of those tables'
			// partitions.
			for (IOperator op : operators) {
				for (TableInformation tInfo : tic.getAccessedTables(op)) {
					if (tInfo.getOverview().getPartition() != null) {
						addToMap(tiMap, tInfo, op);
					} else {
						tempTableInfo.add(tInfo);
						tempOp.add(op);
					}
				}
			}
			/*have we found some temp tables?*/
			for (int i = 0; i < tempOp.size(); i++) {
				addToMap(tiMap, tempTableInfo.get(i), tempOp.get(i));
			}
			return buildResult(tiMap, parent);
		}
	},
	BY_EXECUTION_TYPE(3){

		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			if (operators == null || operators.size() == 0) {
				return Collections.emptySet();
			}
			
			Map<String, Set<IOperator>> engineMap = new HashMap<String, Set<IOperator>>();
			for (IOperator op : operators) {
				String execType = opInfo.getExecutionType(op);
				// Operators whose execution type is "UNDEFINED" are left out of every partition.
				if (execType.equals("UNDEFINED")) {
					continue;
				}
				addToMap(engineMap, execType, op);
			}
			return buildResult(engineMap, parent);
		}
	},
	/**Parses engine name and partitions on it*/
	BY_ENGINE_TYPE(3) {
		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			if (operators == null || operators.size() == 0) {
				return Collections.emptySet();
			}
			
			Map<String, Set<IOperator>> engineMap = new HashMap<String, Set<IOperator>>();
			for (IOperator op : operators) {
				String execType = opInfo.getEngine(op);
				// Operators whose engine is "UNDEFINED" are left out of every partition.
				if (execType.equals("UNDEFINED")) {
					continue;
				}
				addToMap(engineMap, execType, op);
			}
			return buildResult(engineMap, parent);
		}
	},
	BY_INTERVAL(5) {
		@Override
		public Set<Partition> partition(Partition parent, Collection<IOperator> operators) {
			if (operators == null || operators.size() == 0) {
				return Collections.emptySet();
			}
			// Each slice becomes a partition, and slices that no operator covers still yield empty
			// partitions.
			return partitionByIntervals(parent, operators);
		}

		/**Sorts all existing timestamps and iterates over them to group all ops*/
		private Set<Partition> partitionByTimestamps(Partition parent, Collection<IOperator> operators) {
			/*pick every interval barrier*/
			SortedSet<Timestamp> sortedTS = new TreeSet<Timestamp>();
			for (IOperator op : operators) {
				sortedTS.add(opInfo.getStartTime(op));
				sortedTS.add(opInfo.getEndTime(op));
			}
			Timestamp[] timeStampArray = sortedTS.toArray(new Timestamp[0]);
			/*assign operators to slice*/
			Map<Timestamp, Set<IOperator>> slicedOps = new HashMap<Timestamp, Set<IOperator>>();
			for (IOperator op : operators) {
				addToSlices(timeStampArray, slicedOps, op);
			}
			/*translate slices to partitions*/
			return buildResult(slicedOps, parent);
		}

		// An operator joins the slice at its start barrier and every later barrier strictly before
		// its end. With barriers [1,3,5,7], an operator from 1 to 5 lands in slices 1 and 3.
		private void addToSlices(Timestamp[] timeStampArray, Map<Timestamp, Set<IOperator>> slicedOps, IOperator op) {
			Timestamp start = opInfo.getStartTime(op);
			Timestamp end = opInfo.getEndTime(op);
			
			// Start times were added as barriers, so the index found here is never -1.
			int i = getStartIndex(timeStampArray, start);
			addToMap(slicedOps, timeStampArray[i],op);
			i++;
			while (i < timeStampArray.length) {
				if (timeStampArray[i].isEarlierThan(end)) {
					addToMap(slicedOps, timeStampArray[i], op);
				} else {
					break;
				}
				i++;
			}
		}

		/**Returns the index of the last timestamp that is not later than t*/
		private int getStartIndex(Timestamp[] timestamps, Timestamp t) {
			// The loop keeps timestamps[low] <= t < timestamps[high], with -1 and length as
			// sentinels, and it returns -1 when t precedes all entries. For [1,3,5], t=4 gives 1
			// and t=0 gives -1.
			int low = -1;
			int high = timestamps.length;
			int idx = 0;
			while (high - low > 1) {
				idx = (low + high) >>> 1;
				
				if (timestamps[idx].isLaterThan(t)) {
					high = idx;
				} else {
					low = idx;
				}
			}
			return low;
		}

		private Set<Partition> partitionByIntervals(Partition parent, Collection<IOperator> operators) {
			Map<Interval, Set<IOperator>> slicedOps = new HashMap<Interval, Set<IOperator>>();
			/*pick every interval barrier*/
			NavigableMap<Interval, Set<IOperator>> collectedOps = new TreeMap<Interval, Set<IOperator>>(); /*must be sorted*/
			// floorEntry, headMap and tailMap in sliceOps depend on this ordering. Identical
			// intervals from several operators share one key.
			for (IOperator op : operators) {
				for (Interval i : opInfo.getExecutionIntervals(op)) {
					addToMap(collectedOps, i, op);
				}
			}

			/*pick the slices*/
			SortedSet<Interval> splits = Interval.split(collectedOps.navigableKeySet());

			slicedOps = sliceOps(splits, collectedOps, true);

			/*translate slices to partitions*/
			return buildResult(slicedOps, parent);
		}

		/**Slower variant of {@link #sliceOps(SortedSet, NavigableMap, boolean)} that works on start and end timestamps*/
		private Map<Interval, Set<IOperator>> sliceOpsByTS(SortedSet<Interval> splits, NavigableMap<Timestamp, Set<IOperator>> startTimes,
				NavigableMap<Timestamp, Set<IOperator>> endTimes) {
			// Candidates are the operators starting at the split start and those ending at or
			// after the split end. Each is kept only if one of its intervals includes the split.
			Map<Interval, Set<IOperator>> result = new HashMap<Interval, Set<IOperator>>();
			/*have a look where all those intervals are*/
			for (Interval i : splits) {
				/*fill with NULL for "no operator executes"*/
				addToMap(result, i, null);
				/*which operators are somehow relevant ?*/
				Set<IOperator> operators = startTimes.get(i.getStart());
				if (operators != null) {
					for (IOperator op : operators) {
						for (Interval oi : opInfo.getExecutionIntervals(op)) {
							if (oi.includes(i)) {
								addToMap(result, i, op);
							}
						}
					}
				}
				for (Map.Entry<Timestamp, Set<IOperator>> eE : endTimes.tailMap(i.getEnd()).entrySet()) {
					for (IOperator op : eE.getValue()) {
						for (Interval oi : opInfo.getExecutionIntervals(op)) {
							if (oi.includes(i)) {
								addToMap(result, i, op);
							}
						}
					}
				}
			}
			return result;
		}

		/**
		 * Checks if the resulting slices of two partitioning approaches contain the same operator-count for every interval
		 */
		private boolean compareResults(Map<Interval, Set<IOperator>> slicedOps, Map<Interval, Set<IOperator>> otherOps) {
			// Both maps must share their keys, because a key of slicedOps missing in otherOps
			// throws a NullPointerException.
			if (slicedOps.size() != otherOps.size()) {
				return false;
			}
			for (Interval i : slicedOps.keySet()) {
				if (slicedOps.get(i).size() != otherOps.get(i).size()) {
					return false;
				}
			}
			return true;
		}

		private Map<Interval, Set<IOperator>> sliceOps(SortedSet<Interval> splits, NavigableMap<Interval, Set<IOperator>> collectedOps,
				boolean cutOff) {
			Map<Interval, Set<IOperator>> result = new HashMap<Interval, Set<IOperator>>();
			/*have a look where all those intervals are*/
			for (Interval i : splits) {
				/*fill with NULL for "no operator executes"*/
				addToMap(result, i, null);
				/*which operators are somehow relevant ?*/
				Map.Entry<Interval, Set<IOperator>> coE = collectedOps.floorEntry(i);
				// When no collected interval sorts at or before this split, the split stays an
				// empty slice.
				if (coE == null) {
					continue;
				}
				if (coE.getKey().includes(i)) {
					addAllToMap(result, i, coE.getValue());
				}
				// The scan covers intervals sorted before the floor entry and then those after it,
				// with includes() deciding membership. With cutOff, a scan ends at the first
				// interval that starts after the split.
				for (Map.Entry<Interval, Set<IOperator>> pE : collectedOps.headMap(coE.getKey(), false).entrySet()) {
					if (pE.getKey().includes(i)) {
						addAllToMap(result, i, pE.getValue());
					}
					//if cutOff and we passed the number of possible intervals, we break
					if (cutOff && pE.getKey().getStart().isLaterThan(i.getStart())) {
						break;
					}
				}
				for (Map.Entry<Interval, Set<IOperator>> pE : collectedOps.tailMap(coE.getKey(), false).entrySet()) {
					if (pE.getKey().includes(i)) {
						addAllToMap(result, i, pE.getValue());
					}
					//if cutOff and we passed the number of possible intervals, we quit
					if (cutOff && pE.getKey().getStart().isLaterThan(i.getStart())) {
						break;
					}
				}
			}
			return result;
		}
	};
	public int getRank() {
		return rank;
	}

	private int rank;

	private PartitionStrategies(int rank) {
		this.rank = rank;
	}

	/**
	 * Enum constants are singletons, so this OperatorInfo is shared by every caller of the
	 * strategy.
	 */
	protected OperatorInfo opInfo = new OperatorInfo();

	/**
	 * A null op still registers the key with an empty set; sliceOps relies on this to keep empty
	 * slices.
	 */
	protected <T> void addToMap(Map<T, Set<IOperator>> map, T key, IOperator op) {
		Set<IOperator> opSet = map.get(key);
		if (opSet == null) {
			opSet = new HashSet<IOperator>();
			map.put(key, opSet);
		}
		if (op != null) {
			opSet.add(op);
		}
	}

	/**
	 * Likewise, a null collection only registers the key.
	 */
	protected <T> void addAllToMap(Map<T, Set<IOperator>> map, T key, Collection<IOperator> ops) {
		Set<IOperator> opSet = map.get(key);
		if (opSet == null) {
			opSet = new HashSet<IOperator>();
			map.put(key, opSet);
		}
		if (ops != null) {
			opSet.addAll(ops);
		}
	}

	/**
	 * Each key becomes the label of one child partition, and empty sets produce empty partitions.
	 */
	protected <T> Set<Partition> buildResult(Map<T, Set<IOperator>> map, Partition parent) {
		/*translate slices to partitions*/
		Set<Partition> result = new HashSet<Partition>(map.size());
		for (Map.Entry<T, Set<IOperator>> entry : map.entrySet()) {
			Partition p = new Partition(parent,entry.getKey(), this);
			p.addMembers(entry.getValue());
			result.add(p);
		}
		return result;
	}

	/**
	 * Applies this strategy to every partition's members and flattens the children into one set,
	 * with each child keeping its own parent. Empty partitions contribute nothing, except with
	 * KEEP, which still yields an empty "ALL" child.
	 */
	public Set<Partition> divide(Collection<Partition> partitions) {
		Set<Partition> result = new HashSet<Partition>();
		for (Partition p : partitions) {
			result.addAll(partition(p, p.getMembers()));
		}
		return result;
	}

}
