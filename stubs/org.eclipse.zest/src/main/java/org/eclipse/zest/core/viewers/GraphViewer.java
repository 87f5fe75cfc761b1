/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): the JFace viewer of a graph widget. */
package org.eclipse.zest.core.viewers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.zest.core.viewers.internal.ZoomManager;
import org.eclipse.zest.core.widgets.Graph;
import org.eclipse.zest.core.widgets.GraphConnection;
import org.eclipse.zest.core.widgets.GraphItem;
import org.eclipse.zest.core.widgets.GraphNode;
import org.eclipse.zest.layouts.algorithms.TreeLayoutAlgorithm;

/**
 * Shows the input as a {@link Graph}. The content provider (an {@link IGraphContentProvider})
 * gives the relationships; after the filters, each becomes a connection from its source node to
 * its destination node. Nodes and connections take their text and image from the label provider,
 * and their colours, borders, widths and tooltips from it when it is an
 * {@link IEntityStyleProvider}, {@link IConnectionStyleProvider} or {@link ISelfStyleProvider}. The
 * layout algorithm places the nodes after each refresh; the zoom manager zooms the graph.
 */
public class GraphViewer extends AbstractZoomableViewer {

	/** Space left above and at the left of a revealed node. */
	private static final int REVEAL_MARGIN = 20;

	/** The graph widget. */
	protected Graph graph;

	private final ZoomManager zoomManager;

	private final Map<Object, GraphNode> nodes = new LinkedHashMap<Object, GraphNode>();

	private final Map<Object, GraphConnection> connections = new LinkedHashMap<Object, GraphConnection>();

	/**
	 * @param composite
	 *            the parent composite
	 * @param style
	 *            SWT style bits of the graph widget
	 */
	public GraphViewer(Composite composite, int style) {
		super();
		graph = new Graph(composite, style);
		zoomManager = new ZoomManager(graph.getRootLayer(), graph.getViewport());
		hookControl(graph);
	}

	@Override
	public Control getControl() {
		return graph;
	}

	/**
	 * @return the graph widget
	 */
	public Graph getGraphControl() {
		return graph;
	}

	@Override
	public ZoomManager getZoomManager() {
		return zoomManager;
	}

	/**
	 * Sets the layout algorithm of the graph.
	 * 
	 * @param algorithm
	 *            the algorithm
	 * @param run
	 *            whether to place the nodes now
	 */
	public void setLayoutAlgorithm(TreeLayoutAlgorithm algorithm, boolean run) {
		graph.setLayoutAlgorithm(algorithm, run);
	}

	/**
	 * Places the nodes with the layout algorithm.
	 */
	public void applyLayout() {
		graph.applyLayout();
	}

	/**
	 * @param elements
	 *            node or relationship elements
	 * @return their items, in the same order; <code>null</code> for an element that is not shown
	 */
	protected GraphItem[] findItems(List<?> elements) {
		GraphItem[] items = new GraphItem[elements.size()];
		for (int i = 0; i < items.length; i++) {
			Object element = elements.get(i);
			GraphItem item = nodes.get(element);
			items[i] = item != null ? item : connections.get(element);
		}
		return items;
	}

	@Override
	protected void inputChanged(Object input, Object oldInput) {
		refresh();
	}

	@Override
	protected Widget doFindInputItem(Object element) {
		return element != null && element.equals(getInput()) ? graph : null;
	}

	@Override
	protected Widget doFindItem(Object element) {
		GraphItem item = nodes.get(element);
		return item != null ? item : connections.get(element);
	}

	@Override
	protected void doUpdateItem(Widget item, Object element, boolean fullMap) {
		if (item instanceof GraphNode) {
			styleNode(element, (GraphNode) item);
		} else if (item instanceof GraphConnection) {
			styleConnection(element, (GraphConnection) item);
		}
	}

	@Override
	protected List<Object> getSelectionFromWidget() {
		List<Object> result = new ArrayList<Object>();
		for (GraphItem item : graph.getSelection()) {
			if (item.getData() != null) {
				result.add(item.getData());
			}
		}
		return result;
	}

	@Override
	protected void setSelectionToWidget(@SuppressWarnings("rawtypes") List elements, boolean reveal) {
		graph.setSelection(elements != null ? findItems(elements) : new GraphItem[0]);
		if (reveal && elements != null && !elements.isEmpty()) {
			reveal(elements.get(0));
		}
	}

