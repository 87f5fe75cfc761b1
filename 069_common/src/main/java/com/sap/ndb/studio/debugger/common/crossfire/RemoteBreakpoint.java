package com.sap.ndb.studio.debugger.common.crossfire;

import java.util.Map;

/**
 * A breakpoint as the debugger reports it: its handle, its location (url and line), its
 * attributes (enabled, condition) and its type.
 */
public class RemoteBreakpoint {

	private final Number handle;
	private final Map<String, Object> location;
	private final Map<String, Object> attributes;
	private final String type;

	public RemoteBreakpoint(Number handle, Map<String, Object> location, Map<String, Object> attributes, String type) {
		this.handle = handle;
		this.location = location;
		this.attributes = attributes;
		this.type = type;
	}

	public Number getHandle() {
		return handle;
	}

	public String getType() {
		return type;
	}

	/**
	 * @return the script url of the location, or null
	 */
	public String getUrl() {
		Object url = location == null ? null : location.get("url"); //$NON-NLS-1$
		return url == null ? null : url.toString();
	}

	/**
	 * @return the line of the location, or -1 when it has none
	 */
	public int getLine() {
		Object line = location == null ? null : location.get("line"); //$NON-NLS-1$
		if (line instanceof Number) {
			return ((Number) line).intValue();
		}
		if (line != null) {
			try {
				return Integer.parseInt(line.toString().trim());
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * @return the enabled attribute; a breakpoint without one is enabled
	 */
	public boolean isEnabled() {
		Object enabled = attributes == null ? null : attributes.get("enabled"); //$NON-NLS-1$
		return enabled == null || Boolean.parseBoolean(enabled.toString());
	}

	/**
	 * @return the condition attribute, or null
	 */
	public String getCondition() {
		Object condition = attributes == null ? null : attributes.get("condition"); //$NON-NLS-1$
		return condition == null ? null : condition.toString();
	}
}
