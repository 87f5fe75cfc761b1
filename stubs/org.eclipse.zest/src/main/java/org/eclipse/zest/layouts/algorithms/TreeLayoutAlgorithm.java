/* Stand-in for the Zest layouts (org.eclipse.zest.layouts): the tree layout. */
package org.eclipse.zest.layouts.algorithms;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * Places the nodes of a graph as a tree, top-down: the roots (nodes without incoming connection)
 * on the first row, each node below the node it was first reached from, a parent centred over its
 * children, trees side by side. Nodes on cycles without a root start a tree of their own. Nodes
 * keep their size.
 */
public class TreeLayoutAlgorithm {

	/** Space between nodes of one row. */
	private static final int HORIZONTAL_GAP = 20;

	/** Space between rows. */
	private static final int VERTICAL_GAP = 50;

	/** Space around the whole layout. */
	private static final int MARGIN = 10;

	/**
	 * @param style
	 *            layout style flags (1: nodes keep their size, which this layout always does)
	 */
	public TreeLayoutAlgorithm(int style) {
		super();
	}

	/**
	 * Computes where the nodes go.
	 * 
	 * @param sizes
	 *            the size of each node
	 * @param sources
	 *            for each connection, the index of its source node (-1 if unknown)
	 * @param destinations
	 *            for each connection, the index of its destination node (-1 if unknown)
	 * @return the top left corner of each node
	 */
	public Point[] computeLayout(Dimension[] sizes, int[] sources, int[] destinations) {
		int count = sizes.length;
		List<List<Integer>> children = new ArrayList<List<Integer>>();
		int[] incoming = new int[count];
		for (int i = 0; i < count; i++) {
			children.add(new ArrayList<Integer>());
		}
		for (int i = 0; i < sources.length; i++) {
			int source = sources[i];
			int destination = destinations[i];
			if (source >= 0 && destination >= 0 && source != destination && !children.get(source).contains(destination)) {
				children.get(source).add(destination);
				incoming[destination]++;
			}
		}
		// spanning forest: each node hangs below the node it is first reached from
		List<List<Integer>> treeChildren = new ArrayList<List<Integer>>();
		for (int i = 0; i < count; i++) {
			treeChildren.add(new ArrayList<Integer>());
		}
		int[] depth = new int[count];
		boolean[] reached = new boolean[count];
		List<Integer> roots = new ArrayList<Integer>();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < count; i++) {
				if (reached[i] || (pass == 0 && incoming[i] > 0)) {
					continue;
				}
				roots.add(i);
				reached[i] = true;
				Deque<Integer> queue = new ArrayDeque<Integer>();
				queue.add(i);
				while (!queue.isEmpty()) {
					int node = queue.poll();
					for (int child : children.get(node)) {
						if (!reached[child]) {
							reached[child] = true;
							depth[child] = depth[node] + 1;
							treeChildren.get(node).add(child);
							queue.add(child);
						}
					}
				}
			}
		}
		// row heights
		int maxDepth = 0;
		for (int i = 0; i < count; i++) {
			maxDepth = Math.max(maxDepth, depth[i]);
		}
		int[] rowHeight = new int[maxDepth + 1];
		for (int i = 0; i < count; i++) {
			rowHeight[depth[i]] = Math.max(rowHeight[depth[i]], sizes[i].height);
		}
		int[] rowTop = new int[maxDepth + 1];
		int top = MARGIN;
		for (int d = 0; d <= maxDepth; d++) {
			rowTop[d] = top;
			top += rowHeight[d] + VERTICAL_GAP;
		}
		Point[] locations = new Point[count];
		int left = MARGIN;
		for (int root : roots) {
			left = place(root, left, sizes, treeChildren, depth, rowTop, locations) + HORIZONTAL_GAP;
		}
		return locations;
	}

	/**
	 * Places a subtree from a left edge, its root centred over its children.
	 * 
	 * @return the right edge of the subtree
	 */
	private int place(int node, int left, Dimension[] sizes, List<List<Integer>> treeChildren, int[] depth, int[] rowTop, Point[] locations) {
		List<Integer> nodeChildren = treeChildren.get(node);
		int width = sizes[node].width;
		if (nodeChildren.isEmpty()) {
			locations[node] = new Point(left, rowTop[depth[node]]);
			return left + width;
		}
		int right = left;
		int childLeft = left;
		for (int child : nodeChildren) {
			right = place(child, childLeft, sizes, treeChildren, depth, rowTop, locations);
			childLeft = right + HORIZONTAL_GAP;
		}
		int childrenWidth = right - left;
		if (width > childrenWidth) {
			// the parent is wider than its children: centre the children under it
			int shift = (width - childrenWidth) / 2;
			shift(nodeChildren, shift, treeChildren, locations);
			locations[node] = new Point(left, rowTop[depth[node]]);
			return left + width;
		}
		locations[node] = new Point(left + (childrenWidth - width) / 2, rowTop[depth[node]]);
		return right;
	}

	private void shift(List<Integer> nodes, int dx, List<List<Integer>> treeChildren, Point[] locations) {
		for (int node : nodes) {
			locations[node].x += dx;
			shift(treeChildren.get(node), dx, treeChildren, locations);
		}
	}
}
