package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

/**
 * Counterpart of the Vertex API for the layout algorithm. A VisualOperator is not a duplicate of IVertex/IOperator,
 * but more or less an X/Y coordinate and layout info wrapper around an IOperator.
 */
public interface VisualOperator {

	/**
	 * The operator that this object wraps and places.
	 */
	IOperator getOperator();

	boolean isDependent();

	/**
	 * return true, if this vertex has any Vertex associated with either input one/two
	 */
	public boolean isNotLeaf();

	int getLevel();

	/**
	 * Implementations may ignore this; PortVertex always reports level 1.
	 */
	void setLevel(int level);

	List<VisualOperator> getDependentList();

	boolean isDummy();

	void setVisible(boolean yesno);

	boolean isVisible();

	boolean isSubtreeCollapsed();

	void setX(int newX);

	void setY(int newY);

	int getX();

	int getY();

	/**
	 * Holds a target position apart from the current x and y. setX and setY do not change it.
	 */
	void setNewX(int newX);

	void setNewY(int newY);

	int getNewX();

	int getNewY();

	/**
	 * Holds a previous position. It is stored apart from the current and target positions.
	 */
	void setOldX(int oldX);

	void setOldY(int oldY);

	int getOldX();

	int getOldY();

	int getWidth();

	int getHeight();

	Point getLocationCenterPoint();

	void setLocation(int x, int y);

	void setNewLocation(int newX, int newY);

	void setLocationCenterPoint(int x, int y);

	void move(int dx, int dy);

	void setSizeForContainer(int maxWidth, int maxLevelHeight, int noOfChildren);

	void setInitialLocation(int x, int y);

	VisualOperatorLayoutInfo getLayoutInfo();

	/**
	 * PortVertex returns null here, so callers must handle null.
	 */
	List<Point> getPortLocations();

	boolean isPort();

	void changeText();

}
