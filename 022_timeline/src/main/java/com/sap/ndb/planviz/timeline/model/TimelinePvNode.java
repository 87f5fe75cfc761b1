/*
 * Wraps an IOperator so timeline code can pass it where a VisualOperator is expected, without any
 * layout data. Only getOperator carries state. Every setter, as well as move and changeText,
 * ignores its input, and every other getter returns a fixed 0, false or null. Setting a location
 * and reading it back therefore gives 0, e.g. setX(40) then getX() returns 0.
 */
package com.sap.ndb.planviz.timeline.model;

import com.sap.ndb.planviz.model.algorithm.Point;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualOperatorLayoutInfo;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

public class TimelinePvNode implements VisualOperator {

	/**
	 * The only state: set once by the constructor and returned unchanged by getOperator.
	 */
	private final IOperator operator;

	/**
	 * @param operator
	 */
	public TimelinePvNode(IOperator operator) {
		this.operator = operator;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOperator getOperator() {
		return operator;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDependent() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isNotLeaf() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getLevel() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLevel(int level) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<VisualOperator> getDependentList() {
		// Returns null rather than an empty list, so callers must check before iterating;
		// isDependent and isNotLeaf also both report false.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDummy() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setVisible(boolean visible) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isVisible() {
		// Always false, even after setVisible(true), because setVisible keeps nothing.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSubtreeCollapsed() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setX(int x) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setY(int y) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getX() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getY() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNewX(int newX) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNewY(int newY) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNewX() {
		// New and old coordinates are 0 as well, so any move computed as new minus old comes out
		// as 0.
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNewY() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOldX(int oldX) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOldY(int oldY) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOldX() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOldY() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getWidth() {
		// Reports no extent; setSizeForContainer does not change it.
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getHeight() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Point getLocationCenterPoint() {
		// Null, like getLayoutInfo and getPortLocations, so callers must guard against null
		// instead of reading a point.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLocation(int x, int y) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNewLocation(int x, int y) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLocationCenterPoint(int centerX, int centerY) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void move(int dx, int dy) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSizeForContainer(int width, int levelHeight, int height) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setInitialLocation(int x, int y) {
		// Do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public VisualOperatorLayoutInfo getLayoutInfo() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Point> getPortLocations() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isPort() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void changeText() {
		// Do nothing
	}

}
