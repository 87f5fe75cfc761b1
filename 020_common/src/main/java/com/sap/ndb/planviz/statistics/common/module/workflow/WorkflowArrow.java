/*
 * Builds the two figures of one transaction arrow: a dashed straight line between two points, and
 * a filled black 9-pixel triangle at the end point. The triangle points east when the end lies
 * right of the start and west otherwise, including when both x values are equal. Both figures are
 * made once in the constructor and handed out through getters for the caller to add to a layer.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.Triangle;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class WorkflowArrow {
	private final Triangle triangle;
	private final Polyline line;
	
	public WorkflowArrow(final int yFrom, final int yTo, final int xFrom, final int xTo) {		
		line = createLine(yFrom, yTo, xFrom, xTo);
		triangle = createTriangle(xTo, yTo, 9, (xFrom < xTo) ? true : false);
	}
	
	private Polyline createLine(final int yFrom, final int yTo, final int xFrom, final int xTo) {
		final Polyline line = new Polyline();
		line.setPoints(new PointList(new int[] {xFrom, yFrom, xTo, yTo}));
		line.setLineStyle(Graphics.LINE_DASH);
		return line;
	}
	
	/**
	 * The bounds overlap the line end. Pointing east with size 9 at x 300, the triangle spans 294
	 * to 303; pointing west, it spans 298 to 307. Vertically it spans y-4 to y+5.
	 */
	private Triangle createTriangle(final int x, final int y, final int triangleSize, final boolean right) {
		final Triangle triangle = new Triangle();
				
		triangle.setOpaque(true);
		triangle.setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("black"));
		
		if (right) {
			triangle.setBounds(new Rectangle(x - triangleSize + 3, y - (triangleSize / 2), triangleSize, triangleSize));
			triangle.setDirection(Triangle.EAST);
		} else {
			triangle.setBounds(new Rectangle(x - 2, y - (triangleSize / 2), triangleSize, triangleSize));
			triangle.setDirection(Triangle.WEST);
		}
		
		return triangle;
	}
	
	public Triangle getTriangle() {
		return triangle;
	}
	
	public Polyline getLine() {
		return line;
	}
}
