/*
 * Builds the Ecore metamodel for the system part of the admin model at runtime and registers it:
 * engine, credentials, net info, instances, hosts, environments, host configuration, database
 * events and three enums. init() is the only entry point. It returns the registered package when
 * already built. Otherwise it gets or creates the instance, forces the SQL model packages to load
 * and gathers nine sibling admin packages. It then runs createPackageContents on all of them, then
 * initializePackageContents on all of them, and finally freezes and registers this package. The
 * per-feature getters look features up by position in each class's local feature list, so they
 * only work after createPackageContents and depend on the order in which it creates features.
 */
package com.sap.ndb.studio.admin.model.system.impl;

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
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.DatabaseEventHandler;
import com.sap.ndb.studio.admin.model.system.DatabaseEvents;
import com.sap.ndb.studio.admin.model.system.DiskFullHandler;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostConfigurationDeployer;
import com.sap.ndb.studio.admin.model.system.HostConfigurationOptions;
import com.sap.ndb.studio.admin.model.system.HostEnvironment;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.NetInfos;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SAPControl;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SAPStartSrv;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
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
 * Holds one field per classifier of this package. Every field starts null and is filled by
 * createPackageContents, so a getter that returns one of them, or indexes into its features, gives
 * null or throws if used before init has built the package. Callers reach the metamodel objects
 * through the SystemPackage interface this class implements, instead of looking classes up by
 * name.
 */
public class SystemPackageImpl extends EPackageImpl implements SystemPackage {
  /**
   * Metaclass for Engine, with 22 local features created at indices 0 to 21: six attributes, then
   * fourteen references, then two more attributes.
   */
  private EClass engineEClass = null;

  private EClass environmentEClass = null;

  private EClass hostEnvironmentEClass = null;

  /**
   * Metaclass for HostConfiguration, with 22 local features: one reference at index 0, followed by
   * 21 string attributes at indices 1 to 21.
   */
  private EClass hostConfigurationEClass = null;

  private EClass hostConfigurationOptionsEClass = null;

  private EClass hostConfigurationDeployerEClass = null;

  private EClass databaseEventsEClass = null;

  /**
   * Metaclass for DatabaseEvent, with ten local features: eight attributes at indices 0 to 7, then
   * the handler and parent references at 8 and 9.
   */
  private EClass databaseEventEClass = null;

  /**
   * Metaclass for the abstract DatabaseEventHandler; diskFullHandlerEClass is made its subclass in
   * initializePackageContents.
   */
  private EClass databaseEventHandlerEClass = null;

  private EClass diskFullHandlerEClass = null;

  private EClass credentialsEClass = null;

  private EClass sapControlCredentialsEClass = null;

  private EClass sapControlEClass = null;

  private EClass sapStartSrvEClass = null;

  private EClass instancesEClass = null;

  private EClass activeFeaturesEClass = null;

  private EClass netInfoEClass = null;

  private EClass netInfosEClass = null;

  private EClass instanceEClass = null;

  /**
   * Metaclass for Host, with 14 local features: six references, three attributes (hostname,
   * domain, port) at indices 6 to 8, then five more references.
   */
  private EClass hostEClass = null;

  /**
   * The three enum fields are created with classifier IDs 20 to 22, which continue the numbering
   * after the twenty classes (IDs 0 to 19).
   */
  private EEnum osEEnum = null;

  private EEnum dbEventStateEEnum = null;

  private EEnum dbEventTypeEEnum = null;

  /**
   * Private so that only init() can create an instance. The namespace URI and
   * SystemFactory.eINSTANCE passed here are what getSystemFactory later reads back through
   * getEFactoryInstance.
   */
  private SystemPackageImpl() {
    super("http://www.sap.com/ndb/ServerModelSystem.ecore", SystemFactory.eINSTANCE);
  }

  /**
   * Static guard shared by all callers of init(); once set, init() skips all building work and
   * only looks the package up in the global registry.
   */
  private static boolean isInited = false;

  /**
   * Builds this package together with the interdependent admin packages in two phases, then
   * freezes and registers it. Later calls return the registered instance.
   */
  public static SystemPackage init() {
    // On any call after the first, the package is already built and registered at the end of the
    // first call, so the registry lookup returns that instance.
    if (isInited) {
      return (SystemPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
    }

    // Reuses an instance already in the registry if it is this implementation class. If the
    // registry holds nothing, or an entry of another type such as a lazy descriptor, the
    // instanceof test fails and a new instance is constructed.
    SystemPackageImpl theSystemPackage = (SystemPackageImpl) (EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE
        .get("http://www.sap.com/ndb/ServerModelSystem.ecore") : new SystemPackageImpl());

    // Set before any dependent package is touched, so that a nested call to init() made while
    // those packages load returns early instead of starting a second build.
    isInited = true;

    // Reading each SQL model package's eINSTANCE forces that package to load and register itself
    // before this package's contents refer to its classes, for example AccesscontrolPackage's
    // ConnectedUser, which types Engine.connectedUser. The eClass() call only gives that access
    // statement form.
    SqlBasePackage.eINSTANCE.eClass();
    ConstraintsPackage.eINSTANCE.eClass();
    TablesPackage.eINSTANCE.eClass();
    ExpressionsPackage.eINSTANCE.eClass();
    DatatypesPackage.eINSTANCE.eClass();
    InterfacesPackage.eINSTANCE.eClass();
    AccesscontrolPackage.eINSTANCE.eClass();
    UdePackage.eINSTANCE.eClass();

    // Interdependent packages are taken from the registry if present, otherwise created
    AlertPackageImpl theAlertPackage = (AlertPackageImpl) (EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE);

    // Each sibling package below follows the same pattern as the alert package: take the
    // implementation from the registry if it is already there, otherwise read its eINSTANCE. The
    // result is cast to the implementation class so that its createPackageContents and
    // initializePackageContents can be called directly.
    TracePackageImpl theTracePackage = (TracePackageImpl) (EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE);

    CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl) (EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore")
        : CatalogPackage.eINSTANCE);

    ServicesPackageImpl theServicesPackage = (ServicesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore")
        : ServicesPackage.eINSTANCE);

    StoragePackageImpl theStoragePackage = (StoragePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE);

    TenantPackageImpl theTenantPackage = (TenantPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);

    BackupPackageImpl theBackupPackage = (BackupPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);

    UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);

