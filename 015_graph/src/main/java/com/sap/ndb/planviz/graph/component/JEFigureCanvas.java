/*
 * Draws one of two graphs on a zoomable, pannable draw2d canvas and keeps the selection in step
 * with a linked second canvas. In the join-reduction form, operators become nodes and parent-child
 * relationships become edges. In the wait form, each relationship becomes a node, linked to the
 * relationships whose wait-for list names its child connector id. The constructor builds a
 * CompoundDirectedGraph, lets the layout place it top to bottom, then adds a figure for each node
 * and edge. For wait graphs it also precomputes execution rounds, which can be stepped through or
 * animated on a background thread that posts highlight changes to the SWT display thread.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutAnimator;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.CompoundDirectedGraphLayout;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.EdgeList;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JEFigureCanvas extends FigureCanvas {

	private static final Logger logger = LoggerFactory.getLogger(JEFigureCanvas.class.getName());

	/**
	 * Owning window, used for status-bar messages and to report the end of a simulation run.
	 */
	private JEGraphWindow window;

	// @formatter:off
	private static final int[] CANVAS_BACKGROUND = { 238, 235, 235 };
	// @formatter:on

	private ScalableFreeformLayeredPane rootLayer = null;
	/**
	 * Null until initCanvas runs; getZoomScale reports -1.0 while it is null.
	 */
	private ZoomManager zoomManager = null;

	/**
	 * Replaced on every createGraphLayoutData call; drawGraph and isBidirectional read the
	 * laid-out nodes and edges from it.
	 */
	private CompoundDirectedGraph graph = null;

	/**
	 * Read only when building reduction data.
	 */
	List<OperatorSource> operatorList = null;
	/**
	 * In wait mode the lookup helpers cast every entry to ParentChildRelationship, so the list
	 * must hold only that type there.
	 */
	List<IRelationship> relList = null;

	/**
	 * Graph type values passed to the constructor; they select both the data builder and the
	 * drawing branch.
	 */
	public static final int JOIN_REDUCTION_TYPE = 1;
	public static final int WAIT_TYPE = 2;

	private int graphType = JOIN_REDUCTION_TYPE;

	/**
	 * Figures currently lit on this canvas; every highlight path adds to these lists so that
	 * unHighlightCanvas can reset them.
	 */
	private List<JENodeFigure> selectedNodeList;
	private List<JEConnectorFigure> selectedEdgeList;

	/**
	 * One "source->dest" label per wait-graph start relationship, in waitMap key-set order, with
	 * "All" put in front when there is more than one.
	 */
	List<String> rootNodeList;

	/**
	 * Linked canvases: a selection here is mirrored onto them, and a null link just skips the
	 * mirroring.
	 */
	private JEFigureCanvas waitCanvas;
	private JEFigureCanvas reductionCanvas;

	/**
	 * Every figure drawn on this canvas, searched by the update*Selection methods when the other
	 * canvas asks for a match.
	 */
	private List<JENodeFigure> nodeList;
	private List<JEConnectorFigure> edgeList;

	protected Cursor arrowCursor = getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
	protected Cursor moveCursor = getDisplay().getSystemCursor(SWT.CURSOR_SIZEALL);

	/**
	 * Wait mode only: maps a relationship to its layout node; together with figureMap it gives
	 * relationToFigure.
	 */
	Map<ParentChildRelationship, Node> opNodeMap;
	/**
	 * Wait mode only: each key is a start relationship, one whose child source has no wait-for
	 * entries; its value maps each relationship reached from that start to the relationships
	 * waiting on its connector id.
	 */
	Map<ParentChildRelationship, Map<ParentChildRelationship, List<ParentChildRelationship>>> waitMap;
	/**
	 * Layout node to drawn figure, filled by buildNodeFigure in wait mode only.
	 */
	Map<Node, JENodeFigure> figureMap;

	/**
	 * Rounds built by createStepData; position indexes the round currently shown by the step
	 * methods.
	 */
	private List<List<JENodeFigure>> simulationStepList;

	private int position;

	/**
	 * When true, the simulation thread highlights and stops inline instead of posting to the
	 * display thread, and it posts no status messages.
	 */
	private boolean isSyncExec = false;

	// @formatter:off
	private List<JENodeFigure> highlightedNodes = Lists.newArrayList();
	// @formatter:on

	public JEFigureCanvas(JEGraphWindow window, Composite parent, int style, List<OperatorSource> operatorList, List<IRelationship> relationList,
			int type) {
		super(parent, style);
		this.window = window;
		selectedNodeList = new ArrayList<JENodeFigure>();
		selectedEdgeList = new ArrayList<JEConnectorFigure>();
		this.operatorList = operatorList;
		this.relList = relationList;
		this.graphType = type;
		// The wait-only structures must exist before drawGraph, because buildNodeFigure and
		// createStepData write to them.
		if (type == WAIT_TYPE) {
			figureMap = new Hashtable<Node, JENodeFigure>();
			simulationStepList = new ArrayList<List<JENodeFigure>>();
			this.position = 0;
		}
		// Created before drawGraph fills them with figures.
		nodeList = new ArrayList<JENodeFigure>();
		edgeList = new ArrayList<JEConnectorFigure>();
		setBackground(ColorUtil.getColor(CANVAS_BACKGROUND));
		// The order matters: initCanvas creates the root layer that drawGraph adds to, and the
		// layout must run first because each figure takes its position from its laid-out node.
		initCanvas();
		createGraphLayoutData();
		drawGraph();
	}

	/**
	 * The freeform viewport and layer let content extend in any direction; the zoom manager is
	 * created after the viewport is set because it binds to it.
	 */
	private void initCanvas() {
		setViewport(new FreeformViewport());
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		rootLayer = createRootLayer();
		setContents(rootLayer);
		zoomManager = createZoomManager(rootLayer, getViewport());
		createCanvasZoomListener(this, zoomManager);
		addListeners();
	}

	/**
	 * Converts the event point into the scaled layer's coordinates, so hit testing follows the
	 * current zoom.
	 */
	private IFigure getFigure(MouseEvent me) {
		Point mousePoint = new Point(me.x, me.y);
		rootLayer.translateToRelative(mousePoint);
		IFigure figure = getFigureAt(mousePoint.x, mousePoint.y);
		return figure;
	}

	/**
	 * The search accepts every figure and prunes none, so the result is the deepest figure at the
	 * point. That can be a child of a node or connector figure, which is why the release handler
	 * walks up the parents.
	 */
	public IFigure getFigureAt(int x, int y) {
		IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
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
		return figureUnderMouse;
	}

	/**
	 * Selects the clicked node or connector on release and mirrors the choice: a node carrying a
	 * relationship lights the matching edge on the reduction canvas, and a connector carrying one
	 * lights the matching node on the wait canvas. Without a relationship, the other canvas is
	 * cleared instead.
	 */
	MouseListener mouseListener = new MouseListener() {

		@Override
		public void mousePressed(MouseEvent me) {
		}

		@Override
		public void mouseReleased(MouseEvent me) {
			IFigure fig = getFigure(me);
			// A child figure is resolved to its nearest node ancestor first, then to its nearest
			// connector ancestor; a click that reaches neither returns early and leaves the
			// current selection unchanged.
			if (!(fig instanceof JEConnectorFigure) && !(fig instanceof JENodeFigure)) {
				IFigure f = fig;
				while (f != null) {
					f = f.getParent();
					if (f instanceof JENodeFigure) {
						break;
					}
				}
				if (f == null) {
					f = fig;
					while (f != null) {
						f = f.getParent();
						if (f instanceof JEConnectorFigure) {
							break;
						}
					}
					if (f == null) {
						return;
					} else {
						fig = f;
					}
				} else {
					fig = f;
				}
			}
			// The previous selection on this canvas is cleared, so only one figure stays selected
			// here per click.
			if (fig != null) {
				window.getStatusManager().setMessage("");
				unHighlightCanvas();
				if (fig instanceof JENodeFigure) {
					JENodeFigure selectedNode = (JENodeFigure) fig;
					selectedNodeList.add(selectedNode);
					selectedNode.setHighlight(true);
					if (selectedNode.getRelationship() != null) {
						if (reductionCanvas != null) {
							reductionCanvas.updateEdgeSelection(selectedNode.getRelationship(), true, true);
						}
					} else {
						if (waitCanvas != null) {
							waitCanvas.unHighlightCanvas();
						}
					}
				} else if (fig instanceof JEConnectorFigure) {
					JEConnectorFigure selectedEdge = (JEConnectorFigure) fig;
					selectedEdgeList.add(selectedEdge);
					selectedEdge.setHighlight(true);
					if (selectedEdge.getRelationship() != null) {
						if (waitCanvas != null) {
							waitCanvas.updateNodeSelection(selectedEdge.getRelationship(), true, true);
						}
					} else {
						if (reductionCanvas != null) {
							reductionCanvas.unHighlightCanvas();
						}
					}
				}
			}
		}

		@Override
		public void mouseDoubleClicked(MouseEvent me) {
		}
	};

	/**
	 * Both listeners sit on the lightweight system's root figure, so one press-drag-release both
	 * pans the view and then selects whatever lies under the release point.
	 */
	private void addListeners() {
		getLightweightSystem().getRootFigure().addMouseListener(mouseListener);
		CanvasDragger canvasDragger = new CanvasDragger();
		getLightweightSystem().getRootFigure().addMouseMotionListener(canvasDragger);
		getLightweightSystem().getRootFigure().addMouseListener(canvasDragger);
	}

	/**
	 * Rebuilds the layout and all figures from the current operator and relationship lists after
	 * removing every figure from the layer.
	 */
	public void reInitCanvas() {
		rootLayer.removeAll();
		createGraphLayoutData();
		drawGraph();
	}

	private ScalableFreeformLayeredPane createRootLayer() {
		ScalableFreeformLayeredPane rootLayer = new ScalableFreeformLayeredPane() {
			@Override
			public void paint(Graphics graphics) {
				// Antialiasing is turned on only while the layer and its children paint, then
				// switched off again.
				graphics.setAntialias(SWT.ON);
				super.paint(graphics);
				graphics.setAntialias(SWT.OFF);
			}
		};
		rootLayer.setLayoutManager(new FreeformLayout());
		// Animates figure moves when the layer re-lays out.
		rootLayer.addLayoutListener(LayoutAnimator.getDefault());
		return rootLayer;
	}

	private ZoomManager createZoomManager(final ScalableFigure layer, Viewport viewport) {
		ZoomManager zoomManager = new ZoomManager(layer, viewport);
		// Discrete zoom steps used by zoomIn and zoomOut, from a quarter size up to double size.
		double[] zoomLevels = new double[] { 0.25, 0.33, 0.5, 0.67, 0.75, 0.9, 1.0, 1.1, 1.25, 1.5, 1.75, 2.0 };
		zoomManager.setZoomLevels(zoomLevels);
		List<String> zoomContributions = new ArrayList<String>();
		zoomContributions.add(ZoomManager.FIT_WIDTH);
		zoomContributions.add(ZoomManager.FIT_HEIGHT);
		zoomContributions.add(ZoomManager.FIT_ALL);
		zoomManager.addZoomListener(new ZoomListener() {
			@Override
			public void zoomChanged(double zoom) {
				// Forces a repaint so the scaled layer redraws at the new zoom.
				layer.repaint();
			}
		});
		zoomManager.setZoomLevelContributions(zoomContributions);
		return zoomManager;
	}

	private void createCanvasZoomListener(FigureCanvas cavas, ZoomManager zoomMgr) {
		final ZoomManager temp = zoomMgr;
		cavas.addMouseWheelListener(new MouseWheelListener() {
			@Override
			public void mouseScrolled(org.eclipse.swt.events.MouseEvent e) {
				// Only wheel events with the primary modifier held (Ctrl, or Command on macOS)
				// zoom; a positive count zooms in, any other zooms out, and plain scrolling is
				// left to the canvas.
				if (temp != null && (e.stateMask & SWT.MOD1) != 0) {
					try {
						if (e.count > 0) {
							temp.zoomIn();
						} else {
							temp.zoomOut();
						}
					} catch (Exception ee) {
						logger.error(ee.getMessage(), ee);
					}
				}
			}
		});
	}

	public ZoomManager getZoomManager() {
		return zoomManager;
	}

	/**
	 * Builds a fresh graph each time; the SOUTH direction places sources above their targets, and
	 * the layout visit assigns each node the x and y that buildNodeFigure reads.
	 */
	private void createGraphLayoutData() {
		NodeList nodeList = new NodeList();
		EdgeList edgeList = new EdgeList();
		graph = new CompoundDirectedGraph();
		switch (graphType) {
		case JOIN_REDUCTION_TYPE:
			createReductionData(nodeList, edgeList);
			break;
		case WAIT_TYPE:
			createWaitData(nodeList, edgeList);
			break;
		// Any unknown type builds the same data as JOIN_REDUCTION_TYPE.
		default:
			createReductionData(nodeList, edgeList);
			break;
		}
		graph.setDirection(PositionConstants.SOUTH);
		graph.nodes = nodeList;
		graph.edges = edgeList;
		new CompoundDirectedGraphLayout().visit(graph);
	}

	/**
	 * One fixed-size node per operator. An edge is made only for a ParentChildRelationship whose
	 * source and destination both have nodes, and it keeps the relationship as its data so the
	 * connector can report it. If equal operators appear twice, both get nodes, but the map keeps
	 * the later one, so edges attach to it alone.
	 */
	private void createReductionData(NodeList nodeList, EdgeList edgeList) {
		Map<OperatorSource, Node> opNodeMap = new Hashtable<OperatorSource, Node>();
		for (OperatorSource o : operatorList) {
			Node n = new Node(o);
			n.width = 220;
			n.height = 45;
			n.setPadding(new Insets(60, 60, 60, 60));
			nodeList.add(n);
			opNodeMap.put(o, n);
		}
		for (IRelationship r : relList) {
			if (r instanceof ParentChildRelationship) {
				OperatorSource s = r.getSourceOps();
				OperatorSource d = r.getDestOps();
				Node sNode = opNodeMap.get(s);
				Node dNode = opNodeMap.get(d);
				if (sNode == null || dNode == null) {
					continue;
				}
				Edge e = new Edge(r, sNode, dNode);
				e.setPadding(40);
				edgeList.add(e);
			}
		}
		// This local map shadows the opNodeMap field and is only needed while the edges are built.
		opNodeMap.clear();
	}

	/**
	 * Makes a node for every ParentChildRelationship and starts a fragment at each one whose
	 * wait-for list is null or empty. It then adds an edge from each fragment key to each
	 * relationship waiting on it. These edges carry no data, unlike reduction edges.
	 */
	private void createWaitData(NodeList nodeList, EdgeList edgeList) {
		opNodeMap = new Hashtable<ParentChildRelationship, Node>();
		waitMap = new Hashtable<ParentChildRelationship, Map<ParentChildRelationship, List<ParentChildRelationship>>>();

		for (IRelationship rel : relList) {
			if (rel instanceof ParentChildRelationship) {
				ParentChildRelationship pcRel = (ParentChildRelationship) rel;
				Node n = new Node(pcRel);

				n.width = 220;
				n.height = 70;
				n.setPadding(new Insets(20, 20, 20, 20));

				nodeList.add(n);
				opNodeMap.put(pcRel, n);

				ChildSource c = pcRel.getChildSource();
				// A relationship without a child source still gets a node but never starts a
				// fragment.
				if (c != null) {
					List<String> waitForList = c.getWaitForList();
					if (waitForList == null || waitForList.size() == 0) {
						Map<ParentChildRelationship, List<ParentChildRelationship>> waitFragMap = new Hashtable<ParentChildRelationship, List<ParentChildRelationship>>();
						waitFragMap.put(pcRel, new ArrayList<ParentChildRelationship>());
						findChildren(pcRel, waitFragMap);
						waitMap.put(pcRel, waitFragMap);
					}
				}

			}
		}

		// A key with an empty list adds no edges; each entry in a list gives one edge from the
		// key's node to the waiting relationship's node.
		for (Map<ParentChildRelationship, List<ParentChildRelationship>> fragMap : waitMap.values()) {
			Set<ParentChildRelationship> keys = fragMap.keySet();
			for (ParentChildRelationship k : keys) {
				List<ParentChildRelationship> frelList = fragMap.get(k);
				for (int i = 0; i < frelList.size(); i++) {
					Node srcNode = opNodeMap.get(k);
					ParentChildRelationship dest = frelList.get(i);
					Node destNode = opNodeMap.get(dest);
					Edge e = new Edge(srcNode, destNode);
					e.setPadding(20);
					edgeList.add(e);
				}
			}
		}
	}

	/**
	 * Depth-first walk: the children of rel are the relationships whose wait-for list contains
	 * rel's connector id; they are appended to rel's list, creating it if absent, and each is
	 * walked in turn. The walk keeps no visited set, so the wait-for references must form no
	 * cycle. For example, with A (connector "a", no waits), B and C waiting on "a" and nothing
	 * waiting on them, the result is {A:[B,C], B:[], C:[]}.
	 */
	private void findChildren(ParentChildRelationship rel, Map<ParentChildRelationship, List<ParentChildRelationship>> fragMap) {
		if (rel == null) {
			return;
		}

		ChildSource c = rel.getChildSource();
		if (c == null) {
			return;
		}

		String connectorId = c.getConnectorId();
		List<ParentChildRelationship> children = findChildrenById(connectorId);
		List<ParentChildRelationship> resList = fragMap.get(rel);
		if (resList == null) {
			resList = new ArrayList<ParentChildRelationship>();
			fragMap.put(rel, resList);
		}
		resList.addAll(children);
		for (ParentChildRelationship cc : children) {
			findChildren(cc, fragMap);
		}
	}

	/**
	 * Nodes are added before edges, so connectors paint on top. In wait mode, figureMap must be
	 * filled by buildNodeFigure before createStepData runs, since the step rounds are lists of
	 * figures.
	 */
	private void drawGraph() {
		if (graphType == JOIN_REDUCTION_TYPE) {
			if (graph != null) {
				for (int i = 0; i < graph.nodes.size(); i++) {
					Node node = graph.nodes.getNode(i);
					buildNodeFigure(rootLayer, node);
				}
				for (int i = 0; i < graph.edges.size(); i++) {
					Edge edge = graph.edges.getEdge(i);
					// Reduction edges are flagged when an opposite edge exists, so the connector
					// can be drawn as a two-way link.
					buildEdgeFigure(rootLayer, edge, null, isBidirectional(edge));
				}
			}
		} else if (graphType == WAIT_TYPE) {
			if (graph != null) {
				for (int i = 0; i < graph.nodes.size(); i++) {
					Node node = graph.nodes.getNode(i);
					buildNodeFigure(rootLayer, node);
				}
				for (int i = 0; i < graph.edges.size(); i++) {
					Edge edge = graph.edges.getEdge(i);
					buildEdgeFigure(rootLayer, edge, null, false);
				}

				// Labels follow the same key-set order that runSimulation uses to pick a single
				// start by index.
				Set<ParentChildRelationship> keys = waitMap.keySet();
				rootNodeList = new ArrayList<String>();
				for (ParentChildRelationship r : keys) {
					rootNodeList.add(r.getSourceOps().getName() + "->" + r.getDestOps().getName());
				}
				if (rootNodeList.size() > 1) {
					rootNodeList.add(0, "All");
				}

				createStepData();
			}
		}
		// Schedules an SWT repaint of the canvas.
		redraw();
	}

	public List<String> getRootNodeList() {
		return this.rootNodeList;
	}

	/**
	 * Position comes from the layout, but the size comes from the figure itself rather than from
	 * the node's layout width and height.
	 */
	private void buildNodeFigure(Figure contents, Node node) {
		JENodeFigure label = new JENodeFigure(this, node.data);
		Rectangle rect = new Rectangle(node.x, node.y, label.getSize().width, label.getSize().height);
		label.setBounds(rect);
		contents.add(label, -1);
		nodeList.add(label);
		if (graphType == WAIT_TYPE) {
			figureMap.put(node, label);
		}
	}

	/**
	 * Every caller here passes a null point list, leaving the routing to the connector figure.
	 */
	private void buildEdgeFigure(Figure contents, Edge edge, PointList list, boolean isBidirectional) {
		JEConnectorFigure fig = new JEConnectorFigure(this, edge, list, isBidirectional);
		contents.add(fig, -1);
		edgeList.add(fig);
	}

	public JEFigureCanvas getWaitCanvas() {
		return waitCanvas;
	}

	public void setWaitCanvas(JEFigureCanvas waitCanvas) {
		this.waitCanvas = waitCanvas;
	}

	public JEFigureCanvas getReductionCanvas() {
		return reductionCanvas;
	}

	public void setReductionCanvas(JEFigureCanvas reductionCanvas) {
		this.reductionCanvas = reductionCanvas;
	}

	/**
	 * Lights only the first connector whose relationship equals rel, and scrolls to it when moveTo
	 * is set; it is called by the linked canvas to mirror its selection.
	 */
	private void updateEdgeSelection(IRelationship rel, boolean unhighlight, boolean moveTo) {
		if (edgeList != null) {
			if (unhighlight) {
				unHighlightCanvas();
			}
			for (JEConnectorFigure f : edgeList) {
				if (rel.equals(f.getRelationship())) {
					f.setHighlight(true);
					selectedEdgeList.add(f);
					if (moveTo) {
						moveToGraphNode(f);
					}
					break;
				}
			}
		}
	}

	/**
	 * Same matching rule as updateEdgeSelection, but over node figures.
	 */
	private void updateNodeSelection(IRelationship rel, boolean unhighlight, boolean moveTo) {
		if (nodeList != null) {
			if (unhighlight) {
				unHighlightCanvas();
			}
			for (JENodeFigure f : nodeList) {
				if (rel.equals(f.getRelationship())) {
					f.setHighlight(true);
					selectedNodeList.add(f);
					if (moveTo) {
						moveToGraphNode(f);
					}
					break;
				}
			}
		}
	}

	/**
	 * Turns off every recorded highlight and empties both lists; with nothing selected it does
	 * nothing visible.
	 */
	public void unHighlightCanvas() {
		if (selectedNodeList != null && selectedNodeList.size() > 0) {
			for (JENodeFigure sNode : selectedNodeList) {
				sNode.setHighlight(false);
			}
		}
		selectedNodeList.clear();
		if (selectedEdgeList != null && selectedEdgeList.size() > 0) {
			for (JEConnectorFigure sEdge : selectedEdgeList) {
				sEdge.setHighlight(false);
			}
		}
		selectedEdgeList.clear();
	}

	/**
	 * Scrolls so the figure is centred in the viewport, or put at the top-left when it is larger
	 * than the viewport. Size and location are scaled into viewport coordinates first. For
	 * example, at zoom 1 a 220x70 figure at (1000,800) in a 600x400 viewport scrolls to
	 * (1000+110-300, 800+35-200) = (810,635).
	 */
	public void moveToGraphNode(Figure figure) {
		if (figure == null) {
			return;
		}
		// Validating first makes the viewport size current before it is used in the arithmetic.
		getViewport().validate();
		Dimension size = figure.getSize();
		Point location = figure.getLocation();
		rootLayer.translateToParent(size);
		Dimension viewportSize = getViewport().getSize();
		int x, y;
		// node size > viewport size
		if (size.width > viewportSize.width || size.height > viewportSize.height) {
			rootLayer.translateToParent(location);
			x = location.x;
			y = location.y;
		} else {
			rootLayer.translateToParent(location);
			x = location.x + size.width / 2 - viewportSize.width / 2;
			y = location.y + size.height / 2 - viewportSize.height / 2;
		}
		scrollSmoothTo(x, y);
	}

	/**
	 * Returns the first relationship whose child connector id equals the given id, or null for a
	 * null or empty id, a null list, or no match.
	 */
	private ParentChildRelationship findRelationshipById(String connectorId) {
		if (connectorId == null || "".equals(connectorId)) {
			return null;
		}
		if (relList == null) {
			return null;
		}
		for (IRelationship r : relList) {
			ParentChildRelationship pcRel = (ParentChildRelationship) r;
			ChildSource c = pcRel.getChildSource();
			String cId = c.getConnectorId();
			if (connectorId.equals(cId)) {
				return pcRel;
			}
		}
		return null;
	}

	/**
	 * Returns every relationship whose child wait-for list contains the id, each at most once
	 * thanks to the break. A null or empty id gives null rather than an empty list, so callers
	 * check for null.
	 */
	private List<ParentChildRelationship> findChildrenById(String connectorId) {
		if (connectorId == null || "".equals(connectorId)) {
			return null;
		}

		if (relList == null) {
			return null;
		}

		List<ParentChildRelationship> resultList = new ArrayList<ParentChildRelationship>();

		for (IRelationship r : relList) {
			ParentChildRelationship pcRel = (ParentChildRelationship) r;
			ChildSource c = pcRel.getChildSource();
			if (c != null) {
				List<String> waitForList = c.getWaitForList();
				for (String w : waitForList) {
					if (connectorId.equals(w)) {
						resultList.add(pcRel);
						break;
					}
				}
			}
		}

		return resultList;
	}

	/**
	 * True when some edge runs the opposite way between the same two nodes, so A->B and B->A are
	 * both flagged. Each call scans all edges, so drawing costs grow with the square of the edge
	 * count.
	 */
	private boolean isBidirectional(Edge edge) {
		if (edge == null) {
			return false;
		}
		boolean result = false;
		for (int i = 0; i < graph.edges.size(); i++) {
			Edge target = (Edge) graph.edges.getEdge(i);
			if (edge.source == target.target && edge.target == target.source) {
				return true;
			}
		}
		return result;
	}

	public double getZoomScale() {
		if (zoomManager == null) {
			return -1.0;
		} else {
			return zoomManager.getZoom();
		}
	}

	/**
	 * Pans the view by dragging with any button but the one numbered 3, which is ignored so it
	 * does not start a pan; a press also takes focus for the canvas.
	 */
	class CanvasDragger extends MouseMotionListener.Stub implements MouseListener {
		private boolean isDragging = false;

		private Point lastLocation;

		@Override
		public void mousePressed(MouseEvent me) {
			if (me.button == 3) {
				return;
			}
			isDragging = true;

			Point mousePoint = new Point(me.x, me.y);
			lastLocation = mousePoint.getCopy();
			forceFocus();
		}

		@Override
		public void mouseReleased(MouseEvent me) {
			isDragging = false;
		}

		@Override
		public void mouseDoubleClicked(MouseEvent me) {
		}

		/**
		 * The offset is measured from the press point, and the view moves opposite to the pointer
		 * so the content follows it.
		 */
		@Override
		public void mouseDragged(MouseEvent me) {
			if (!isDragging) {
				return;
			}

			Point mousePoint = new Point(me.x, me.y);
			Point pointCopy = mousePoint.getCopy();
			Point tempLastLocation = lastLocation.getCopy();

			int xDiff = pointCopy.x - tempLastLocation.x;
			int yDiff = pointCopy.y - tempLastLocation.y;

			Point viewLocation = getViewport().getViewLocation();
			getViewport().setViewLocation(viewLocation.x - xDiff, viewLocation.y - yDiff);
		}
	}

	/**
	 * Moves the figure it is attached to by the pointer's motion; the press is consumed so other
	 * listeners on that figure do not see it.
	 */
	class Dragger extends MouseMotionListener.Stub implements MouseListener {

		Point last;

		public Dragger(IFigure figure) {
			figure.addMouseMotionListener(this);
			figure.addMouseListener(this);
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mouseClicked(MouseEvent e) {
		}

		public void mouseDoubleClicked(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
			last = e.getLocation();
			e.consume();
		}

		public void mouseDragged(MouseEvent e) {
			Point p = e.getLocation();
			Dimension delta = p.getDifference(last);
			last = p;
			Figure f = (Figure) e.getSource();
			// last is updated on every event, so each move shifts the bounds only by the motion
			// since the previous event.
			f.setBounds(f.getBounds().getTranslated(delta.width, delta.height));
		}
	}

	public ScalableFreeformLayeredPane getRootLayer() {
		return rootLayer;
	}

	public int getGraphType() {
		return graphType;
	}

	/**
	 * Two-step lookup from relationship to node to figure; it returns null for a relationship that
	 * has no node. It relies on the wait-mode maps, so it applies to wait graphs only.
	 */
	public JENodeFigure relationToFigure(ParentChildRelationship rel) {
		JENodeFigure res = null;
		Node node = opNodeMap.get(rel);
		if (node != null) {
			res = figureMap.get(node);
		}
		return res;
	}

	/**
	 * Clears this canvas, then lights every start relationship and mirrors each onto the reduction
	 * canvas without clearing it.
	 */
	public void highlightStartNodes() {
		Set<ParentChildRelationship> keys = waitMap.keySet();
		unHighlightCanvas();
		for (ParentChildRelationship k : keys) {
			highlightStartNode(k, false);
		}
	}

	public void highlightStartNode(ParentChildRelationship rel, boolean clearHighlight) {
		if (clearHighlight) {
			unHighlightCanvas();
		}
		JENodeFigure f = relationToFigure(rel);
		selectedNodeList.add(f);
		highlightSingleNode(f, false);
	}

	/**
	 * Splits the wait graph into rounds. Round 0 holds every start figure. Each round marks its
	 * relationships as passed, moves pending relationships whose whole wait-for list has now
	 * passed into the next round, then sorts the current round's children into the next round or
	 * the pending list. For example, with A starting on connector "a", B and C waiting on "a", and
	 * D waiting on B's connector "b", the rounds are [A], [B,C], [D].
	 */
	private void createStepData() {
		List<JENodeFigure> fList = null;
		List<ParentChildRelationship> passedList = null;
		List<ParentChildRelationship> pendedList = null;

		passedList = new ArrayList<ParentChildRelationship>();
		pendedList = new ArrayList<ParentChildRelationship>();
		fList = new ArrayList<JENodeFigure>();
		for (ParentChildRelationship r : waitMap.keySet()) {
			fList.add(relationToFigure(r));
		}

		// Stops once a round yields no new figures.
		while (fList != null && fList.size() > 0) {
			for (JENodeFigure f : fList) {
				passedList.add((ParentChildRelationship) f.getRelationship());
			}
			List<JENodeFigure> tempList = new ArrayList<JENodeFigure>();

			Iterator<ParentChildRelationship> it = pendedList.iterator();
			List<ParentChildRelationship> temp = new ArrayList<ParentChildRelationship>();
			while (it.hasNext()) {
				ParentChildRelationship r = it.next();
				if (canExecute(r, passedList)) {
					tempList.add(relationToFigure(r));
					temp.add(r);
				}
			}
			for (ParentChildRelationship r : temp) {
				pendedList.remove(r);
			}

			for (JENodeFigure f : fList) {
				ParentChildRelationship pcRel = (ParentChildRelationship) f.getRelationship();
				List<ParentChildRelationship> cRelList = findChildrenById(pcRel.getChildSource().getConnectorId());
				if (cRelList != null) {
					for (ParentChildRelationship r : cRelList) {
						if (canExecute(r, passedList)) {
							JENodeFigure fig = relationToFigure(r);
							if (fig != null) {
								tempList.add(fig);
							}
						} else {
							pendedList.add(r);
						}
					}
				}
			}
			this.simulationStepList.add(fList);
			fList = tempList;
		}

		passedList.clear();
		pendedList.clear();
	}

	/**
	 * True only when each id in the wait-for list resolves to a relationship already in
	 * passedList; an empty list gives true and a null relationship gives false.
	 */
	public boolean canExecute(ParentChildRelationship rel, List<ParentChildRelationship> passedList) {
		boolean result = true;
		if (rel == null) {
			return false;
		}
		List<String> wList = rel.getChildSource().getWaitForList();
		for (String w : wList) {
			ParentChildRelationship pcrel = findRelationshipById(w);
			if (!passedList.contains(pcrel)) {
				return false;
			}
		}
		return result;
	}

	/**
	 * Mirrors onto the reduction canvas without clearing it or scrolling, so several edges can
	 * stay lit together. It does not record the node in selectedNodeList; callers do that.
	 */
	private void highlightSingleNode(JENodeFigure selectedNode, boolean moveTo) {
		selectedNode.setHighlight(true);
		if (moveTo) {
			moveToGraphNode(selectedNode);
		}
		if (selectedNode.getRelationship() != null && reductionCanvas != null) {
			reductionCanvas.updateEdgeSelection(selectedNode.getRelationship(), false, false);
		}
	}

	/**
	 * Moves forward one round and lights it, returning true while later rounds remain. With three
	 * rounds, position 0 goes to 1 and returns true, 1 goes to 2 and returns false, and at 2 it
	 * re-lights the last round and returns false. Position starts at 0, so the first call shows
	 * round 1.
	 */
	public boolean moveToNextStep() {
		if (position == simulationStepList.size() - 1) {
			unHighlightCanvas();
			if (this.reductionCanvas != null) {
				reductionCanvas.unHighlightCanvas();
			}
			List<JENodeFigure> fList = simulationStepList.get(simulationStepList.size() - 1);
			for (JENodeFigure f : fList) {
				selectedNodeList.add(f);
				highlightSingleNode(f, false);
			}
			return false;
		}
		unHighlightCanvas();
		if (this.reductionCanvas != null) {
			reductionCanvas.unHighlightCanvas();
		}
		position++;
		List<JENodeFigure> fList = simulationStepList.get(position);
		for (JENodeFigure f : fList) {
			selectedNodeList.add(f);
			highlightSingleNode(f, false);
		}

		if (position < simulationStepList.size() - 1) {
			return true;
		} else if (position == simulationStepList.size() - 1) {
			return false;
		}
		return false;
	}

	/**
	 * Mirror of moveToNextStep: it moves back one round, returns true while position stays above
	 * 0, and at 0 re-lights round 0 and returns false.
	 */
	public boolean moveToPrevStep() {
		if (position == 0) {
			unHighlightCanvas();
			if (this.reductionCanvas != null) {
				reductionCanvas.unHighlightCanvas();
			}
			List<JENodeFigure> fList = simulationStepList.get(0);
			for (JENodeFigure f : fList) {
				selectedNodeList.add(f);
				highlightSingleNode(f, false);
			}
			return false;
		}
		unHighlightCanvas();
		if (this.reductionCanvas != null) {
			reductionCanvas.unHighlightCanvas();
		}
		position--;
		List<JENodeFigure> fList = simulationStepList.get(position);
		for (JENodeFigure f : fList) {
			selectedNodeList.add(f);
			highlightSingleNode(f, false);
		}
		if (position > 0) {
			return true;
		} else if (position == 0) {
			return false;
		}
		return false;
	}

	private SimulationThread thread = null;

	/**
	 * Interrupts any running simulation without waiting for it, and detaches the click-selection
	 * listeners of this canvas and the reduction canvas until stopSimulation re-adds them. A
	 * negative index animates all starts with the dependency checks; otherwise only the start at
	 * that key-set position is followed, child by child, without them.
	 */
	public Thread runSimulation(int index) {
		if (thread != null && thread.isAlive()) {
			thread.interrupt();
		}
		getLightweightSystem().getRootFigure().removeMouseListener(mouseListener);
		unHighlightCanvas();
		if (this.reductionCanvas != null) {
			reductionCanvas.unHighlightCanvas();
			this.reductionCanvas.getLightweightSystem().getRootFigure().removeMouseListener(this.reductionCanvas.getMouseListener());
		}
		thread = new SimulationThread();
		thread.setIndex(index);
		thread.start();

		return thread;
	}

	/**
	 * Called by the thread when a run completes, as well as by callers; it re-attaches both
	 * canvases' selection listeners and clears their highlights.
	 */
	public void stopSimulation() {
		if (thread != null && thread.isAlive()) {
			thread.interrupt();
		}
		getLightweightSystem().getRootFigure().addMouseListener(mouseListener);
		unHighlightCanvas();
		if (this.reductionCanvas != null) {
			reductionCanvas.unHighlightCanvas();
			this.reductionCanvas.getLightweightSystem().getRootFigure().addMouseListener(this.reductionCanvas.getMouseListener());
		}
	}

	/**
	 * Only sets a flag; the thread blocks at its next checkForPaused, which can be up to one 500
	 * ms wait later.
	 */
	public void pauseSimulation() {
		if (thread != null && thread.isAlive()) {
			try {
				thread.pauseThread();
			} catch (InterruptedException e) {
				logger.error("Error occured while pausing simulation.", e);
			}
		}
	}

	public void resumeSimulation() {
		if (thread != null && thread.isAlive()) {
			thread.resumeThread();
		}
	}

	/**
	 * Invoked from the simulation thread itself, not posted, so the window callback runs on that
	 * thread.
	 */
	public void handleSimulationEnd() {
		window.handleSimulationStop();
	}

	/**
	 * Collects the root and every relationship transitively waiting on it, level by level,
	 * ignoring whether their other prerequisites are met. It then lights all of them and mirrors
	 * each onto the reduction canvas.
	 */
	public void highlightPath(ParentChildRelationship root) {
		if (root == null) {
			return;
		}
		JENodeFigure rf = relationToFigure(root);
		if (rf == null) {
			return;
		}
		// 要highlight的元素
		List<JENodeFigure> resList = new ArrayList<JENodeFigure>();
		// 当前需要处理的
		List<JENodeFigure> fList = new ArrayList<JENodeFigure>();
		fList.add(rf);

		// Each pass swaps in the next level; the loop ends when a level finds no waiting
		// relationships.
		while (fList != null && fList.size() > 0) {
			List<JENodeFigure> tempList = new ArrayList<JENodeFigure>();

			for (JENodeFigure f : fList) {
				ParentChildRelationship pcRel = (ParentChildRelationship) f.getRelationship();
				List<ParentChildRelationship> cRelList = findChildrenById(pcRel.getChildSource().getConnectorId());
				if (cRelList != null) {
					for (ParentChildRelationship r : cRelList) {
						JENodeFigure fig = relationToFigure(r);
						if (fig != null) {
							tempList.add(fig);
						}
					}
				}
			}
			resList.addAll(fList);
			fList.clear();
			fList = tempList;
		}
		unHighlightCanvas();
		for (JENodeFigure f : resList) {
			selectedNodeList.add(f);
			highlightSingleNode(f, false);
		}
	}

	/**
	 * Runs the same rounds as createStepData, but shows one round every 500 ms. It shares fList
	 * and isBlink with the highlight runnables it posts, which read them when they run on the
	 * display thread, not when posted.
	 */
	class SimulationThread extends Thread {
		private boolean isPaused = false;
		private int blink = 1;
		boolean isBlink = false;
		/**
		 * Guards the pause flag and carries the resume notification.
		 */
		private final Object GUI_INITIALIZATION_MONITOR = new Object();
		List<JENodeFigure> fList = null;
		List<ParentChildRelationship> passedList = null;
		List<ParentChildRelationship> pendedList = null;

		private int index = -1;

		public void setIndex(int index) {
			this.index = index;
		}

		public void pauseThread() throws InterruptedException {
			isPaused = true;
			setMessage("Simulation paused...");
		}

		public void resumeThread() {
			synchronized (GUI_INITIALIZATION_MONITOR) {
				isPaused = false;
				setMessage("Running simulation...");
				GUI_INITIALIZATION_MONITOR.notify();
			}
		}

		/**
		 * Waits while paused; every exception from wait, including an interrupt, is swallowed and
		 * the flag is rechecked, so an interrupted paused thread keeps waiting until resumed.
		 */
		private void checkForPaused() {
			synchronized (GUI_INITIALIZATION_MONITOR) {
				while (isPaused) {
					try {
						GUI_INITIALIZATION_MONITOR.wait();
					} catch (Exception e) {
					}
				}
			}
		}

		@Override
		public void run() {
			highlightedNodes.clear();
			setMessage("Running simulation...");
			boolean isInterrupted = false;

			passedList = new ArrayList<ParentChildRelationship>();
			pendedList = new ArrayList<ParentChildRelationship>();

			fList = new ArrayList<JENodeFigure>();

			// A non-negative index selects from the key-set array, so it must be below the number
			// of start relationships.
			if (index < 0) {
				for (ParentChildRelationship r : waitMap.keySet()) {
					fList.add(relationToFigure(r));
				}
			} else {
				ParentChildRelationship[] kArrs = waitMap.keySet().toArray(new ParentChildRelationship[waitMap.keySet().size()]);
				fList.add(relationToFigure(kArrs[index]));
			}

			while (fList != null && fList.size() > 0) {
				// An interrupt caught during the sleep makes the thread return here or in the
				// inner loop, skipping stopSimulation and handleSimulationEnd.
				if (isInterrupted) {
					return;
				}
				checkForPaused();
				if (index < 0) {
					for (JENodeFigure f : fList) {
						passedList.add((ParentChildRelationship) f.getRelationship());
					}
				}
				for (int j = 0; j < blink; j++) {
					if (isInterrupted) {
						return;
					}
					checkForPaused();
					// In sync mode the highlight runs inline and the loop breaks before the toggle
					// and the sleep, so rounds follow each other without delay.
					if (isSyncExec) {
						highlightNodes();
						break;
					} else {
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								highlightNodes();
							}
						});
					}
					isBlink = !isBlink;

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						isInterrupted = true;
					}
				}
				List<JENodeFigure> tempList = new ArrayList<JENodeFigure>();
				// With a single start selected, passed and pending tracking is skipped and every
				// child goes straight into the next round.
				if (index < 0) {
					Iterator<ParentChildRelationship> it = pendedList.iterator();
					List<ParentChildRelationship> temp = new ArrayList<ParentChildRelationship>();
					while (it.hasNext()) {
						ParentChildRelationship r = it.next();
						if (canExecute(r, passedList)) {
							tempList.add(relationToFigure(r));
							temp.add(r);
						}
					}
					for (ParentChildRelationship r : temp) {
						pendedList.remove(r);
					}
				}

				for (JENodeFigure f : fList) {
					ParentChildRelationship pcRel = (ParentChildRelationship) f.getRelationship();
					List<ParentChildRelationship> cRelList = findChildrenById(pcRel.getChildSource().getConnectorId());
					if (cRelList != null) {
						for (ParentChildRelationship r : cRelList) {
							if (index < 0) {
								if (canExecute(r, passedList)) {
									JENodeFigure fig = relationToFigure(r);
									if (fig != null) {
										tempList.add(fig);
									}
								} else {
									pendedList.add(r);
								}
							} else {
								JENodeFigure fig = relationToFigure(r);
								if (fig != null) {
									tempList.add(fig);
								}
							}
						}
					}
				}
				fList.clear();
				fList = tempList;
			}
			passedList.clear();
			pendedList.clear();
			fList.clear();
			// Once no round remains, the listeners and highlights are restored on the display
			// thread (or inline in sync mode), then the window is told the run ended.
			if (isSyncExec) {
				stopSimulation();
			} else {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						stopSimulation();
					}
				});
			}

			handleSimulationEnd();
		}

		/**
		 * Clears both canvases, then lights the current round only when isBlink is false. Every
		 * node lit is also added to highlightedNodes, which run() empties at the start, so it
		 * lists all nodes shown in one run. It needs a linked reduction canvas.
		 */
		private void highlightNodes() {
			unHighlightCanvas();
			reductionCanvas.unHighlightCanvas();
			if (!isBlink) {
				for (JENodeFigure f : fList) {
					selectedNodeList.add(f);
					highlightSingleNode(f, false);
					highlightedNodes.add(f);
				}
			}
		}

		/**
		 * Status text is posted only in async mode; in sync mode no message is shown.
		 */
		private void setMessage(final String msg) {
			if (!isSyncExec) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						window.getStatusManager().setMessage(msg);
					}
				});
			}
		}
	}

	public int getPosition() {
		return position;
	}

	public List<List<JENodeFigure>> getSimulationStepList() {
		return simulationStepList;
	}

	public MouseListener getMouseListener() {
		return mouseListener;
	}

	public Map<ParentChildRelationship, Map<ParentChildRelationship, List<ParentChildRelationship>>> getWaitMap() {
		return waitMap;
	}

	public List<JEConnectorFigure> getSelectedEdgeList() {
		return selectedEdgeList;
	}

	public List<JENodeFigure> getSelectedNodeList() {
		return selectedNodeList;
	}

	public void setSyncExec(boolean isSyncExec) {
		this.isSyncExec = isSyncExec;
	}

	public boolean isSyncExec() {
		return isSyncExec;
	}

	/**
	 * Returns the live list that the simulation thread fills.
	 */
	public List<JENodeFigure> getHighlightedNodes() {
		return highlightedNodes;
	}

	/**
	 * Stops a running simulation before the widget is disposed, then drops the figure references.
	 */
	@Override
	public void dispose() {
		if (thread != null && thread.isAlive()) {
			thread.interrupt();
		}
		super.dispose();
		nodeList.clear();
		edgeList.clear();
	}

}
