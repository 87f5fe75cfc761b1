package com.sap.ndb.planviz.calcview.model;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.calcview.model.operator.CalcContainerOperator;
import com.sap.ndb.planviz.calcview.model.state.CalcOperatorFacade;
import com.sap.ndb.planviz.calcview.model.state.CalcRelationshipFacade;
import com.sap.ndb.planviz.calcview.model.state.ICalcState;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.AbstractPlanGraph;
import com.sap.ndb.planviz.model.IVisualPlanGraph;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.listener.ExpandCollapseListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionProvider;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionProvider;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends AbstractPlanGraph
 * 
 */
public class ActiveCalcScenario extends AbstractPlanGraph implements Observer, OperatorSelectionProvider, RelationshipSelectionProvider, IVisualPlanGraph {
	private final static Logger logger = LoggerFactory.getLogger(ActiveCalcScenario.class.getName());

	/**Save all the visible vertices*/
	protected Set<VisualOperator> visibleVertices = Sets.newLinkedHashSet();
	
	/**Save all the visible edges*/
	protected Set<VisualRelationship> visibleEdges = Sets.newLinkedHashSet();
	
	private final CalcModel model;

	private ContainerOperator container;	

	private IOperator selectedOperator;

	/** Maps the model operators and relationships to their visual objects */
	private VisualMapper visualMapper;

	/** Is the active plan visualize a selected node and its Neighbors */
	private boolean inNeighborView;

	/** Facade used to set the active mode to the operator */
	private final CalcOperatorFacade operatorFacade = CalcOperatorFacade.newInstance();

	/** Facade used to set the active mode to the relationship */
	private final CalcRelationshipFacade relationshipFacade = CalcRelationshipFacade.newInstance();
	
	/**Operator listeners*/
	private final List<OperatorSelectionListener> operatorSelectionListeners = Lists.newArrayList();

	private ParentChildRelationship selectedRelationship;

	/**relationship listeners*/
	private final List<RelationshipSelectionListener> relationshipSelectionListeners = Lists.newArrayList();
	
	/**Expand or collapse listeners*/
	private final List<ExpandCollapseListener> expandCollapseListener = Lists.newArrayList();

	private final AtomicInteger idSequance = new AtomicInteger(0);

	private final int id;



	/**
	 * constructor 
	 */
	public ActiveCalcScenario(CalcModel model){
		this.model = model;
		this.id = this.idSequance.getAndIncrement();
		
		// Activation changes made through the two facades come back through update(), which
		// applies them to this plan; without these registrations, activateTree and deactivateTree
		// would not add or remove anything here.
		operatorFacade.addObserver(this);
		relationshipFacade.addObserver(this);
	}
	
	/**
	 * Cleans all the visual elements of the model.
	 */
	public void cleanVisualObjects() {
		// After this, setVisible, makeGraphVisible and makeEdgesVisible do nothing. Methods that
		// read visualMapper without checking would fail.
		this.visualMapper = null;			
	}


	public ParentChildRelationship getSelectedRelationship() {
		return this.selectedRelationship;
	}

	public VisualMapper getVisualMapper() {
		return this.visualMapper;
	}

	public void setVisualMapper(VisualMapper visualMapper) {
		this.visualMapper = visualMapper;
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Every notification from the facades must carry an ICalcState; any other argument fails
		// the cast, and a null argument fails at run.
		ICalcState state = (ICalcState)arg;
		state.run(this); //Change the state because of changing on the active value
	}

	@Override
	public void addOperator(IOperator operator) {
		// A rejected operator is logged, not thrown, and is still marked active.
		try {
			super.addOperator(operator);
		} catch (PlanVizException e) {
			logger.error(e.getMessage(), e);
		}
		operator.setActive(true);
	}

	/**
	 * Set operator visible/invisible
	 * @param operator the model operator
	 * @param visible visible or invisible
	 */
	public void setVisible(final IOperator operator, final boolean visible, final boolean setFigureVisible) {
		// Without a mapper, nothing is recorded.
		if(visualMapper == null) {
			return;
		}

		// Operators without a visual object are skipped and leave the sets unchanged.
		VisualOperator vertex = visualMapper.get(operator);
		if (vertex != null ) {
			if (visible) {
				visibleVertices.add(vertex);
			} else {
				visibleVertices.remove(vertex);
			}

			// With setFigureVisible false, only the visibility set changes; the figure keeps its
			// state.
			if (setFigureVisible) {
				vertex.setVisible(visible);
			}
		}
	}


