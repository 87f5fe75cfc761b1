/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the straight-line join router. */
package com.torvevia.bimodeler.bigf.figures.utilitary.connection;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.PointList;

/**
 * Routes a connection as one straight segment between its two anchors.
 */
public class DirectConnectionRouter extends AbstractRouter {

	/**
	 * Creates the router.
	 */
	public DirectConnectionRouter() {
		super();
	}

	@Override
	public void route(Connection connection) {
		PointList points = new PointList();
		points.addPoint(getStartPoint(connection).getCopy());
		points.addPoint(getEndPoint(connection).getCopy());
		connection.setPoints(points);
	}
}
