/*
 * Holds the visible x and y ranges of a plot as two Range objects and offers setters, shifts and
 * scalings that change them. Each change builds a new Range and does not alter the old one, so a
 * Range returned earlier by getXRange or getYRange is no longer the one held afterwards. copy and
 * equals let callers take a snapshot of a viewport and compare viewports.
 */
package com.sap.ndb.studio.hampton.clary.graphics.utils;

import com.sap.ndb.studio.hampton.clary.common.utils.Range;

/**
 * Specifies the viewport of an xy plot, provides range methods onto the definition area.
 */
public class Viewport {
	
	/**
	 * The unit square on both axes. This is one shared mutable instance, so setters or shifts
	 * called on it change it for every holder, while copy() gives an independent one.
	 */
	public static final Viewport DEFAULT_VIEWPORT = new Viewport(0,1,0,1);
	
	private Range<Double> xRange;
	private Range<Double> yRange;
	
	public Viewport(double xStart, double xEnd, double yStart, double yEnd) {
		xRange = new Range<Double>(xStart, xEnd);
		yRange = new Range<Double>(yStart, yEnd);
	}
	
	public Viewport(Range<Double> xRange, Range<Double> yRange) {
		this(xRange.getStart(), xRange.getEnd(), yRange.getStart(), yRange.getEnd());
	}
	
	public boolean isInViewport(double x, double y) {
		// True only when both coordinates pass their axis check. Range.isInRange decides whether
		// the edges count as inside.
		if (xRange.isInRange(x) && yRange.isInRange(y)) {
			return true;
		}
		else return false;
	}
	
	public void setXStart(double xStart) {
		xRange = new Range<Double>(xStart, xRange.getEnd());
	}
	
	public void setXEnd(double xEnd) {
		xRange = new Range<Double>(xRange.getStart(), xEnd);
	}
	
	public void setYStart(double yStart) {
		yRange = new Range<Double>(yStart, yRange.getEnd());
	}
	
	public void setYEnd(double yEnd) {
		yRange = new Range<Double>(yRange.getStart(), yEnd);
	}
	
	/**
	 * End minus start. Nothing here keeps start below end, so an inverted range gives a negative
	 * width.
	 */
	public double getXDistance() {
		return xRange.getEnd() - xRange.getStart();
	}
	
	public double getYDistance() {
		return yRange.getEnd() - yRange.getStart();
	}
	
	public double getXS() {
		return xRange.getStart();
	}
	
	public double getXE() {
		return xRange.getEnd();
	}
	
	public double getYS() {
		return yRange.getStart();
	}
	
	public double getYE() {
		return yRange.getEnd();
	}
	
	public Range<Double> getXRange() {
		return xRange;
	}
	
	public Range<Double> getYRange() {
		return yRange;
	}
	
	/**
	 * Adds each delta to its own edge. For example, (-1, 1, 0, 0) on x 0..1 widens x to -1..2 and
	 * leaves y unchanged.
	 */
	public void modifyViewport(double xStartMod, double xEndMod, double yStartMod, double yEndMod) {
		xRange = new Range<Double>(xRange.getStart() + xStartMod, xRange.getEnd() + xEndMod);
		yRange = new Range<Double>(yRange.getStart() + yStartMod, yRange.getEnd() + yEndMod);
	}
	
	public void shiftX(double shift) {
		xRange = new Range<Double>(getXS() + shift, getXE() + shift);
	}
	
	public void shiftY(double shift) {
		yRange = new Range<Double>(getYS() + shift, getYE() + shift);
	}
	
	public void shift(double xShift, double yShift) {
		shiftX(xShift);
		shiftY(yShift);
	}
	
	/**
	 * Scales both ends about zero, not about the center. For example, x 2..4 times 2 becomes 4..8.
	 */
	public void multiplyX(double factor) {
		xRange = new Range<Double>(getXS() * factor, getXE()*factor);
	}
	
	public void multiplyY(double factor) {
		yRange = new Range<Double>(getYS() * factor, getYE()*factor);
	}
	
	public void multiply(double xFactor, double yFactor) {
		multiplyX(xFactor);
		multiplyY(yFactor);
	}
	
	/**
	 * Builds a new viewport from the four bounds, so later edits to the copy leave this one
	 * unchanged.
	 */
	public Viewport copy() {
		Viewport retVal = new Viewport(getXS(),getXE(),getYS(),getYE());
		return retVal;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Viewport) {
			Viewport compare = (Viewport) obj;
			// Two viewports are equal when both axis ranges are equal by Range.equals.
			if (compare.xRange.equals(xRange) && compare.yRange.equals(yRange)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	@Override
	public String toString() {
		return "{Viewport} xRange: " + xRange.toString() + " yRange: " + yRange.toString();
	}
}
