/*
 * Accumulates totals for one operator name: each addData call adds the operator's self execution
 * time and CPU time and increments the count. All three totals start at zero.
 */
package com.sap.ndb.planviz.overview;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.security.InvalidParameterException;

public class OperatorTypeInfo
{
	private final String name;
	private double executionTime;
	private double cpuTime;
	private int count;

	public OperatorTypeInfo(String name)
	{
		this.name = name;
		executionTime = 0d;
		cpuTime = 0d;
		count = 0;
	}

	public void addData(IOperator operator)
	{
		// The comparison is case-sensitive, and a mismatched operator throws
		// InvalidParameterException before any total changes, so the totals and the count stay in
		// step.
		if (!operator.getOperatorSource().getName().equals(name))
		{
			throw new InvalidParameterException("Operator name is not consistent.");
		}
		executionTime += operator.getOperatorSource().getSelfExecutionTime();
		cpuTime += operator.getOperatorSource().getCPUTime();
		count++;
	}

	public String getName()
	{
		return name;
	}

	public double getExecutionTime()
	{
		return executionTime;
	}

	public double getCpuTime()
	{
		return cpuTime;
	}

	public int getCount()
	{
		return count;
	}
}
