package com.sap.ndb.planviz.model.algorithm;

/**
 * A pixel position in the graph layout, e.g. the center of a vertex or the location of a port.
 */
public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
