/*
 * Shows one query plan as a graph of node and connector figures on a single zoomable freeform
 * layer, and can also paint that graph into any drawable. When the observed ActivePlan notifies,
 * update calls runLayout. runLayout remembers the plan, lets the LayoutManager place the nodes,
 * and then routes the visible edges, either as direct polylines or through a ShortestPathRouter
 * that steers around nearby nodes. Selection flows both ways: callers set the selected node or
 * connector figure and changeSelection publishes it to the ActivePlan, while the listener methods
 * mirror selections made elsewhere and scroll to them. The constructor wires up zoom, keyboard
 * shortcuts, a hover manager and a context menu, and the menu is rebuilt from the plan's state
 * each time it opens.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.common.tooltip.OperatorInformationControl;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.action.CollapseAllAction;
import com.sap.ndb.planviz.graph.action.ComparePlanAction;
import com.sap.ndb.planviz.graph.action.CopyDiagramAction;
import com.sap.ndb.planviz.graph.action.DrillDownInnerPlanAction;
import com.sap.ndb.planviz.graph.action.DropDownAction;
import com.sap.ndb.planviz.graph.action.ExecuteButtonAction;
import com.sap.ndb.planviz.graph.action.ExecutionTypeAction;
import com.sap.ndb.planviz.graph.action.ExpandAllAction;
import com.sap.ndb.planviz.graph.action.ExpandCollapseNodeAction;
import com.sap.ndb.planviz.graph.action.GetEnumTraceAction;
import com.sap.ndb.planviz.graph.action.HideOperatorAction;
import com.sap.ndb.planviz.graph.action.HighlightCriticalPathAction;
import com.sap.ndb.planviz.graph.action.IntermediateResultTableClickListener;
import com.sap.ndb.planviz.graph.action.NodePlacementAction;
import com.sap.ndb.planviz.graph.action.OpenJoinReductionTreeAction;
import com.sap.ndb.planviz.graph.action.OpenSubtreeAction;
import com.sap.ndb.planviz.graph.action.PinForPlanCacheAction;
import com.sap.ndb.planviz.graph.action.PreparePlanCacheAction;
import com.sap.ndb.planviz.graph.action.PrunedAction;
import com.sap.ndb.planviz.graph.action.SaveButtonAction;
import com.sap.ndb.planviz.graph.action.ShowCriticalPathAction;
import com.sap.ndb.planviz.graph.action.ShowStmtStatisticsWithQueryIdAction;
import com.sap.ndb.planviz.graph.action.SubtreeExecuteButtonAction;
import com.sap.ndb.planviz.graph.action.ViewOptionAction;
import com.sap.ndb.planviz.graph.action.ZoomInAction;
import com.sap.ndb.planviz.graph.action.ZoomOutAction;
import com.sap.ndb.planviz.graph.algorithm.LayoutManager;
import com.sap.ndb.planviz.graph.dialog.SearchDialog;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.graph.editor.GraphFormPage;
import com.sap.ndb.planviz.graph.handler.UKExecutePlanHandler;
import com.sap.ndb.planviz.graph.handler.UKPrepareHandler;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.tooltip.GraphHoverManager;
import com.sap.ndb.planviz.graph.tooltip.StickyGraphHoverManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.time.StopWatch;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LayoutAnimator;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.Path;
import org.eclipse.draw2d.graph.ShortestPathRouter;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * As an Observer, update expects the Observable to be an ActivePlan; an argument of type
 * COLORING_MODE only refreshes the outline, and any other argument means a full layout and redraw.
 */
