/*
 * Exposes a version as a plain string for implementations to supply.
 */
package com.sap.ndb.studio.sdk.resource.base.version;

public interface IVersion {
	public abstract String getVersion();
}
