/*
 * Filters trace rows on a text column and renders the same filter as SQL. setFilterValue must run
 * before apply, because it stores the filter and looks up the column's position in the filter's
 * context. apply then gets the row's text through that context when the filter has a dimension id
 * index, or directly by column name otherwise, and tests it according to the filter type.
 */
package com.sap.ndb.planviz.performance.pred;

import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter.FilterType;
import com.sap.ndb.planviz.performance.util.TableUtil;

import java.util.List;

public class StringPredicate implements TracePredicate
{
	private PerfAnalysisFilter filter;
	/**
	 * Position of the filtered dimension in the context; stays 0 when the filter has no context.
	 */
	private int contextIndex;
	
	@Override
	public boolean apply(PerfAnalysisData input)
	{
		if (filter != null)
		{
			String value = null;
			
			String dimensionName = filter.getDimensionName();
			
			// A non-negative index means the row holds a numeric id at that position, which the
			// context resolves to text.
			if (filter.getDimIdIndex() > -1)
			{
				long dimValue = input.getLong(filter.getDimIdIndex());
				PerfAnalysisContext context = filter.getContext();
				
				// For the statement column the text is read from the next context column, not from
				// the column itself.
				if (contextIndex == context.getStmtColIndex())
				{
					value = context.getValue(dimValue, contextIndex+1);	
				}
				else
				{
					value = context.getValue(dimValue, contextIndex);
				}
			}
			else
			{
				value = input.getString(dimensionName);
			}
			
			// Membership is tested with the list's contains, so the match is exact and
			// case-sensitive.
			if (filter.getType() == FilterType.EQUALS)
			{
				return filter.getValues().contains(value);
			}
			else if (filter.getType() == FilterType.NOT_EQUALS)
			{
				return !filter.getValues().contains(value);
			}
			else
			{
				// Any other type, LIKE_STARTS_WITH included, is a case-insensitive substring test
				// on the first value only.
				String filterValue = filter.getValues().get(0);
				return value.toLowerCase().contains(filterValue.toLowerCase());	
			}
		}
		return true;
	}

	@Override
	public void setFilterValue(Object filterValue)
	{
		this.filter = (PerfAnalysisFilter)filterValue;
		
		// The filter is dereferenced at once, so passing null throws NullPointerException.
		PerfAnalysisContext context = filter.getContext();
		
		if (context != null)
		{
			this.contextIndex = context.indexOf(filter.getDimensionName());
		}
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
			List<String> values = filter.getValues();
			if (values.size() > 0)
			{
				String colName = filter.getDimensionName();
				FilterType filterType = filter.getType();
				
				if (filterType == FilterType.EQUALS)
				{
					return TableUtil.getInFilterClause(colName, values, false, false);
				}
				else if (filterType == FilterType.NOT_EQUALS)
				{
					return TableUtil.getInFilterClause(colName, values, true, false);
				}
				else if (filterType == FilterType.LIKE_CONTAINS)
				{
					// Both sides are upper-cased so the match ignores case, and single quotes are
					// doubled so the value stays one SQL literal, e.g. o'k gives UPPER(COL) LIKE
					// '%O''K%'.
					return new StringBuilder("UPPER(").append(colName).append(") LIKE '%").append(values.get(0).toUpperCase().replace("'", "''")).append("%'").toString();
				}
				else if (filterType == FilterType.LIKE_STARTS_WITH)
				{
					// Uses the same escaping but matches only at the start, e.g. ab gives
					// UPPER(COL) LIKE 'AB%'.
					return new StringBuilder("UPPER(").append(colName).append(") LIKE '").append(values.get(0).toUpperCase().replace("'", "''")).append("%'").toString();
				}
			}
		}
		return "";
	}
}
