package com.sap.ndb.studio.admin.model.tenant;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the tenant model: the system tenant and the tenant databases of an engine. It contains accessors for the meta objects that represent
 * each class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.studio.admin.model.tenant.TenantFactory
 * @model kind="package"
 */
public interface TenantPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "tenant"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/ServerModelTenant.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Tenant"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	TenantPackage eINSTANCE = com.sap.ndb.studio.admin.model.tenant.impl.TenantPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.tenant.BaseTenant <em>Base Tenant</em>}' class.
	 */
	int BASE_TENANT = 0;

	/**
	 * The feature id for the '<em><b>Master Index Server</b></em>' feature of '<em>Base Tenant</em>'.
	 */
	int BASE_TENANT__MASTER_INDEX_SERVER = 0;

	/**
	 * The number of structural features of the '<em>Base Tenant</em>' class.
	 */
	int BASE_TENANT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.tenant.Tenant <em>Tenant</em>}' class.
	 */
	int TENANT = 1;

	/**
	 * The feature id for the '<em><b>Master Index Server</b></em>' feature of '<em>Tenant</em>'.
	 */
	int TENANT__MASTER_INDEX_SERVER = 0;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Tenant</em>'.
	 */
	int TENANT__ENGINE = 1;

	/**
	 * The number of structural features of the '<em>Tenant</em>' class.
	 */
	int TENANT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.tenant.SystemTenant <em>System Tenant</em>}' class.
	 */
	int SYSTEM_TENANT = 2;

	/**
	 * The feature id for the '<em><b>Master Index Server</b></em>' feature of '<em>System Tenant</em>'.
	 */
	int SYSTEM_TENANT__MASTER_INDEX_SERVER = 0;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>System Tenant</em>'.
	 */
	int SYSTEM_TENANT__ENGINE = 1;

	/**
	 * The number of structural features of the '<em>System Tenant</em>' class.
	 */
	int SYSTEM_TENANT_FEATURE_COUNT = 2;

	/**
	 * Returns the meta object for the class '<em>BaseTenant</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getBaseTenant();

	/**
	 * Returns the meta object for the reference '<em>BaseTenant's 'MasterIndexServer</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getBaseTenant_MasterIndexServer();

	/**
	 * Returns the meta object for the class '<em>Tenant</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getTenant();

	/**
	 * Returns the meta object for the reference '<em>Tenant's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getTenant_Engine();

	/**
	 * Returns the meta object for the class '<em>SystemTenant</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSystemTenant();

	/**
	 * Returns the meta object for the reference '<em>SystemTenant's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSystemTenant_Engine();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	TenantFactory getTenantFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass BASE_TENANT = eINSTANCE.getBaseTenant();

		EReference BASE_TENANT__MASTER_INDEX_SERVER = eINSTANCE.getBaseTenant_MasterIndexServer();

		EClass TENANT = eINSTANCE.getTenant();

		EReference TENANT__ENGINE = eINSTANCE.getTenant_Engine();

		EClass SYSTEM_TENANT = eINSTANCE.getSystemTenant();

		EReference SYSTEM_TENANT__ENGINE = eINSTANCE.getSystemTenant_Engine();

	}

} // TenantPackage
