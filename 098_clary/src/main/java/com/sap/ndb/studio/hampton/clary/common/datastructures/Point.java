package com.sap.ndb.studio.hampton.clary.common.datastructures;

public class Point extends Tuple<Double, Double> implements Comparable<Point>
{
	//define ways to compare points
	public static final int COMPARE_BY_X = 1;
	public static final int COMPARE_BY_Y = 2;
	
	/**
	 * This is static, so a mode change affects every Point and the order of any later sort.
	 */
	private static int compareMode = COMPARE_BY_X; //default to compare by x
	
	public Point(double x, double y) 
	{
		super(x, y);
	}

	@Override public int compareTo(Point otherKeyValue) 
	{
		switch (compareMode)
		{
		case COMPARE_BY_X:
			return e.compareTo(otherKeyValue.e);
		// Any mode other than COMPARE_BY_X compares by y.
		default:
			return t.compareTo(otherKeyValue.t);
		}	
	}
	
	
	@Override public String toString()
	{
		return new StringBuilder("{Point} x:").append(e).append(" y:").append(t).toString();
	}
	
	
	/**
	 * Uses Double.equals on both coordinates, so 0.0 and -0.0 differ while NaN equals NaN.
	 */
	@Override public boolean equals(Object obj)
	{
		if (obj instanceof Point)
		{
			if (sameX((Point)obj) && sameY((Point)obj))
				return true;
			else
				return false;
		}
		else
			return false;
	}
	
	@Override public int hashCode()
	{
		return super.hashCode();
	}	
	
		
	public double getX() {return e;}
	public double getY() {return t;}
	
	//return true only if x values are equal
	public boolean sameX(Point p){return e.equals(p.e);}
	//return true only if y values are equal
	public boolean sameY(Point p){return t.equals(p.t);}
	
	public static void setToCompareByX(){compareMode = COMPARE_BY_X;}
	public static void setToCompareByY(){compareMode = COMPARE_BY_Y;}
}
