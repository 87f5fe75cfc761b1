/*
 * Immutable record of one transfer between two operators: the source and destination operators
 * plus an execution time and start and end times, all set once in the constructor.
 */
package com.sap.ndb.planviz.overview;

import com.sap.ndb.planviz.model.operator.IOperator;

public class NetworkInfo
{
	private final IOperator source;
	private final IOperator dest;
	private final double executionTime;
	private final double startTime;
	private final double endTime;

	/**
	 * executionTime is stored as given; nothing here derives it from or checks it against endTime
	 * minus startTime.
	 */
	public NetworkInfo(IOperator source, IOperator dest, double executionTime, double startTime, double endTime)
	{
		this.source = source;
		this.dest = dest;
		this.executionTime = executionTime;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public IOperator getSource()
	{
		return source;
	}

	public IOperator getDest()
	{
		return dest;
	}

	public double getExecutionTime()
	{
		return executionTime;
	}

	public double getStartTime()
	{
		return startTime;
	}

	public double getEndTime()
	{
		return endTime;
	}

}
