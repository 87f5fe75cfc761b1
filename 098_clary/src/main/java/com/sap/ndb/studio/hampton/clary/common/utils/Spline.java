package com.sap.ndb.studio.hampton.clary.common.utils;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;

import java.util.List;

/**
 * Cubic Hermite interpolation whose tangents are limited so that no segment overshoots its two end
 * points.
 */
public class Spline {

	private List<Point> xY;
	private float p[]; // the aide points describing curve direction.

	private Spline(List<Point> xY, float[] p) {
		this.xY = xY;
		this.p = p;
	}

	/**
	 * This method creates and calculates the information needed to draw a spline
	 * 
	 * @param xY list of points to be connected by the spline
	 * @return spline description
	 */
	public static Spline createMonotoneCubicSpline(List<Point> xY) {
		if (xY == null || xY.size() < 2) {
			throw new IllegalArgumentException("There must be at least two points");
		}
		int n = xY.size();
		float[] d = new float[n-1]; // slope between points.
		float[] m = new float[n]; // the aide points describing curve direction.

		// Initialize the slope between points.
		for (int i = 0; i < n - 1; i++) {
			float h = (float)(xY.get(i+1).getX() - xY.get(i).getX());
			if (h < 0) {
				throw new IllegalArgumentException("X values must only increase");
			}
			// A zero x step leaves the slope at 0, and the loop below then flattens both tangents
			// of that segment.
			if (h != 0) {
				d[i] = (float)((xY.get(i+1).getY() - xY.get(i).getY()) / h);
			}
		}

		// End tangents take the one-sided slope. Inner tangents average the slopes on either side.
		m[0] = d[0];
		for (int i = 1; i < n - 1; i++) {
			m[i] = (d[i - 1] + d[i]) * 0.5f;
		}
		m[n-1] = d[n-2];

		// Optimize to create natural curves (no loops).
		for (int i = 0; i < n - 1; i++) {
			// A flat segment gets zero tangents at both ends, so the curve stays level there.
			if (d[i] == 0.) {
				m[i] = 0f;
				m[i+1] = 0f;
			}
			else {
				float a = m[i] / d[i];
				float b = m[i+1] / d[i];
				float h = (float)Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
				// When the tangent-to-slope ratio vector is longer than 9, both tangents are
				// scaled so the vector has length 3.
				if (h > 9f) {
					float t = 3f / h;
					m[i] = t * a * d[i];
					m[i+1] = t * b * d[i];
				}
			}
		}
		return new Spline(xY, m);
	}

	/**
	 * This method interpolates a y value assigned to the specified x value
	 * 
	 * @param x point which should be interpolated
	 * @return y value
	 */
	public float interpolate(float x) {
		
		int n = xY.size();
		
		// Handle the boundary cases.
		if (x <= xY.get(0).getX())
			return (float)xY.get(0).getY();
		if (x >= xY.get(n - 1).getX())
			return (float)xY.get(n - 1).getY();

		// Find the curve interval to be processed;
		int i = 0;
		// Here x lies strictly between the first and last x, so the scan stops before the last
		// point. An exact hit on an inner point returns its y directly.
		while (x >= xY.get(i + 1).getX()) {
			i++;
			if (x == xY.get(i).getX())
				return (float)xY.get(i).getY();
		}

		// Perform the cubic interpolation.
		float h = (float)(xY.get(i + 1).getX() - xY.get(i).getX());
		// t runs from 0 to 1 across the segment. The tangents p are scaled by the segment width h
		// in the Hermite form below.
		float t = (float)((x - xY.get(i).getX()) / h);
		return (float)((xY.get(i).getY() * (1 + 2 * t) + h * p[i] * t) * (1 - t) * (1 - t) + 
				(xY.get(i + 1).getY() * (3 - 2 * t) + h * p[i + 1] * (t - 1)) * t * t);
	}
}
