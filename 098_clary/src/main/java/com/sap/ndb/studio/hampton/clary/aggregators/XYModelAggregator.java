/*
 * Derives the x span, the y span and an x-weighted average of y from a model's points, and fires a
 * code 1 event when either span changes. The ranges stay null until the model has at least one
 * point.
 */
package com.sap.ndb.studio.hampton.clary.aggregators;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;

import java.util.Collection;

public class XYModelAggregator extends AbstractModelAggregator<XYModelInterface> {

	protected Range<Double> xRange;
	protected Range<Double> yRange;
	protected Double averageY;
	
	public XYModelAggregator(XYModelInterface model) {
		super(model);
		this.calculateRanges();
	}

	protected boolean calculateRanges() {
		boolean rangeHasChanged = false;
		Collection<Point> points = ((XYModelInterface) this.model).getPoints();
		if (points.size() > 0) {
			double xFrom = 0.0d;
			double xTo = 0.0d;
			double yFrom = 0.0d;
			double yTo = 0.0d;
			boolean firstRun = true;
			double avg = 0.0d;
			double xold = 0.0d;
			
			for (Point p : points) {
				if (firstRun) {
					xold = p.getX();
					xFrom = p.getX();
					xTo = p.getX();
					yFrom = p.getY();
					yTo = p.getY();
					firstRun = false;
				} else {
					xFrom = Math.min(xFrom, p.getX());
					xTo = Math.max(xTo, p.getX());
					yFrom = Math.min(yFrom, p.getY());
					yTo = Math.max(yTo, p.getY());
					// Each y is weighted by the x distance from the previous point in iteration
					// order; points (0,1), (2,3), (4,5) give 3*2 + 5*2 = 16, and dividing by xTo 4
					// sets averageY to 4.
					avg += p.getY() * (p.getX() - xold);
					xold = p.getX();
				}
			}
			// The average is refreshed only when a span changes, so a y change that keeps both
			// spans leaves it as it was and returns false.
			if (this.xRange == null || this.yRange == null || !((new Range<Double>(xFrom, xTo).equals(this.xRange)) && (new Range<Double>(yFrom, yTo).equals(this.yRange))) ) {
				this.xRange = new Range<Double>(xFrom, xTo);
				this.yRange = new Range<Double>(yFrom, yTo);
				this.averageY = avg / xTo;
				rangeHasChanged = true;
			}
		}
		return rangeHasChanged;
	}
	
	private void fireRangeChanged() {
		this.notifyListeners(new DataChangedEvent(this, this, 1));
	}
	
	@Override
	public void dataChanged(DataChangedEvent e) {
		// Relays the incoming event before recomputing, so listeners see it while the old ranges
		// are still stored; the code 1 event follows.
		super.dataChanged(e);
		boolean result = this.calculateRanges();
		if (result) {
			this.fireRangeChanged();
		}
	}

	public Range<Double> getxRange() {
		return xRange;
	}

	public Range<Double> getyRange() {
		return yRange;
	}

	public Double getAverageY() {
		return averageY;
	}

}
