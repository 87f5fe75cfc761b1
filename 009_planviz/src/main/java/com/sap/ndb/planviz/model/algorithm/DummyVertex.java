/*
 * A placeholder vertex used for layout. Each instance creates its own DummyOperator and registers
 * itself in the mapper under it, starting at a fixed size of 10 by 74. It keeps three separate
 * coordinate pairs (current, new and old), and this class never copies one pair into another.
 * Level, visibility and container sizing calls are ignored, and the answers to isDummy, isVisible
 * and isNotLeaf are fixed.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.operator.DummyOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

public class DummyVertex implements VisualOperator
{
	IOperator operator;
	/**
	 * This mutable list is returned as is by getDependentList, so callers add to or change it in
	 * place.
	 */
	List<VisualOperator> dependentList = Lists.newArrayList();
	private int x;
	private int y;
	private int width;
	private int height;
	/**
	 * The new and old pairs are stored separately from x and y; move and setLocation change only x
	 * and y.
	 */
	private int newX;
	private int newY;
	private int oldX;
	private int oldY;
	private final VisualOperatorLayoutInfo layoutInfo;
	private String dummyId;

	public DummyVertex(VisualMapper visualMapper)
	{
		// A new operator is created for each vertex, so two dummy vertices never share a mapper
		// key.
		operator = new DummyOperator();
		visualMapper.add(operator, this);

		layoutInfo = new VisualOperatorLayoutInfo();
		// The fixed size applies unless setWidth or setHeight is called later.
		setWidth(10);
		setHeight(74);
	}

	@Override
	public IOperator getOperator()
	{
		return operator;
	}

	@Override
	public boolean isDependent()
	{
		return false;
	}

	@Override
	public boolean isNotLeaf()
	{
		// not relevant
		return true;
	}

	@Override
	public int getLevel()
	{
		return 1;
	}

	@Override
	public void setLevel(int level)
	{
		// not relevant
	}

	@Override
	public void setX(int x)
	{
		this.x = x;

	}

	@Override
	public void setY(int y)
	{
		this.y = y;

	}

	@Override
	public int getX()
	{
		return x;
	}

	@Override
	public int getY()
	{
		return y;
	}

	@Override
	public void setNewX(int x)
	{
		this.newX = x;
	}

	@Override
	public void setNewY(int y)
	{
		this.newY = y;
	}

	@Override
	public int getNewX()
	{
		return newX;
	}

	@Override
	public int getNewY()
	{
		return newY;
	}

	@Override
	public void setOldX(int x)
	{
		this.oldX = x;
	}

	@Override
	public void setOldY(int y)
	{
		this.oldY = y;
	}

	@Override
	public int getOldX()
	{
		return oldX;
	}

	@Override
	public int getOldY()
	{
		return oldY;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public Point getLocationCenterPoint()
	{
		// Integer division: at x=0, y=0 with width 10 and height 74 the center is (5, 37); an odd
		// width such as 11 gives 5 and drops the half.
		return new Point(x + width / 2, y + height / 2);
	}

	@Override
	public List<VisualOperator> getDependentList()
	{
		return dependentList;
	}

	@Override
	public boolean isDummy()
	{
		return true;
	}

	@Override
	public void setVisible(boolean active)
	{ // Do nothing. This class is only used when the graph is not visible - No need to change the visible flag
	}

	@Override
	public boolean isVisible()
	{
		return true;
	}

	@Override
	public void setLocation(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public void setNewLocation(int newX, int newY)
	{
		this.setNewX(newX);
		this.setNewY(newY);
	}

	@Override
	public void setLocationCenterPoint(int x, int y)
	{
		// The reverse of getLocationCenterPoint: center (100, 50) with width 10 and height 74
		// gives x=95 and y=13; the two match exactly only when width and height are even.
		this.x = x - width / 2;
		this.y = y - height / 2;
	}

	@Override
	public void move(int dx, int dy)
	{
		// Shifts only the current position; the new and old coordinates stay as they are.
		this.setLocation(this.getX() + dx, this.getY() + dy);

	}

	@Override
	public void setSizeForContainer(int containerWidth, int containerHeight, int levelHeight)
	{

	}

	@Override
	public void setInitialLocation(int x, int y)
	{
		// not relevant
	}

	public String getDummyId()
	{
		return dummyId;
	}

	public void setDummyId(String dummyId)
	{
		this.dummyId = dummyId;
	}

	@Override
	public boolean isSubtreeCollapsed()
	{
		return false;
	}

	@Override
	public VisualOperatorLayoutInfo getLayoutInfo()
	{
		return this.layoutInfo;
	}

	@Override
	public String toString()
	{
		return "DummyVertex [operator=" + operator + ", dummyId=" + dummyId + ", layoutInfo=" + layoutInfo + "]";
	}

	@Override
	public List<Point> getPortLocations()
	{
		// Returns null, so this vertex has no port positions for callers to read.
		return null;
	}

	@Override
	public boolean isPort()
	{
		return false;
	}

	@Override
	public void changeText()
	{	
	}
}
