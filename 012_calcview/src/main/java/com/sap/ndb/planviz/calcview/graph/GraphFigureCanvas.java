/*
 * Shows a calculation scenario as a zoomable Draw2D graph on an SWT canvas, with zoom by keyboard
 * and mouse wheel, hover details, a context menu and image export. When the observed
 * ActiveCalcScenario notifies, update runs GraphLayoutManager on the root container and then
 * computes connector points, either as direct polylines through ports and intermediate vertices or
 * as ShortestPathRouter paths around nearby vertices, each end clipped to a vertex border. Node
 * and connector selection are kept mutually exclusive and toggle on repeated clicks;
 * changeSelection publishes them to the scenario, and selection events from other invokers are
 * mirrored and scrolled into view. The active scenario must be set, by runLayout, update or
 * setActiveCalcScenario, before edges are drawn or the context menu opens, and cvCanvas must be
 * set before changeSelection or setSelectionProviderAdapter is called.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.calcview.action.CollapseAllAction;
import com.sap.ndb.planviz.calcview.action.ExpandAllAction;
import com.sap.ndb.planviz.calcview.action.ExpandCollapseNodeAction;
import com.sap.ndb.planviz.calcview.action.IntermediateSearchAction;
import com.sap.ndb.planviz.calcview.action.ShowInstantiatedSearchResultAction;
import com.sap.ndb.planviz.calcview.action.ShowSearchResultAction;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.swt.component.BorderLabel;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang.time.StopWatch;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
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
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class GraphFigureCanvas.
 */
