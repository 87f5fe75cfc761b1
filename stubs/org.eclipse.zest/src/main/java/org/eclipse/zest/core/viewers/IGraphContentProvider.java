/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): the content of a graph given as relationships. */
package org.eclipse.zest.core.viewers;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Gives a graph as relationships: {@link #getElements(Object)} returns the relationships, each of
 * which is drawn as a connection from its source to its destination. The nodes are the sources and
 * destinations.
 */
public interface IGraphContentProvider extends IStructuredContentProvider {

	/**
	 * @param rel
	 *            a relationship
	 * @return the node the connection starts at, <code>null</code> for none
	 */
	Object getSource(Object rel);

	/**
	 * @param rel
	 *            a relationship
	 * @return the node the connection ends at, <code>null</code> for none
	 */
	Object getDestination(Object rel);
}
