/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a connection made of child connections. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

/**
 * A connection drawn as several child connections.
 */
public interface CompositeConnection extends Connection {

	/**
	 * @return the live list of child connections
	 */
	EList<Connection> getChildren();
}
