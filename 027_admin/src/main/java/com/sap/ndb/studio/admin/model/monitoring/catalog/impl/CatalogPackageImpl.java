/*
 * Defines the Ecore metadata for the catalog monitoring model: seven EClasses with their
 * attributes, references and supertypes, exposed through typed getters. The static init drives
 * construction in ordered stages. createPackageContents builds empty classes and features with
 * numeric IDs. initializePackageContents then names and types them and wires supertypes, some from
 * the storage, interfaces and Ecore packages, and freeze locks the result. init runs the first two
 * stages across the catalog and nine other admin packages, so cross-package types exist before any
 * package refers to them. The feature getters index into each class's local feature list, so they
 * depend on the order of creation in createPackageContents.
 */
package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogFactory;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracePackageImpl;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.impl.ServicesPackageImpl;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.impl.StoragePackageImpl;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.system.impl.SystemPackageImpl;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;
import com.sap.ndb.studio.admin.model.tenant.impl.TenantPackageImpl;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CatalogPackageImpl extends EPackageImpl implements CatalogPackage
{
	/**
	 * Metadata for CatalogRuntimeInfo; this and the six EClass fields below stay null until
	 * createPackageContents runs, so the class getters return null before then.
	 */
	private EClass catalogRuntimeInfoEClass = null;

	private EClass tableRuntimeInfoEClass = null;

	private EClass tablePartRuntimeInfoEClass = null;

	private EClass columnRuntimeInfoEClass = null;

	private EClass catalogRuntimeInfoContainerEClass = null;

	private EClass tablePartRuntimeInfoContainerEClass = null;

	private EClass columnRuntimeInfoContainerEClass = null;

	/**
	 * Private so instances come only through init; the superclass constructor binds the factory
	 * singleton and registers this package in the global registry under the catalog URI.
	 */
	private CatalogPackageImpl()
	{
		super("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore", CatalogFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers of init; once it is true, init only returns whatever the
	 * registry holds for the catalog URI.
	 */
	private static boolean isInited = false;

	public static CatalogPackage init()
	{
		if (isInited) return (CatalogPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore");

		// Obtain or create and register package
		CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : new CatalogPackageImpl());

		// Set before any dependent package is touched, so a call back into init while those
		// packages load takes the early exit and does not build a second catalog package.
		isInited = true;

		// Obtain or create and register interdependencies
		SqlBasePackage.eINSTANCE.eClass();
		// These eClass() calls only force each SQL model package to load and register before the
		// catalog metadata is built; their results are discarded.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();
		// For each admin package this reuses the registered implementation if there is one,
		// otherwise it takes the package's eINSTANCE; the cast requires that instance to be the
		// matching Impl class.
		SystemPackageImpl theSystemPackage = (SystemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE);
		AlertPackageImpl theAlertPackage = (AlertPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE);
		TracePackageImpl theTracePackage = (TracePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE);
		ServicesPackageImpl theServicesPackage = (ServicesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") : ServicesPackage.eINSTANCE);
		StoragePackageImpl theStoragePackage = (StoragePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE);
		TenantPackageImpl theTenantPackage = (TenantPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);
		BackupPackageImpl theBackupPackage = (BackupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);
		UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);

		// Create package meta-data objects
		theCatalogPackage.createPackageContents();
		// Every package creates its classes before any package is initialized, because
		// initializePackageContents looks up classes of other packages, such as
		// IRetrievableWithStatus from the interfaces package, which must already exist.
		theSystemPackage.createPackageContents();
		theAlertPackage.createPackageContents();
		theTracePackage.createPackageContents();
		theServicesPackage.createPackageContents();
		theStoragePackage.createPackageContents();
		theTenantPackage.createPackageContents();
		theBackupPackage.createPackageContents();
		theUtilizationPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();

		// Initialize created meta-data
		theCatalogPackage.initializePackageContents();
		// Second phase for the dependent packages; the catalog's call runs first, and its
		// isInitialized flag makes any repeated call a no-op.
		theSystemPackage.initializePackageContents();
		theAlertPackage.initializePackageContents();
		theTracePackage.initializePackageContents();
		theServicesPackage.initializePackageContents();
		theStoragePackage.initializePackageContents();
		theTenantPackage.initializePackageContents();
		theBackupPackage.initializePackageContents();
		theUtilizationPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCatalogPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore", theCatalogPackage);
		// Before returning, the package was frozen and re-registered under the catalog URI; of the
		// packages prepared above, this method freezes only the catalog.
		return theCatalogPackage;
	}

	public EClass getCatalogRuntimeInfo()
	{
		return catalogRuntimeInfoEClass;
	}

	/**
	 * Returns position 0 of the class's own feature list, the first attribute created in
	 * createPackageContents; these indexes are local positions, not feature IDs.
	 */
	public EAttribute getCatalogRuntimeInfo_Schema()
	{
		return (EAttribute)catalogRuntimeInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCatalogRuntimeInfo_Table()
	{
		return (EAttribute)catalogRuntimeInfoEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds the attributes map; reordering the createEAttribute calls would make this
	 * cast return the wrong feature or fail.
	 */
	public EAttribute getCatalogRuntimeInfo_Attributes()
	{
		return (EAttribute)catalogRuntimeInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTableRuntimeInfo()
	{
		return tableRuntimeInfoEClass;
	}

	/**
	 * Local position 0 holds the feature created with ID 3. TableRuntimeInfo inherits schema,
	 * table and attributes (IDs 0 to 2) from its first supertype, so its own references take IDs 3
	 * and 4 but sit at positions 0 and 1 of getEStructuralFeatures.
	 */
	public EReference getTableRuntimeInfo_TablePartInfoContainer()
	{
		return (EReference)tableRuntimeInfoEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTableRuntimeInfo_ColumnInfoContainer()
	{
		return (EReference)tableRuntimeInfoEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTablePartRuntimeInfo()
	{
		return tablePartRuntimeInfoEClass;
	}

	public EClass getColumnRuntimeInfo()
	{
		return columnRuntimeInfoEClass;
	}

	public EClass getCatalogRuntimeInfoContainer()
	{
		return catalogRuntimeInfoContainerEClass;
	}

	public EAttribute getCatalogRuntimeInfoContainer_Schema()
	{
		return (EAttribute)catalogRuntimeInfoContainerEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCatalogRuntimeInfoContainer_Table()
	{
		return (EAttribute)catalogRuntimeInfoContainerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 is the reference created third, after the schema and table attributes, so this
	 * cast is to EReference, not EAttribute.
	 */
	public EReference getCatalogRuntimeInfoContainer_RuntimeInfoList()
	{
		return (EReference)catalogRuntimeInfoContainerEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTablePartRuntimeInfoContainer()
	{
		return tablePartRuntimeInfoContainerEClass;
	}

	public EClass getColumnRuntimeInfoContainer()
	{
		return columnRuntimeInfoContainerEClass;
	}

	/**
	 * Returns the factory bound in the constructor, cast to the catalog factory interface.
	 */
	public CatalogFactory getCatalogFactory()
	{
		return (CatalogFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, set before any work, so repeated calls are no-ops and only the first
	 * call builds the classes.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		catalogRuntimeInfoEClass = createEClass(0);
		// IDs 0 to 2 become schema, table and attributes once initializePackageContents names
		// them; classifier ID 0 above is the one the factory's switch maps to
		// CatalogRuntimeInfoImpl.
		createEAttribute(catalogRuntimeInfoEClass, 0);
		createEAttribute(catalogRuntimeInfoEClass, 1);
		createEAttribute(catalogRuntimeInfoEClass, 2);

		tableRuntimeInfoEClass = createEClass(1);
		// Feature IDs start at 3 because the three CatalogRuntimeInfo features are inherited ahead
		// of these two references.
		createEReference(tableRuntimeInfoEClass, 3);
		createEReference(tableRuntimeInfoEClass, 4);

		// TablePartRuntimeInfo and ColumnRuntimeInfo declare no features of their own; they take
		// theirs from the CatalogRuntimeInfo supertype added during initialization.
		tablePartRuntimeInfoEClass = createEClass(2);

		columnRuntimeInfoEClass = createEClass(3);

		catalogRuntimeInfoContainerEClass = createEClass(4);
		// IDs restart at 0 because this class does not have CatalogRuntimeInfo as a supertype.
		createEAttribute(catalogRuntimeInfoContainerEClass, 0);
		createEAttribute(catalogRuntimeInfoContainerEClass, 1);
		createEReference(catalogRuntimeInfoContainerEClass, 2);

		// The two container subclasses add no features and inherit schema, table and
		// runtimeInfoList from CatalogRuntimeInfoContainer.
		tablePartRuntimeInfoContainerEClass = createEClass(5);

		columnRuntimeInfoContainerEClass = createEClass(6);
	}

	/**
	 * Per-instance guard for the second phase, set before any work so repeated calls return at
	 * once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("catalog");
		setNsPrefix("Catalog");
		setNsURI("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		// These lookups require the storage and interfaces packages to be registered already,
		// which init ensures; a missing package would leave null here and fail at its first use
		// below.
		StoragePackage theStoragePackage = (StoragePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
		com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");

		// Add supertypes to classes
		tableRuntimeInfoEClass.getESuperTypes().add(this.getCatalogRuntimeInfo());
		// Supertype order matters: CatalogRuntimeInfo comes first, so its features keep IDs 0 to 2
		// and TableRuntimeInfo's own references follow at 3 and 4.
		tableRuntimeInfoEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
		tablePartRuntimeInfoEClass.getESuperTypes().add(this.getCatalogRuntimeInfo());
		columnRuntimeInfoEClass.getESuperTypes().add(this.getCatalogRuntimeInfo());
		// The container base has EObject and IRetrievableWithStatus as supertypes, not
		// CatalogRuntimeInfo, so containers and entries form separate hierarchies.
		catalogRuntimeInfoContainerEClass.getESuperTypes().add(theEcorePackage.getEObject());
		catalogRuntimeInfoContainerEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
		tablePartRuntimeInfoContainerEClass.getESuperTypes().add(this.getCatalogRuntimeInfoContainer());
		columnRuntimeInfoContainerEClass.getESuperTypes().add(this.getCatalogRuntimeInfoContainer());

		// Initialize classes and features; add operations and parameters
		initEClass(catalogRuntimeInfoEClass, CatalogRuntimeInfo.class, "CatalogRuntimeInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional single-valued string with bounds 0 to 1 and no default value, stored with the
		// model because it is not transient.
		initEAttribute(getCatalogRuntimeInfo_Schema(), theEcorePackage.getEString(), "schema", null, 0, 1, CatalogRuntimeInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogRuntimeInfo_Table(), theEcorePackage.getEString(), "table", null, 0, 1, CatalogRuntimeInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builds the generic type EMap<EString, JavaObject> for the attributes feature; g2 is
		// reused for the second type argument after the first one has been added.
		EGenericType g1 = createEGenericType(theEcorePackage.getEMap());
		EGenericType g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(theStoragePackage.getJavaObject());
		g1.getETypeArguments().add(g2);
		// Transient, unlike schema and table, so the map is kept in memory but not written out
		// when the model is saved.
		initEAttribute(getCatalogRuntimeInfo_Attributes(), g1, "attributes", null, 0, 1, CatalogRuntimeInfo.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableRuntimeInfoEClass, TableRuntimeInfo.class, "TableRuntimeInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required single reference with bounds 1 to 1 and no opposite. It is not a containment,
		// so the referenced container is owned elsewhere, and proxies are resolved on access.
		initEReference(getTableRuntimeInfo_TablePartInfoContainer(), this.getTablePartRuntimeInfoContainer(), null, "tablePartInfoContainer", null, 1, 1, TableRuntimeInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRuntimeInfo_ColumnInfoContainer(), this.getColumnRuntimeInfoContainer(), null, "columnInfoContainer", null, 1, 1, TableRuntimeInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePartRuntimeInfoEClass, TablePartRuntimeInfo.class, "TablePartRuntimeInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnRuntimeInfoEClass, ColumnRuntimeInfo.class, "ColumnRuntimeInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogRuntimeInfoContainerEClass, CatalogRuntimeInfoContainer.class, "CatalogRuntimeInfoContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCatalogRuntimeInfoContainer_Schema(), theEcorePackage.getEString(), "schema", null, 0, 1, CatalogRuntimeInfoContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogRuntimeInfoContainer_Table(), theEcorePackage.getEString(), "table", null, 0, 1, CatalogRuntimeInfoContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so the list may hold zero or more CatalogRuntimeInfo
		// entries of any subtype; as a non-containment reference it only refers to the entries and
		// does not own them.
		initEReference(getCatalogRuntimeInfoContainer_RuntimeInfoList(), this.getCatalogRuntimeInfo(), null, "runtimeInfoList", null, 0, -1, CatalogRuntimeInfoContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePartRuntimeInfoContainerEClass, TablePartRuntimeInfoContainer.class, "TablePartRuntimeInfoContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnRuntimeInfoContainerEClass, ColumnRuntimeInfoContainer.class, "ColumnRuntimeInfoContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore");
	}

} //CatalogPackageImpl
