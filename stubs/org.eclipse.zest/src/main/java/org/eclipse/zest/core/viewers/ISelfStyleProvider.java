/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): last-step styling of graph items. */
package org.eclipse.zest.core.viewers;

import org.eclipse.zest.core.widgets.GraphConnection;
import org.eclipse.zest.core.widgets.GraphNode;

/**
 * Implemented by a label provider that styles the graph items itself, after the viewer applied the
 * other providers.
 */
public interface ISelfStyleProvider {

	/**
	 * @param rel
	 *            a relationship
	 * @param connection
	 *            its connection
	 */
	void selfStyleConnection(Object rel, GraphConnection connection);

	/**
	 * @param element
	 *            a node element
	 * @param node
	 *            its node
	 */
	void selfStyleNode(Object element, GraphNode node);
}
