/*
 * Lets issue detectors share one view of the plan under analysis, helpers for plan-wide and
 * per-operator lookups, and the list that collects their issues.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.planviz.model.ActivePlan;

public interface AnalyserContext {
	
	ActivePlan getActivePlan();
	
	PlanInfo getPlanInfo();
	
	OperatorInfo getOperatorInfo();
	
	void addIssue(IssueType issue, String details, String... popIds);
	
	void addIssue(IssueType issue, String details, Pattern pattern, String... popIds);
	
	IssueList getIssues();

}
