/*
 * Holds one recorded finding: its type, an optional details template, an optional pattern, and its
 * own list of affected operator ids, filled from the list passed in.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class Issue {
	
	private IssueType type;
	List<String> affectedPopIds = new ArrayList<String>();
	String details;
	private Pattern pattern;
	
	public Issue(IssueType type, String details, Pattern pattern, List<String> affectedPopIds) {
		this.type = type;
		this.details = details;
		this.pattern = pattern;
		// A null id list leaves the issue with an empty list rather than null.
		if(affectedPopIds != null)
			this.affectedPopIds.addAll(affectedPopIds);
	}
	
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		
		// With null details toString returns an empty string.
		if(details != null)
			result.append(formatDetails());
	
		return result.toString();
	}	
	
	private String formatDetails() {				
		// Details act as a MessageFormat template whose {0}, {1}, ... placeholders are filled with
		// the affected ids in order; for example "{0} slow" with id "7" gives "7 slow".
		return MessageFormat.format(details, affectedPopIds.toArray());
	}
	
	public IssueType getType() {
	    return type;
	}
	
	public List<String> getAffectedPopIds()
	{
		return affectedPopIds;
	}
	
	public String getDetails()
	{
		return details;
	}
	
	public Pattern getPattern()
	{
		return pattern;
	}
}
