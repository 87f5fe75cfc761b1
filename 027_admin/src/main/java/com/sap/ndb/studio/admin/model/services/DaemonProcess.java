package com.sap.ndb.studio.admin.model.services;

/**
 *         It is the component that is used to start-stop all HANA DB services. This service
 *         is one instance of the Daemon service, per Host
 *         </p>
 *         As it is a System Infrastructure component, it does not belong to any Tenant, so it is
 *         aggregated with {@link Services} object
 * 
 */
public interface DaemonProcess extends ServerProcess {

}
