/*
 * Defines, at run time, the EMF metamodel for database service processes: the Services root, a
 * ServerProcess type hierarchy, and five enumerations. init builds and registers the single
 * package instance. It runs a strict three-step order across this package and its sibling admin
 * packages: every package creates its classifiers, then every package wires supertypes, features
 * and operations, then this package is frozen and registered. The typed getters hand out the
 * classifier fields and look up features by their local position. Those positions must stay in
 * step with the order of the create calls in createPackageContents.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracePackageImpl;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ProcessActiveStatus;
import com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.ProcessState;
import com.sap.ndb.studio.admin.model.services.ProcessStateColor;
import com.sap.ndb.studio.admin.model.services.ScriptServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesFactory;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;
import com.sap.ndb.studio.admin.model.services.StatisticServer;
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
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the metamodel objects for this package. Instances come only from the private constructor,
 * so init is the entry point, and the EClass and EEnum fields stay null until
 * createPackageContents fills them.
 */
public class ServicesPackageImpl extends EPackageImpl implements ServicesPackage {
     /**
      * Each classifier field is set once by createPackageContents. Its getter returns null before
      * that call.
      */
     private EClass servicesEClass = null;
     private EClass serverProcessEClass = null;
     private EClass daemonProcessEClass = null;
     private EClass databaseServerProcessEClass = null;
     private EClass nameServerEClass = null;
     private EClass masterNameServerEClass = null;
     private EClass slaveNameServerEClass = null;
     private EClass indexServerEClass = null;
     private EClass masterIndexServerEClass = null;
     private EClass slaveIndexServerEClass = null;
     private EClass statisticServerEClass = null;
     private EClass scriptServerEClass = null;

     /**
      * The enum fields are created in the same pass as the classes, but their literals are only
      * added at the end of initializePackageContents.
      */
     private EEnum processStateEEnum = null;
     private EEnum processStateColorEEnum = null;
     private EEnum processCoordinatorTypeEEnum = null;
     private EEnum processActiveStatusEEnum = null;
     private EEnum processServiceNameEEnum = null;

