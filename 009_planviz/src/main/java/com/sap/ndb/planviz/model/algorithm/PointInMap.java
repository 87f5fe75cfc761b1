/*
 * A grid cell for a best-first path search, ordered by the sum of the distance from the start and
 * the heuristic distance to the goal. Cells are equal when their column and row match, whatever
 * their costs. The first constructor marks a cell as not reached by setting its distance to
 * Integer.MAX_VALUE, and init sets both costs to zero.
 */
package com.sap.ndb.planviz.model.algorithm;

public class PointInMap implements Comparable<PointInMap>
{
	private float distanceFromStart;
	private float heuristicDistanceFromGoal;
	private int x; // column
	private int y; // row
	private boolean goal;
	private boolean metObstacle;

	public PointInMap(int x, int y)
	{
		this.x = x;
		this.y = y;
		// Stored as a float (2147483648), so it is larger than any real distance, and adding a
		// heuristic to it still gives a very large cost.
		distanceFromStart = Integer.MAX_VALUE;
		goal = false;
		setMetObstacle(false);
	}

	public void init()
	{
		distanceFromStart = 0;
		heuristicDistanceFromGoal = 0;
		goal = false;
		setMetObstacle(false);
	}

	public PointInMap(int x, int y, boolean isStart, int sourceDistance, boolean isObstical, boolean isAlradyPassed, boolean isDestination)
	{
		this.x = x;
		this.y = y;
		// Only the coordinates, the distance and the goal flag are set; the heuristic stays 0 and
		// metObstacle stays false.
		this.distanceFromStart = sourceDistance;
		this.goal = isDestination;
	}

	public float getDistanceFromStart()
	{
		return distanceFromStart;
	}

	public float getHeuristicDistanceFromGoal()
	{
		return heuristicDistanceFromGoal;
	}

	public int getX()
	{
		return x;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public int getY()
	{
		return y;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public boolean isGoal()
	{
		return goal;
	}

	public void setGoal(boolean isGoal)
	{
		this.goal = isGoal;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof PointInMap)
		{
			if (((PointInMap) obj).x == x && ((PointInMap) obj).y == y)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		// For a non-PointInMap, including null, this is identity equality, so the result is false.
		return super.equals(obj);
	}

	@Override
	public int compareTo(PointInMap otherNode)
	{
		// Distance 3 with heuristic 4 gives 7; against another cell with 5 + 1 = 6 the method
		// returns 1, so the other cell sorts first. Different cells with equal sums compare as 0.
		float distanceFromGoal = heuristicDistanceFromGoal + distanceFromStart;

		float otherDistanceFromGoal = otherNode.getHeuristicDistanceFromGoal() + otherNode.getDistanceFromStart();

		if (distanceFromGoal < otherDistanceFromGoal)
		{
			return -1;
		}
		else if (distanceFromGoal > otherDistanceFromGoal)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public String toString()
	{
		return x + ", " + y;
	}

	public boolean isMetObstacle()
	{
		return metObstacle;
	}

	public void setMetObstacle(boolean metObstacle)
	{
		this.metObstacle = metObstacle;
	}
}
