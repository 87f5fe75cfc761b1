/*
 * Like its sibling, it only forwards the given HostConfiguration to AbstractNodeElement's
 * constructor.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog.helper;

import com.sap.ndb.studio.admin.model.system.HostConfiguration;

public class NameserverElement extends AbstractNodeElement {

	public NameserverElement(HostConfiguration hostConfiguration) {
		super(hostConfiguration);
	}
}
