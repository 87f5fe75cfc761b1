/*
 * Builds and registers the Ecore metadata for the admin model's interfaces package: six interface
 * classes (executable, retrievable-with-status, cloneable, multi-modify and two wrappers for Java
 * library types) and eight data types that map Java library types into the model. The static
 * init() finds the package in the global registry or creates it, forces the SQL model packages to
 * load, and gathers the nine sibling admin packages it is built together with. It then runs two
 * phases over all ten packages: createPackageContents() allocates bare classifiers, and
 * initializePackageContents() fills in names, supertypes, operations and data types. Because the
 * second phase reads classifiers owned by other packages, every package must finish the first
 * phase before any starts the second. Afterwards this package is frozen and stored in the registry
 * under its namespace URI.
 */
package com.sap.ndb.studio.admin.model.interfaces.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.ICloneable;
import com.sap.ndb.studio.admin.model.interfaces.IExecutable;
import com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage;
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
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;
import com.sap.ndb.studio.admin.model.tenant.impl.TenantPackageImpl;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;
import com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class InterfacesPackageImpl extends EPackageImpl implements
		InterfacesPackage {
	/**
	 * Holds the classifier created as ID 0 in createPackageContents. This field and the other
	 * classifier fields stay null until then, so their getters return null if read before init()
	 * has run.
	 */
	private EClass iExecutableEClass = null;

	private EClass iRetrievableWithStatusEClass = null;

	private EClass iCloneableEClass = null;

	private EClass javaCloneableEClass = null;

	private EClass iModifiableMultiEClass = null;

	private EClass javaIteratorEClass = null;

	/**
	 * The data type fields are filled with IDs 6 to 13 by createPackageContents and given their
	 * Java instance classes only in initializePackageContents.
	 */
	private EDataType iStatusEDataType = null;

	private EDataType iProgressMonitorEDataType = null;

	private EDataType stringListEDataType = null;

	private EDataType exceptionEDataType = null;

	private EDataType runningSubTaskTableEDataType = null;

	private EDataType sqlTimestampEDataType = null;

	private EDataType timeZoneEDataType = null;

	private EDataType backupMonitorItemListEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package namespace URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private InterfacesPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl; the same URI is used
		// for the registry lookups in init() and again in setNsURI.
		super("http://www.sap.com/ndb/ServerModelInterfaces.ecore", InterfacesFactory.eINSTANCE);
	}

	/**
	 * A static flag, so it is shared by every caller in the class's loader; once set, later init()
	 * calls just return the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends. Simple dependencies are
	 * satisfied by calling this method on all dependent packages before doing
	 * anything else. This method drives initialization for interdependent
	 * packages directly, in parallel with this package, itself. <p> Of this
	 * package and its interdependencies, all packages which have not yet been
	 * registered by their URI values are first created and registered. The
	 * packages are then initialized in two steps: meta-model objects for all of
	 * the packages are created before any are initialized, since one package's
	 * meta-model objects may refer to those of another. <p> Invocation of this
	 * method will not affect any packages that have already been initialized.
	 * @return the initialized package
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static InterfacesPackage init() {
		// A repeat call returns at once, whatever state the registry entry is in.
		if (isInited)
			return (InterfacesPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");

		/*
		 * Obtain or create and register package
		 */InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/ServerModelInterfaces.ecore")
				: new InterfacesPackageImpl());

		// Registry.get returns the raw entry, which may be a lazy descriptor rather than a built
		// package, so the instanceof test creates a new instance in that case. The flag is set
		// before the dependency calls below, so a nested call to init() returns early instead of
		// building the package a second time.
		isInited = true;

		/*
		 * Initialize simple dependencies
		 */SqlBasePackage.eINSTANCE.eClass();
		// Touching each eINSTANCE and calling eClass() makes those packages load and register
		// first, so that the registry lookups in initializePackageContents, such as the one for
		// the SQL interfaces package, find a package object rather than null.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();

		com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage.eINSTANCE
				.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();

		/*
		 * Obtain or create and register interdependencies
		 */SystemPackageImpl theSystemPackage = (SystemPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore")
				: SystemPackage.eINSTANCE);
		// Each sibling package is taken from the registry when it is already the Impl type and
		// otherwise from its own eINSTANCE. The cast to the Impl class is needed because
		// createPackageContents and initializePackageContents are called on these objects directly
		// below.
		AlertPackageImpl theAlertPackage = (AlertPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore")
				: AlertPackage.eINSTANCE);
		TracePackageImpl theTracePackage = (TracePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore")
				: TracePackage.eINSTANCE);
		CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore")
				: CatalogPackage.eINSTANCE);
		ServicesPackageImpl theServicesPackage = (ServicesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore")
				: ServicesPackage.eINSTANCE);
		StoragePackageImpl theStoragePackage = (StoragePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore")
				: StoragePackage.eINSTANCE);
		TenantPackageImpl theTenantPackage = (TenantPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore")
				: TenantPackage.eINSTANCE);
		BackupPackageImpl theBackupPackage = (BackupPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore")
				: BackupPackage.eINSTANCE);
		UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore")
				: UtilizationPackage.eINSTANCE);

		/*
		 * Create package meta-data objects
		 */
		theInterfacesPackage.createPackageContents();
		// Phase one: only empty classifiers are allocated here, so no package yet reads another
		// package's classifiers.
		theSystemPackage.createPackageContents();
		theAlertPackage.createPackageContents();
		theTracePackage.createPackageContents();
		theCatalogPackage.createPackageContents();
		theServicesPackage.createPackageContents();
		theStoragePackage.createPackageContents();
		theTenantPackage.createPackageContents();
		theBackupPackage.createPackageContents();
		theUtilizationPackage.createPackageContents();

		/*
		 * Initialize created meta-data
		 */
		theInterfacesPackage.initializePackageContents();
		// Phase two may run only after every package has finished phase one. For example, this
		// package's clone operation returns a classifier from the storage package, which must
		// already exist when this call runs.
		theSystemPackage.initializePackageContents();
		theAlertPackage.initializePackageContents();
		theTracePackage.initializePackageContents();
		theCatalogPackage.initializePackageContents();
		theServicesPackage.initializePackageContents();
		theStoragePackage.initializePackageContents();
		theTenantPackage.initializePackageContents();
		theBackupPackage.initializePackageContents();
		theUtilizationPackage.initializePackageContents();

		/*
		 * Mark meta-data to indicate it can't be changed
		 */theInterfacesPackage.freeze();

		/*
		 * Update the registry and return the package
		 */
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelInterfaces.ecore",
				theInterfacesPackage);
		// Only this package is frozen here. The sibling packages are initialized above but not
		// frozen or put into the registry by this method.
		return theInterfacesPackage;
	}

	/**
	 * Returns the classifier with ID 0. This getter and the ones below only read fields and are
	 * valid only after createPackageContents has run.
	 */
	public EClass getIExecutable() {
		return iExecutableEClass;
	}

	public EClass getIRetrievableWithStatus() {
		return iRetrievableWithStatusEClass;
	}

	public EClass getICloneable() {
		return iCloneableEClass;
	}

	public EClass getJavaCloneable() {
		return javaCloneableEClass;
	}

	public EClass getIModifiableMulti() {
		return iModifiableMultiEClass;
	}

	public EClass getJavaIterator() {
		return javaIteratorEClass;
	}

	public EDataType getException() {
		return exceptionEDataType;
	}

	public EDataType getRunningSubTaskTable() {
		return runningSubTaskTableEDataType;
	}

	public EDataType getSqlTimestamp() {
		return sqlTimestampEDataType;
	}

	public EDataType getTimeZone() {
		return timeZoneEDataType;
	}

	public EDataType getBackupMonitorItemList() {
		return backupMonitorItemListEDataType;
	}

	public EDataType getIStatus() {
		return iStatusEDataType;
	}

	public EDataType getIProgressMonitor() {
		return iProgressMonitorEDataType;
	}

	public EDataType getStringList() {
		return stringListEDataType;
	}

	/**
	 * The factory passed to the constructor is returned through the generic EFactory accessor, so
	 * it is cast back to the model's factory type.
	 */
	public InterfacesFactory getInterfacesFactory() {
		return (InterfacesFactory) getEFactoryInstance();
	}

	/**
	 * An instance flag, separate from the static isInited, so a second call on the same object
	 * does not allocate the classifiers again.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		iExecutableEClass = createEClass(0);

		// The integer passed to createEClass is the classifier ID. The classes take IDs 0 to 5 in
		// field order, so reordering these calls changes which ID each class receives.
		iRetrievableWithStatusEClass = createEClass(1);

		iCloneableEClass = createEClass(2);

		javaCloneableEClass = createEClass(3);

		iModifiableMultiEClass = createEClass(4);

		javaIteratorEClass = createEClass(5);

		// Create data types
		iStatusEDataType = createEDataType(6);
		// Data types continue the numbering after the six classes, from 7 to 13 here after IStatus
		// at 6.
		iProgressMonitorEDataType = createEDataType(7);
		stringListEDataType = createEDataType(8);
		exceptionEDataType = createEDataType(9);
		runningSubTaskTableEDataType = createEDataType(10);
		sqlTimestampEDataType = createEDataType(11);
		timeZoneEDataType = createEDataType(12);
		backupMonitorItemListEDataType = createEDataType(13);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guarded so that the second phase, run through init(), touches each package once even if
		// init() reaches this package more than once.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("interfaces");
		// The name, prefix and URI are set here rather than in the constructor because this is the
		// phase that fills in all of the package's metadata.
		setNsPrefix("Interfaces");
		setNsURI("http://www.sap.com/ndb/ServerModelInterfaces.ecore");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);
		// These casts assume the packages are already in the registry; a missing entry yields null
		// and fails when a classifier is read from it below.
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		StoragePackage theStoragePackage = (StoragePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
		com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage sqlInterfacesPackage = (com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");

		// Add supertypes
		iCloneableEClass.getESuperTypes().add(this.getJavaCloneable());
		// IModifiableMulti inherits from the IModifiable classifier of the SQL interfaces package,
		// and ICloneable inherits from the local JavaCloneable wrapper.
		iModifiableMultiEClass.getESuperTypes().add(
				sqlInterfacesPackage.getIModifiable());

		// Initialize classes and features; add operations and parameters
		initEClass(iExecutableEClass, IExecutable.class, "IExecutable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and 1 make the result optional and single-valued. This operation takes no
		// parameters and returns a string.
		addEOperation(iExecutableEClass, theEcorePackage.getEString(),
				"getExecuteSql", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		// The returned EOperation is kept in op so that parameters can be attached to it; op is
		// reassigned for each later operation that has parameters.
		EOperation op = addEOperation(iExecutableEClass, getIStatus(),
				"execute", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(iRetrievableWithStatusEClass, IRetrievableWithStatus.class,
				"IRetrievableWithStatus", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This populate takes both a connection and an IProgressMonitor, in that order, each
		// optional and single-valued.
		op = addEOperation(iRetrievableWithStatusEClass, getIStatus(),
				"populate", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, this.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        
        // No parameters; the result is a single boolean.
        addEOperation(iRetrievableWithStatusEClass, theEcorePackage.getEBoolean(),
				"isPopulated", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        
        // A second populate on the same class, taking only a connection. Its result has lower
        // bound 1, so unlike the first form a status is required.
        op = addEOperation(iRetrievableWithStatusEClass, getIStatus(),
        		"populate", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		// Declared like the one-argument populate: a single connection parameter and a required
		// IStatus result.
		op = addEOperation(iRetrievableWithStatusEClass, getIStatus(),
				"populateLazy", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        // A null type makes cancel an operation with no result value.
        addEOperation(iRetrievableWithStatusEClass, null, "cancel", 0, 1,
				IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(iCloneableEClass, ICloneable.class, "ICloneable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// clone returns the storage package's JavaObject type, which is why that package is looked
		// up above.
		addEOperation(iCloneableEClass, theStoragePackage.getJavaObject(),
				"clone", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		// Maps to java.lang.Cloneable. Because the instance class already exists,
		// IS_GENERATED_INSTANCE_CLASS is negated.
		initEClass(javaCloneableEClass, Cloneable.class, "JavaCloneable",
				IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(iModifiableMultiEClass, IModifiableMulti.class,
				"IModifiableMulti", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 is unbounded in Ecore, so with lower bound 1 the result is a list
		// of at least one string.
		addEOperation(iModifiableMultiEClass, theEcorePackage.getEString(),
				"getMultipleModifyDDL", 1, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		// Like JavaCloneable, this wraps an existing library type, java.util.Iterator, and so is
		// not marked as a generated instance class.
		initEClass(javaIteratorEClass, Iterator.class,
				"JavaIterator", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Initialize data types
		initEDataType(iStatusEDataType, IStatus.class, "IStatus", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Each data type is marked serializable and maps to an existing Java type rather than a
		// generated one.
		initEDataType(iProgressMonitorEDataType, IProgressMonitor.class, "IProgressMonitor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// A Class literal cannot carry type arguments, so the trailing string gives the full
		// generic type, here a list of strings on top of the raw ArrayList.
		initEDataType(stringListEDataType, ArrayList.class,
				"StringList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.ArrayList<java.lang.String>"); //$NON-NLS-1$
		initEDataType(exceptionEDataType, Exception.class,
				"Exception", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The generic signature records that the table is keyed by String and holds RunningSubTask
		// values.
		initEDataType(runningSubTaskTableEDataType, Hashtable.class,
				"RunningSubTaskTable", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Hashtable<java.lang.String, com.sap.ndb.studio.admin.model.backup.RunningSubTask>"); //$NON-NLS-1$
		initEDataType(sqlTimestampEDataType, Timestamp.class,
				"SqlTimestamp", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timeZoneEDataType, TimeZone.class, "TimeZone",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The raw List class is refined by the string to a list of BackupMonitorItem.
		initEDataType(backupMonitorItemListEDataType, List.class,
				"BackupMonitorItemList", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS,
				"java.util.List<com.sap.ndb.studio.admin.model.backup.BackupMonitorItem>"); //$NON-NLS-1$

		// Create resource
		createResource("http://www.sap.com/ndb/ServerModelInterfaces.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for
	 * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Only IExecutable and IRetrievableWithStatus receive extended-metadata annotations; the
		// other classes have none.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// The string array is read as alternating key and value, so this sets name to IExecutable
		// and kind to elementOnly.
		addAnnotation(iExecutableEClass, source, new String[] { "name",
				"IExecutable", "kind", "elementOnly" });
		addAnnotation(iRetrievableWithStatusEClass, source, new String[] {
				"name", "IRetrievableWithStatus", "kind", "elementOnly" });
	}

}
