/*
 * Filters trace rows by end time and renders the same bound as an SQL condition; a negative value,
 * -1 by default, means no bound, so apply passes every row and toString returns an empty string.
 */
package com.sap.ndb.planviz.performance.pred;

import com.sap.ndb.planviz.model.performance.PerfAnalysisData;

public class EndTimePredicate implements TracePredicate
{
	private long	endTime	= -1;
	
	@Override
	public boolean apply(PerfAnalysisData input)
	{
		// Rejects a row only when it ends after the bound; a row ending exactly at the bound
		// passes, matching the <= in toString.
		if (endTime > -1 && endTime < input.getEndTime())
		{
			return false;
		}
		return true;
	}

	@Override
	public void setFilterValue(Object filterValue)
	{
		this.endTime = (Long)filterValue;
	}

	@Override
	public Object getFilterValue()
	{
		return endTime;
	}
	
	public String toString()
	{
		if (endTime > -1)
		{
			return new StringBuilder("(SQL_REQUEST_TIME + SQL_ELAPSED_TIME) <= ").append(endTime).toString();
		}
		return "";
	}
	
}
