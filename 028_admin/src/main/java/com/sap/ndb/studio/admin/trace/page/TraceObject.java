/*
 * Holds one trace section: its name, whether the trace is active, and the user context names with
 * the profile prefix removed. setTraceContext appends to the list, so repeated calls add up.
 */
package com.sap.ndb.studio.admin.trace.page;

import java.util.ArrayList;
import java.util.List;

public class TraceObject {

	/**
	 * 13, the length of the traceprofile_ prefix.
	 */
	protected final int PREFIX_LENGTH = "traceprofile_".length();

	private String name;
	
	private boolean userConfigured;
	
	private List<String> listTraceContext = new ArrayList<String>();

	public TraceObject(String name, boolean userConfigured) {
		this.name = name; 
		this.userConfigured = userConfigured;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean isUserConfigured() {
		return userConfigured;
	}
	
	public void setTraceContext(List<String> listTraceContext) {
		if (listTraceContext != null) {
			for (String contextName : listTraceContext) {
				// Drops the first 13 characters, so traceprofile_ctx1 becomes ctx1.
				this.listTraceContext.add(contextName.substring(PREFIX_LENGTH, contextName.length()));
			}	
		}
	}
	
	public List<String> getTraceContext() {
		return listTraceContext;
	}
}
