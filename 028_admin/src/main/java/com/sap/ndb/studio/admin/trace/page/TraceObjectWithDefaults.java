/*
 * Adds a list of default trace names to TraceObject, stored without the profile prefix when they
 * carry it. The configured contexts and the defaults are kept in separate lists.
 */
package com.sap.ndb.studio.admin.trace.page;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines a trace target with shipped-defaults defined 
 * (e.g. currently used for End2End)
 */
public class TraceObjectWithDefaults extends TraceObject {
	
	private List<String> defaultTraces = new ArrayList<String>();

	public TraceObjectWithDefaults(String name) {
		this(name, false);
	}

	protected TraceObjectWithDefaults(String name, boolean userConfigured) {
		// Both constructors pass false, so isUserConfigured is false for every instance.
		super(name, false);
	}

	public void setDefaultTrace(List<String> defaultTraceNames) {
		if (defaultTraceNames != null) {
			for (String defaultName : defaultTraceNames) {
				int length = defaultName.length();
				
				// The length check keeps a name that is exactly the prefix whole; traceprofile_x
				// is stored as x.
				if (defaultName.startsWith("traceprofile_") && length > PREFIX_LENGTH) {
					this.defaultTraces.add(defaultName.substring(PREFIX_LENGTH, length));
				} else {
					this.defaultTraces.add(defaultName);
				}
			}
		}
	}
	
	public List<String> getDefaultTrace() {
		return defaultTraces;
	}
}
