/*
 * Point dataset stored in an ArrayList.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.ArrayList;

public class PointDataset extends TupleDataset<Point, ArrayList<Point>>
{
	/**
	 * Java has no class literal for a parameterised type, so the runtime class of an empty
	 * ArrayList is cast to ArrayList<Point>.
	 */
	private static final Class<ArrayList<Point>> POINT_ARRAYLIST_CLASS = (Class<ArrayList<Point>>) new ArrayList<Point>().getClass();
	
	public PointDataset() 
	{
		super(POINT_ARRAYLIST_CLASS);
	}

}
