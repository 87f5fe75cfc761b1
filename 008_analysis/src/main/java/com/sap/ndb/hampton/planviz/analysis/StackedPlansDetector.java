/*
 * Looks for problems around each Column Search operator in an execution plan and records them as
 * issues in the analyser context. detect passes a non-null operator on, and the checks run only
 * when its name is Column Search, ignoring case. Three independent checks then run: the cost of
 * materialising results in stacked child column plans, cyclic join conditions in the attached
 * logical plan, and a Cartesian-product reason in the operator's details. Each check adds its
 * issues through context.addIssue and returns how many it added. detect returns true if any check
 * added one, and finish adds nothing.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.common.time.Timestamp;
import com.sap.ndb.hampton.planviz.DetailsKey;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.StackedColumnPlansCartesianProductPattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.StackedColumnPlansCyclicJoinPattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.StackedColumnPlansLargeTransferPattern;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class StackedPlansDetector implements IssueDetector {
	private static final String COLUMN_SEARCH = "Column Search";
	private static final String CREATE_TEMP_INDEX = "Create Temp Index";
	private static final String RESULT = "Result";
	private static final String TEMP_RESULT = "TempResult";
	private static final String CARTESIAN_PRODUCT = "Unsupported join condition (Cartesian product)";
	/**
	 * Any join condition in a logical plan that starts with this prefix is reported as a cyclic
	 * join.
	 */
	private static final String CYCLIC_PREFIX = "[CYCLIC]";

	private static final Logger logger = LoggerFactory.getLogger(StackedPlansDetector.class);

	/**
	 * A null operator yields false without touching the context.
	 */
	public boolean detect(AnalyserContext context, IOperator op) {
		if (op == null)
			return false;

		return detectStackedColumnSearches(context, op);
	}

	/**
	 * Every issue is added during detect, so there is nothing left to report after the walk.
	 */
	public boolean finish(AnalyserContext context) {
		return false;
	}

	protected boolean detectStackedColumnSearches(AnalyserContext context, IOperator op) {
		OperatorInfo opInfo = context.getOperatorInfo();
		int patterns = 0;

		String name = opInfo.getName(op);
		if (name.equals("UNDEFINED"))
			return false;
		if (!name.equalsIgnoreCase(COLUMN_SEARCH))
			return false;

		// All three checks always run, so one column search can add several issues; the summed
		// count only decides the returned boolean.
		patterns += analyseChildPlan(context, op);
		patterns += analyseLogicalPlan(context, op);
		patterns += analyseDetailsField(context, op);

		return (patterns > 0);
	}

	/**
	 * Only the single most expensive child is reported, and only if its time is at least 10% of
	 * the outer plan's duration. For example, with a plan from 0 to 2000 ms and children taking
	 * 150 and 250 ms, 250 is at least 200, so one issue with pattern time 250 is added; with a
	 * maximum of 150 nothing is added.
	 */
	private int analyseChildPlan(AnalyserContext context, IOperator op) {
		OperatorInfo opInfo = context.getOperatorInfo();
		int patterns = 0;

		List<IOperator> children = getChildStackedColumnSearches(context, op);

		if (children.isEmpty())
			return patterns;

		AnalyserContext maxContext = null;
		IOperator maxOperator = null;
		// This starts below any non-negative time, so the first measured child replaces it; if it
		// stays at -1, no child had a usable column plan and result operator.
		double maxTime = -1.0;

		for (IOperator operator : children) {
			ActivePlan columnPlan = opInfo.getColumnPlan(operator);
			if (columnPlan == null)
				continue;

			IOperator materializingOperator = getResultProducingOperator(columnPlan);
			if (materializingOperator == null)
				continue;

			// The time and the issue's operator id must be read through the child plan's own
			// operator info, so a separate context is built for that plan.
			AnalyserContext columnContext = new DefaultAnalyserContext(columnPlan);
			OperatorInfo columnOpInfo = columnContext.getOperatorInfo();

			double columnExecTime = columnOpInfo.getExecutedTime(materializingOperator).getExclusive().getValueAs(TUNIT.msecs);

			// The comparison is strict, so on equal times the earlier child is kept.
			if (columnExecTime > maxTime) {
				maxContext = columnContext;
				maxOperator = materializingOperator;
				maxTime = columnExecTime;
			}
		}

		if (maxTime > -1.0) { // indicates that a child plan has been found
			Timestamp plan_start = context.getPlanInfo().getStartTime();
			Timestamp plan_end = context.getPlanInfo().getEndTime();

			// Only the case where both bounds are undefined ends the check without an issue.
			if (plan_start == Timestamp.UNDEFINED && plan_end == Timestamp.UNDEFINED)
				return patterns;

			double total_time = plan_end.getValueAs(TUNIT.msecs) - plan_start.getValueAs(TUNIT.msecs);

			// if upstream materialisation time is < 10% of total execution
			// time, consider harmless
			if (maxTime < total_time * 0.1)
				return patterns;

			if (maxContext != null) {
				Pattern pattern = new StackedColumnPlansLargeTransferPattern();
				pattern.setPatternTime(maxTime);
				context.addIssue(IssueType.WARN_STACKED_COLUMN_PLANS_INPUT,
						null, // ref_info
						pattern, maxContext.getOperatorInfo().getId(maxOperator));
				patterns++;
			}
		}

		return patterns;
	}

	/**
	 * Adds at most one issue: when the stacked-search reason detail contains the Cartesian-product
	 * text, the whole reason string becomes the issue's reference info. A missing detail gives 0.
	 */
	private int analyseDetailsField(AnalyserContext context, IOperator op) {
		int patterns = 0;
		OperatorInfo opInfo = context.getOperatorInfo();

		String reasons = opInfo.getDetail(op, DetailsKey.ReasonForStackedColumnSearches.toString());
		if (reasons == null)
			return patterns;

		// Cartesian Product
		if (reasons.contains(CARTESIAN_PRODUCT)) {
			Pattern pattern = new StackedColumnPlansCartesianProductPattern();

			context.addIssue(IssueType.WARN_CARTESIAN_PRODUCT,
					reasons, // ref_info
					pattern, opInfo.getId(op));
			patterns++;
		}

		return patterns;
	}

	/**
	 * Each operator of the logical plan whose JoinCondition detail starts with the cyclic prefix
	 * adds its own issue, so the result can exceed 1. A column search with no logical plan gives
	 * 0.
	 */
	private int analyseLogicalPlan(AnalyserContext context, IOperator root) {
		int patterns = 0;
		OperatorInfo opInfo = context.getOperatorInfo();

		ActivePlan logicalPlan = opInfo.getLogicalPlan(root);
		if (logicalPlan == null)
			return patterns;

		PlanInfo logicalPlanInfo = new PlanInfo(logicalPlan);
		List<IOperator> operators = logicalPlanInfo.getOperatorList();
		for (Iterator<IOperator> i = operators.iterator(); i.hasNext();) {
			IOperator op = i.next();

			String joinCondition = opInfo.getDetail(op, DetailsKey.JoinCondition.toString());
			if (joinCondition != null && joinCondition.startsWith(CYCLIC_PREFIX)) {
				Pattern pattern = new StackedColumnPlansCyclicJoinPattern();

				context.addIssue(IssueType.WARN_CYCLIC_JOIN,
						joinCondition, // ref_info
						pattern, opInfo.getId(op));
				patterns++;
			}
		}

		return patterns;
	}

	/**
	 * Get all non-container child column searches, including those directly
	 * below a child temp-index creation operator
	 * <p>
	 * This method does not analyse deeper, i.e. column searches further below
	 * are not detected.
	 * 
	 * @param context
	 *            analyser context
	 * @param op
	 *            column search operator
	 * @return list of child column searches without duplicates
	 */
	private List<IOperator> getChildStackedColumnSearches(AnalyserContext context, IOperator op) {
		PlanInfo planInfo = context.getPlanInfo();
		OperatorInfo opInfo = context.getOperatorInfo();

		List<IOperator> result = new ArrayList<IOperator>();

		List<IOperator> children = planInfo.getChildren(op);

		for (IOperator child : children) {
			String childName = opInfo.getName(child);

			// child is column search?
			if (childName.equalsIgnoreCase(COLUMN_SEARCH) && !opInfo.isContainer(child)) {
				// One grandchild can be reached through more than one temp-index child, so
				// duplicates are filtered here.
				addIfNotExists(result, child);
				continue;
			}

			// child is temp-index creation operator?
			if (childName.equalsIgnoreCase(CREATE_TEMP_INDEX)) {
				List<IOperator> grandChildren = planInfo.getChildren(child);

				for (IOperator grandChild : grandChildren) {
					if (opInfo.getName(grandChild).equalsIgnoreCase(COLUMN_SEARCH) && !opInfo.isContainer(grandChild)) {
						addIfNotExists(result, grandChild);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns a physical operator only when the plan's root is named Result or TempResult and
	 * exactly one of the root's children is physical. For example, a Result root with one physical
	 * and one non-physical child yields the physical one, while two physical children yield null.
	 * Any exception while reading the plan also yields null.
	 */
	private IOperator getResultProducingOperator(ActivePlan plan) {
		if (plan == null)
			return null;

		try {
			AnalyserContext context = new DefaultAnalyserContext(plan);
			PlanInfo planInfo = context.getPlanInfo();
			OperatorInfo opInfo = context.getOperatorInfo();

			IOperator rootOperator = plan.getModel().getRootOperator();
			if (rootOperator == null)
				return null;

			String name = opInfo.getName(rootOperator);
			if (name.equals("UNDEFINED"))
				return null;

			if (!(name.equalsIgnoreCase(RESULT) || name.equalsIgnoreCase(TEMP_RESULT)))
				return null;

			List<IOperator> resultCandidates = new ArrayList<IOperator>(1);

			List<IOperator> children = planInfo.getChildren(rootOperator);
			for (IOperator child : children) // result producing operator is a
												// physical operator
				if (opInfo.isPhysical(child))
					resultCandidates.add(child);

			if (resultCandidates.size() == 1)
				return resultCandidates.get(0);

			return null; // exactly one result candidate must be identified

		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * A null list or element is ignored, and membership is tested with indexOf, which relies on
	 * equals. An exception from the list leaves it unchanged.
	 */
	private void addIfNotExists(List<IOperator> list, IOperator element) {
		if (list == null || element == null)
			return;

		try {
			int index = list.indexOf(element);
			if (index == -1)
				list.add(element);
		} catch (Exception e) {
		}
	}
}
