/*
 * Declares an Environment variant that also links to one Host.
 */
package com.sap.ndb.studio.admin.model.system;

public interface HostEnvironment extends Environment {

	public Host getHost();

	public void setHost(Host host);

}
