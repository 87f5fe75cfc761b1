/*
 * Holds a numeric column filter and turns it into an SQL condition in toString, while apply
 * accepts every row, so only the generated text carries the filter.
 */
package com.sap.ndb.planviz.performance.pred;

import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter.FilterType;
import com.sap.ndb.planviz.performance.util.TableUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NumericPredicate implements TracePredicate
{
	/**
	 * Null until setFilterValue is called; while null, toString returns an empty string.
	 */
	private PerfAnalysisFilter filter;
	
	@Override
	public boolean apply(PerfAnalysisData input)
	{
		return true;
	}

	@Override
	public void setFilterValue(Object filterValue)
	{
		// Unchecked cast: any object that is not a PerfAnalysisFilter throws ClassCastException
		// here.
		this.filter = (PerfAnalysisFilter)filterValue;
	}

	@Override
	public Object getFilterValue()
	{
		return filter;
	}
	
	public String toString()
	{
		if (filter != null)
		{
			// Every value must parse as a number, so a non-numeric value throws
			// NumberFormatException here instead of reaching the SQL text.
			List<String> values = toNumericLiterals(filter.getValues());
			if (values.size() > 0)
			{
				String colName = filter.getDimensionName();
				FilterType filterType = filter.getType();
				
				// BETWEEN needs exactly two values, e.g. "1" and " 2.50 " give (COL BETWEEN 1 AND
				// 2.50); with any other count it falls through to the empty string.
				if (filterType == FilterType.BETWEEN)
				{
					if (values.size() == 2)
					{
						return new StringBuilder("(").append(colName).append(" BETWEEN ").append(values.get(0)).append(" AND ").append(values.get(1)).append(")").toString();	
					}
				}
				else if (filterType == FilterType.LESS)
				{
					// The single-value comparisons use only the first value and ignore the rest;
					// String.valueOf writes "null" when the column name is null.
					return new StringBuilder(String.valueOf(colName)).append(" < ").append(values.get(0)).toString();
				}
				else if (filterType == FilterType.LESS_OR_EQUAL)
				{
					return new StringBuilder(String.valueOf(colName)).append(" <= ").append(values.get(0)).toString();
				}
				else if (filterType == FilterType.GREATER)
				{
					return new StringBuilder(String.valueOf(colName)).append(" > ").append(values.get(0)).toString();
				}
				else if (filterType == FilterType.GREATER_OR_EQUAL)
				{
					return new StringBuilder(String.valueOf(colName)).append(" >= ").append(values.get(0)).toString();
				}
				else if (filterType == FilterType.EQUALS)
				{
					// Both membership types pass the full value list to TableUtil, with the third
					// argument selecting negation; the last argument is true here but false in
					// StringPredicate.
					return TableUtil.getInFilterClause(colName, values, false, true);
				}
				else if (filterType == FilterType.NOT_EQUALS)
				{
					return TableUtil.getInFilterClause(colName, values, true, true);
				}
			}
		}
		// Reached when no filter is set, its value list is empty, the type is not handled above,
		// or BETWEEN lacks exactly two values.
		return "";
	}
	
	/**
	 * Trims each value and reparses it as BigDecimal to get plain decimal text, e.g. "1E+3"
	 * becomes "1000" and " 0.5 " becomes "0.5"; a null element throws on trim.
	 */
	private static List<String> toNumericLiterals(List<String> values)
	{
		List<String> literals = new ArrayList<String>(values.size());
		for (String value : values)
		{
			literals.add(new BigDecimal(value.trim()).toPlainString());
		}
		return literals;
	}
}
