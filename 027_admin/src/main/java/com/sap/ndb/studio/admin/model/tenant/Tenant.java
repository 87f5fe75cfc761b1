package com.sap.ndb.studio.admin.model.tenant;

import com.sap.ndb.studio.admin.model.system.Engine;

/**
 * A representation of the model object '<em><b>Tenant</b></em>'.
 * <p>
 * A tenant database of an engine.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.tenant.Tenant#getEngine <em>Engine</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.tenant.TenantPackage#getTenant()
 * @model
 */
public interface Tenant extends BaseTenant {

	/**
	 * Returns the value of the '<em><b>Engine</b></em>' reference.
	 */
	Engine getEngine();

	/**
	 * Sets the value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	void setEngine(Engine value);

} // Tenant
