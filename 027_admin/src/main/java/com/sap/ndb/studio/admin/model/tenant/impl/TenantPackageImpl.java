package com.sap.ndb.studio.admin.model.tenant.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracePackageImpl;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.impl.ServicesPackageImpl;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.impl.StoragePackageImpl;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.system.impl.SystemPackageImpl;
import com.sap.ndb.studio.admin.model.tenant.BaseTenant;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.Tenant;
import com.sap.ndb.studio.admin.model.tenant.TenantFactory;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;
import com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * <p>
 * This is the package class for the tenant model.
 * @see com.sap.ndb.studio.admin.model.tenant.TenantPackage
 * 
 */
public class TenantPackageImpl extends EPackageImpl implements TenantPackage
{

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private TenantPackageImpl()
	{
		// This EMF constructor registers the new package in the global registry under this URI,
		// which is what lets a re-entrant init find it before it is complete.
		super("http://www.sap.com/ndb/ServerModelTenant.ecore", TenantFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc --> Private field denoting if package creation is completed.<!-- end-user-doc -->
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but
	 * its first.
	 * 
	 * @see #initializePackageContents()
	 */
	public void createPackageContents()
	{
		// The flag is set before any work, so a second call, even one arriving from another
		// package's init, does nothing.
		if (this.isCreated)
		{
			return;
		}
		this.isCreated = true;

		// Create classes and their features (class and feature ids)
		this.baseTenantEClass = this.createEClass(0);
		// Class ids 0, 1 and 2 fix the order of the EClassifiers list. The feature id counts
		// inherited features, so BaseTenant's masterIndexServer is 0.
		this.createEReference(this.baseTenantEClass, 0);

		this.tenantEClass = this.createEClass(1);
		// Tenant inherits masterIndexServer as feature 0, so its own engine reference is feature
		// 1, yet it is the first entry, index 0, of its local feature list.
		this.createEReference(this.tenantEClass, 1);

		this.systemTenantEClass = this.createEClass(2);
		// Same numbering as Tenant, because both have exactly one feature inherited from
		// BaseTenant ahead of their own engine.
		this.createEReference(this.systemTenantEClass, 1);

	}

	/**
	 * <!-- begin-user-doc --> Private field denoting if package initializing is completed.<!-- end-user-doc -->
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 * 
	 * @see #createPackageContents()
	 */
	public void initializePackageContents()
	{
		// Same once-only guard as createPackageContents. This must run after
		// createPackageContents, since it reads the EClass fields that method fills.
		if (this.isInitialized)
		{
			return;
		}
		this.isInitialized = true;

		// Initialize package
		this.setName("tenant"); //$NON-NLS-1$
		this.setNsPrefix("Tenant"); //$NON-NLS-1$
		// Must stay identical to the URI used in the constructor and in init, or the registry
		// lookups there will miss this package.
		this.setNsURI("http://www.sap.com/ndb/ServerModelTenant.ecore"); //$NON-NLS-1$

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		// These lookups expect init to have already registered the services and system packages.
		// Called any other way, they may not find them.
		ServicesPackage theServicesPackage = (ServicesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore"); //$NON-NLS-1$
		SystemPackage theSystemPackage = (SystemPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore"); //$NON-NLS-1$

		// Add supertypes to classes
		this.baseTenantEClass.getESuperTypes().add(theEcorePackage.getEObject());
		// Tenant and SystemTenant get masterIndexServer only through this supertype link, not
		// through features of their own.
		this.tenantEClass.getESuperTypes().add(this.getBaseTenant());
		this.systemTenantEClass.getESuperTypes().add(this.getBaseTenant());

		// Initialize classes and features; add operations and parameters
		this.initEClass(this.baseTenantEClass, BaseTenant.class, "BaseTenant", !EPackageImpl.IS_ABSTRACT, //$NON-NLS-1$
				!EPackageImpl.IS_INTERFACE, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// A bidirectional, non-containment reference with multiplicity 0..1 whose opposite is the
		// tenant reference on MasterIndexServer. Setting either end updates the other.
		this.initEReference(this.getBaseTenant_MasterIndexServer(), theServicesPackage.getMasterIndexServer(),
				theServicesPackage.getMasterIndexServer_Tenant(), "masterIndexServer", null, 0, 1, BaseTenant.class, //$NON-NLS-1$
				!EPackageImpl.IS_TRANSIENT, !EPackageImpl.IS_VOLATILE, EPackageImpl.IS_CHANGEABLE,
				!EPackageImpl.IS_COMPOSITE, EPackageImpl.IS_RESOLVE_PROXIES, !EPackageImpl.IS_UNSETTABLE,
				EPackageImpl.IS_UNIQUE, !EPackageImpl.IS_DERIVED, EPackageImpl.IS_ORDERED);

		this.initEClass(this.tenantEClass, Tenant.class, "Tenant", !EPackageImpl.IS_ABSTRACT, //$NON-NLS-1$
				!EPackageImpl.IS_INTERFACE, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// Tenant.engine and SystemTenant.engine share a name but pair with different opposites,
		// Engine.tenants here and Engine.systemTenant below.
		this.initEReference(this.getTenant_Engine(), theSystemPackage.getEngine(),
				theSystemPackage.getEngine_Tenants(), "engine", null, 0, 1, Tenant.class, !EPackageImpl.IS_TRANSIENT, //$NON-NLS-1$
				!EPackageImpl.IS_VOLATILE, EPackageImpl.IS_CHANGEABLE, !EPackageImpl.IS_COMPOSITE,
				EPackageImpl.IS_RESOLVE_PROXIES, !EPackageImpl.IS_UNSETTABLE, EPackageImpl.IS_UNIQUE,
				!EPackageImpl.IS_DERIVED, EPackageImpl.IS_ORDERED);

		this.initEClass(this.systemTenantEClass, SystemTenant.class, "SystemTenant", !EPackageImpl.IS_ABSTRACT, //$NON-NLS-1$
				!EPackageImpl.IS_INTERFACE, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getSystemTenant_Engine(), theSystemPackage.getEngine(),
				theSystemPackage.getEngine_SystemTenant(), "engine", null, 0, 1, SystemTenant.class, //$NON-NLS-1$
				!EPackageImpl.IS_TRANSIENT, !EPackageImpl.IS_VOLATILE, EPackageImpl.IS_CHANGEABLE,
				!EPackageImpl.IS_COMPOSITE, EPackageImpl.IS_RESOLVE_PROXIES, !EPackageImpl.IS_UNSETTABLE,
				EPackageImpl.IS_UNIQUE, !EPackageImpl.IS_DERIVED, EPackageImpl.IS_ORDERED);

		// Create resource
		this.createResource("http://www.sap.com/ndb/ServerModelTenant.ecore"); //$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc --> Private field denoting if package interface has been initialized.<!-- end-user-doc -->
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the package for this model, and for any others upon which it depends. Simple
	 * dependencies are satisfied by calling this method on all dependent packages before doing anything else. This
	 * method drives initialization for interdependent packages directly, in parallel with this package, itself. <p> Of
	 * this package and its interdependencies, all packages which have not yet been registered by their URI values are
	 * first created and registered. The packages are then initialized in two steps: meta-model objects for all of the
	 * packages are created before any are initialized, since one package's meta-model objects may refer to those of
	 * another. <!-- begin-user-doc --> This method is used to lazily initialize {@link TenantPackage#eINSTANCE} when
	 * that field is accessed. Clients should not invoke it directly; they are encouraged to obtain the package simply by
	 * accessing the field.<!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 */
	public static TenantPackage init()
	{
		// A repeated or re-entrant call returns whatever the registry holds for this URI. During a
		// first init still in progress, that is the package being built, since the constructor
		// registers it before its contents exist.
		if (TenantPackageImpl.isInited)
		{
			return (TenantPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore"); //$NON-NLS-1$
		}

		// Obtain or create and register package
		TenantPackageImpl theTenantPackage = (TenantPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.get("http://www.sap.com/ndb/ServerModelTenant.ecore") : new TenantPackageImpl()); //$NON-NLS-1$

		// Set before the dependent packages are touched, so if their initialization reaches back
		// into TenantPackage.eINSTANCE, it takes the early return above instead of recursing into
		// a second build.
		TenantPackageImpl.isInited = true;

		// Initialize dependent packages
		SqlBasePackage.eINSTANCE.eClass();
		// Only reading eINSTANCE matters in these calls, because that triggers each package's full
		// init. They are one-way dependencies, so they are fully built before anything here is
		// created.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		SystemPackageImpl theSystemPackage = (SystemPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE); //$NON-NLS-1$
		// Packages that refer back to this one are driven from here in lock step. The registered
		// implementation is reused when present, otherwise eINSTANCE is touched, which, for a
		// package whose init is already under way, returns that package without building it again.
		AlertPackageImpl theAlertPackage = (AlertPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE); //$NON-NLS-1$
		TracePackageImpl theTracePackage = (TracePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE); //$NON-NLS-1$
		CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : CatalogPackage.eINSTANCE); //$NON-NLS-1$
		ServicesPackageImpl theServicesPackage = (ServicesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") : ServicesPackage.eINSTANCE); //$NON-NLS-1$
		StoragePackageImpl theStoragePackage = (StoragePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE); //$NON-NLS-1$
		BackupPackageImpl theBackupPackage = (BackupPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE); //$NON-NLS-1$
		UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE); //$NON-NLS-1$
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") //$NON-NLS-1$
				: com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);

		// Create package meta-data objects
		theTenantPackage.createPackageContents();
		// Every package's classes and features must exist before any package initializes, because
		// initialization wires references across packages, such as masterIndexServer's opposite in
		// the services package.
		theSystemPackage.createPackageContents();
		theAlertPackage.createPackageContents();
		theTracePackage.createPackageContents();
		theCatalogPackage.createPackageContents();
		theServicesPackage.createPackageContents();
		theStoragePackage.createPackageContents();
		theBackupPackage.createPackageContents();
		theUtilizationPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();

		// Initialize created meta-data
		theTenantPackage.initializePackageContents();
		// Each guarded method runs only once, so packages already created or initialized by
		// another package's init are left as they are.
		theSystemPackage.initializePackageContents();
		theAlertPackage.initializePackageContents();
		theTracePackage.initializePackageContents();
		theCatalogPackage.initializePackageContents();
		theServicesPackage.initializePackageContents();
		theStoragePackage.initializePackageContents();
		theBackupPackage.initializePackageContents();
		theUtilizationPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTenantPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelTenant.ecore", theTenantPackage); //$NON-NLS-1$
		return theTenantPackage;
	}

	/**
	 * These stay null until createPackageContents runs, so the getters below return null before
	 * then.
	 */
	private EClass baseTenantEClass = null;

	private EClass tenantEClass = null;

	private EClass systemTenantEClass = null;

	/**
	 * Get the metaclass for BaseTenant
	 * 
	 * @return the EClass
	 */
	@Override
	public EClass getBaseTenant()
	{
		return this.baseTenantEClass;
	}

	/**
	 * Get the metafeature masterIndexServer in BaseTenant
	 * 
	 * @return the EReference
	 */
	@Override
	public EReference getBaseTenant_MasterIndexServer()
	{
		// Index 0 is the first feature declared in BaseTenant's own list, not a feature id. Adding
		// a feature before it would shift this lookup.
		return (EReference) this.baseTenantEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Get the metaclass for Tenant
	 * 
	 * @return the EClass
	 */
	@Override
	public EClass getTenant()
	{
		return this.tenantEClass;
	}

	/**
	 * Get the metafeature engine in Tenant
	 * 
	 * @return the EReference
	 */
	@Override
	public EReference getTenant_Engine()
	{
		// Local index 0 is engine even though its feature id is 1, because the inherited
		// masterIndexServer is not in this class's own list.
		return (EReference) this.tenantEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Get the metaclass for SystemTenant
	 * 
	 * @return the EClass
	 */
	@Override
	public EClass getSystemTenant()
	{
		return this.systemTenantEClass;
	}

	/**
	 * Get the metafeature engine in SystemTenant
	 * 
	 * @return the EReference
	 */
	@Override
	public EReference getSystemTenant_Engine()
	{
		return (EReference) this.systemTenantEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public TenantFactory getTenantFactory()
	{
		// The cast holds because the constructor always passes TenantFactory.eINSTANCE as this
		// package's factory.
		return (TenantFactory) this.getEFactoryInstance();
	}

}