public class GraphFigureCanvas extends FigureCanvas implements Observer, OperatorSelectionListener,
		RelationshipSelectionListener {
	/** The logger. */
	private static final Logger logger = LoggerFactory.getLogger(GraphFigureCanvas.class.getName());

	/** The Constant epsilon. */
	private static final double epsilon = 0.005;

	/**
	 * Root content figure scaled by the zoom manager; nodes, connectors, decorations and the
	 * waiting overlay are all added as its children.
	 */
	protected ScalableFreeformLayeredPane rootLayer;

	/**
	 * Overlay created by showWaitingScreen and released by clearWaitingScreen, which update also
	 * calls; null while no overlay is shown.
	 */
	private Figure waitingScreen;

	/** The zoom manager. */
	private ZoomManager zoomManager;

	/** The layout. */
	private GraphLayoutManager layoutManager;

	/** The cv. */
	protected CVCanvas cvCanvas;

	/** The node selected. CAN BE NULL **/
	private CVNodeFigure selectedNodeFigure;

	/** The connector selected. CAN BE NULL **/
	private CVConnectorFigure selectedConnectorFigure;

	/** The active scenario. */
	private ActiveCalcScenario activeScenario;

	/**
	 * Created at most once, by ensureHoverControlManagerInstalled.
	 */
	private CalcGraphHoverManager graphHoverManager;

	/**
	 * Read when the context menu is built: for a runtime model without debug info, true offers the
	 * instantiated search result entry.
	 */
	private boolean isInstantiated;

	/**
	 * Read when the context menu is built: together with PlanVizDefines.isPlanViz() it decides
	 * whether the two search actions appear for a design-time model.
	 */
	private boolean isConnected; 

	/**
	 * Instantiates a new graph figure canvas.
	 * 
	 * @param parent the parent
	 * @param style the style
	 */
	public GraphFigureCanvas(Composite parent, int style) {
		// Field initializers such as the cursors run right after this call, so getDisplay() is
		// already usable there; createLayers must run before initCanvas because the zoom manager
		// is built on rootLayer.
		super(parent, style);
		// A freeform viewport lets the freeform pane grow with its children in every direction,
		// including negative coordinates.
		setViewport(new FreeformViewport());
		setContents(createLayers());
		initCanvas();
	}

	/**
	 * Creates the layers.
	 * 
	 * @return the scalable figure
	 */
	private ScalableFigure createLayers() {
		rootLayer = new ScalableFreeformLayeredPane(){
			@Override
			public void paint(Graphics graphics) {
				// Anti-aliasing is on only while this pane and its children paint, and is switched
				// off again afterwards on the same Graphics.
				graphics.setAntialias(SWT.ON);
				super.paint(graphics);
				graphics.setAntialias(SWT.OFF);
			}
		};
		rootLayer.setLayoutManager(new FreeformLayout());
		// Registering the shared LayoutAnimator lets a running Draw2D Animation capture and
		// animate layout changes of this pane.
		rootLayer.addLayoutListener(LayoutAnimator.getDefault());
		return rootLayer;

	}

	/**
	 * Inits the canvas.
	 */
	protected void initCanvas() {
		setBackground(ColorConstants.white);

		createZoomManager();

		/* To support mouse wheel zoom */
		addListener(SWT.MouseWheel, getMouseWheelListener());

		addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				// Only Ctrl combinations are handled: Ctrl with '=' or keypad plus zooms in one
				// level, Ctrl with '-' or keypad minus zooms out one level; other keys pass
				// through.
				if ((e.stateMask & SWT.CTRL) != 0) {
					if (e.keyCode == '=' || e.keyCode == SWT.KEYPAD_ADD) {
						getZoomManager().zoomIn();
					} else if (e.keyCode == '-' || e.keyCode == SWT.KEYPAD_SUBTRACT) {
						getZoomManager().zoomOut();
					}
					return;
				}
			}
		});

		// One listener instance receives both motion and button events of the lightweight root
		// figure.
		CVNodeMouseListener nodeDragListener = new CVNodeMouseListener(this);
		getLightweightSystem().getRootFigure().addMouseMotionListener(nodeDragListener);
		getLightweightSystem().getRootFigure().addMouseListener(nodeDragListener);

		layoutManager = new GraphLayoutManager();

		// Initial cursor uses the open-hand image with hotspot (0,0), whereas the openHandCursor
		// field uses (10,10).
		setCursor(new Cursor(getDisplay(), ResourceRegistry.getOpenHandImageData(), 0, 0));

		ensureHoverControlManagerInstalled();

		// Actions are created before the menu because the menu listener adds these same instances
		// each time it is shown.
		createActions();
		createContextMenu();
	}

	/* Graph actions */
	private IntermediateSearchAction searchTblAction, olapSearchAction;
	/**
	 * Created lazily inside the menu listener the first time a runtime model with debug info shows
	 * its menu.
	 */
	private ShowSearchResultAction showResultAction;
	private ShowInstantiatedSearchResultAction instantiatedSearchResultAction;
	private ExpandAllAction expandAllAction;
	private CollapseAllAction collapseAllAction;
	private ExpandCollapseNodeAction expandCollapseNodeAction;

	/**
	 * The two search actions exist only when PlanVizDefines.isPlanViz() is true; the menu adds
	 * them under the same check, so they are never added while still null.
	 */
	private void createActions() {
		if (PlanVizDefines.isPlanViz()) {
			searchTblAction = new IntermediateSearchAction(this, 1);
			olapSearchAction = new IntermediateSearchAction(this, 2);
		}

		expandAllAction = new ExpandAllAction(this);
		collapseAllAction = new CollapseAllAction(this);
		expandCollapseNodeAction = new ExpandCollapseNodeAction(this);
		instantiatedSearchResultAction = new ShowInstantiatedSearchResultAction(this);
	}

	/**
	 * Creates the context menu.
	 */
	private void createContextMenu() {
		// Returns early when a menu is already attached, so repeated calls keep the existing menu.
		if (getMenu() != null)
			return;

		MenuManager menuManager = new MenuManager("\\#Graph Menu"); //$NON-NLS-1$
		// Because the menu is emptied before every display, menuAboutToShow rebuilds all entries
		// from the current selection each time it opens.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// Requires activeScenario to be set before the menu is first opened.
				IOperator selectedOperator = activeScenario.getSelectedOperator();
				// Operator-specific entries appear only when an operator is selected and its
				// source adapts to CalcAbstractObjectNode; otherwise the menu holds just expand
				// all and collapse all.
				if (selectedOperator != null &&
						selectedOperator.getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
					CalcModel model = activeScenario.getModel();
					if (!model.isRuntime()) {
						if (PlanVizDefines.isPlanViz() && isConnected) {
							manager.add(searchTblAction);
							manager.add(olapSearchAction);
							manager.add(new Separator());
						}
					} else {
						// With debug info, the show-result entry is offered only for operators
						// whose container itself has no container, i.e. operators placed directly
						// in the top-level container.
						if (model.getDebugInfo() != null) {
							if (showResultAction == null) {
								showResultAction = new ShowSearchResultAction(GraphFigureCanvas.this);
							}
							try {
								if (selectedOperator.getContainer().getContainer() == null) {
									manager.add(showResultAction);
									manager.add(new Separator());
								}
							} catch (NullPointerException e) {
								//Ignore this action for root container node.
							}
						} else if (isInstantiated) {
							// The adaptable is assumed to be a CalculationRuntimeNode here; the
							// first debug data entry supplies the create-view and SQL text, and
							// the entry is offered only when both strings are non-null.
							CalculationRuntimeNode selectedNode = (CalculationRuntimeNode) selectedOperator.getOperatorSource().getAdaptable();
							List<ICalcDebugRuntimeNodeDataInfoNode> debugInfoList = (selectedNode).getDebugRuntimeNodeDataInfoVectors();
							if (debugInfoList != null) {
								ICalcDebugRuntimeNodeDataInfoNode infoNode = debugInfoList.get(0);
								String createQuery = infoNode.getCreateView();
								String query = infoNode.getSqlQuery();
								if (createQuery != null && query != null) {
									instantiatedSearchResultAction.setSelected(selectedNode);
									instantiatedSearchResultAction.setQuery(query);
									instantiatedSearchResultAction.setCreateQuery(createQuery);
									manager.add(instantiatedSearchResultAction);
									manager.add(new Separator());
								}
							}
						}
					}
					// Containers and envelopes get the expand/collapse toggle, rebound to the
					// current scenario each time the menu opens.
					if(selectedOperator.isContainer() || selectedOperator.isEnvelope()){
						expandCollapseNodeAction.setActiveScenario(activeScenario);
						manager.add(expandCollapseNodeAction);
						manager.add(new Separator());
					}
				}
				// These two entries are appended last on every opening, with or without a
				// selection.
				manager.add(expandAllAction);
				manager.add(collapseAllAction);
			}
		});

		// The menu becomes the SWT context menu of this canvas control.
		Menu contextMenu = menuManager.createContextMenu(this);
		setMenu(contextMenu);
	}

	/**
	 * Idempotent: the hover manager is built and installed only while the field is still null.
	 */
	protected void ensureHoverControlManagerInstalled() {
		if (graphHoverManager == null) {
			graphHoverManager = new CalcGraphHoverManager(this,
					new IInformationControlCreator() {
				@Override
				public IInformationControl createInformationControl(Shell parent) {
					return new CalcOperatorInformationControl(parent,GraphConstants.STATUS_FIELD_TEXT);
				}
			});
			graphHoverManager.install(this);
			// Limits the hover control to 100 characters wide and 12 lines high, enforced as a
			// maximum size and not as a minimum.
			graphHoverManager.setSizeConstraints(100, 12, false, true);
			// StickyGraphHoverManager is registered as the replacer for the hover's information
			// control.
			graphHoverManager.getInternalAccessor().setInformationControlReplacer(new StickyGraphHoverManager(this));
		}
	}

	/**
	 * Gets the viewport location.
	 * 
	 * @return the viewport location
	 */
	public Point getViewLocation() {
		return getViewport().getViewLocation();
	}

	/**
	 * Gets the zoom manager.
	 * 
	 * @return the zoom manager
	 */
	public ZoomManager getZoomManager() {
		return zoomManager;
	}

	public ScalableFigure getRootLayer() {
		return rootLayer;
	}

	@SuppressWarnings("unused")
	private Listener getMouseWheelListener() {
		return new Listener() {
			public void handleEvent(Event event) {
				ZoomManager zoomMgr = getZoomManager();
				if (zoomMgr != null && (event.stateMask & SWT.MOD1) != 0) {
					try {
						// A positive count means the wheel turned up, which zooms in one level;
						// zero or a negative count zooms out one level.
						if (event.count >0) {
							zoomMgr.zoomIn();
						} else {
							zoomMgr.zoomOut();
						}
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex);
					}
					// Clearing doit stops the canvas from also scrolling for the same wheel event.
					event.doit = false;
				} else if ((event.stateMask & SWT.MOD2) != 0){
					int levelHeight = 140;
					if(event.count > 0){					
						if(levelHeight < 200){
							levelHeight += 10;		     
						}							
					}else if(levelHeight > 80){						
						levelHeight -= 10;
					}
					update(null, null);
					event.doit = false;
				} else if (zoomMgr != null && (event.stateMask & SWT.MOD3) != 0) {
					try {
						if (event.count >0) {
							// Moves the view 10 pixels per notch; for example a view at x=200 goes
							// to x=210 on wheel up and to x=190 on wheel down.
							scrollToX(getViewLocation().x + 10);
						} else {
							scrollToX(getViewLocation().x - 10);
						}
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex);
					}
					event.doit = false;
				}
			}
		};
	}

	/**
	 * Creates the zoom manager.
	 */
	private void createZoomManager() {
		// The manager scales rootLayer and adjusts the viewport, so every zoom level applies to
		// all figures at once.
		zoomManager = new ZoomManager(getRootLayer(), getViewport());

		// Fifteen levels from 1% to 200%; zoomIn and zoomOut step to the neighbouring level, for
		// example 1.0 to 1.1 or to 0.9.
		double[] zoomLevels = new double[] { 0.01, 0.05, 0.1, 0.25, 0.33, 0.50, 0.67, 0.75, 0.9, 1.0, 1.1, 1.25, 1.50, 1.75, 2.0 };
		zoomManager.setZoomLevels(zoomLevels);
		List<String> zoomContributions = new ArrayList<String>();
		// Adds fit-width, fit-height and fit-all as extra named zoom choices besides the numeric
		// levels.
		zoomContributions.add(ZoomManager.FIT_WIDTH);
		zoomContributions.add(ZoomManager.FIT_HEIGHT);
		zoomContributions.add(ZoomManager.FIT_ALL);
		zoomManager.addZoomListener(new ZoomListener() {
			@Override
			public void zoomChanged(double zoom) {
			}
		});
		zoomManager.setZoomLevelContributions(zoomContributions);
	}

	/**
	 * Show waiting screen.
	 */
	public void showWaitingScreen() {
		/* draw waiting screen */
		double scale = rootLayer.getScale();
		// Converts the scroll offset and client size from screen pixels to unscaled root-layer
		// coordinates, so the overlay covers the visible area; for example at scale 0.5 a
		// horizontal selection of 300 gives x=600 and a client width of 800 gives width 1600.
		final int x = (int) (getHorizontalBar().getSelection() / scale);
		final int y = (int) (getVerticalBar().getSelection() / scale);
		final int width = (int) (getClientArea().width / scale);
		final int height = (int) (getClientArea().height / scale);

		// Fills the covered area in black at alpha 40 of 255; pushState and popState restore alpha
		// and colour before the label child paints.
		waitingScreen = new Figure(){
			@Override
			public void paint(Graphics graphics) {
				graphics.pushState();
				graphics.setAlpha(40);
				graphics.setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("black"));
				graphics.fillRectangle(x, y, width, height);
				graphics.popState();
				super.paint(graphics);
			}
		};
		waitingScreen.setBounds(new Rectangle(x, y, width, height));
		// The label spans the same bounds as the overlay, with a border alpha of 150, a bold
		// 40-point font and white text.
		BorderLabel label = new BorderLabel("Loading...", ColorSchemeFactory.getDefaultColorScheme().getColor("black"));
		label.setBorderAlpha(150);
		Font loadingFont = FontManager.getInstance().getFont("Tahoma", 40, SWT.BOLD);
		label.setFont(loadingFont);
		label.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
		label.setBounds(new Rectangle(x, y, width, height));
		waitingScreen.add(label);
		
		// Added after every other child, so it paints on top; forceRepaint paints it at once
		// rather than at the next asynchronous update.
		rootLayer.add(waitingScreen);
		forceRepaint();
	}

	/**
	 * Clear waiting screen.
	 */
	public void clearWaitingScreen() {
		// Does nothing when no overlay exists; the contains check also covers the case where
		// clear() has already removed every child while the field was still set.
		if (waitingScreen != null) {
			if(rootLayer.getChildren().contains(waitingScreen)) {
				rootLayer.remove(waitingScreen);
			}
			waitingScreen = null;
		}
	}

	// Cursor section.
	protected Cursor openHandCursor = new Cursor(getDisplay(), ResourceRegistry.getOpenHandImageData(), 10, 10);
	/**
	 * The two image cursors are new resources with hotspot (10,10); the others are system cursors
	 * held by the Display.
	 */
	protected Cursor closedHandCursor = new Cursor(getDisplay(), ResourceRegistry.getClosedHandImageData(), 10, 10);
	protected Cursor handCursor = getDisplay().getSystemCursor(SWT.CURSOR_HAND);
	protected Cursor arrowCursor = getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
	protected Cursor moveCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZEALL);
	protected Cursor resizeseCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZESE);
	protected Cursor resizenwCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZENW);

	public void setOpenHandCursor() {
		setCursor(openHandCursor);
	}

	public void setClosedHandCursor() {
		setCursor(closedHandCursor);
	}

	public void setHandCursor() {
		setCursor(handCursor);
	}

	public void setMoveCursor() {
		setCursor(moveCursor);
	}

	public void repaint() {
		// Only marks the root layer dirty; painting happens at the next update cycle, unlike
		// forceRepaint.
		rootLayer.repaint();
	}

	/**
	 * Force repaint.
	 */
	private void forceRepaint() {
		rootLayer.repaint();
		// performUpdate validates and paints the dirty region synchronously.
		rootLayer.getUpdateManager().performUpdate();
	}

	/**
	 * Gets the figure at.
	 * 
	 * @param mouseX the mouse x
	 * @param mouseY the mouse y
	 * @return the figure at
	 */
	public IFigure getFigureAt(int mouseX, int mouseY) {
		// Coordinates are in the contents figure's space; the search accepts every figure and
		// prunes none, so the innermost figure under the point is returned, or null when the point
		// lies outside the contents.
		IFigure contents = this.getContents();
		IFigure figureUnderMouse = contents.findFigureAt(mouseX, mouseY, new TreeSearch() {
			@Override
			public boolean accept(IFigure figure) {
				return true;
			}
			@Override
			public boolean prune(IFigure figure) {
				figure.getParent();
				return false;
			}
		});
		return (figureUnderMouse);
	}

	/**
	 * Move to graph node.
	 * 
	 * @param operator the operator
	 */
	public void moveToGraphNode(IOperator operator) {
		// Null does nothing. The operator must be mapped to a CVNode, because the mapper result is
		// cast without a check.
		if (operator == null) return ;

		// Validating first makes the figure's size and location reflect any pending layout.
		getViewport().validate();
		CVNode node = (CVNode) getVisualMapper().get(operator);
		CVNodeFigure figure = node.getFigure();
		Dimension size = figure.getSize();
		Point location = figure.getLocation();
		// The size is scaled to viewport units before it is compared with the viewport size.
		getRootLayer().translateToParent(size);

		Dimension viewportSize = getViewport().getSize();
		int x, y;
		// A node that fits is centered in the viewport, otherwise its top-left corner goes to the
		// viewport origin; for example at zoom 1 a 100x40 node at (500,300) in an 800x600 viewport
		// gives x=500+50-400=150 and y=300+20-300=20.
		if (size.width <= viewportSize.width && size.height <= viewportSize.height) {
			getRootLayer().translateToParent(location);
			x = location.x + size.width / 2 - viewportSize.width / 2;
			y = location.y + size.height / 2 - viewportSize.height / 2;
		} else {
			getRootLayer().translateToParent(location);
			x = location.x;
			y = location.y;
		}

		scrollSmoothTo(x, y);
	}

	/**
	 * Returns null while no scenario is active.
	 */
	public VisualMapper getVisualMapper() {
		if(activeScenario == null) {
			return null;
		} else {
			return activeScenario.getVisualMapper();
		}
	}

	/* Public API */

	/**
	 * Clear.
	 */
	public void clear() {
		// Removes every figure, including any waiting overlay, and resets scrolling to the origin.
		rootLayer.removeAll();
		getViewport().setViewLocation(0, 0);
	}

	/**
	 * Adds the node.
	 * 
	 * @param node the node
	 */
	public void addNode(CVNodeFigure node) {
		// Index -1 appends at the end of the children, so later nodes paint above earlier ones.
		rootLayer.add(node, -1);
	}

	/**
	 * Adds the connector.
	 * 
	 * @param connection the connection
	 */
	public void addConnector(Connection connection) {
		rootLayer.add(connection);
	}

	/**
	 * Run layout.
	 * 
	 * @param activeScenario the active scenario
	 */
	public void runLayout(ActiveCalcScenario activeScenario, ContainerOperator containerOperator) {
		// Stored before layout because drawEdges reads activeScenario for the visible edges and
		// vertices.
		this.activeScenario = activeScenario;
		IGraphLayout layout = layoutManager.run(activeScenario, containerOperator);
		drawEdges(layout);
	}

	/**
	 * Draw edges.
	 * 
	 * @param layout the layout
	 */
	public void drawEdges(IGraphLayout layout) {
		Collection<VisualRelationship> visibleEdges = activeScenario.getVisibleEdges();
		drawEdges(visibleEdges, false);
	}

	/**
	 * Edges with isUpdated() true or not visible are skipped in every branch. Lightweight mode
	 * draws direct polylines; otherwise edges between nodes of one container, or touching a
	 * container with a root operator, are drawn directly and the rest are routed around obstacles.
	 */
	public void drawEdges(Collection<VisualRelationship> edges, boolean isRedraw) {
		/* threshold on the number of edges above which
		 * edges are drawn in lightweight mode (no routing) */
		boolean runInLightweightMode = (edges.size() > (isRedraw ? 50 : 1000));
		// Above 1000 edges on a full draw, or 50 on a redraw, routing is skipped; for example 60
		// edges are routed on a full draw but drawn lightweight on a redraw.
		if (runInLightweightMode) {
			for (VisualRelationship edge : edges) {
				if (!edge.isUpdated() && edge.isVisible()) {
					drawEdge(edge);
				}
			}
		} else {
			ShortestPathRouter pathRouter = new ShortestPathRouter();
			pathRouter.setSpacing(10);

			int minX = Integer.MAX_VALUE;
			int maxX = Integer.MIN_VALUE;
			int minY = Integer.MAX_VALUE;
			int maxY = Integer.MIN_VALUE;
			for (VisualRelationship edge : edges) {
				if (!edge.isUpdated() && edge.isVisible()) {
					VisualOperator source = edge.getSource();
					VisualOperator dest = edge.getDest();

					if (source.getOperator().getContainer() == dest.getOperator().getContainer()) {
						drawEdge(edge);
					} else if ((source.getOperator().isContainer() && ((ContainerOperator) ContainerOperator.class
							.cast(source.getOperator())).getRootOperator() != null) || 
							(dest.getOperator().isContainer() && ((ContainerOperator) ContainerOperator.class
									.cast(dest.getOperator())).getRootOperator() != null)) {
						drawEdge(edge);
					} else {
						// Routes start and end at vertex centers; path.data carries the edge so it
						// can be recovered after solving, where it is cast to CVConnector.
						Point sourceCenter = new Point(source.getLocationCenterPoint().x, source.getLocationCenterPoint().y);
						Point destCenter = new Point(dest.getLocationCenterPoint().x, dest.getLocationCenterPoint().y);
						Path path = new Path(sourceCenter, destCenter);
						path.data = edge;
						pathRouter.addPath(path);
					}

					// Grows a box over both endpoints of every drawn edge; for example a source at
					// x=100 with width 80 and a dest at x=300 with width 60 extend the box to at
					// least 100..360.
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
			}

			Collection<VisualOperator> visibleVertices = activeScenario.getVisibleVertices();
			int numObstacles = 0;
			// A vertex becomes an obstacle only when its top-left corner lies inside the box; its
			// full rectangle is then added.
			for (VisualOperator visibleVertex : visibleVertices) {
				int x = visibleVertex.getX();
				int y = visibleVertex.getY();
				if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
					Rectangle rect = new Rectangle(x, y, visibleVertex.getWidth(), visibleVertex.getHeight());
					pathRouter.addObstacle(rect);
					numObstacles++;
				}
			}
			/* threshold on the number of obstacles
			 * above which edge routing is skipped */
			if(numObstacles < 500) {
				// Each routed path gives back its connector through path.data, so every routed
				// edge must be a CVConnector.
				List<?> routedPaths = pathRouter.solve();

				for (Object obj : routedPaths) {
					Path path = (Path) obj;
					CVConnector edge = (CVConnector) path.data;
					// Router paths begin and end at vertex centers; clipping moves both ends onto
					// the vertex borders before the points are applied.
					clipEdgePathAgainstVertices(edge, path);
					edge.setPoints(path.getPoints());
				}
			}
			else {
				// With 500 or more obstacles nothing is routed, and every pending edge gets direct
				// points instead.
				for (VisualRelationship edge : edges) {
					if(!edge.isUpdated() && edge.isVisible()) {
						drawEdge(edge);
					}
				}
			}
		}
	}

	private void drawEdge(VisualRelationship edge) {
		// The edge must be a CVConnector, because the points are applied through that cast.
		PointList edgePoints = this.getEdgePoints(edge);
		((CVConnector)edge).setPoints(edgePoints);	
	}

	/**
	 * Gets the edge points.
	 * 
	 * @param edge the edge
	 * @return the edge points
	 */
	private PointList getEdgePoints(VisualRelationship edge) {
		// Builds the start point, the sorted intermediate points and the end point of a direct
		// edge.
		PointList edgePoints = new PointList(2);

		VisualOperator source = edge.getSource();
		VisualOperator dest = edge.getDest();

		Point sourceCenter = new Point(source.getLocationCenterPoint().x, source.getLocationCenterPoint().y);
		Point destCenter = new Point(dest.getLocationCenterPoint().x, dest.getLocationCenterPoint().y);

		// When the source is a visible child of the dest, both centers shift 10 pixels: right when
		// the source is below the dest, left otherwise.
		if (activeScenario.getVisibleChildren(dest).contains(source)) {
			if (sourceCenter.y > destCenter.y) {
				sourceCenter.performTranslate(10, 0);
				destCenter.performTranslate(10, 0);
			} else {
				sourceCenter.performTranslate(-10, 0);
				destCenter.performTranslate(-10, 0);
			}
		}

		Rectangle sourceRect = new Rectangle(source.getX(), source.getY(), source.getWidth(), source.getHeight());
		Rectangle destRect = new Rectangle(dest.getX(), dest.getY(), dest.getWidth(), dest.getHeight());

		// Overlapping vertices get a single center-to-center segment, with no ports or
		// intermediate points.
		if (sourceRect.intersects(destRect)) {
			edgePoints.addPoint(sourceCenter);
			edgePoints.addPoint(destCenter);
			return edgePoints;
		}

		Point startLinePoint1 = sourceCenter;
		Point endLinePoint1 = destCenter;

		// The first and last intermediate points set the direction of the end segments; with none,
		// each end segment points at the other vertex's center.
		PointList intermediatePoints = getValidIntermediatePoints(edge);
		Point startLinePoint2, endLinePoint2;
		if (intermediatePoints.size() > 0) {
			startLinePoint2 = new Point(intermediatePoints.getFirstPoint().x, intermediatePoints.getFirstPoint().y);
			endLinePoint2 = new Point(intermediatePoints.getLastPoint().x, intermediatePoints.getLastPoint().y);
		} else {
			startLinePoint2 = destCenter;
			endLinePoint2 = sourceCenter;
		}

		/* Start point */
		int sourcePortNumber = edge.getSourcePortNumber();
		// A negative port number means no port: the start is where the line from the source center
		// crosses the source border; for example a source (0,0,100,40) with the next point at
		// (50,200) gives (50,40) on the bottom edge.
		if (sourcePortNumber < 0) {
			Point startPoint_intersection = calculateIntersection(sourceRect, startLinePoint1, startLinePoint2);
			edgePoints.addPoint(startPoint_intersection);
		} else {
			// Otherwise the port number indexes the source's port locations and that location is
			// used as is.
			List<com.sap.ndb.planviz.model.algorithm.Point> sourcePortLocations = source.getPortLocations();
			Point startPoint_port = new Point(sourcePortLocations.get(sourcePortNumber).x, sourcePortLocations.get(sourcePortNumber).y);
			edgePoints.addPoint(startPoint_port);
		}

		/* Intermediate points */
		edgePoints.addAll(intermediatePoints);

		/* End point */
		int destPortNumber = edge.getDestPortNumber();
		// The end mirrors the start: the line runs from the dest center toward the last
		// intermediate point, or the source center, and is cut at the dest border unless a port is
		// given.
		if (destPortNumber < 0) {
			Point endPoint_intersection = calculateIntersection(destRect, endLinePoint1, endLinePoint2);
			edgePoints.addPoint(endPoint_intersection);
		} else {
			List<com.sap.ndb.planviz.model.algorithm.Point> destPortLocations = dest.getPortLocations();
			Point endPoint_port = new Point(destPortLocations.get(destPortNumber).x, destPortLocations.get(destPortNumber).y);
			edgePoints.addPoint(endPoint_port);
		}

		return edgePoints;
	}


	/**
	 * Clip edge path.
	 * 
	 * @param edge the edge
	 * @param edgePath the edge path
	 */
	private void clipEdgePathAgainstVertices(VisualRelationship edge, Path edgePath) {
		// Routed paths from the shortest-path router are clipped here, so their visible ends sit
		// on the vertex borders instead of at the centers.
		VisualOperator source = edge.getSource();
		VisualOperator dest = edge.getDest();

		Rectangle sourceRect = new Rectangle(source.getX(), source.getY(), source.getWidth(), source.getHeight());
		Rectangle destRect = new Rectangle(dest.getX(), dest.getY(), dest.getWidth(), dest.getHeight());

		PointList pathPoints = edgePath.getPoints();
		final int size = pathPoints.size();
		// Paths with fewer than two points are left unchanged, since no end segment exists.
		if (size < 2) {
			return;
		}
		// The first segment is cut by the source rectangle and the last segment by the dest
		// rectangle; without a crossing, calculateIntersection returns the rectangle center.
		Point startPoint = calculateIntersection(sourceRect, pathPoints.getPoint(0), pathPoints.getPoint(1));
		pathPoints.setPoint(startPoint, 0);
		Point endPoint = calculateIntersection(destRect, pathPoints.getPoint(size - 1), pathPoints.getPoint(size - 2));
		pathPoints.setPoint(endPoint, size - 1);
	}

	/**
	 * Gets the valid intermediate points.
	 * 
	 * @param edge the edge
	 * @return the valid intermediate points
	 */
	private PointList getValidIntermediatePoints(VisualRelationship edge) {
		// Returns an empty list when the edge has no intermediate vertices.
		PointList intermediatePoints = new PointList();
		List<VisualOperator> intermediateVertices = edge.getIntermediateVertices();
		if (intermediateVertices == null) {
			return intermediatePoints;
		}


		final VisualOperator sourceVertex = edge.getSource();
		final VisualOperator destVertex = edge.getDest();
		final int sourceY = sourceVertex.getY();
		final int destY = destVertex.getY();
		final boolean isDownwardEdge = sourceY < destY;
		int topBound, bottomBound;
		// The allowed band is the vertical gap between the two vertices: from source bottom to
		// dest top for a downward edge, from dest bottom to source top otherwise.
		if (isDownwardEdge) {
			topBound = sourceY + sourceVertex.getHeight();
			bottomBound = destY;
		} else {
			topBound = destY + destVertex.getHeight();
			bottomBound = sourceY;
		}

		List<Point> intermediatePointsList = Lists.newArrayList();
		for (VisualOperator intermediate : intermediateVertices) {
			// A port vertex adds its center when the center lies strictly inside the band; any
			// other vertex adds a top-center and a bottom-center point when it lies entirely
			// inside, for example source y=0 h=40, dest y=300, vertex y=100 h=50 center x=120
			// gives (120,100) and (120,150).
			if (intermediate.isPort()) {
				int intermediateCenterY = intermediate.getLocationCenterPoint().y;
				if (intermediateCenterY > topBound && intermediateCenterY < bottomBound) {
					int intermediateCenterX = intermediate.getLocationCenterPoint().x;
					intermediatePointsList.add(new Point(intermediateCenterX, intermediateCenterY));
				}
			} else {
				int intermediateTop = intermediate.getY();
				int intermediateBottom = intermediate.getY() + intermediate.getHeight();
				if (intermediateTop > topBound && intermediateBottom < bottomBound) {
					int intermediateCenterX = intermediate.getLocationCenterPoint().x;
					intermediatePointsList.add(new Point(intermediateCenterX, intermediateTop));
					intermediatePointsList.add(new Point(intermediateCenterX, intermediateBottom));
				}
			}
		}
		// Sorting by y ascending for downward edges and descending for upward ones orders the
		// points from source to dest; Collections.sort is stable, so points with equal y keep
		// their insertion order.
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
	 * Calculate intersection.
	 * 
	 * @param rect the rect
	 * @param p1 the p1
	 * @param p2 the p2
	 * @return the point
	 */
	private Point calculateIntersection(Rectangle rect, Point p1, Point p2) {
		// Checks the top, right, bottom and left sides in that order and returns the first
		// crossing found, so a segment crossing two sides yields the earlier one; when none is
		// crossed, the rectangle center is returned.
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
	 * Get intersection
	 * 
	 * @param p1 point 1 of edge 1
	 * @param p2 point 2 of edge 1
	 * @param q1 point 1 of edge 2
	 * @param q2 point 2 of edge 2
	 * @return intersection
	 */
	public Point getIntersection(Point p1, Point p2, Point q1, Point q2) {
		// check if bounding boxes overlap
		double pxMax = Math.max(p1.x, p2.x);
		double pxMin = Math.min(p1.x, p2.x);

		double qxMax = Math.max(q1.x, q2.x);
		double qxMin = Math.min(q1.x, q2.x);

		// Rejects early when the x-ranges of the two segments are disjoint; ranges that only touch
		// continue.
		if (pxMax > qxMax) {
			if (pxMin > qxMax) {
				//no point of intersection
				return null;
			}
		} else if (qxMin > pxMax) {
			//no point of intersection
			return null;
		}

		//same for Y
		double pyMax = Math.max(p1.y, p2.y);
		double pyMin = Math.min(p1.y, p2.y);

		double qyMax = Math.max(q1.y, q2.y);
		double qyMin = Math.min(q1.y, q2.y);

		// Same early rejection for the y-ranges.
		if (pyMax > qyMax) {
			if (pyMin > qyMax) {
				//no point of intersection
				return null;
			}
		} else if (qyMin > pyMax) {
			//no point of intersection
			return null;
		}

		// Each segment becomes a line a*x + b*y = c; for the top-to-bottom segment
		// (50,20)-(50,200) this gives a=180, b=0, c=9000.
		double a1 = p2.y - p1.y;
		double b1 = p1.x - p2.x;
		double c1 = a1 * p1.x + b1 * p1.y;

		double a2 = q2.y - q1.y;
		double b2 = q1.x - q2.x;
		double c2 = a2 * q1.x + b2 * q1.y;

		// A determinant below 0.005 in magnitude treats the lines as parallel, including collinear
		// overlapping segments, and returns null.
		double det = a1 * b2 - a2 * b1;
		if (Math.abs(det) < epsilon) {
			//parallel lines, no intersection
			return null;
		}

		// Cramer's rule; with the bottom side (100,40)-(0,40) (a=0, b=100, c=4000) and the segment
		// above, det=-18000, giving x=50 and y=40.
		double x = (b2 * c1 - b1 * c2) / det;
		double y = (a1 * c2 - a2 * c1) / det;

		// The point must lie inside both bounding boxes, so it lies on both segments and not only
		// on the extended lines; the int cast truncates toward zero.
		if (pxMin <= x && pxMax >= x && pyMin <= y && pyMax >= y &&
				qxMin <= x && qxMax >= x && qyMin <= y && qyMax >= y) {
			return new Point((int)x, (int)y);
		}
		return null;
	}

	/**
	 * Adds the decoration.
	 * 
	 * @param decoration the decoration
	 */
	public void addDecoration(PolygonDecoration decoration) {
		// Added on top of the existing children of the root layer.
		rootLayer.add(decoration);
	}

	/**
	 * Gets the node selected.
	 * 
	 * @return the node selected. CAN BE NULL
	 */
	public CVNodeFigure getSelectedNodeFigure() {
		return selectedNodeFigure;
	}

	/**
	 * Sets the node selected.
	 * 
	 * @param nodeFigure the new node selected
	 */
	public void setSelectedNodeFigure(CVNodeFigure nodeFigure) {
		// Toggle semantics: passing the currently selected figure deselects it and leaves nothing
		// selected, another figure moves the selection, and null clears it; any connector
		// highlight is turned off first.
		if (selectedConnectorFigure != null) {
			selectedConnectorFigure.setSelected(false);
		}

		if (selectedNodeFigure != null) {
			selectedNodeFigure.setSelected(false);
			if (selectedNodeFigure.equals(nodeFigure)) {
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

	/**
	 * Gets the connector selected.
	 * 
	 * @return the connector selected. CAN BE NULL
	 */
	public CVConnectorFigure getSelectedConnectorFigure() {
		return selectedConnectorFigure;
	}

	/**
	 * Sets the connector selected.
	 * 
	 * @param connFigure the new connector selected
	 */
	public void setSelectedConnectorFigure(CVConnectorFigure connFigure) {

		// Mirror of setSelectedNodeFigure for connectors: the node highlight is turned off, and
		// passing the selected connector again toggles it off.
		if (selectedNodeFigure != null) {
			selectedNodeFigure.setSelected(false);
		}

		if (selectedConnectorFigure != null) {
			selectedConnectorFigure.setSelected(false);
			if (selectedConnectorFigure.equals(connFigure)) {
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

	/**
	 * Publishes the canvas selection to the scenario with this canvas as invoker, so its own
	 * selection callbacks ignore the echo; requires cvCanvas to be set.
	 */
	public void changeSelection() {
		if (selectedNodeFigure == null) {
			IOperator nullOp = null;

			cvCanvas.getActiveScenario().changeOperatorSelection(this, nullOp);

			// With no node selected, the operator selection is cleared and the relationship
			// selection follows the selected connector, or is cleared when there is none.
			if (selectedConnectorFigure == null) {
				ParentChildRelationship nullRel = null;

				cvCanvas.getActiveScenario().changeRelationshipSelection(this, nullRel);
			} else {
				cvCanvas.getActiveScenario().changeRelationshipSelection(
						this, selectedConnectorFigure.getParentChildRelationship());
			}	
		} else {
			// if this is inside a collapsed envelope then expand that envelope
			ContainerOperator cop = selectedNodeFigure.getOperator().getContainer();
			// The selected operator must have a container with an envelope, because both are
			// dereferenced without null checks.
			EnvelopeOperator eop = cop.getEnvelopeOperator();

			// A collapsed envelope that is itself inside a container is expanded first, so the
			// newly selected operator becomes visible.
			if (eop.getContainer() != null && eop.isCollapsed()) {
				try {
					getActiveCalcScenario().expand(eop, true);
				} catch (EmptyColumnPlanException e) {
					logger.error(e.getLocalizedMessage(),e);
				}
			}

			cvCanvas.getActiveScenario().changeOperatorSelection(this, selectedNodeFigure.getOperator());			
		}

		// Repaints synchronously so the new highlight shows before the method returns.
		rootLayer.getUpdateManager().performUpdate();
	}

	public org.eclipse.swt.graphics.Point computeSize(int wHint, int hHint, boolean changed) {
		// computeTrim with an empty client area returns the negative border width as x, so
		// multiplying by -2 gives the total border of both sides.
		int borderSize = (computeTrim(0, 0, 0, 0).x) * -2;
		if ( wHint >= 0 ) {
			wHint = Math.max(0, wHint - borderSize);
		}
		if ( hHint >= 0 ) {
			hHint = Math.max(0, hHint - borderSize);
		}

		// Returns the larger of the parent's size and the border-reduced hint in each dimension;
		// for example parent 800x600, wHint 1000 and a border of 2 give 998x600, while a negative
		// hint keeps the parent's size.
		Dimension size = new Dimension(getParent().getSize().x, getParent().getSize().y);
		size.union(new Dimension(wHint, hHint));
		return new org.eclipse.swt.graphics.Point(size.width, size.height);
	}

	@Override
	public void update(Observable o, Object arg) {
		StopWatch stopwatch = new StopWatch();
		stopwatch.start();

		// The observable must be an ActiveCalcScenario; null returns before relayout and leaves
		// any waiting overlay in place.
		ActiveCalcScenario activePlan = (ActiveCalcScenario)o;
		if (activePlan == null) {
			return;
		}

		runLayout(activePlan, activePlan.getModel().getRootContainerOperator());
		int numVertices = activePlan.getVisibleVertices().size();
		int numEdges = activePlan.getVisibleEdges().size();
		// Logs the visible node and edge counts with the elapsed milliseconds since the stopwatch
		// started.
		Console.info("Calc graph drawn: %d nodes, %d edges (elapsed time: %d ms)", //$NON-NLS-1$
				new Object[] { numVertices, numEdges, stopwatch.getTime() }); 

		clearWaitingScreen();
	}

	@Override
	public void relationshipSelectionChanged(Object invoker, ParentChildRelationship relationship) {
		// Events this canvas published through changeSelection are ignored, so they are not
		// applied a second time.
		if (invoker != this) {
			if (relationship == null) {
				setSelectedConnectorFigure(null);
			} else {
				// The relationship must map to a CVConnector; the view then scrolls to the
				// relationship's dest operator.
				setSelectedConnectorFigure(((CVConnector)getVisualMapper().get(relationship)).getFigure());
				moveToGraphNode(relationship.getDest());
			}
		}
	}

	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		if (invoker != this) {
			if (operator == null) {
				setSelectedNodeFigure(null);
			} else {
				setSelectedNodeFigure(((CVNode)getVisualMapper().get(operator)).getFigure());
			}
			// Also reached for null, where moveToGraphNode returns without scrolling.
			moveToGraphNode(operator);
		}
	}

	/**
	 * Return Root Scale
	 * @return the scaling factor set
	 */
	public double getZoomScale() {
		// Returns -1 while the zoom manager has not been created; otherwise the current zoom, such
		// as 1.0 for 100%.
		if(zoomManager == null) {
			return -1;
		}

		return zoomManager.getZoom();
	}

	/**
	 * @return the activeCalcScenario
	 */
	public ActiveCalcScenario getActiveCalcScenario() {
		return activeScenario;
	}

	/**
	 * @param activeScenario the activeCalcScenario to set
	 */
	public void setActiveCalcScenario(ActiveCalcScenario activeScenario) {
		this.activeScenario = activeScenario;
	}

	/**
	 * Gets the scene.
	 * 
	 * @return the cv
	 */
	public CVCanvas getCVCanvas() {
		return cvCanvas;
	}

	/**
	 * Sets the scene.
	 * 
	 * @param cvCanvas the new cv
	 */
	public void setCVCanvas(CVCanvas cvCanvas) {
		this.cvCanvas = cvCanvas;
	}

	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
		// Requires cvCanvas with an active scenario; the adapter then receives both operator and
		// relationship selection events.
		getCVCanvas().getActiveScenario().addOperatorSelectionListener(selectionProviderAdapter);
		getCVCanvas().getActiveScenario().addRelationshipSelectionListener(selectionProviderAdapter);
	}

	public void redrawCutSetEdges(ContainerOperator container, CVNode vertex) {
		// Uses the redraw threshold of 50 edges for choosing lightweight mode.
		Collection<VisualRelationship> cutSetEdges = activeScenario.getCutSetEdges(vertex, container);
		drawEdges(cutSetEdges, true);

	}

	public void redrawIncidentEdges(CVNode vertex) {
		// Redraws only the visible edges touching the given vertex, with the redraw threshold of
		// 50.
		drawEdges(activeScenario.getVisibleEdges(vertex), true);
	}

	/**
	 * Re-layout and redraw the whole graph.
	 */
	public void reLayout() {
		// Requires an active scenario; lays out from the root container and redraws every visible
		// edge.
		runLayout(activeScenario, activeScenario.getModel().getRootContainerOperator());
	}

	/**
	 * @param targetOperator
	 */
	public void selectAndMoveToOperator(IOperator targetOperator) {
		// Unmapped operators are ignored. If the target's figure is already selected, the toggle
		// in setSelectedNodeFigure deselects it, and changeSelection then publishes an empty
		// operator selection.
		VisualOperator targetVisualOperator = getVisualMapper().get(targetOperator);
		if(targetVisualOperator == null) {
			return;
		}
		setSelectedNodeFigure(((CVNode)targetVisualOperator).getFigure());
		changeSelection();
		moveToGraphNode(targetOperator);
	}

	public Object getOperatorHover(int x, int y) {
		Point point = new Point(x, y);
		// Converts canvas control coordinates into the contents figure's relative coordinates
		// before hit testing.
		this.getContents().translateToRelative(point);

		IFigure figure = getFigureAt(point.x, point.y);
		// Returns the relationship for a connector figure, the operator for a node figure, and
		// null for anything else, including child figures inside a node.
		if(CVConnectorFigure.class.isInstance(figure)) {
			return ((CVConnectorFigure)figure).getParentChildRelationship();
		} else if(CVNodeFigure.class.isInstance(figure)) {
			return ((CVNodeFigure)figure).getOperator();
		}

		return null;
	}

	public void saveImage(String location) {
		Rectangle bounds = rootLayer.getBounds();
		
		// The image covers the root layer's full bounds and is painted with scale factors of 1.
		Image img = new Image(Display.getDefault(), bounds.width, bounds.height);
		draw(bounds, img, 1, 1);

		ImageLoader imgLoader = new org.eclipse.swt.graphics.ImageLoader();
		imgLoader.data = new ImageData[] { img.getImageData() };
		
		int imageType = SWT.IMAGE_BMP;
		// The format follows the text after the last dot, matched case-insensitively: png, jpeg
		// and tiff are recognized, and anything else, such as "jpg", gives BMP.
		String ext = location.substring(location.lastIndexOf(".") + 1);
		if ("png".equalsIgnoreCase(ext)) {
			imageType = SWT.IMAGE_PNG;
		} else if ("jpeg".equalsIgnoreCase(ext)) {
			imageType = SWT.IMAGE_JPEG;
		} else if ("tiff".equalsIgnoreCase(ext)) {
			imageType = SWT.IMAGE_TIFF;
		} 
		
		
		// In test mode nothing is written, but the image is still created and disposed.
		if(!PlanVizConstant.TEST_MODE_ENABLED) {
			imgLoader.save(location, imageType);
		}

		img.dispose();
	}

	public void draw(Rectangle bounds, Drawable drawable, float xScaleFactor, float yScaleFactor) {
		GC imageGC = null;
		Graphics graphics = null;
		try {
			// The clip is set after scaling, so it covers bounds.width by bounds.height in scaled
			// units; translating by the negative origin puts the bounds' top-left corner at (0,0)
			// of the drawable.
			imageGC = new GC(drawable);
			graphics = new SWTGraphics(imageGC);
			graphics.setAntialias(SWT.ON);
			graphics.setInterpolation(SWT.LOW);
			graphics.scale(xScaleFactor, yScaleFactor);
			// clipping
			graphics.setClip(new Rectangle(0, 0, bounds.width, bounds.height));
			graphics.translate(-bounds.x, -bounds.y);
			getContents().paint(graphics);
		} finally {
			// Graphics is disposed before the GC it wraps, and both are released even when
			// painting throws.
			if (graphics != null) {
				graphics.dispose();
			}
			if (imageGC != null) {
				imageGC.dispose();
			}
		}
	}

	
	/**
	 * Takes effect at the next opening of the context menu, where the flag is read.
	 */
	public void setInstantiated(boolean isInstantiated) {
		this.isInstantiated = isInstantiated;
	}

	/**
	 * Takes effect at the next opening of the context menu, where the flag gates the search
	 * actions.
	 */
	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}
}
