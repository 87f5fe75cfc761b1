/*
 * Keeps one shared record of the current active plan and passes plan changes on to two separate
 * listener lists. notify reaches the model-change listeners only when the plan reference differs
 * from the current one. The trace variant always records the plan and reaches only the trace
 * listeners. Both paths set the plan that getCurrentActivePlan returns.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.listener.TraceActivePlanListener;

import java.util.List;

public class ModelManager {
	private static ModelManager manager;
	private final List<ActivePlanModelChangeListener> activePlanModelChangeListeners = Lists
			.newArrayList();
	private final List<TraceActivePlanListener> traceActivePlanListeners = Lists
			.newArrayList();

	private ActivePlan currentActivePlan;

	private ModelManager() {

	}

	/**
	 * Created lazily on the first call; every later call returns that same instance.
	 */
	public static ModelManager getDefault() {
		if (manager == null) {
			manager = new ModelManager();
		}
		return manager;
	}

	public void notify(ActivePlan activePlan) {
		// This is a reference comparison, so passing the plan that is already current, including
		// null twice in a row, calls no listener.
		if (currentActivePlan == activePlan) {
			return;
		}

		currentActivePlan = activePlan;
		for (ActivePlanModelChangeListener listener : activePlanModelChangeListeners) {
			listener.update(activePlan);
		}
	}

	public void addActivePlanModelChangeListener(
			ActivePlanModelChangeListener listener) {
		// Duplicates are allowed: a listener added twice is updated twice, and each remove call
		// drops one occurrence.
		activePlanModelChangeListeners.add(listener);

	}

	public void removeActivePlanModelChangeListener(
			ActivePlanModelChangeListener listener) {
		activePlanModelChangeListeners.remove(listener);

	}

	public void notifyTraceActivePlanListener(TraceActivePlan activePlan) {
		// Unlike notify, this has no unchanged-plan check, so the trace listeners run on every
		// call, and the model-change listeners are not called.
		currentActivePlan = activePlan;
		for (TraceActivePlanListener listener : traceActivePlanListeners) {
			listener.updateTraceActivePlan(activePlan);
		}
	}
	
	public void addTraceActivePlanListener(TraceActivePlanListener listener) {
		traceActivePlanListeners.add(listener);
	}

	public void removeTraceActivePlanListener(TraceActivePlanListener listener) {
		traceActivePlanListeners.remove(listener);
	}
	
	public ActivePlan getCurrentActivePlan() {
		return currentActivePlan;
	}
}
