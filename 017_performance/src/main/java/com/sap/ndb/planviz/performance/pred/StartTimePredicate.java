/*
 * Filters trace rows by start time and renders the same lower bound as SQL; a negative value, -1
 * by default, disables the bound.
 */
package com.sap.ndb.planviz.performance.pred;

import com.sap.ndb.planviz.model.performance.PerfAnalysisData;

public class StartTimePredicate implements TracePredicate
{
	private long	startTime	= -1;
	
	@Override
	public boolean apply(PerfAnalysisData input)
	{
		// Rejects rows that start before the bound; a row starting exactly at it passes, matching
		// the >= in toString.
		if (startTime > -1 && startTime > input.getStartTime())
		{
			return false;
		}
		return true;
	}

	@Override
	public void setFilterValue(Object filterValue)
	{
		this.startTime = (Long)filterValue;
	}

	@Override
	public Object getFilterValue()
	{
		return startTime;
	}
	
	public String toString()
	{
		if (startTime > -1)
		{
			return new StringBuilder("SQL_REQUEST_TIME >= ").append(startTime).toString();
		}
		return "";
	}
}
