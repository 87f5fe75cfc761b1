/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): the graph widget, drawn with Draw2d. */
package org.eclipse.zest.core.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.zest.layouts.algorithms.TreeLayoutAlgorithm;

/**
 * A canvas that shows nodes and the connections between them. The contents are a scalable
 * free-form pane (for zooming) with a layer of connections under a layer of nodes. A click on an
 * item selects it (Ctrl adds or removes it), a click on the background clears the selection; each
 * change sends an {@link SWT#Selection} event. A layout algorithm places the nodes.
 */
public class Graph extends FigureCanvas {

	private final ScalableFreeformLayeredPane rootLayer = new ScalableFreeformLayeredPane();

	private final FreeformLayer nodeLayer = new FreeformLayer();

	private final ConnectionLayer connectionLayer = new ConnectionLayer();

	private final List<GraphNode> nodes = new ArrayList<GraphNode>();

	private final List<GraphConnection> connections = new ArrayList<GraphConnection>();

	private final List<GraphItem> selection = new ArrayList<GraphItem>();

	private final Map<IFigure, GraphItem> itemsByFigure = new IdentityHashMap<IFigure, GraphItem>();

	private TreeLayoutAlgorithm layoutAlgorithm;

	private int preferredWidth = SWT.DEFAULT;

	private int preferredHeight = SWT.DEFAULT;

	private final MouseListener itemClick = new MouseListener.Stub() {
		@Override
		public void mousePressed(MouseEvent me) {
			if (me.button != 1) {
				return;
			}
			GraphItem item = itemsByFigure.get(me.getSource());
			if (item == null) {
				select(new ArrayList<GraphItem>());
				return;
			}
			List<GraphItem> newSelection = new ArrayList<GraphItem>(selection);
			if ((me.getState() & MouseEvent.CONTROL) != 0) {
				if (!newSelection.remove(item)) {
					newSelection.add(item);
				}
			} else {
				newSelection.clear();
				newSelection.add(item);
			}
			select(newSelection);
		}
	};

	/**
	 * @param parent
	 *            the parent composite
	 * @param style
	 *            SWT style bits
	 */
	public Graph(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		setViewport(new FreeformViewport());
		setBackground(ColorConstants.white);
		nodeLayer.setLayoutManager(new FreeformLayout());
		rootLayer.add(connectionLayer, "connections"); //$NON-NLS-1$
		rootLayer.add(nodeLayer, "nodes"); //$NON-NLS-1$
		rootLayer.addMouseListener(itemClick);
		setContents(rootLayer);
	}

	/**
	 * @return the scalable figure holding the graph, for zooming
	 */
	public ScalableFreeformLayeredPane getRootLayer() {
		return rootLayer;
	}

	/**
	 * Sets the size the graph asks its parent's layout for.
	 * 
	 * @param width
	 *            the preferred width, {@link SWT#DEFAULT} for the computed one
	 * @param height
	 *            the preferred height, {@link SWT#DEFAULT} for the computed one
	 */
	public void setPreferredSize(int width, int height) {
		this.preferredWidth = width;
		this.preferredHeight = height;
		if (getParent() != null) {
			getParent().layout(true);
		}
	}

	@Override
	public org.eclipse.swt.graphics.Point computeSize(int wHint, int hHint, boolean changed) {
		org.eclipse.swt.graphics.Point size = super.computeSize(wHint, hHint, changed);
		if (wHint == SWT.DEFAULT && preferredWidth != SWT.DEFAULT) {
			size.x = preferredWidth;
		}
		if (hHint == SWT.DEFAULT && preferredHeight != SWT.DEFAULT) {
			size.y = preferredHeight;
		}
		return size;
	}

	/**
	 * @return the selected items
	 */
	public List<GraphItem> getSelection() {
		return Collections.unmodifiableList(new ArrayList<GraphItem>(selection));
	}

	/**
	 * Selects items, without sending a selection event.
	 * 
	 * @param items
	 *            the items to select; <code>null</code> entries are skipped
	 */
	public void setSelection(GraphItem[] items) {
		for (GraphItem item : selection) {
			if (!item.isDisposed()) {
				item.setSelected(false);
			}
		}
		selection.clear();
		if (items != null) {
			for (GraphItem item : items) {
				if (item != null && !item.isDisposed() && !selection.contains(item)) {
					selection.add(item);
					item.setSelected(true);
				}
			}
		}
	}

	private void select(List<GraphItem> items) {
		if (items.equals(selection)) {
			return;
		}
		setSelection(items.toArray(new GraphItem[items.size()]));
		Event event = new Event();
		event.item = selection.isEmpty() ? null : selection.get(0);
		notifyListeners(SWT.Selection, event);
	}

	/**
	 * Sets the layout algorithm.
	 * 
	 * @param algorithm
	 *            the algorithm
	 * @param applyLayout
	 *            whether to place the nodes now
	 */
	public void setLayoutAlgorithm(TreeLayoutAlgorithm algorithm, boolean applyLayout) {
		this.layoutAlgorithm = algorithm;
		if (applyLayout) {
			applyLayout();
		}
	}

	/**
	 * Places the nodes with the layout algorithm, if one is set.
	 */
	public void applyLayout() {
		if (layoutAlgorithm == null || nodes.isEmpty()) {
			return;
		}
		Dimension[] sizes = new Dimension[nodes.size()];
		for (int i = 0; i < sizes.length; i++) {
			sizes[i] = nodes.get(i).getSize();
		}
		int[] sources = new int[connections.size()];
		int[] destinations = new int[connections.size()];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = nodes.indexOf(connections.get(i).getSource());
			destinations[i] = nodes.indexOf(connections.get(i).getDestination());
		}
		Point[] locations = layoutAlgorithm.computeLayout(sizes, sources, destinations);
		for (int i = 0; i < locations.length; i++) {
			placeNode(nodes.get(i), new Rectangle(locations[i].x, locations[i].y, -1, -1));
		}
	}

	/**
	 * Sets where a node is drawn; a width or height of -1 takes the preferred size.
	 */
	void placeNode(GraphNode node, Rectangle bounds) {
		nodeLayer.setConstraint(node.getFigure(), bounds);
	}

	void nodeChanged(GraphNode node) {
		node.getFigure().revalidate();
	}

	void addNode(GraphNode node) {
		nodes.add(node);
		itemsByFigure.put(node.getFigure(), node);
		node.getFigure().addMouseListener(itemClick);
		nodeLayer.add(node.getFigure(), new Rectangle(0, 0, -1, -1));
	}

	void addConnection(GraphConnection connection) {
		connections.add(connection);
		itemsByFigure.put(connection.getFigure(), connection);
		connection.getFigure().addMouseListener(itemClick);
		connectionLayer.add(connection.getFigure());
	}

	void removeItem(GraphItem item) {
		IFigure figure = item.getFigure();
		figure.removeMouseListener(itemClick);
		itemsByFigure.remove(figure);
		selection.remove(item);
		nodes.remove(item);
		connections.remove(item);
		if (figure.getParent() != null) {
			figure.getParent().remove(figure);
		}
	}
}
