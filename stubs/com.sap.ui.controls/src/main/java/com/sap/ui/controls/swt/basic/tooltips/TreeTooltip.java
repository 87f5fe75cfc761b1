/* Stand-in for the com.sap.ui SWT controls library: tooltips for the cells of a tree. */
package com.sap.ui.controls.swt.basic.tooltips;

import java.util.Arrays;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Shows the tooltip of the tree cell under the pointer, as given by a table tooltip provider for
 * the item's element and the column. Links in the tooltips are reported to a selection listener.
 */
public class TreeTooltip extends HoverTooltip {

	private final ITableTooltipProvider tooltipProvider;

	/**
	 * @param tree the tree
	 * @param tooltipProvider the provider of the cell tooltips
	 */
	public TreeTooltip(Tree tree, ITableTooltipProvider tooltipProvider) {
		super(tree);
		this.tooltipProvider = tooltipProvider;
	}

	/**
	 * @return the provider given to the constructor
	 */
	public ITableTooltipProvider getTooltipProvider() {
		return tooltipProvider;
	}

	/**
	 * @param listener notified when a link in a tooltip is clicked; the event's detail is the
	 *            link number
	 */
	public void setSelectionListener(SelectionListener listener) {
		setLinkListener(listener);
	}

	@Override
	Object getKeyAt(Point point) {
		Tree tree = (Tree) control;
		TreeItem item = tree.getItem(point);
		if (item == null) {
			return null;
		}
		int columns = Math.max(1, tree.getColumnCount());
		for (int column = 0; column < columns; column++) {
			if (item.getBounds(column).contains(point)) {
				return Arrays.asList(item.getData(), Integer.valueOf(column));
			}
		}
		return null;
	}

	@Override
	TooltipDescriptor getDescriptor(Object key) {
		Object[] cell = ((java.util.List<?>) key).toArray();
		return tooltipProvider.getTooltipDescriptor(cell[0], ((Integer) cell[1]).intValue());
	}
}
