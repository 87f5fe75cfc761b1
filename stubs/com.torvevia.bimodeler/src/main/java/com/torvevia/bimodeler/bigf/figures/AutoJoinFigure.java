/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the connection of a join between two columns of one table. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.interfaces.IConnectable;

import java.util.List;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/**
 * A join whose two sides belong to the same table (a self join). It is drawn as a loop on the
 * right side of the table, whatever router the viewer uses.
 */
public class AutoJoinFigure extends JoinFigure {

	/** How far the loop goes past the right edge of the columns. */
	private static final int LOOP_WIDTH = 20;

	private static final ConnectionRouter LOOP_ROUTER = new AbstractRouter() {
		@Override
		public void route(Connection connection) {
			Point start = rightSide(connection.getSourceAnchor());
			Point end = rightSide(connection.getTargetAnchor());
			int loopX = Math.max(start.x, end.x) + LOOP_WIDTH;
			PointList points = new PointList();
			points.addPoint(start);
			points.addPoint(loopX, start.y);
			points.addPoint(loopX, end.y);
			points.addPoint(end);
			connection.translateToRelative(points);
			connection.setPoints(points);
		}

		private Point rightSide(ConnectionAnchor anchor) {
			Point reference = anchor.getReferencePoint();
			return anchor.getLocation(new Point(Integer.MAX_VALUE / 2, reference.y)).getCopy();
		}
	};

	/**
	 * @param leftColumns
	 *            the columns of the left side
	 * @param rightColumns
	 *            the columns of the right side, in the same table
	 */
	public AutoJoinFigure(List<? extends IConnectable> leftColumns, List<? extends IConnectable> rightColumns) {
		super(leftColumns, rightColumns);
		super.setConnectionRouter(LOOP_ROUTER);
	}

	/**
	 * Keeps the loop routing; the router of the viewer does not apply to self joins.
	 */
	@Override
	public void setConnectionRouter(ConnectionRouter router) {
		super.setConnectionRouter(LOOP_ROUTER);
	}
}
