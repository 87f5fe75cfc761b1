/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): composite connections. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.pictograms.CompositeConnection;
import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * A composite connection.
 */
public class CompositeConnectionImpl extends ConnectionImpl implements CompositeConnection {

	/** Creates it. */
	public CompositeConnectionImpl() {
		super(MmPackage.COMPOSITE_CONNECTION);
	}

	@Override
	public EList<Connection> getChildren() {
		return list(MmPackage.COMPOSITE_CHILDREN);
	}
}
