/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): an item of a graph widget. */
package org.eclipse.zest.core.widgets;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.widgets.Item;

/**
 * A node or connection of a {@link Graph}, drawn by a Draw2d figure. It can be shown highlighted.
 */
public abstract class GraphItem extends Item {

	/** The graph the item belongs to. */
	protected final Graph graph;

	/**
	 * @param graph
	 *            the graph the item belongs to
	 * @param style
	 *            SWT style bits of the item
	 */
	protected GraphItem(Graph graph, int style) {
		super(graph, style);
		this.graph = graph;
	}

	/**
	 * Shows the item highlighted.
	 */
	public abstract void highlight();

	/**
	 * Gives the item its normal look again.
	 */
	public abstract void unhighlight();

	/**
	 * @return the figure drawing the item
	 */
	abstract IFigure getFigure();

	/**
	 * Shows whether the item is selected.
	 */
	abstract void setSelected(boolean selected);
}
