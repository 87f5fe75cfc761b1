/*
 * Gives read access to one parsed plan: its root, query text, timings and memory, plus operator
 * lookup, children, parents and the operator sequence read from a chosen model source. The
 * constructor picks that source once, either the plan's model or the ActivePlan itself, and the
 * one-argument form uses the model unless the plan is estimated. getFilteredOperatorList passes
 * each operator and this object to a selection strategy, and getRealRoot and getResultSize look
 * through childless container and envelope roots into the enclosed plan.
 */
package com.sap.ndb.hampton.planviz;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.common.time.Timestamp;
import com.sap.ndb.planviz.model.AbstractPlanGraph;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.DummyOperatorSource;

import java.util.ArrayList;
import java.util.List;

public class PlanInfo {
	private final ActivePlan activePlan;
	/**
	 * Used for operator lookup, children, parents and the operator sequence; the root, query,
	 * times, memory and critical path are always read from the ActivePlan's model instead.
	 */
	private final AbstractPlanGraph modelSource;
	
	public PlanInfo(ActivePlan activePlan, boolean usePlanModel) {
		// Rejects a null plan or one without a model, because the root, query and timing getters
		// all read the model.
		if (activePlan == null || activePlan.getModel() == null) 
			throw new IllegalArgumentException();
		this.activePlan = activePlan;
		if (usePlanModel) {
			this.modelSource = activePlan.getModel();
		} else {
			this.modelSource = activePlan;
		}
	}
	
	public PlanInfo(ActivePlan activePlan) {
		// Estimated plans read their structure from the ActivePlan rather than its model; the
		// static check runs before this() so that a null plan fails with IllegalArgumentException
		// instead of a NullPointerException.
		this(activePlan, !isEstimated(activePlan));
	}
	
	private static boolean isEstimated(ActivePlan activePlan) {
		if (activePlan == null || activePlan.getModel() == null) 
			throw new IllegalArgumentException();
		return activePlan.isEstimated();
	}
	
	public ActivePlan getActivePlan() {
		return this.activePlan;
	}
	
	public IOperator getRoot() {
		return this.activePlan.getModel().getRootOperator();
	}
	
	public boolean isRoot(IOperator op) {
		return this.activePlan.getModel().getRootOperator().equals(op);
	}
	
	public String getQuery() {
		return this.activePlan.getModel().getSource().getSql();
	}
	
	public IOperator getOperator(String id) {
		return this.modelSource.getOperator(id);
	}
	
	public List<IOperator> getChildren(IOperator op) {
		// The result is a new list built here, so adding to or removing from it leaves the model
		// source unchanged.
		List<IOperator> result = new ArrayList<IOperator>();
		result.addAll(modelSource.getChildren(op));
		return result;
	}
	
	public List<IOperator> getParents(IOperator op) {
		List<IOperator> result = new ArrayList<IOperator>();
		result.addAll(modelSource.getParents(op));
		return result;
	}

	public Timestamp getStartTime() {
		return Timestamp.newInstance(this.activePlan.getModel().getSource().getBeginExecutionTime());
	}

	public Timestamp getEndTime() {
		return Timestamp.newInstance(this.activePlan.getModel().getSource().getEndExecutionTime());
	}
	
	public Duration getCompilationTime() {
		return new Duration(this.activePlan.getCompilationTime(), TUNIT.msecs);
	}
	
	public List<IOperator> getOperatorList() {
		return this.getFilteredOperatorList(DefaultSelectionStrategies.KEEP_ALL);
	}
	
	public List<IOperator> getFilteredOperatorList(ISelectionStrategy strategy) {
		List<IOperator> result = new ArrayList<IOperator>();
		// A null strategy keeps every operator, and the result follows the order of the model
		// source's operator sequence.
		if (strategy == null) {
			strategy = DefaultSelectionStrategies.KEEP_ALL;
		}
		for (IOperator op : this.modelSource.getOperatorSequence()) {
			if (strategy.include(this,op)) {
				result.add(op);
			}
		}
		return result;
	}
	
	public void computeCriticalPath() {
		this.activePlan.getModel().findCriticalPath();
	}
	
	public IOperator getRealRoot() {
		IOperator operator = getRoot();
		
		// descend through childless container/envelope operators into the enclosed plan
		while ((operator.isContainer() || operator.isEnvelope()) &&
				getChildren(operator).size() == 0) {
			// Each pass replaces a childless container or envelope with the root of the enclosed
			// container, and a container reaches it through its envelope. The loop stops at the
			// first operator that has children or is of another kind.
			if (operator instanceof EnvelopeOperator)
				operator = ((EnvelopeOperator) operator)
						.getEnvelopedContainerOperator().getRootOperator();
			
			else if (operator instanceof ContainerOperator)
			operator = ((ContainerOperator) operator).getEnvelopeOperator()
					.getEnvelopedContainerOperator().getRootOperator();
			
			else break;
		}
		return operator;
	}
	
	public long getResultSize() {
		
		// The result size is the executed output cardinality when the real root has a dummy
		// source, and otherwise that root's total input rows.
		long rtn = -1;
		OperatorInfo opInfo = new OperatorInfo();
		IOperator realRoot = getRealRoot();
		if (realRoot.getOperatorSource() instanceof DummyOperatorSource){
			DummyOperatorSource dos= (DummyOperatorSource)realRoot.getOperatorSource();
			rtn = dos.getExecutedOutputCardinality();
		}else{
			
			rtn = opInfo.getInputRows(realRoot);
		}
		return rtn;
	}
	
	public double getAllocatedMemory() {
		return this.activePlan.getModel().getAllocatedMemory();
		
	}
		
}
