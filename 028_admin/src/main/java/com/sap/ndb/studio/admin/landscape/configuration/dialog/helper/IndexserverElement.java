/*
 * Adds nothing to AbstractNodeElement; its constructor only passes the HostConfiguration to the
 * base.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog.helper;

import com.sap.ndb.studio.admin.model.system.HostConfiguration;

public class IndexserverElement extends AbstractNodeElement {

	public IndexserverElement(HostConfiguration hostConfiguration) {
		super(hostConfiguration);
	}

}
