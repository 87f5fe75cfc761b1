/*
 * Base holder that wraps one HostConfiguration, set at construction, so subclasses hand it back
 * through the getter.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog.helper;

import com.sap.ndb.studio.admin.model.system.HostConfiguration;

public class AbstractNodeElement {

	private HostConfiguration hostConfiguration;

	public AbstractNodeElement(HostConfiguration hostConfiguration) {
		this.hostConfiguration = hostConfiguration;
	}

	public HostConfiguration getHostConfiguration() {
		return this.hostConfiguration;
	}

}
