/*
 * Runs the enumeration trace action for the plan a preceding DisplayPlanJobUnit displayed.
 * preprocess copies that job's editor and plan. run executes GetEnumTraceAction synchronously on
 * the UI thread, marking the job complete, or reporting any exception and marking it incomplete.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.action.GetEnumTraceAction;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.model.ActivePlan;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumerationStepJobUnit extends AbstractJobUnit {
	private static final Logger logger = LoggerFactory.getLogger(EnumerationStepJobUnit.class.getName());
	private GraphEditor graphEditor;
	private ActivePlan activePlan;

	public EnumerationStepJobUnit(String name) {
		super(name);
	}

	@Override
	public boolean preprocess() throws PlanVizException {
		// After any other previous job, both fields stay null and are passed to the action as they
		// are. preprocess never halts the chain, even after a failed previous job.
		if (previous instanceof DisplayPlanJobUnit) {
			graphEditor = ((DisplayPlanJobUnit) previous).getGraphEditor();
			activePlan = ((DisplayPlanJobUnit) previous).getActivePlan();
		}
		return true;
	}

	@Override
	public void run() throws PlanVizException {
		try {
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					new GetEnumTraceAction(activePlan, graphEditor).run();
				}
			};
			// setComplete(true) follows only after the action has run, because syncExec waits for
			// it.
			Display.getDefault().syncExec(runnable);
			setComplete(true);
		} catch (Exception e) {
			ExceptionManager.getInstance().handleException(e, logger);
			setComplete(false);
		}
	}

	/**
	 * @return the activePlan
	 */
	public ActivePlan getActivePlan() {
		return activePlan;
	}

	/**
	 * @return the graphEditor
	 */
	public GraphEditor getGraphEditor() {
		return graphEditor;
	}

}