	@Override
	public void reveal(Object element) {
		GraphNode node = nodes.get(element);
		if (node != null) {
			double zoom = zoomManager.getZoom();
			graph.scrollTo(Math.max(0, (int) (node.getLocation().x * zoom) - REVEAL_MARGIN),
					Math.max(0, (int) (node.getLocation().y * zoom) - REVEAL_MARGIN));
		}
	}

	@Override
	protected void internalRefresh(Object element) {
		List<Object> selected = getSelectionFromWidget();
		for (GraphConnection connection : connections.values()) {
			connection.dispose();
		}
		for (GraphNode node : nodes.values()) {
			node.dispose();
		}
		connections.clear();
		nodes.clear();
		Object input = getInput();
		if (input != null && getContentProvider() instanceof IStructuredContentProvider) {
			IGraphContentProvider contentProvider = getContentProvider() instanceof IGraphContentProvider
					? (IGraphContentProvider) getContentProvider() : null;
			for (Object rel : getFilteredChildren(input)) {
				Object source = contentProvider != null ? contentProvider.getSource(rel) : rel;
				Object destination = contentProvider != null ? contentProvider.getDestination(rel) : null;
				GraphNode sourceNode = source != null ? node(source) : null;
				GraphNode destinationNode = destination != null ? node(destination) : null;
				if (sourceNode != null && destinationNode != null && !connections.containsKey(rel)) {
					GraphConnection connection = new GraphConnection(graph, connectionStyle(rel), sourceNode, destinationNode);
					connection.setData(rel);
					styleConnection(rel, connection);
					connections.put(rel, connection);
				}
			}
		}
		graph.applyLayout();
		graph.setSelection(findItems(selected));
	}

	private GraphNode node(Object element) {
		GraphNode node = nodes.get(element);
		if (node == null) {
			node = new GraphNode(graph, 0);
			node.setData(element);
			styleNode(element, node);
			nodes.put(element, node);
		}
		return node;
	}

	private int connectionStyle(Object rel) {
		IBaseLabelProvider labelProvider = getLabelProvider();
		return labelProvider instanceof IConnectionStyleProvider ? ((IConnectionStyleProvider) labelProvider).getConnectionStyle(rel) : 0;
	}

	private void label(Object element, Item item) {
		IBaseLabelProvider labelProvider = getLabelProvider();
		if (labelProvider instanceof ILabelProvider) {
			String text = ((ILabelProvider) labelProvider).getText(element);
			item.setText(text != null ? text : ""); //$NON-NLS-1$
			item.setImage(((ILabelProvider) labelProvider).getImage(element));
		} else {
			item.setText(String.valueOf(element));
		}
	}

	private void styleNode(Object element, GraphNode node) {
		label(element, node);
		IBaseLabelProvider labelProvider = getLabelProvider();
		if (labelProvider instanceof IEntityStyleProvider) {
			IEntityStyleProvider style = (IEntityStyleProvider) labelProvider;
			node.setBackgroundColor(style.getBackgroundColour(element));
			node.setForegroundColor(style.getForegroundColour(element));
			node.setHighlightColor(style.getNodeHighlightColor(element));
			node.setBorderColor(style.getBorderColor(element));
			node.setBorderHighlightColor(style.getBorderHighlightColor(element));
			node.setBorderWidth(style.getBorderWidth(element));
			node.setTooltip(style.getTooltip(element));
			node.setFisheye(style.fisheyeNode(element));
		}
		if (labelProvider instanceof ISelfStyleProvider) {
			((ISelfStyleProvider) labelProvider).selfStyleNode(element, node);
		}
	}

	private void styleConnection(Object rel, GraphConnection connection) {
		label(rel, connection);
		IBaseLabelProvider labelProvider = getLabelProvider();
		if (labelProvider instanceof IConnectionStyleProvider) {
			IConnectionStyleProvider style = (IConnectionStyleProvider) labelProvider;
			connection.setConnectionStyle(style.getConnectionStyle(rel));
			connection.setLineColor(style.getColor(rel));
			connection.setHighlightColor(style.getHighlightColor(rel));
			connection.setLineWidth(style.getLineWidth(rel));
			connection.setTooltip(style.getTooltip(rel));
		}
		if (labelProvider instanceof ISelfStyleProvider) {
			((ISelfStyleProvider) labelProvider).selfStyleConnection(rel, connection);
		}
	}
}
