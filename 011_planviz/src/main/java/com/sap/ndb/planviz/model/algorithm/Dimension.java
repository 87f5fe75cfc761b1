package com.sap.ndb.planviz.model.algorithm;

/**
 * The size of the canvas a graph layout is computed for, in pixels.
 */
public class Dimension {
	public int width;
	public int height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
