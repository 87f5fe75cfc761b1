/*
 * Builds the trace timeline for a performance-analysis page as an Eclipse background job. It first
 * works out the time window from the SQL trace data and, outside drill-down mode, the resource
 * measure, honouring any start or end time filters. Then it pads the window and turns each data
 * record and its children into timeline operators under one root container. It also restores the
 * previous selection and builds chart data. UI updates run through Display.syncExec before and
 * after the model work, so the page shows a loading message while the model is being built.
 */
package com.sap.ndb.planviz.performance.job;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.graph.component.TraceNode;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.performance.composite.FilterComposite;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.model.TimelineCollapsedNode;
import com.sap.ndb.planviz.performance.model.TimelineExpandedNode;
import com.sap.ndb.planviz.performance.model.TimelineSingleNode;
import com.sap.ndb.planviz.performance.pred.EndTimePredicate;
import com.sap.ndb.planviz.performance.pred.StartTimePredicate;
import com.sap.ndb.planviz.performance.pred.TracePredicate;
import com.sap.ndb.planviz.performance.util.ChartUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Background job that fills the page's TraceActivePlan with timeline operators and chart data for
 * the given list of trace records.
 */
public class TraceTimelineJob extends Job {

	private TimelineFormPage page;
	private List<PerfAnalysisData> dataList;
	/**
	 * Maps raw request names to the labels shown on the timeline; it is filled at the start of
	 * each loadTimeline call and used after getName in createOperator.
	 */
	private Map<String, String> displayNameMap = Maps.newHashMap();
	/**
	 * Copied from the filter composite at construction, because loadTimeline later resets that
	 * composite's flag to false while this job still needs the original value.
	 */
	private boolean isDrillDownMode = false;
	/**
	 * Captures the token inside parentheses after a first word, so a detail such as "Join
	 * (HashJoin)" yields "HashJoin" as group 1.
	 */
	private final Pattern planDetailPattern = Pattern.compile("\\S+\\s+\\((\\S+)\\)");

	public TraceTimelineJob(TimelineFormPage page, List<PerfAnalysisData> dataList) {
		super("Create Trace Timeline");
		this.page = page;
		this.dataList = dataList;
		this.isDrillDownMode = page.getFilterComposite().isDrillDownMode();
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Two units of work: one after the time range is computed, one after the chart data is
		// built.
		monitor.beginTask("Preparing to update timeline", 2);
		loadTimeline(monitor);
		return Status.OK_STATUS;
	}

