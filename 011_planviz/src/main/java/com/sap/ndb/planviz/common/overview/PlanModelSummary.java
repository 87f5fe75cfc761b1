/*
 * Builds an execution summary of one plan for an overview display. performSummarization runs the
 * steps in a fixed order and advances the progress monitor by one unit per step, filling fields
 * that the public getters read afterwards. The filtered operator list from the first step feeds
 * the exception, location and sorting work. Network figures come either from parent-child edges or
 * from transfer operators, depending on the plan source. KPI values come from a PlanInfo wrapping
 * the active plan, and getters return -1 or "N/A" when a value is absent.
 */
package com.sap.ndb.planviz.common.overview;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.hampton.kpis.KPI;
import com.sap.ndb.hampton.kpis.KPIBundle;
import com.sap.ndb.hampton.kpis.Partition;
import com.sap.ndb.hampton.kpis.StandardKPIs;
import com.sap.ndb.hampton.kpis.StandardPlanKPIs;
import com.sap.ndb.hampton.kpis.ValueHolder;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.overview.LocationInfo;
import com.sap.ndb.planviz.overview.NetworkInfo;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanModelSummary {
	private static final Logger logger = LoggerFactory
			.getLogger(PlanModelSummary.class.getName());
	private final PlanModel planModel;
	private final PlanInfo planInfo;
	/**
	 * Stays null until createGeneralOperators runs, so getOperatorSortedByTime and the location
	 * step need performSummarization to have run first.
	 */
	private ArrayList<IOperator> generalOperators;
	/**
	 * Only FAILED, ABORTED and INCOMPLETE appear as keys, and a status gets a key only once at
	 * least one operator has it.
	 */
	private Map<OperatorSource.STATUS, List<IOperator>> erroneousOpMap = Maps.newHashMap();
	/**
	 * Keyed by location name from the model's location map, and cleared and rebuilt on each
	 * summarization.
	 */
	private Map<String, LocationInfo> locationInfoMap = Maps.newHashMap();
	/**
	 * Starts empty, so the KPI getters return their fallback until computeKPIs replaces this map
	 * with the bundle's results.
	 */
	private Map<KPI, ValueHolder> valueMap = Maps.newHashMap();
	private int numberOfNetworkTransfers = 0;
	private double allocatedMemory;
	private ValueHolder numberOfIssues;
	private ValueHolder numberOfIssueTypes;
	private ValueHolder resultSize;
	private KPI maxMemory;
	private KPI engineTypes;
	private KPI engineSwitches;
	private KPI maxParallelization;
	private KPI avgParallelization;
	private KPI rowsProcessed;
	private KPI tablesUsed;
	private KPI networkTraffic;

	public PlanModelSummary(ActivePlan activePlan) {
		this.planModel = activePlan.getModel();
		this.planInfo = new PlanInfo(activePlan);
	}

	public void performSummarization(final IProgressMonitor monitor) {
		// Nine units match the nine steps that each call worked(1); outside PlanViz mode the two
		// issue steps are skipped, so seven units are reported before done.
		monitor.beginTask("Summarizing data for each category...", 9);
		createGeneralOperators(monitor);
		summarizePlanVizExceptions(monitor);
		summarizeNetworkInfo(monitor);
		summarizeLocationInfo(monitor);
		// Issue counts are collected only in PlanViz mode; otherwise their fields stay null and
		// their getters return -1.
		if (PlanVizDefines.isPlanViz()) {
			summarizeIssues(monitor);
			summarizeIssueTypes(monitor);
		}
		summarizeAllocatedMemory(monitor);
		summarizeResultSize(monitor);
		computeKPIs(monitor);
		monitor.done();
	}

	private void createGeneralOperators(final IProgressMonitor monitor) {
		monitor.subTask("Configuring operator list");
		// Keeps only physical GeneralOperator instances that are not containers or envelopes and
		// whose type is neither network data transfer nor service call.
		generalOperators = Lists.newArrayList(Collections2.filter(
				planModel.getOperators(), new Predicate<IOperator>() {
					@Override
					public boolean apply(IOperator input) {
						if (!input.getOperatorSource().isPhysical()) {
							return false;
						}
						if (!(input instanceof GeneralOperator)) {
							return false;
						}
						if (input.isContainer()
								|| input.isEnvelope()
								|| input.getOperatorSource().getType()
										.equals(OperatorType.NETWORK_DATA_TRANSFER)
								|| input.getOperatorSource().getType()
										.equals(OperatorType.SERVICE_CALL)) {
							return false;
						}

						return true;
					}
				}));
		monitor.worked(1);
	}

	private void summarizePlanVizExceptions(final IProgressMonitor monitor) {
		monitor.subTask("Checking PlanViz exceptions");
		for (IOperator operator : generalOperators) {
			OperatorSource.STATUS status = operator.getOperatorSource().getStatus();
			if (!((status == OperatorSource.STATUS.FAILED) || (status == OperatorSource.STATUS.ABORTED) || (status == OperatorSource.STATUS.INCOMPLETE)))
				continue;
			// The list for a status is created on first use and stored, so later operators with
			// the same status append to it.
			List<IOperator> list = erroneousOpMap.get(status);
			if (list == null) {
				list = Lists.newArrayList();
				erroneousOpMap.put(status, list);
			}
			list.add(operator);
		}
		monitor.worked(1);
	}

	private void summarizeNetworkInfo(final IProgressMonitor monitor) {
		monitor.subTask("Collecting network information");
		numberOfNetworkTransfers = 0;
		// In edge mode one edge can carry several transfers, so each network edge adds its
		// transfer count; edges carrying 3 and 1 transfers give 4. Otherwise each network data
		// transfer operator counts as one.
		if (planModel.getSource().isShowTcpIpNodeAsEdge()) {
			for (IRelationship relationship : planModel.getRelationships()) {
				if (relationship instanceof ParentChildRelationship) {
					IOperator source = relationship.getSource();
					IOperator dest = relationship.getDest();

					// Edges that touch a container or envelope on either end are left out of the
					// count.
					if (source.isContainer() || source.isEnvelope()
							|| dest.isContainer() || dest.isEnvelope()) {
						continue;
					}
					if (((ParentChildRelationship) relationship).isNetworkDataTransfer()) {
						numberOfNetworkTransfers += ((ParentChildRelationship) relationship)
								.getNetworkDataTransferCount();
					}
				}
			}
		} else {
			for (IOperator operator : planModel.getOperators()) {
				if (operator.isContainer() || operator.isEnvelope()){
					continue;
				}
				if (operator.getOperatorSource().getType()
						.equals(OperatorType.NETWORK_DATA_TRANSFER)) {
					numberOfNetworkTransfers++;
				}
			}
		}
		monitor.worked(1);
	}

	private void summarizeLocationInfo(final IProgressMonitor monitor) {
		monitor.subTask("Collecting location information");
		locationInfoMap.clear();
		// Maps each location name to its index; one LocationInfo is built per entry.
		Map<String, Integer> locationMap = planModel.getLocationMap();
		for (Map.Entry<String, Integer> entry : locationMap.entrySet()) {
			final String location = entry.getKey();
			final int locationIdx = entry.getValue();
			Collection<IOperator> locationOperators = Collections2.filter(
					generalOperators, new Predicate<IOperator>() {
						@Override
						public boolean apply(IOperator input) {
							String operatorLocation = input
									.getOperatorSource().getLocations();
							if (operatorLocation == null) {
								return false;
							}
							// Matching is by substring of the operator's locations string, so one
							// operator can be counted under several locations.
							return operatorLocation.contains(location);
						}
					});

			List<ExecutionTimestamp> timestamps = Lists.newArrayList();
			for (IOperator operator : locationOperators) {
				ExecutionTimestamp[] timestampArray = operator.getOperatorSource()
						.getExecutionTimestampArray();
				if (timestampArray == null) {
					continue;
				}
				for (ExecutionTimestamp timestamp : timestampArray) {
					timestamps.add(timestamp);
				}
			}

			// The collected timestamps are merged by TimeUtil first; the durations of the
			// resulting list are then summed, through TimeUtil.microToMilli, into the location's
			// execution time.
			timestamps = TimeUtil.mergeTimestampList(timestamps);
			double executionTime = 0;
			for (ExecutionTimestamp timestamp : timestamps) {
				executionTime += TimeUtil.microToMilli(timestamp.getDuration());
			}
			// The operator count includes matching operators that have no timestamp array.
			locationInfoMap.put(location, new LocationInfo(location, locationIdx,
					locationOperators.size(), executionTime));
		}
		monitor.worked(1);
	}

	public int getNumberOfNodes() {
		// Counts the entries built by summarizeLocationInfo, so it is 0 before summarization.
		return locationInfoMap.keySet().size();
	}

	public Collection<LocationInfo> getLocationInfos() {
		return locationInfoMap.values();
	}

	public int getNumberOfNetworkTransfers() {
		return this.numberOfNetworkTransfers;
	}

	/**
	 * Recomputed on every call rather than cached. In edge mode it yields one entry per execution
	 * interval of each network edge, with duration end minus start; refined times 10.0 and 12.5
	 * give 2.5. Otherwise each transfer operator yields one entry that uses its self execution
	 * time as duration.
	 */
	public ArrayList<NetworkInfo> getNetworkInfoList() {
		ArrayList<NetworkInfo> ret = Lists.newArrayList();
		if (planModel.getSource().isShowTcpIpNodeAsEdge()) {
			for (IRelationship relationship : planModel.getRelationships()) {
				if (relationship instanceof ParentChildRelationship) {
					IOperator source = relationship.getSource();
					IOperator dest = relationship.getDest();
					if (source.isContainer() || source.isEnvelope()
							|| dest.isContainer() || dest.isEnvelope()) {
						continue;
					}
					if (((ParentChildRelationship) relationship).isNetworkDataTransfer()) {
						for (Dual<Timestamp> executionTime : ((ParentChildRelationship) relationship)
								.getExecutionTimeList()) {
							double startTime = TimeUtil
									.getRefinedTime(executionTime.getFirst());
							double endTime = TimeUtil.getRefinedTime(executionTime
									.getSecond());
							ret.add(new NetworkInfo(source, dest, endTime
									- startTime, startTime, endTime));
						}
					}
				}
			}
		} else {
			for (IOperator operator : planModel.getOperators()) {
				if (operator.isContainer() || operator.isEnvelope()){
					continue;
				}
				if (operator.getOperatorSource().getType()
						.equals(OperatorType.NETWORK_DATA_TRANSFER)) {
					// find the parents and children here
					Set<IOperator> parents = planModel.getParents(operator, true);
					Set<IOperator> children = planModel.getChildren(operator, true);

					// A transfer operator is reported only with exactly one parent and one child,
					// since those become the entry's endpoints; any other shape is logged and
					// skipped.
					if (parents.size() == 1 && children.size() == 1){
						Timestamp startExecutionTime = operator.getOperatorSource()
								.getStartExecutionTime();
						Timestamp endExecutionTime = operator.getOperatorSource()
								.getEndExecutionTime();
						ret.add(new NetworkInfo(parents.iterator().next(), children
								.iterator().next(), operator.getOperatorSource()
								.getSelfExecutionTime(), TimeUtil
								.getRefinedTime(startExecutionTime), TimeUtil
								.getRefinedTime(endExecutionTime)));
					}else{
						logger.error("This network operator contains too many parents or children: "+operator);
					}
				}
			}
		}
		return ret;
	}

	public Map<OperatorSource.STATUS, List<IOperator>> getErroneousOperators() {
		return this.erroneousOpMap;
	}

	/**
	 * Sorts a copy by self execution time in descending order, because the comparator compares rhs
	 * before lhs; generalOperators itself keeps its order.
	 */
	public List<IOperator> getOperatorSortedByTime() {
		List<IOperator> operators = Lists.newArrayList();
		operators.addAll(this.generalOperators);
		Collections.sort(operators, new Comparator<IOperator>() {
			@Override
			public int compare(IOperator lhs, IOperator rhs) {
				return ComparisonChain
						.start()
						.compare(rhs.getOperatorSource().getSelfExecutionTime(),
								lhs.getOperatorSource().getSelfExecutionTime())
						.result();
			}
		});
		return operators;
	}

	private void summarizeAllocatedMemory(final IProgressMonitor monitor) {
		monitor.subTask("Computing allocated memory");
		this.allocatedMemory = planModel.getAllocatedMemory();
		monitor.worked(1);
	}

	public double getAllocatedMemory() {
		return this.allocatedMemory;
	}

	/**
	 * The KPI fields are recreated on each call, and valueMap is keyed by these instances, so each
	 * getter must look up with the instance stored in its field.
	 */
	private void computeKPIs(IProgressMonitor monitor) {
		monitor.subTask("Computing memory, engine switches, data flow, etc.");
		maxMemory = StandardKPIs.createInstance(StandardKPIs.TYPES.MAX_MEMORY_USED);
		engineTypes = StandardKPIs.createInstance(StandardKPIs.TYPES.ENGINE_TYPES);
		engineSwitches = StandardKPIs.createInstance(StandardKPIs.TYPES.ENGINE_SWITCHES);
		maxParallelization = StandardKPIs
				.createInstance(StandardKPIs.TYPES.MAX_PARALLELIZATION);
		avgParallelization = StandardKPIs
				.createInstance(StandardKPIs.TYPES.AVG_PARALLEIZATION);
		tablesUsed = StandardKPIs.createInstance(StandardKPIs.TYPES.TABLE_USAGE);
		networkTraffic = StandardKPIs.createInstance(StandardKPIs.TYPES.NETWORK_TRAFFIC);

		KPIBundle kpiBundle = new KPIBundle();
		kpiBundle.addKPI(maxMemory);
		kpiBundle.addKPI(tablesUsed);
		kpiBundle.addKPI(networkTraffic);
		valueMap = kpiBundle.compute(planInfo);
		monitor.worked(1);
	}

	public double getMaxMemory() {
		ValueHolder maxMemory = valueMap.get(this.maxMemory);
		if (maxMemory != null) {
			return maxMemory.getValueAsDouble();
		}
		// -1 marks that the bundle produced no value for this KPI.
		return -1.d;
	}

	/**
	 * Joins the keys of all partitions with ", ", trims, then drops the trailing comma: keys A and
	 * B give "A, B, ", then "A, B,", then "A, B". A null or blank result becomes "N/A".
	 */
	public String getEngineTypes() {
		String engines = null;
		ValueHolder engineTypes = valueMap.get(this.engineTypes);
		if (engineTypes != null && engineTypes.getPartitions() != null) {
			final Collection<Partition> partitions = engineTypes.getPartitions();
			if (partitions != null) {
				StringBuffer sb = new StringBuffer();
				for (Partition partition : engineTypes.getPartitions()) {
					List<Object> keys = partition.getKeys();
					if (keys != null) {
						for (Object key : keys) {
							sb.append(key.toString());
							sb.append(", ");
						}
					}
				}
				engines = sb.toString().trim();
				if (engines.endsWith(",")) {
					engines = engines.substring(0, engines.lastIndexOf(","));
				}
			}
		}
		return StringUtils.isNullOrEmptyAfterTrim(engines) ? "N/A" : engines;
	}

	public int getEngineSwitches() {
		ValueHolder engineSwitches = valueMap.get(this.engineSwitches);
		if (engineSwitches != null) {
			return engineSwitches.getValueAsInt();
		}
		// -1 marks that valueMap holds no value for this KPI.
		return -1;
	}

	public int getMaxParallelization() {
		ValueHolder maxParallelization = valueMap.get(this.maxParallelization);
		if (maxParallelization != null) {
			return maxParallelization.getValueAsInt();
		}
		return -1;
	}

	public double getAvgParallelization() {
		ValueHolder avgParallelization = valueMap.get(this.avgParallelization);
		if (avgParallelization != null) {
			return avgParallelization.getValueAsDouble();
		}
		return -1;
	}

	/**
	 * Counts distinct full table names, so a table found in several partitions counts once; keys
	 * that are not TableInformation are ignored.
	 */
	public int getNumberOfTablesUsed() {
		ValueHolder tablesUsed = valueMap.get(this.tablesUsed);
		if (tablesUsed != null) {
			Set<String> tableNames = new HashSet<String>();
			for (Partition p : tablesUsed.getPartitions()) {
				for (Object key : p.getKeys()) {
					if (key instanceof TableInformation) {
						tableNames
								.add(((TableInformation) key)
										.getBasicOverview().getFullTableName());
					}
				}
			}
			return tableNames.size();
		}
		// -1 means no table usage value was computed, as opposed to 0 tables found.
		return -1;
	}

	public int getRowsProcessed() {
		ValueHolder rowsProcessed = valueMap.get(this.rowsProcessed);
		if (rowsProcessed != null) {
			return rowsProcessed.getValueAsInt();
		}
		return -1;
	}

	private void summarizeResultSize(IProgressMonitor monitor) {
		monitor.subTask("Computing result size");
		// Collected directly from PlanInfo rather than through the KPI bundle, so it is available
		// even when valueMap is empty.
		this.resultSize = StandardPlanKPIs.RESULT_SIZE.collect(planInfo);
		monitor.worked(1);
	}

	public int getResultSize() {
		// The field stays null if summarization has not run, which gives -1.
		if (this.resultSize != null) {
			return this.resultSize.getValueAsInt();
		}
		return -1;
	}

	public double getNetworkTraffic() {
		ValueHolder networkTraffic = valueMap.get(this.networkTraffic);
		if (networkTraffic != null) {
			return networkTraffic.getValueAsDouble();
		}
		return -1;
	}

	private void summarizeIssues(IProgressMonitor monitor) {
		monitor.subTask("Computing number of issues");
		// Like the result size, this value bypasses the KPI bundle and is stored as its own field.
		this.numberOfIssues = StandardPlanKPIs.ISSUES.collect(planInfo);
		monitor.worked(1);
	}

	public int getNumberOfIssues() {
		if (this.numberOfIssues != null) {
			return this.numberOfIssues.getValueAsInt();
		}
		return -1;
	}

	private void summarizeIssueTypes(IProgressMonitor monitor) {
		monitor.subTask("Computing number of issue types");
		this.numberOfIssueTypes = StandardPlanKPIs.ISSUE_TYPES.collect(planInfo);
		monitor.worked(1);
	}

	public int getNumberOfIssueTypes() {
		// Null when not in PlanViz mode or before summarization, giving -1.
		if (this.numberOfIssueTypes != null) {
			return this.numberOfIssueTypes.getValueAsInt();
		}
		return -1;
	}

}
