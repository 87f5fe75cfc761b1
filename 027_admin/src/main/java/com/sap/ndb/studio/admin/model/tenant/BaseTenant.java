package com.sap.ndb.studio.admin.model.tenant;

import com.sap.ndb.studio.admin.model.services.MasterIndexServer;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Base Tenant</b></em>'.
 * <p>
 * A database of a multi-container system, served by its master index server.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.tenant.BaseTenant#getMasterIndexServer <em>Master Index Server</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.tenant.TenantPackage#getBaseTenant()
 * @model
 */
public interface BaseTenant extends EObject {

	/**
	 * Returns the value of the '<em><b>Master Index Server</b></em>' reference.
	 */
	MasterIndexServer getMasterIndexServer();

	/**
	 * Sets the value of the '{@link #getMasterIndexServer() <em>Master Index Server</em>}' reference.
	 */
	void setMasterIndexServer(MasterIndexServer value);

} // BaseTenant
