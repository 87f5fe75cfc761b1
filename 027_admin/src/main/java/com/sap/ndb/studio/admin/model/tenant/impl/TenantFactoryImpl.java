package com.sap.ndb.studio.admin.model.tenant.impl;

import com.sap.ndb.studio.admin.model.tenant.BaseTenant;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.Tenant;
import com.sap.ndb.studio.admin.model.tenant.TenantFactory;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> for the tenant model.
 */
public class TenantFactoryImpl extends EFactoryImpl implements TenantFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 *
	 * @return the factory
	 */
	public static TenantFactory init() {
		try {
			TenantFactory theTenantFactory = (TenantFactory) EPackage.Registry.INSTANCE.getEFactory(TenantPackage.eNS_URI);
			if (theTenantFactory != null) {
				return theTenantFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TenantFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TenantFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case TenantPackage.BASE_TENANT:
			return createBaseTenant();
		case TenantPackage.TENANT:
			return createTenant();
		case TenantPackage.SYSTEM_TENANT:
			return createSystemTenant();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public BaseTenant createBaseTenant() {
		BaseTenantImpl baseTenant = new BaseTenantImpl();
		return baseTenant;
	}

	@Override
	public Tenant createTenant() {
		TenantImpl tenant = new TenantImpl();
		return tenant;
	}

	@Override
	public SystemTenant createSystemTenant() {
		SystemTenantImpl systemTenant = new SystemTenantImpl();
		return systemTenant;
	}

	@Override
	public TenantPackage getTenantPackage() {
		return (TenantPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @return the package
	 * @deprecated use {@link #getTenantPackage()} or {@link TenantPackage#eINSTANCE}
	 */
	@Deprecated
	public static TenantPackage getPackage() {
		return TenantPackage.eINSTANCE;
	}

} // TenantFactoryImpl
