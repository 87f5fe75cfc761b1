/*
 * Opens a separate window that shows only the operators reachable from one selected operator of an
 * existing plan. The window gets its own ActivePlan over the same model, while the original plan
 * (currentActivePlan) stays the source of child relationships and existing node visuals.
 * createContents builds the canvas, node and connector factories and a fresh VisualMapper, so it
 * must run before createFigures. createFigures resets the model's checked flags, walks child
 * relationships and container contents recursively, copies nodes (keeping their highlight state)
 * and connectors into the new plan, tracks the lowest-level container reached, then lays the
 * result out. The window listens for model configuration changes until close removes it.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.PlanModelHelper;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Set;

import org.apache.commons.lang.time.StopWatch;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class SubtreeGraphWindow extends GraphWindow implements PlanModelConfigListener {

    // Model variables
    private ActivePlan currentActivePlan;
    /**
     * Start of the subtree walk; its name and id also form the window title.
     */
    private IOperator selectedOperator;
    /**
     * Container with the lowest level met while walking child relationships; it is passed to every
     * layout run and set as the plan's container. Null until the first child relationship is
     * handled.
     */
    private ContainerOperator topContainer;

    // Factories
    private PVNodeFactory pvNodeFactory;
    private PVConnectorFactory pvConnectorFactory;
    /**
     * Maps operators and relationships to the nodes and connectors of this window only, separate
     * from the original plan's mapper.
     */
    private VisualMapper newVisualMapper;

    private final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;

    /**
     * The superclass gets a new ActivePlan on the same model, so visibility and subtree state set
     * in this window go to a separate plan object; the original plan is kept for reading.
     */
    public SubtreeGraphWindow(Shell parentShell, ActivePlan activePlan, IOperator selectedOperator) {
        super(parentShell, new ActivePlan(activePlan.getModel()));
        this.selectedOperator = selectedOperator;
        this.currentActivePlan = activePlan;
    }

    @Override
    protected Control createContents(Composite parent) {
        PVFigureCanvas figureCanvas = createFigureCanvas(parent);
        this.figureCanvas = figureCanvas;
        return figureCanvas;
    }

    /**
     * The canvas, its PVCanvas and the factories all point at the new plan and canvas, so figures
     * created later land in this window.
     */
    private PVFigureCanvas createFigureCanvas(Composite parent) {
        PVFigureCanvas figureCanvas = new SubtreeFigureCanvas(parent, SWT.NONE);
        figureCanvas.setInMainCanvas(true);

        PVCanvas canvas = new PVCanvas();
        canvas.setFigureCanvas(figureCanvas);
        canvas.setActivePlan(this.activePlan);

        figureCanvas.setPvCanvas(canvas);
        figureCanvas.setSelectionProviderAdapter(selectionProviderAdapter);

        // register the figure canvases listening on the current plan for
        // operator selection in the subtree plan as well
        Set<OperatorSelectionListener> listeners = currentActivePlan.getOperatorSelectionListeners();
        // Only listeners that are figure canvases are forwarded, so selecting an operator in the
        // subtree is also reported to the canvases watching the original plan.
        if (listeners != null) {
            for (OperatorSelectionListener listener : listeners) {
                if (listener instanceof PVFigureCanvas) {
                    activePlan.addOperatorSelectionListener(listener);
                }
            }
        }

        // for partial graph
        this.pvNodeFactory = PVNodeFactory.newInstance();
        this.pvConnectorFactory = PVConnectorFactory.newInstance();

        this.pvNodeFactory.setPVCanvas(figureCanvas);
        this.pvConnectorFactory.setPVCanvas(figureCanvas);

        this.newVisualMapper = new VisualMapper();
        this.activePlan.setVisualMapper(this.newVisualMapper);

        return figureCanvas;
    }

    public void createFigures() throws Exception {
        // important - set all check states to initial state
        currentActivePlan.getModel().initCheckedState();

        // The checked flag is the visited marker of the walk; without the reset above, operators
        // checked by an earlier walk would be skipped and the subtree would come out incomplete.
        collectChildren(this.selectedOperator, this.newVisualMapper, this.pvNodeFactory, this.pvConnectorFactory,
                this.activePlan);

        // reset visibility and show the collected graph
        activePlan.makeAllInvisible();
        activePlan.makeGraphVisible(true);

        // mark this plan as a subtree-only plan
        this.activePlan.setSubtreePlan(true);

        // re-add the visible node figures ordered by the level of their containers
        LinkedList<VisualOperator> visibleVertices = Lists.newLinkedList(this.activePlan.getVisibleVertices());
        // Figures are taken off the root layer and put back sorted by container level; in Draw2D
        // later children paint over earlier ones. Example: container levels 2, 0, 1 are re-added
        // at indices 0 (level 0), 1 (level 1), 2 (level 2). The sort is stable, so nodes of equal
        // level keep their order.
        for (VisualOperator visualOperator : visibleVertices) {
            this.figureCanvas.getRootLayer().remove(((PVNode) visualOperator).getFigure());
        }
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
            this.figureCanvas.getRootLayer().add(((PVNode) visualOperator).getFigure(), index++);
        }

        this.activePlan.setContainer(this.topContainer);

        // observe changes to the (sub)active plan so the figure canvas can redraw
        this.activePlan.addObserver(this.figureCanvas);

        this.figureCanvas.setSubtreePlan(true);

        // run the layout algorithm
        this.figureCanvas.runLayout(this.activePlan, this.topContainer);

        // root envelope of a non-estimated plan -> button color, else white
        final boolean isNotRootContainer = !"RootEnvelope".equals(this.topContainer
                .getOperatorSource().getName());

        // The button color is used only when the plan is not estimated and the top container is
        // named RootEnvelope; every other case gets a white background.
        this.figureCanvas.setBackground((this.activePlan.isEstimated() || isNotRootContainer) ? ColorConstants.white
                : ColorConstants.button);

        // add this class as a listener for changes to the model configuration
        PlanModel planModel = this.currentActivePlan.getModel();
        // Registered last, once the figures exist; close removes the listener again.
        planModel.addConfigListener(this);
    }

    /**
     * Depth-first walk from one operator: container contents first, then each child relationship,
     * recursing into children not yet checked. All visuals are added through the relationship
     * handler in addVisuals.
     */
    private void collectChildren(IOperator operator, final VisualMapper newVisualMapper,
                                 final PVNodeFactory pvNodeFactory, final PVConnectorFactory pvConnectorFactory,
                                 final ActivePlan newActivePlan) {
        // Model and mapper of the original plan, read to find relationships and to copy highlight
        // states of existing nodes.
        final PlanModel planModel = this.currentActivePlan.getModel();
        final VisualMapper visualMapper = currentActivePlan.getVisualMapper();

        // first collect the inner operators of envelopes and containers
        if (operator instanceof EnvelopeOperator) {
            // An envelope's contents are walked through its enveloped container.
            ContainerOperator containerOperator = ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
            collectInnerOperators(containerOperator, newVisualMapper, pvNodeFactory, pvConnectorFactory, newActivePlan);
        }

        if (operator instanceof ContainerOperator) {
            this.collectInnerOperators((ContainerOperator) operator, newVisualMapper, pvNodeFactory, pvConnectorFactory,
                    newActivePlan);
        }

        // collect the child relationships of the operator
        Collection<ParentChildRelationship> childrenRelationship = currentActivePlan.getChildRelationships(operator);

        // For each child relationship the helper reports parent/child pairs to the handler, which
        // adds them to the new plan, and returns a container used for the top-container choice.
        for (IRelationship relationship : childrenRelationship) {

            // enumerate all possible relationships to get the top container
            ContainerOperator tempContainer = PlanModelHelper.enumerateAllPossibleRelationships(planModel, operator,
                    relationship.getDest(), new PlanModelHelper.RelationshipHandler() {
                public void handle(final IOperator parent, IOperator child) {
                    addVisuals(planModel, pvNodeFactory, pvConnectorFactory, newVisualMapper, newActivePlan,
                            visualMapper, parent, child);
                }
            });

            // update the top container
            if (this.topContainer == null || this.topContainer.getLevel() > tempContainer.getLevel()) {
                // Keeps the container with the smallest level. Example: containers of level 3 and
                // then 1 leave the level-1 container here.
                this.topContainer = tempContainer;
            }

            // Only unchecked children are walked, so a child reached through several parents is
            // walked once and the recursion ends even if relationships loop back.
            if (!relationship.getDest().isChecked()) {
                // mark node as visited
                relationship.getDest().setChecked(true);

                collectChildren(relationship.getDest(), newVisualMapper, pvNodeFactory, pvConnectorFactory,
                        newActivePlan);
            }
        }

        if (operator instanceof EnvelopeOperator) {
            ContainerOperator containerOperator = ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
            collectInnerOperators(containerOperator, newVisualMapper, pvNodeFactory, pvConnectorFactory, newActivePlan);
        }
    }

    /**
     * Walks a container's contents. Without a root operator each inner operator is walked; a root
     * operator with children is walked like any operator.
     */
    private void collectInnerOperators(ContainerOperator operator, final VisualMapper newVisualMapper,
                                       final PVNodeFactory pvNodeFactory, final PVConnectorFactory pvConnectorFactory,
                                       final ActivePlan newActivePlan) {
        IOperator rootOperator = operator.getRootOperator();
        if (rootOperator == null) {
            ArrayList<IOperator> innerOperators = operator.getInnerOperators();
            if (innerOperators != null) {
                for (IOperator innerOperator : innerOperators) {
                    collectChildren(innerOperator, newVisualMapper, pvNodeFactory, pvConnectorFactory, newActivePlan);
                }
            }
            return;
        }

        Set<ParentChildRelationship> childRelationships = this.currentActivePlan.getChildRelationships(rootOperator);

        if (childRelationships.size() > 0) {
            collectChildren(rootOperator, newVisualMapper, pvNodeFactory, pvConnectorFactory, newActivePlan);
        } else {
            // A root operator without children produces no parent/child pair, so it is added here
            // directly with a new node; otherwise it would not appear.
            newActivePlan.addOperator(rootOperator);
            newVisualMapper.add(rootOperator, pvNodeFactory.create(rootOperator));
        }
    }

    /**
     * Adds parent, child and the relationships between them to the new plan. The mapper checks
     * keep each operator from being added twice when several relationships share it.
     */
    private void addVisuals(PlanModel model, PVNodeFactory pvNodeFactory, PVConnectorFactory pvConnectorFactory,
                            VisualMapper newVisualMapper, ActivePlan newActivePlan, VisualMapper visualMapper,
                            IOperator parent, IOperator child) {
        if (newVisualMapper.get(parent) == null) {
            // A new node is created only when the original plan had a node for the operator,
            // copying its highlight; the operator is added to the plan either way.
            PVNode oldNode = (PVNode) visualMapper.get(parent);
            if (oldNode != null) {
                PVNode pvNode = pvNodeFactory.create(parent);
                pvNode.setHighlighted(oldNode.getHighlighted());
                newVisualMapper.add(parent, pvNode);
            }
            newActivePlan.addOperator(parent);
        }
        // With pruned operators hidden, a child whose status is NOT_STARTED is skipped together
        // with its connectors, while its parent has already been added.
        if (!model.getConfig().isShowPruned()
                && child.getOperatorSource().getStatus() == OperatorSource.STATUS.NOT_STARTED) {
            return;
        }

        if (newVisualMapper.get(child) == null) {
            PVNode oldNode = (PVNode) visualMapper.get(child);
            if (oldNode != null) {
                PVNode pvNode = pvNodeFactory.create(child);
                pvNode.setHighlighted(oldNode.getHighlighted());
                newVisualMapper.add(child, pvNode);
            }
            newActivePlan.addOperator(child);
        }

        // Connectors are created from the new mapper, so parent and child are mapped first above.
        Collection<?> relationships = model.getRelationships(parent, child);
        if (relationships != null) {
            for (Object object : relationships) {
                // Entries that are not IRelationship are ignored.
                if (object instanceof IRelationship) {
                    newVisualMapper.add((IRelationship) object,
                            pvConnectorFactory.create((IRelationship) object, newVisualMapper));
                    newActivePlan.addRelationship((IRelationship) object);
                }
            }
        }
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        OperatorSource source = selectedOperator.getOperatorSource();
        // Title is the selected operator's name followed by its id in parentheses.
        shell.setText("Subtree of " + source.getName() + " (" + source.getId() + ")");
    }

    @Override
    public boolean close() {
        // no longer listen to the model for configuration changes
        PlanModel planModel = this.currentActivePlan.getModel();
        // Removed before the window closes, so the model stops calling configChanged on this
        // window after close.
        planModel.deleteConfigListener(this);
        return super.close();
    }

    public void showWaitingScreen() {
        this.figureCanvas.showWaitingScreen();
    }

    public void clearWaitingScreen() {
        // Repaint before the waiting screen is cleared.
        this.figureCanvas.repaint();
        this.figureCanvas.clearWaitingScreen();
    }

    /**
     * Canvas registered in createFigures as observer of the subtree plan; it redraws when that
     * plan reports a change.
     */
    private class SubtreeFigureCanvas extends PVFigureCanvas {
        public SubtreeFigureCanvas(Composite parent, int style) {
            super(parent, style);
        }

        @Override
        public void update(Observable o, Object arg) {
            // COLORING_MODE is an enum that is used to indicate what kind of
            // coloring mode we are changing to
            if (arg instanceof COLORING_MODE) {
                // A coloring-mode change only refreshes the outline; no layout is run.
                updateOutline(true); // force an update;
            }
            // new operators
            else {
                // Times the relayout so the log line can report elapsed milliseconds.
                StopWatch stopwatch = new StopWatch();
                stopwatch.start();

                ActivePlan activePlan = (ActivePlan) o;
                // Without a plan there is nothing to lay out.
                if (activePlan == null) {
                    return;
                }

                // Layout always uses the window's top container, not one taken from the observed
                // plan.
                runLayout(activePlan, SubtreeGraphWindow.this.topContainer);

                int numVertices = activePlan.getVisibleVertices().size();
                int numEdges = activePlan.getVisibleEdges().size();
                Console.info("Plan graph drawn: %d nodes, %d edges (elapsed time: %d ms)",
                        new Object[]{numVertices, numEdges, stopwatch.getTime()});

                clearWaitingScreen();

                updateOutline(true); // force an update
            }
        }

    }

    /**
     * This method will be called in response to the PlanModelConfig being changed.
     *
     * @param config : the current configuration of the model
     */
    @Override
    public void configChanged(Object object, PlanModelConfig config) {
        // keep everything the same, but "switch" text mode
        this.figureCanvas.changeTextMode(config.getTextMode());
        // Only the text mode is taken from the new configuration; settings read during the walk,
        // such as showing pruned operators, are not reapplied here.
        this.figureCanvas.repaint();
    }
}
