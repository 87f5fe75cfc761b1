/*
 * Adds a thread-type list to the services viewer filter; it is empty until setThreadTypes stores
 * the caller's array.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.landscape.services.ServicesViewerFilter;

public class ServicesThreadsFilter extends ServicesViewerFilter {

	protected String[] threadTypes = new String[] {};

	public void setThreadTypes(String[] elements) {
		this.threadTypes = elements;
	}

}
