/*
 * A top-level element that also supplies a header string.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

public interface Root extends Element {
	public String getHeader();
}
