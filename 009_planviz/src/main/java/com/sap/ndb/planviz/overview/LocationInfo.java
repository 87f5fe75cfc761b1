/*
 * Immutable record of one location: its name, numeric id, operator count and execution time, all
 * fixed in the constructor and read back only through getters.
 */
package com.sap.ndb.planviz.overview;

public class LocationInfo
{
	private final String location;
	private final int locationId;
	private final int operatorCount;
	private final double executionTime;

	public LocationInfo(String location, int locationId, int operatorCount, double executionTime)
	{
		this.location = location;
		this.locationId = locationId;
		this.operatorCount = operatorCount;
		this.executionTime = executionTime;
	}

	public String getLocation()
	{
		return location;
	}

	public int getLocationId()
	{
		return locationId;
	}

	public int getOperatorCount()
	{
		return operatorCount;
	}

	public double getExecutionTime()
	{
		return executionTime;
	}
}
