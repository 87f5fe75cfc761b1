/*
 * Implements the analyser context with state built once per plan. The plan info is derived from
 * the given plan in the constructor, while a single operator-info helper and a single issue list
 * live as long as the context does. Every detector handed this context therefore reads the same
 * lookups and adds to the same issue list.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.planviz.model.ActivePlan;

public class DefaultAnalyserContext implements AnalyserContext {
	private ActivePlan activePlan;
	private PlanInfo planInfo;
	private OperatorInfo opInfo = new OperatorInfo();
	private IssueList issues = new IssueList();
	
	public DefaultAnalyserContext(ActivePlan activePlan) {
		this.activePlan = activePlan;
		this.planInfo = new PlanInfo(activePlan);
	}
	
	@Override
	public void addIssue(IssueType issue, String details, Pattern pattern, String... popIds) {
		this.issues.addIssue(issue, details, pattern, popIds);
	}
	
	@Override
	public void addIssue(IssueType issue, String details, String... popIds) {
		// Delegates with a null pattern, so issues recorded through this form carry no pattern.
		this.addIssue(issue, details, null, popIds);
	}
	
	@Override
	public ActivePlan getActivePlan() {
		return this.activePlan;
	}

	@Override
	public IssueList getIssues() {
		return this.issues;
	}

	@Override
	public PlanInfo getPlanInfo() {
		return this.planInfo;
	}

	@Override
	public OperatorInfo getOperatorInfo() {
		return this.opInfo;
	}
}
