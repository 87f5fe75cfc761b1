/*
 * Shows a neighbor view of a query plan: an SWT composite wraps a zoomed-out PVFigureCanvas and
 * redraws it whenever the operator or relationship selected in the current ActivePlan changes.
 * update and refresh register this object as selection and config listener, then route the current
 * selection into objectChanged. objectChanged filters repeated selections, builds a fresh
 * ActivePlan holding only nearby operators and their connectors, lays it out and selects the
 * target. The operator path walks parent and child relationships up to the controller's neighbor
 * level, copying visible nodes through addVisuals and keeping the lowest-level container as the
 * layout root. The static preSelectedOperator and factory are shared by every instance.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.graph.controller.NeighborViewController;
import com.sap.ndb.planviz.graph.controller.NeighborViewControllerFactory;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.PlanModelHelper;
import com.sap.ndb.planviz.model.PlanModelHelper.RelationshipHandler;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Both selection callbacks end in objectChanged, and config changes go straight to the canvas.
 */
public class NeighborComposite extends Composite implements RelationshipSelectionListener, OperatorSelectionListener,
		PlanModelConfigListener {

	private PVFigureCanvas figureCanvas;
	private ActivePlan activePlan;
	private final NeighborViewController controller;
	/**
	 * Static, so it holds the last operator shown by any instance; it is set on the first
	 * createActivePlan(IOperator) call and updated at the end of each later one.
	 */
	private static IOperator preSelectedOperator;
	/**
	 * Public, static and not final, so any code can replace it; each constructor asks whichever
	 * factory is set at that moment for its controller.
	 */
	public static NeighborViewControllerFactory neightborViewFactory = NeighborViewControllerFactory.newInstance();

	public NeighborComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		// The canvas already exists when the factory is handed this composite.
		initFigureCanvas(this);
		controller = neightborViewFactory.createViewController(this);
	}

	private void initFigureCanvas(Composite parent) {
		figureCanvas = new PVFigureCanvas(parent, SWT.NONE);
		// Three zoom-out steps give the neighbor view a smaller starting scale than the zoom
		// manager's default; a disposed canvas rebuilt in objectChanged gets the same treatment.
		figureCanvas.getZoomManager().zoomOut();
		figureCanvas.getZoomManager().zoomOut();
		figureCanvas.getZoomManager().zoomOut();
	}

	/**
	 * Builds the view for a selected relationship: every relationship path from its source to its
	 * destination is enumerated, and each parent-child pair is copied through addVisuals into a
	 * new ActivePlan over the same model with a new VisualMapper. The shared canvas first gets a
	 * fresh PVCanvas bound to the current plan.
	 */
	private ActivePlan createActivePlan(ParentChildRelationship relationship) {
		PVCanvas canvas = new PVCanvas();
		canvas.setFigureCanvas(figureCanvas);
		final PlanModel planModel = activePlan.getModel();
		canvas.setActivePlan(activePlan);
		figureCanvas.setPvCanvas(canvas);
		final PVNodeFactory pvNodeFactory = PVNodeFactory.newInstance();
		final PVConnectorFactory pvConnectorFactory = PVConnectorFactory.newInstance();
		pvNodeFactory.setPVCanvas(figureCanvas);
		pvConnectorFactory.setPVCanvas(figureCanvas);
		final VisualMapper newVisualMapper = new VisualMapper();
		final ActivePlan newActivePlan = new ActivePlan(planModel);
		newActivePlan.setVisualMapper(newVisualMapper);

		final VisualMapper visualMapper = activePlan.getVisualMapper();
		ContainerOperator topContainer = null;

		ContainerOperator tempContainer = PlanModelHelper.enumerateAllPossibleRelationships(planModel,
				relationship.getSource(), relationship.getDest(), new RelationshipHandler() {
					@Override
					public void handle(IOperator parent, IOperator child) {
						addVisuals(planModel, pvNodeFactory, pvConnectorFactory, newVisualMapper, newActivePlan,
								visualMapper, parent, child);
					}

				});
		// topContainer is still null here, so the container returned by the enumeration always
		// becomes the layout root.
		if (topContainer == null || (topContainer.getLevel() > tempContainer.getLevel())) {
			topContainer = tempContainer;
		}

		newActivePlan.makeAllInvisible();
		newActivePlan.makeGraphVisible(true);
		newActivePlan.setContainer(topContainer);

		return newActivePlan;
	}

	/**
	 * Builds the view for a selected operator. It returns null, which makes objectChanged clear
	 * the selection, when the operator or current plan is missing or the operator is a container
	 * whose source type is UNKNOWN. Otherwise one shared handler feeds every enumerated pair to
	 * addVisuals with the same factories and mappers.
	 */
	private ActivePlan createActivePlan(IOperator operator) {
		if (operator == null) {
			return null;
		}
		if (activePlan == null) {
			return null;
		}
		if (preSelectedOperator == null) {
			preSelectedOperator = operator;
		}
		if (operator.isContainer()) {
			OperatorSource operatorSource = operator.getOperatorSource();
			if (OperatorType.UNKNOWN.equals(operatorSource.getType())) {
				return null;
			}
		}
		PVCanvas canvas = new PVCanvas();
		canvas.setFigureCanvas(figureCanvas);

		final PlanModel planModel = activePlan.getModel();
		canvas.setActivePlan(activePlan);
		figureCanvas.setPvCanvas(canvas);
		final PVNodeFactory pvNodeFactory = PVNodeFactory.newInstance();
		final PVConnectorFactory pvConnectorFactory = PVConnectorFactory.newInstance();
		pvNodeFactory.setPVCanvas(figureCanvas);
		pvConnectorFactory.setPVCanvas(figureCanvas);
		final VisualMapper newVisualMapper = new VisualMapper();
		final ActivePlan newActivePlan = new ActivePlan(planModel);
		newActivePlan.setVisualMapper(newVisualMapper);

		final VisualMapper visualMapper = activePlan.getVisualMapper();
		ContainerOperator topContainer = null;
		RelationshipHandler planModelHelperRelationshipHandler = new RelationshipHandler() {
			public void handle(IOperator parent, IOperator child) {
				addVisuals(planModel, pvNodeFactory, pvConnectorFactory, newVisualMapper, newActivePlan, visualMapper,
						parent, child);
			}

		};
		// Direct relationships are fetched here only for the isolated-node test further down.
		Collection<ParentChildRelationship> parentRelationships = activePlan.getParentRelationships(operator);
		// Both walks start at depth 1, so a neighbor level of 1 or less shows only direct parents
		// and children; a level of 2 adds grandparents and grandchildren, and so on.
		int neighborLevel = controller.getNeighborLevel();
		int currentLevel = 1;
		// Each walk returns the lowest-level container seen so far; the child walk starts from the
		// parent walk's result, so the root covers both sides.
		topContainer = exploreParentRelationships(planModel, visualMapper, operator,
				planModelHelperRelationshipHandler, topContainer, currentLevel, neighborLevel);
		topContainer = exploreChildRelationships(planModel, visualMapper, operator,
				planModelHelperRelationshipHandler, topContainer, currentLevel, neighborLevel);

		Collection<ParentChildRelationship> childrenRelationship = activePlan.getChildRelationships(operator);

		newActivePlan.makeAllInvisible();
		newActivePlan.makeGraphVisible(true);

		// re-add the visible figures ordered by container level
		LinkedList<VisualOperator> visibleVertices = Lists.newLinkedList(newActivePlan.getVisibleVertices());
		for (VisualOperator visualOperator : visibleVertices) {
			figureCanvas.getRootLayer().remove(((PVNode) visualOperator).getFigure());
		}
		// The sort key is each operator's container level, so every visible vertex must be a
		// PVNode whose operator has a container. Collections.sort is stable, so operators at the
		// same level keep the order getVisibleVertices returned.
		Collections.sort(visibleVertices, new Comparator<VisualOperator>() {

			@Override
			public int compare(VisualOperator v1, VisualOperator v2) {
				IOperator o1 = v1.getOperator();
				IOperator o2 = v2.getOperator();
				return o1.getContainer().getLevel() - o2.getContainer().getLevel();
			}
		});
		int index = 0;
		for (VisualOperator visualOperator : visibleVertices) {
			// Inserting at indices 0, 1, 2 and on places the sorted figures ahead of any other
			// children of the root layer, lowest container level first.
			figureCanvas.getRootLayer().add(((PVNode) visualOperator).getFigure(), index++);
		}

		if (topContainer != null && topContainer.getActivePlanForNeighborView() != null) {
			for (IOperator op : topContainer.getActivePlanForNeighborView().getOperators()) {
			}

		}
		newActivePlan.setContainer(topContainer);
		/* examine for isolated current selected node */
		if (parentRelationships.size() == 0 && childrenRelationship.size() == 0) {
			// An operator with no direct relationships gets no node from the walks, so it is added
			// alone to the new plan and mapper.
			newActivePlan.addOperator(operator);
			newVisualMapper.add(operator, pvNodeFactory.create(operator));
			/* set the container to operator container */
			newActivePlan.setContainer(operator.getContainer());
		}

		if (preSelectedOperator != operator) {
			preSelectedOperator = operator;
		}
		return newActivePlan;
	}

	/**
	 * Collects relationships from the operator's parents: for each parent whose node exists and is
	 * visible in the source mapper, all relationship paths from that parent down to the operator
	 * go through the handler. Below maxDepth the walk repeats from every parent, hidden ones
	 * included, with curDepth + 1.
	 */
	private ContainerOperator exploreParentRelationships(final PlanModel planModel, final VisualMapper visualMapper,
			final IOperator operator, RelationshipHandler planModelHelperRelationshipHandler,
			ContainerOperator topContainer, int curDepth, int maxDepth) {
		Collection<ParentChildRelationship> parentRelationships = activePlan.getParentRelationships(operator);
		for (IRelationship parentRelationship : parentRelationships) {
			VisualOperator visualOperator = visualMapper.get(parentRelationship.getSource());
			if (visualOperator == null || !visualOperator.isVisible()) {
				continue;
			}
			ContainerOperator tempContainer = PlanModelHelper.enumerateAllPossibleRelationships(planModel,
					parentRelationship.getSource(), operator, planModelHelperRelationshipHandler);

			// A lower level replaces the current root, and on equal levels the first container
			// found is kept; for levels 3 then 1 the root ends at level 1.
			if (topContainer == null || (topContainer.getLevel() > tempContainer.getLevel())) {
				topContainer = tempContainer;
			}

		}
		if (curDepth < maxDepth) {
			Collection<ParentChildRelationship> subs = activePlan.getParentRelationships(operator);
			for (ParentChildRelationship sub : subs) {
				topContainer = exploreParentRelationships(planModel, visualMapper, sub.getSource(),
						planModelHelperRelationshipHandler, topContainer, curDepth + 1, maxDepth);
			}
			return topContainer;
		} else {
			return topContainer;
		}
	}

	/**
	 * Mirrors the parent walk for children, except that a ContainerOperator adds no relationships
	 * of its own and is only passed through, while the recursion still descends into its children.
	 * Each child must have a node in the source mapper, since its visibility is read without a
	 * null check.
	 */
	private ContainerOperator exploreChildRelationships(final PlanModel planModel, final VisualMapper visualMapper,
			final IOperator operator, RelationshipHandler pmh_RelationshipHandler, ContainerOperator topContainer,
			int curDepth, int maxDepth) {
		Collection<ParentChildRelationship> childrenRelationship = activePlan.getChildRelationships(operator);
		if (!(operator instanceof ContainerOperator)) {
			for (IRelationship childRelationship : childrenRelationship) {
				if (visualMapper.get(childRelationship.getDest()).isVisible()) {
					ContainerOperator tempContainer = PlanModelHelper.enumerateAllPossibleRelationships(planModel,
							operator, childRelationship.getDest(), pmh_RelationshipHandler);
					if (topContainer == null || (topContainer.getLevel() > tempContainer.getLevel())) {
						topContainer = tempContainer;
					}
				}
			}
		}

		if (curDepth < maxDepth) {
			Collection<ParentChildRelationship> subs = activePlan.getChildRelationships(operator);
			for (ParentChildRelationship sub : subs) {
				topContainer = exploreChildRelationships(planModel, visualMapper, sub.getDest(),
						pmh_RelationshipHandler, topContainer, curDepth + 1, maxDepth);
			}

		}
		return topContainer;
	}

	/**
	 * Copies one parent-child pair into the new plan. Nothing is added if either endpoint has a
	 * hidden node in the source mapper. Each endpoint gets a new PVNode only once, carrying the
	 * highlight of its source node, so a newly added endpoint needs a source node. Then every
	 * IRelationship the model holds between the pair gets a connector, and other entries are
	 * skipped.
	 */
	private void addVisuals(PlanModel model, PVNodeFactory pvNodeFactory, PVConnectorFactory pvConnectorFactory,
			VisualMapper newVisualMapper, ActivePlan newActivePlan, final VisualMapper visualMapper, IOperator parent,
			IOperator child) {
		VisualOperator parentNode = visualMapper.get(parent);
		VisualOperator childNode = visualMapper.get(child);
		if (parentNode != null && !parentNode.isVisible() || childNode != null && !childNode.isVisible()) {
			return;
		}

		if (newVisualMapper.get(parent) == null) {
			PVNode pvNode = pvNodeFactory.create(parent);
			pvNode.setHighlighted(((PVNode) PVNode.class.cast(parentNode)).getHighlighted());
			newVisualMapper.add(parent, pvNode);
			newActivePlan.addOperator(parent);
			// Called right after each new node, so the inner-operator flag is set whichever of a
			// container and its member arrives first.
			setHasInnerOperator(newVisualMapper, parent);
		}
		if (newVisualMapper.get(child) == null) {
			PVNode pvNode = pvNodeFactory.create(child);
			pvNode.setHighlighted(((PVNode) PVNode.class.cast(childNode)).getHighlighted());
			newVisualMapper.add(child, pvNode);
			newActivePlan.addOperator(child);
			setHasInnerOperator(newVisualMapper, child);
		}
		Collection<?> relationships = model.getRelationships(parent, child);
		if (relationships != null) {
			for (Object relationship : relationships) {
				if (relationship instanceof IRelationship) {
					newVisualMapper.add((IRelationship) relationship, pvConnectorFactory.create((IRelationship) relationship,
							newVisualMapper));
					newActivePlan.addRelationship((IRelationship) relationship);
				}
			}
		}
	}

	/**
	 * Marks container nodes that have members shown: a new container is flagged if any of its
	 * inner operators is already mapped. A new plain operator flags its container's node if that
	 * node is mapped as a PVNode.
	 */
	private void setHasInnerOperator(VisualMapper newVisualMapper, IOperator operator) {
		if (operator instanceof ContainerOperator) {
			ArrayList<IOperator> innerOperators = ((ContainerOperator) operator).getInnerOperators();
			for (IOperator innerOperator : innerOperators) {
				VisualOperator innerNode = newVisualMapper.get(innerOperator);
				if (innerNode != null) {
					((PVNode) newVisualMapper.get(operator)).setHasInnerOperator(true);
				}
			}
		} else {
			ContainerOperator container = operator.getContainer();
			if (container != null) {
				VisualOperator containerNode = newVisualMapper.get(container);
				if (containerNode instanceof PVNode)
					((PVNode) containerNode).setHasInnerOperator(true);
			}
		}
	}

	/**
	 * Switches to another plan. Passing the current plan does nothing, and a plan without a model
	 * is ignored, so the old plan stays. Listeners are removed from and then added to the incoming
	 * plan and its model, and the selected operator, or else the selected relationship, is
	 * redrawn. With a null plan or no selection, the canvas is cleared.
	 */
	public void update(ActivePlan activePlan) {
		if (this.activePlan == activePlan) {
			return;
		}
		if (activePlan != null) {
			PlanModel model = activePlan.getModel();
			if (model == null) {
				return;
			}
			activePlan.deleteOperatorSelectionListener(this);
			model.deleteConfigListener(this);
		}

		this.activePlan = activePlan;

		if (activePlan != null) {
			activePlan.addOperatorSelectionListener(this);
			activePlan.getModel().addConfigListener(this);

			IOperator selectedOperator = activePlan.getSelectedOperator();
			if (selectedOperator != null) {
				objectChanged(activePlan.getModel(), selectedOperator);
				return;
			} else {
				IRelationship selectedRelationship = activePlan.getSelectedRelationship();
				if (selectedRelationship != null) {
					objectChanged(activePlan.getModel(), selectedRelationship);
					return;
				}
			}

		}

		figureCanvas.clear();
	}

	// re-registers the listeners and redisplays the current selection
	public void refresh() {

		// Does nothing without a plan or model; otherwise it follows the same steps as update
		// without the identity check.
		if (this.activePlan == null) {
			return;
		}
		PlanModel model = activePlan.getModel();
		if (model == null) {
			return;
		}
		activePlan.deleteOperatorSelectionListener(this);
		model.deleteConfigListener(this);
		activePlan.addOperatorSelectionListener(this);
		activePlan.getModel().addConfigListener(this);
		IOperator selectedOperator = activePlan.getSelectedOperator();
		if (selectedOperator != null) {
			objectChanged(activePlan.getModel(), selectedOperator);
			return;
		} else {
			IRelationship selectedRelationship = activePlan.getSelectedRelationship();
			if (selectedRelationship != null) {
				objectChanged(activePlan.getModel(), selectedRelationship);
				return;
			}
		}
		figureCanvas.clear();
	}

	/**
	 * A null object from anything but a PVFigureCanvas just clears the node selection. From a
	 * canvas it falls back to that canvas's selected connector, so the connector's relationship is
	 * shown instead.
	 */
	private void objectChanged(Object invoker, Object object) {
		if (object == null) {
			if (invoker instanceof PVFigureCanvas == false) {
				figureCanvas.setSelectedNodeFigure(null);
				return;
			} else {
				PVConnectorFigure figure = ((PVFigureCanvas) invoker).getSelectedConnectorFigure();
				if (figure == null) {
					figureCanvas.setSelectedNodeFigure(null);
					return;
				} else {
					object = figure.getParentChildRelationship();
				}
			}
		} else {
			// Operator events from another component other than DisplayPlanJobUnit are dropped
			// when that operator is already the selected node here. For another PVFigureCanvas,
			// this check runs only while no connector is selected in this view.
			if (figureCanvas != null && invoker != null && !figureCanvas.equals(invoker) && !(invoker instanceof DisplayPlanJobUnit)) {
				if (object instanceof IOperator) {
					if (invoker instanceof PVFigureCanvas) {
						PVConnectorFigure connectorFigure = figureCanvas.getSelectedConnectorFigure();
						if (connectorFigure == null) {
							PVNodeFigure selectedNodeFigure = figureCanvas.getSelectedNodeFigure();
							if (isIdenticalOperator(selectedNodeFigure, object)) {
								return;
							}
						}
					} else {
						PVNodeFigure selectedNodeFigure = figureCanvas.getSelectedNodeFigure();
						if (isIdenticalOperator(selectedNodeFigure, object)) {
							return;
						}
					}
				}
			}
		}

		if (isDisposed()) {
			return;
		}
		if (figureCanvas.isDisposed()) {
			// A disposed canvas is rebuilt in place before anything is drawn.
			initFigureCanvas(this);
		}

		clear();
		ActivePlan activePlan = null;
		IOperator targetOperator = null;
		ParentChildRelationship targetRelationship = null;
		// Any object other than an IOperator or ParentChildRelationship leaves activePlan null, so
		// the canvas stays cleared and the selection is reset.
		if (object instanceof IOperator) {
			activePlan = createActivePlan((IOperator) object);
			targetOperator = (IOperator) object;
		} else if (object instanceof ParentChildRelationship) {
			activePlan = createActivePlan((ParentChildRelationship) object);
			targetRelationship = (ParentChildRelationship) object;
		}

		if (activePlan == null) {
			figureCanvas.setSelectedNodeFigure(null);
			return;
		}

		// The neighbor plan is flagged before layout, which is rooted at the container chosen
		// while building it; the target is then selected and moved to.
		activePlan.setInNeighborView(true);
		figureCanvas.runLayout(activePlan, activePlan.getContainer());
		if (targetOperator != null) {
			figureCanvas.selectAndMoveToOperator(targetOperator);
		} else if (targetRelationship != null) {
			figureCanvas.selectAndMoveToRelationship(targetRelationship);
		}
	}

	/**
	 * Returns true only when the figure already shows this exact operator instance, and in that
	 * case it also clears the node selection, so the caller skips the redraw with nothing
	 * selected.
	 */
	private boolean isIdenticalOperator(PVNodeFigure selectedNodeFigure, Object object) {
		if (selectedNodeFigure != null) {
			if (object == selectedNodeFigure.getOperator()) {
				figureCanvas.setSelectedNodeFigure(null);
				return true;
			}
		}
		return false;
	}

	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		objectChanged(invoker, operator);
	}

	@Override
	public void relationshipSelectionChanged(Object invoker, ParentChildRelationship relationship) {
		objectChanged(invoker, relationship);
	}

	@Override
	public void configChanged(Object invoker, PlanModelConfig config) {
		// Only the text mode of a config change is applied, directly to the canvas.
		figureCanvas.changeTextMode(config.getTextMode());
	}

	public void clear() {
		figureCanvas.clear();
	}

	public PVFigureCanvas getFigureCanvas_2() {
		return figureCanvas;
	}

	public NeighborViewController getController() {
		return controller;
	}

}