	/**
	 * Set relationship visible/invisible  
	 * @param relationship the model relationship
	 * @param visible visible or invisible
	 */
	public void setVisible(final IRelationship relationship, final boolean visible, final boolean setFigureVisible) {
		if(visualMapper == null) {
			return;
		}

		VisualRelationship edge = visualMapper.get(relationship);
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
	public void addRelationship(final IRelationship relationship) {
		super.addRelationship(relationship);
	}

	@Override
	public void removeOperator(final IOperator operator) {
		super.removeOperator(operator);
		operator.setActive(false);
		// visualMapper must be set here; unlike setVisible, there is no null check.
		visibleVertices.remove(visualMapper.get(operator));
	}

	@Override
	public void removeRelationship(final IRelationship relationship) {
		super.removeRelationship(relationship);
		visibleEdges.remove(visualMapper.get(relationship));
	}

	/**
	 * @return unordered collection of visible vertices in the graph
	 */
	public Collection<VisualOperator> getVisibleVertices() {
		return visibleVertices;
	}

	/**
	 * @return unordered collection of all the visible edges in the graph
	 */
	public Collection<VisualRelationship> getVisibleEdges() {
		return visibleEdges;
	}

	/**
	 * @param source the source vertex
	 * @param dest the destination vertex
	 * @return the collection of all visible relationships between two vertices
	 */
	public Set<VisualRelationship> getVisibleEdges(final VisualOperator source, final VisualOperator dest) {
		Set<VisualRelationship> visible = Sets.newLinkedHashSet();
		for (VisualRelationship edge: visibleEdges) {
			// Direction matters: edges from dest to source are not returned.
			if (edge.getSource().equals(source) && edge.getDest().equals(dest)) {
				visible.add(edge);
			}
		}
		return visible;
	}

	/**
	 * @param vertex
	 */
	public Set<VisualOperator> getVisibleParents(VisualOperator vertex){
		Set<VisualOperator> visibleParents = Sets.newLinkedHashSet();
		Set<IOperator> parents = getParents(vertex.getOperator());
		for (IOperator curOp: parents) {
			VisualOperator curVertex = visualMapper.get(curOp);

			//Validate, whether the vertex is visible
			if (curVertex.isVisible()) {
				visibleParents.add(curVertex);
			}
		}
		return visibleParents;
	}

	/**
	 * @param vertex
	 */
	public Set<VisualOperator> getVisibleChildren(VisualOperator vertex) {
		Set<VisualOperator> visibleChildren = Sets.newLinkedHashSet();
		Set<IOperator> children = getChildren(vertex.getOperator());
		for (IOperator curOp: children) {
			VisualOperator curVertex = visualMapper.get(curOp);

			//Validate, whether the vertex is visible
			if (curVertex.isVisible()) {
				visibleChildren.add(curVertex);
			}
		}
		return visibleChildren;
	}

	public void makeAllInvisible() {
		
		// Process the operators ordered by the level of their container
		List<IOperator> operators = Lists.newArrayList(getOperators());
		// Operators are sorted by container level, outer levels first. The sort is stable, so
		// operators on the same level keep their original order. Every operator must have a
		// container, or getLevel fails.
		Collections.sort(operators, new Comparator<IOperator>() {
			@Override
			public int compare(IOperator o1, IOperator o2) {
				int o1Level = o1.getContainer().getLevel();
				int o2Level = o2.getContainer().getLevel();
				if (o1Level == o2Level) {
					return 0;
				} else if (o1Level > o2Level) {
					return 1;
				} else {
					return -1;
				}
			}
		});
		
		for (IOperator operator : operators) {
			setVisible(operator, false, true);
		}

		for (IRelationship relationship : getRelationships()) {
			setVisible(relationship, false, true);
		}
		
		// The sets are cleared unconditionally, because setVisible does nothing without a mapper
		// and would leave stale entries.
		visibleEdges.clear();
		visibleVertices.clear();
	}

	/**
	 * @param setFigureVisible is needed when there is no gef controller
	 */
	public void makeGraphVisible(final boolean setFigureVisible) {
		if(visualMapper == null) {
			return;
		}
		
		// Process the operators ordered by the level of their container
		List<IOperator> operators = Lists.newArrayList(getOperators());
		Collections.sort(operators, new Comparator<IOperator>() {
			@Override
			public int compare(IOperator o1, IOperator o2) {
				int o1Level = o1.getContainer().getLevel();
				int o2Level = o2.getContainer().getLevel();
				if (o1Level == o2Level) {
					return 0;
				} else if (o1Level > o2Level) {
					return 1;
				} else {
					return -1;
				}
			}
		});
		
		// The three skips together keep exactly one of each envelope/container pair visible and
		// hide everything inside a collapsed container.
		for (IOperator operator : operators) {
			// Shouldn't display operators that are inside a collapsed container.
			if (isInCollapsedContainer(operator))  {
				continue;
			}
			
			// Expanded envelopes must be invisible
			if (operator.isEnvelope() && operator.isExpanded())	{
				continue;
			}

			// Collapsed containers must be invisible
			if (operator.isContainer() && operator.isCollapsed()) {
				continue;
			}
			
			setVisible(operator, true, setFigureVisible);
		}

		// Edges must follow the vertex pass, because makeEdgesVisible decides by membership in
		// visibleVertices.
		makeEdgesVisible(setFigureVisible);
	}
	
	/**
	 * Make all the active edges visible where the active nodes are visible
	 * @param setFigureVisible is needed when there is no gef controller
	 */
	private void makeEdgesVisible(boolean setFigureVisible) {
		if(visualMapper == null) {
			return;
		}
		
		Set<IRelationship> relationships = getRelationships();
		for (IRelationship relationship: relationships) {
			IOperator parent = relationship.getSource();
			IOperator child = relationship.getDest();
			VisualOperator parentVertex = visualMapper.get(parent);
			VisualOperator childVertex = visualMapper.get(child);

			// An edge is shown only when both endpoint vertices are already in visibleVertices.
			// Any endpoint that is a container must also have a root operator, so edges to empty
			// containers stay hidden.
			if (visibleVertices.contains(parentVertex) && visibleVertices.contains(childVertex)) {
				if ((!parent.isContainer() || ((ContainerOperator) ContainerOperator.class.cast(parent)).getRootOperator() != null) &&
						(!child.isContainer() || ((ContainerOperator) ContainerOperator.class.cast(child)).getRootOperator() != null)) {
					setVisible(relationship, true, setFigureVisible);
				}
			}
		}
	}

	/**
	 * @param vertex
	 */
	public Set<VisualOperator> getVisibleNeighbors(VisualOperator vertex) {
		Set<VisualOperator> visibleNeighbors = Sets.newLinkedHashSet();

		Set<IOperator> neighbors = getNeighbors(vertex.getOperator());
		for(IOperator curOp: neighbors) {
			VisualOperator curVertex = visualMapper.get(curOp);
			// Unlike getVisibleParents, this tests membership in visibleVertices.
			if (visibleVertices.contains(curVertex)) {
				visibleNeighbors.add(curVertex);
			}
		}

		return visibleNeighbors;
	}

	/**
	 * @param vertex the model node that its out edges are returned
	 * @return all the out edges of the vertex that they are visible
	 */
	public Collection<VisualRelationship> getVisibleOutEdges(VisualOperator vertex) {
		Set<IRelationship> outgoingRelationships = getOutgoingRelationshipsNoCopy(vertex.getOperator());
		Set<VisualRelationship> outEdges = Sets.newLinkedHashSet();

		for (IRelationship rel : outgoingRelationships) {
			VisualRelationship curEdge = visualMapper.get(rel);
			// Figure visibility decides here. Every relationship must have a visual object.
			if (curEdge.isVisible()) {
				outEdges.add(curEdge);
			}
		}
		return outEdges;
	}

	/**
	 * @param vertex the model node that its in edges are returned
	 * @return all the in edges of the vertex that they are visible
	 */
	public Collection<VisualRelationship> getVisibleInEdges(VisualOperator vertex) {
		Set<IRelationship> incomingRelationships = getIncomingRelationshipsNoCopy(vertex.getOperator());
		Set<VisualRelationship> inEdges = Sets.newLinkedHashSet();

		for (IRelationship rel : incomingRelationships) {
			VisualRelationship curEdge = visualMapper.get(rel);			
			if (curEdge.isVisible()) {
				inEdges.add(curEdge);
			}
		}
		return inEdges;
	}

	/**
	 * @param vertex the given vertex
	 * @return all the edges that they are connected to the node and they are visible together with node
	 */
	public Collection<VisualRelationship> getVisibleEdges(VisualOperator vertex) {
		// This is a set union, so an edge that is both in and out is returned once.
		Set<VisualRelationship> allEdges = Sets.newLinkedHashSet();
		Collection<VisualRelationship> outEdges = getVisibleOutEdges(vertex);
		Collection<VisualRelationship> inEdges = getVisibleInEdges(vertex);
		allEdges.addAll(outEdges);
		allEdges.addAll(inEdges);
		return allEdges;
	}

	/**
	 * Gets all vertices that are visible and located in some level (could be 1 level or more than 1 level) 
	 * below the given current container.
	 * @param containerOperator
	 * @return all visible leaves that are in some level below the given container
	 */
	public Set<IOperator> getAllVisibleInnerOperators(ContainerOperator containerOperator) {
		Set<IOperator> result = Sets.newLinkedHashSet();
		Set<IOperator> allInnerOperators = getModel().getAllInnerOperators(containerOperator);

		for (IOperator innerOp : allInnerOperators) {
			// Operators count as visible by membership in visibleVertices.
			if (visibleVertices.contains(visualMapper.get(innerOp))) {
				result.add(innerOp);
			}
		}
		return result;
	}

	/**
	 * Gets all vertices that are visible and located in some level (could be 1 level or more than 1 level)
	 * below the given current container.
	 * @param containerOperator
	 * @return all vertices that are in some level below the given container
	 */
	public Set<VisualOperator> getAllVisibleInnerVertices(ContainerOperator containerOperator) {
		Set<VisualOperator> result = Sets.newLinkedHashSet();
		Set<IOperator> allInnerOperators = getModel().getAllInnerOperators(containerOperator);

		for (IOperator innerOp : allInnerOperators) {
			VisualOperator innerVertex = visualMapper.get(innerOp);
			if (visibleVertices.contains(innerVertex)) {
				result.add(innerVertex);
			}
		}
		return result;
	}


	/**
	 * The order matters: everything is hidden first, then the visible set is rebuilt from the
	 * current collapse state. setChanged is required, or Observable.notifyObservers sends nothing.
	 */
	public void updateOperators() {
		makeAllInvisible();
		makeGraphVisible(true);
		//Reset the visited flags of all the operators
		resetVisitedFlags();
		
		setChanged();
		notifyObservers();
	}

	/**
	 * Returns a list of all the root operators for each hierarchy of visible vertices.
	 * @return a list of IOperator instances. Each operator is a root of hierarchy of visual vertices
	 */
	public List<IOperator> getVisibleRoots() {
		List<IOperator> roots = Lists.newLinkedList();
		Collection<VisualOperator> visibleVertices = getVisibleVertices();

		for (VisualOperator curVertex: visibleVertices) {
			Collection<VisualOperator> visibleParents = getVisibleParents(curVertex);

			// A node is root if has no parent in same container
			boolean root = true;
			for (VisualOperator curParent : visibleParents) {
				if (curVertex.getOperator().getContainer() == curParent.getOperator().getContainer()) {
					root = false;
					break;
				}
			}

			if (root) {
				roots.add(curVertex.getOperator());
			}
		}

		// Sort the roots according by container level
		Collections.sort(roots, new Comparator<IOperator>() {
			@Override
			public int compare(IOperator o1, IOperator o2) {
				return o1.getContainer().getLevel() - o2.getContainer().getLevel();
			}});
		
		return roots;
	}

	/**
	 * This method will return a copy of the active plan that holds only the data about the provided container.
	 * @param container
	 * @return new active plan that contains only the given container context
	 */
	public ActiveCalcScenario getActivePlanForContainer(ContainerOperator container) {
		// The new plan shares this plan's visualMapper, so its visibility changes affect the same
		// figure objects.
		ActiveCalcScenario activePlan = new ActiveCalcScenario(model);
		activePlan.setVisualMapper(visualMapper);
		
		// Containers that are not CalcContainerOperator get an empty plan with nothing visible.
		if (container instanceof CalcContainerOperator) {
			((CalcContainerOperator)container).setActiveScenario(activePlan);
			// Add to active the relevant operators and relationships
			getActivePlanForContainer(activePlan, container);
			
			// false keeps the shared figures untouched and fills only the new plan's visibility
			// sets.
			activePlan.makeGraphVisible(false);
		}
		
		return activePlan;
	}

	/**
	 * Method to initialize the active graph  
	 * @param result ActivePlan to initialize
	 * @param container the container of the active graph
	 */
	private void getActivePlanForContainer(ActiveCalcScenario result, ContainerOperator container) {
		Collection<IOperator> activeOperators = getOperators();
		for (IOperator activeOp : activeOperators) {
			
			// Add operators that are in the given container (except expanded envelopes and collapsed containers).
			if (activeOp.getContainer() == container
					&& !(activeOp.isEnvelope() && activeOp.isExpanded())
					&& !(activeOp.isContainer() && ((ContainerOperator)activeOp).isCollapsed())) {
				result.addOperator(activeOp);
			}
		}

		// This is a snapshot of the operators already added, so the loop's membership test is not
		// affected by later additions.
		Collection<IOperator> resultOperators = Sets.newLinkedHashSet(result.getOperators());
		for (IOperator resultOp : resultOperators ) {
			Collection<ParentChildRelationship> childRelationships = getChildRelationships(resultOp);

			for (ParentChildRelationship childRel : childRelationships) {
				IOperator dest = childRel.getDest();
				
				// A relationship is copied only when both ends are in the new plan.
				if (resultOperators.contains(dest)) {
					// Add child relationship if both parent and child are in given container
					result.addRelationship(childRel);
				} else if (!isInContainer(container, dest) 
						&& !isInCollapsedContainer(dest) 
						&& !(dest.isEnvelope() && dest.isExpanded())
						&& dest.isContainer()) {
					((ContainerOperator)dest).isCollapsed();
				}
			}
		}
	}

	/**
	 * Check if the operator is contained in the container
	 * @param container
	 * @param operator
	 * @return
	 */
	private boolean isInContainer(ContainerOperator container, IOperator operator) {
		ContainerOperator myContainer = operator.getContainer();
		// Containers are compared by identity up the whole chain, so nesting at any depth counts.
		// A container is not inside itself.
		while (myContainer != null) {
			if (myContainer == container) {
				return true;
			}
			myContainer = myContainer.getContainer();
		}
		
		return false;
	}

	/**
	 * Check if the operator is contained in a collapsed container
	 * @param operator
	 * @return boolean
	 */
	private boolean isInCollapsedContainer(IOperator operator) {
		ContainerOperator myContainer = operator.getContainer();

		if (myContainer != null) {
			// The root container's own collapsed flag is never tested. Every container chain must
			// reach a container whose isRootContainer is true, or the walk fails on null.
			while (!myContainer.isRootContainer()) {
				if (myContainer.isCollapsed()) {
					return true;
				}
				
				myContainer = myContainer.getContainer();
			}
		}

		return false;
	}
	
	public IOperator getSelectedOperator() {
		return this.selectedOperator;
	}


	/**
	 * Gets the active plan's computational model
	 * @return
	 */
	public CalcModel getModel() {
		return this.model;
	}

	/**
	 * Resets the active plan's operators visited flags
	 */
	public void resetVisitedFlags() {
		Collection<IOperator> ops = getOperators();
		for (IOperator op: ops) {
			op.setVisited(false);
		}
	}

	@Override
	public String toString() {
		String ops = getOperators().toString();
		String rels = getRelationships().toString();
		String vv = getVisibleVertices().toString();
		String ve = getVisibleEdges().toString();
		
		StringBuilder activePlanString = new StringBuilder()
				.append("(ActivePlan)\n operators=").append(ops)
				.append("\n relationships=").append(rels)
				.append("\n visible vertices=").append(vv)
				.append("\n visible edges=").append(ve);
		return activePlanString.toString();
	}


	/**
	 * Reverses a relationship if it's marked as a feedback relationship.
	 * @param relationship
	 */
	public void reverseFeedbackRelationship(ParentChildRelationship relationship) {
		// This does not check isReversed. Calling it twice flips the direction back while the flag
		// stays true.
		if (relationship.isFeedback()) {
			reverseRelationship(relationship);
			// Mark as reversed.
			relationship.setReversed(true);
		}
	}
	

	/**
	 * Restores orientation of a reversed feedback relationship (back to original parent-child).
	 */
	public void restoreFeedbackRelationship(ParentChildRelationship relationship) {
		// This acts only when both flags are set, so calling it on a relationship that was never
		// reversed does nothing.
		if (relationship.isFeedback() && relationship.isReversed()) {
			reverseRelationship(relationship);
			// Mark as not reversed.
			relationship.setReversed(false);
		}
	}
	
	private void reverseRelationship(ParentChildRelationship relationship) {
		// Need to keep if the reversed relationship was visible.
		boolean wasVisible = visualMapper.get(relationship).isVisible();

		// Remove from active (+visibles)
		removeRelationship(relationship);

		// Reverse direction.
		relationship.reverseDirection();

		// Add to active.
		addRelationship(relationship);

		if (wasVisible) {
			// Add again to visibles.
			visibleEdges.add(visualMapper.get(relationship));
		}
	}


	private IOperator getRootOperator() {
		return this.model.getRootOperator();
	}



	/**
	 * Initializes the active tree from the root operator with all abstractions collapsed.
	 * @param critical is this a critical path operator or not
	 */
	public void initActiveTree(boolean critical) {
		// collapse all abstractions
		makeAllInvisible();
		// The plan is hidden while the current visual state still applies. Then every envelope is
		// collapsed before activation, so the rebuild shows only collapsed abstractions.
		collapseOrExpandAllAbstractions(true);
		activateTree(getRootOperator(), critical);
		updateOperators();
	}

	/**
	 * Collapse all.
	 */
	public void collapseAll() {
		collapseOrExpandAllAbstractions(true);
		updateOperators();
	}
	
	/**
	 * Expand all.
	 */
	public void expandAll() {		
		collapseOrExpandAllAbstractions(false);
		updateOperators();
	}

	/**
	 * Collapses an envelope operator
	 * @param operator
	 */
	public void collapse(IOperator operator) {
		collapse(operator, true);		
	}

	/**
	 * Expands an envelope operator
	 * @param operator
	 * @throws EmptyColumnPlanException 
	 */
	public void expand(IOperator operator)  throws EmptyColumnPlanException {	
		expand(operator, true);
	}

	/**
	 * Collapses an envelope operator and tells the listeners that this operator was 
	 * changed.
	 * @param operator
	 * @param noticeChange
	 */
	public void collapse(IOperator operator, boolean noticeChange) {

		// An envelope is mapped to its container and then back to the container's envelope, so the
		// flag always lands on an envelope. Anything else returns with no update and no
		// notification. Listeners receive the container with false.
		if(EnvelopeOperator.class.isInstance(operator)) {
			operator = ((EnvelopeOperator)EnvelopeOperator.class.cast(operator)).getEnvelopedContainerOperator();
		}

		if (!ContainerOperator.class.isInstance(operator)) {
			return;
		}

		ContainerOperator containerOperator = (ContainerOperator)ContainerOperator.class.cast(operator);
		EnvelopeOperator envelopeOperator = containerOperator.getEnvelopeOperator();
		envelopeOperator.setCollapsed(true);
		updateOperators();
		
		if(noticeChange) {
			changeExpandOrCollapse(containerOperator, false);
		}
	}

	/**
	 * Expands an envelope operator and tells the listeners that this operator was 
	 * changed.
	 * @param operator
	 * @param noticeChange
	 */
	public void expand(IOperator operator, boolean noticeChange) throws EmptyColumnPlanException{
	
		// A container is mapped to its envelope. Anything else is ignored. Listeners receive the
		// envelope with true.
		if (ContainerOperator.class.isInstance(operator)) {
			operator = ((ContainerOperator)ContainerOperator.class.cast(operator)).getEnvelopeOperator();
		}

		if (!EnvelopeOperator.class.isInstance(operator)) {
			return;
		}

		EnvelopeOperator envelopeOperator = (EnvelopeOperator)EnvelopeOperator.class.cast(operator);
		envelopeOperator.setCollapsed(false);
		updateOperators();
		
		if(noticeChange) {
			changeExpandOrCollapse(envelopeOperator, true);
		}
	}

	/**
	 * Tells the listeners that which change was made to the operator (collapse or expand)
	 * @param operator
	 * @param isExpandedOrCollapsed
	 */
	private void changeExpandOrCollapse(IOperator operator, boolean isExpandedOrCollapsed) {
		for (ExpandCollapseListener listener : expandCollapseListener) {
			listener.expandOrCollapse(operator, isExpandedOrCollapsed);
		}
	}

	/**
	 * Adds an expand collapse listener 
	 * @param listener
	 */
	public void addExpandCollapseListener(ExpandCollapseListener listener) {
		// Duplicates are not filtered, so a listener added twice is called twice.
		this.expandCollapseListener.add(listener);
	}


	/**
	 * Initializes the collapsed state of all abstractions of all tree nodes.
	 * @param collapse Indicates whether collapsed or expanded state should be initialized.
	 */
	protected void collapseOrExpandAllAbstractions(boolean collapse) {
		// This covers every envelope in the model, including those not active in this plan.
		for (IOperator operator: model.getOperators()) {
			if (operator.isEnvelope()) {
				EnvelopeOperator envelope = (EnvelopeOperator)operator;
				// Collapse/Expand the abstraction
				envelope.setCollapsed(collapse);
			}
		}
	}


	/**
	 * Activates a sub-tree
	 * @param root
	 * @param critical is this a critical path operator or not
	 */
	private void activateTree(IOperator root, boolean critical) {
		// The enveloped container itself is activated directly. The envelope's own walk adds only
		// that container's root operator, not the container.
		if (root.isEnvelope()) {
			operatorFacade.setActive(((EnvelopeOperator)EnvelopeOperator.class.cast(root)).getEnvelopedContainerOperator(), true);
		}
		
		changeActiveState(root, true);

		if (root.isEnvelope()) {
			changeActiveState(((EnvelopeOperator)root).getEnvelopedContainerOperator(), true);
		} 
	}

	/**
	 * Deactivates a sub-tree
	 * @param root
	 */
	public void deactivateTree(IOperator root) {

		if (root.isEnvelope()) {
			operatorFacade.setActive(((EnvelopeOperator)EnvelopeOperator.class.cast(root)).getEnvelopedContainerOperator(), false);
		}

		changeActiveState(root, false);

		if (root.isEnvelope()) {
			changeActiveState(((EnvelopeOperator)root).getEnvelopedContainerOperator(), false);
		}
	}

	/**
	 * change the model state of an operator (and the sub tree under this operator)
	 * @param root
	 * @param state
	 */
	private void changeActiveState(IOperator root, boolean state) {
		// Activation walks the full model children, so inactive parts can be reached. Deactivation
		// walks only the children currently in this plan, since only those can need turning off.
		Set<IOperator> children = null;
		if (state) {
			children = model.getBaseChildren(root);	
		} else {
			children = getChildren(root);
		}
		operatorFacade.setActive(root, state);
		
		// With no children, only the root's state changes.
		if (children == null) return;

		if (root.isContainer()) {
			ContainerOperator container = (ContainerOperator)root;
			IOperator child = container.getRootOperator();

			if (child != null) {
				children.add(child);

				if (child.isEnvelope()) {
					children.add(((EnvelopeOperator)EnvelopeOperator.class.cast(child)).getEnvelopedContainerOperator());
				}
			}
		} else if (root.isEnvelope()) {
			EnvelopeOperator envelopeOperator = (EnvelopeOperator)root;

			IOperator child = envelopeOperator.getEnvelopedContainerOperator().getRootOperator();
			if (child != null) {
				children.add(child);

				if (child.isEnvelope()) {
					children.add(((EnvelopeOperator)EnvelopeOperator.class.cast(child)).getEnvelopedContainerOperator());
				}
			}
		}

		for (IOperator child : children) {

			// The walk recurses only into children whose active flag differs from the target
			// state. This ends the walk on shared children and cycles. Relationships between root
			// and child are still set for every pair.
			if (child.isActive() != state) {
				changeActiveState(child, state);
			}

			Collection<?> relationships = model.getRelationships(root, child);
			if (relationships != null) {
				for (Object relationship : relationships) {
					// Entries that are not IRelationship are skipped.
					if (relationship instanceof IRelationship) {
						relationshipFacade.setActive( (IRelationship)relationship, state);
					}
				}
			}
		}
	}

	/**
	 * Adds an operator selection listener
	 * @param listener
	 */
	public void addOperatorSelectionListener(OperatorSelectionListener listener){
		// Duplicate registrations are ignored.
		if (!this.operatorSelectionListeners.contains(listener)){
			this.operatorSelectionListeners.add(listener);
		}
	}

	/**
	 * Deletes an operator selection listener
	 * @param listener
	 */
	public void deleteOperatorSelectionListener(OperatorSelectionListener listener){
		this.operatorSelectionListeners.remove(listener);
	}
	
	public void deleteOperatorSelectionListeners(){
		this.operatorSelectionListeners.clear();
	}
	
	/**
	 * Returns all the operator selection listeners
	 * @return
	 */
	public List<OperatorSelectionListener> getOperatorSelectionListeners(){
		return this.operatorSelectionListeners;
	}


	/**
	 * Adds a relationship selection listener
	 * @param listener
	 */
	public void addRelationshipSelectionListener(RelationshipSelectionListener listener){
		// Duplicate registrations are ignored.
		if (!this.relationshipSelectionListeners.contains(listener)){
			this.relationshipSelectionListeners.add(listener);
		}
	}

	/**
	 * Deletes a relationship selection listener
	 * @param listener
	 */
	public void deleteRelationshipSelectionListener(RelationshipSelectionListener listener){
		this.relationshipSelectionListeners.remove(listener);
	}
	
	/**
	 * Clears all the relationship listeners
	 */
	public void deleteRelationshipSelectionListeners(){
		this.relationshipSelectionListeners.clear();
	}


	/**
	 * Call to all the {@code relationshipSelectionChanged} methods using the listeners list.
	 * @param invoker
	 * @param relationship
	 */
	public void changeRelationshipSelection(Object invoker, ParentChildRelationship relationship) {
		selectedRelationship = relationship;

		try {
			// The live list is iterated. The first exception stops the remaining listeners and is
			// only logged.
			for (RelationshipSelectionListener listener : this.relationshipSelectionListeners) {
				listener.relationshipSelectionChanged(invoker, relationship);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
	}
	
	public int getId() {
		return this.id;
	}

		
	/**
	 * Call to all the {@code operatorSelectionChanged} methods using the listeners list.
	 * @param invoker
	 * @param operator
	 */
	public void changeOperatorSelection(Object invoker, IOperator operator) {		
		if (operator != null){
			// A collapsed container is shown as its envelope, and an expanded envelope as its
			// container, matching the skip rules in makeGraphVisible. The selection is redirected
			// to whichever of the pair is displayed.
			if (operator.isContainer() && operator.isCollapsed())
				operator = ((ContainerOperator)operator).getEnvelopeOperator();
			else if (operator.isEnvelope() && operator.isExpanded())
				operator = ((EnvelopeOperator)operator).getEnvelopedContainerOperator();
		}
		
		selectedOperator = operator;
		if(selectedOperator != null){
			// Statistics mode is switched off on every non-null selection.
			selectedOperator.setStatisticsMode(false);
		}
		
		// If the selected operator does not appear in diagram, expand to show it.
		VisualMapper visualMapper = getVisualMapper();
		VisualOperator vertex = null;
		if(visualMapper != null) {
			vertex = visualMapper.get(operator);
		}
		
		// Making a hidden vertex visible expands its enclosing envelopes and rebuilds visibility
		// before the listeners run.
		if ((vertex != null) && !vertex.isVisible()) {
			expandToShow(operator);
		}

		// Iterate over a copy of the listeners
		try {
			// A copy is iterated so listeners may add or remove listeners. The first exception
			// stops the remaining listeners and is only logged.
			for (OperatorSelectionListener listener : Lists.newLinkedList(this.operatorSelectionListeners)) {
				listener.operatorSelectionChanged(invoker, operator);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
	}
	
	public Set<ContainerOperator> getVisibleInnerContainers(ContainerOperator operator){
		Set<ContainerOperator> result = Sets.newLinkedHashSet();
		Set<ContainerOperator> innerContainers = getModel().getInnerContainers(operator);

		for (ContainerOperator innerContainer : innerContainers){
			// Containers count as visible by membership in visibleVertices.
			if (visibleVertices.contains(visualMapper.get(innerContainer))){
				result.add(innerContainer);
			}
		}
		return result;
	}
	
	/**
	 * Expand all the envelopes from the op after container
	 *  Last collapsed envelope should be expanded too
	 * @param op
	 */
	public void expandToShow(IOperator op) {	
		VisualMapper visualMapper = getVisualMapper();
		
		ContainerOperator container = op.getContainer();
		// A top-level operator needs no expansion, so it returns without calling updateOperators.
		if (container == null) { // Nothing to expand to show
			return;
		}
		
		EnvelopeOperator envelope = container.getEnvelopeOperator();
		VisualOperator visualOperator = visualMapper.get(envelope);
		// This clears the collapsed flag on enclosing envelopes, moving one container outward per
		// step. It stops when the condition no longer holds or when an envelope has no container.
		// visualMapper must be set here.
		while ((visualOperator != null && !visualOperator.isVisible()) || envelope.isCollapsed()) {
			// Remove collapsing from the current envelope and move to the previous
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
	 * Check what relationships of vertex are going outside of container.
	 * @param vertex
	 * @param container
	 * @return Collection of relationships which destination or source is outside of container.
	 */
	public Collection<VisualRelationship> getCutSetEdges(VisualOperator vertex, ContainerOperator container) {
		Set<VisualRelationship> cutSetEdges = Sets.newLinkedHashSet();
		Collection<VisualRelationship> inEdges = getVisibleInEdges(vertex);
		Collection<VisualRelationship> outEdges = getVisibleOutEdges(vertex);
		
		// Example: for a vertex inside the container, an in-edge from an operator outside it is a
		// cut edge. For a vertex outside, only edges whose other end lies inside count. Nesting at
		// any depth counts as inside.
		boolean isInContainer = isInContainer(container, vertex.getOperator());
		if (isInContainer) {
			for (VisualRelationship inEdge : inEdges) {
				if (!isInContainer(container, inEdge.getSource().getOperator())) {
					cutSetEdges.add(inEdge);
				}
			}

			for (VisualRelationship outEdge : outEdges) {
				if (!isInContainer(container, outEdge.getDest().getOperator())) {
					cutSetEdges.add(outEdge);
				}
			}			
		} else {
			for (VisualRelationship inEdge : inEdges) {
				if (isInContainer(container, inEdge.getSource().getOperator())) {
					cutSetEdges.add(inEdge);
				}
			}

			for (VisualRelationship outEdge : outEdges) {
				if (isInContainer(container, outEdge.getDest().getOperator())) {
					cutSetEdges.add(outEdge);
				}
			}
		}
		
		return cutSetEdges;
	}
}
