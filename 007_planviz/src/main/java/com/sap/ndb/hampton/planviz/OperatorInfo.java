/*
 * Reads per-operator metrics and metadata from a plan operator's source and turns them into plain
 * strings, numbers, and Duration, Timestamp and Interval values. A missing id, name, engine,
 * execution type or location becomes UNDEFINED; absent details become 0, null or an empty string;
 * and exceptions from detail lookups are caught. Some results are derived in steps: table names
 * fall back through several sources, and inner column or logical plans are reached through the
 * container an envelope encloses and are then parsed. The class holds no state.
 */
package com.sap.ndb.hampton.planviz;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.gson.JsonElement;
import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.ElapsedTime;
import com.sap.ndb.hampton.common.time.Interval;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.common.time.Timestamp;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorInfo {
	private static final Logger logger = LoggerFactory.getLogger(OperatorInfo.class);
	public static final String UNDEFINED = "UNDEFINED";
	/**
	 * Key under which getDetails adds the operator's info text, so that it appears as one more
	 * entry alongside the source's own details.
	 */
	public static final String INFO_KEY = "__info_as_detail__";
	
	public OperatorInfo() { /* nothing to do */ }
	
	public String getId(IOperator op) {
		// Id, name and location share one rule: a null from the source becomes UNDEFINED with a
		// debug log, so these getters do not pass null on to callers.
		String result = op.getOperatorSource().getId();
		if (result == null) {
			logger.debug("no valid id found for operator {}", op);
			result = UNDEFINED;
		}
		return result;
	}
	
	public String getName(IOperator op) {
		String result = op.getOperatorSource().getName();
		if (result == null) {
			logger.debug("no valid name found for operator {}", op);
			result = UNDEFINED;
		}
		return result;
	}
		
	public String getEngine(IOperator op) {
		OperatorSource.ENGINE_TYPE engineType = op.getOperatorSource().getEngineType();
		String result;
		if (engineType == null) {
			logger.debug("no valid engine name found for operator {}", op);
			result = UNDEFINED;
		} else {
			result = engineType.label();
		}
		return result;
	}
	
	public String getExecutionType(IOperator op) {
		String result = op.getOperatorSource().getExecutionType();
		// Unlike the id and name getters, this one also treats an empty execution type as missing.
		if (result == null || result.length() == 0) {
			logger.debug("no valid execution type found for operator {}", op);
			result = UNDEFINED;
		}
		return result;
	}
		
	public String getLocation(IOperator op) {
		String result = op.getOperatorSource().getLocations();
		if (result == null) {
			logger.debug("no valid location found for operator {}", op);
			result = UNDEFINED;
		}
		return result;
	}
	
	public long getInputBytes(IOperator op) {
		return op.getOperatorSource().getTotalInputPayload();
	}
	
	public long getMaxOutputBytes(IOperator op){
		// Only GeneralOperator exposes a maximum output payload; any other operator kind yields
		// -1, which marks the value as unavailable and is distinct from an output of zero bytes.
		if(op instanceof GeneralOperator)
			return ((GeneralOperator) op).getMaxOutputPayload();
		return -1;
	}
	
	public long getInputRows(IOperator op) {
		return op.getOperatorSource().getTotalExecutedInputCardinality();
	}
	
	public long getMaxInputRows(IOperator op) {
		return op.getOperatorSource().getMaxExecutedInputCardinality();
	}
	
	public long getMaxOutputRows(IOperator op) {
		if(op instanceof GeneralOperator)
			return ((GeneralOperator) op).getMaxOutputCardinality();
		return -1;
	}
	
	public long getEstimatedOutputCardinality(IOperator op) {
		return op.getOperatorSource().getEstimatedOutputCardinality();
	}
	
 	public double getOutputInputRatio(IOperator op){
 		
 		// Divides the maximum output rows by the total input rows. If either is negative,
 		// including the -1 returned for a non-general operator, the result is -1.0, and if both
 		// are zero it is 1.0, which avoids 0/0. For example, 50 output rows over 200 input rows
 		// gives 0.25; nonzero output over zero input gives positive infinity under double
 		// division.
 		if((getMaxOutputRows(op) < 0 || getInputRows(op) < 0))
 			return -1.0d;
 		if((getMaxOutputRows(op) == 0) && (getInputRows(op) == 0))
 			return 1.0;
 		
		return new Double(getMaxOutputRows(op)) / new Double(getInputRows(op));
	}

	public boolean isOnCriticalPath(IOperator op) {
		return op.isCritical();
	}
	
	public String getSchemaName(IOperator op) {
		return op.getOperatorSource().getSchemaName();
	}
	
	public String getObjectName(IOperator op) {
		return op.getOperatorSource().getObjectName();
	}
	
	public boolean isTableUsed(IOperator op) {
		String tableType = op.getOperatorSource().getTableType();
		if (tableType == null) return false;
		// This is a case-sensitive substring test, so any table type containing the uppercase text
		// TABLE counts as a table; a null type counts as not used.
		if (tableType.indexOf("TABLE") > -1) {
			return true;
		}
		return false;
	}
	
	public String getTablesProcessed(IOperator op) {
		// The sources are tried in order: the tables-involved string, then the table processed
		// detail, then the object name, then the processed columns. Only the last two results pass
		// through removeColumns. If every source is null, the result is an empty string.
		String result = op.getOperatorSource().getTablesInvolved();
		if (result == null) {
			// try details
			JsonElement detail = this.getDetailElement(op, DetailsKey.TableProcessed.toString());
			if (detail != null) {
				result = detail.getAsString();
			} else {
				result = op.getOperatorSource().getObjectName();
				if (result == null) {
					logger.debug("No table info found, resorting to processed columns...");
					result = this.getColumnsProcessed(op);
				}
				if (result != null && result.length() > 0) {
					result = this.removeColumns(result);
				}
			}
		}
		return result != null ? result : "";
	}
	
	public String getColumnsProcessed(IOperator op) {
		// The table/column processed detail is preferred, and the projected columns detail is
		// tried only when it is absent; if neither exists, the result is an empty string.
		String result = null;
		JsonElement detail = this.getDetailElement(op, DetailsKey.TableColumnProcessed.toString());
		if (detail == null) {
			detail = this.getDetailElement(op, DetailsKey.ProjectedCols.toString());
		}
		if (detail != null) {
			result = detail.getAsString();
		}
		return result != null ? result : "";
	}
	
	public double computeActualParallelizationFactor(IOperator op) {
		// The factor is user CPU time divided by exclusive elapsed time, floored at 1, and it is 1
		// when either value is zero so that no division by zero happens. For example, 300 ms of
		// CPU over 100 ms gives 3.0, while 80 ms over 100 ms gives 0.8, which is raised to 1.
		if (this.getUserCPUTime(op).isZero() ||
			this.getExecutedTime(op).getExclusive().isZero())
				return 1;
		else{
			double cpuTime    = this.getUserCPUTime(op).getValueAs(TUNIT.nsecs);
			double elapsedTime= this.getExecutedTime(op).getExclusive().getValueAs(TUNIT.nsecs);
			if(1 > (cpuTime/elapsedTime) )
				return 1;
			else return (cpuTime/elapsedTime);
		}
		
	}
	
	/**
	 * Reads the factor recorded as a detail instead of computing it; a detail that is missing or
	 * cannot be read as a number gives 0.0, unlike the floor of 1 in
	 * computeActualParallelizationFactor.
	 */
	@Deprecated
	public double getActualParallelizationFactor(IOperator op) {
		try {
			JsonElement apf = this.getDetailElement(op, DetailsKey.ActualParallelizationFactor.toString());
			if (apf == null) {
				return 0.0;
			}
			return apf.getAsDouble();
		} catch (Exception ex) {
			logger.debug("Caught exception while retrieving actual parallelization factor for {}: {}", op, ex.getMessage());
		}
		return 0.0;
	}
	
	public ElapsedTime getExecutedTime(IOperator op) {
		// The first duration is the source's self execution time and the second its inclusive
		// time, both read as milliseconds; computeActualParallelizationFactor uses the exclusive
		// part.
		return new ElapsedTime(new Duration(op.getOperatorSource().getSelfExecutionTime(), TUNIT.msecs), 
				new Duration(op.getOperatorSource().getInclusiveExecutionTime(), TUNIT.msecs));
		
	}
	
	public Duration getCPUTime(IOperator op) {
		// The CPU figures from the source are read as milliseconds; a zero user CPU time makes
		// computeActualParallelizationFactor return 1.
		return new Duration(op.getOperatorSource().getCPUTime(), TUNIT.msecs);
	}
	
	
	public Duration getUserCPUTime(IOperator op) {
		return new Duration(op.getOperatorSource().getUserCPUTime(), TUNIT.msecs);
	}
	
	public Duration getKernelCPUTime(IOperator op) {
		return new Duration(op.getOperatorSource().getKernelCPUTime(), TUNIT.msecs);
	}
	
	public Timestamp getStartTime(IOperator op) {
		return Timestamp.newInstance(op.getOperatorSource().getStartTime());
	}
	
	public Timestamp getEndTime(IOperator op) {
		return Timestamp.newInstance(op.getOperatorSource().getEndTime());
	}
	
	public List<Interval> getExecutionIntervals(IOperator op) {
		// Builds one interval per recorded execution timestamp pair, in list order; when the
		// source records none, the operator's overall start and end form a single interval, so the
		// returned list is not empty.
		List<Interval> result = new ArrayList<Interval>();
		for (ExecutionTimestamp exts : op.getOperatorSource().getExecutionTimestampList()) {
			result.add(new Interval(Timestamp.newInstance(exts.getStartTime()),Timestamp.newInstance(exts.getEndTime())));
		}
		if (result.isEmpty()) {
			result.add(new Interval(this.getStartTime(op),this.getEndTime(op)));
		}
		return result;
	}
	
	public List<ChildSource> getInputs(IOperator op) {
		// A null child source list is replaced by a new empty list, so callers can iterate over
		// the result without a null check.
		return op.getOperatorSource().getChildSources() != null ? op.getOperatorSource().getChildSources() : new ArrayList<ChildSource>();
	}
	
	public long getNumberOfMiniTasks(IOperator op) {
		// The mini task count and the maximum concurrency span both read a detail as a long and
		// fall back to 0 when the detail is missing or cannot be read as a number, logging the
		// failure at debug level.
		long result = 0;
		try {
			JsonElement nomt = this.getDetailElement(op, DetailsKey.NumberOfMiniTasks.toString());
			if (nomt == null) {
				return result;
			}
			return nomt.getAsLong();
		} catch (Exception ex) {
			logger.debug("Caught exception while retrieving number of mini tasks factor for {}: {}", op, ex.getMessage());
		}
		return result;
	}
	
	public long getMaximumConcurrencySpan(IOperator op) {
		long result = 0;
		try {
			JsonElement mcs = this.getDetailElement(op, DetailsKey.MaxConcurrencySpan.toString());
			if (mcs == null) {
				return result;
			}
			return mcs.getAsLong();
		} catch (Exception ex) {
			logger.debug("Caught exception while retrieving maximum concurrency span for {}: {}", op, ex.getMessage());
		}
		return result;
	}
	
	public ActivePlan getColumnPlan(IOperator op) {
		// Finds the container the envelope encloses, takes the first inner source tree of column
		// type and parses it in memory without forced validation. A missing link or any exception
		// yields null, and this method drops the exception without logging it.
		try {
			ContainerOperator containerOp = getContainerOperator(op);
			if (containerOp == null) return null;
			SourceTree st = getColumnSourceTree(containerOp);
			if (st == null) return null;
			ParserConfig pConfig = ParserConfig.newInstance();
			pConfig.setFromFile(false);
			pConfig.setForceValidation(false);
			return PlanModelParser.newInstance(st, pConfig).parse(false);
		} catch (Exception e) {
			return null;
		}
	}
	
	public ActivePlan getLogicalPlan(IOperator op) {
		try {
			ContainerOperator containerOp = getContainerOperator(op);
			if (containerOp == null) return null;
			// Same path as getColumnPlan but selects a logical or QoBase tree, and an exception is
			// logged at debug level before null is returned.
			SourceTree st = getLogicalSourceTree(containerOp);
			if (st == null) return null;
			ParserConfig pConfig = ParserConfig.newInstance();
			pConfig.setFromFile(false);
			pConfig.setForceValidation(false);
			return PlanModelParser.newInstance(st, pConfig).parse(false);
		} catch (Exception ex) {
			logger.debug("Cannot get inner plan for {}: {}",op,ex.getLocalizedMessage());
		}
		return null;
	}
	public boolean hasInnerPlan(IOperator op){
		return op.getOperatorSource().hasInnerPlan();
	}
	
	public String getDetail(IOperator op, String key) {
		// Returns null both when the key is absent and when its lookup threw.
		JsonElement result = this.getDetailElement(op, key);
		if (result != null) {
			return result.getAsString();
		}
		return null;
	}
	
	public String getInfo(IOperator op) {
		return op.getOperatorSource().getInfo();
	}
	
	public Set<Map.Entry<String,String>> getDetails(IOperator op) {
		// Copies the source's detail entries into a new set; if reading them throws, any entries
		// already added are dropped, leaving only the info entry when one is present. Because set
		// entries compare by key and value, an existing detail with the same INFO_KEY and text
		// collapses into one entry.
		Set<Map.Entry<String,String>> result = new HashSet<Map.Entry<String,String>>();
		try {
			result.addAll(op.getOperatorSource().getDetails());
		} catch (Exception e) {
			result.clear();
		}
		String info = op.getOperatorSource().getInfo(); // add INFO as detail
		if (info != null) {
			result.add(new AbstractMap.SimpleEntry<String,String>(INFO_KEY, info));
		}
		return result;
	}
	
	public boolean isPhysical(IOperator op) {
		return op.getOperatorSource().isPhysical();
	}
	
	public boolean isContainer(IOperator op) {
		return op.isContainer();
	}

	public int getMaximumMemoryUsage(IOperator op) {
		return op.getOperatorSource().getMaxMemory();
	}
	
	public long getNetworkTraffic(IOperator op) {
		// Network traffic is the total input bytes, counted only for network data transfer
		// operators; every other type reports 0, and the NETWORK_ONLY strategy relies on that.
		if (op.getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
			return this.getInputBytes(op);
		}
		return 0;
	}
	
	private SourceTree getColumnSourceTree(ContainerOperator containerOp) {
		if (containerOp == null) return null;
		// Returns the first column-type tree in list order, so any later matches are ignored.
		for (SourceTree st : containerOp.getInnerSourceTreeList()) {
			if (this.isColumnPlan(st)) {
				return st;
			}
		}
		return null;
	}
	
	private SourceTree getLogicalSourceTree(ContainerOperator containerOp) {
		if (containerOp == null) return null;
		for (SourceTree st : containerOp.getInnerSourceTreeList()) {
			if (this.isLogicalPlan(st)) {
				return st;
			}
		}
		return null;
	}
	
	private ContainerOperator getContainerOperator(IOperator op) {
		// Both kinds resolve to an envelope's enclosed container: an envelope gives it directly,
		// while a container goes up to its envelope and back down. Any other operator kind gives
		// null.
		if (op instanceof EnvelopeOperator) {
			return ((EnvelopeOperator)op).getEnvelopedContainerOperator();
		} else if (op instanceof ContainerOperator) {
			return ((ContainerOperator)op).getEnvelopeOperator().getEnvelopedContainerOperator();
		}
		return null;
	}
	
	private boolean isColumnPlan(SourceTree st) {
		return st.getType().equals(PlanType.Column);
	}
	
	private boolean isLogicalPlan(SourceTree st) {
		// Trees of type QoBase also count as logical, so getLogicalPlan parses whichever of the
		// two types comes first in the list.
		if (st.getType().equals(PlanType.Logical) || st.getType().equals(PlanType.QoBase)) {
			return true;
		}
		return false;
	}
	
	private JsonElement getDetailElement(IOperator op, String key) {
		// Any exception from the lookup becomes null, which is the same result callers treat as an
		// absent detail.
		try {
			return op.getOperatorSource().getDetailByName(key);
		} catch (Exception e) {
			return null;
		}
	}
	
	private String removeColumns(String result) {
		// Cuts the part after the last dot from each comma-separated name and removes duplicates
		// through a HashSet, so the order of the joined result is not defined. For example,
		// "S.T.A, S.T.B" gives "S.T". An entry with no dot, or with a dot only at position 0, is
		// kept whole and is not trimmed.
		Set<String> pieces = new HashSet<String>();
		for (String piece : Splitter.on(',').split(result)) {
			int idx = piece.lastIndexOf('.');
			if (idx > 0) {
				pieces.add(piece.substring(0, idx).trim());
			} else {
				pieces.add(piece);
			}
		}
		return Joiner.on(',').join(pieces);
	}
}