public class PVFigureCanvas extends FigureCanvas implements Observer, OperatorSelectionListener,
RelationshipSelectionListener, IActivePlanContainable {

    private static final Logger logger = LoggerFactory.getLogger(PVFigureCanvas.class.getName());

    /**
     * Tolerance for the determinant in getIntersection: two lines whose determinant is closer to
     * zero than this are treated as parallel and give no intersection.
     */
    private static final double epsilon = 0.005;

    /**
     * Text mode chosen by the user, kept apart from the model config's mode. The zoom listener
     * forces the config to SIMPLE at 75% zoom or below and restores it from this field when
     * zooming back in. It is seeded from the config on the first runLayout and changed only
     * through changeTextMode.
     */
    private TEXT_MODE currentTextMode;

    protected ScalableFigure rootLayer;
    private ZoomManager zoomManager;

    /**
     * Plan last passed to runLayout; null until then. The menu, edge-drawing and plan-state
     * methods dereference it without a check, so they need a layout to have run first.
     */
    private ActivePlan activePlan;

    /**
     * Loading figure placed on rootLayer by showWaitingScreen and removed by clearWaitingScreen,
     * which update calls once the graph is drawn.
     */
    private Figure waitingScreen;

    private LayoutManager layoutManager;

    /**
     * Selecting a node turns the connector's highlight off but leaves selectedConnectorFigure set,
     * and the reverse also holds, so both fields may be non-null at once; changeSelection then
     * reports the node.
     */
    private PVNodeFigure selectedNodeFigure;
    private PVConnectorFigure selectedConnectorFigure;
    private GraphHoverManager graphHoverManager;
    protected PVCanvas pvCanvas;
    /**
     * Stored so that the node mouse listener created in initCanvas shares the same navigator
     * instance as the key listener.
     */
    private CanvasKeyNavigatior keyNavigator;

    /**
     * Custom hand cursors built from registry image data with their hot spot at (10,10); the
     * cursors below are the Display's shared system cursors.
     */
    protected Cursor openHandCursor = new Cursor(getDisplay(), ResourceRegistry.getOpenHandImageData(),
            10, 10);
    protected Cursor closedHandCursor = new Cursor(getDisplay(), ResourceRegistry.getClosedHandImageData(),
            10, 10);
    protected Cursor handCursor = getDisplay().getSystemCursor(SWT.CURSOR_HAND);
    protected Cursor arrowCursor = getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
    protected Cursor moveCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZEALL);
    protected Cursor resizeseCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZESE);
    protected Cursor resizenwCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZENW);
    private ExecuteButtonAction executeButtonAction;
    private ExecuteButtonAction executeWithResultButtonAction;
    private DropDownAction executeDropDownAction;

    private ZoomInAction zoomInAction;
    private ZoomOutAction zoomOutAction;
    // Add view/node info option to the context menu
    private ViewOptionAction viewOptionAction;

    /**
     * Created lazily the first time the menu offers it and reused afterwards, so its run method
     * reads the selected operator at the moment it runs, not when the menu was built.
     */
    private Action trackFieldAction;
    /**
     * Passed along with every operator selection this canvas publishes; false until
     * setInMainCanvas is called.
     */
    private boolean inMainCanvas;

    // For plan cache
    private boolean isCachedPlan;
    /**
     * Second canvas whose zoom steps along with this one's modifier plus mouse-wheel zooming; the
     * keyboard zoom shortcuts are not mirrored to it.
     */
    private PVFigureCanvas canvasForSync;

    private OutlineComposite outline;

    /**
     * When set, the context menu offers only copy, view options and zoom, and other canvases
     * re-publish selections that come from this canvas (see operatorSelectionChanged).
     */
    private boolean isSubtreePlan;

    private boolean isHighlightNodes;

    /**
     * Created on the first registration; intermediateTableClicked notifies the listeners in
     * registration order.
     */
    private List<IntermediateResultTableClickListener> intermediateTableListeners;

    /**
     * Initializes the canvas.
     *
     * @param parent
     *            - the parent composite
     * @param style
     *            - the style
     */
    public PVFigureCanvas(Composite parent, int style) {
        // Delegates with isCachedPlan false, so cached-plan-only menu entries such as prepare are
        // not offered.
        this(parent, style, false);
    }

    /**
     * Initializes the canvas.
     *
     * @param parent
     *            - the parent composite
     * @param style
     *            - the style
     * @param isCachedPlan
     *            - is plan cache plan
     */
    public PVFigureCanvas(Composite parent, int style, boolean isCachedPlan) {
        // The viewport and contents must be in place before initCanvas, because createZoomManager
        // reads both the root layer and the viewport.
        super(parent, style);

        this.isCachedPlan = isCachedPlan;

        // A FreeformViewport lets the freeform root layer grow with its children, including into
        // negative coordinates, instead of being clipped to a fixed size.
        setViewport(new FreeformViewport());

        setContents(createLayers());
        initCanvas();
    }

    protected void initCanvas() {
        setBackground(ColorConstants.white);
        // Created first so that the key listener, the wheel listener and setOutlineComposite all
        // find a zoom manager.
        createZoomManager();
        addListener(SWT.MouseWheel, getMouseWheelListener());
        addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Ctrl +/- to zoom in/out
                if ((e.stateMask & SWT.CTRL) != 0) {
                    // '=' is accepted alongside keypad plus, so Ctrl with the unshifted plus key
                    // zooms in without needing Shift.
                    if (e.keyCode == SWT.KEYPAD_ADD || e.keyCode == '=') {
                        getZoomManager().zoomIn();
                    } else if (e.keyCode == SWT.KEYPAD_SUBTRACT || e.keyCode == '-') {
                        getZoomManager().zoomOut();
                    }
                }

                // Shortcuts are routed through the active editor, not this canvas, so they act on
                // whichever GraphEditor is active; editors of cached plans receive them only when
                // isPlanViz() holds.
                IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();

                if (activeEditor instanceof GraphEditor) {
                    if (!((GraphEditor) activeEditor).isCachedPlan() || PlanVizDefines.isPlanViz()) {
                        PVFigureCanvas.handleKeyEvent((GraphEditor) activeEditor, e);
                    }
                }
            }

        });

        addKeyListener(keyNavigator = new CanvasKeyNavigatior(this));

        // One listener object handles both motion and button events on the root figure, so a drag
        // sees press, move and release in the same object.
        PVNodeMouseListener pvNodeDrag = new PVNodeMouseListener(this, keyNavigator);
        getLightweightSystem().getRootFigure().addMouseMotionListener(pvNodeDrag);
        getLightweightSystem().getRootFigure().addMouseListener(pvNodeDrag);

        // Every key press is also passed to viewOptionAction.run with the typed character;
        // viewOptionAction is created by createActions later in this method, which still runs
        // before any key event can arrive.
        addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                viewOptionAction.run(e.character);
            }

        });

        // Computes node positions for runLayout; dispose drops the reference.
        layoutManager = new LayoutManager();
        // The initial cursor uses the open-hand image with its hot spot at the top-left corner,
        // unlike the openHandCursor field, whose hot spot is at (10,10).
        setCursor(new Cursor(getDisplay(), ResourceRegistry.getOpenHandImageData(), 0, 0));

        // Runs after the super constructor has set the parent, so isInNeighborView can keep the
        // hover manager off canvases inside a NeighborComposite.
        ensureHoverControlManagerInstalled();

        inMainCanvas = false;

        createActions();

        // Built after createActions because the menu listener adds the execute and view-option
        // actions created there.
        createContextMenu();
    }

    private void createActions() {
        // The two execute actions differ only in their boolean flag and message; the drop-down
        // groups the second under the first.
        executeButtonAction = new ExecuteButtonAction(Messages.EXECUTE_XMIT, false);
        executeDropDownAction = new DropDownAction(executeButtonAction);
        executeWithResultButtonAction = new ExecuteButtonAction(Messages.EXECUTE_WITH_RESULT_YDES, true);
        executeDropDownAction.addAction(executeWithResultButtonAction);
        viewOptionAction = new ViewOptionAction(Messages.NODE_INFO_XMIT, 's', this);
    }

    private void createContextMenu() {
        // Returns early, so a second call keeps the existing menu instead of replacing it.
        if (getMenu() != null) {
            return;
        }

        MenuManager menuManager = new MenuManager("\\#Graph Menu");
        // The menu is emptied before each showing and refilled by the listener, so every entry
        // reflects the plan and the selection at the moment the menu opens.
        menuManager.setRemoveAllWhenShown(true);
        menuManager.addMenuListener(new IMenuListener() {
            @Override
            public void menuAboutToShow(IMenuManager manager) {
                // Without a loaded model, or inside a neighbor view, no entries are added at all.
                if (activePlan == null || activePlan.getModel() == null || activePlan.isInNeighborView()) {
                    return;
                }
                final PVFigureCanvas figureCanvas = PVFigureCanvas.this;

                final IOperator selectedOperator = activePlan.getSelectedOperator();

                // Subtree and stepwise plans get a reduced menu of copy, view options and zoom,
                // and nothing else.
                if (isSubtreePlan || activePlan.getModel().getSource().isStepwisePlan()) {
                    manager.add(new CopyDiagramAction(figureCanvas));
                    manager.add(new Separator());
                    manager.add(viewOptionAction);
                    manager.add(getZoomInAction());
                    manager.add(getZoomOutAction());

                    return;
                }

                // Show query ID in statement statistics and jump to the record
                if (activePlan.hasStmtStatistics() && selectedOperator != null) {
                    // Walks from the selected operator up through its containers and takes the
                    // first id that matches; for an id such as "X_ID_AB12_3" group 1 is "AB12".
                    // The loop stops at the first match or at the topmost container, leaving
                    // queryId null when nothing matched.
                    Pattern pattern = Pattern.compile("ID_([A-Z0-9]+)_[0-9]+");
                    String queryId;
                    IOperator op = selectedOperator;
                    queryId = null;

                    while (queryId == null) {
                        Matcher matcher = pattern.matcher(op.getOperatorSource().getId());

                        if (matcher.find()) {
                            queryId = matcher.group(1);
                        }

                        if (op.getContainer() == null) {
                            break;
                        }

                        op = op.getContainer();
                    }

                    // The entry appears only when a non-blank id was found; it needs the nearest
                    // enclosing SqlContainerComposite, which is cast to PlanGraphComposite.
                    if (!StringUtils.isNullOrEmptyAfterTrim(queryId)) {
                        SqlContainerComposite graphComposite = getGraphComposite(getParent());

                        manager.add(new ShowStmtStatisticsWithQueryIdAction(queryId,
                                (PlanGraphComposite) graphComposite));
                        manager.add(new Separator());
                    }
                }

                // For plan cache, pin estimated plan
                if (PlanVizDefines.isPlanViz() && isEstimatedPlan() && !isCachedPlan
                        && showPinMenu(figureCanvas.getParent())) {
                    // The pin entry needs isPlanViz(), an estimated plan, a canvas not built for a
                    // cached plan, and showPinMenu true, that is, the first graph page of the
                    // enclosing tab folder holds a cached-plan input.
                    manager.add(new PinForPlanCacheAction());
                    manager.add(new Separator());
                }

                if (!activePlan.getModel().getSource().isFromFile() && isEstimatedPlan()
                        && PlanVizDefines.isPlanViz() && activePlan.getExecutionType() < 1) {
                    // Execute entries are offered only for estimated plans that were not loaded
                    // from a file and whose execution type is below 1.
                    manager.add(executeButtonAction);
                    manager.add(executeWithResultButtonAction);
                }

                if (!activePlan.getModel().getSource().isFromFile() && isEstimatedPlan()
                        && !showPinMenu(figureCanvas.getParent()) && activePlan.getExecutionType() < 1) {
                    // The enum-trace entry has the same file and execution-type conditions as the
                    // execute entries, but needs showPinMenu to be false, the opposite of the pin
                    // entry.
                    if (PlanVizDefines.isPlanViz()) {
                        manager.add(new Separator());
                        manager.add(new GetEnumTraceAction(activePlan));
                    }
                }

                if (PlanVizDefines.isPlanViz() && isContainsJeReductionGraph(selectedOperator)) {
                    // Needs the plan source to offer the JeReduction inner plan and a selected
                    // TREX_SEARCH operator (see isContainsJeReductionGraph); the action receives
                    // the selected node figure.
                    manager.add(new OpenJoinReductionTreeAction(activePlan.getModel(), selectedNodeFigure));
                }
                manager.add(new Separator());

                if (PlanVizDefines.isPlanViz()) {
                    if (isEstimatedPlan() && (isCachedPlan)) {
                        // The prepare entry appears only on canvases built for a cached plan that
                        // show an estimated plan.
                        manager.add(new PreparePlanCacheAction());
                        manager.add(new Separator());
                    }
                }

                if (selectedOperator != null) {
                    // Expand/collapse applies to containers and envelopes; open-subtree applies
                    // only to executed plans and to operators that are neither and have at least
                    // one child relationship (see isShowSubtreeMenu).
                    if (selectedOperator.isContainer() || selectedOperator.isEnvelope()) {
                        manager.add(new ExpandCollapseNodeAction(figureCanvas, activePlan));
                    }

                    if (isExecutedPlan() && isShowSubtreeMenu(selectedOperator)) {
                        manager.add(new OpenSubtreeAction(activePlan, selectedOperator));
                    }

                    manager.add(new Separator());
                }

                manager.add(new SaveButtonAction());
                manager.add(new CopyDiagramAction(figureCanvas));

                if (PlanVizDefines.isPlanViz() && isEstimatedPlan()) {
                    manager.add(new PrunedAction(figureCanvas));
                }

                if (!activePlan.isEstimated()) {
                    manager.add(new Separator());
                    // Critical-path entries are added only for executed plans, since estimated
                    // plans skip this block.
                    manager.add(new HighlightCriticalPathAction(figureCanvas));
                    manager.add(new ShowCriticalPathAction(figureCanvas));
                }

                manager.add(new Separator());
                manager.add(getZoomInAction());
                manager.add(getZoomOutAction());

                // Drill-down is based on the selected figure rather than on the plan's selected
                // operator. An envelope is replaced by its enveloped container, and an envelope
                // without one throws a RuntimeException out of menuAboutToShow, so no later
                // entries are added.
                if (selectedNodeFigure != null) {
                    IOperator target = selectedNodeFigure.getOperator();
                    if (target.isEnvelope() || target.isContainer()) {
                        if (target.isEnvelope()) {
                            target = ((EnvelopeOperator) target).getEnvelopedContainerOperator();
                        }
                        if (target != null) {
                            ContainerOperator containerOperator = (ContainerOperator) target;

                            boolean hasDrillDownableInnerPlan = false;

                            // Drill-down is offered when any inner source tree has a root source;
                            // a null list counts as having none.
                            if (containerOperator.getInnerSourceTreeList() != null) {
                                for (SourceTree innerSourceTree : containerOperator.getInnerSourceTreeList()) {
                                    if (innerSourceTree.hasRootSource()) {
                                        hasDrillDownableInnerPlan = true;
                                        break;
                                    }
                                }
                            }

                            if (hasDrillDownableInnerPlan) {
                                manager.add(new Separator());
                                manager.add(new DrillDownInnerPlanAction(containerOperator, activePlan
                                        .getModel()));
                            }
                        } else {
                            throw new RuntimeException(
                                    "This envelope operator doesn't have enveloped container: "
                                            + selectedNodeFigure.getOperator());
                        }
                    }
                }

                // Records whether the container-level hide entry already placed a separator, so
                // the operator-level entry does not add a second one.
                boolean isHideActionAdded = false;

                // The first hide entry is based on the selected operator's container (flag true)
                // and the second on the operator itself (flag false); either, both or neither may
                // appear.
                if (selectedOperator != null && GraphUtil.isShowHideOption(selectedOperator.getContainer(), true)) {
                    manager.add(new Separator());
                    manager.add(new HideOperatorAction(selectedOperator, activePlan, true));
                    isHideActionAdded = true;
                }

                if (GraphUtil.isShowHideOption(selectedOperator)) {
                    if (!isHideActionAdded) {
                        manager.add(new Separator());
                    }

                    manager.add(new HideOperatorAction(selectedOperator, activePlan, false));
                }

                manager.add(new Separator());

                // View options are added here only when isPlanViz() is false; otherwise the menu
                // shows them only for subtree and stepwise plans.
                if (!PlanVizDefines.isPlanViz()) {
                    manager.add(viewOptionAction);
                }
                manager.add(new ExpandAllAction(figureCanvas));
                manager.add(new CollapseAllAction(figureCanvas));

                if (PlanVizDefines.isPlanViz() && selectedOperator != null) {
                    // Subtree execution is offered on estimated plans not loaded from a file,
                    // except on operators named R2C Convert, TCP/IP, Project or Materialize or
                    // whose name ends with Tree Index; the name must be non-null because equals is
                    // called on it.
                    String operatorName = selectedOperator.getOperatorSource().getName();

                    if (activePlan.getModel().getSource().isEstimated()
                            && !activePlan.getModel().getSource().isFromFile()
                            && !operatorName.equals("R2C Convert") && !operatorName.equals("TCP/IP")
                            && !operatorName.equals("Project") && !operatorName.equals("Materialize")
                            && !operatorName.endsWith("Tree Index")) {
                        manager.add(new Separator());
                        manager.add(new SubtreeExecuteButtonAction());
                    }
                }

                if (selectedOperator instanceof GeneralOperator && PlanVizDefines.isPlanViz()
                        && isEstimatedPlan()) {
                    // Node placement depends on the use_node_placement_option preference and
                    // applies only to GeneralOperator selections in estimated plans.
                    boolean isNodePlacement = BaseActivator.getDefault().getPreferenceStore()
                            .getBoolean("use_node_placement_option");
                    if (isNodePlacement) {
                        manager.add(new Separator());
                        manager.add(new NodePlacementAction(figureCanvas, selectedOperator));
                    }
                }

                if (isExecutedPlan()) {
                    manager.add(new Separator());
                    manager.add(new ComparePlanAction());
                }

                if ((selectedOperator instanceof EnvelopeOperator)
                        || (selectedOperator instanceof ContainerOperator)) {
                    // The execution-type choice appears for envelope or container selections of
                    // type TREX_SEARCH or TREX_OLAP whose engine mode is exactly "both", in
                    // estimated plans not loaded from a file.
                    if (PlanVizDefines.isPlanViz()
                            && !activePlan.getModel().getSource().isFromFile()
                            && isEstimatedPlan()
                            && (selectedOperator.getOperatorSource().getType() == OperatorType.TREX_SEARCH || selectedOperator
                                    .getOperatorSource().getType() == OperatorType.TREX_OLAP)) {
                        String engineMode = selectedOperator.getOperatorSource().getEngineMode();
                        if (engineMode != null && "both".equals(engineMode)) {
                            manager.add(new Separator());
                            manager.add(new ExecutionTypeAction(activePlan, selectedOperator));
                        }
                    }
                }

                if (PlanVizDefines.isPlanViz() && selectedOperator != null && activePlan.isEstimated()) {
                    if (trackFieldAction == null) {
                        trackFieldAction = new Action(Messages.SHOW_RELATED_COLUMNS_XMIT) {
                            @Override
                            public void run() {
                                try {
                                    // Opens or activates the view with this id and, if that view
                                    // listens for operator selections, hands it the selection
                                    // current at run time with this canvas as invoker; a failure
                                    // to open the view is only logged.
                                    IViewPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                                            .getActivePage().showView("com.sap.ndb.planviz.graph.fieldTrackerView");

                                    if (part instanceof OperatorSelectionListener) {
                                        ((OperatorSelectionListener) part).operatorSelectionChanged(
                                                PVFigureCanvas.this, activePlan.getSelectedOperator());
                                    }
                                } catch (PartInitException e) {
                                    logger.error(e.getMessage(), e);
                                }
                            }
                        };
                    }
                    // The entry is shown but disabled when the operator has no related columns; a
                    // null array counts as none.
                    trackFieldAction.setEnabled(selectedOperator.getOperatorSource().getRelatedCols() != null
                            && selectedOperator.getOperatorSource().getRelatedCols().length > 0);
                    manager.add(new Separator());
                    manager.add(trackFieldAction);
                }
            }
        });

        // The SWT menu is created once for this control; later showings only re-run the listener.
        Menu contextMenu = menuManager.createContextMenu(this);
        setMenu((contextMenu));
    }

    /**
     * Checks for a non leaf/broadcast node
     *
     * @param selectedOperator
     *            - the selected operator
     * @return a boolean
     */
    private boolean isShowSubtreeMenu(IOperator selectedOperator) {
        // Containers and envelopes are excluded; for any other operator the result is true when
        // the active plan reports at least one child relationship for it.
        if ((selectedOperator == null) || selectedOperator.isContainer() || selectedOperator.isEnvelope()) {
            return false;
        }
        if (activePlan.getChildRelationships(selectedOperator).size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the plan source lists JeReduction among its available inner plans and the
     * given operator is non-null and of type TREX_SEARCH; it needs activePlan to be set.
     */
    public boolean isContainsJeReductionGraph(IOperator selectedOperator) {
        Set<PlanType> availableInnerPlanSet = activePlan.getModel().getSource().getAvailableInnerPlanSet();
        if ((availableInnerPlanSet != null) && availableInnerPlanSet.contains(PlanType.JeReduction)) {
            if (selectedOperator != null
                    && selectedOperator.getOperatorSource().getType() == OperatorType.TREX_SEARCH) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the tabs of the nearest enclosing CTabFolder and returns isCachedPlan of the first tab
     * whose data is a GraphFormPage with a GraphEditorInput. Tabs with other data are skipped, and
     * false is returned when there is no such tab or folder.
     */
    private boolean showPinMenu(Composite composite) {
        CTabFolder tabFolder = getTabFolder(composite);
        if (tabFolder != null) {
            CTabItem[] items = tabFolder.getItems();
            if (items != null) {
                for (CTabItem item : items) {
                    Object data = item.getData();
                    if (data != null && data instanceof GraphFormPage) {
                        IEditorInput editorInput = ((GraphFormPage) data).getEditorInput();
                        if (editorInput instanceof GraphEditorInput) {
                            return ((GraphEditorInput) editorInput).isCachedPlan();
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks the composite itself first and then climbs the parent chain recursively, returning
     * null once the chain ends without a CTabFolder.
     */
    private CTabFolder getTabFolder(Composite composite) {
        if (composite == null) {
            return null;
        }

        if (composite instanceof CTabFolder) {
            return (CTabFolder) composite;
        }

        return getTabFolder(composite.getParent());
    }

    /**
     * Builds a new action on each call and keeps the latest in the field, so each menu showing
     * gets fresh actions bound to the current zoom manager.
     */
    protected ZoomInAction getZoomInAction() {
        ZoomManager zoomManager = getZoomManager();
        zoomInAction = new ZoomInAction(zoomManager);
        return zoomInAction;
    }

    protected ZoomOutAction getZoomOutAction() {
        ZoomManager zoomManager = getZoomManager();
        zoomOutAction = new ZoomOutAction(zoomManager);
        return zoomOutAction;
    }

    public void setOutlineComposite(OutlineComposite outline) {
        this.outline = outline;
        // Registers the outline as a zoom listener so that its view follows zoom changes.
        zoomManager.addZoomListener(outline);
    }

    /**
     * Does nothing while the outline is absent or hidden; graphChanged true also resets the
     * outline's control before its location is updated.
     */
    public void updateOutline(boolean graphChanged) {
        if (outline != null && outline.isVisible()) {
            if (graphChanged) {
                outline.resetControl();
            }
            outline.updateLocation();
        }
    }

    public void setOutlineVisible(boolean visible) {
        if (outline == null) {
            // Creates the outline on first use, passing this canvas both as the parent and as the
            // canvas it mirrors.
            setOutlineComposite(new OutlineComposite(this, SWT.BORDER, this));
        }

        if (outline == null) {
            return;
        }

        outline.setVisible(visible);
        // Showing the outline refreshes both its control and its location, because updateOutline
        // skipped it while it was hidden.
        if (visible) {
            outline.resetControl();
            outline.updateLocation();
        }
    }

    public OutlineComposite getOutline() {
        return outline;
    }

    public PVCanvas getPvCanvas() {
        return pvCanvas;
    }

    public void setPvCanvas(PVCanvas pvCanvas) {
        this.pvCanvas = pvCanvas;
    }

    protected void ensureHoverControlManagerInstalled() {
        // Installs only once, and canvases in a neighbor view get no hover popups. Popups use
        // OperatorInformationControl with the status text, limited to at most 100 by 12 character
        // cells, and a StickyGraphHoverManager is installed as the information control replacer.
        if (graphHoverManager == null) {
            if (isInNeighborView()) {
                return;
            }

            graphHoverManager = new GraphHoverManager(this, new IInformationControlCreator() {
                @Override
                public IInformationControl createInformationControl(Shell parent) {
                    return new OperatorInformationControl(parent, GraphConstants.STATUS_FIELD_TEXT);
                }
            });
            graphHoverManager.install(this);
            graphHoverManager.setSizeConstraints(100, 12, false, true);
            graphHoverManager.getInternalAccessor().setInformationControlReplacer(
                    new StickyGraphHoverManager(this));
        }
    }

    /**
     * Creates the scalable layers.
     *
     * @return the scalable figure
     */
    private ScalableFigure createLayers() {
        // by default we need antialias in our scalable layered pane
        rootLayer = new ScalableFreeformLayeredPane() {
            @Override
            public void paint(Graphics graphics) {
                // Antialiasing is switched on only around painting this layer and its children,
                // then switched off, so later painting on the same Graphics does not inherit it.
                graphics.setAntialias(SWT.ON);
                super.paint(graphics);
                graphics.setAntialias(SWT.OFF);
            }
        };

        // FreeformLayout places each child at its own bounds, as set by the layout and
        // setNodeLocation; the default LayoutAnimator lets those bound changes be animated while
        // an animation is running.
        rootLayer.setLayoutManager(new FreeformLayout());
        rootLayer.addLayoutListener(LayoutAnimator.getDefault());

        return rootLayer;
    }

    public IFigure getFigureAt(int x, int y) {
        // Accepts every figure and prunes none, so the result is the deepest figure at (x, y) in
        // contents coordinates, which may be a label or decoration rather than a node.
        IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
            public boolean accept(IFigure figure) {
                return true;
            }

            public boolean prune(IFigure figure) {
                figure.getParent();

                return false;
            }
        });

        return figureUnderMouse;
    }

    /**
     * Return either a ParentChildRelationship or an IOperator depending on what object is being hovered
     * over
     *
     * @param x
     *            the x coordinate
     * @param y
     *            the y coordinate
     * @return the operator under the current (x,y)
     */
    public Object getOperatorHover(int x, int y) {
        Point point = new Point(x, y);
        // Canvas coordinates are converted into the coordinate space of the contents figure before
        // the hit test. A hit on a connector label resolves to the relationship of its connector,
        // and a hit on anything other than a node, connector or connector label gives null.
        getContents().translateToRelative(point);

        IFigure figure = getFigureAt(point.x, point.y);

        if (PVConnectorFigure.class.isInstance(figure)) {
            PVConnectorFigure connectorFigure = (PVConnectorFigure) figure;
            return connectorFigure.getParentChildRelationship();
        } else if (PVConnectorLabel.class.isInstance(figure)) {
            PVConnectorFigure connectorFigure = ((PVConnectorLabel) figure).getConnectorFigure();
            return connectorFigure.getParentChildRelationship();
        } else if (PVNodeFigure.class.isInstance(figure)) {
            PVNodeFigure nodeFigure = (PVNodeFigure) figure;
            return nodeFigure.getOperator();
        }
        return null;
    }

    public ScalableFigure getRootLayer() {
        return rootLayer;
    }

    /**
     * Creates zoom manager.
     */
    private void createZoomManager() {
        zoomManager = new ZoomManager(getRootLayer(), getViewport());
        // Fifteen fixed zoom levels from 1% to 200%; zoomIn and zoomOut step between neighbouring
        // entries of this list.
        double[] zoomLevels = new double[] { 0.01, 0.05, 0.1, 0.25, 0.33, 0.50, 0.67, 0.75, 0.90, 1.0, 1.1,
                1.25, 1.50, 1.75, 2.0 };
        zoomManager.setZoomLevels(zoomLevels);

        List<String> zoomContributions = new ArrayList<String>();
        // The fit-width, fit-height and fit-all entries are offered as named zoom contributions
        // alongside the numeric levels.
        zoomContributions.add(ZoomManager.FIT_WIDTH);
        zoomContributions.add(ZoomManager.FIT_HEIGHT);
        zoomContributions.add(ZoomManager.FIT_ALL);
        zoomManager.addZoomListener(new ZoomListener() {

            @Override
            public void zoomChanged(double zoom) {
                // Each zoom change is written into the model config. At 0.75 or below, any text
                // mode except ID is forced to SIMPLE; for example, zooming to 0.67 forces SIMPLE,
                // and zooming back to 0.90 restores currentTextMode if the config differs. Both
                // branches pass currentTextMode to changeTextMode, so the user's choice survives
                // and only the figure texts are refreshed.
                PlanModel model = getPlanModel();

                if (model != null) {
                    PlanModelConfig config = model.getConfig();

                    config.setZoomLevel(zoom);

                    TEXT_MODE textMode = config.getTextMode();

                    if (zoom <= 0.75 && textMode != TEXT_MODE.ID) {
                        config.setTextMode(TEXT_MODE.SIMPLE);
                        changeTextMode(currentTextMode);
                        repaint();
                    } else {
                        if (currentTextMode != config.getTextMode()) {
                            config.setTextMode(currentTextMode);
                            changeTextMode(currentTextMode);
                            repaint();
                        }
                    }
                }
            }

        });
        zoomManager.setZoomLevelContributions(zoomContributions);
    }

    /**
     * Clears the figures from the canvas.
     */
    public void clear() {
        // Resets the selection and removes every figure from the root layer, then scrolls back to
        // the origin so the next graph starts at the top-left.
        selectedNodeFigure = null;
        selectedConnectorFigure = null;
        ((ScalableFreeformLayeredPane) rootLayer).removeAll();
        getViewport().setViewLocation(0, 0);
    }

    public void addNode(PVNodeFigure node) {
        // Index -1 appends, so nodes added later are painted above earlier ones.
        rootLayer.add(node, -1);
    }

    public void addConnector(Connection connection) {
        rootLayer.add(connection);
    }

    public void addLabel(Label label) {
        rootLayer.add(label);
    }

    /**
     * Sets the node's location to the specified values.
     */
    public void setNodeLocation(PVNodeFigure node, int x, int y) {
        // x and y are treated as absolute coordinates and converted into the node's relative
        // coordinate space before being applied.
        Point point = new Point(x, y);
        node.translateToRelative(point);
        node.setLocation(point);
    }

    public ZoomManager getZoomManager() {
        return zoomManager;
    }

    public PlanModel getPlanModel() {
        // Reads the model through pvCanvas's active plan rather than the activePlan field; returns
        // null before setPvCanvas has been called.
        if (pvCanvas == null) {
            return null;
        }
        return pvCanvas.getActivePlan().getModel();
    }

    public VisualMapper getVisualMapper() {
        if (activePlan == null) {
            return null;
        }
        return activePlan.getVisualMapper();
    }

    public PVNodeFigure getSelectedNodeFigure() {
        return selectedNodeFigure;
    }

    public void setSelectedNodeFigure(PVNodeFigure nodeFigure) {
        // Plain selection: choosing the node that is already selected keeps it selected.
        setSelectedNodeFigure(nodeFigure, false);
    }

    /**
     * Set the selected node to the input node, and deselect the current selection
     *
     * @param nodeFigure
     *            the do-be-selected node figure
     * @param checkSameFigure
     *            if check the same figure
     */
    public void setSelectedNodeFigure(PVNodeFigure nodeFigure, boolean checkSameFigure) {
        // The connector's highlight is turned off, but selectedConnectorFigure keeps its value.
        if (selectedConnectorFigure != null) {
            selectedConnectorFigure.setSelected(false);
        }

        if (selectedNodeFigure != null) {
            selectedNodeFigure.setSelected(false);

            // With checkSameFigure, choosing the already selected node toggles the selection off
            // and leaves no node selected.
            if (checkSameFigure && selectedNodeFigure.equals(nodeFigure)) {
                selectedNodeFigure = null;

                return;
            } else {
                selectedNodeFigure = null;
            }
        }

        if (nodeFigure != null) {
            selectedNodeFigure = nodeFigure;
            selectedNodeFigure.setSelected(true);
        }
    }

    public PVConnectorFigure getSelectedConnectorFigure() {
        return selectedConnectorFigure;
    }

    public void setSelectedConnectorFigure(PVConnectorFigure connFigure) {
        setSelectedConnectorFigure(connFigure, false);
    }

    /**
     * Set the selected connector to the input connector, and deselect the current selection
     *
     * @param connFigure
     *            the do-be-selected connector figure
     * @param checkSameFigure
     *            if check the same figure
     */
    public void setSelectedConnectorFigure(PVConnectorFigure connFigure, boolean checkSameFigure) {
        if (selectedNodeFigure != null) {
            selectedNodeFigure.setSelected(false);
        }

        // Same toggle rule as for nodes: with checkSameFigure, choosing the selected connector
        // again clears the connector selection.
        if (selectedConnectorFigure != null) {
            selectedConnectorFigure.setSelected(false);

            if (checkSameFigure && selectedConnectorFigure.equals(connFigure)) {
                selectedConnectorFigure = null;

                return;
            } else {
                selectedConnectorFigure = null;
            }
        }

        if (connFigure != null) {
            selectedConnectorFigure = connFigure;
            selectedConnectorFigure.setSelected(true);
        }
    }

    public void changeSelection() {
        // A selected node takes priority. Only when no node is selected are a null operator
        // selection and then the connector's relationship (or null) published.
        if (selectedNodeFigure == null) {
            IOperator nullOp = null; // no selected node
            pvCanvas.getActivePlan().changeOperatorSelection(this, nullOp, inMainCanvas);

            if (selectedConnectorFigure == null) {
                ParentChildRelationship nullRel = null;
                pvCanvas.getActivePlan().changeRelationshipSelection(this, nullRel);
            } else {
                ParentChildRelationship connectorRel = selectedConnectorFigure.getParentChildRelationship();
                pvCanvas.getActivePlan().changeRelationshipSelection(this, connectorRel);
            }
        } else {
            IOperator selectedOp = selectedNodeFigure.getOperator();
            pvCanvas.getActivePlan().changeOperatorSelection(this, selectedOp, inMainCanvas);
        }
        // performUpdate paints the changed highlights right away instead of waiting for the update
        // manager's queued pass.
        rootLayer.getUpdateManager().performUpdate();
    }

    /**
     * Returns the listener that zooms on Ctrl + mouse wheel and scrolls horizontally on Alt + mouse wheel.
     *
     * @return the mouse wheel listener
     */
    private Listener getMouseWheelListener() {
        return new Listener() {
            @Override
            public void handleEvent(Event event) {
                final ZoomManager zoomMgr = getZoomManager();
                // MOD1 is Ctrl on most platforms and Command on macOS. Setting event.doit to false
                // keeps the wheel from also scrolling the canvas.
                if (zoomMgr != null && (event.stateMask & SWT.MOD1) != 0) {
                    // Ctrl + mouse wheel
                    try {
                        // A positive count (wheel up) zooms in one level and a negative or zero
                        // count zooms out; the sync canvas steps the same way from whatever level
                        // it is at.
                        if (event.count > 0) {
                            zoomMgr.zoomIn();

                            if (canvasForSync != null) {
                                canvasForSync.getZoomManager().zoomIn();
                            }

                        } else {
                            zoomMgr.zoomOut();

                            if (canvasForSync != null) {
                                canvasForSync.getZoomManager().zoomOut();
                            }
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }
                    event.doit = false;
                } else if (zoomMgr != null && (event.stateMask & SWT.MOD3) != 0) {
                    // Alt + mouse wheel
                    try {
                        if (event.count > 0) {
                            scrollToX(getViewLocation().x + 10);

                        } else {
                            scrollToX(getViewLocation().x - 10);
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }
                    event.doit = false;
                }
            }
        };
    }

    public void moveToGraphNode(IOperator operator) {
        if (operator == null) {
            return;
        }

        // The operator must map to a PVNode in the visual mapper; operators without a visual node
        // are ignored.
        PVNode node = (PVNode) getVisualMapper().get(operator);
        if (node == null) {
            return;
        }

        boolean isSkipGraph = BaseActivator.getDefault().getPreferenceStore()
                .getBoolean("skip_graph_visualization");

        // Matches runLayout, which lays out no executed plan while skip_graph_visualization is
        // set.
        if (isSkipGraph && !activePlan.isEstimated()) {
            return;
        }

        // Validating first lays out any pending changes, so the figure's size and location are
        // current when read.
        getViewport().validate();

        PVNodeFigure figure = node.getFigure();
        Dimension size = figure.getSize();
        Point location = figure.getLocation();

        // Size and location are scaled by the root layer's zoom into viewport coordinates. If the
        // node fits, the view is centred on it: location (400,300), size 100x40 and viewport
        // 800x600 give x = 400+50-400 = 50 and y = 300+20-300 = 20. A node larger than the
        // viewport is aligned by its top-left corner instead.
        getRootLayer().translateToParent(size);
        Dimension viewportSize = getViewport().getSize();

        int x, y;
        if (size.width <= viewportSize.width && size.height <= viewportSize.height) {
            getRootLayer().translateToParent(location);
            x = location.x + size.width / 2 - viewportSize.width / 2;
            y = location.y + size.height / 2 - viewportSize.height / 2;
        } else {
            getRootLayer().translateToParent(location);
            x = location.x;
            y = location.y;
        }

        // Neighbor views jump straight to the position; other canvases scroll there with
        // animation.
        if (isInNeighborView()) {
            scrollTo(x, y);
        } else {
            scrollSmoothTo(x, y);
        }

        // Only the outline's location changes; the graph itself is unchanged.
        updateOutline(false);
    }

    public Point getViewLocation() {
        return getViewport().getViewLocation();
    }

    public void setViewLocation(int x, int y) {
        getViewport().setViewLocation(x, y);
    }

    public void showWaitingScreen() {
        // The loading figure is painted immediately through forceRepaint, so it appears before any
        // long work that follows on the same thread.
        waitingScreen = GraphUtil.createLoadingScreen(rootLayer, this);
        forceRepaint();
    }

    public void clearWaitingScreen() {
        GraphUtil.clearLoadingScreen(rootLayer, waitingScreen);
        waitingScreen = null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // A coloring change touches only colors, so the outline is refreshed and no layout runs.
        if (arg instanceof COLORING_MODE) {
            updateOutline(true);
            return;
        }

        // Times the layout and edge routing for the console message.
        StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        // The observable is the plan itself; this local shadows the field, which runLayout sets.
        ActivePlan activePlan = (ActivePlan) o;
        if (activePlan == null) {
            return;
        }

        // Lays out from the root container, then reports the visible node and edge counts along
        // with the elapsed milliseconds.
        runLayout(activePlan, activePlan.getModel().getRootContainerOperator());

        int numVertices = activePlan.getVisibleVertices().size();
        int numEdges = activePlan.getVisibleEdges().size();

        Console.info("Plan graph drawn: %d nodes, %d edges (elapsed time: %d ms)",
                new Object[] { numVertices, numEdges, stopwatch.getTime() });

        // Removes the loading figure; this also happens when runLayout returned early for a dummy
        // or skipped plan.
        clearWaitingScreen();

        updateOutline(true);
    }

    public void selectAndMoveToOperator(IOperator targetOperator) {
        // For an expanded envelope, the selection and scroll go to the node of its enveloped
        // container; a collapsed envelope, or any other operator, is used directly. Nothing
        // happens when the chosen operator has no visual node.
        if (targetOperator.isEnvelope() && (!targetOperator.isCollapsed())) {
            ContainerOperator container = ((EnvelopeOperator) targetOperator)
                    .getEnvelopedContainerOperator();
            if (container == null || getVisualMapper().get(container) == null) {
                return;
            }

            setSelectedNodeFigure(((PVNode) getVisualMapper().get(container)).getFigure());
            moveToGraphNode(container);
        } else {
            PVNode targetVisualOperator = (PVNode) getVisualMapper().get(targetOperator);

            if (targetVisualOperator == null) {
                return;
            }

            setSelectedNodeFigure(targetVisualOperator.getFigure());
            moveToGraphNode(targetOperator);
        }
    }

    public void selectAndMoveToRelationship(ParentChildRelationship targetRel) {
        // Selects the connector and scrolls to its destination operator; relationships without a
        // visual connector are ignored.
        PVConnector edge = (PVConnector) getVisualMapper().get(targetRel);
        if (edge != null) {
            setSelectedConnectorFigure(edge.getFigure());
            moveToGraphNode(targetRel.getDest());
        }
    }

    /**
     * Runs layout.
     *
     * @param activePlan
     *            the active plan
     * @param containerOperator
     *            the container operator
     */
    public void runLayout(ActivePlan activePlan, ContainerOperator containerOperator) {
        // Stored before the early returns, so menu and selection code see the plan even when no
        // layout runs.
        this.activePlan = activePlan;

        if (activePlan.isDummyPlan()) {
            return;
        }

        boolean isSkipGraph = BaseActivator.getDefault().getPreferenceStore()
                .getBoolean("skip_graph_visualization");
        // With skip_graph_visualization set, only estimated plans are laid out; executed plans
        // keep whatever figures they have.
        if (isSkipGraph && !activePlan.isEstimated()) {
            return;
        }

        // Node positions come from the LayoutManager, and the edges are then routed against those
        // positions.
        IGraphLayout layout = layoutManager.run(activePlan, containerOperator);

        drawEdges(layout);

        // currentTextMode is seeded from the config only once; plans laid out later keep the mode
        // already chosen.
        if (currentTextMode == null) {
            currentTextMode = getPlanModel().getConfig().getTextMode();
        }
    }

    /**
     * Returns the preferred size of this canvas: the size of the parent, enlarged to the given hints
     * (reduced by the border size) where they are not negative.
     *
     * @param wHint
     *            the width that the receiver will be constrained to
     *
     * @param hHint
     *            the height that the receiver will be constrained to
     *
     * @param changed
     *            <code>true</code> if the previous size should not be used
     *            and <code>false</code> otherwise
     *
     * @return a <code>org.eclipse.swt.graphics.Point</code> containing the
     *         preferred width and height.
     */
    @Override
    public org.eclipse.swt.graphics.Point computeSize(int wHint, int hHint, boolean changed) {
        // computeTrim of an empty area yields the border, and trim.x is the negative left border
        // width, so -2 * trim.x covers both sides. For a parent of 800x600, trim.x of -2, wHint
        // 1000 and hHint SWT.DEFAULT (-1): the border is 4, the width hint becomes 996, the height
        // hint stays -1, and the union with the parent size gives 996x600.
        org.eclipse.swt.graphics.Rectangle trim = computeTrim(0, 0, 0, 0);

        int borderSize = trim.x * -2;

        if (wHint >= 0) {
            wHint = Math.max(0, wHint - borderSize);
        }

        if (hHint >= 0) {
            hHint = Math.max(0, hHint - borderSize);
        }

        Dimension size = new Dimension(getParent().getSize().x, getParent().getSize().y);

        size.union(new Dimension(wHint, hHint));

        return new org.eclipse.swt.graphics.Point(size.width, size.height);
    }

    public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
        // Registers the adapter for both operator and relationship selections on pvCanvas's active
        // plan; setPvCanvas must have been called first.
        getPvCanvas().getActivePlan().addOperatorSelectionListener(selectionProviderAdapter);
        getPvCanvas().getActivePlan().addRelationshipSelectionListener(selectionProviderAdapter);
    }

    public void draw(Rectangle bounds, Drawable drawable, float xScaleFactor, float yScaleFactor) {
        // Paints the contents into the drawable, such as an Image, scaled by the given factors.
        // Both the Graphics and the GC are disposed in the finally block, the Graphics first
        // because it wraps the GC.
        GC imageGC = null;
        Graphics graphics = null;

        try {
            imageGC = new GC(drawable);
            graphics = new SWTGraphics(imageGC);
            graphics.setAntialias(SWT.ON);
            graphics.setInterpolation(SWT.LOW);
            // Scaling, clipping to the width and height of bounds, and translating by -bounds.x
            // and -bounds.y make the figure point (bounds.x, bounds.y) land at the drawable's
            // origin.
            graphics.scale(xScaleFactor, yScaleFactor);
            graphics.setClip(new Rectangle(0, 0, bounds.width, bounds.height));
            graphics.translate(-bounds.x, -bounds.y);
            getContents().paint(graphics);
        } finally {
            if (graphics != null) {
                graphics.dispose();
            }

            if (imageGC != null) {
                imageGC.dispose();
            }
        }
    }

    @Override
    public void operatorSelectionChanged(Object invoker, IOperator operator) {
        // Ignores events this canvas published itself, so a selection does not echo back into the
        // canvas that made it.
        if (invoker == this) {
            return;
        }

        if (operator == null) {
            setSelectedNodeFigure(null);
        } else {
            // The operator must have a PVNode in this canvas's visual mapper. When the event comes
            // from a subtree-plan canvas, changeSelection re-publishes it with this canvas as
            // invoker, so the plan's other listeners hear of it.
            setSelectedNodeFigure(((PVNode) getVisualMapper().get(operator)).getFigure());

            if (invoker instanceof PVFigureCanvas && ((PVFigureCanvas) invoker).isSubtreePlan()) {
                changeSelection();
            }
        }

        // Called for a null operator as well; moveToGraphNode returns at once in that case.
        moveToGraphNode(operator);
    }

    @Override
    public void relationshipSelectionChanged(Object invoker, ParentChildRelationship relationship) {
        if (invoker == this) {
            return;
        }

        if (relationship == null) {
            setSelectedConnectorFigure(null);
        } else {
            // The relationship must have a PVConnector in this canvas's visual mapper; the view
            // scrolls to its destination operator.
            setSelectedConnectorFigure(((PVConnector) getVisualMapper().get(relationship)).getFigure());
            moveToGraphNode(relationship.getDest());
        }
    }

    public void setOpenHandCursor() {
        setCursor(openHandCursor);
    }

    public void setClosedHandCursor() {
        setCursor(closedHandCursor);
    }

    public void setHandCursor() {
        setCursor(handCursor);
    }

    public void setArrowCursor() {
        setCursor(arrowCursor);
    }

    public void setMoveCursor() {
        setCursor(moveCursor);
    }

    public void setResizeNWCursor() {
        setCursor(resizenwCursor);
    }

    public void setResizeSECursor() {
        setCursor(resizeseCursor);
    }

    public void repaint() {
        // Only schedules a repaint, which the update manager paints later; forceRepaint below also
        // performs the update at once.
        rootLayer.repaint();
    }

    private void forceRepaint() {
        rootLayer.repaint();
        rootLayer.getUpdateManager().performUpdate();
    }

    public void addDecoration(PolygonDecoration decoration) {
        rootLayer.add(decoration);
    }

    /**
     * Draws the edges.
     *
     * @param layout
     *            the graph layout object
     */
    public void drawEdges(IGraphLayout layout) {
        // Routes every visible edge of the active plan in non-redraw mode, which allows up to 1000
        // edges before routing is skipped.
        Collection<VisualRelationship> visibleEdges = activePlan.getVisibleEdges();
        drawEdges(visibleEdges, false);
    }

    /**
     * Redraws the incident edges.
     *
     * @param vertex
     *            the vertex to redraw incident edges.
     */
    public void redrawIncidentEdges(PVNode vertex) {
        // Redraws only the visible edges touching one vertex, with the lower redraw threshold of
        // 50 edges.
        drawEdges(activePlan.getVisibleEdges(vertex), true);
    }

    /**
     * Redraws the cut set edges of an envelope operator.
     *
     * @param container
     *            the container operator inside the envelope operator
     * @param vertex
     *            the vertex to redraw the cut set edges
     */
    public void redrawCutSetEdges(ContainerOperator container, PVNode vertex) {
        // Redraws the cut-set edges of the vertex with respect to the given container, also with
        // the redraw threshold.
        Collection<VisualRelationship> cutSetEdges = activePlan.getCutSetEdges(vertex, container);
        drawEdges(cutSetEdges, true);
    }

    /**
     * Draws the edges.
     *
     * @param edges
     *            collection of edges
     * @param isRedraw
     *            denotes whether started during process of redraw
     */
    public void drawEdges(Collection<VisualRelationship> edges, boolean isRedraw) {
        // More than 50 edges on a redraw, or more than 1000 otherwise, skips routing; for example,
        // 60 incident edges in a redraw are drawn as direct lines. Edges flagged as updated or
        // invisible are not drawn by this method in any branch.
        boolean runInLightweightMode = edges.size() > (isRedraw ? 50 : 1000);

        if (runInLightweightMode) { // Too many edges
            for (VisualRelationship edge : edges) {
                if (!edge.isUpdated() && edge.isVisible()) {
                    drawEdge(edge);
                }
            }
            return;
        }

        // Using other algorithms to avoiding overlapping of edges

        // Create a new shortest path router
        ShortestPathRouter pathRouter = new ShortestPathRouter();
        // Routed paths keep 10 pixels of space around obstacles.
        pathRouter.setSpacing(10);

        // Annoying Part: we need to feed all obstacles (several thousands)
        // to the router in order to avoiding edges to cross nodes
        // However, providing too many obstacles will lead to a long runtime
        // (of the heuristic sub-algorithm in ShortestPathRouter)

        // Therefore, we do some initial screening/pruning to remove nodes
        // that are far-away from the edges and thus can be safely ignored

        // (left, right, top, bottom) boundaries of relevant area
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;

        for (VisualRelationship edge : edges) {
            // Skip in case of invisible edge
            if (edge.isUpdated() || !edge.isVisible()) {
                continue;
            }

            VisualOperator source = edge.getSource();
            VisualOperator dest = edge.getDest();

            // Edges between operators of the same container, and edges touching a container that
            // has a root operator, are drawn directly; only the remaining edges become
            // centre-to-centre paths for the router.
            if (source.getOperator().getContainer() == dest.getOperator().getContainer()) {
                drawEdge(edge);
            }
            // Edges with root element inside the container are drawn directly
            else if ((source.getOperator().isContainer() && ((ContainerOperator) ContainerOperator.class
                    .cast(source.getOperator())).getRootOperator() != null)
                    || (dest.getOperator().isContainer() && ((ContainerOperator) ContainerOperator.class
                            .cast(dest.getOperator())).getRootOperator() != null)) {
                drawEdge(edge);
            } else {
                Point sourceCenter = new Point(source.getLocationCenterPoint().x,
                        source.getLocationCenterPoint().y);

                Point destCenter = new Point(dest.getLocationCenterPoint().x, dest.getLocationCenterPoint().y);

                // We let a graph edge represented by a line/path connecting the
                // centers of the two nodes connected by the edge

                Path path = new Path(sourceCenter, destCenter);
                // The edge is stored on the path so that the solved path can be mapped back to it;
                // it is later cast to PVConnector.
                path.data = edge;
                pathRouter.addPath(path);
            }

            // Include both nodes in the bounding box
            if (source.getX() < dest.getX()) {
                minX = Math.min(minX, source.getX());
                maxX = Math.max(maxX, dest.getX() + dest.getWidth());
            } else {
                minX = Math.min(minX, dest.getX());
                maxX = Math.max(maxX, source.getX() + source.getWidth());
            }

            if (source.getY() < dest.getY()) {
                minY = Math.min(minY, source.getY());
                maxY = Math.max(maxY, dest.getY() + dest.getHeight());
            } else {
                minY = Math.min(minY, dest.getY());
                maxY = Math.max(maxY, source.getY() + source.getHeight());
            }
        }

        Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
        int numObstacles = 0;

        // Add all nodes (boundary boxes) within the bounding box as obstacles
        for (VisualOperator visibleVertex : visibleVertices) {
            int x = visibleVertex.getX();
            int y = visibleVertex.getY();

            // Only a vertex's top-left corner is tested, so a node that starts left of or above
            // the box but reaches into it is not added. If no edge was considered, the box stays
            // inverted and no obstacle is added.
            if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
                Rectangle rect = new Rectangle(x, y, visibleVertex.getWidth(), visibleVertex.getHeight());
                pathRouter.addObstacle(rect);
                ++numObstacles;
            }
        }

        // Below 500 obstacles, the router solves all paths together; each routed path's ends are
        // then moved from the node centres onto the node borders before its points are set on the
        // connector. At 500 or more, every visible, non-updated edge is drawn directly, including
        // edges already drawn above.
        if (numObstacles < 500) {
            List<Path> routedPaths = pathRouter.solve();

            // Recalculate the starting/ending segments and set routed points
            for (Path path : routedPaths) {
                PVConnector edge = (PVConnector) path.data;
                clipEdgePathAgainstVertices(edge, path);
                edge.setPoints(path.getPoints());
            }
        } else {
            // Too many obstacles for the shortest path router:
            // fall back to drawing the edges directly
            for (VisualRelationship edge : edges) {
                // Skip in case of invisible edge
                if (edge.isUpdated() || !edge.isVisible()) {
                    continue;
                }

                drawEdge(edge);
            }
        }
    }

    private void drawEdge(VisualRelationship edge) {
        // The edge must be a PVConnector; its polyline receives the points from getEdgePoints.
        PointList edgePoints = getEdgePoints(edge);

        // Set the points to PolyLine connection of jface
        ((PVConnector) edge).setPoints(edgePoints);
    }

    /**
     * Returns points of edge.
     *
     * @param edge
     *            the edge
     * @return the points of edge
     */
    private PointList getEdgePoints(VisualRelationship edge) {
        PointList edgePoints = new PointList(2);

        VisualOperator source = edge.getSource();
        VisualOperator dest = edge.getDest();

        Point sourceCenter = new Point(source.getLocationCenterPoint().x, source.getLocationCenterPoint().y);

        Point destCenter = new Point(dest.getLocationCenterPoint().x, dest.getLocationCenterPoint().y);

        // If the source is also a visible child of the dest, shift both ends sideways
        if (activePlan.getVisibleChildren(dest).contains(source)) {
            if (sourceCenter.y > destCenter.y) {
                sourceCenter.performTranslate(10, 0);
                destCenter.performTranslate(10, 0);
            } else {
                sourceCenter.performTranslate(-10, 0);
                destCenter.performTranslate(-10, 0);
            }
        }

        Rectangle sourceRect = new Rectangle(source.getX(), source.getY(), source.getWidth(),
                source.getHeight());

        Rectangle destRect = new Rectangle(dest.getX(), dest.getY(), dest.getWidth(), dest.getHeight());

        //
        // if two nodes are overlapped, just draw from centerPoint to centerPoint and doesn't bother
        // to take ports into account
        //
        if (sourceRect.intersects(destRect)) {
            edgePoints.addPoint(sourceCenter);
            edgePoints.addPoint(destCenter);
            return edgePoints;
        }

        // We use to-be line points to get the endpoints of an edge
        // We use the center point of the node is we are unable to find the appropriate endpoint.
        Point startLinePoint1 = sourceCenter;
        Point endLinePoint1 = destCenter;
        PointList intermediatePoints = getValidIntermediatePoints(edge);

        /*
         * by default we assume normal case use center point to center point
         */
        Point startLinePoint2;
        Point endLinePoint2;

        if (intermediatePoints.size() > 0) {
            startLinePoint2 = new Point(intermediatePoints.getFirstPoint().x,
                    intermediatePoints.getFirstPoint().y);
            endLinePoint2 = new Point(intermediatePoints.getLastPoint().x, intermediatePoints.getLastPoint()
                    .y);
        } else {
            startLinePoint2 = destCenter;
            endLinePoint2 = sourceCenter;
        }

        int sourcePortNumber = edge.getSourcePortNumber();

        // Source node doesn't have any port, just use the intesection between
        // the rectangle of source node and line start from center of source node
        if (sourcePortNumber < 0) {
            Point startPoint_intersection = calculateIntersection(sourceRect, startLinePoint1, startLinePoint2);
            edgePoints.addPoint(startPoint_intersection);
        } else {
            List<com.sap.ndb.planviz.model.algorithm.Point> sourcePortLocations = source.getPortLocations();
            Point startPoint_port = new Point(sourcePortLocations.get(sourcePortNumber).x,
                    sourcePortLocations.get(sourcePortNumber).y);
            edgePoints.addPoint(startPoint_port);
        }

        // Intermediate points are already ordered from source to dest by
        // getValidIntermediatePoints.
        edgePoints.addAll(intermediatePoints);

        int destPortNumber = edge.getDestPortNumber();

        // Dest node doesn't have any port, just use the intesection between
        // the rectangle of dest node and line start from center of dest node
        if (destPortNumber < 0) {
            Point endPoint_intersection = calculateIntersection(destRect, endLinePoint1, endLinePoint2);
            edgePoints.addPoint(endPoint_intersection);
        } else {
            List<com.sap.ndb.planviz.model.algorithm.Point> destPortLocations = dest.getPortLocations();
            Point endPoint_port = new Point(destPortLocations.get(destPortNumber).x,
                    destPortLocations.get(destPortNumber).y);
            edgePoints.addPoint(endPoint_port);
        }
        return edgePoints;
    }

    private void clipEdgePathAgainstVertices(VisualRelationship edge, Path edgePath) {
        // Routed paths run from centre to centre. This replaces the first point with the spot
        // where the first segment crosses the source's border, and the last point with the spot
        // where the last segment crosses the dest's border, in the list returned by getPoints.
        // Paths with fewer than two points are left alone.
        VisualOperator source = edge.getSource();
        VisualOperator dest = edge.getDest();

        Rectangle sourceRect = new Rectangle(source.getX(), source.getY(), source.getWidth(),
                source.getHeight());

        Rectangle destRect = new Rectangle(dest.getX(), dest.getY(), dest.getWidth(), dest.getHeight());

        PointList pathPoints = edgePath.getPoints();
        int size = pathPoints.size();
        if (size < 2) {
            return;
        }

        Point startPoint = calculateIntersection(sourceRect, pathPoints.getPoint(0),
                pathPoints.getPoint(1));
        pathPoints.setPoint(startPoint, 0);

        Point endPoint = calculateIntersection(destRect, pathPoints.getPoint(size - 1),
                pathPoints.getPoint(size - 2));
        pathPoints.setPoint(endPoint, size - 1);
    }

    /**
     * Returns the intersection point for a line when it intersects with the boundary rectangle
     *
     * @param rect
     *            rectangle representing the boundaries of a node
     * @param p1
     *            the destination point of the line
     * @param p2
     *            the origin point of the line
     * @return a new destination point for the line
     */
    private Point calculateIntersection(Rectangle rect, Point p1, Point p2) {
        // Tests the sides in the order top, right, bottom, left, returns the first hit, and falls
        // back to the centre when none is hit, for example when both points lie inside the
        // rectangle. For rect (0,0,100,50) and the line from its centre (50,25) to (50,200), top
        // and right miss and the bottom gives (50,50).
        Point sourceCenter = rect.getCenter();

        Point sourceNodeTopLeft = rect.getTopLeft();
        Point sourceNodeTopRight = rect.getTopRight();
        Point sourceNodeBottomRight = rect.getBottomRight();
        Point sourceNodeBottomLeft = rect.getBottomLeft();

        Point intersection = getIntersection(sourceNodeTopLeft, sourceNodeTopRight, p1, p2);

        if (intersection == null) {
            intersection = getIntersection(sourceNodeTopRight, sourceNodeBottomRight, p1, p2);

            if (intersection == null) {
                intersection = getIntersection(sourceNodeBottomRight, sourceNodeBottomLeft, p1, p2);

                if (intersection == null) {
                    intersection = getIntersection(sourceNodeBottomLeft, sourceNodeTopLeft, p1, p2);

                    if (intersection == null) {
                        intersection = sourceCenter;
                    }
                }
            }
        }
        return intersection;
    }

    /**
     * Returns valid intermediate points of an edge.
     *
     * @param edge
     *            the edge
     * @return valid intermediate points of an edge
     */
    private PointList getValidIntermediatePoints(VisualRelationship edge) {
        PointList intermediatePoints = new PointList();
        List<VisualOperator> intermediateVertices = edge.getIntermediateVertices();

        // Edges with no intermediate vertices give an empty list, and the caller then aims
        // straight at the other node's centre.
        if (intermediateVertices == null) {
            return intermediatePoints;
        }

        VisualOperator sourceVertex = edge.getSource();
        VisualOperator destVertex = edge.getDest();

        // Bounds span the vertical gap between the two nodes; a downward edge from y 0 with height
        // 40 to a dest at y 200 gives 40 to 200. Nodes at the same y count as upward, the bounds
        // cross, and no point qualifies.
        int sourceY = sourceVertex.getY();
        int destY = destVertex.getY();

        boolean isDownwardEdge = sourceY < destY;

        int topBound, bottomBound;
        if (isDownwardEdge) {
            topBound = sourceY + sourceVertex.getHeight();
            bottomBound = destY;
        } else {
            topBound = destY + destVertex.getHeight();
            bottomBound = sourceY;
        }

        List<Point> intermediatePointsList = Lists.newArrayList();

        for (VisualOperator intermediate : intermediateVertices) {
            // A port vertex contributes its centre if that lies strictly inside the gap. Any other
            // vertex contributes a top point and a bottom point on its centre line, but only if it
            // lies wholly inside the gap; a vertex at y 100 with height 20 and centre x 60 gives
            // (60,100) and (60,120).
            if (intermediate.isPort()) {
                int intermediateCenterY = intermediate.getLocationCenterPoint().y;
                if (intermediateCenterY > topBound && intermediateCenterY < bottomBound) {
                    int intermediateCenterX = intermediate.getLocationCenterPoint().x;
                    intermediatePointsList.add(new Point(intermediateCenterX, intermediateCenterY));
                }

                continue;
            }

            int intermediateTop = intermediate.getY();
            int intermediateBottom = intermediate.getY() + intermediate.getHeight();

            if (intermediateTop > topBound && intermediateBottom < bottomBound) {
                int intermediateCenterX = intermediate.getLocationCenterPoint().x;

                intermediatePointsList.add(new Point(intermediateCenterX, intermediateTop));
                intermediatePointsList.add(new Point(intermediateCenterX, intermediateBottom));
            }
        }

        // Sorted by ascending y for downward edges and descending y otherwise, so the points run
        // from source to dest; Collections.sort is stable, so points with equal y keep their list
        // order.
        Collections.sort(intermediatePointsList, new Comparator<Point>() {
            @Override
            public int compare(Point o1, Point o2) {
                if (isDownwardEdge) {
                    if (o1.y < o2.y) {
                        return -1;
                    } else if (o1.y > o2.y) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    if (o1.y > o2.y) {
                        return -1;
                    } else if (o1.y < o2.y) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }

        });

        for (Point point : intermediatePointsList) {
            intermediatePoints.addPoint(point);
        }

        return intermediatePoints;
    }

    /**
     * Returns the intersection point of two lines.
     *
     * @param p1
     *            the source point of 1st line
     * @param p2
     *            the end point of 1st line
     * @param q1
     *            the source point of 2nd line
     * @param q2
     *            the end point of 2nd line
     * @return the intersection point of two lines
     */
    public Point getIntersection(Point p1, Point p2, Point q1, Point q2) {
        // Rejects the pair early when the x or y extents of the two segments do not overlap. Each
        // segment is then written as a*x + b*y = c and solved by Cramer's rule; a determinant
        // within epsilon of zero, meaning parallel or collinear lines, gives null.
        double pxMax = Math.max(p1.x, p2.x);
        double pxMin = Math.min(p1.x, p2.x);
        double qxMax = Math.max(q1.x, q2.x);
        double qxMin = Math.min(q1.x, q2.x);

        if (pxMax > qxMax) {
            if (pxMin > qxMax) {
                return null;
            }
        } else if (qxMin > pxMax) {
            return null;
        }

        double pyMax = Math.max(p1.y, p2.y);
        double pyMin = Math.min(p1.y, p2.y);
        double qyMax = Math.max(q1.y, q2.y);
        double qyMin = Math.min(q1.y, q2.y);

        if (pyMax > qyMax) {
            if (pyMin > qyMax) {
                return null;
            }
        } else if (qyMin > pyMax) {
            return null;
        }

        // For the bottom side (100,50)-(0,50) against (50,25)-(50,200): a1 0, b1 100, c1 5000; a2
        // 175, b2 0, c2 8750; det -17500, which gives x 50 and y 50.
        double a1 = p2.y - p1.y;
        double b1 = p1.x - p2.x;
        double c1 = a1 * p1.x + b1 * p1.y;

        double a2 = q2.y - q1.y;
        double b2 = q1.x - q2.x;
        double c2 = a2 * q1.x + b2 * q1.y;

        double det = a1 * b2 - a2 * b1;
        if (Math.abs(det) < epsilon) {
            // no intersection
            return null;
        }

        // intersection
        double x = (b2 * c1 - b1 * c2) / det;
        double y = (a1 * c2 - a2 * c1) / det;

        // The solved point lies on both infinite lines, so it must also fall inside both segments'
        // extents; it is truncated to int coordinates.
        if (pxMin <= x && pxMax >= x && pyMin <= y && pyMax >= y && qxMin <= x && qxMax >= x && qyMin <= y
                && qyMax >= y) {
            return new Point((int) x, (int) y);
        } else {
            return null;
        }
    }

    public boolean isInMainCanvas() {
        return inMainCanvas;
    }

    public void setInMainCanvas(boolean inMainCanvas) {
        this.inMainCanvas = inMainCanvas;
    }

    public boolean isInNeighborView() {
        // Decided only by the type of the direct parent composite.
        return (NeighborComposite.class.isInstance(getParent()));
    }

    public ActivePlan getActivePlan() {
        return activePlan;
    }

    public double getZoomScale() {
        // Returns -1 to signal that no zoom manager exists yet.
        if (zoomManager == null) {
            return -1;
        }

        return zoomManager.getZoom();
    }

    public void addIntermediateTableClickListener(IntermediateResultTableClickListener listener) {
        // The list is created on the first registration, and a listener already registered is not
        // added again.
        if (intermediateTableListeners == null) {
            intermediateTableListeners = Lists.newArrayList();
        }

        if (!intermediateTableListeners.contains(listener)) {
            intermediateTableListeners.add(listener);
        }
    }

    public void intermediateTableClicked(String tableName) {
        // Forwards the clicked table name to every registered listener; does nothing before the
        // first registration.
        if (intermediateTableListeners != null) {
            for (IntermediateResultTableClickListener listener : intermediateTableListeners) {
                listener.tableClicked(tableName);
            }
        }
    }

    public void changeTextMode(TEXT_MODE textMode) {
        // Without a visual mapper, that is before any runLayout, the mode is not even stored.
        // Otherwise it becomes currentTextMode, and every model operator with a visual counterpart
        // refreshes its text; the mode is not written to the model config here.
        VisualMapper visualMapper = getVisualMapper();

        if (visualMapper == null) {
            return;
        }

        currentTextMode = textMode;

        for (IOperator operator : activePlan.getModel().getOperators()) {
            VisualOperator visualOperator = visualMapper.get(operator);

            if (visualOperator != null) {
                visualOperator.changeText();
            }
        }
    }

    public void reLayout() {
        // Re-runs the layout on the stored plan from its root container; activePlan must already
        // be set by an earlier runLayout.
        runLayout(activePlan, activePlan.getModel().getRootContainerOperator());
    }

    /**
     * Gets flag which indicates whether Render Plan Cache plan
     *
     * @return boolean
     */
    public boolean isCachedPlan() {
        return isCachedPlan;
    }

    /**
     * Gets flag which indicats whether its open sub tree plan.
     *
     * @return boolean
     */
    public boolean isSubtreePlan() {
        return isSubtreePlan;
    }

    /**
     * Sets flag which indicats whether its open sub tree plan
     *
     * @param isSubtreePlan
     *            - is subtree plan
     */
    public void setSubtreePlan(boolean isSubtreePlan) {
        this.isSubtreePlan = isSubtreePlan;
    }

    /**
     * Return true if the plan is executed, i.e. not estimated.
     *
     * @return boolean
     */
    public boolean isExecutedPlan() {
        // Reads activePlan without a null check, like isEstimatedPlan, so both need an earlier
        // runLayout.
        return !activePlan.isEstimated();
    }

    /**
     * Return true if in the plan is estimated.
     *
     * @return boolean
     */
    public boolean isEstimatedPlan() {
        return activePlan.isEstimated();
    }

    /**
     * Return true if the plan is from Rewrite Steps. Otherwise, it is false.
     *
     * @return a boolean
     */
    public boolean isRewriteStepsPlan() {
        // Decided by the type of the nearest enclosing SqlContainerComposite found by
        // getGraphComposite.
        return getGraphComposite(getParent()) instanceof RewriteGraphComposite;
    }

    /**
     * Finds the nearest SqlContainerComposite among the composite and its ancestors.
     *
     * @param composite
     *            the composite to start from
     * @return the found composite, or null
     */
    private SqlContainerComposite getGraphComposite(Composite composite) {
        if (composite == null) {
            return null;
        }

        if (composite instanceof SqlContainerComposite) {
            return (SqlContainerComposite) composite;
        }

        return getGraphComposite(composite.getParent());
    }

    /**
     * @return the keyNavigator
     */
    public CanvasKeyNavigatior getKeyNavigator() {
        return keyNavigator;
    }

    public void setCanvasForSync(PVFigureCanvas canvasForSync) {
        this.canvasForSync = canvasForSync;
    }

    public PVFigureCanvas getCanvasForSync() {
        return canvasForSync;
    }

    public boolean isHighlightNodes() {
        return isHighlightNodes;
    }

    public void setHighlightNodes(boolean isHighlightNodes) {
        this.isHighlightNodes = isHighlightNodes;
    }

    public TEXT_MODE getCurrentTextMode() {
        return currentTextMode;
    }

    /**
     * Handles the editor shortcuts: F7 prepares, F8/F9 execute, Ctrl/Command + F opens the search dialog.
     *
     * @param graphEditor
     *            the active graph editor
     * @param e
     *            the key event
     */
    public static void handleKeyEvent(GraphEditor graphEditor, KeyEvent e) {
        // displayType stays -1 when the editor input is not a GraphEditorInput or holds no plan; a
        // positive execution type blocks F7, F8 and F9.
        int displayType = -1;

        if (graphEditor.getEditorInput() instanceof GraphEditorInput) {
            ActivePlan plan = ((GraphEditorInput) graphEditor.getEditorInput()).getActivePlan();

            if (plan != null) {
                displayType = plan.getExecutionType();
            }
        }

        if (displayType > 0
                && (e.keyCode == SWT.F7 || e.keyCode == SWT.F8 || e.keyCode == SWT.F9)) {
            return;
        }

        // F9 passes true to executePlan and F8 passes false; both, like F7, do nothing unless
        // isPlanViz() holds.
        if (e.keyCode == SWT.F8 || e.keyCode == SWT.F9) {
            if (!PlanVizDefines.isPlanViz()) {
                return;
            }

            UKExecutePlanHandler handler = new UKExecutePlanHandler();
            handler.executePlan(graphEditor, e.keyCode == SWT.F9);
        } else if (e.keyCode == SWT.F7) {
            if (!PlanVizDefines.isPlanViz()) {
                return;
            }

            UKPrepareHandler handler = new UKPrepareHandler();
            try {
                // Prepare failures are handed to the ExceptionManager with this class's logger
                // instead of being propagated out of the key listener.
                handler.prepare(graphEditor, null, null);
            } catch (ExecutionException ex) {
                ExceptionManager.getInstance().handleException(ex, logger);
            }
        } else if (e.stateMask == SWT.CTRL || e.stateMask == SWT.COMMAND) {
            if (e.keyCode == 'f') {
                SearchDialog dialog = new SearchDialog(Display.getDefault().getActiveShell(), graphEditor);
                dialog.open();
            }
        }
    }

    @Override
    public void dispose() {
        // Drops the layout manager before the widget itself is disposed.
        layoutManager = null;

        super.dispose();
    }

}
