package com.sap.ndb.planviz.model;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.SourceTreeSource;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.listener.ExpandCollapseListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionProvider;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionProvider;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.MergeAggregateOperator;
import com.sap.ndb.planviz.model.operator.OperatorFacade;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.RelationshipFacade;
import com.sap.ndb.planviz.model.relationship.SubsetRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.state.IState;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.util.PlanModelUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A sub-graph of the plan chosen to visualize, we can compare two different active plans. An ActivePlan has the
 * knowledge of all operators and relationships although only some of them are visible
 * 
 **/
public class ActivePlan extends AbstractPlanGraph implements Observer, OperatorSelectionProvider, IVisualPlanGraph,
		RelationshipSelectionProvider {
	/** Plan type of Visualized Explain plan **/
	public static final int VISUALIZE_EXPLAIN_PLAN_TYPE = 1;

	/** Plan type of Only trace and execute **/
	public static final int TRACE_ONLY_EXECUTE_TYPE = 2;

	/** In contrast to notifications for property pages, this event changes the structure of multiple operators */
	public static final Integer SWITCH_ALTERNATIVE_EVENT = 0;

	private static final Logger logger = LoggerFactory.getLogger(ActivePlan.class.getName());

	/**
	 * Linked sets keep the order in which vertices and edges became visible.
	 */
	private final Set<VisualOperator> visibleVertices = Sets.newLinkedHashSet();
	private final Set<VisualRelationship> visibleEdges = Sets.newLinkedHashSet();
	private final Set<OperatorSelectionListener> operatorSelectionListeners = Sets.newHashSet();
	private final Set<RelationshipSelectionListener> relationshipSelectionListeners = Sets.newHashSet();
	private final Set<ExpandCollapseListener> expandCollapseListener = Sets.newHashSet();

	private final Set<String> removedChartGroups = Sets.newHashSet();
	private final Set<String> removedChartLines = Sets.newHashSet();

	private final OperatorFacade operatorFacade = OperatorFacade.newInstance();
	private final RelationshipFacade relationshipFacade = RelationshipFacade.newInstance();

	// UI properties
	private IOperator selectedOperator;
	private ParentChildRelationship selectedRelationship;
	/** current container to display */
	private ContainerOperator container;
	private VisualMapper visualMapper;
	private final PlanModel model;

	private boolean inNeighborView;
	private boolean isSubtreePlan;
	private boolean isInnerPlan;
	private boolean hasStmtStatistics;
	private boolean isDummyPlan;
	private boolean isChartCreated;
	private ChartData chartData;
	private int executionType;

	/**
	 * Constructor
	 * 
	 * @param model
	 *            plan model
	 */
	public ActivePlan(final PlanModel model) {
		super();
		this.model = model;

		// Observe active facade
		operatorFacade.addObserver(this);
		relationshipFacade.addObserver(this);

		// Computed once here, so a null model gives false and later changes to the source are not
		// reflected.
		hasStmtStatistics = model != null && !StringUtils.isNullOrEmptyAfterTrim(model.getSource().getStmtStats());
	}

	/**
	 * @return a dummy instance
	 */
	public static ActivePlan getDummyInstance(final ParserConfig config) {
		// create a plan model of dummy plan
		final PlanModel model = new PlanModel(config);
		// The dummy plan gets a fresh model built from the config alone.
		return new ActivePlan(model).setDummyPlan(true);
	}

	/**
	 * Clean visual objects of this plan, it can be called when switching between different plan type
	 */
	public void cleanVisualObjects() {
		visibleVertices.clear();
		visibleEdges.clear();
	}

	/**
	 * @return selected relationship
	 */
	public ParentChildRelationship getSelectedRelationship() {
		return selectedRelationship;
	}

	/**
	 * @return visual mapper
	 */
	public VisualMapper getVisualMapper() {
		return visualMapper;
	}

	/**
	 * Sets the visual mapper
	 * 
	 * @param visualMapper
	 *            visual mapper of this plan
	 */
	public void setVisualMapper(final VisualMapper visualMapper) {
		this.visualMapper = visualMapper;
	}

	/**
	 * @return current container of this plan
	 */
	public ContainerOperator getContainer() {
		return container;
	}

	/**
	 * Sets the container
	 * 
	 * @param container
	 *            container to set
	 */
	public void setContainer(final ContainerOperator container) {
		this.container = container;
	}

	/**
	 * @return if the plan is estimated
	 */
	public boolean isEstimated() {
		return model.getSource().isEstimated();
	}

	/**
	 * @return if the plan is a column plan
	 */
	public boolean isColumnPlan() {
		return model.isColumnPlan();
	}

	/**
	 * Both facades notify with an IState that applies itself to this plan; any other argument
	 * throws ClassCastException.
	 */
	@Override
	public void update(final Observable o, final Object arg) {
		((IState) arg).run(this);
	}

	@Override
	public void addOperator(final IOperator operator) {
		try {
			// A failure from the superclass is logged, and the operator is still marked active.
			super.addOperator(operator);
		} catch (final PlanVizException e) {
			logger.error(e.getMessage(), e);
		}

		// It is not made visible here, so a view model can be built without showing it.
		operator.setActive(true);
		// Do not make visible to make it possible to build just a view model
	}

	/**
	 * Sets the visibility of operator
	 * 
	 * @param operator
	 *            operator to set
	 * @param visible
	 *            visibility of the operator
	 * @param setFigureVisible
	 *            whether set figure visible or not
	 */
	public void setVisible(final IOperator operator, boolean visible, final boolean setFigureVisible) {
		// Workaround. We should avoid to make VisualObject dependent on a visual part (visualMapper)
		if (visualMapper == null) {
			return;
		}

		// A hidden operator is never made visible, whatever is asked.
		visible = visible && !operator.isHidden();

		// Operators without a mapped vertex are ignored.
		final VisualOperator vertex = visualMapper.get(operator);
		if (vertex != null) {
			if (visible) {
				visibleVertices.add(vertex);
			} else {
				visibleVertices.remove(vertex);
			}
			// With false only the visible-vertex set changes; the figure keeps its state, which
			// lets a second plan share figures without repainting them.
			if (setFigureVisible) {
				vertex.setVisible(visible);
			}
		}
	}

	/**
	 * Sets the visibility of relationships
	 * 
	 * @param relationship
	 *            relationship to set
	 * @param visible
	 *            visibility of the relationship
	 * @param setFigureVisible
	 *            whether set figure visible or not
	 */
	public void setVisible(final IRelationship relationship, boolean visible, final boolean setFigureVisible) {
		// Workaround. We should avoid to make VisualObject dependent on a visual part (visualMapper)
		if (visualMapper == null) {
			return;
		}

		// calculate the real visibility
		visible = visible && !relationship.isHidden();

		final VisualRelationship edge = visualMapper.get(relationship);
		if (edge != null) {
			if (visible) {
				visibleEdges.add(edge);
			} else {
				visibleEdges.remove(edge);
			}
			if (setFigureVisible) {
				edge.setVisible(visible);
			}
		}
	}

	@Override
	public void removeOperator(final IOperator operator) {
		super.removeOperator(operator);
		operator.setActive(false);
		// Unlike setVisible, this needs a visual mapper to be set.
		visibleVertices.remove(visualMapper.get(operator));
	}

	@Override
	public void removeRelationship(final IRelationship relationship) {
		super.removeRelationship(relationship);
		visibleEdges.remove(visualMapper.get(relationship));
	}

	/**
	 * 
	 * @param child
	 *            to get index of
	 * @return index position
	 */
	public int indexOfChild(final IOperator child) {
		// Only the first parent counts, and the index is the child's position in that parent's
		// child set, compared by identity. No parent, or a child not found, throws
		// IndexOutOfBoundsException.
		final Set<IOperator> parents = getParents(child);

		if (parents.iterator().hasNext()) {
			final IOperator parent = parents.iterator().next();
			final Set<IOperator> children = getChildren(parent);

			int count = 0;
			for (final IOperator curChild : children) {
				if (curChild == child) {
					return count;
				}
				count++;
			}
		}

		throw new IndexOutOfBoundsException();
	}

	/**
	 * Change the order of related operators by moving target child to index
	 * 
	 * @param index
	 *            index to move
	 * @param targetChild
	 *            operator to be moved
	 */
	public void changePosition(final int index, final IOperator targetChild) {
		final Set<IOperator> parents = getParents(targetChild);
		// An operator without a parent is left where it is.
		if (parents.iterator().hasNext()) {
			final IOperator parent = parents.iterator().next();
			changeIndexOfDest(parent, targetChild, index);
		}
	}

	/**
	 * Gets the visible vertices
	 * 
	 * @return visual operator collection
	 */
	public Collection<VisualOperator> getVisibleVertices() {
		// The live set is returned; changes by callers act on this plan.
		return visibleVertices;
	}

	/**
	 * Gets the visible operators
	 * 
	 * @return operator collection
	 */
	public Collection<IOperator> getVisibleOperators() {
		// A new list is built on each call, so callers get a snapshot.
		final List<IOperator> operators = Lists.newLinkedList();
		for (final VisualOperator curVertex : visibleVertices) {
			operators.add(curVertex.getOperator());
		}
		return operators;
	}

	/**
	 * Gets the visible edges
	 * 
	 * @return visual relationship collection
	 */
	public Collection<VisualRelationship> getVisibleEdges() {
		return visibleEdges;
	}

	/**
	 * Gets the visible parents of passed visual operator
	 * 
	 * @param vertex
	 *            the visual operator to get its visible parents
	 * @return the set of visible parents
	 */
	public Set<VisualOperator> getVisibleParents(final VisualOperator vertex) {
		final Set<VisualOperator> visibleParents = Sets.newLinkedHashSet();
		// Membership here uses the figure flag isVisible, which can differ from visibleVertices
		// after a call with setFigureVisible false. getVisibleNeighbors uses the set.
		final Set<IOperator> parents = getParents(vertex.getOperator());
		for (final IOperator curOp : parents) {
			final VisualOperator curVertex = visualMapper.get(curOp);
			if (curVertex != null && curVertex.isVisible()) {
				visibleParents.add(curVertex);
			}
		}

		return visibleParents;
	}

	/**
	 * Gets the visible children of passed visual operator
	 * 
	 * @param vertex
	 *            visual operator to get its visible children
	 * @return the visible children of operator
	 */
	public Set<VisualOperator> getVisibleChildren(final VisualOperator vertex) {
		final Set<VisualOperator> visibleChildren = Sets.newLinkedHashSet();
		final Set<IOperator> children = getChildren(vertex.getOperator());
		for (final IOperator curOp : children) {
			final VisualOperator curVertex = visualMapper.get(curOp);
			if (curVertex.isVisible()) {
				visibleChildren.add(curVertex);
			}
		}

		return visibleChildren;
	}

	/**
	 * Makes all operators and relationships invisible
	 */
	public void makeAllInvisible() {
		// Operators are processed by ascending container level, outer levels first.
		// Collections.sort is stable, so equal levels keep their order. Every operator must have a
		// container.
		final List<IOperator> operators = Lists.newArrayList(getOperators());
		// sort operators using container level
		Collections.sort(operators, new Comparator<IOperator>() {
			@Override
			public int compare(final IOperator o1, final IOperator o2) {
				final int o1Level = o1.getContainer().getLevel();
				final int o2Level = o2.getContainer().getLevel();

				if (o1Level == o2Level) {
					return 0;
				} else if (o1Level > o2Level) {
					return 1;
				} else {
					return -1;
				}
			}
		});

		// set all operators invisible
		for (final IOperator operator : operators) {
			setVisible(operator, false, true);
		}

		for (final IRelationship relationship : getRelationships()) {
			setVisible(relationship, false, true);
		}

		// Clearing here also drops entries that setVisible skipped, for example when no visual
		// mapper is set.
		visibleEdges.clear();
		visibleVertices.clear();
	}

	/**
	 * Makes operators and relationships visible, respecting the container hierarchy
	 * 
	 * @param setFigureVisible
	 *            whether set figure visible or not
	 */
	public void makeGraphVisible(final boolean setFigureVisible) {
		// Workaround. We should avoid to make VisualObject dependent on a visual part (visualMapper)
		if (visualMapper == null) {
			return;
		}

		// Operators are sorted by container level here, as in makeAllInvisible, so visibleVertices
		// is filled outer levels first.
		final List<IOperator> operators = Lists.newArrayList(getOperators());

		// sort operators using container level
		Collections.sort(operators, new Comparator<IOperator>() {
			@Override
			public int compare(final IOperator o1, final IOperator o2) {
				final int o1Level = o1.getContainer().getLevel();
				final int o2Level = o2.getContainer().getLevel();

				if (o1Level == o2Level) {
					return 0;
				} else if (o1Level > o2Level) {
					return 1;
				} else {
					return -1;
				}
			}
		});

		// if not model(for example, dummy plan) or model-config is set to show pruned operator
		final boolean isShowPruned = model == null || model.getConfig().isShowPruned();

		// make operators visible
		for (final IOperator operator : operators) {
			// These checks skip what is drawn elsewhere or not at all: operators inside collapsed
			// containers, expanded envelopes (their container is drawn), collapsed containers
			// (their envelope is drawn), and operators not started when pruned ones are hidden.
			if (isInCollapsedContainer(operator)) {
				// not draw operator in a collapsed container
				continue;
			} else if (operator.isEnvelope() && operator.isExpanded()) {
				// not draw a envelope operator in a expanded container
				continue;
			} else if (operator.isContainer() && operator.isCollapsed()) {
				// not draw a container operator in a collapsed container
				continue;
			} else if (!isShowPruned
					&& operator.getOperatorSource().getStatus() == OperatorSource.STATUS.NOT_STARTED) {
				// not draw not executed operators
				continue;
			} else {
				setVisible(operator, true, setFigureVisible);
			}
		}

		// make relationship visible
		makeEdgesVisible(setFigureVisible);
	}

	/**
	 * Makes all edges visible
	 * 
	 * @param setFigureVisible
	 *            whether set edge visible or not
	 */
	private void makeEdgesVisible(final boolean setFigureVisible) {
		// Workaround. We should avoid to make VisualObject dependent on a visual part (visualMapper)
		if (visualMapper == null) {
			return;
		}

		final Set<IRelationship> relationships = getRelationships();
		for (final IRelationship relationship : relationships) {
			final IOperator parent = relationship.getSource();
			final IOperator child = relationship.getDest();
			final VisualOperator parentVertex = visualMapper.get(parent);
			final VisualOperator childVertex = visualMapper.get(child);

			// don't draw if vertex are not visible
			if (!visibleVertices.contains(parentVertex) || !visibleVertices.contains(childVertex)) {
				continue;
			}

			// don't draw if a container has no root operator
			if (parent.isContainer()
					&& ((ContainerOperator) ContainerOperator.class.cast(parent)).getRootOperator() == null) {
				continue;
			}

			if (child.isContainer() && ((ContainerOperator) ContainerOperator.class.cast(child)).getRootOperator() == null) {
				continue;
			}

			// for logical plan, don't draw relationship between container operator
			if (parent.isContainer()
					&& ((ContainerOperator) ContainerOperator.class.cast(parent)).getPlanType() == PlanType.Logical) {
				continue;
			}

			// for logical plan, don't draw relationship between operator in collapsed container and its outer operator
			final boolean isDestOperatorInCollapsedContainer = child.getContainer().getPlanType() == PlanType.Logical;
			if (isDestOperatorInCollapsedContainer && parent.getContainer() != child.getContainer()) {
				continue;
			}

			// In a non-estimated plan a parent-child relationship can be drawn between other
			// operators than its underlying ends. The edge is skipped when an underlying end has
			// its own visible vertex, or when an underlying envelope's container differs from the
			// container it is drawn to.
			if (!isEstimated() && relationship instanceof ParentChildRelationship) {
				// for modified relationship, don't draw if related operators in the parent model exists
				final ParentChildRelationship parentChildRel = (ParentChildRelationship) relationship;
				final IOperator underlyingSource = parentChildRel.getUnderlyingSource();
				final IOperator underlyingDest = parentChildRel.getUnderlyingDest();

				IOperator underlyingContainerSource = null;
				IOperator underlyingContainerDest = null;
				if (underlyingSource instanceof EnvelopeOperator) {
					underlyingContainerSource = ((EnvelopeOperator) underlyingSource).getEnvelopedContainerOperator();
				}
				if (underlyingDest instanceof EnvelopeOperator) {
					underlyingContainerDest = ((EnvelopeOperator) underlyingDest).getEnvelopedContainerOperator();
				}

				final VisualOperator vsource = visualMapper.get(underlyingSource);
				final VisualOperator vdest = visualMapper.get(underlyingDest);

				// condition to make an relationship invisible
				if ((vsource != null // for logical relationship, one side of relationship does not have an visual operator,
										// for example, envelope of container
						&& vdest != null && ((vsource.isVisible() && !underlyingSource.equals(relationship.getSource())) || (
				// for dest operator
				vdest.isVisible() && !underlyingDest.equals(relationship.getDest()))))
				// for modified logical relationship, don't draw related container from feedback operator
						|| (underlyingContainerSource != null && relationship.getSource() instanceof ContainerOperator && !underlyingContainerSource
								.equals(relationship.getSource()))
						|| (underlyingContainerDest != null && relationship.getDest() instanceof ContainerOperator && !underlyingContainerDest
								.equals(relationship.getDest()))) {
					continue;
				}
			}

			setVisible(relationship, true, setFigureVisible);
		}
	}

	/**
	 * Whether a operator is in container or not
	 * 
	 * @param container
	 *            container to check with
	 * @param operator
	 *            operator to check
	 * @return true if operator is in container
	 */
	private boolean isInContainer(final ContainerOperator container, final IOperator operator) {

		// The walk starts at the operator's own container and goes up to the top, so nesting at
		// any depth counts. An operator without a container is never inside.
		ContainerOperator myContainer = operator.getContainer();

		// Continue backward until container is found or rootOperator
		while (myContainer != null) {
			if (myContainer == container) {
				return true;
			}
			// go to next level toward root
			myContainer = myContainer.getContainer();
		}

		// Passed to root operator
		return false;
	}

	/**
	 * Checks if one operator is inside a collapsed envelope operator or not
	 * 
	 * @param operator
	 *            operator to check if inside an collapsed container
	 * @return true if operator is inside a collapsed container
	 */
	private boolean isInCollapsedContainer(final IOperator operator) {
		ContainerOperator myContainer = operator.getContainer();

		if (myContainer == null) {
			return false;
		}

		// Continue backward until container is found or rootOperator
		while (!myContainer.isRootContainer()) {
			if (myContainer.isCollapsed()) {
				return true;
			}

			myContainer = myContainer.getContainer();
		}

		return false;
	}

	/**
	 * Gets the visible neighbors of passed visual operator (parents and children)
	 * 
	 * @param vertex
	 *            the visual operator to get its visible neighbors
	 * @return the set of visible neighbors
	 */
	public Set<VisualOperator> getVisibleNeighbors(final VisualOperator vertex) {
		final Set<VisualOperator> visibleNeighbors = Sets.newLinkedHashSet();
		final Set<IOperator> neighbors = getNeighbors(vertex.getOperator());
		for (final IOperator curOp : neighbors) {
			final VisualOperator curVertex = visualMapper.get(curOp);
			if (visibleVertices.contains(curVertex)) {
				visibleNeighbors.add(curVertex);
			}
		}

		return visibleNeighbors;
	}

	/**
	 * Gets the set of visible outgoing edges of an operator
	 * 
	 * @param vertex
	 *            operator which its visible outgoing edges requested
	 * @return the set of visible edges
	 */
	public Collection<VisualRelationship> getVisibleOutEdges(final VisualOperator vertex) {
		// The relationship set is read but never changed, and a null set gives an empty result.
		final Set<IRelationship> outgoingRelationships = getOutgoingRelationshipsNoCopy(vertex.getOperator());
		final Set<VisualRelationship> outEdges = Sets.newLinkedHashSet();
		if (outgoingRelationships != null) {
			for (final IRelationship rel : outgoingRelationships) {
				final VisualRelationship curEdge = visualMapper.get(rel);
				if (curEdge != null && curEdge.isVisible()) {
					outEdges.add(curEdge);
				}
			}
			return outEdges;
		}
		return outEdges;
	}

	/**
	 * Gets the set of visible incoming edges of an operator
	 * 
	 * @param vertex
	 *            operator to get its visible incoming edges
	 * @return set of visible edges
	 */
	public Collection<VisualRelationship> getVisibleInEdges(final VisualOperator vertex) {
		final Set<IRelationship> incomingRelationships = getIncomingRelationshipsNoCopy(vertex.getOperator());
		final Set<VisualRelationship> inEdges = Sets.newLinkedHashSet();
		if (incomingRelationships != null) {
			for (final IRelationship rel : incomingRelationships) {
				final VisualRelationship curEdge = visualMapper.get(rel);
				if (curEdge != null && curEdge.isVisible()) {
					inEdges.add(curEdge);
				}
			}
			return inEdges;
		}
		return inEdges;
	}

	/**
	 * Gets all the incoming and outgoing edges of an operator
	 * 
	 * @param vertex
	 *            operator to get its incoming and outgoing visible edges
	 * @return set of incoming and outgoing visible edges
	 */
	public Collection<VisualRelationship> getVisibleEdges(final VisualOperator vertex) {
		// Out edges come first; an edge in both sets, such as a self loop, appears once.
		final Set<VisualRelationship> allEdges = Sets.newLinkedHashSet();

		// get outgoing edges
		final Collection<VisualRelationship> outEdges = getVisibleOutEdges(vertex);

		// get incoming edges
		final Collection<VisualRelationship> inEdges = getVisibleInEdges(vertex);

		// aggregate two sets
		allEdges.addAll(outEdges);
		allEdges.addAll(inEdges);

		return allEdges;
	}

	/**
	 * Gets all the visible operators which are inside the passed container
	 * 
	 * @param containerOperator
	 *            container to get its inner operators
	 * @return set of visible operators in a container
	 */
	public Set<IOperator> getAllVisibleInnerOperators(final ContainerOperator containerOperator) {
		final Set<IOperator> result = Sets.newLinkedHashSet();
		// Inner operators at every nesting depth are considered, not just direct ones.
		final Set<IOperator> allInnerOperators = getModel().getAllInnerOperators(containerOperator);

		for (final IOperator innerOp : allInnerOperators) {
			if (visibleVertices.contains(visualMapper.get(innerOp))) {
				result.add(innerOp);
			}
		}

		return result;
	}

	/**
	 * Get all visible inner vertices of a container operator
	 * 
	 * @param containerOperator
	 *            the container to get its inner vertices
	 * @return set of visible inner vertices
	 */
	public Set<VisualOperator> getAllVisibleInnerVertices(final ContainerOperator containerOperator) {
		final Set<VisualOperator> result = Sets.newLinkedHashSet();
		final Set<IOperator> allInnerOperators = getModel().getAllInnerOperators(containerOperator);

		for (final IOperator innerOp : allInnerOperators) {
			final VisualOperator innerVertex = visualMapper.get(innerOp);
			if (visibleVertices.contains(innerVertex)) {
				result.add(innerVertex);
			}
		}

		return result;
	}

	/**
	 * Get all visible direct inner containers of a given container
	 * 
	 * @param operator
	 *            operator to get its visible inner containers
	 * @return set of visible inner containers
	 */
	public Set<ContainerOperator> getVisibleInnerContainers(final ContainerOperator operator) {
		final Set<ContainerOperator> result = Sets.newLinkedHashSet();
		// Only the direct inner containers are considered.
		final Set<ContainerOperator> innerContainers = getModel().getInnerContainers(operator);

		for (final ContainerOperator innerContainer : innerContainers) {
			if (visibleVertices.contains(visualMapper.get(innerContainer))) {
				result.add(innerContainer);
			}
		}

		return result;
	}

	/**
	 * Gets all visible relationships for the container
	 * 
	 * @param vertex
	 *            visual operator to get its cutset edges
	 * @param container
	 *            container to get its cutset edges
	 * @return a set of edges in and out the container
	 */
	public Collection<VisualRelationship> getCutSetEdges(final VisualOperator vertex, final ContainerOperator container) {
		// Cut-set edges cross the container boundary. For a vertex inside, these are edges whose
		// other end is outside; for a vertex outside, edges whose other end is inside.
		final Set<VisualRelationship> cutSetEdges = Sets.newLinkedHashSet();

		// get all incoming relationship for vertex
		final Collection<VisualRelationship> inEdges = getVisibleInEdges(vertex);

		// get all outgoing relationship for vertex
		final Collection<VisualRelationship> outEdges = getVisibleOutEdges(vertex);

		// Check if the passed vertex is inside the container
		final boolean isInContainer = isInContainer(container, vertex.getOperator());

		if (isInContainer) {
			// Get those relationships which source is not part of inner container
			for (final VisualRelationship inEdge : inEdges) {
				final boolean isSourceInContainer = isInContainer(container, inEdge.getSource().getOperator());
				if (!isSourceInContainer) {
					cutSetEdges.add(inEdge);
				}
			}
			// Get those relationships which dest is not part of inner container
			for (final VisualRelationship outEdge : outEdges) {
				final boolean isDestInContainer = isInContainer(container, outEdge.getDest().getOperator());
				if (!isDestInContainer) {
					cutSetEdges.add(outEdge);
				}
			}
		} else {
			// Get those relationships which source is part of inner container
			for (final VisualRelationship inEdge : inEdges) {
				final boolean isSourceInContainer = isInContainer(container, inEdge.getSource().getOperator());
				if (isSourceInContainer) {
					cutSetEdges.add(inEdge);
				}
			}
			// Get those relationships which dest is part of inner container
			for (final VisualRelationship outEdge : outEdges) {
				final boolean isDestInContainer = isInContainer(container, outEdge.getDest().getOperator());
				if (isDestInContainer) {
					cutSetEdges.add(outEdge);
				}
			}
		}

		return cutSetEdges;
	}

	/**
	 * Refreshes visibility and estimated costs, then notifies observers with the passed argument
	 */
	public void updateOperators(final Object obj) {
		// This order matters: visibility is rebuilt first, because the cost pass starts from the
		// visible roots.
		makeAllInvisible();
		makeGraphVisible(true);
		final List<IOperator> roots = getVisibleRoots();
		// At least one operator must be visible, otherwise next() throws NoSuchElementException.
		// Only the first root, the one at the lowest container level, gets its inclusive cost
		// recomputed.
		final IOperator root = roots.iterator().next();

		// update estimated inclusive cost
		resetVisitedFlags();
		updateEstimatedInclusiveCostRecursively(root);

		// Observable only delivers notifyObservers after setChanged.
		setChanged();
		notifyObservers(obj);
	}

	/**
	 * Refreshes visibility and estimated costs without a notification argument
	 */
	public void updateOperators() {
		updateOperators(null);
	}

	/**
	 * recursively calculate estimated inclusive cost
	 * 
	 * @param operator
	 *            parent operator to update
	 * @return the cost of the current operator and it's children
	 */
	private double updateEstimatedInclusiveCostRecursively(final IOperator operator) {
		// The visited flag makes a shared child count only once: with parents A and B over child C
		// of cost 4, only the first parent to reach C adds the 4.
		operator.setVisited(true);

		final OperatorSource source = operator.getOperatorSource();

		// A pruned operator costs positive infinity, which then carries into every ancestor that
		// adds it. A negative own estimate counts as 0.
		double totalCost = -1d;
		if (source.isPruned()) {
			// a pruned operator gets an infinite cost
			totalCost = Double.POSITIVE_INFINITY;
		} else {
			totalCost = source.getSelfEstimatedCost() > 0 ? source.getSelfEstimatedCost() : 0;
		}

		// for multiple childs: calculate maximum of all children and add it to
		// the total cost because of expected asynchronous behaviour of Joins
		final boolean max = MergeAggregateOperator.class.isInstance(operator);
		double maxCost = Double.MIN_VALUE;

		final Set<IOperator> children = getChildren(operator);
		if (children != null) {
			for (final IOperator child : children) {
				// the cost of containers is ignored
				if (child.isContainer()) {
					continue;
				}

				if (!child.isVisited()) {
					final double cost = updateEstimatedInclusiveCostRecursively(child);
					if (max) {
						maxCost = Math.max(cost, maxCost);
					}
					// only positive costs are added to the subtotal
					else if (cost > 0) {
						totalCost += cost;
					}
				}
			}
		}

		if (max) {
			totalCost += maxCost;
		}

		// the cost of the operator is only set if it is positive
		if (totalCost > 0) {
			operator.setCurrentInclusiveEstimatedCost(totalCost);
		}

		if (visualMapper != null) {
			visibleVertices.contains(visualMapper.get(operator));
		}

		return totalCost;
	}

	/**
	 * Gets the visible root operators
	 * 
	 * @return list of visible root operators
	 */
	public List<IOperator> getVisibleRoots() {
		// A visible vertex is a root when none of its visible parents shares its container, so the
		// top operator of each expanded inner container also counts.
		final List<IOperator> roots = Lists.newLinkedList();
		final Collection<VisualOperator> visibleVertices = getVisibleVertices();
		for (final VisualOperator curVertex : visibleVertices) {
			final Collection<VisualOperator> visibleParents = getVisibleParents(curVertex);
			boolean root = true;
			for (final VisualOperator curParent : visibleParents) {
				if (curVertex.getOperator().getContainer() == curParent.getOperator().getContainer()) {
					root = false;
					break;
				}
			}
			if (root) {
				roots.add(curVertex.getOperator());
			}
		}

		Collections.sort(roots, new Comparator<IOperator>() {
			@Override
			public int compare(final IOperator o1, final IOperator o2) {

				// Roots are ordered by ascending container level: levels 2, 0, 1 sort to 0, 1, 2.
				return o1.getContainer().getLevel() - o2.getContainer().getLevel();
			}
		});
		return roots;
	}

	/**
	 * Get active plan for a container
	 * 
	 * @param container
	 *            container to get its active plan
	 * @return active plan for the container
	 */
	public ActivePlan getActivePlanForContainer(final ContainerOperator container) {
		// The new plan shares this plan's model and visual mapper. It is registered on the
		// container for the current view mode before it is filled.
		final ActivePlan activePlan = new ActivePlan(model);
		activePlan.setVisualMapper(visualMapper);

		if (isInNeighborView()) {
			container.setActivePlanForNeighborView(activePlan);
		} else if (isSubtreePlan) {
			container.setActivePlanForSubtree(activePlan);
		} else {
			container.setActivePlan(activePlan);
		}

		getActivePlanForContainer(activePlan, container);
		// false updates only the visible sets, leaving the shared figures as they are.
		activePlan.makeGraphVisible(false);
		return activePlan;
	}

	/**
	 * Get the active plan for a container, the active plan structure (operators & associations)
	 * 
	 * @param result
	 *            active plan to fill
	 * @param container
	 *            current container
	 */
	private void getActivePlanForContainer(final ActivePlan result, final ContainerOperator container) {
		// Add the operators
		final Collection<IOperator> activeOperators = getOperators();
		for (final IOperator activeOp : activeOperators) {
			// operator is actually in the container
			if (activeOp.getContainer() == container && !(activeOp.isEnvelope() && activeOp.isExpanded())
					&& !(activeOp.isContainer() && ((ContainerOperator) activeOp).isCollapsed())) {
				result.addOperator(activeOp);
			}
		}

		// Add the relations
		final Collection<IOperator> resultOperators = Sets.newLinkedHashSet(result.getOperators());
		for (final IOperator resultOp : resultOperators) {
			final Collection<ParentChildRelationship> childRelationships = getChildRelationships(resultOp);
			for (final ParentChildRelationship childRel : childRelationships) {
				final IOperator dest = childRel.getDest();
				if (resultOperators.contains(dest)) {
					// add it if it's inside the container and not in a
					// collapsed container
					result.addRelationship(childRel);
				} else {
					// not in container or in collapsed
					if (!isInContainer(container, dest) && !isInCollapsedContainer(dest)) {
						if (!(dest.isEnvelope() && dest.isExpanded())) {
							if (dest.isContainer() && ((ContainerOperator) dest).isCollapsed()) {
								// jumped over envelope
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Get pinned IDs (for node placement)
	 * 
	 * @param operators
	 *            collection operators for which to get pinned IDs
	 * @param isNodePlacement
	 *            if node placement is required
	 * @return the container separated by | and , with Ids and location ID
	 */
	public static String getPinnedIds(final Iterable<IOperator> operators, final boolean isNodePlacement) {

		// Output is "id,id:OLAP|loc,loc" with ids and locations in matching order. The
		// "|locations" part appears only in node placement mode when every listed operator gave a
		// location.
		final StringBuilder pinnedIds = new StringBuilder();
		final StringBuilder locations = new StringBuilder();
		boolean hasLocationPair = true;

		final Set<IOperator> checkDuplicateSet = Sets.newLinkedHashSet();

		// iterate over all operators to get the pinnedIds
		for (final IOperator operator : operators) {
			if (operator.isDummy()) {
				// don't process dummy operators
				continue;
			} else if (operator.getOperatorSource().isPruned()) {
				// do not add pruned operators
				return null;
			} else if ((operator.getOperatorSource().getType().equals(OperatorType.MATERIALIZE))
					|| (operator.getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER))
					|| (operator.getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER))) {
				// do not add MATERIALIZE or NETWORK_DATA_TRANSFER operators
				continue;
			}

			// Only non-container operators at container level 0 are listed, each once even if the
			// iterable repeats it.
			if (operator.getContainer().getLevel() != 0) { // send only main plan operator IDs
				continue;
			}
			if (operator.isContainer()) {
				continue;
			}

			if (checkDuplicateSet.contains(operator)) {
				continue;
			}

			if (pinnedIds.length() != 0) {
				// Both builders get a separator together so the location list stays aligned with
				// the id list.
				pinnedIds.append(',');
				locations.append(',');
			}
			pinnedIds.append(operator.getOperatorSource().getId());
			if (operator.getOperatorSource().isOLAP()) {
				pinnedIds.append(":OLAP");
			}

			checkDuplicateSet.add(operator);

			if (isNodePlacement) {
				if (operator instanceof GeneralOperator) {
					// A pinned location wins. Otherwise the first comma-separated entry is used,
					// so "n1,n2" gives "n1", and a missing value is written as "NULL".
					final String pinnedLocation = ((GeneralOperator) operator).getPinnedLocation();
					if (Strings.isNullOrEmpty(pinnedLocation)) {
						final String location = operator.getOperatorSource().getLocations();
						if (Strings.isNullOrEmpty(location)) {
							logger.error("No location information for: " + operator.getOperatorSource().getId());
							locations.append("NULL");
						} else {
							if (location.contains(",")) {
								locations.append(location.substring(0, location.indexOf(",")));
							} else {
								locations.append(location);
							}
						}

					} else {
						locations.append(pinnedLocation);
					}
				} else {
					logger.error("No location information for: " + operator.getOperatorSource().getId());
					// A non-GeneralOperator has no location, which drops the whole location part
					// from the result.
					hasLocationPair = false;
				}
			} else {
				hasLocationPair = false;
			}
		}
		return pinnedIds.toString() + (isNodePlacement && hasLocationPair ? "|" + locations.toString() : "");
	}

	/**
	 * @return all pinned IDs (for node placement)
	 */
	public String getPinnedIds() {
		return getPinnedIds(false);
	}

	/**
	 * @return pinned IDs (node placement)
	 */
	public String getPinnedIds(final boolean isNodePlacement) {
		return getPinnedIds(getOperators(), isNodePlacement);
	}

	/**
	 * Gets the selected operator
	 * 
	 * @return selected operator
	 */
	public IOperator getSelectedOperator() {
		return selectedOperator;
	}

	/**
	 * Gets the plan model
	 * 
	 * @return plan model
	 */
	public PlanModel getModel() {
		return model;
	}

	/**
	 * Reset all "visit" flags
	 */
	public void resetVisitedFlags() {
		final Collection<IOperator> ops = getOperators();
		for (final IOperator op : ops) {
			op.setVisited(false);
		}
	}

	/**
	 * Reset all "visually active" flags
	 */
	public void resetVisuallyActiveState() {
		final Collection<IOperator> ops = getOperators();
		for (final IOperator op : ops) {
			op.setVisuallyActive(false);
		}
	}

	/**
	 * Gets the string representation of the object
	 * 
	 * @return string representation of the object
	 */
	@Override
	public String toString() {
		final String ops = getOperators().toString();
		final String rels = getRelationships().toString();
		final String vv = getVisibleVertices().toString();
		final String ve = getVisibleEdges().toString();
		return "(ActivePlan)\n"
				+ " operators=" + ops + "\n"
				+ " relationships=" + rels + "\n"
				+ " visible vertices=" + vv + "\n"
				+ " visible edges=" + ve;
	}

	/**
	 * @return the if it's in neighbor view
	 */
	public boolean isInNeighborView() {
		return inNeighborView;
	}

	/**
	 * When set to true this plan will have an ActivePlan for each neighbor node.
	 * 
	 * @param inNeighborView
	 *            whether this plan is in neighbor view
	 */
	public void setInNeighborView(final boolean inNeighborView) {
		this.inNeighborView = inNeighborView;
	}

	/**
	 * @return the isSubtreePlan
	 */
	public boolean isSubtreePlan() {
		return isSubtreePlan;
	}

	/**
	 * @param isSubtreePlan
	 *            the isSubtreePlan to set
	 */
	public void setSubtreePlan(final boolean isSubtreePlan) {
		this.isSubtreePlan = isSubtreePlan;
	}

	/**
	 * Sets the feedback relationship in the reverse direction
	 * 
	 * @param relationship
	 *            feedback relationship
	 */
	public void reverseFeedbackRelationship(final ParentChildRelationship relationship) {
		// Only feedback relationships are reversed. restoreFeedbackRelationship undoes it only
		// when the reversed flag is set, so repeated calls on either side do nothing.
		if (relationship.isFeedback()) {
			reverseRelationship(relationship);
			relationship.setReversed(true);
		}
	}

	/**
	 * Restore the feedback relationship
	 * 
	 * @param relationship
	 *            feedback relationship
	 */
	public void restoreFeedbackRelationship(final ParentChildRelationship relationship) {
		if (relationship.isFeedback() && relationship.isReversed()) {
			reverseRelationship(relationship);
			relationship.setReversed(false);
		}
	}

	/**
	 * Reverse the relationship
	 * 
	 * @param relationship
	 *            relationship to be reversed
	 */
	private void reverseRelationship(final ParentChildRelationship relationship) {
		// Check if the relationship was visible
		final boolean wasVisible = visualMapper.get(relationship).isVisible();

		// remove old relation
		removeRelationship(relationship);

		// and add reverse
		relationship.reverseDirection();
		addRelationship(relationship);

		// if relationship was visible make it visible again
		if (wasVisible) {
			// Only the visible-edge set is restored; the figure's own visibility is not touched.
			visibleEdges.add(visualMapper.get(relationship));
		}

	}

	/**
	 * Get root operator of this plan
	 * 
	 * @return root operator
	 */
	private IOperator getRootOperator() {
		return model.getRootOperator();
	}

	/**
	 * Init active tree from model's root operator's underling operator tree
	 * 
	 * @param critical
	 *            if abstraction mode or complete mode
	 * @see EnvelopeOperator
	 * @see ContainerOperator
	 */
	public void initActiveTree(final boolean critical) {
		// The order is: clear visibility, deactivate the old tree, collapse all with isInit so no
		// on-demand relationships are built, activate from the model root, then rebuild visibility
		// and costs.
		makeAllInvisible();

		// First deactive current tree
		if (getRootOperator().isActive()) {
			deactivateTree(getRootOperator());
		}

		// Collapse all inner containers
		collapseOrExpandAllAbstractions(true, true);

		activateTree(getRootOperator(), critical);
		updateOperators();
	}

	/**
	 * Collapse all abstractions, including all envelopes
	 */
	public void collapseAll() {
		collapseOrExpandAllAbstractions(true);
		updateOperators();
	}

	/**
	 * Expand all abstractions, including all envelopes
	 */
	public void expandAll() {
		collapseOrExpandAllAbstractions(false);
		updateOperators();
	}

	/**
	 * Expand or collapse the whole tree
	 * 
	 * @param collapse
	 *            collapse or expand
	 */
	protected void collapseOrExpandAllAbstractions(final boolean collapse) {
		// By default update actions will be taken if the expand or collapse is
		// done not as part of initActiveTree
		collapseOrExpandAllAbstractions(collapse, false);
	}

	/**
	 * Expand or collapse the whole tree
	 * 
	 * @param collapse
	 *            collapse or expand
	 * @param isInit
	 *            no update action will be taken if set to true
	 */
	protected void collapseOrExpandAllAbstractions(final boolean collapse, final boolean isInit) {
		// relationships are calculated on demand, when all containers are expanded we have to build all relationships
		// it is more efficient not to apply it a lot of times and applying it at the end of not visible operation
		// In addition it never be applied during collapsing pre-load process
		if (!isInit && !collapse && isVisualizeOnDemand()) {
			// force the re-check of relationships for all envelopes and operators
			for (final IOperator operator : model.getOperators()) {
				if (operator.isEnvelope()) {
					final EnvelopeOperator envelope = (EnvelopeOperator) operator;

					if (!PlanModelUtil.isNotExpandableLogical(envelope, model)) {
						// Relationships will only be created once in buildRelationship
						PlanModelUtil.buildRelationships(envelope, model);
					}
				}
			}

			// create all relationship objects as well
			createVisualRelationshipsOnDemand();

			model.getConfig().setVisualizeOnDemand(false);
		}

		for (final IOperator operator : model.getOperators()) {
			if (operator.isEnvelope()) {
				final EnvelopeOperator envelope = (EnvelopeOperator) operator;

				// Envelopes that cannot be expanded are forced collapsed even on expand-all.
				// Envelopes named "Service Calls" keep their current state when expanding but
				// still collapse.
				if ((PlanModelUtil.isNotExpandableLogical(envelope, model))) {
					// envelopes that cannot be expanded always stay collapsed
					envelope.setCollapsed(true);
				} else if (!collapse && operator.getOperatorSource().getName().equalsIgnoreCase("Service Calls")) {
					continue;
				} else {
					envelope.setCollapsed(collapse);
				}
			}
		}
	}

	/**
	 * Collapse a container
	 * 
	 * @param operator
	 *            container or envelop
	 */
	public void collapse(final IOperator operator) {
		collapse(operator, true);
	}

	/**
	 * Expand a container
	 * 
	 * @param operator
	 *            container or envelop
	 * @throws EmptyColumnPlanException
	 */
	public void expand(final IOperator operator) throws EmptyColumnPlanException {
		expand(operator, true, true);
	}

	/**
	 * Collapse a container
	 * 
	 * @param operator
	 *            container or envelop
	 * @param noticeChange
	 *            whether notify expand action or not
	 */
	public void collapse(IOperator operator, final boolean noticeChange) {
		// An envelope is mapped to its container, and collapsing is stored on the container's
		// envelope. Any other operator type is ignored.
		if (EnvelopeOperator.class.isInstance(operator)) {
			operator = ((EnvelopeOperator) EnvelopeOperator.class.cast(operator)).getEnvelopedContainerOperator();
		}

		if (ContainerOperator.class.isInstance(operator)) {
			final ContainerOperator containerOperator = (ContainerOperator) ContainerOperator.class.cast(operator);
			final EnvelopeOperator envelopeOperator = containerOperator.getEnvelopeOperator();
			envelopeOperator.setCollapsed(true);

			updateOperators();

			if (noticeChange) {
				changeExpandOrCollapse(containerOperator, false);
			}
		}
	}

	/**
	 * Expand a container
	 * 
	 * @param operator
	 *            container or envelop
	 * @param noticeChange
	 *            whether notify expand action or not
	 * @param doUpdate
	 *            whether update operators after expand
	 * @throws EmptyColumnPlanException
	 */
	public void expand(IOperator operator, final boolean noticeChange, final boolean doUpdate)
			throws EmptyColumnPlanException {
		// A container is mapped to its envelope. On failure EmptyColumnPlanException is thrown
		// after the relationships are built but before the envelope is expanded.
		if (ContainerOperator.class.isInstance(operator)) {
			operator = ((ContainerOperator) ContainerOperator.class.cast(operator)).getEnvelopeOperator();
		}

		if (EnvelopeOperator.class.isInstance(operator)) {
			final EnvelopeOperator envelopeOperator = (EnvelopeOperator) EnvelopeOperator.class.cast(operator);

			if (isVisualizeOnDemand()) {
				PlanModelUtil.buildRelationships(envelopeOperator, model);
			}

			if (PlanModelUtil.isNotExpandableLogical(envelopeOperator, model)) {
				final String errorStr = String
						.format("There is no column plan available for: %s", envelopeOperator.getOperatorSource()
								.toString());
				throw new EmptyColumnPlanException(errorStr);
			} else {
				envelopeOperator.setCollapsed(false);
				// With doUpdate false the caller does the visual refresh itself.
				// changeOperatorSelection uses this to refresh only once, after the innermost
				// expand.
				if (doUpdate) {
					createVisualRelationshipsOnDemand();
					updateOperators(envelopeOperator);
				}

				if (noticeChange) {
					changeExpandOrCollapse(envelopeOperator, true);
				}
			}
		}
	}

	/**
	 * Check and create visual relationship if visible
	 */
	private void createVisualRelationshipsOnDemand() {
		if (isVisualizeOnDemand()) {
			for (final IRelationship relationship : model.getRelationships()) {
				// ParentChildRelationships get a visual edge if missing / SubsetRelationships add their dest only when
				// it is already built
				if (relationship instanceof ParentChildRelationship) {
					// A parent-child relationship gets a visual edge only when none is mapped yet.
					// A subset relationship only adds its dest once that operator is already
					// built.
					if (visualMapper.get(relationship) == null) {
						visualMapper.add(relationship, visualMapper.getEdgeFactory().create(relationship, visualMapper));
						addRelationship(relationship);
					}
				} else if (relationship instanceof SubsetRelationship) {
					final SubsetRelationship subset = (SubsetRelationship) relationship;
					if (subset.getDest().isBuilded()) {
						addOperator(subset.getDest());
					}
				}
			}

		}
	}

	/**
	 * handle expand or collapse event
	 * 
	 * @param operator
	 *            envelope or container
	 * @param expand
	 *            expand or collapse
	 */
	private void changeExpandOrCollapse(final IOperator operator, final boolean expand) {
		for (final ExpandCollapseListener listener : expandCollapseListener) {
			listener.expandOrCollapse(operator, expand);
		}
	}

	/**
	 * Adds an expand or collapse listener
	 * 
	 * @param listener
	 *            expand or collapse listener
	 */
	public void addExpandCollapseListener(final ExpandCollapseListener listener) {
		expandCollapseListener.add(listener);
	}

	/**
	 * Expand or collapse one level of containers
	 * 
	 * @param collapse
	 *            collapse or expand
	 */
	public void collapseOrExpandOneLevel(final boolean collapse) {
		// Expanding one level affects only envelopes currently visible. In a non-estimated plan, a
		// row-operator container without a column plan stays collapsed.
		if (!collapse) {
			// First check which operators are visible
			final Collection<IOperator> visibleOperators = getVisibleOperators();
			for (final IOperator operator : visibleOperators) {
				if (operator.isEnvelope()) {
					final EnvelopeOperator envelope = (EnvelopeOperator) operator;
					final ContainerOperator container = envelope.getEnvelopedContainerOperator();
					if (isEstimated() || !container.isRowOperator() || container.hasColumnPlan()) {
						((EnvelopeOperator) operator).setCollapsed(false);
					}
				}
			}
		} else {
			collapseLastInnerContainers(model.getRootContainerOperator());
		}

		updateOperators();
	}

	/**
	 * Collapse the last inner containers containers
	 * 
	 * @param container
	 *            the container whose inner containers need to be collapsed
	 * @return true if containers were collapsed successfully
	 */
	private boolean collapseLastInnerContainers(final ContainerOperator container) {
		// This descends through active inner containers whose envelope is expanded and collapses
		// only the deepest level reached. A container with no such inner container collapses its
		// own envelope. Starting at the root with nothing expanded collapses the root's envelope.
		boolean ret = false;
		final Set<ContainerOperator> innerContainers = model.getInnerContainers(container);

		for (final ContainerOperator con : innerContainers) {
			if (con.isActive()) {
				final EnvelopeOperator envelope = con.getEnvelopeOperator();
				if (!envelope.isCollapsed()) {
					ret |= collapseLastInnerContainers(con);
				}
			}
		}

		if (!ret) {
			final EnvelopeOperator envelope = container.getEnvelopeOperator();
			envelope.setCollapsed(true);
			ret = true;
		}

		return ret;
	}

	/**
	 * Switch the current executed operator to next alternative operator
	 * 
	 * @param before
	 *            operator already executed
	 * @param after
	 *            operator to be switched to
	 */
	public void switchAlternative(final IOperator before, final IOperator after) {

		if (after == before) {
			return;
		}

		makeAllInvisible();

		// The index is read before deactivation so that after can later be moved into the slot
		// that before held under its first parent.
		final int indexOfBefore = indexOfChild(before);

		deactivateTree(before);

		// add related relationship
		for (final ParentChildRelationship afterParentRel : model.getParentRelationships(after)) {
			// found correct parent into which the alternative path can be switched
			if (!afterParentRel.getSource().isActive()) {
				continue;
			}

			final IOperator parent = afterParentRel.getSource();
			// Every path from that parent to before is switched off, then every path to after is
			// switched on, operators and relationships alike.
			PlanModelHelper.enumerateAllPossibleRelationships(model, parent, before,
					new PlanModelHelper.RelationshipHandler() {
						@Override
						public void handle(final IOperator parent, final IOperator child) {
							activateAllRelationship(parent, child, false);
							operatorFacade.setActive(child, false);
						}
					});

			PlanModelHelper.enumerateAllPossibleRelationships(model, parent, after,
					new PlanModelHelper.RelationshipHandler() {
						@Override
						public void handle(final IOperator parent, final IOperator child) {
							activateAllRelationship(parent, child, true);
							operatorFacade.setActive(child, true);
						}
					});

			relationshipFacade.setActive(afterParentRel, true);

			break;
		}

		// Visually active for after and below
		activateTree(after, false);

		changePosition(indexOfBefore, after);
		// Observers receive SWITCH_ALTERNATIVE_EVENT as the argument, marking a structural change
		// across several operators.
		updateOperators(SWITCH_ALTERNATIVE_EVENT);
	}

	/**
	 * activate all the relationship or deactivate depending on the flag
	 * 
	 * @param parent
	 *            parent node
	 * @param child
	 *            child node
	 * @param active
	 *            true for activate relationship and other for deactivation its between parent and child
	 */
	private void activateAllRelationship(final IOperator parent, final IOperator child, final boolean active) {
		final Collection<?> relationships = model.getRelationships(parent, child);
		if (relationships != null) {
			for (final Object relationship : relationships) {
				if (relationship instanceof IRelationship) {
					relationshipFacade.setActive((IRelationship) relationship, active);
				}
			}
		}
	}

	/**
	 * Activate plan visually and logically for the alternative operator
	 * 
	 * @param root
	 *            operator on which activation has to be done
	 * @param critical
	 *            if abstraction mode or complete mode
	 * @see EnvelopeOperator
	 * @see ContainerOperator
	 */
	private void activateTree(final IOperator root, final boolean critical) {
		if (root.isEnvelope()) {
			operatorFacade.setActive(((EnvelopeOperator) EnvelopeOperator.class.cast(root)).getEnvelopedContainerOperator(),
					true);
		}

		changeActiveState(root, true, critical);
		if (root.isEnvelope()) {
			changeActiveState(((EnvelopeOperator) root).getEnvelopedContainerOperator(), true, critical);
		}
	}

	/**
	 * Deactivate whole active subtree
	 */
	public void deactivateTree() {
		final IOperator rootOperator = getRootOperator();
		if (rootOperator.isActive()) {
			changeActiveState(getRootOperator(), false, false);
		}
	}

	/**
	 * deactivate the passed root
	 * 
	 * @param root
	 *            operator from which deactivation has to be done
	 */
	private void deactivateTree(final IOperator root) {
		changeActiveState(root, false, false);
	}

	/**
	 * change the active state of passed root
	 * 
	 * @param root
	 *            operator on which change state has to be done
	 * @param active
	 *            active state(activate or deactivate)
	 * @param critical
	 *            if abstraction mode or complete mode
	 * @see EnvelopeOperator
	 * @see ContainerOperator
	 */
	private void changeActiveState(final IOperator root, final boolean active, final boolean critical) {
		// Activation walks the model's base children, or in critical mode only those linked from
		// root by a critical relationship; deactivation walks this plan's current children.
		Set<IOperator> children = null;
		if (active) {
			// active visually and logically

			if (critical) {
				// follow critical path on activation
				final Set<IRelationship> relationships = model.getRelationships();

				// for top down it is enough if we traverse the base children
				final Set<IOperator> baseChildren = model.getBaseChildren(root);
				if (baseChildren == null) {
					// In critical mode a root without base children returns before its own active
					// flag is set, so it stays as it was.
					return;
				}

				children = new HashSet<IOperator>();
				// check if the relationship is critical
				bc: for (final IOperator child : baseChildren) {
					// Find the corresponding relationship
					for (final IRelationship relationship : relationships) {
						if (relationship.isCritical() && relationship.getSource().equals(root) && relationship.getDest().equals(child)) {
							children.add(child);
							continue bc;
						}
					}
				}
			} else {
				// follow base children
				children = model.getBaseChildren(root);
			}

		} else {
			// deactivate, Visually and logically
			children = getChildren(root);
		}

		operatorFacade.setActive(root, active);

		if (children == null) {
			// no children -> stop recursion
			return;
		}

		// With parser version 2 a container or envelope also pulls in its inner root operator, and
		// that root's enveloped container when the root is an envelope. Otherwise only
		// non-estimated containers with a column plan add their root.
		if (model.getSource().getParserVersion() == 2) {
			// add root operator
			if (root.isContainer()) {
				final ContainerOperator container = (ContainerOperator) root;
				IOperator child = container.getRootOperator();
				if (child != null) {
					children.add(child);
					if (child.isEnvelope()) {
						child = ((EnvelopeOperator) EnvelopeOperator.class.cast(child)).getEnvelopedContainerOperator();
						children.add(child);
					}
				}
			} else if (root.isEnvelope()) {
				final EnvelopeOperator envelopeOperator = (EnvelopeOperator) root;
				IOperator child = envelopeOperator.getEnvelopedContainerOperator().getRootOperator();
				if (child != null) {
					children.add(child);
					if (child.isEnvelope()) {
						child = ((EnvelopeOperator) EnvelopeOperator.class.cast(child)).getEnvelopedContainerOperator();
						children.add(child);
					}
				}
			}
		} else if (!model.getSource().isEstimated() && root.isContainer()) {
			// add root operator
			final ContainerOperator container = (ContainerOperator) root;
			if (container.hasColumnPlan()) {
				final IOperator child = container.getRootOperator();
				if (child != null) {
					children.add(child);
				}
			}
		}

		// Recursion only enters children whose active flag differs from the target state, which
		// ends it on shared or cyclic paths; the relationships between root and child are still
		// switched for every child.
		for (final IOperator child : children) {
			if (child.isActive() != active) {
				changeActiveState(child, active, critical);
			}
			activateAllRelationship(root, child, active);
		}
	}

	/**
	 * Expand container or neighbor to show a operator
	 * 
	 * @param op
	 *            operator to show
	 */
	private void expandToShow(final IOperator op) {
		final VisualMapper visualMapper = getVisualMapper();
		ContainerOperator container = op.getContainer();
		if (container == null) {
			return;
		}

		EnvelopeOperator envelope = container.getEnvelopeOperator();
		final VisualOperator visualOperator = visualMapper.get(envelope);

		// Envelopes are uncollapsed outward from the operator's container. The loop ends when a
		// container has no parent.
		while ((visualOperator != null && !visualOperator.isVisible()) || envelope.isCollapsed()) {

			envelope.setCollapsed(false);
			container = envelope.getContainer();
			if (container == null) {
				break;
			}

			envelope = container.getEnvelopeOperator();
		}

		updateOperators();
	}

	/**
	 * Change the selected operator
	 * 
	 * @param invoker
	 *            who is responsible for this change
	 * @param operator
	 *            operator to be selected
	 */
	public void changeOperatorSelection(final Object invoker, final IOperator operator) {
		changeOperatorSelection(invoker, operator, false);
	}

	/**
	 * Change selected operator
	 * 
	 * @param invoker
	 *            who is responsible for this change
	 * @param operator
	 *            operator to be selected
	 * @param isMouseSelection
	 *            if the selection was made by a mouse click
	 */
	public void changeOperatorSelection(final Object invoker, IOperator operator, final boolean isMouseSelection) {
		final VisualMapper visualMapper = getVisualMapper();
		// Mouse selections skip the auto-expansion, since the clicked operator is already on
		// screen.
		if (visualMapper != null && operator != null && !isMouseSelection) {
			if (isVisualizeOnDemand()) {
				VisualOperator visualOperator = visualMapper.get(operator);
				// If operator is not visible find its parent containers
				// and a visual root operator of the inner tree
				if (visualOperator == null || !visualOperator.isVisible()) {

					// Stack used to handle top down containers
					final List<ContainerOperator> containerOperators = Lists.newArrayList();
					// The list runs from the innermost container at index 0 to the outermost, and
					// the loop below expands from the outside in.
					ContainerOperator containerOperator = operator.getContainer();
					while (containerOperator != null) {
						containerOperators.add(containerOperator);
						containerOperator = containerOperator.getContainer();
					}

					// expand parent containers top down, updating only after the innermost one
					for (int i = containerOperators.size() - 1; i >= 0; i--) {
						try {
							final ContainerOperator container = containerOperators.get(i);
							final EnvelopeOperator envelopeOperator = container.getEnvelopeOperator();
							// Only i == 0, the innermost container, triggers the update. An expand
							// that fails is logged and the outer ones still apply.
							expand(envelopeOperator, false, i == 0);
						} catch (final EmptyColumnPlanException e) {
							logger.error(e.getMessage(), e);
						}
					}

				}
			}
		}
		if (operator != null) {
			// a collapsed container is selected through its envelope, an expanded envelope through its container
			if (operator.isContainer() && operator.isCollapsed()) {
				final ContainerOperator container = (ContainerOperator) operator;
				operator = container.getEnvelopeOperator();
			} else if (operator.isEnvelope() && operator.isExpanded()) {
				final EnvelopeOperator envelope = (EnvelopeOperator) operator;
				operator = envelope.getEnvelopedContainerOperator();
			}
		}

		selectedOperator = operator;

		if (selectedOperator != null) {
			selectedOperator.setStatisticsMode(false);
		}

		VisualOperator vertex = null;
		if (visualMapper != null) {
			vertex = visualMapper.get(operator);
		}

		if (vertex != null && !vertex.isVisible()) {
			expandToShow(operator);
		}

		// Propagate the new selectedOperator to all registered listeners
		try {
			// Protect iterator while selection updated by deep copy 
			for (final OperatorSelectionListener listener : Lists.newLinkedList(operatorSelectionListeners)) {
				listener.operatorSelectionChanged(invoker, operator);
			}
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
		}

		// notify
		if (isVisualizeOnDemand()) {
			ModelManager.getDefault().notify(this);
		}
	}

	@Override
	public void addOperatorSelectionListener(final OperatorSelectionListener listener) {
		if (!operatorSelectionListeners.contains(listener)) {
			operatorSelectionListeners.add(listener);
		}
	}

	@Override
	public void deleteOperatorSelectionListener(final OperatorSelectionListener listener) {
		operatorSelectionListeners.remove(listener);
	}

	public void deleteOperatorSelectionListeners() {
		operatorSelectionListeners.clear();
	}

	public Set<OperatorSelectionListener> getOperatorSelectionListeners() {
		return operatorSelectionListeners;
	}

	@Override
	public void addRelationshipSelectionListener(final RelationshipSelectionListener listener) {
		if (!relationshipSelectionListeners.contains(listener)) {
			relationshipSelectionListeners.add(listener);
		}
	}

	@Override
	public void deleteRelationshipSelectionListener(final RelationshipSelectionListener listener) {
		relationshipSelectionListeners.remove(listener);
	}

	public void deleteRelationshipSelectionListeners() {
		relationshipSelectionListeners.clear();
	}

	/**
	 * Change relationship selection
	 * 
	 * @param invoker
	 *            who is responsible for this change
	 * @param relationship
	 *            relationship which is newly selected
	 */
	public void changeRelationshipSelection(final Object invoker, final ParentChildRelationship relationship) {
		selectedRelationship = relationship;

		// Propagate the new selected relationship to all registered listeners
		try {
			// No copy is taken here, and an exception in one listener ends the loop for the rest.
			for (final RelationshipSelectionListener listener : relationshipSelectionListeners) {
				listener.relationshipSelectionChanged(invoker, relationship);
			}
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * @return total visible operator's duration in microseconds
	 */
	public long getTotalDuration() {
		return getTotalDuration(true);
	}

	/**
	 * Calculates total visible operator's duration in microseconds
	 * 
	 * @param includeCompilationTime
	 *            if compilation duration should consider
	 * @return total visible duration
	 */
	public long getTotalDuration(final boolean includeCompilationTime) {
		// With compilation time the latest end value is returned as is. Without it, the span from
		// earliest start to latest end: starts 100 and 150 with ends 400 and 900 give 800. No end
		// timestamp gives 0.
		long lastTime = Long.MIN_VALUE;
		long earliestTime = Long.MAX_VALUE;
		boolean timestampAvailable = false;
		for (final IOperator op : getVisibleOperators()) {
			final OperatorSource operatorSource = op.getOperatorSource();
			long microTime = 0;
			final Timestamp beginTime = operatorSource.getStartExecutionTime();
			if (beginTime != null) {
				microTime = TimeUtil.getMicroTime(beginTime);
				if (microTime < earliestTime) {
					earliestTime = microTime;
				}
			}

			final Timestamp endTime = operatorSource.getEndExecutionTime();
			if (endTime != null) {
				microTime = TimeUtil.getMicroTime(endTime);
				if (lastTime < microTime) {
					lastTime = microTime;
				}
				timestampAvailable = true;
			}
		}

		if (!timestampAvailable) {
			return 0;
		}
		if (includeCompilationTime) {
			return lastTime;
		}
		return lastTime - earliestTime;
	}

	/**
	 * @return compilation time
	 */
	public double getCompilationTime() {
		// Compilation time
		if (model != null) {
			final ContainerOperator containerOperator = model.getRootContainerOperator();
			if (containerOperator != null) {
				final SourceTree[] innerSourceTreeList = containerOperator.getInnerSourceTreeList();
				if (innerSourceTreeList != null) {

					for (final SourceTree sourceTree : innerSourceTreeList) {
						final SourceTreeSource sourceTreeSource = sourceTree.getSourceTreeSource();
						if (sourceTreeSource != null && sourceTreeSource.getCompilationTime() != null) {
							// Only the first source tree with a compilation time counts, and its
							// duration is divided by 1000: 2500 gives 2.5.
							return sourceTreeSource.getCompilationTime().getDuration() / 1e3;
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * @return true if this plan has statement statistics
	 */
	public boolean hasStmtStatistics() {
		return hasStmtStatistics;
	}

	/**
	 * Is this an inner plan of a container operator
	 * 
	 * @return true if this is an inner plan of a container operator
	 */
	public boolean isInnerPlan() {
		return isInnerPlan;
	}

	/**
	 * @param isInnerPlan
	 *            whether this is an inner plan of a container operator
	 */
	public void setInnerPlan(final boolean isInnerPlan) {
		this.isInnerPlan = isInnerPlan;
	}

	/**
	 * 
	 * @return true if dummy plan
	 */
	public boolean isDummyPlan() {
		return isDummyPlan;
	}

	/**
	 * Mark the plan as dummy
	 * 
	 * @param isDummyPlan
	 *            dummy plan
	 */
	private ActivePlan setDummyPlan(final boolean isDummyPlan) {
		this.isDummyPlan = isDummyPlan;
		return this;
	}

	/**
	 * @return root ContainerOperator
	 */
	public ContainerOperator getRootContainerOperator() {
		return model.getRootContainerOperator();
	}

	/**
	 * @return if skip the timeline
	 */
	public boolean isSkipTimeline() {
		return model.getConfig().isSkipTimeline();
	}

	/**
	 * @return if on demand visualization mode
	 */
	protected boolean isVisualizeOnDemand() {
		// On-demand mode applies only to non-estimated plans.
		if (!isEstimated() && model.getConfig().isVisualizeOnDemand()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return chart data containing all chart groups and lines
	 */
	public ChartData getChartData() {
		return chartData;
	}

	/**
	 * @param chartData
	 *            chart data to be set
	 */
	public void setChartData(final ChartData chartData) {
		this.chartData = chartData;
	}

	/**
	 * @return if there is chart data for EXEC plan
	 */
	public boolean hasChartData() {
		if (chartData != null) {
			final ChartLineGroup[] groups = chartData.getChartGroups();
			if (groups != null && groups.length > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Add the removed chart group back from the removed chart group set
	 * 
	 * @param chartIdentifier
	 *            - chart group identifier - this is specific for each chart group
	 */
	public void addBackChartGroup(final String chartIdentifier) {
		removedChartGroups.remove(chartIdentifier);
	}

	/**
	 * Add the chart group to the removed chart group set
	 * 
	 * @param chartIdentifier
	 *            - chart group identifier - this is specific for each chart group
	 */
	public void removeChartGroup(final String chartIdentifier) {
		removedChartGroups.add(chartIdentifier);
	}

	/**
	 * Gets the set of removed chart groups
	 * 
	 * @return the removedChartGroups
	 */
	public Set<String> getRemovedChartGroups() {
		// A copy is returned, so callers cannot change the removed set.
		return Sets.newHashSet(removedChartGroups);
	}

	/**
	 * Add the removed chart line back from removed chart lines set
	 * 
	 * @param chartLineTitle
	 *            - chart line title to be removed from the set
	 */
	public void addBackChartLine(final String chartLineTitle) {
		removedChartLines.remove(chartLineTitle);
	}

	/**
	 * Remove the chart line identified by the given title from the diagram, add it to the removed chart lines set in
	 * order to know afterwards to not draw the chart line
	 * 
	 * @param chartLineTitle
	 *            - chart line title to be removed
	 */
	public void removeChartLine(final String chartLineTitle) {
		removedChartLines.add(chartLineTitle);
	}

	/**
	 * @return the removedChartLines set
	 */
	public Set<String> getRemovedChartLines() {
		// A copy is returned, so callers cannot change the removed set.
		return Sets.newHashSet(removedChartLines);
	}

	/**
	 * If the chart has already been created or not
	 * 
	 * @return true/false
	 */
	public boolean isChartCreated() {
		return isChartCreated;
	}

	/**
	 * Sets the chart with data already created or not
	 * 
	 * @param isChartCreated
	 *            true/false
	 */
	public void setChartCreated(final boolean isChartCreated) {
		this.isChartCreated = isChartCreated;
	}

	/**
	 * @return the executionType
	 */
	public int getExecutionType() {
		return executionType;
	}

	/**
	 * @param executionType
	 *            the executionType to set
	 */
	public void setExecutionType(final int executionType) {
		this.executionType = executionType;
	}

	@Override
	public void dispose() {
		// The model is also held by plans from getActivePlanForContainer, so disposing this plan
		// disposes the model they share.
		cleanVisualObjects();

		deleteObservers();

		deleteOperatorSelectionListeners();
		deleteRelationshipSelectionListeners();

		model.deleteObservers();
		model.dispose();

		if (visualMapper != null) {
			// The mapper is cleared so later calls take their "no visual mapper" early return.
			visualMapper.dispose();
			visualMapper = null;
		}

		super.dispose();
	}
}
