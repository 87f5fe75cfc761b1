/*
 * Draws one edge of the join-engine graph as a gray arrowed polyline, routed from the layout
 * Edge's source and target node bounds. The constructor routes the edge first, shifting
 * bidirectional pairs 20 pixels apart so both directions stay visible. When the edge data is a
 * ParentChildRelationship, it then adds a bordered label showing the connector id, the waited-for
 * edges and the join spec id. Routing consults the JEFigureCanvas root layer so that bends avoid
 * any JENodeFigure, and setHighlight restyles the edge and re-adds it to that same layer.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.ManhattanConnectionRouter;
import org.eclipse.draw2d.MidpointLocator;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 * Figure for join engine connector
 */
public class JEConnectorFigure extends PolylineConnection {

	/**
	 * Root layer, used both to find nodes that block a bend and to bring the connector to the
	 * front.
	 */
	private JEFigureCanvas canvas;
	/**
	 * Stays null when the edge data is not a ParentChildRelationship, and getRelationship then
	 * returns null.
	 */
	private ParentChildRelationship relation;
	private Label label;
	Font bold = new Font(null, "", 8, SWT.BOLD);
	Font noneBold = new Font(null, "", 8, SWT.NORMAL);

	public JEConnectorFigure(JEFigureCanvas jeCanvas, Edge e, PointList pointList, boolean isBidirectional) {
		canvas = jeCanvas;
		setConnectionRouter(new ManhattanConnectionRouter());
		setForegroundColor(ColorConstants.gray);

		// set decorator for the target arrow
		PolygonDecoration dec = new PolygonDecoration();
		// Arrowhead at the target end, scaled 9 along the line and 3 across it.
		dec.setScale(9, 3);
		setTargetDecoration(dec);

		PointList newPointList = null;

		// offset bidirectional edges so that both directions stay visible
		if (isBidirectional) {
			// Vertically aligned pairs are shifted sideways as a whole. With points (100,50) and
			// (100,150) and the source above, moveEdge gives (80,50) and (80,150), while the
			// reverse edge moves 20 to the right.
			if (e.source.x == e.target.x) {
				if (e.source.y < e.target.y) {
					newPointList = moveEdge(e.getPoints(), -20, 0);
				} else {
					newPointList = moveEdge(e.getPoints(), 20, 0);
				}
				setPoints((newPointList != null) ? newPointList : e.getPoints());
			} else if (e.target.x > e.source.x) {
				calculateSingleEdgeRoute(e, 20);
			} else {
				calculateSingleEdgeRoute(e, -20);
			}
		} else {
			calculateSingleEdgeRoute(e, 0);
		}

		setBackgroundColor(ColorConstants.white);
		setOpaque(true);

		if ((e.data != null) && (e.data instanceof ParentChildRelationship)) {
			relation = (ParentChildRelationship) e.data;
			ChildSource cs = relation.getChildSource();
			label = null;

			if (cs != null) {
				String id = cs.getConnectorId();
				if (id != null) {
					// Keeps only the text after the first "edge_": "edge_12" splits into "" and
					// "12". An id without that marker stays as it is.
					final String[] splitted = id.split("edge_"); //$NON-NLS-1$
					if ((splitted != null) && (splitted.length > 1)) {
						id = splitted[1];
					}
				}

				// get wait list
				List<String> waitList = cs.getWaitForList();
				StringBuffer sb = new StringBuffer();
				// Joins the wait-for ids with ", ", trimming each one the same way.
				for (int i = 0; i < waitList.size(); i++) {
					if (i != 0) {
						sb.append(", "); //$NON-NLS-1$
					}
					final String[] splitted = waitList.get(i).split("edge_"); //$NON-NLS-1$
					if ((splitted != null) && (splitted.length > 1)) {
						sb.append(splitted[1]);
					} else {
						sb.append(waitList.get(i));
					}
				}
				String waitFor = sb.toString();

				// get join edge id
				String edgeId = cs.getJoinSpecId();
				sb = new StringBuffer();
				sb.append(id + ", "); //$NON-NLS-1$
				// The wait part is left out when the list is empty, giving for example "   12,
				// Edge ID: 7   ".
				sb.append((waitFor != null) && (!"".equals(waitFor)) ? ("Wait: " + waitFor + ", ") : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				sb.append("Edge ID: " + edgeId); //$NON-NLS-1$
				label = new Label("   " + sb.toString() + "   "); //$NON-NLS-1$ //$NON-NLS-2$
				label.setFont(bold);
			} else {
				label = new Label(relation.toString());
			}

			label.setOpaque(true);
			label.setBackgroundColor(ColorConstants.buttonLightest);
			label.setForegroundColor(ColorConstants.black);
			label.setBorder(new LineBorder());

			// Bidirectional labels sit at the first segment's midpoint, 10 pixels north when the
			// source is above the target and south otherwise, so the labels of the two directions
			// do not overlap.
			if (isBidirectional) {
				// calculate label position
				MidpointLocator ml = new MidpointLocator(this, 0);

				if (e.source.y < e.target.y) {
					ml.setRelativePosition(PositionConstants.NORTH);
					ml.setGap(10);
				} else {
					ml.setRelativePosition(PositionConstants.SOUTH);
					ml.setGap(10);
				}
				add(label, ml);
			} else {
				// A bent route gets its label on the second segment; a straight edge uses its only
				// segment.
				if (this.getPoints().size() > 2) {
					add(this.label, new MidpointLocator(this, 1));
				} else {
					add(this.label, new MidpointLocator(this, 0));
				}
			}
		}
	}

	private void calculateSingleEdgeRoute(Edge e, int xDelta) {
		Point interPoint = null;
		// When source and target share an x coordinate, no corner is computed and the layout
		// points are used unchanged.
		if (e.source.x != e.target.x) {
			if (e.source.x < e.target.x) {
				// The corner lies at the source's center x and the target's middle height, both
				// shifted by xDelta. A source at x 0 with width 100 and a target at y 200 with
				// height 40, with xDelta 20, give the corner (30, 240).
				interPoint = new Point(e.source.x + e.source.width / 2 - xDelta, e.target.y + (e.target.height / 2) + xDelta);
			} else {
				interPoint = new Point(e.target.x + e.target.width / 2 - xDelta, e.source.y + (e.source.height / 2) + xDelta);
			}
		}

		PointList bendPointList = null;
		if (interPoint != null) {
			// check if there is a node at this point
			boolean hasNodeAtPoint = false;
			List children = canvas.getRootLayer().getChildren();
			Object o;
			// Scans only the JENodeFigure children and stops at the first node that contains the
			// corner.
			for (final Iterator iter = children.iterator(); iter.hasNext();) {
				o = iter.next();
				if (!(o instanceof JENodeFigure)) {
					continue;
				}

				hasNodeAtPoint = ((JENodeFigure) o).containsPoint(interPoint);
				if (hasNodeAtPoint) {
					break;
				}
			}
			if (!hasNodeAtPoint) {
				// Free corner: a three-point L route runs through the corner into the target's
				// left side, or into its top or bottom side when the source lies to the right.
				bendPointList = new PointList(3);
				if (e.source.x < e.target.x) {
					bendPointList.addPoint(e.getPoints().getFirstPoint().x - xDelta, e.getPoints().getFirstPoint().y);
					bendPointList.addPoint(interPoint);
					Point midPoint = new Point(e.target.x, e.target.y + e.target.height / 2 + xDelta);
					bendPointList.addPoint(midPoint);
				} else {
					bendPointList.addPoint(e.source.x, e.source.y + (e.source.height / 2) + xDelta);
					bendPointList.addPoint(interPoint);
					if (e.source.y < e.target.y) {
						bendPointList.addPoint(new Point(e.target.x + e.target.width / 2 - xDelta, e.target.y));
					} else {
						bendPointList.addPoint(new Point(e.target.x + e.target.width / 2 - xDelta, e.target.y + e.target.height));
					}
				}
			} else {
				bendPointList = new PointList();
				if (e.source.x < e.target.x) {
					Point startPoint = new Point(e.source.x + e.source.width, e.source.y + (e.source.height / 2) + xDelta);
					// Blocked corner: a four-point route turns halfway across the horizontal gap.
					// With source x 0 and width 100 and target x 300, bendDelta is 100 and the
					// vertical leg runs at x 200 minus xDelta.
					int bendDelta = (e.target.x - (e.source.x + e.source.width)) / 2;
					Point mid1Point = new Point(e.source.x + e.source.width + bendDelta - xDelta, e.source.y + (e.source.height / 2) + xDelta);
					Point mid2Point = new Point(e.source.x + e.source.width + bendDelta - xDelta, e.target.y + (e.target.height / 2) + xDelta);
					Point endPoint = new Point(e.target.x, e.target.y + (e.target.height / 2) + xDelta);
					bendPointList.addPoint(startPoint);
					bendPointList.addPoint(mid1Point);
					bendPointList.addPoint(mid2Point);
					bendPointList.addPoint(endPoint);
				} else {
					Point startPoint = new Point(e.source.x, e.source.y + (e.source.height / 2) + xDelta);
					int bendDelta = (e.source.x - (e.target.x + e.target.width)) / 2;
					Point mid1Point = new Point(e.target.x + e.target.width + bendDelta - xDelta, e.source.y + (e.source.height / 2) + xDelta);
					Point mid2Point = new Point(e.target.x + e.target.width + bendDelta - xDelta, e.target.y + (e.target.height / 2) + xDelta);
					Point endPoint = new Point(e.target.x + e.target.width, e.target.y + (e.target.height / 2) + xDelta);
					bendPointList.addPoint(startPoint);
					bendPointList.addPoint(mid1Point);
					bendPointList.addPoint(mid2Point);
					bendPointList.addPoint(endPoint);
				}
			}
		}

		// Falls back to the layout points when no route was built.
		setPoints((bendPointList != null) ? bendPointList : e.getPoints());
	}

	/**
	 * Set highlighted for this connector
	 * 
	 * @param highlighted
	 */
	public void setHighlight(boolean highlighted) {
		if (highlighted) {
			setLineWidth(3);
			setForegroundColor(ColorConstants.red);
			if (label != null) {
				label.setForegroundColor(ColorConstants.red);
				label.setFont(bold);

				// Removing and re-adding makes the connector the layer's last child, so it is
				// painted above the others. This only happens for connectors that have a label.
				canvas.getRootLayer().remove(this);
				canvas.getRootLayer().add(this);
			}
		} else {
			setLineWidth(1);
			setForegroundColor(ColorConstants.gray);
			if (label != null) {
				label.setForegroundColor(ColorConstants.black);
				label.setFont(bold);

				canvas.getRootLayer().remove(this);
				canvas.getRootLayer().add(this);
			}
		}
	}

	/**
	 * Get the relationship data for this connector
	 * 
	 * @return
	 */
	public IRelationship getRelationship() {
		return relation;
	}

	/**
	 * Returns a translated copy of every point, or null for a null list; the caller then uses the
	 * original points instead.
	 */
	private PointList moveEdge(PointList pList, final int deltaX, final int deltaY) {
		PointList list = null;
		if (pList != null) {
			list = new PointList(pList.size());
			final PointList p1 = pList;
			for (int i = 0; i < p1.size(); i++) {
				final Point p = new Point(pList.getPoint(i).x + deltaX, pList.getPoint(i).y + deltaY);
				list.addPoint(p);
			}
			return list;
		}
		return list;
	}
}
