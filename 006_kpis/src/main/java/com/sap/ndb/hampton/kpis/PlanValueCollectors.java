/*
 * Plan-level KPI extractors, each turning one PlanInfo into a ValueHolder. The time constants
 * report milliseconds. The issue constants rerun an IssueCollector over the active plan on every
 * call. The rest pass PlanInfo values straight through.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.analysis.IssueCollector;
import com.sap.ndb.hampton.planviz.analysis.IssueList;
import com.sap.ndb.hampton.planviz.analysis.IssueType;

public enum PlanValueCollectors implements IPlanValueCollector{
	/**total execution time*/
	TOTAL_EXEC_TIME(){

		@Override
		public ValueHolder getKPI(PlanInfo planInfo) {
			// The span is taken in microseconds first, then rewrapped as a Duration so getValueAs
			// can convert it to milliseconds for the result.
			long deltaExecutionTime = planInfo.getEndTime().delta(planInfo.getStartTime(),TUNIT.usecs);
			Duration totalExecutionTime = new Duration(deltaExecutionTime,TUNIT.usecs);
			return new ValueHolder(totalExecutionTime.getValueAs(TUNIT.msecs));
		}
	},

	/**The time needed for compilation in milliseconds*/
	COMPILATION_TIME(){
		@Override
		public ValueHolder getKPI(PlanInfo planInfo) {
			return new ValueHolder(planInfo.getCompilationTime().getValueAs(TUNIT.msecs));
		}		
	},
	/**How many errors and warnings has the IssueCollector found*/
	ISSUES(){
		@Override
		public ValueHolder getKPI(PlanInfo planInfo) {
			IssueList issues = new IssueCollector().collect(planInfo.getActivePlan());	
			long size = 0L;
			// Counts individual issues by summing the list sizes over every warning type and then
			// every error type, so two warnings of one type plus one error give 3.
			for (IssueType k : issues.getWarnings().keySet()) {
				size += issues.getWarnings().get(k).size();
			}
			for (IssueType k : issues.getErrors().keySet()) {
				size += issues.getErrors().get(k).size();
			}
			return new ValueHolder(size);
		}
	},
	/**How many error and warning categories has the IssueCollector found*/
	ISSUE_TYPES(){
		@Override
		public ValueHolder getKPI(PlanInfo planInfo) {
			IssueList issues = new IssueCollector().collect(planInfo.getActivePlan());
			// Counts only categories, not issues: two warnings of one type plus one error give 2.
			return new ValueHolder(issues.getErrors().keySet().size() + issues.getWarnings().keySet().size());
		}
	},
	/**Number of rows in the result set */
	RESULT_SIZE(){
		public ValueHolder getKPI(PlanInfo planInfo){
			return new ValueHolder(planInfo.getResultSize());
		}
	},
	MEMORY_USAGE(){
		@Override
		public ValueHolder getKPI(PlanInfo planInfo) {
			return new ValueHolder(planInfo.getAllocatedMemory());
		}
	}, 
	;
}
