/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the right-angled join router, handing on to Draw2d's. */
package com.torvevia.bimodeler.bigf.figures.utilitary.connection;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;

/**
 * Routes connections with horizontal and vertical segments only. The routing is Draw2d's
 * Manhattan router.
 */
public class ManhattanConnectionRouter extends AbstractRouter {

	private final org.eclipse.draw2d.ManhattanConnectionRouter delegate = new org.eclipse.draw2d.ManhattanConnectionRouter();

	/**
	 * Creates the router.
	 */
	public ManhattanConnectionRouter() {
		super();
	}

	@Override
	public void route(Connection connection) {
		delegate.route(connection);
	}

	@Override
	public void invalidate(Connection connection) {
		delegate.invalidate(connection);
	}

	@Override
	public void remove(Connection connection) {
		delegate.remove(connection);
	}

	@Override
	public Object getConstraint(Connection connection) {
		return delegate.getConstraint(connection);
	}

	@Override
	public void setConstraint(Connection connection, Object constraint) {
		delegate.setConstraint(connection, constraint);
	}
}
