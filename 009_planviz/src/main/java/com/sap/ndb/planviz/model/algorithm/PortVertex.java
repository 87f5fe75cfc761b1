/*
 * A fixed-size VisualOperator that stands for a PortOperator in the layout. It keeps three
 * separate coordinate pairs: the current position (x, y), a pending position (newX, newY) and a
 * saved one (oldX, oldY), and each pair changes only through its own setters. Most structural
 * queries return constants: level 1, always visible, a port, not a leaf, never dependent, dummy or
 * collapsed. The matching setters do nothing. The layout info object is created once and handed to
 * callers, who change it through its setters.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.operator.PortOperator;

import java.util.List;

public class PortVertex implements VisualOperator {
	PortOperator operator;
	private int x, y, width, height;
	private int newX, newY;
	private int oldX, oldY;
	private final VisualOperatorLayoutInfo layoutInfo;
	/**
	 * Handed out as is by getDependentList, so callers share this list and may change it; nothing
	 * here adds to it.
	 */
	List<VisualOperator> dependentList = Lists.newArrayList();

	public PortVertex(final PortOperator operator) {
		this.operator = operator;
		layoutInfo = new VisualOperatorLayoutInfo();
		// Every port starts at 10 by 10; only setWidth and setHeight change this, and the centre
		// methods depend on it.
		setWidth(10);
		setHeight(10);
	}

	@Override
	public PortOperator getOperator() {
		return operator;
	}

	@Override
	public boolean isDependent() {
		return false;
	}

	@Override
	public boolean isNotLeaf() {
		return true;
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public void setLevel(final int level) {
		// no-op
	}

	@Override
	public List<VisualOperator> getDependentList() {
		return dependentList;
	}

	@Override
	public boolean isDummy() {
		return false;
	}

	@Override
	public void setVisible(final boolean yesno) {
		// no-op
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean isSubtreeCollapsed() {
		return false;
	}

	@Override
	public void setX(final int newX) {
		this.x = newX;
	}

	@Override
	public void setY(final int newY) {
		this.y = newY;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setNewX(final int newX) {
		this.newX = newX;
	}

	@Override
	public void setNewY(final int newY) {
		this.newY = newY;
	}

	@Override
	public int getNewX() {
		return newX;
	}

	@Override
	public int getNewY() {
		return newY;
	}

	@Override
	public void setOldX(final int oldX) {
		this.oldX = oldX;
	}

	@Override
	public void setOldY(final int oldY) {
		this.oldY = oldY;
	}

	@Override
	public int getOldX() {
		return oldX;
	}

	@Override
	public int getOldY() {
		return oldY;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public Point getLocationCenterPoint() {
		// Uses integer halves of the size: x=3, width=11 gives a centre x of 3+5=8.
		return new Point(x + width / 2, y + height / 2);
	}

	@Override
	public void setLocation(final int newX, final int newY) {
		this.x = newX;
		this.y = newY;
	}

	@Override
	public void setNewLocation(final int newX, final int newY) {
		// Writes only the pending pair, so getX and getY still report the old position until
		// setLocation or setX/setY is called.
		setNewX(newX);
		setNewY(newY);
	}

	@Override
	public void setLocationCenterPoint(final int centerX, final int centerY) {
		// Inverse of getLocationCenterPoint: centre 8 with width 11 gives x=3.
		x = centerX - width / 2;
		y = centerY - height / 2;
	}

	@Override
	public void move(final int dx, final int dy) {
		// Shifts the current position only; the pending and saved pairs stay as they are.
		setLocation(getX() + dx, getY() + dy);
	}

	@Override
	public void setSizeForContainer(final int maxWidth, final int maxLevelHeight, final int level) {
		// no-op
	}

	@Override
	public void setInitialLocation(final int x, final int y) {
		// no-op
	}

	@Override
	public VisualOperatorLayoutInfo getLayoutInfo() {
		return layoutInfo;
	}

	@Override
	public List<Point> getPortLocations() {
		// Returns null, not a list, so callers must check before iterating.
		return null; 
	}

	public void setHeight(final int height) {
		this.height = height;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

	@Override
	public boolean isPort() {
		return true;
	}

	@Override
	public void changeText() {
		// no-op
	}
}
