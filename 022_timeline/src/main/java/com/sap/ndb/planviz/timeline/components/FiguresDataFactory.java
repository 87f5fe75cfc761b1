/*
 * Builds the timeline rows, each a TimelineNodeLabel plus a TimelineCompoundFigure, in two
 * index-aligned lists. setActivePlan must come before createFiguresData, which takes the
 * operator-to-node map from TimelineComposite.timelineCanvasFactory and lets initFigures reset
 * state, set checked flags and start the recursive setVisuallyActive walk at the root container.
 * The walk adds rows through createFigure and createCompileTimeFigure, and every label takes the
 * next 13-pixel row from numberOfLines.
 */
package com.sap.ndb.planviz.timeline.components;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.timeline.TimelineActivator;
import com.sap.ndb.planviz.timeline.components.comp.TimestampComparator;
import com.sap.ndb.planviz.timeline.components.composites.TimelineComposite;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FiguresDataFactory {
	private static final Logger logger = LoggerFactory.getLogger(FiguresDataFactory.class.getName()); 
	private int accessCountOnSetVisuallyActive = 0;
	/**
	 * Index of the next row; createLabel sets y = 13 * numberOfLines and then increments it, and
	 * initFigures resets it to 0 for each build.
	 */
	private int numberOfLines = 0;
	private ActivePlan activePlan = null;
	/**
	 * Row i of these two lists belongs together: every path that adds a label also adds exactly
	 * one figure.
	 */
	private final ArrayList<TimelineNodeLabel> sortedTimelineLabels = Lists.newArrayList();
	private final ArrayList<TimelineCompoundFigure> sortedTimelineFigures = Lists.newArrayList();
	/**
	 * Compilation timestamps that already got a Compile row in this build, so a timestamp shared
	 * by several source trees appears once.
	 */
	private final Set<ExecutionTimestamp> compilationTimes = Sets.newHashSet();
	private final Map<IOperator, TimelineNodeLabel> labelMap = Maps.newHashMap();
	private Timestamp shiftedStartTime = null;
	private boolean isDrawBorder = true;
	
	public FiguresData createFiguresData() {
		if (activePlan == null) {
			return null;
		}
		
		HashBiMap<IOperator, TimelineNode> figureMap = TimelineComposite.timelineCanvasFactory.createFigures(activePlan, isDrawBorder);
		initFigures(figureMap);
		return new FiguresData(sortedTimelineFigures, sortedTimelineLabels, figureMap, labelMap);
	}
	
	/**
	 * Order matters: lists and counters are cleared, visually active flags reset so the walk can
	 * tell visited operators, checked flags set from the model and then forced true for each
	 * visible vertex, and only then does the walk start.
	 */
	private HashBiMap<IOperator, TimelineNode> initFigures(HashBiMap<IOperator, TimelineNode> figureMap) {
		initLists();
		
		numberOfLines = 0;
		accessCountOnSetVisuallyActive = 0;
		
		Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
		
		IPreferenceStore store = TimelineActivator.getDefault().getPreferenceStore();
		boolean isIndentRowPlan = store.getBoolean("ROW_PLAN_INDENTATION"); //$NON-NLS-1$

		store = BaseActivator.getDefault().getPreferenceStore();
		boolean isHideCompilation = store.getBoolean("timeline_hide_compilation_time"); //$NON-NLS-1$

		// reset the visually active state of all operators
		activePlan.resetVisuallyActiveState();
		
		PlanModel model = activePlan.getModel();
		
		// Without a model every operator is unchecked, so only the visible vertices marked below
		// are shown.
		if (model == null) {
			Set<IOperator> operators = activePlan.getOperators();
			for (IOperator operator : operators) {
				operator.setChecked(false);
			}
		} else {
			// calculate the start time.
			if (isHideCompilation) {
				Timestamp beginCompileTime = activePlan.getModel().getSource().getBeginCompileTime();
				Timestamp beginExecutionTime = activePlan.getModel().getSource().getBeginExecutionTime();
				if (beginCompileTime != null && beginExecutionTime != null) {
					// The shift is only computed when both begin times are known; it is
					// TimeUtil.diff of execution begin and compile begin.
					shiftedStartTime = TimeUtil.diff(beginExecutionTime, beginCompileTime);
				}
			}
			
			model.initCheckedState();
		}
		
		for (VisualOperator visualVertex : visibleVertices) {
			visualVertex.getOperator().setChecked(true);
		}

		// Starting at level -1 puts the root's first indented rows at level 0, that is x 5 and
		// label width 95.
		setVisuallyActive(activePlan.getRootContainerOperator(), -1, isIndentRowPlan, figureMap, isHideCompilation);

		logger.info("setVisuallyActive is called " + accessCountOnSetVisuallyActive + " times."); //$NON-NLS-1$ //$NON-NLS-2$
		
		return figureMap;
	}

	/**
	 * Clear the data before update starts.
	 */
	private void initLists() {
		compilationTimes.clear();
		sortedTimelineFigures.clear();
		sortedTimelineLabels.clear();
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
	}
	
	public void setDrawBorder(boolean isDrawBorder) {
		this.isDrawBorder = isDrawBorder;
	}

	/**
	 * Returns true only when it appended a row; an operator without a node, or whose node is
	 * already marked created, gets none, so an operator reached twice still has one row.
	 */
	private boolean createFigure(IOperator operator, int level, HashBiMap<IOperator, TimelineNode> figureMap) {
		TimelineNode timelineNode = figureMap.get(operator);
		if (timelineNode == null || timelineNode.isFigureCreated()) {
			// there is no figure for this operator or it has already been created
			return false;
		} else {
			// mark the figure as created
			timelineNode.setFigureCreated(true);
		}

		OperatorSource operatorSource = operator.getOperatorSource();
		
		// An operator without timestamps yields an empty list and still gets a label row, without
		// a thread count.
		ArrayList<ThreadIdGroup> threadIdGroups = extractThreadIdGroups(operator);
		if (threadIdGroups == null) {
			return false;
		}
		
		// Label
		TimelineNodeLabel label = createLabel(
				operator, 
				operatorSource.getName(),
				level, 
				threadIdGroups.size());
		sortedTimelineLabels.add(label);
		
		// Figure
		TimelineCompoundFigure figure = timelineNode.getFigure();
		sortedTimelineFigures.add(figure);

		// Set map
		labelMap.put(operator, label);

		// Containers are always treated as expanded; other operators only when a GeneralOperator
		// says so.
		boolean isThreadExpanded = operator.isContainer();
		if (!isThreadExpanded && (operator instanceof GeneralOperator)) {
			isThreadExpanded = ((GeneralOperator)operator).isThreadExpanded();
		}
		
		// Add Sub Labels and Figures for each ThreadId
		if (isThreadExpanded && threadIdGroups.size() > 1) {
			sortedTimelineLabels.addAll(createLabels(threadIdGroups, level + 1));
			sortedTimelineFigures.addAll(createFigure(threadIdGroups));
		}

		return true;
	}

	private ArrayList<TimelineNodeLabel> createLabels(ArrayList<ThreadIdGroup> threadIdGroups, int level) {
		ArrayList<TimelineNodeLabel> ret = Lists.newArrayList();
		for (ThreadIdGroup tig : threadIdGroups) {
			ret.add(createLabel(null, tig.getThreadId(), level, 0));
		}
		return ret;
	}

	private ArrayList<TimelineCompoundFigure> createFigure(ArrayList<ThreadIdGroup> threadIdGroups) {
		ArrayList<TimelineCompoundFigure> ret = Lists.newArrayList();
		for (ThreadIdGroup tig : threadIdGroups) {
			// Each sub-row figure shows only that thread's timestamps, with the factory's shift
			// and border setting.
			ret.add(new TimelineCompoundFigure(tig.getExecutionTimestampArr().toArray(new ExecutionTimestamp[0]), shiftedStartTime, isDrawBorder));
		}
		return ret;
	}

	/**
	 * Groups the execution timestamps of the operator by thread ID, sorted by the start time of each group.
	 */
	private ArrayList<ThreadIdGroup> extractThreadIdGroups(IOperator operator) {
		ArrayList<ThreadIdGroup> ret;
		
		if (operator.getOperatorSource().getExecutionTimestampArray() == null) {
			ret = Lists.newArrayList();
			return ret;
		}
		
		Map<String, ThreadIdGroup> threadIdGroupMap = Maps.newHashMap();

		for (ExecutionTimestamp e : operator.getOperatorSource().getExecutionTimestampArray()) {
			String threadId = e.getThreadId();
			// Groups are keyed by the raw thread ID, while each group's title is
			// Messages.THREAD_ID_XTXT followed by that ID.
			if (!threadIdGroupMap.containsKey(threadId)) {
				threadIdGroupMap.put(threadId, new ThreadIdGroup(Messages.THREAD_ID_XTXT + threadId));
			}
			threadIdGroupMap.get(threadId).addExecutionTimestamp(e);
		}
		
		ret = Lists.newArrayList(threadIdGroupMap.values());

		if (ret.size() > 0) {
			// compareTo uses the start time of each group's first added timestamp, the first in
			// array order for that thread, not necessarily its earliest; every group has one entry
			// from its creation.
			Collections.sort(ret);
		}

		return ret;
	}
	
	/**
	 * create a new timeline label
	 * 
	 * @param operator
	 *            Operator, may be null
	 * @param title
	 *            Label title
	 * @param level
	 *            Indentation level
	 * @param threadCount
	 *            ThreadId Count
	 * @return a new label
	 */
	private TimelineNodeLabel createLabel(IOperator operator, String title, int level, int threadCount) {
		if (threadCount > 1) {
			title += NLS.bind(Messages.LABEL_THREAD_COUNT_XTXT, Integer.valueOf(threadCount));
		}
		// Runs of whitespace, line breaks included, collapse to one space and the ends are
		// trimmed: "  Hash   Join " becomes "Hash Join".
		title = title.replaceAll("\\s+", " ").trim(); //$NON-NLS-1$ //$NON-NLS-2$
		// the width of the so created label is almost unlimited -> therefore we have to limit the title in order to prevent long drawing times for the labels
		title = StringUtils.substringUntil(title, 250, "..."); //$NON-NLS-1$
		TimelineNodeLabel label = new TimelineNodeLabel(title,operator);
		label.setToolTip(new Label(title));
		// Each level indents 12 pixels and narrows the label as much: level 0 gives x 5 and width
		// 95, level 3 gives x 41 and width 59, and from level 8 the width is held at 0.
		int labelWidth = 95 - level * 12;	
		if (labelWidth < 0) {
			labelWidth = 0;
		}
			
		label.setX(5 + level * 12);
		// Post-increment: the first label of a build gets y 0 and the third y 26, so labels must
		// be created in the order their figures are appended.
		int yPos = 0+13*numberOfLines++;
		label.setY(yPos);
		label.setLocation(new Point( 5 + level * 12,yPos));
		label.setSize(labelWidth, 13);

		return label;
	}

	/**
	 * Depth-first walk that marks each reached operator visually active and appends rows in
	 * display order.
	 */
	private void setVisuallyActive(
			IOperator operator, 
			int level,
			boolean isIndentRowPlan, 
			HashBiMap<IOperator, TimelineNode> figureMap,
			boolean isHideCompilation) {

		accessCountOnSetVisuallyActive++;
		operator.setVisuallyActive(true);
		
		if (operator.isContainer() && !operator.isCollapsed()) {
			ArrayList<IOperator> innerOperators = ((ContainerOperator) operator).getInnerOperators();
			PlanType planType = ((ContainerOperator) operator).getPlanType();
			
			// Inner operators of non-row plans are sorted in place by the plan's timeline
			// comparator, or TimestampComparator when there is none; row plans keep their order.
			if (!PlanType.isRowPlan(planType)) {
				Comparator<IOperator> comparator = null;

				if (activePlan instanceof TraceActivePlan) {
					comparator = ((TraceActivePlan)activePlan).getTimelineComparator();		
				}
				
				if (comparator == null) {
					comparator = new TimestampComparator();
				}
				
				Collections.sort(innerOperators, comparator);
			}

			// Only the root call uses the hide-compilation preference; recursive calls pass false,
			// so nested containers always get compile rows.
			if (!isHideCompilation) {
				createCompileTimeFigure((ContainerOperator)operator, level);
			}
			
			for (IOperator innerOperator : innerOperators) {
				if (innerOperator.isChecked()) {
					int nextLevel = level;
					// An inner operator that got a row indents its subtree one level; one without
					// a row leaves its subtree at the current level.
					if (createFigure(innerOperator, nextLevel + 1, figureMap)) {
						nextLevel++;
					}
					setVisuallyActive(innerOperator, nextLevel, isIndentRowPlan, figureMap, false);
				}
			}
		}
				
		// Without a model, or for a source that is a call, only inner operators are walked and
		// row-plan children are skipped.
		if ((activePlan.getModel() == null) || (activePlan.getModel().getSource().isCall())) {
			return;
		}
		
		ArrayList<IOperator> children = Lists.newArrayList(activePlan.getChildren(operator));
		Collections.sort(children, new TimestampComparator());
		
		for (IOperator child : children) {
			// A child is followed only if not yet visited, checked, in the same container and
			// reached from a row operator; with indentation on, each step goes one level deeper
			// whether or not createFigure added a row.
			if (!child.isVisuallyActive() && child.isChecked() && (operator.getContainer() == child.getContainer()) && operator.isRowOperator()) {
				int nextLevel = level;
				if (isIndentRowPlan) {
					nextLevel++;
				}
				createFigure(child, nextLevel, figureMap);
				setVisuallyActive(child, nextLevel, isIndentRowPlan, figureMap, false);
			}
		}
	}

	/**
	 * Adds one Compile row per distinct compilation timestamp of the container's inner source
	 * trees, one level below the container; the figure and its label are added together, keeping
	 * the lists aligned.
	 */
	private void createCompileTimeFigure(ContainerOperator root, int level) {
		if (root != null) {
			for (SourceTree innerSourceTree : root.getInnerSourceTreeList()) {
				ExecutionTimestamp compilationTime = innerSourceTree.getSourceTreeSource().getCompilationTime();
				if (compilationTime != null) {
					if (compilationTimes.add(compilationTime)) {
						ExecutionTimestamp[] timestamps = new ExecutionTimestamp[] {compilationTime};
						
						// create figure
						sortedTimelineFigures.add(new TimelineCompoundFigure(timestamps,
								shiftedStartTime, isDrawBorder));
						
						// create label
						TimelineNodeLabel label = createLabel(
								null,
								"Compile", //$NON-NLS-1$
								level + 1, 
								0);
						sortedTimelineLabels.add(label);
					}
				}
			}
		}
	}
	
}