     /**
      * The constructor is private, so only init builds an instance. It passes the namespace URI
      * and the factory singleton to EPackageImpl. getServicesFactory later returns that same
      * factory.
      */
     private ServicesPackageImpl() {
          super("http://www.sap.com/ndb/ServerModelServices.ecore", ServicesFactory.eINSTANCE);
     }
     /**
      * The flag is static, so it is shared by every caller in the class loader. Once set, init
      * takes the early return.
      */
     private static boolean isInited = false;
     /**
      * Returns the package, building and registering it on the first call. Later calls return
      * whatever the global registry holds under this package's namespace URI.
      */
     public static ServicesPackage init() {
          if (isInited) return (ServicesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore");
          // Reuses an entry already in the registry only if it is a real ServicesPackageImpl. Any
          // other kind of entry, or an empty slot, leads to a new instance.
          ServicesPackageImpl theServicesPackage = (ServicesPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelServices.ecore") : new ServicesPackageImpl());
          // The flag is set before any other package is touched. A re-entrant call to init while
          // the steps below run therefore takes the early return instead of building a second
          // instance.
          isInited = true;
          // Reading eINSTANCE on each SQL model package interface forces Java to initialize that
          // interface, so those packages exist before this package refers to them. The eClass call
          // just gives the read a use.
          SqlBasePackage.eINSTANCE.eClass();
          ConstraintsPackage.eINSTANCE.eClass();
          TablesPackage.eINSTANCE.eClass();
          ExpressionsPackage.eINSTANCE.eClass();
          DatatypesPackage.eINSTANCE.eClass();
          InterfacesPackage.eINSTANCE.eClass();
          AccesscontrolPackage.eINSTANCE.eClass();
          UdePackage.eINSTANCE.eClass();
          // Each sibling admin package is taken from the registry when it already holds an
          // instance of that impl class. Otherwise it falls back to the interface's eINSTANCE
          // constant. In both cases the result is cast to the impl, because createPackageContents
          // and initializePackageContents are called on it below.
          SystemPackageImpl theSystemPackage = (SystemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE);
          AlertPackageImpl theAlertPackage = (AlertPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE);
          TracePackageImpl theTracePackage = (TracePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE);
          CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : CatalogPackage.eINSTANCE);
          StoragePackageImpl theStoragePackage = (StoragePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE);
          TenantPackageImpl theTenantPackage = (TenantPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);
          BackupPackageImpl theBackupPackage = (BackupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);
          UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);
          // The admin interfaces package is written with its full name because the simple name
          // InterfacesPackage is already imported from the SQL model.
          InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);
          // Every package creates its classifiers before any package initializes.
          // initializePackageContents reads classifiers across packages, for example the System
          // package's Engine and Host, so those objects must already exist. Because
          // createPackageContents is guarded by isCreated, repeated calls are no-ops.
          theServicesPackage.createPackageContents();
          theSystemPackage.createPackageContents();
          theAlertPackage.createPackageContents();
          theTracePackage.createPackageContents();
          theCatalogPackage.createPackageContents();
          theStoragePackage.createPackageContents();
          theTenantPackage.createPackageContents();
          theBackupPackage.createPackageContents();
          theUtilizationPackage.createPackageContents();
          theInterfacesPackage.createPackageContents();
          // Second pass: supertypes, features, operations and enum literals. It runs only after
          // all ten create calls, so every cross-package getter returns a non-null classifier.
          // Each call is guarded by isInitialized.
          theServicesPackage.initializePackageContents();
          theSystemPackage.initializePackageContents();
          theAlertPackage.initializePackageContents();
          theTracePackage.initializePackageContents();
          theCatalogPackage.initializePackageContents();
          theStoragePackage.initializePackageContents();
          theTenantPackage.initializePackageContents();
          theBackupPackage.initializePackageContents();
          theUtilizationPackage.initializePackageContents();
          theInterfacesPackage.initializePackageContents();
          // Only this package is frozen here. The sibling packages created and initialized above
          // are not frozen by this method.
          theServicesPackage.freeze();
          // The package is registered only after it is complete, so a lookup by namespace URI
          // never finds a half-built package. A later init call returns this entry through the
          // early return.
          EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelServices.ecore", theServicesPackage);
          return theServicesPackage;
     }

     public EClass getServices() {
          return servicesEClass;
     }

     /**
      * getEStructuralFeatures holds only the features declared on this class, in creation order.
      * Index 0 is the first createEReference call for servicesEClass, so reordering those calls
      * would break every getter below.
      */
     public EReference getServices_Engine() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(0);
     }

     public EReference getServices_MasterNameServer() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(1);
     }

     public EReference getServices_MasterIndexServer() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(2);
     }

     /**
      * Position 3 is the fourth reference created for Services, slaveIndexServers. It is a
      * separate list from MasterIndexServer's slaveIndexServers and has no opposite.
      */
     public EReference getServices_SlaveIndexServers() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(3);
     }

     public EReference getServices_Daemon() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(4);
     }

     public EReference getServices_Hosts() {
          return (EReference)servicesEClass.getEStructuralFeatures().get(5);
     }

     public EClass getServerProcess() {
          return serverProcessEClass;
     }

     /**
      * These feature getters dereference serverProcessEClass, so they require
      * createPackageContents to have run. Before that, the field is null.
      */
     public EReference getServerProcess_Host() {
          return (EReference)serverProcessEClass.getEStructuralFeatures().get(0);
     }

     public EAttribute getServerProcess_ProcessID() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(1);
     }

     public EAttribute getServerProcess_ProcessName() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(2);
     }

     public EAttribute getServerProcess_ProcessDescription() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(3);
     }

     public EAttribute getServerProcess_ServiceName() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(4);
     }

     public EAttribute getServerProcess_State() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(5);
     }

     public EAttribute getServerProcess_StateColor() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(6);
     }

     public EAttribute getServerProcess_StartTime() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(7);
     }

     public EAttribute getServerProcess_ElapsedTime() {
          return (EAttribute)serverProcessEClass.getEStructuralFeatures().get(8);
     }

     public EClass getDaemonProcess() {
          return daemonProcessEClass;
     }

     public EClass getDatabaseServerProcess() {
          return databaseServerProcessEClass;
     }

     /**
      * The local index is 0 even though the feature was created with ID 9. Feature IDs count the
      * nine features inherited from ServerProcess, while this list holds only the features
      * DatabaseServerProcess declares itself.
      */
     public EReference getDatabaseServerProcess_Volume() {
          return (EReference)databaseServerProcessEClass.getEStructuralFeatures().get(0);
     }

     public EAttribute getDatabaseServerProcess_ServiceID() {
          return (EAttribute)databaseServerProcessEClass.getEStructuralFeatures().get(1);
     }

     public EAttribute getDatabaseServerProcess_Detail() {
          return (EAttribute)databaseServerProcessEClass.getEStructuralFeatures().get(2);
     }

     public EAttribute getDatabaseServerProcess_ActiveStatus() {
          return (EAttribute)databaseServerProcessEClass.getEStructuralFeatures().get(3);
     }

     public EAttribute getDatabaseServerProcess_SqlPort() {
          return (EAttribute)databaseServerProcessEClass.getEStructuralFeatures().get(4);
     }

     public EAttribute getDatabaseServerProcess_CoordinatorType() {
          return (EAttribute)databaseServerProcessEClass.getEStructuralFeatures().get(5);
     }

     /**
      * NameServer declares no features of its own, so it has only the class getter.
      */
     public EClass getNameServer() {
          return nameServerEClass;
     }

     public EClass getMasterNameServer() {
          return masterNameServerEClass;
     }

     public EReference getMasterNameServer_SlaveNameServers() {
          return (EReference)masterNameServerEClass.getEStructuralFeatures().get(0);
     }

     public EClass getSlaveNameServer() {
          return slaveNameServerEClass;
     }

     /**
      * Local index 0 corresponds to feature ID 15. That ID counts the 9 ServerProcess features
      * plus the 6 DatabaseServerProcess features, and NameServer adds none.
      */
     public EReference getSlaveNameServer_MasterNameServer() {
          return (EReference)slaveNameServerEClass.getEStructuralFeatures().get(0);
     }

     public EClass getIndexServer() {
          return indexServerEClass;
     }

     public EClass getMasterIndexServer() {
          return masterIndexServerEClass;
     }

     public EReference getMasterIndexServer_SlaveIndexServers() {
          return (EReference)masterIndexServerEClass.getEStructuralFeatures().get(0);
     }

     /**
      * Position 1 is the tenant reference, created with feature ID 16 right after
      * slaveIndexServers at 15.
      */
     public EReference getMasterIndexServer_Tenant() {
          return (EReference)masterIndexServerEClass.getEStructuralFeatures().get(1);
     }

     public EClass getSlaveIndexServer() {
          return slaveIndexServerEClass;
     }

     public EReference getSlaveIndexServer_MasterIndexServer() {
          return (EReference)slaveIndexServerEClass.getEStructuralFeatures().get(0);
     }

     public EClass getStatisticServer() {
          return statisticServerEClass;
     }

     /**
      * Local index 0 corresponds to ID 16. StatisticServer inherits the 15
      * DatabaseServerProcess-level features plus SlaveIndexServer's masterIndexServer at 15.
      */
     public EAttribute getStatisticServer_LocalTime() {
          return (EAttribute)statisticServerEClass.getEStructuralFeatures().get(0);
     }

     public EAttribute getStatisticServer_UtcTime() {
          return (EAttribute)statisticServerEClass.getEStructuralFeatures().get(1);
     }

     /**
      * ScriptServer declares no features, so it has only this class getter.
      */
     public EClass getScriptServer() {
          return scriptServerEClass;
     }

     public EEnum getProcessState() {
          return processStateEEnum;
     }

     public EEnum getProcessStateColor() {
          return processStateColorEEnum;
     }

     public EEnum getProcessCoordinatorType() {
          return processCoordinatorTypeEEnum;
     }

     public EEnum getProcessActiveStatus() {
          return processActiveStatusEEnum;
     }

     public EEnum getProcessServiceName() {
          return processServiceNameEEnum;
     }

     /**
      * Casts the factory given to the constructor, which is ServicesFactory.eINSTANCE.
      */
     public ServicesFactory getServicesFactory() {
          return (ServicesFactory)getEFactoryInstance();
     }

    /**
     * Guards against building the classifiers twice. init may reach this method more than once
     * through sibling packages.
     */
    private boolean isCreated = false;
     /**
      * Creates empty classifiers and features in a fixed order. The integers are classifier IDs
      * and feature IDs, and the getters above depend on the resulting list positions. Types, names
      * and multiplicities are filled in later by initializePackageContents.
      */
     public void createPackageContents() {
          if (isCreated) return;
          isCreated = true;
          // Classes take classifier IDs 0 to 11 in this order, and the five enums follow with 12
          // to 16.
          servicesEClass = createEClass(0);
          // Services has six references, IDs 0 to 5: engine, masterNameServer, masterIndexServer,
          // slaveIndexServers, daemon and hosts.
          createEReference(servicesEClass, 0);
          createEReference(servicesEClass, 1);
          createEReference(servicesEClass, 2);
          createEReference(servicesEClass, 3);
          createEReference(servicesEClass, 4);
          createEReference(servicesEClass, 5);
          serverProcessEClass = createEClass(1);
          // ServerProcess has one reference (host) at ID 0 and eight attributes at IDs 1 to 8.
          createEReference(serverProcessEClass, 0);
          createEAttribute(serverProcessEClass, 1);
          createEAttribute(serverProcessEClass, 2);
          createEAttribute(serverProcessEClass, 3);
          createEAttribute(serverProcessEClass, 4);
          createEAttribute(serverProcessEClass, 5);
          createEAttribute(serverProcessEClass, 6);
          createEAttribute(serverProcessEClass, 7);
          createEAttribute(serverProcessEClass, 8);
          // DaemonProcess adds no features, so nothing follows its class.
          daemonProcessEClass = createEClass(2);
          databaseServerProcessEClass = createEClass(3);
          // IDs continue at 9, after ServerProcess's 0 to 8, matching ServerProcess being set as
          // its supertype in initializePackageContents. The six features take IDs 9 to 14.
          createEReference(databaseServerProcessEClass, 9);
          createEAttribute(databaseServerProcessEClass, 10);
          createEAttribute(databaseServerProcessEClass, 11);
          createEAttribute(databaseServerProcessEClass, 12);
          createEAttribute(databaseServerProcessEClass, 13);
          createEAttribute(databaseServerProcessEClass, 14);
          nameServerEClass = createEClass(4);
          masterNameServerEClass = createEClass(5);
          // Both name server subclasses start at 15, which is 9 plus 6. NameServer contributes
          // nothing, so master and slave each give their single reference the same ID.
          createEReference(masterNameServerEClass, 15);
          slaveNameServerEClass = createEClass(6);
          createEReference(slaveNameServerEClass, 15);
          indexServerEClass = createEClass(7);
          masterIndexServerEClass = createEClass(8);
          // MasterIndexServer has slaveIndexServers at 15 and tenant at 16. SlaveIndexServer's
          // lone reference is also 15, because both extend IndexServer directly.
          createEReference(masterIndexServerEClass, 15);
          createEReference(masterIndexServerEClass, 16);
          slaveIndexServerEClass = createEClass(9);
          createEReference(slaveIndexServerEClass, 15);
          statisticServerEClass = createEClass(10);
          // StatisticServer sits below SlaveIndexServer, whose own reference took 15, so its two
          // attributes take 16 and 17.
          createEAttribute(statisticServerEClass, 16);
          createEAttribute(statisticServerEClass, 17);
          scriptServerEClass = createEClass(11);
          // The enums get classifier IDs 12 to 16, numbered after the twelve classes. Their
          // literals are added only in initializePackageContents.
          processStateEEnum = createEEnum(12);
          processStateColorEEnum = createEEnum(13);
          processCoordinatorTypeEEnum = createEEnum(14);
          processActiveStatusEEnum = createEEnum(15);
          processServiceNameEEnum = createEEnum(16);
     }

    /**
     * Guards against wiring the package twice. A second pass would add duplicate supertypes,
     * operations and literals.
     */
    private boolean isInitialized = false;
     /**
      * Fills in the classifiers made by createPackageContents, which must have run already. Every
      * package fetched from the registry below must also be registered and created, because each
      * lookup is cast and used directly.
      */
     public void initializePackageContents() {
          if (isInitialized) return;
          isInitialized = true;
          setName("services");
          setNsPrefix("Services");
          setNsURI("http://www.sap.com/ndb/ServerModelServices.ecore");
          // Ecore supplies EObject and the primitive types EBoolean, EString and EDate used by the
          // features and operations below.
          EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
          com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
          SystemPackage theSystemPackage = (SystemPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
          // The base package is fetched only here, for the Connection parameter type of
          // refreshProcessStates. init never calls its create or initialize methods.
          BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
          StoragePackage theStoragePackage = (StoragePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
          TenantPackage theTenantPackage = (TenantPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore");
          // Services and DatabaseServerProcess each get a second supertype,
          // IRetrievableWithStatus, from the admin interfaces package, listed after their first
          // one.
          servicesEClass.getESuperTypes().add(theEcorePackage.getEObject());
          servicesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
          serverProcessEClass.getESuperTypes().add(theEcorePackage.getEObject());
          // This builds the process hierarchy. DaemonProcess and DatabaseServerProcess extend
          // ServerProcess, NameServer and IndexServer extend DatabaseServerProcess, and the master
          // and slave variants extend those.
          daemonProcessEClass.getESuperTypes().add(this.getServerProcess());
          databaseServerProcessEClass.getESuperTypes().add(this.getServerProcess());
          databaseServerProcessEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
          nameServerEClass.getESuperTypes().add(this.getDatabaseServerProcess());
          masterNameServerEClass.getESuperTypes().add(this.getNameServer());
          slaveNameServerEClass.getESuperTypes().add(this.getNameServer());
          indexServerEClass.getESuperTypes().add(this.getDatabaseServerProcess());
          masterIndexServerEClass.getESuperTypes().add(this.getIndexServer());
          slaveIndexServerEClass.getESuperTypes().add(this.getIndexServer());
          // StatisticServer and ScriptServer extend SlaveIndexServer, not IndexServer directly.
          // They therefore inherit its required masterIndexServer reference.
          statisticServerEClass.getESuperTypes().add(this.getSlaveIndexServer());
          scriptServerEClass.getESuperTypes().add(this.getSlaveIndexServer());
          initEClass(servicesEClass, Services.class, "Services", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // engine is 0..1 and bidirectional with Engine_Services in the System package, so EMF
          // keeps both ends consistent. Like every reference here, it is not containment and
          // resolves proxies.
          initEReference(getServices_Engine(), theSystemPackage.getEngine(), theSystemPackage.getEngine_Services(), "engine", null, 0, 1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // A lower bound of 1 makes masterNameServer required, and the same holds for
          // masterIndexServer. It has no opposite, so setting it does not update the server.
          initEReference(getServices_MasterNameServer(), this.getMasterNameServer(), null, "masterNameServer", null, 1, 1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEReference(getServices_MasterIndexServer(), this.getMasterIndexServer(), null, "masterIndexServer", null, 1, 1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // An upper bound of -1 is EMF's unbounded multiplicity, so slaveIndexServers and hosts
          // hold any number of entries. As non-containment lists, they only reference objects
          // owned elsewhere.
          initEReference(getServices_SlaveIndexServers(), this.getSlaveIndexServer(), null, "slaveIndexServers", null, 0, -1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEReference(getServices_Daemon(), this.getDaemonProcess(), null, "daemon", null, 0, 1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEReference(getServices_Hosts(), theSystemPackage.getHost(), null, "hosts", null, 0, -1, Services.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          // Declares four operation signatures on Services, each returning 0..1 values with one
          // 0..1 parameter. Only the signatures are recorded here. The op variable is reused for
          // each one so its parameter can be attached.
          EOperation op = addEOperation(servicesEClass, theEcorePackage.getEBoolean(), "containsSlaveIndexServer", 0, 1, IS_UNIQUE, IS_ORDERED);
          addEParameter(op, theEcorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);

          op = addEOperation(servicesEClass, this.getDatabaseServerProcess(), "getDatabaseServerProcess", 0, 1, IS_UNIQUE, IS_ORDERED);
          addEParameter(op, theEcorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);

          // refreshProcessStates takes a connection from the base package and returns a status
          // typed by the admin interfaces package.
          op = addEOperation(servicesEClass, theInterfacesPackage.getIStatus(), "refreshProcessStates", 0, 1, IS_UNIQUE, IS_ORDERED);
          addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

          op = addEOperation(servicesEClass, theSystemPackage.getHost(), "getHostByName", 0, 1, IS_UNIQUE, IS_ORDERED);
          addEParameter(op, theEcorePackage.getEString(), "hostname", 0, 1, IS_UNIQUE, IS_ORDERED);

          initEClass(serverProcessEClass, ServerProcess.class, "ServerProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // Every ServerProcess requires exactly one Host from the System package, with no
          // opposite end.
          initEReference(getServerProcess_Host(), theSystemPackage.getHost(), null, "host", null, 1, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // None of these attributes is marked as an ID. All are optional, single-valued and
          // default to null.
          initEAttribute(getServerProcess_ProcessID(), theEcorePackage.getEString(), "processID", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getServerProcess_ProcessName(), theEcorePackage.getEString(), "processName", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getServerProcess_ProcessDescription(), theEcorePackage.getEString(), "processDescription", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // The enum-typed attributes can refer to their EEnum now, because the create pass
          // already built it. Its literals are added further down in this method.
          initEAttribute(getServerProcess_ServiceName(), this.getProcessServiceName(), "serviceName", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getServerProcess_State(), this.getProcessState(), "state", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getServerProcess_StateColor(), this.getProcessStateColor(), "stateColor", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getServerProcess_StartTime(), theEcorePackage.getEDate(), "startTime", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // elapsedTime is kept as a string, while startTime uses EDate.
          initEAttribute(getServerProcess_ElapsedTime(), theEcorePackage.getEString(), "elapsedTime", null, 0, 1, ServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(daemonProcessEClass, DaemonProcess.class, "DaemonProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

          initEClass(databaseServerProcessEClass, DatabaseServerProcess.class, "DatabaseServerProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // volume is paired with the Storage package's Volume_Service, so setting either end
          // updates the other.
          initEReference(getDatabaseServerProcess_Volume(), theStoragePackage.getVolume(), theStoragePackage.getVolume_Service(), "volume", null, 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // serviceID is the only attribute in this package with a default-value literal other
          // than null.
          initEAttribute(getDatabaseServerProcess_ServiceID(), theEcorePackage.getEString(), "serviceID", "", 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getDatabaseServerProcess_Detail(), theEcorePackage.getEString(), "detail", null, 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getDatabaseServerProcess_ActiveStatus(), this.getProcessActiveStatus(), "activeStatus", null, 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // sqlPort is typed as a string, not as a number.
          initEAttribute(getDatabaseServerProcess_SqlPort(), theEcorePackage.getEString(), "sqlPort", null, 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getDatabaseServerProcess_CoordinatorType(), this.getProcessCoordinatorType(), "coordinatorType", null, 0, 1, DatabaseServerProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(nameServerEClass, NameServer.class, "NameServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

          initEClass(masterNameServerEClass, MasterNameServer.class, "MasterNameServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // slaveNameServers (0..*) and masterNameServer (1..1) are declared as each other's
          // opposite. Adding a slave to a master's list therefore sets that slave's master, and
          // the reverse also holds. The opposite getter already works here because the feature
          // object exists from the create pass.
          initEReference(getMasterNameServer_SlaveNameServers(), this.getSlaveNameServer(), this.getSlaveNameServer_MasterNameServer(), "slaveNameServers", null, 0, -1, MasterNameServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(slaveNameServerEClass, SlaveNameServer.class, "SlaveNameServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          initEReference(getSlaveNameServer_MasterNameServer(), this.getMasterNameServer(), this.getMasterNameServer_SlaveNameServers(), "masterNameServer", null, 1, 1, SlaveNameServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          // IndexServer is the only class in this package flagged abstract. A concrete index
          // server must be a master, a slave, or one of the slave subclasses.
          initEClass(indexServerEClass, IndexServer.class, "IndexServer", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

          initEClass(masterIndexServerEClass, MasterIndexServer.class, "MasterIndexServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // This pairs master and slave index servers the same way as the name servers. It is
          // separate from the opposite-less Services.slaveIndexServers list.
          initEReference(getMasterIndexServer_SlaveIndexServers(), this.getSlaveIndexServer(), this.getSlaveIndexServer_MasterIndexServer(), "slaveIndexServers", null, 0, -1, MasterIndexServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          // tenant (0..1) is bidirectional with BaseTenant_MasterIndexServer in the Tenant
          // package.
          initEReference(getMasterIndexServer_Tenant(), theTenantPackage.getBaseTenant(), theTenantPackage.getBaseTenant_MasterIndexServer(), "tenant", null, 0, 1, MasterIndexServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(slaveIndexServerEClass, SlaveIndexServer.class, "SlaveIndexServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          initEReference(getSlaveIndexServer_MasterIndexServer(), this.getMasterIndexServer(), this.getMasterIndexServer_SlaveIndexServers(), "masterIndexServer", null, 1, 1, SlaveIndexServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(statisticServerEClass, StatisticServer.class, "StatisticServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
          // Both times use the SqlTimestamp data type from the admin interfaces package rather
          // than Ecore's EDate.
          initEAttribute(getStatisticServer_LocalTime(), theInterfacesPackage.getSqlTimestamp(), "localTime", null, 0, 1, StatisticServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
          initEAttribute(getStatisticServer_UtcTime(), theInterfacesPackage.getSqlTimestamp(), "utcTime", null, 0, 1, StatisticServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

          initEClass(scriptServerEClass, ScriptServer.class, "ScriptServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

          // Literals are added in this order, which becomes the order of the EEnum's literal list.
          // ProcessState gets nine, starting with UNKNOWN.
          initEEnum(processStateEEnum, ProcessState.class, "ProcessState");
          addEEnumLiteral(processStateEEnum, ProcessState.UNKNOWN);
          addEEnumLiteral(processStateEEnum, ProcessState.SCHEDULED);
          addEEnumLiteral(processStateEEnum, ProcessState.STARTING);
          addEEnumLiteral(processStateEEnum, ProcessState.RUNNING);
          addEEnumLiteral(processStateEEnum, ProcessState.STOPPING);
          addEEnumLiteral(processStateEEnum, ProcessState.STOPPED);
          addEEnumLiteral(processStateEEnum, ProcessState.DISABLED);
          addEEnumLiteral(processStateEEnum, ProcessState.INITIALIZING);
          addEEnumLiteral(processStateEEnum, ProcessState.STARTED);

          // ProcessStateColor gets four literals, for the grey, green, yellow and red states.
          initEEnum(processStateColorEEnum, ProcessStateColor.class, "ProcessStateColor");
          addEEnumLiteral(processStateColorEEnum, ProcessStateColor.SAP_CONTROL_GREY);
          addEEnumLiteral(processStateColorEEnum, ProcessStateColor.SAP_CONTROL_GREEN);
          addEEnumLiteral(processStateColorEEnum, ProcessStateColor.SAP_CONTROL_YELLOW);
          addEEnumLiteral(processStateColorEEnum, ProcessStateColor.SAP_CONTROL_RED);

          // Coordinator type and active status are each a two-literal enum.
          initEEnum(processCoordinatorTypeEEnum, ProcessCoordinatorType.class, "ProcessCoordinatorType");
          addEEnumLiteral(processCoordinatorTypeEEnum, ProcessCoordinatorType.NONE);
          addEEnumLiteral(processCoordinatorTypeEEnum, ProcessCoordinatorType.MASTER);

          initEEnum(processActiveStatusEEnum, ProcessActiveStatus.class, "ProcessActiveStatus");
          addEEnumLiteral(processActiveStatusEEnum, ProcessActiveStatus.NO);
          addEEnumLiteral(processActiveStatusEEnum, ProcessActiveStatus.YES);

          // ProcessServiceName lists thirteen service kinds, starting with UNKNOWN.
          initEEnum(processServiceNameEEnum, ProcessServiceName.class, "ProcessServiceName");
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.UNKNOWN);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.INDEXSERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.NAMESERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.PREPROCESSOR);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.STATISTICSSERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.SCRIPTSERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.DAEMONPROCESS);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.SAPCPE);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.XSENGINE);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.ESSERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.DPSERVER);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.ETSERVICE);
          addEEnumLiteral(processServiceNameEEnum, ProcessServiceName.DOCSTORE);

          // This comes last, once every classifier is complete. It places the package in a
          // resource named by its namespace URI, so its classifiers can be addressed through that
          // URI.
          createResource("http://www.sap.com/ndb/ServerModelServices.ecore");
     }

} //ServicesPackageImpl
