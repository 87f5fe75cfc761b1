package com.sap.ndb.studio.admin.logfiles;

import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Base of the filters of the log files viewer. Each filter has an id, a name shown to the user, a
 * state (only enabled filters are installed on the viewer) and a flag telling whether the user
 * can switch it on and off.
 */
public abstract class LogFilesViewerFilter extends ViewerFilter {

	private final String id;
	private final boolean enabled;
	private final boolean configurable;

	/**
	 * @param id the id of the filter
	 * @param enabled true if the filter is applied
	 * @param configurable true if the user can switch the filter on and off
	 */
	protected LogFilesViewerFilter(String id, boolean enabled, boolean configurable) {
		this.id = id;
		this.enabled = enabled;
		this.configurable = configurable;
	}

	public String getId() {
		return id;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isConfigurable() {
		return configurable;
	}

	/**
	 * @return the name of the filter as shown to the user
	 */
	public abstract String getName();
}
