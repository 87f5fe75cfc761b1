package com.sap.ndb.studio.admin.mergedtrace.editor.util;

import java.util.HashMap;

/**
 * Collection of filters keyed by ID. Its string form joins the SQL conditions
 * of all filters that apply with AND.
 */
public class MergedTraceFilterCollection {
	HashMap<String, MergedTraceFilter> filters = new HashMap<String, MergedTraceFilter>();

	public HashMap<String, MergedTraceFilter> getFilters() {
		return filters;
	}
	
	public String toString() {
		if ( filters.size() == 0 ) return ""; //$NON-NLS-1$
		StringBuilder builder = new StringBuilder();
		
		// HashMap order is unspecified, so the order of the conditions can vary. The result is the
		// same because they are joined with AND.
		for ( MergedTraceFilter f : filters.values() ) {
			String s = f.toString();
			// Null or empty conditions are skipped, so no AND is left dangling. If every filter is
			// empty, the result is "".
			if ( s != null && s.length() > 0 ) {
				if ( builder.length() != 0 )
					builder.append(" AND "); //$NON-NLS-1$
				builder.append(s);
			}
		}
		
		return builder.toString();
	}
}
