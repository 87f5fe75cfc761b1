/*
 * Runs a fixed set of five detectors over a plan. Each operator kept by the non-container
 * selection strategy is passed to every detector in registration order, after which each
 * detector's finish step runs once. All findings accumulate in one shared context, whose issue
 * list is returned.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.DefaultSelectionStrategies;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.List;

public class IssueCollector {
	
	private List<IssueDetector> detectors = new ArrayList<IssueDetector>();
	
	public IssueCollector() {
		detectors.add(new IndexUsageDetector());
		detectors.add(new OperatorNameDetector());
		detectors.add(new PredicateDetector());		
		detectors.add(new PayloadDetector());
		detectors.add(new StackedPlansDetector());
	}
	
	public IssueList collect(ActivePlan activePlan) {
		PlanInfo planInfo = new PlanInfo(activePlan);
		AnalyserContext context = new DefaultAnalyserContext(activePlan);

		// Detector results are ignored, so one detector reporting an issue does not stop later
		// detectors from seeing the same operator.
		for(IOperator op : planInfo.getFilteredOperatorList(DefaultSelectionStrategies.NOT_A_CONTAINER)) {
			for(IssueDetector detector : detectors) {
				detector.detect(context, op);
			}
		}
		
		// finish runs only after every selected operator has been visited by every detector.
		for(IssueDetector detector : detectors) {
			detector.finish(context);
		}
		
		return context.getIssues();
	}

}
