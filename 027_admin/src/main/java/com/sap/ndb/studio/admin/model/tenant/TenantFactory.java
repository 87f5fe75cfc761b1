package com.sap.ndb.studio.admin.model.tenant;

import com.sap.ndb.studio.admin.model.tenant.impl.TenantFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the tenant model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.ndb.studio.admin.model.tenant.TenantPackage
 */
public interface TenantFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	TenantFactory eINSTANCE = TenantFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Base Tenant</em>'.
	 *
	 * @return a new object of class '<em>Base Tenant</em>'.
	 */
	BaseTenant createBaseTenant();

	/**
	 * Returns a new object of class '<em>Tenant</em>'.
	 *
	 * @return a new object of class '<em>Tenant</em>'.
	 */
	Tenant createTenant();

	/**
	 * Returns a new object of class '<em>System Tenant</em>'.
	 *
	 * @return a new object of class '<em>System Tenant</em>'.
	 */
	SystemTenant createSystemTenant();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	TenantPackage getTenantPackage();

} // TenantFactory
