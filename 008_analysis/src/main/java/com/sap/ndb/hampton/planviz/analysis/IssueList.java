/*
 * Stores issues grouped first by the severity of their type and then by type, with each type's
 * list kept in insertion order. The constructor creates an empty inner map for every severity, so
 * a lookup by severity never returns null. Per-type lists appear only on the first add for that
 * type. Query methods report whether a severity or type has entries, and toString prints all
 * severities in enum order.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.analysis.IssueType.Severity;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class IssueList {
	  	
	/**
	 * The outer map has one key per severity from construction on; inner maps gain a key only when
	 * an issue of that type is added.
	 */
	Map<Severity, Map<IssueType, List<Issue>>> issues = new HashMap<Severity, Map<IssueType, List<Issue>>>();
	
	public IssueList() {
		for(Severity severity : Severity.values()) {
			issues.put(severity, new HashMap<IssueType, List<Issue>>());
		}
	}	
	
	/**
	 * Synchronized on this list, so two concurrent adds cannot each create a separate list for the
	 * same type.
	 */
	private synchronized void addIssue(IssueType issueType, String details, Pattern pattern, List<String> affectedPopIds) {
		// A lone UNDEFINED id counts as no id: passing null makes the new Issue keep an empty
		// affected list.
		if (affectedPopIds.size() == 1 && affectedPopIds.get(0).equals("UNDEFINED"))
			affectedPopIds = null;
		
		Severity severity = issueType.getSeverity();
		
		// Because lists are created lazily, a type is a key only once it has an issue, which is
		// what contains and hasIssues rely on.
		List<Issue> entries = issues.get(severity).get(issueType);
		if(entries == null) {
			entries = new ArrayList<Issue>();
			issues.get(severity).put(issueType, entries);
		}
		entries.add(new Issue(issueType, details, pattern, affectedPopIds));
	}
    
    public void addIssue(IssueType issueType, String details, Pattern pattern, String ... affectedOperators) {
        // Arrays.asList wraps the varargs without copying; the private method only reads the list,
        // and Issue copies its elements.
        this.addIssue(issueType, details, pattern, Arrays.asList(affectedOperators));   
    }		
    
    public boolean hasIssues(Severity severity) {
    	return !issues.get(severity).isEmpty();
    }
    
    /**
     * The emptiness check is only a shortcut; the result is the same as calling containsKey
     * directly.
     */
    public boolean contains(IssueType issue) {
    	Map<IssueType, List<Issue>> issuesOfSeverity =  issues.get(issue.getSeverity());
    	if(!issuesOfSeverity.isEmpty())
    		return issuesOfSeverity.containsKey(issue);
    	
    	return false;
    }
	
	public boolean hasErrors() {
		return !issues.get(Severity.ERROR).isEmpty();
	}
	
	public Map<IssueType, List<Issue>> getInfos() {
		return issues.get(Severity.INFO);
	}
	
	public Map<IssueType, List<Issue>> getErrors() {
		return issues.get(Severity.ERROR);
	}

	public Map<IssueType, List<Issue>> getWarnings() {
		return issues.get(Severity.WARNING);
	}	
	
	@Override
	public String toString()
	{
		// Output is "[", then for each severity a line like "INFO [" followed by one tab-indented
		// issue per line and " ]", then a closing "]"; types within a severity follow HashMap
		// iteration order.
		StringBuffer result = new StringBuffer("[\n");
		
		for (Severity severity : Severity.values()) {
			result.append(severity).append(" [\n");
			if (!issues.get(severity).isEmpty()) {
				for (Entry<IssueType, List<Issue>> entry : issues.get(severity).entrySet()) {
					for(Issue issue : entry.getValue()) {
						result.append("\t").append(issue).append("\n");
					}
				}
			}
			result.append(" ]\n");
		}
		
		result.append("]");
		return result.toString();
	}
}
