/*
 * ComponentFeature plus a long version that getVersion narrows to int, so 5000000000 reads back as
 * 705032704.
 */
package com.sap.ndb.studio.service.common.interfaces.feature;

public class ComponentFeatureVersion extends ComponentFeature {
	private long version;

	public int getVersion() {
		return (int)version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

}