    // This is the admin-model InterfacesPackage, written fully qualified because the simple name
    // InterfacesPackage is already taken by the imported SQL model package of the same name.
    InterfacesPackageImpl theInterfacesPackageImpl = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore")
        : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);

    // Phase one: every package creates its empty classes, features and enums. All ten packages
    // must finish this phase before any of them starts phase two, because phase two refers to
    // other packages' classifiers and features by their getters.
    theSystemPackage.createPackageContents();
    theAlertPackage.createPackageContents();
    theTracePackage.createPackageContents();
    theCatalogPackage.createPackageContents();
    theServicesPackage.createPackageContents();
    theStoragePackage.createPackageContents();
    theTenantPackage.createPackageContents();
    theBackupPackage.createPackageContents();
    theUtilizationPackage.createPackageContents();
    theInterfacesPackageImpl.createPackageContents();

    // Phase two: names, types, bounds, supertypes and opposites are filled in. For example,
    // Engine.services names theServicesPackage.getServices_Engine() as its opposite; that getter
    // indexes the services package's feature list, which exists only because that package already
    // ran createPackageContents. The isInitialized guard makes a repeated call harmless.
    theSystemPackage.initializePackageContents();
    theAlertPackage.initializePackageContents();
    theTracePackage.initializePackageContents();
    theCatalogPackage.initializePackageContents();
    theServicesPackage.initializePackageContents();
    theStoragePackage.initializePackageContents();
    theTenantPackage.initializePackageContents();
    theBackupPackage.initializePackageContents();
    theUtilizationPackage.initializePackageContents();
    theInterfacesPackageImpl.initializePackageContents();

    // Frozen only after both phases, so the freeze covers the complete set of classes and
    // features.
    theSystemPackage.freeze();

    // Registering under the namespace URI is what lets the early return at the top of init() and
    // the registry lookups in other packages find this instance.
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelSystem.ecore", theSystemPackage);
    return theSystemPackage;
  }

  /**
   * The getters below hand out metaclasses and features built by createPackageContents. Feature
   * getters index into getEStructuralFeatures(), which lists only the class's own features, in
   * creation order.
   */
  public EClass getEngine() {
    return engineEClass;
  }

  /**
   * Index 0 is the first feature createPackageContents adds to engineEClass. If that creation
   * order changed, this index and every later one would point at the wrong feature, and the cast
   * could throw ClassCastException.
   */
  public EAttribute getEngine_Id() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getEngine_HostName() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getEngine_SystemName() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getEngine_InstanceNumber() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getEngine_ConnectedUserName() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getEngine_Secure() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Index 7, not 6: createPackageContents puts the netInfos reference at 6 (see getEngine_NetInfos
   * further down), so instances is the second reference after the six attributes at 0 to 5.
   */
  public EReference getEngine_Instances() {
    return (EReference) engineEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Storages is at 9 and services at 8, the reverse of the order these getters appear in. Only the
   * creation order in createPackageContents decides the index.
   */
  public EReference getEngine_Storages() {
    return (EReference) engineEClass.getEStructuralFeatures().get(9);
  }

  public EReference getEngine_Services() {
    return (EReference) engineEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Index 10 is systemTenant, which initializePackageContents makes required (lower bound 1).
   */
  public EReference getEngine_SystemTenant() {
    return (EReference) engineEClass.getEStructuralFeatures().get(10);
  }

  public EReference getEngine_Tenants() {
    return (EReference) engineEClass.getEStructuralFeatures().get(11);
  }

  public EReference getEngine_ConnectedUser() {
    return (EReference) engineEClass.getEStructuralFeatures().get(12);
  }

  public EReference getEngine_BackupRecoveryHandler() {
    return (EReference) engineEClass.getEStructuralFeatures().get(13);
  }

  public EReference getEngine_Credentials() {
    return (EReference) engineEClass.getEStructuralFeatures().get(14);
  }

  public EReference getEngine_Traces() {
    return (EReference) engineEClass.getEStructuralFeatures().get(15);
  }

  public EReference getEngine_Checks() {
    return (EReference) engineEClass.getEStructuralFeatures().get(16);
  }

  public EReference getEngine_Env() {
    return (EReference) engineEClass.getEStructuralFeatures().get(17);
  }

  public EReference getEngine_DatabaseEvents() {
    return (EReference) engineEClass.getEStructuralFeatures().get(18);
  }

  public EReference getEngine_ActiveFeatures() {
    return (EReference) engineEClass.getEStructuralFeatures().get(19);
  }

  /**
   * Index 20 follows the fourteen references at 6 to 19; systemDB and databaseName are the two
   * attributes created after them.
   */
  public EAttribute getEngine_SystemDB() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(20);
  }

  public EAttribute getEngine_DatabaseName() {
    return (EAttribute) engineEClass.getEStructuralFeatures().get(21);
  }

  public EClass getEnvironment() {
    return environmentEClass;
  }

  /**
   * Environment's own features start with the engine reference at 0; the six attributes follow at
   * 1 to 6.
   */
  public EReference getEnvironment_Engine() {
    return (EReference) environmentEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getEnvironment_Os() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2: os is at 1, so fileSeparator is the second attribute.
   */
  public EAttribute getEnvironment_FileSeparator() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getEnvironment_GlobalIniDirectory() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getEnvironment_WorkDirectory() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getEnvironment_InstanceDirectory() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getEnvironment_GlobalDirectory() {
    return (EAttribute) environmentEClass.getEStructuralFeatures().get(6);
  }

  /**
   * HostEnvironment has a single local feature. Its inherited Environment features do not appear
   * in its own feature list.
   */
  public EClass getHostEnvironment() {
    return hostEnvironmentEClass;
  }

  /**
   * get(0) although createPackageContents gives this reference feature ID 7. The ID counts the
   * seven features inherited from Environment (IDs 0 to 6), while getEStructuralFeatures lists
   * only HostEnvironment's own features, where host is the first and only entry.
   */
  public EReference getHostEnvironment_Host() {
    return (EReference) hostEnvironmentEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHostConfiguration() {
    return hostConfigurationEClass;
  }

  /**
   * HostConfiguration's only reference is host, at 0; every other feature of this class is a
   * string attribute.
   */
  public EReference getHostConfiguration_Host() {
    return (EReference) hostConfigurationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getHostConfiguration_HostName() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getHostConfiguration_HostActive() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getHostConfiguration_HostStatus() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getHostConfiguration_FailOverStatus() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getHostConfiguration_FailoverGroup() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getHostConfiguration_FailoverEditGroup() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Index 21: workerEditGroups is the last feature created for hostConfigurationEClass, even
   * though its getter sits between the failover getters here.
   */
  public EAttribute getHostConfiguration_WorkerEditGroups() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(21);
  }

  /**
   * Index 7 follows failoverEditGroup at 6, because workerEditGroups was created last at 21 rather
   * than here.
   */
  public EAttribute getHostConfiguration_FailoverConfigGroup() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getHostConfiguration_FailoverActualGroup() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getHostConfiguration_NameserverConfigRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getHostConfiguration_NameServerActualRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getHostConfiguration_NameServerEditRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getHostConfiguration_IndexserverConfigRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(12);
  }

  public EAttribute getHostConfiguration_IndexserverActualRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(13);
  }

  public EAttribute getHostConfiguration_IndexserverEditRole() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(14);
  }

  public EAttribute getHostConfiguration_StoragePartition() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(15);
  }

  public EAttribute getHostConfiguration_RemoveStatus() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(16);
  }

  /**
   * The role and group getters from index 17 to 20 follow the creation order hostConfigRoles,
   * hostActualRoles, workerConfigGroups, workerActualGroups.
   */
  public EAttribute getHostConfiguration_HostConfigRoles() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(17);
  }

  public EAttribute getHostConfiguration_HostActualRoles() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(18);
  }

  public EAttribute getHostConfiguration_WorkerConfigGroups() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(19);
  }

  public EAttribute getHostConfiguration_WorkerActualGroups() {
    return (EAttribute) hostConfigurationEClass.getEStructuralFeatures().get(20);
  }

  public EClass getHostConfigurationOptions() {
    return hostConfigurationOptionsEClass;
  }

  /**
   * HostConfigurationOptions has two local features, both multi-valued string attributes set in
   * initializePackageContents.
   */
  public EAttribute getHostConfigurationOptions_NameServerConfigRoleOptions() {
    return (EAttribute) hostConfigurationOptionsEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getHostConfigurationOptions_IndexServerConfigRoleOptions() {
    return (EAttribute) hostConfigurationOptionsEClass.getEStructuralFeatures().get(1);
  }

  /**
   * HostConfigurationDeployer has no local features. Its content is the setDeployParameters
   * operation signature and the supertypes added in initializePackageContents.
   */
  public EClass getHostConfigurationDeployer() {
    return hostConfigurationDeployerEClass;
  }

  public EClass getDatabaseEvents() {
    return databaseEventsEClass;
  }

  /**
   * The events list is at 0 and the engine back-pointer at 1.
   */
  public EReference getDatabaseEvents_Events() {
    return (EReference) databaseEventsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDatabaseEvents_Engine() {
    return (EReference) databaseEventsEClass.getEStructuralFeatures().get(1);
  }

  public EClass getDatabaseEvent() {
    return databaseEventEClass;
  }

  /**
   * DatabaseEvent attributes run host, port, type, iD, infoText, createTime, handleTime, state at
   * indices 0 to 7.
   */
  public EAttribute getDatabaseEvent_Host() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDatabaseEvent_Port() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDatabaseEvent_Type() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getDatabaseEvent_ID() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDatabaseEvent_InfoText() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getDatabaseEvent_CreateTime() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getDatabaseEvent_HandleTime() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getDatabaseEvent_State() {
    return (EAttribute) databaseEventEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Index 8: the handler reference follows the eight attributes.
   */
  public EReference getDatabaseEvent_Handler() {
    return (EReference) databaseEventEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Index 9, the last feature of DatabaseEvent.
   */
  public EReference getDatabaseEvent_Parent() {
    return (EReference) databaseEventEClass.getEStructuralFeatures().get(9);
  }

  public EClass getDatabaseEventHandler() {
    return databaseEventHandlerEClass;
  }

  /**
   * DatabaseEventHandler's single local feature, event, is also visible on DiskFullHandler through
   * inheritance.
   */
  public EReference getDatabaseEventHandler_Event() {
    return (EReference) databaseEventHandlerEClass.getEStructuralFeatures().get(0);
  }

  /**
   * DiskFullHandler declares no features of its own, so it has no feature getters here.
   */
  public EClass getDiskFullHandler() {
    return diskFullHandlerEClass;
  }

  public EClass getCredentials() {
    return credentialsEClass;
  }

  /**
   * Credentials has exactly two local features, both references: engine at 0 and
   * sapControlCredentials at 1.
   */
  public EReference getCredentials_Engine() {
    return (EReference) credentialsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCredentials_SapControlCredentials() {
    return (EReference) credentialsEClass.getEStructuralFeatures().get(1);
  }

  public EClass getSAPControlCredentials() {
    return sapControlCredentialsEClass;
  }

  /**
   * Index 0 is the back reference to Credentials; userName and password follow at 1 and 2.
   */
  public EReference getSAPControlCredentials_Credentials() {
    return (EReference) sapControlCredentialsEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSAPControlCredentials_UserName() {
    return (EAttribute) sapControlCredentialsEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2, the last of the three features created for sapControlCredentialsEClass.
   */
  public EAttribute getSAPControlCredentials_Password() {
    return (EAttribute) sapControlCredentialsEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Index 6 is Engine's first reference, created immediately after the six attributes at 0 to 5.
   */
  public EReference getEngine_NetInfos() {
    return (EReference) engineEClass.getEStructuralFeatures().get(6);
  }

  /**
   * SAPControl and SAPStartSrv have no local features; their content comes from the ServerProcess
   * supertype of the services package.
   */
  public EClass getSAPControl() {
    return sapControlEClass;
  }

  public EClass getSAPStartSrv() {
    return sapStartSrvEClass;
  }

  public EClass getInstances() {
    return instancesEClass;
  }

  /**
   * Instances has three local references: engine, instances and hostConfigurationOptions, at 0 to
   * 2.
   */
  public EReference getInstances_Engine() {
    return (EReference) instancesEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1 is the containment list of Instance objects.
   */
  public EReference getInstances_Instances() {
    return (EReference) instancesEClass.getEStructuralFeatures().get(1);
  }

  public EReference getInstances_HostConfigurationOptions() {
    return (EReference) instancesEClass.getEStructuralFeatures().get(2);
  }

  /**
   * ActiveFeatures has two local features: the engine reference at 0 and the string list at 1.
   */
  public EClass getActiveFeatures() {
    return activeFeaturesEClass;
  }

  public EReference getActiveFeatures_Engine() {
    return (EReference) activeFeaturesEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1 is a multi-valued string attribute that holds the feature names.
   */
  public EAttribute getActiveFeatures_ActiveFeatures() {
    return (EAttribute) activeFeaturesEClass.getEStructuralFeatures().get(1);
  }

  public EClass getNetInfo() {
    return netInfoEClass;
  }

  /**
   * NetInfo has exactly two string attributes.
   */
  public EAttribute getNetInfo_Hostname() {
    return (EAttribute) netInfoEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getNetInfo_PublicHostname() {
    return (EAttribute) netInfoEClass.getEStructuralFeatures().get(1);
  }

  public EClass getNetInfos() {
    return netInfosEClass;
  }

  /**
   * NetInfos' only feature is the containment list of NetInfo objects.
   */
  public EReference getNetInfos_NetInfos() {
    return (EReference) netInfosEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInstance() {
    return instanceEClass;
  }

  /**
   * Instance's three local references are engine, instances and host, at indices 0 to 2.
   */
  public EReference getInstance_Engine() {
    return (EReference) instanceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1 is the back-pointer to the containing Instances object.
   */
  public EReference getInstance_Instances() {
    return (EReference) instanceEClass.getEStructuralFeatures().get(1);
  }

  public EReference getInstance_Host() {
    return (EReference) instanceEClass.getEStructuralFeatures().get(2);
  }

  public EClass getHost() {
    return hostEClass;
  }

  /**
   * Host's references at 0 to 5 are engine, env, instance, daemonProcess, indexServers and
   * nameServers.
   */
  public EReference getHost_Engine() {
    return (EReference) hostEClass.getEStructuralFeatures().get(0);
  }

  public EReference getHost_Env() {
    return (EReference) hostEClass.getEStructuralFeatures().get(1);
  }

  public EReference getHost_Instance() {
    return (EReference) hostEClass.getEStructuralFeatures().get(2);
  }

  public EReference getHost_DaemonProcess() {
    return (EReference) hostEClass.getEStructuralFeatures().get(3);
  }

  public EReference getHost_IndexServers() {
    return (EReference) hostEClass.getEStructuralFeatures().get(4);
  }

  public EReference getHost_NameServers() {
    return (EReference) hostEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Index 6: hostname is the first of Host's three attributes, which come after the first six
   * references.
   */
  public EAttribute getHost_Hostname() {
    return (EAttribute) hostEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getHost_Domain() {
    return (EAttribute) hostEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Index 8 is the port attribute, which initializePackageContents gives a default literal of -1.
   */
  public EAttribute getHost_Port() {
    return (EAttribute) hostEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Index 9 is the first of the five references created after the attributes.
   */
  public EReference getHost_Utilization() {
    return (EReference) hostEClass.getEStructuralFeatures().get(9);
  }

  public EReference getHost_HostConfiguration() {
    return (EReference) hostEClass.getEStructuralFeatures().get(10);
  }

  public EReference getHost_OtherProcesses() {
    return (EReference) hostEClass.getEStructuralFeatures().get(11);
  }

  public EReference getHost_RunningProcesses() {
    return (EReference) hostEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Index 13, the last Host feature.
   */
  public EReference getHost_HostTraces() {
    return (EReference) hostEClass.getEStructuralFeatures().get(13);
  }

  /**
   * Enum getters return the EEnum objects created with classifier IDs 20 to 22.
   */
  public EEnum getOS() {
    return osEEnum;
  }

  public EEnum getDBEventState() {
    return dbEventStateEEnum;
  }

  public EEnum getDBEventType() {
    return dbEventTypeEEnum;
  }

  /**
   * Casts the factory handed to the constructor. The cast holds because that factory is
   * SystemFactory.eINSTANCE.
   */
  public SystemFactory getSystemFactory() {
    return (SystemFactory) getEFactoryInstance();
  }

  /**
   * Per-instance guard so createPackageContents runs its body once, even though init() and the
   * sibling packages may call it more than once.
   */
  private boolean isCreated = false;

  /**
   * Creates every classifier and feature of this package as an empty shell with a numeric ID.
   * Names, types and bounds come later in initializePackageContents. The creation order fixes the
   * positions the feature getters index.
   */
  public void createPackageContents() {
    if (isCreated) {
      return;
    }
    isCreated = true;

    // Classifier IDs are assigned in the order classes are created here, starting with Engine at
    // 0.
    engineEClass = createEClass(0);
    createEAttribute(engineEClass, 0);
    createEAttribute(engineEClass, 1);
    createEAttribute(engineEClass, 2);
    createEAttribute(engineEClass, 3);
    createEAttribute(engineEClass, 4);
    createEAttribute(engineEClass, 5);
    // Engine's references start at ID 6, right after the six attributes 0 to 5. The getters depend
    // on this exact sequence.
    createEReference(engineEClass, 6);
    createEReference(engineEClass, 7);
    createEReference(engineEClass, 8);
    createEReference(engineEClass, 9);
    createEReference(engineEClass, 10);
    createEReference(engineEClass, 11);
    createEReference(engineEClass, 12);
    createEReference(engineEClass, 13);
    createEReference(engineEClass, 14);
    createEReference(engineEClass, 15);
    createEReference(engineEClass, 16);
    createEReference(engineEClass, 17);
    createEReference(engineEClass, 18);
    createEReference(engineEClass, 19);
    // These two attributes, IDs 20 and 21, are systemDB and databaseName.
    createEAttribute(engineEClass, 20);
    createEAttribute(engineEClass, 21);

    // Credentials, classifier ID 1, has two references.
    credentialsEClass = createEClass(1);
    createEReference(credentialsEClass, 0);
    createEReference(credentialsEClass, 1);

    // Classifier ID 2, with a back reference at 0 and two attributes at 1 and 2.
    sapControlCredentialsEClass = createEClass(2);
    createEReference(sapControlCredentialsEClass, 0);
    createEAttribute(sapControlCredentialsEClass, 1);
    createEAttribute(sapControlCredentialsEClass, 2);

    // SAPControl and SAPStartSrv (IDs 3 and 4) get no features; their content comes from a
    // supertype in another package.
    sapControlEClass = createEClass(3);

    sapStartSrvEClass = createEClass(4);

    // ActiveFeatures, ID 5: the engine reference at 0, then the string list attribute at 1.
    activeFeaturesEClass = createEClass(5);
    createEReference(activeFeaturesEClass, 0);
    createEAttribute(activeFeaturesEClass, 1);

    netInfoEClass = createEClass(6);
    createEAttribute(netInfoEClass, 0);
    createEAttribute(netInfoEClass, 1);

    // NetInfos, ID 7, has a single containment reference.
    netInfosEClass = createEClass(7);
    createEReference(netInfosEClass, 0);

    // Instance (ID 8) is created before Instances (ID 9), and both have three references at 0 to
    // 2.
    instanceEClass = createEClass(8);
    createEReference(instanceEClass, 0);
    createEReference(instanceEClass, 1);
    createEReference(instanceEClass, 2);

    instancesEClass = createEClass(9);
    createEReference(instancesEClass, 0);
    createEReference(instancesEClass, 1);
    createEReference(instancesEClass, 2);

    // Host, ID 10: references 0 to 5, attributes 6 to 8, references 9 to 13.
    hostEClass = createEClass(10);
    createEReference(hostEClass, 0);
    createEReference(hostEClass, 1);
    createEReference(hostEClass, 2);
    createEReference(hostEClass, 3);
    createEReference(hostEClass, 4);
    createEReference(hostEClass, 5);
    createEAttribute(hostEClass, 6);
    createEAttribute(hostEClass, 7);
    createEAttribute(hostEClass, 8);
    createEReference(hostEClass, 9);
    createEReference(hostEClass, 10);
    createEReference(hostEClass, 11);
    createEReference(hostEClass, 12);
    createEReference(hostEClass, 13);

    // Environment, ID 11, has the engine reference at 0 and six attributes at 1 to 6.
    environmentEClass = createEClass(11);
    createEReference(environmentEClass, 0);
    createEAttribute(environmentEClass, 1);
    createEAttribute(environmentEClass, 2);
    createEAttribute(environmentEClass, 3);
    createEAttribute(environmentEClass, 4);
    createEAttribute(environmentEClass, 5);
    createEAttribute(environmentEClass, 6);

    // Feature ID 7 continues after Environment's seven features, IDs 0 to 6, which HostEnvironment
    // inherits once its supertype is set. In its own feature list the reference is still at
    // position 0.
    hostEnvironmentEClass = createEClass(12);
    createEReference(hostEnvironmentEClass, 7);

    // HostConfiguration, ID 13: the reference at 0, then attributes 1 to 21. ID 21 becomes
    // workerEditGroups.
    hostConfigurationEClass = createEClass(13);
    createEReference(hostConfigurationEClass, 0);
    createEAttribute(hostConfigurationEClass, 1);
    createEAttribute(hostConfigurationEClass, 2);
    createEAttribute(hostConfigurationEClass, 3);
    createEAttribute(hostConfigurationEClass, 4);
    createEAttribute(hostConfigurationEClass, 5);
    createEAttribute(hostConfigurationEClass, 6);
    createEAttribute(hostConfigurationEClass, 7);
    createEAttribute(hostConfigurationEClass, 8);
    createEAttribute(hostConfigurationEClass, 9);
    createEAttribute(hostConfigurationEClass, 10);
    createEAttribute(hostConfigurationEClass, 11);
    createEAttribute(hostConfigurationEClass, 12);
    createEAttribute(hostConfigurationEClass, 13);
    createEAttribute(hostConfigurationEClass, 14);
    createEAttribute(hostConfigurationEClass, 15);
    createEAttribute(hostConfigurationEClass, 16);
    createEAttribute(hostConfigurationEClass, 17);
    createEAttribute(hostConfigurationEClass, 18);
    createEAttribute(hostConfigurationEClass, 19);
    createEAttribute(hostConfigurationEClass, 20);
    createEAttribute(hostConfigurationEClass, 21);

    // HostConfigurationOptions, ID 14, has two attributes.
    hostConfigurationOptionsEClass = createEClass(14);
    createEAttribute(hostConfigurationOptionsEClass, 0);
    createEAttribute(hostConfigurationOptionsEClass, 1);

    // HostConfigurationDeployer, ID 15, has no features.
    hostConfigurationDeployerEClass = createEClass(15);

    // DatabaseEvents, ID 16, has two references.
    databaseEventsEClass = createEClass(16);
    createEReference(databaseEventsEClass, 0);
    createEReference(databaseEventsEClass, 1);

    // DatabaseEvent, ID 17: attributes 0 to 7, references 8 and 9.
    databaseEventEClass = createEClass(17);
    createEAttribute(databaseEventEClass, 0);
    createEAttribute(databaseEventEClass, 1);
    createEAttribute(databaseEventEClass, 2);
    createEAttribute(databaseEventEClass, 3);
    createEAttribute(databaseEventEClass, 4);
    createEAttribute(databaseEventEClass, 5);
    createEAttribute(databaseEventEClass, 6);
    createEAttribute(databaseEventEClass, 7);
    createEReference(databaseEventEClass, 8);
    createEReference(databaseEventEClass, 9);

    // DatabaseEventHandler, ID 18, has one reference.
    databaseEventHandlerEClass = createEClass(18);
    createEReference(databaseEventHandlerEClass, 0);

    // DiskFullHandler, ID 19, has no own features.
    diskFullHandlerEClass = createEClass(19);

    // The enums take classifier IDs 20 to 22, after all twenty classes.
    osEEnum = createEEnum(20);
    dbEventStateEEnum = createEEnum(21);
    dbEventTypeEEnum = createEEnum(22);
  }

  /**
   * Per-instance guard so the body of initializePackageContents runs once.
   */
  private boolean isInitialized = false;

  /**
   * Fills in the shells from createPackageContents: package identity, supertypes, each class's
   * features with type, bounds and flags, operation signatures and enum literals. It assumes every
   * package it looks up is already in the registry with its contents created, which init() ensures
   * before calling it.
   */
  public void initializePackageContents() {
    if (isInitialized) {
      return;
    }
    isInitialized = true;

    // Name, prefix and namespace URI identify the package. The URI must match the registry key
    // used in init() and the URI given to createResource at the end.
    setName("system");
    setNsPrefix("System");
    setNsURI("http://www.sap.com/ndb/ServerModelSystem.ecore");

    // Related packages are fetched from the global registry. If one were missing, getEPackage
    // would return null and the first use of it below would throw NullPointerException.
    EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    // Fully qualified because it is the admin-model InterfacesPackage. It supplies
    // IRetrievableWithStatus, IExecutable, IStatus, IProgressMonitor and the SqlTimestamp data
    // type used below.
    com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage) EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
    ServicesPackage theServicesPackage = (ServicesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore");
    StoragePackage theStoragePackage = (StoragePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
    TenantPackage theTenantPackage = (TenantPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore");
    AccesscontrolPackage theAccesscontrolPackage = (AccesscontrolPackage) EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");
    BackupPackage theBackupPackage = (BackupPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore");
    TracePackage theTracePackage = (TracePackage) EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");
    AlertPackage theAlertPackage = (AlertPackage) EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore");
    UtilizationPackage theUtilizationPackage = (UtilizationPackage) EPackage.Registry.INSTANCE
        .getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore");
    BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");

    // Most classes list EObject explicitly as a supertype. Classes that also extend
    // IRetrievableWithStatus or IExecutable get that interface as an additional supertype.
    engineEClass.getESuperTypes().add(theEcorePackage.getEObject());
    engineEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    credentialsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    sapControlCredentialsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // SAPControl and SAPStartSrv have no features of their own; all their structure comes from
    // ServerProcess in the services package.
    sapControlEClass.getESuperTypes().add(theServicesPackage.getServerProcess());
    sapStartSrvEClass.getESuperTypes().add(theServicesPackage.getServerProcess());
    activeFeaturesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    activeFeaturesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    netInfoEClass.getESuperTypes().add(theEcorePackage.getEObject());
    netInfosEClass.getESuperTypes().add(theEcorePackage.getEObject());
    instanceEClass.getESuperTypes().add(theEcorePackage.getEObject());
    instancesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    instancesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    hostEClass.getESuperTypes().add(theEcorePackage.getEObject());
    environmentEClass.getESuperTypes().add(theEcorePackage.getEObject());
    environmentEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    // HostEnvironment extends Environment and so inherits Environment's seven features, IDs 0 to
    // 6, which is why its own reference was created with ID 7.
    hostEnvironmentEClass.getESuperTypes().add(this.getEnvironment());
    hostConfigurationEClass.getESuperTypes().add(theEcorePackage.getEObject());
    hostConfigurationOptionsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    hostConfigurationOptionsEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    hostConfigurationDeployerEClass.getESuperTypes().add(theEcorePackage.getEObject());
    hostConfigurationDeployerEClass.getESuperTypes().add(theInterfacesPackage.getIExecutable());
    // DatabaseEvents gets only IRetrievableWithStatus as a supertype, with no explicit EObject
    // entry as most other classes have.
    databaseEventsEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    databaseEventEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // DiskFullHandler inherits DatabaseEventHandler's event reference and both handle operation
    // signatures.
    diskFullHandlerEClass.getESuperTypes().add(this.getDatabaseEventHandler());

    // initEClass binds the metaclass to the Engine Java interface and its name. The class is
    // concrete and not an interface, so the factory can create instances of it.
    initEClass(engineEClass, Engine.class, "Engine", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Arguments are: feature, data type, name, default literal (null here means no default), lower
    // bound, upper bound, owning Java class, then the transient, volatile, changeable, unsettable,
    // id, unique, derived and ordered flags.
    initEAttribute(getEngine_Id(), theEcorePackage.getEString(), "id", null, 0, 1, Engine.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_HostName(), theEcorePackage.getEString(), "hostName", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_SystemName(), theEcorePackage.getEString(), "systemName", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_InstanceNumber(), theEcorePackage.getEInt(), "instanceNumber", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_ConnectedUserName(), theEcorePackage.getEString(), "connectedUserName", null, 0, 1,
        Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getEngine_Secure(), theEcorePackage.getEBoolean(), "secure", null, 0, 1, Engine.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Containment with no opposite: the NetInfos object is owned by the engine, but it gets no
    // typed back-pointer from this feature.
    initEReference(getEngine_NetInfos(), this.getNetInfos(), null, "netInfos", null, 0, 1, Engine.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Containment paired with Instances.engine as its opposite, so setting either end updates the
    // other.
    initEReference(getEngine_Instances(), this.getInstances(), this.getInstances_Engine(), "instances", null, 0, 1,
        Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Not containment, but bidirectional with Services.engine in the services package. This needs
    // the services package's features to exist first, which the two-phase order in init() ensures.
    initEReference(getEngine_Services(), theServicesPackage.getServices(), theServicesPackage.getServices_Engine(),
        "services", null, 0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_Storages(), theStoragePackage.getStorages(), theStoragePackage.getStorages_Engine(),
        "storages", null, 0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 makes systemTenant a required single reference; an engine without one breaks
    // the bound that validation checks.
    initEReference(getEngine_SystemTenant(), theTenantPackage.getSystemTenant(), theTenantPackage.getSystemTenant_Engine(),
        "systemTenant", null, 1, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 means unbounded, so tenants is a list; each Tenant points back through
    // Tenant.engine.
    initEReference(getEngine_Tenants(), theTenantPackage.getTenant(), theTenantPackage.getTenant_Engine(), "tenants",
        null, 0, -1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // One-way reference into the SQL access-control package; ConnectedUser has no back-pointer to
    // the engine.
    initEReference(getEngine_ConnectedUser(), theAccesscontrolPackage.getConnectedUser(), null, "connectedUser", null, 0,
        1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_BackupRecoveryHandler(), theBackupPackage.getBackupRecoveryHandler(),
        theBackupPackage.getBackupRecoveryHandler_Engine(), "backupRecoveryHandler", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_Credentials(), this.getCredentials(), this.getCredentials_Engine(), "credentials", null,
        0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Traces has no opposite, unlike Engine.checks, which pairs with Checks.engine.
    initEReference(getEngine_Traces(), theTracePackage.getTraces(), null, "traces", null,
        0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_Checks(), theAlertPackage.getChecks(), theAlertPackage.getChecks_Engine(), "checks", null,
        0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Plain one-way reference to Environment; Environment.engine, defined further down, is not
    // declared as its opposite, so the two are set separately.
    initEReference(getEngine_Env(), this.getEnvironment(), null, "env", null, 0, 1,
        Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_DatabaseEvents(), this.getDatabaseEvents(), null, "databaseEvents", null, 0, 1,
        Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEngine_ActiveFeatures(), this.getActiveFeatures(), this.getActiveFeatures_Engine(),
        "activeFeatures", null, 0, 1, Engine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_SystemDB(), theEcorePackage.getEBoolean(), "systemDB", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEngine_DatabaseName(), theEcorePackage.getEString(), "databaseName", null, 0, 1, Engine.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // addEOperation only records a signature (name, return type, bounds) in the metamodel; the
    // behaviour is in the Engine implementation class.
    addEOperation(engineEClass, theEcorePackage.getEString(), "getShortHostName", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(engineEClass, theEcorePackage.getEInt(), "getDefaultPort", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Upper bound -1 means the operation returns a list of host names.
    addEOperation(engineEClass, theEcorePackage.getEString(), "getAlternativeHostNames", 0, -1, IS_UNIQUE, IS_ORDERED);

    initEClass(credentialsEClass, Credentials.class, "Credentials", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // The opposite of Engine.credentials, so the engine and its credentials point at each other
    // consistently.
    initEReference(getCredentials_Engine(), this.getEngine(), this.getEngine_Credentials(), "engine", null, 0, 1,
        Credentials.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Bidirectional but not containment: Credentials and SAPControlCredentials refer to each other
    // without either owning the other.
    initEReference(getCredentials_SapControlCredentials(), this.getSAPControlCredentials(),
        this.getSAPControlCredentials_Credentials(), "sapControlCredentials", null, 0, 1, Credentials.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(sapControlCredentialsEClass, SAPControlCredentials.class, "SAPControlCredentials", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getSAPControlCredentials_Credentials(), this.getCredentials(), this.getCredentials_SapControlCredentials(),
        "credentials", null, 0, 1, SAPControlCredentials.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // userName and password both have lower bound 1, so validation requires both to be set.
    initEAttribute(getSAPControlCredentials_UserName(), theEcorePackage.getEString(), "userName", null, 1, 1,
        SAPControlCredentials.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSAPControlCredentials_Password(), theEcorePackage.getEString(), "password", null, 1, 1,
        SAPControlCredentials.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    // Registered with no features or operations of its own.
    initEClass(sapControlEClass, SAPControl.class, "SAPControl", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    initEClass(sapStartSrvEClass, SAPStartSrv.class, "SAPStartSrv", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    initEClass(activeFeaturesEClass, ActiveFeatures.class, "ActiveFeatures", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // The back end of Engine.activeFeatures.
    initEReference(getActiveFeatures_Engine(), this.getEngine(), this.getEngine_ActiveFeatures(), "engine", null, 0, 1,
        ActiveFeatures.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An unbounded, unique, ordered list of strings, so the same feature name cannot be added
    // twice.
    initEAttribute(getActiveFeatures_ActiveFeatures(), theEcorePackage.getEString(), "activeFeatures", null, 0, -1,
        ActiveFeatures.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    initEClass(netInfoEClass, NetInfo.class, "NetInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getNetInfo_Hostname(), theEcorePackage.getEString(), "hostname", null, 0, 1, NetInfo.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getNetInfo_PublicHostname(), theEcorePackage.getEString(), "publicHostname", null, 0, 1,
        NetInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    initEClass(netInfosEClass, NetInfos.class, "NetInfos", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Containment list: each NetInfo belongs to at most one NetInfos container.
    initEReference(getNetInfos_NetInfos(), this.getNetInfo(), null, "netInfos", null, 0, -1, NetInfos.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    initEClass(instanceEClass, Instance.class, "Instance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A one-way reference to the engine, separate from the container chain through Instances.
    initEReference(getInstance_Engine(), this.getEngine(), null, "engine", null, 0, 1, Instance.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Transient, so this back-pointer is not serialized; it is the opposite of the
    // Instances.instances containment list and is set again when that list is rebuilt.
    initEReference(getInstance_Instances(), this.getInstances(), this.getInstances_Instances(), "instances", null, 0, 1,
        Instance.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Containment: an Instance owns its Host, and Host.instance is the back end.
    initEReference(getInstance_Host(), this.getHost(), this.getHost_Instance(), "host", null, 0, 1,
        Instance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(instancesEClass, Instances.class, "Instances", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInstances_Engine(), this.getEngine(), this.getEngine_Instances(), "engine", null, 0, 1,
        Instances.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The containment list that owns all Instance objects, paired with Instance.instances.
    initEReference(getInstances_Instances(), this.getInstance(), this.getInstance_Instances(), "instances", null, 0, -1,
        Instances.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // One-way, non-containment reference; the options object must be contained elsewhere to be
    // saved in a resource.
    initEReference(getInstances_HostConfigurationOptions(), this.getHostConfigurationOptions(), null,
        "hostConfigurationOptions", null, 0, 1, Instances.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Two getInstance overloads are declared, one taking a Host and one taking a host-name string.
    // The op variable is reused so that each addEParameter attaches to the operation just added.
    EOperation op = addEOperation(instancesEClass, this.getInstance(), "getInstance", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getHost(), "host", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(instancesEClass, this.getInstance(), "getInstance", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "hostName", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(hostEClass, Host.class, "Host", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Host.engine is one-way, like Instance.engine; Engine declares no opposite for it.
    initEReference(getHost_Engine(), this.getEngine(), null, "engine", null, 0, 1, Host.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Bidirectional with HostEnvironment.host, which has lower bound 1, so a HostEnvironment is
    // expected always to have its host set.
    initEReference(getHost_Env(), this.getHostEnvironment(), this.getHostEnvironment_Host(), "env", null, 0, 1, Host.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getHost_Instance(), this.getInstance(), this.getInstance_Host(), "instance", null, 0, 1, Host.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEReference(getHost_DaemonProcess(), theServicesPackage.getDaemonProcess(), null, "daemonProcess", null, 0, 1,
        Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // indexServers is a list (upper bound -1), while nameServers below allows at most one entry
    // despite its plural name.
    initEReference(getHost_IndexServers(), theServicesPackage.getIndexServer(), null, "indexServers", null, 0, -1,
        Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getHost_NameServers(), theServicesPackage.getNameServer(), null, "nameServers", null, 0, 1,
        Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHost_Hostname(), theEcorePackage.getEString(), "hostname", null, 0, 1, Host.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHost_Domain(), theEcorePackage.getEString(), "domain", null, 0, 1, Host.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed ELong with default literal -1, so a Host whose port was never set reads -1 rather than
    // 0.
    initEAttribute(getHost_Port(), theEcorePackage.getELong(), "port", "-1", 0, 1, Host.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Containment into the utilization package: the Host owns its Utilization, which points back
    // through Utilization.host.
    initEReference(getHost_Utilization(), theUtilizationPackage.getUtilization(),
        theUtilizationPackage.getUtilization_Host(), "utilization", null, 0, 1, Host.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getHost_HostConfiguration(), this.getHostConfiguration(), this.getHostConfiguration_Host(),
        "hostConfiguration", null, 0, 1, Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // otherProcesses and runningProcesses are separate, unbounded, non-containment lists of
    // ServerProcess; membership in one does not affect the other.
    initEReference(getHost_OtherProcesses(), theServicesPackage.getServerProcess(), null, "otherProcesses", null, 0, -1,
        Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getHost_RunningProcesses(), theServicesPackage.getServerProcess(), null, "runningProcesses", null, 0,
        -1, Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Bidirectional with HostTraces.host in the trace package.
    initEReference(getHost_HostTraces(), theTracePackage.getHostTraces(), theTracePackage.getHostTraces_Host(),
        "hostTraces", null, 0, 1, Host.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Four Host operation signatures; getHostNames returns a list because its upper bound is -1.
    addEOperation(hostEClass, theEcorePackage.getEString(), "getHostID", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(hostEClass, theEcorePackage.getEString(), "getShortHostName", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(hostEClass, theEcorePackage.getEString(), "getPublicHostName", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(hostEClass, theEcorePackage.getEString(), "getHostNames", 0, -1, IS_UNIQUE, IS_ORDERED);

    initEClass(environmentEClass, Environment.class, "Environment", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // The environment's engine pointer is one-way; see Engine.env above.
    initEReference(getEnvironment_Engine(), this.getEngine(), null, "engine", null, 0, 1, Environment.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // Typed by the OS enum created in createPackageContents; its literals are added near the end
    // of this method.
    initEAttribute(getEnvironment_Os(), this.getOS(), "os", null, 0, 1, Environment.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getEnvironment_FileSeparator(), theEcorePackage.getEString(), "fileSeparator", null, 0, 1,
        Environment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getEnvironment_GlobalIniDirectory(), theEcorePackage.getEString(), "globalIniDirectory", null, 0, 1,
        Environment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getEnvironment_WorkDirectory(), theEcorePackage.getEString(), "workDirectory", null, 0, 1,
        Environment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getEnvironment_InstanceDirectory(), theEcorePackage.getEString(), "instanceDirectory", null, 0, 1,
        Environment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Environment's attributes end at index 6; HostEnvironment inherits all of them.
    initEAttribute(getEnvironment_GlobalDirectory(), theEcorePackage.getEString(), "globalDirectory", null, 0, 1,
        Environment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    initEClass(hostEnvironmentEClass, HostEnvironment.class, "HostEnvironment", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Required single reference, lower bound 1, opposite Host.env.
    initEReference(getHostEnvironment_Host(), this.getHost(), this.getHost_Env(), "host", null, 1, 1,
        HostEnvironment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hostConfigurationEClass, HostConfiguration.class, "HostConfiguration", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // The opposite of Host.hostConfiguration; neither end contains the other.
    initEReference(getHostConfiguration_Host(), this.getHost(), this.getHost_HostConfiguration(), "host", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The only HostConfiguration attribute with a default literal; it is an empty string, so an
    // unset hostName reads as empty text rather than null.
    initEAttribute(getHostConfiguration_HostName(), theEcorePackage.getEString(), "hostName", "", 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_HostActive(), theEcorePackage.getEString(), "hostActive", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_HostStatus(), theEcorePackage.getEString(), "hostStatus", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_FailOverStatus(), theEcorePackage.getEString(), "failOverStatus", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_FailoverGroup(), theEcorePackage.getEString(), "failoverGroup", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_FailoverEditGroup(), theEcorePackage.getEString(), "failoverEditGroup", null, 0,
        1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_FailoverConfigGroup(), theEcorePackage.getEString(), "failoverConfigGroup", null,
        0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_FailoverActualGroup(), theEcorePackage.getEString(), "failoverActualGroup",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_NameserverConfigRole(), theEcorePackage.getEString(), "nameserverConfigRole",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_NameServerActualRole(), theEcorePackage.getEString(), "nameServerActualRole",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_NameServerEditRole(), theEcorePackage.getEString(), "nameServerEditRole", null,
        0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_IndexserverConfigRole(), theEcorePackage.getEString(), "indexserverConfigRole",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_IndexserverActualRole(), theEcorePackage.getEString(), "indexserverActualRole",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_IndexserverEditRole(), theEcorePackage.getEString(), "indexserverEditRole",
        null, 0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_StoragePartition(), theEcorePackage.getEString(), "storagePartition", null, 0,
        1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_RemoveStatus(), theEcorePackage.getEString(), "removeStatus", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_HostConfigRoles(), theEcorePackage.getEString(), "hostConfigRoles", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_HostActualRoles(), theEcorePackage.getEString(), "hostActualRoles", null, 0, 1,
        HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_WorkerConfigGroups(), theEcorePackage.getEString(), "workerConfigGroups", null,
        0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfiguration_WorkerActualGroups(), theEcorePackage.getEString(), "workerActualGroups", null,
        0, 1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // Initialized last, but that does not affect its index, which comes from createPackageContents
    // (21).
    initEAttribute(getHostConfiguration_WorkerEditGroups(), theEcorePackage.getEString(), "workerEditGroups", null, 0,
        1, HostConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    // A null return type declares a void operation.
    addEOperation(hostConfigurationEClass, null, "resetEditValues", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(hostConfigurationOptionsEClass, HostConfigurationOptions.class, "HostConfigurationOptions", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Both option attributes are unbounded string lists.
    initEAttribute(getHostConfigurationOptions_NameServerConfigRoleOptions(), theEcorePackage.getEString(),
        "nameServerConfigRoleOptions", null, 0, -1, HostConfigurationOptions.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getHostConfigurationOptions_IndexServerConfigRoleOptions(), theEcorePackage.getEString(),
        "indexServerConfigRoleOptions", null, 0, -1, HostConfigurationOptions.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hostConfigurationDeployerEClass, HostConfigurationDeployer.class, "HostConfigurationDeployer",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // One operation with four parameters: a list of HostConfiguration objects and three required
    // booleans (lower bound 1), all added through the same op.
    op = addEOperation(hostConfigurationDeployerEClass, null, "setDeployParameters", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getHostConfiguration(), "hostConfigurations", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEBoolean(), "checkMode", 1, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEBoolean(), "feature", 1, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEBoolean(), "feature2", 1, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(databaseEventsEClass, DatabaseEvents.class, "DatabaseEvents", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Not containment and without an opposite; DatabaseEvent.parent below is an independent
    // reference, so the events list and each event's parent must be kept in step by the code that
    // fills them.
    initEReference(getDatabaseEvents_Events(), this.getDatabaseEvent(), null, "events", null, 0, -1,
        DatabaseEvents.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDatabaseEvents_Engine(), this.getEngine(), null, "engine", null, 0, 1, DatabaseEvents.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    // Three findEvents overloads, each returning a list of events: by type, by type plus info-text
    // pattern, and by type plus state.
    op = addEOperation(databaseEventsEClass, this.getDatabaseEvent(), "findEvents", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDBEventType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(databaseEventsEClass, this.getDatabaseEvent(), "findEvents", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDBEventType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEString(), "infoTextPattern", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(databaseEventsEClass, this.getDatabaseEvent(), "findEvents", 0, -1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDBEventType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getDBEventState(), "state", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(databaseEventEClass, DatabaseEvent.class, "DatabaseEvent", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDatabaseEvent_Host(), theEcorePackage.getEString(), "host", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDatabaseEvent_Port(), theEcorePackage.getEInt(), "port", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDatabaseEvent_Type(), this.getDBEventType(), "type", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Named iD and typed ELong; the id flag is off, so EMF does not use it as the object's
    // identifier.
    initEAttribute(getDatabaseEvent_ID(), theEcorePackage.getELong(), "iD", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDatabaseEvent_InfoText(), theEcorePackage.getEString(), "infoText", null, 0, 1,
        DatabaseEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // createTime and handleTime are typed by the SqlTimestamp data type from the admin interfaces
    // package.
    initEAttribute(getDatabaseEvent_CreateTime(), theInterfacesPackage.getSqlTimestamp(), "createTime", null, 0, 1,
        DatabaseEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getDatabaseEvent_HandleTime(), theInterfacesPackage.getSqlTimestamp(), "handleTime", null, 0, 1,
        DatabaseEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getDatabaseEvent_State(), this.getDBEventState(), "state", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDatabaseEvent_Handler(), this.getDatabaseEventHandler(), null, "handler", null, 0, 1,
        DatabaseEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDatabaseEvent_Parent(), this.getDatabaseEvents(), null, "parent", null, 0, 1, DatabaseEvent.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);

    // Two handle overloads returning IStatus, one with a progress monitor and one without.
    op = addEOperation(databaseEventEClass, theInterfacesPackage.getIStatus(), "handle", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(databaseEventEClass, theInterfacesPackage.getIStatus(), "handle", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    // IS_ABSTRACT is set here, so DatabaseEventHandler cannot be instantiated through the factory;
    // DiskFullHandler is the concrete subclass in this package.
    initEClass(databaseEventHandlerEClass, DatabaseEventHandler.class, "DatabaseEventHandler", IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEReference(getDatabaseEventHandler_Event(), this.getDatabaseEvent(), null, "event", null, 0, 1,
        DatabaseEventHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // The same two handle overloads as on DatabaseEvent; DiskFullHandler inherits them.
    op = addEOperation(databaseEventHandlerEClass, theInterfacesPackage.getIStatus(), "handle", 0, 1, IS_UNIQUE,
        IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(databaseEventHandlerEClass, theInterfacesPackage.getIStatus(), "handle", 0, 1, IS_UNIQUE,
        IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Concrete, with no features or operations beyond those it inherits.
    initEClass(diskFullHandlerEClass, DiskFullHandler.class, "DiskFullHandler", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);

    // Literals are added in the order UNKNOWN, WINDOWS, LINUX, which is their order in the enum's
    // literal list.
    initEEnum(osEEnum, OS.class, "OS");
    addEEnumLiteral(osEEnum, OS.UNKNOWN);
    addEEnumLiteral(osEEnum, OS.WINDOWS);
    addEEnumLiteral(osEEnum, OS.LINUX);

    // DBEventState literals: UNKNOWN, NEW, HANDLED.
    initEEnum(dbEventStateEEnum, DBEventState.class, "DBEventState");
    addEEnumLiteral(dbEventStateEEnum, DBEventState.UNKNOWN);
    addEEnumLiteral(dbEventStateEEnum, DBEventState.NEW);
    addEEnumLiteral(dbEventStateEEnum, DBEventState.HANDLED);

    // DBEventType has two literals; DISK_FULL matches the DiskFullHandler class.
    initEEnum(dbEventTypeEEnum, DBEventType.class, "DBEventType");
    addEEnumLiteral(dbEventTypeEEnum, DBEventType.UNKNOWN);
    addEEnumLiteral(dbEventTypeEEnum, DBEventType.DISK_FULL);

    // Places the package in a resource under its namespace URI. References to its classifiers can
    // then be resolved and serialized by URI.
    createResource("http://www.sap.com/ndb/ServerModelSystem.ecore");
  }
}