	public void loadTimeline(final IProgressMonitor monitor) {
		// syncExec blocks this job thread until the UI thread has shown the loading message.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				page.showLoadingMessage();
			}
		});

		displayNameMap.put("ExecuteJob", "ExecuteParallel");
		displayNameMap.put("AddAsyncJob", "AddNewJob");
		
		monitor.subTask("Computing earliest/last timestamp...");
		boolean hasStartTimeFilter = false;
		boolean hasEndTimeFilter = false;
		
		Map<Control, TracePredicate> predicateMap = page.getPredicateMap();
		// A start or end time filter counts as active only when its filter value is greater than
		// -1.
		for (TracePredicate predicate : predicateMap.values()) {
			if (predicate instanceof StartTimePredicate) {
				Long value = (Long) ((StartTimePredicate) predicate).getFilterValue();
				if (value > -1) hasStartTimeFilter = true;
			} else if (predicate instanceof EndTimePredicate) {
				Long value = (Long) ((EndTimePredicate) predicate).getFilterValue();
				if (value > -1) hasEndTimeFilter = true;
			}
		}

		PerfAnalysisModel model = page.getModel();
		PerfAnalysisMeasure resourceMeasure = model.getMeasure("resource");

		Dual<Timestamp> sqlTimeRange = getTimeRange(dataList);
		// In drill-down mode only the SQL records define the window; the resource measure is
		// ignored.
		Dual<Timestamp> resourceTimeRange = isDrillDownMode ? null : getTimeRange(resourceMeasure.getDataList());
		
		Timestamp earliestTimestamp = null;
		Timestamp lastTimestamp = null;
		final TraceActivePlan activePlan = page.getActivePlan();
		
		// With no SQL records the plan is reset to an empty state with zero duration and no chart,
		// and time filtering is turned off.
		if (sqlTimeRange == null) {
			activePlan.cleanVisualObjects();
			activePlan.setVisualMapper(new VisualMapper());
			activePlan.setTotalDuration(0);
			activePlan.setChartData(null);
			activePlan.setTimeFilterAllowed(false);
		} else {
			if (resourceTimeRange == null) {
				earliestTimestamp = sqlTimeRange.getFirst();
				lastTimestamp = sqlTimeRange.getSecond();
			} else {
				// When a time filter is active, that edge comes from the SQL data only, so
				// resource samples outside the filter cannot widen the window.
				if (hasStartTimeFilter) {
					earliestTimestamp = sqlTimeRange.getFirst();
				} else {
					earliestTimestamp = TimeUtil.earlierTimestamp(sqlTimeRange.getFirst(), resourceTimeRange.getFirst());
				}
				if (hasEndTimeFilter) {
					lastTimestamp = sqlTimeRange.getSecond();
				} else {
					lastTimestamp = TimeUtil.laterTimestamp(sqlTimeRange.getSecond(), resourceTimeRange.getSecond());
				}
			}
			
			// Pads the window by 5% on each side: a 1,000,000 µs span gives alpha 50,000, a total
			// of 1,100,000, and a start moved 50,000 µs earlier, so the margin after the last
			// event comes from the longer total.
			long totalDuration = TimeUtil.getMicroTime(lastTimestamp) - TimeUtil.getMicroTime(earliestTimestamp);
			long alpha = (long) (totalDuration * 0.05);
			totalDuration += 2 * alpha;
			
			earliestTimestamp = TimeUtil.getTimestamp(TimeUtil.getMicroTime(earliestTimestamp) - alpha, true);
			
			monitor.worked(1);
			monitor.subTask("Creating timeline models...");
			
			VisualMapper visualMapper = new VisualMapper();
			ContainerOperator rootContainerOperator = createRootContainerOperator();
			

			final FilterComposite filterComposite = page.getFilterComposite();
			activePlan.cleanVisualObjects();
			activePlan.setTotalDuration(totalDuration);
			activePlan.setPreviousSelection(null);
			activePlan.setRootContainer(rootContainerOperator);
			activePlan.setVisualMapper(visualMapper);
			activePlan.setTimelineStartTime(earliestTimestamp);
			activePlan.setTimeFilterAllowed(!isDrillDownMode);
			
			// Top-level records start at level 0, which drill-down mode uses to hide them.
			createOperators(dataList, null, earliestTimestamp, rootContainerOperator, 0);
			
			if (isDrillDownMode) {
				activePlan.setTimelineComparator(null);
			} else {
				// The saved selection id is used once and then cleared, so a later reload does not
				// restore it again.
				String prevSelectionId = filterComposite.getPrevSelectionId();
				filterComposite.setPrevSelectionId(null);
				
				if (!StringUtils.isNullOrEmptyAfterTrim(prevSelectionId)) {
					activePlan.setPreviousSelection(activePlan.getOperator(prevSelectionId));
				}
				
				// Drill-down filters are cleared after a normal load so they do not carry into the
				// next run.
				filterComposite.getStmtDrillDownFilters().clear();
			}
			
			filterComposite.setDrillDownMode(false);
			
			// Uses the padded start stored on the plan, so the chart lines up with the operator
			// offsets computed in createOperator.
			long startTime = TimeUtil.getMicroTime(activePlan.getTimelineStartTime());
			ChartData chartData = ChartUtil.createChartData(model, resourceMeasure, activePlan, startTime);
			activePlan.setChartData(chartData);

			monitor.worked(1);
		}
		
		// Operators, collapsible panel and legend are updated on the UI thread; the collapsible
		// panel is sized and shown only when chart data exists.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				activePlan.updateOperators();
				if (activePlan.hasChartData()) {
					page.getCollapsibleComposite().setVisibleCollapsiblePanel(true);
					page.getCollapsibleComposite().setCollapsibleWidth(250);
					page.getLegendComposite().update(activePlan);
				}
				page.setControlsEnabled(isDrillDownMode);
				page.clearLoadingMessage();
			}
		});
		
		monitor.done();
	}
	
	/**
	 * Creates operators for each record and its direct children, attaches them to their
	 * containers, and recurses into any child that became a container, moving one level deeper
	 * each time.
	 */
	private void createOperators(Collection<PerfAnalysisData> dataList, PerfAnalysisData parentMeasureVal, Timestamp earliestTimestamp, ContainerOperator containerOperator, int level) {
		for (PerfAnalysisData data : dataList) {
			IOperator operator = createOperator(data, parentMeasureVal, earliestTimestamp, level);

			if (operator == null) continue;
			
			setContainer(containerOperator, operator);
			
			Set<PerfAnalysisData> children = data.getChildren();
			for (PerfAnalysisData child : children) {
				IOperator childOperator = createOperator(child, data, earliestTimestamp, level + 1);
				if (childOperator == null) continue;
				
				// A child is attached only when its parent operator is a container, which
				// createOperator produces whenever the record has children.
				if (operator instanceof ContainerOperator) {
					setContainer((ContainerOperator) operator, childOperator);
				}
				
				if (childOperator instanceof ContainerOperator) {
					createOperators(child.getChildren(), child, earliestTimestamp, (ContainerOperator) childOperator, level + 1);
				}
			}
		}
	}

	/**
	 * Links the operator to its container and, for containers, also links its envelope operator so
	 * both sit under the same parent.
	 */
	private void setContainer(ContainerOperator containerOperator, IOperator operator) {
		operator.setContainer(containerOperator);
		if (operator instanceof ContainerOperator) {
			((ContainerOperator) operator).getEnvelopeOperator().setContainer(containerOperator);
		}
	}

	/**
	 * Picks a display name, converts timestamps to offsets from the timeline start, and registers
	 * either a single node or a collapsed/expanded node pair with the plan.
	 */
	private IOperator createOperator(PerfAnalysisData data, PerfAnalysisData parentData, Timestamp earliestTimestamp, int level) {
		final TraceActivePlan activePlan = page.getActivePlan();

		PerfAnalysisMeasure measure = page.getCurrentMeasure();
		
		String name = "";
		
		// Grouping records, and every record when the page is grouping, keep their own name; other
		// records get a name derived from their statement columns.
		if (data.isGroupingData()) {
			name = data.getName();
		} else if (page.isGrouping()) {
			name = data.getName();
		} else {
			String parentStmtId = parentData == null ? null : parentData.getString("STATEMENT_ID");
			String stmtId = data.getString("STATEMENT_ID");
			String parentStmtHash = parentData == null ? null : parentData.getString("STATEMENT_HASH");
			String stmtHash = data.getString("STATEMENT_HASH");
			String sqlStmt = data.getString("STATEMENT_STRING");
			String requestName = data.getString("REQUEST_NAME");
			
			name = getName(parentData, stmtId, parentStmtId, stmtHash, parentStmtHash, requestName, sqlStmt);
			String displayName = displayNameMap.get(name);
			if (displayName != null) {
				name = displayName;
			}

			int extraDetailIndex = -1;
			// RunJob records take their detail from JOB_DETAIL and all others from PLAN_DETAIL,
			// when the current measure has that column.
			if ("RunJob".equals(name)) {
				extraDetailIndex = measure.indexOf("JOB_DETAIL");
			} else {
				extraDetailIndex = measure.indexOf("PLAN_DETAIL");
			}

			if (extraDetailIndex > -1) {
				String detail = data.getString(extraDetailIndex);
				// The value RowPlanOperator is replaced by the capitalized PLAN_DETAIL text; any
				// other non-blank detail is reduced by the pattern to its parenthesized part, when
				// it has one, and becomes the name.
				if ("RowPlanOperator".equals(detail)) {
					detail = data.getString("PLAN_DETAIL");
					if (!StringUtils.isNullOrEmptyAfterTrim(detail)) {
						name = StringUtils.capitalizeWords(detail);
					}
				} else if (!StringUtils.isNullOrEmptyAfterTrim(detail)) {
					Matcher matcher = planDetailPattern.matcher(detail);
					if (matcher.find()) {
						detail = matcher.group(1);
					}
					name = detail;
				}
			}
		}
		
		if (StringUtils.isNullOrEmptyAfterTrim(name)) name = "<unknown>";
		
		data.setName(name);

		Timestamp start = data.getStartTimestamp();
		Timestamp end = data.getEndTimestamp();
		Timestamp diffStart = TimeUtil.diff(start, earliestTimestamp);
		Timestamp diffEnd = TimeUtil.diff(end, earliestTimestamp);

		List<ExecutionTimestamp> timestamps = Lists.newArrayList();

		// Separate execution intervals each become a timestamp entry; otherwise one entry spans
		// the record's start to end.
		if (data.getTimestamps().size() > 0) {
			for (ExecutionTimestamp timestamp : data.getTimestamps()) {
				timestamps.add(new ExecutionTimestamp(TimeUtil.diff(timestamp.getStartTime(), earliestTimestamp),
						TimeUtil.diff(timestamp.getEndTime(), earliestTimestamp), "SQL"));
			}
		} else {
			timestamps.add(new ExecutionTimestamp(diffStart, diffEnd, "SQL"));
		}

		OperatorSource source = new OperatorSource(String.valueOf(data.getId()), name, OperatorType.PERFORMANCE_TRACE);
		source.setStartExecutionTime(diffStart);
		source.setEndExecutionTime(diffEnd);
		source.setExecutionTimestampList(timestamps);

		// In drill-down mode level-0 operators are hidden, so only the drilled-into children show.
		boolean isVisible = isDrillDownMode ? level >= 1 : true;
		boolean hasMoreInfo = !measure.hasStmtHierarchy() && !data.isGroupingData();
		
		// A record with children yields two registered operators, a collapsed node and an expanded
		// container built from the same source; the container is returned so children can be
		// attached to it.
		if (data.getChildren().size() > 0) {
			TimelineCollapsedNode groupingNode = new TimelineCollapsedNode(source, data);
			groupingNode.setHasMoreInfo(hasMoreInfo);
			groupingNode.setCollapsed(isVisible);
			activePlan.getVisualMapper().add(groupingNode, new TraceNode(groupingNode));
			activePlan.addOperator(groupingNode);
			activePlan.setVisible(groupingNode, isVisible, false);

			ContainerSource containerSource = new ContainerSource(PlanType.Column, source);
			TimelineExpandedNode containerOperator = new TimelineExpandedNode(containerSource, groupingNode, data, level);
			containerOperator.setInnerSourceTreeList(new SourceTree[0]);
			activePlan.getVisualMapper().add(containerOperator, new TraceNode(containerOperator));
			activePlan.addOperator(containerOperator);
			activePlan.setVisible(containerOperator, isVisible, false);

			return containerOperator;
		} else {
			TimelineSingleNode singleNode = new TimelineSingleNode(source, data);
			singleNode.setHasMoreInfo(hasMoreInfo);
			activePlan.getVisualMapper().add(singleNode, new TraceNode(singleNode));
			activePlan.addOperator(singleNode);
			activePlan.setVisible(singleNode, isVisible, false);
			return singleNode;
		}
	}
	
	/**
	 * Shows the request name when the record repeats its parent's statement (same id or hash) or
	 * is a Fetch request; otherwise it shows the SQL text, falling back to the request name when
	 * that text is blank.
	 */
	private String getName(PerfAnalysisData parentData, String stmtId, String parentStmtId, String stmtHash, String parentStmtHash, String requestName, String sqlStmt) {
		if (parentData != null &&
				(stmtId.equals(parentStmtId) || (stmtHash != null && stmtHash.equals(parentStmtHash)) || (requestName != null && requestName.startsWith("Fetch")))) {
			return requestName;
		} else {
			if (StringUtils.isNullOrEmptyAfterTrim(sqlStmt)) {
				return requestName;
			}
			return sqlStmt;
		}
	}

	/**
	 * Root container around an envelope with id 0 and no inner source trees; every top-level
	 * operator is attached to it.
	 */
	private ContainerOperator createRootContainerOperator() {
		EnvelopeOperator envelopeOperator = new EnvelopeOperator(0);
		ContainerSource containerSource = SourceFactory.createContainer(PlanType.Column, envelopeOperator.getOperatorSource());
		ContainerOperator containerOperator = new ContainerOperator(containerSource, envelopeOperator, null, 0);
		containerOperator.setInnerSourceTreeList(new SourceTree[0]);
		return containerOperator;
	}
	
	/**
	 * Returns the earliest start and the latest end over all records, or null for a null or empty
	 * list. A record whose end time is not positive contributes its start instead, so starts at 10
	 * and 20 with ends of 0 and 30 give the range 10 to 30.
	 */
	private Dual<Timestamp> getTimeRange(List<PerfAnalysisData> values) {
		if (values == null || values.size() == 0) return null;
		
		Timestamp earliestTimestamp = null;
		Timestamp lastTimestamp = null;
		for (PerfAnalysisData value: values) {
			Timestamp start = value.getStartTimestamp();
			Timestamp end = value.getEndTime() > 0 ? value.getEndTimestamp() : null;
			if (earliestTimestamp == null) {
				earliestTimestamp = start;
			} else {
				earliestTimestamp = TimeUtil.earlierTimestamp(earliestTimestamp, start);
			}
			if (lastTimestamp == null) {
				lastTimestamp = (end == null) ? start : end;
			} else {
				lastTimestamp = TimeUtil.laterTimestamp(lastTimestamp, (end == null) ? start : end);
			}
		}

		return new Dual<Timestamp>(earliestTimestamp, lastTimestamp);
	}

}
