/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the join router that goes around tables and comments. */
package com.torvevia.bimodeler.bigf.figures.utilitary.connection;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.Path;
import org.eclipse.draw2d.graph.ShortestPathRouter;

/**
 * Routes a connection along the shortest path that goes around the other figures of the diagram
 * (tables, comments), keeping a spacing from them. The path search is Draw2d's shortest path
 * router; when no path can be found the connection is a straight line.
 */
public class CustomShortestPathRouter extends AbstractRouter {

	private final AbstractViewer<?, ?> viewer;

	private int spacing = 4;

	/**
	 * @param viewer
	 *            the viewer whose diagram holds the connections
	 */
	public CustomShortestPathRouter(AbstractViewer<?, ?> viewer) {
		super();
		this.viewer = viewer;
	}

	/**
	 * @param spacing
	 *            the distance kept between a path and the figures it goes around
	 */
	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	@Override
	public void route(Connection connection) {
		Point start = getStartPoint(connection).getCopy();
		Point end = getEndPoint(connection).getCopy();
		IFigure container = connection.getParent() != null ? connection.getParent() : viewer.getRootFigureNoCreate();
		PointList points = null;
		if (container != null) {
			ShortestPathRouter solver = new ShortestPathRouter();
			solver.setSpacing(spacing);
			for (Object child : container.getChildren()) {
				IFigure figure = (IFigure) child;
				if (figure instanceof Connection || !figure.isVisible()) {
					continue;
				}
				Rectangle obstacle = figure.getBounds().getCopy();
				// A figure the path starts or ends in cannot be gone around.
				if (!obstacle.isEmpty() && !obstacle.contains(start) && !obstacle.contains(end)) {
					solver.addObstacle(obstacle);
				}
			}
			Path path = new Path(start, end);
			solver.addPath(path);
			try {
				solver.solve();
				points = path.getPoints();
			} catch (RuntimeException e) {
				// the obstacles left no way through: fall back to a straight line
				points = null;
			}
		}
		if (points == null || points.size() < 2) {
			points = new PointList();
			points.addPoint(start);
			points.addPoint(end);
		}
		connection.setPoints(points.getCopy());
	}
}
