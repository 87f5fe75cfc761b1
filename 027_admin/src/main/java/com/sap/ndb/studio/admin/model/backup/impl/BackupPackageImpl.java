/*
 * Defines the metadata for the backup-and-recovery model as an EMF EPackage: its classes,
 * attributes, references, operations and enumerations, so that model objects, the factory and
 * reflective EMF tooling can work with them. Setup runs in two phases. createPackageContents
 * creates every classifier and its features, and initializePackageContents then fills in names,
 * types, supertypes, multiplicities and cross-package links. The static init method builds this
 * package and its sibling admin packages together: it runs the create phase for all of them before
 * the initialize phase for any, freezes this package and registers it under its namespace URI.
 * Each get…_X accessor reads a feature by its position in the owning class's local feature list,
 * so it depends on the order of the create calls.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.Backup;
import com.sap.ndb.studio.admin.model.backup.BackupArea;
import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.BackupType;
import com.sap.ndb.studio.admin.model.backup.CheckLogBackupType;
import com.sap.ndb.studio.admin.model.backup.DefaultPrefixes;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoverScriptFeature;
import com.sap.ndb.studio.admin.model.backup.Recovery;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.backup.Template;
import com.sap.ndb.studio.admin.model.backup.Templates;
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
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class BackupPackageImpl extends EPackageImpl implements BackupPackage {
    /**
     * Each EClass field stays null until createPackageContents assigns it, so the matching get…
     * accessor returns null if it is called earlier.
     */
    private EClass backupRecoveryHandlerEClass = null;

    private EClass templatesEClass = null;

    private EClass backupCatalogEClass = null;

    private EClass backupCatalogEntryEClass = null;

    private EClass backupEClass = null;

    private EClass recoveryEClass = null;

    private EClass recoveryStrategyGeneratorEClass = null;

    private EClass backupDefinitionEClass = null;

    private EClass recoveryDefinitionEClass = null;

    private EClass templateEClass = null;

    private EClass destinationEClass = null;

    private EClass fileDestinationEClass = null;

    private EClass backintDestinationEClass = null;

    private EClass fileEClass = null;

    private EClass locationEClass = null;

    /**
     * Holds the abstract base class shared by RunningBackup and RunningRecovery; its eleven
     * features give the subclasses their starting feature number.
     */
    private EClass runningTaskEClass = null;

    private EClass runningSubTaskEClass = null;

    /**
     * Holds the subtype of the running sub-task class that adds a recovery phase;
     * RunningRecovery's recoverScriptTask reference is typed with it.
     */
    private EClass runningRecoverySubTaskEClass = null;

    private EClass runningBackupEClass = null;

    private EClass runningRecoveryEClass = null;

    private EClass backupMonitorEClass = null;

    private EClass backupMonitorItemEClass = null;

    /**
     * Like the EClass fields, each EEnum field is null until createPackageContents runs, and its
     * literals are added only during initializePackageContents.
     */
    private EEnum backupTypeEEnum = null;

    private EEnum recoveryTypeEEnum = null;

    private EEnum deviceTypeEEnum = null;

    private EEnum checkLogBackupTypeEEnum = null;

    private EEnum runningTaskStateEEnum = null;

    private EEnum runningSubTaskStateEEnum = null;

    private EEnum recoveryPhaseEEnum = null;

    private EEnum defaultPrefixesEEnum = null;

    private EEnum recoverScriptFeatureEEnum = null;

    private EEnum backupAreaEEnum = null;

    /**
     * Passes the namespace URI and the package's factory to EPackageImpl. Because the constructor
     * is private, instances are created only through init, which keeps one package object per
     * namespace.
     */
    private BackupPackageImpl() {
        super("http://www.sap.com/ndb/ServerModelBackup.ecore", BackupFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every call to init: once set, later calls skip construction and only
     * look the package up in the global registry.
     */
    private static boolean isInited = false;

    /**
     * Returns the single package instance and builds it on first use: it obtains this package and
     * its sibling packages, runs the create phase on all of them, then the initialize phase on all
     * of them, freezes this package and registers it. The two phases must stay in this order,
     * because initializing one package reads classifiers that another package creates.
     */
    public static BackupPackage init() {
        // Later calls, and re-entrant calls made while dependent packages are being set up, return
        // the registry entry instead of building a second instance.
        if (isInited)
            return (BackupPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore");
        // Registry.get returns the raw map value, which may be a descriptor and not a built
        // package. The instanceof test therefore reuses an entry only when it is already an
        // instance of this class, and otherwise constructs a fresh one.
        BackupPackageImpl theBackupPackage = (BackupPackageImpl) (EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE
                .get("http://www.sap.com/ndb/ServerModelBackup.ecore")
                : new BackupPackageImpl());
        // The flag is set before any dependent package is touched, so a dependency that reaches
        // back into this package during its own setup takes the early-return branch and does not
        // start a second construction.
        isInited = true;
        // Calling eClass() on each eINSTANCE forces those SQL-model packages, and the XML type
        // package, to load and initialize. These packages only supply types and are not run
        // through the create or initialize steps below.
        SqlBasePackage.eINSTANCE.eClass();
        ConstraintsPackage.eINSTANCE.eClass();
        TablesPackage.eINSTANCE.eClass();
        ExpressionsPackage.eINSTANCE.eClass();
        DatatypesPackage.eINSTANCE.eClass();
        InterfacesPackage.eINSTANCE.eClass();
        AccesscontrolPackage.eINSTANCE.eClass();
        UdePackage.eINSTANCE.eClass();
        XMLTypePackage.eINSTANCE.eClass();
        // Each sibling package is taken from the registry when it is already an instance of its
        // implementation class, and otherwise from its eINSTANCE. The cast to the implementation
        // class is needed because createPackageContents and initializePackageContents are called
        // on that class below.
        SystemPackageImpl theSystemPackage = (SystemPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore")
                : SystemPackage.eINSTANCE);
        // The alert, trace and catalog monitoring packages follow the same look-up-or-instance
        // pattern as the system package.
        AlertPackageImpl theAlertPackage = (AlertPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore")
                : AlertPackage.eINSTANCE);
        TracePackageImpl theTracePackage = (TracePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore")
                : TracePackage.eINSTANCE);
        CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore")
                : CatalogPackage.eINSTANCE);
        // The services, storage and tenant packages are obtained the same way. The storage and
        // services packages supply the Volume class and the ProcessServiceName type used by
        // features here.
        ServicesPackageImpl theServicesPackage = (ServicesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore")
                : ServicesPackage.eINSTANCE);
        StoragePackageImpl theStoragePackage = (StoragePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore")
                : StoragePackage.eINSTANCE);
        TenantPackageImpl theTenantPackage = (TenantPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore")
                : TenantPackage.eINSTANCE);
        UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore")
                : UtilizationPackage.eINSTANCE);
        // Two InterfacesPackage types exist: the imported one belongs to the SQL model, so the
        // admin interfaces package is written with its fully qualified name here and in
        // initializePackageContents.
        InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore")
                : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);
        // Every package creates its classifiers before any package initializes.
        // initializePackageContents links features to classes held by other packages, such as
        // Engine in the system package, Volume in storage and TraceFile in trace, and those
        // objects exist only after their own create step.
        theBackupPackage.createPackageContents();
        theSystemPackage.createPackageContents();
        theAlertPackage.createPackageContents();
        theTracePackage.createPackageContents();
        theCatalogPackage.createPackageContents();
        theServicesPackage.createPackageContents();
        theStoragePackage.createPackageContents();
        theTenantPackage.createPackageContents();
        theUtilizationPackage.createPackageContents();
        theInterfacesPackage.createPackageContents();
        // Second phase: names, types, supertypes and opposites are set now that every classifier
        // exists. Each package's method is guarded by its own flag, as this class's is, so a
        // package already set up by another init is skipped.
        theBackupPackage.initializePackageContents();
        theSystemPackage.initializePackageContents();
        theAlertPackage.initializePackageContents();
        theTracePackage.initializePackageContents();
        theCatalogPackage.initializePackageContents();
        theServicesPackage.initializePackageContents();
        theStoragePackage.initializePackageContents();
        theTenantPackage.initializePackageContents();
        theUtilizationPackage.initializePackageContents();
        theInterfacesPackage.initializePackageContents();
        // Only this package is frozen here. Freezing marks its metadata as complete so EMF can
        // cache derived information about it.
        theBackupPackage.freeze();
        // Registering the built instance replaces any descriptor or earlier entry under the URI,
        // so later registry lookups and the early return at the top of init get this object.
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelBackup.ecore", theBackupPackage);
        return theBackupPackage;
    }

    @Override
    public EClass getBackupRecoveryHandler() {
        // Returns the class created in createPackageContents; the result is null if init has not
        // yet run the create phase.
        return backupRecoveryHandlerEClass;
    }

    @Override
    public EReference getBackupRecoveryHandler_Engine() {
        // Local feature index 0 is the first feature createPackageContents adds to this class, the
        // engine reference. Each of these indexes must match the creation order; if the create
        // calls are reordered, these accessors return the wrong feature and
        // initializePackageContents then configures it with the wrong name and type.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBackupRecoveryHandler_BackupCatalog() {
        // Index 1 is the second reference created for the handler class. initializePackageContents
        // pairs it with BackupCatalog's backupRecoveryHandler as its opposite.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBackupRecoveryHandler_RecoveryStrategyGenerator() {
        // Index 2 is the third feature created for the handler, and the one that links it to the
        // strategy generator.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBackupRecoveryHandler_Templates() {
        // Index 3 is the templates reference. Its opposite is Templates' backupRecoveryHandler, so
        // setting either end updates the other.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBackupRecoveryHandler_Monitor() {
        // Index 4 is the monitor reference, paired with BackupMonitor's backupRecoveryHandler
        // feature.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBackupRecoveryHandler_RunningTask() {
        // Index 5 is the last handler feature. It is a one-way reference with no opposite, so a
        // RunningTask does not learn of the handler through it.
        return (EReference) backupRecoveryHandlerEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getTemplates() {
        return templatesEClass;
    }

    @Override
    public EReference getTemplates_BackupRecoveryHandler() {
        // Templates' own features start at index 0 because its supertypes, EObject and
        // IRetrievableWithStatus, add none to its local list; the local list holds only features
        // declared on this class.
        return (EReference) templatesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTemplates_Templates() {
        // Index 1 is the many-valued list of Template objects held by the Templates container.
        return (EReference) templatesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getBackupCatalog() {
        return backupCatalogEClass;
    }

    @Override
    public EReference getBackupCatalog_Items() {
        // The items list is typed with the abstract BackupCatalogEntry, so it can hold both Backup
        // and Recovery objects.
        return (EReference) backupCatalogEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBackupCatalog_BackupRecoveryHandler() {
        // Index 1 is the back-reference to the owning handler, the opposite of the handler's
        // backupCatalog.
        return (EReference) backupCatalogEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getBackupCatalogEntry() {
        // This abstract class declares no features of its own, which is why Backup's features also
        // start at index 0.
        return backupCatalogEntryEClass;
    }

    @Override
    public EClass getBackup() {
        return backupEClass;
    }

    @Override
    public EAttribute getBackup_Type() {
        // Backup inherits nothing from BackupCatalogEntry, so the local index 0 and the feature
        // number 0 passed to createEAttribute are the same here.
        return (EAttribute) backupEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBackup_StartTime() {
        // Index 1 is the start time, typed with the base package's Timestamp and not with an Ecore
        // date.
        return (EAttribute) backupEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBackup_Template() {
        // Indexes 2 and 3 on Backup are references and not attributes, which is why these
        // accessors cast to EReference.
        return (EReference) backupEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBackup_BackupDefinition() {
        // Index 3 is the last of Backup's four local features, its backup definition.
        return (EReference) backupEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getRecovery() {
        // Recovery declares no features of its own; it only gives BackupCatalogEntry a second
        // concrete subclass.
        return recoveryEClass;
    }

    @Override
    public EClass getRecoveryStrategyGenerator() {
        return recoveryStrategyGeneratorEClass;
    }

    @Override
    public EReference getRecoveryStrategyGenerator_BackupRecoveryHandler() {
        // The generator's only feature, the opposite of the handler's recoveryStrategyGenerator
        // reference.
        return (EReference) recoveryStrategyGeneratorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBackupDefinition() {
        // BackupDefinition's seven local features, numbered 0 to 6, are inherited by Template, so
        // Template's own features are numbered from 7.
        return backupDefinitionEClass;
    }

    @Override
    public EReference getBackupDefinition_BackupRecoveryHandler() {
        // Index 0 is a one-way link to the handler; the handler class has no feature that points
        // back to a definition.
        return (EReference) backupDefinitionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBackupDefinition_BackupType() {
        // Indexes 1 and 2 are the enum-typed backup type and device type attributes.
        return (EAttribute) backupDefinitionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBackupDefinition_DeviceType() {
        return (EAttribute) backupDefinitionEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBackupDefinition_DefaultDestination() {
        // Index 3 is the required default destination; index 4 holds further destinations, typed
        // with the same Destination class.
        return (EReference) backupDefinitionEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBackupDefinition_VolumeDestinations() {
        return (EReference) backupDefinitionEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getBackupDefinition_TenantDB() {
        // Indexes 5 and 6 hold the tenant flag and the tenant name, the last two of the seven
        // local features.
        return (EAttribute) backupDefinitionEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getBackupDefinition_TenantDBName() {
        return (EAttribute) backupDefinitionEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getRecoveryDefinition() {
        // RecoveryDefinition has 31 local features, numbered 0 to 30; the accessors below read
        // them by those numbers.
        return recoveryDefinitionEClass;
    }

    @Override
    public EReference getRecoveryDefinition_BackupRecoveryHandler() {
        // Like BackupDefinition's link, this is one-way back to the handler.
        return (EReference) recoveryDefinitionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getRecoveryDefinition_RecoveryType() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRecoveryDefinition_DataBackupLocation() {
        // Index 2 is typed with FileDestination and not the general Destination class.
        return (EReference) recoveryDefinitionEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getRecoveryDefinition_LogBackupLocations() {
        // Index 3 is a many-valued list of Location objects.
        return (EReference) recoveryDefinitionEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getRecoveryDefinition_CatalogBackupPath() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getRecoveryDefinition_RunningRecovery() {
        // Index 5 is paired with RunningRecovery's recoveryDefinition, so the definition and its
        // running recovery point at each other.
        return (EReference) recoveryDefinitionEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getRecoveryDefinition_ClearLog() {
        // Indexes 6 to 8 are the clear-log flag, the attach-license flag and the license text.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getRecoveryDefinition_AttachLicense() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getRecoveryDefinition_License() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getRecoveryDefinition_ReachableLogPos() {
        // Index 9 is an Ecore int, and index 10 is a string attribute with an explicit empty
        // default literal.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getRecoveryDefinition_VolumeForReachedLogPos() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getRecoveryDefinition_DeviceType() {
        // RecoveryDefinition declares its own device type attribute, separate from the one on
        // BackupDefinition, since the two classes share no supertype that holds it.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getRecoveryDefinition_Backup_id() {
        // Index 12 is declared unsettable, so EMF tracks whether it was set explicitly in addition
        // to its value.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getRecoveryDefinition_UseNewSyntax() {
        // Index 13 is typed with the XML type package's boolean and not Ecore's EBoolean.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EAttribute getRecoveryDefinition_PersGuids() {
        // Index 14 is typed with the interfaces package's StringList data type and is declared
        // unordered.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getRecoveryDefinition_SelectedPersGuid() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getRecoveryDefinition_CheckLogBackupType() {
        // Index 16 is typed as an Ecore int and not with the CheckLogBackupType enum defined in
        // this package.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EAttribute getRecoveryDefinition_ErrorMessages() {
        // Index 17 is a many-valued string attribute with a lower bound of one.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public EAttribute getRecoveryDefinition_SourceSystem() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(18);
    }

    @Override
    public EAttribute getRecoveryDefinition_UntilPointInTime() {
        // Indexes 19 to 21 express a point in time in three ways: a date, a time zone and a UTC
        // string.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(19);
    }

    @Override
    public EAttribute getRecoveryDefinition_UntilPointInTimeTimeZone() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(20);
    }

    @Override
    public EAttribute getRecoveryDefinition_UntilPointInTimeUTC() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(21);
    }

    @Override
    public EAttribute getRecoveryDefinition_UntilLogPosition() {
        // Indexes 22 to 24 are plain strings for the log position, volume id and data backup id.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(22);
    }

    @Override
    public EAttribute getRecoveryDefinition_VolumeId() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(23);
    }

    @Override
    public EAttribute getRecoveryDefinition_DataBackupId() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(24);
    }

    @Override
    public EAttribute getRecoveryDefinition_TenantDB() {
        // Indexes 25 and 26 repeat BackupDefinition's tenant pair on the recovery side.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(25);
    }

    @Override
    public EAttribute getRecoveryDefinition_TenantDBName() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(26);
    }

    @Override
    public EAttribute getRecoveryDefinition_UseBackupListCompleteVersion() {
        // Indexes 27 to 30 are the last four boolean switches, each with the default literal
        // false.
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(27);
    }

    @Override
    public EAttribute getRecoveryDefinition_IgnoreDeltaBackups() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(28);
    }

    @Override
    public EAttribute getRecoveryDefinition_UseCatalogBackint() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(29);
    }

    @Override
    public EAttribute getRecoveryDefinition_UseCatalogFile() {
        return (EAttribute) recoveryDefinitionEClass.getEStructuralFeatures().get(30);
    }

    @Override
    public EClass getTemplate() {
        return templateEClass;
    }

    @Override
    public EAttribute getTemplate_Name() {
        // Template's first own feature sits at local index 0, although createPackageContents gives
        // it feature number 7. The seven BackupDefinition features come first in Template's full
        // feature numbering, but they are not in its local list.
        return (EAttribute) templateEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTemplate_Version() {
        // Local index 1, feature number 8, is the version attribute.
        return (EAttribute) templateEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTemplate_BackupDefinition() {
        // Local index 2, feature number 9, is a reference to a BackupDefinition, although Template
        // is itself a subclass of BackupDefinition.
        return (EReference) templateEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getDestination() {
        return destinationEClass;
    }

    @Override
    public EReference getDestination_Files() {
        // Index 0 is the files list. Its opposite is File's destination, so adding a file here
        // also sets that file's destination.
        return (EReference) destinationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDestination_BackupRecoveryHandler() {
        // Index 1 is a one-way link to the handler; these two features give the subclasses their
        // starting number of 2.
        return (EReference) destinationEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getFileDestination() {
        return fileDestinationEClass;
    }

    @Override
    public EReference getFileDestination_Volume() {
        // Local index 0 here is feature number 2, after the two features inherited from
        // Destination.
        return (EReference) fileDestinationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBackintDestination() {
        return backintDestinationEClass;
    }

    @Override
    public EReference getBackintDestination_Volume() {
        // This accessor has the same layout as FileDestination's: local index 0, feature number 2,
        // a Volume reference from the storage package.
        return (EReference) backintDestinationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getFile() {
        return fileEClass;
    }

    @Override
    public EAttribute getFile_NamePrefix() {
        // NamePrefix is read from index 1 and Destination from index 0, because the indexes follow
        // creation order: destination reference, namePrefix attribute, then location reference.
        // They do not follow the order in which the accessors are declared.
        return (EAttribute) fileEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getFile_Destination() {
        // Index 0 is the opposite of Destination's files list.
        return (EReference) fileEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getFile_Location() {
        // Index 2 is the File's single Location reference.
        return (EReference) fileEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getLocation() {
        return locationEClass;
    }

    @Override
    public EAttribute getLocation_Path() {
        // Location's only feature, the path string.
        return (EAttribute) locationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRunningTask() {
        return runningTaskEClass;
    }

    @Override
    public EReference getRunningTask_BackupRecoveryHandler() {
        // Index 0 is a one-way link from a running task back to its handler.
        return (EReference) runningTaskEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getRunningTask_SubTasks() {
        // SubTasks and Message are the last two features created for the running task class, at
        // indexes 9 and 10, even though their accessors appear first here.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getRunningTask_Message() {
        // Index 10 is the final local feature, so RunningBackup and RunningRecovery number their
        // own features from 11.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getRunningTask_Id() {
        // Index 1 is the id, declared with a lower bound of one.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getRunningTask_StartTime() {
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getRunningTask_Monitor() {
        // Index 3 is a reference to a BackupMonitor that has no opposite, unlike the handler's
        // monitor reference.
        return (EReference) runningTaskEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getRunningTask_MonitorOffset() {
        // Index 4 is an int offset on the task; the monitor class keeps its own offset attribute
        // as well.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getRunningTask_State() {
        // Index 5 is the required task state, typed with RunningTaskState.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getRunningTask_Result() {
        // Index 6 holds an IStatus data value from the interfaces package.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getRunningTask_VolumeCount() {
        // Indexes 7 and 8 are an int volume count and a long byte total.
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getRunningTask_MaximumBytes() {
        return (EAttribute) runningTaskEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getRunningSubTask() {
        // RunningSubTask has twelve local features, numbered 0 to 11, which is why its recovery
        // subtype starts at 12.
        return runningSubTaskEClass;
    }

    @Override
    public EReference getRunningSubTask_RunningTask() {
        // Index 0 is a one-way reference to the parent running task; the task keeps its subtasks
        // in a table-typed attribute, not through this link.
        return (EReference) runningSubTaskEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getRunningSubTask_HostName() {
        // Indexes 1 to 3 are host, port and volume, all stored as strings.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getRunningSubTask_Port() {
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getRunningSubTask_Volume() {
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getRunningSubTask_State() {
        // Index 4 is typed with RunningSubTaskState, which is a different enum from the parent
        // task's RunningTaskState.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getRunningSubTask_MaximumBytes() {
        // Indexes 5 and 6 are long byte counts for the total and the current amount.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getRunningSubTask_CurrentBytes() {
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getRunningSubTask_Progress() {
        // Index 7 is a double progress value.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getRunningSubTask_Service() {
        // Index 8 is typed with the services package's ProcessServiceName data type.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getRunningSubTask_StartTime() {
        // On the subtask, startTime and time are longs, whereas RunningTask's startTime uses the
        // Timestamp type.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getRunningSubTask_Time() {
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getRunningSubTask_Speed() {
        // Index 11, speed, is declared not changeable.
        return (EAttribute) runningSubTaskEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EClass getRunningRecoverySubTask() {
        return runningRecoverySubTaskEClass;
    }

    @Override
    public EAttribute getRunningRecoverySubTask_RecoveryPhase() {
        // Local index 0, feature number 12, is the only feature this subclass adds to
        // RunningSubTask.
        return (EAttribute) runningRecoverySubTaskEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRunningBackup() {
        return runningBackupEClass;
    }

    @Override
    public EReference getRunningBackup_BackupDefinition() {
        // Local index 0, feature number 11, follows the eleven features inherited from
        // RunningTask.
        return (EReference) runningBackupEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRunningRecovery() {
        return runningRecoveryEClass;
    }

    @Override
    public EReference getRunningRecovery_RecoveryDefinition() {
        // Index 0 is the opposite of RecoveryDefinition's runningRecovery.
        return (EReference) runningRecoveryEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRunningRecovery_RecoverScriptTask() {
        // Index 1 holds the recovery-specific subtask created for the recover-script step.
        return (EReference) runningRecoveryEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getRunningRecovery_UntilPointInTimeUTC() {
        // Indexes 2 and 3 repeat the until-point strings that also exist on RecoveryDefinition.
        return (EAttribute) runningRecoveryEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getRunningRecovery_UntilLogPosition() {
        return (EAttribute) runningRecoveryEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getRunningRecovery_CancelRequested() {
        // Index 4 is the last of the five local features, numbered 11 to 15, a boolean with the
        // default literal false.
        return (EAttribute) runningRecoveryEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getBackupMonitor() {
        return backupMonitorEClass;
    }

    @Override
    public EReference getBackupMonitor_BackupRecoveryHandler() {
        // Index 0 is the opposite of the handler's monitor reference.
        return (EReference) backupMonitorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBackupMonitor_MonitorItems() {
        // MonitorItems is created last, at index 9, so this accessor reads past the features whose
        // accessors follow it.
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getBackupMonitor_MonitorOffset() {
        // Indexes 1 to 3 are an int offset with default literal 0, a string id and a trace file
        // name.
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBackupMonitor_Id() {
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getBackupMonitor_TraceFileName() {
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBackupMonitor_BackupLogFile() {
        // Indexes 4 and 5 are both references to the trace package's TraceFile class.
        return (EReference) backupMonitorEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBackupMonitor_RecoverStartTraceFile() {
        return (EReference) backupMonitorEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getBackupMonitor_ForTenantDB() {
        // Indexes 6 to 8 are the tenant and system database markers for the monitor.
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getBackupMonitor_TenantDBName() {
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getBackupMonitor_SystemDB() {
        return (EAttribute) backupMonitorEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getBackupMonitorItem() {
        return backupMonitorItemEClass;
    }

    @Override
    public EAttribute getBackupMonitorItem_Offset() {
        // The item class has two features: an int offset at index 0 and a text line at index 1.
        return (EAttribute) backupMonitorItemEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBackupMonitorItem_Line() {
        return (EAttribute) backupMonitorItemEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getBackupType() {
        // The enum accessors return the objects created by createEEnum; their literals are added
        // only in initializePackageContents.
        return backupTypeEEnum;
    }

    @Override
    public EEnum getRecoveryType() {
        return recoveryTypeEEnum;
    }

    @Override
    public EEnum getDeviceType() {
        return deviceTypeEEnum;
    }

    @Override
    public EEnum getCheckLogBackupType() {
        return checkLogBackupTypeEEnum;
    }

    @Override
    public EEnum getRunningTaskState() {
        return runningTaskStateEEnum;
    }

    @Override
    public EEnum getRunningSubTaskState() {
        return runningSubTaskStateEEnum;
    }

    @Override
    public EEnum getRecoveryPhase() {
        return recoveryPhaseEEnum;
    }

    @Override
    public EEnum getDefaultPrefixes() {
        return defaultPrefixesEEnum;
    }

    @Override
    public EEnum getRecoverScriptFeature() {
        return recoverScriptFeatureEEnum;
    }

    @Override
    public EEnum getBackupArea() {
        return backupAreaEEnum;
    }

    @Override
    public BackupFactory getBackupFactory() {
        // Returns the factory given to the constructor, cast back to the package's own factory
        // interface.
        return (BackupFactory) getEFactoryInstance();
    }

    /**
     * Per-instance guard that makes createPackageContents run only once, even when several init
     * paths reach it.
     */
    private boolean isCreated = false;

    /**
     * Creates every classifier and its features in a fixed order; each feature is appended to its
     * class's local list. The number passed to createEClass or createEEnum is the classifier id.
     * The number passed to createEAttribute or createEReference is the feature id and counts
     * inherited features, while the accessors above read by local list position. Types, names and
     * bounds are all left unset until initializePackageContents runs.
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        // The flag is set before any work so a repeated call returns at once.
        isCreated = true;
        // Handler class: six references, numbered 0 to 5, matching the get(0) to get(5) accessors.
        backupRecoveryHandlerEClass = createEClass(0);
        createEReference(backupRecoveryHandlerEClass, 0);
        createEReference(backupRecoveryHandlerEClass, 1);
        createEReference(backupRecoveryHandlerEClass, 2);
        createEReference(backupRecoveryHandlerEClass, 3);
        createEReference(backupRecoveryHandlerEClass, 4);
        createEReference(backupRecoveryHandlerEClass, 5);
        // Templates class and its two references.
        templatesEClass = createEClass(1);
        createEReference(templatesEClass, 0);
        createEReference(templatesEClass, 1);
        backupCatalogEClass = createEClass(2);
        createEReference(backupCatalogEClass, 0);
        createEReference(backupCatalogEClass, 1);
        // BackupCatalogEntry gets no features, and Backup's four start at 0.
        backupCatalogEntryEClass = createEClass(3);
        backupEClass = createEClass(4);
        createEAttribute(backupEClass, 0);
        createEAttribute(backupEClass, 1);
        createEReference(backupEClass, 2);
        createEReference(backupEClass, 3);
        // Recovery has no features of its own.
        recoveryEClass = createEClass(5);
        recoveryStrategyGeneratorEClass = createEClass(6);
        createEReference(recoveryStrategyGeneratorEClass, 0);
        // BackupDefinition: reference, two attributes, two references, two attributes, in the
        // order the accessors' indexes 0 to 6 assume.
        backupDefinitionEClass = createEClass(7);
        createEReference(backupDefinitionEClass, 0);
        createEAttribute(backupDefinitionEClass, 1);
        createEAttribute(backupDefinitionEClass, 2);
        createEReference(backupDefinitionEClass, 3);
        createEReference(backupDefinitionEClass, 4);
        createEAttribute(backupDefinitionEClass, 5);
        createEAttribute(backupDefinitionEClass, 6);
        // RecoveryDefinition's 31 features, numbered 0 to 30. Positions 0, 2, 3 and 5 are
        // references and the rest are attributes.
        recoveryDefinitionEClass = createEClass(8);
        createEReference(recoveryDefinitionEClass, 0);
        createEAttribute(recoveryDefinitionEClass, 1);
        createEReference(recoveryDefinitionEClass, 2);
        createEReference(recoveryDefinitionEClass, 3);
        createEAttribute(recoveryDefinitionEClass, 4);
        createEReference(recoveryDefinitionEClass, 5);
        createEAttribute(recoveryDefinitionEClass, 6);
        createEAttribute(recoveryDefinitionEClass, 7);
        createEAttribute(recoveryDefinitionEClass, 8);
        createEAttribute(recoveryDefinitionEClass, 9);
        createEAttribute(recoveryDefinitionEClass, 10);
        createEAttribute(recoveryDefinitionEClass, 11);
        createEAttribute(recoveryDefinitionEClass, 12);
        createEAttribute(recoveryDefinitionEClass, 13);
        createEAttribute(recoveryDefinitionEClass, 14);
        createEAttribute(recoveryDefinitionEClass, 15);
        createEAttribute(recoveryDefinitionEClass, 16);
        createEAttribute(recoveryDefinitionEClass, 17);
        createEAttribute(recoveryDefinitionEClass, 18);
        createEAttribute(recoveryDefinitionEClass, 19);
        createEAttribute(recoveryDefinitionEClass, 20);
        createEAttribute(recoveryDefinitionEClass, 21);
        createEAttribute(recoveryDefinitionEClass, 22);
        createEAttribute(recoveryDefinitionEClass, 23);
        createEAttribute(recoveryDefinitionEClass, 24);
        createEAttribute(recoveryDefinitionEClass, 25);
        createEAttribute(recoveryDefinitionEClass, 26);
        createEAttribute(recoveryDefinitionEClass, 27);
        createEAttribute(recoveryDefinitionEClass, 28);
        createEAttribute(recoveryDefinitionEClass, 29);
        createEAttribute(recoveryDefinitionEClass, 30);
        // Template's feature numbers start at 7 because it inherits BackupDefinition's seven
        // features, numbered 0 to 6; its local indexes are still 0, 1 and 2.
        templateEClass = createEClass(9);
        createEAttribute(templateEClass, 7);
        createEAttribute(templateEClass, 8);
        createEReference(templateEClass, 9);
        // Destination's two references come first, so its subclasses continue at feature number 2.
        destinationEClass = createEClass(10);
        createEReference(destinationEClass, 0);
        createEReference(destinationEClass, 1);
        // FileDestination and BackintDestination each add one reference numbered 2.
        fileDestinationEClass = createEClass(11);
        createEReference(fileDestinationEClass, 2);
        backintDestinationEClass = createEClass(12);
        createEReference(backintDestinationEClass, 2);
        // File: reference at 0, attribute at 1, reference at 2, an order the out-of-sequence
        // accessors rely on.
        fileEClass = createEClass(13);
        createEReference(fileEClass, 0);
        createEAttribute(fileEClass, 1);
        createEReference(fileEClass, 2);
        locationEClass = createEClass(14);
        createEAttribute(locationEClass, 0);
        // RunningTask: eleven features, numbered 0 to 10. The references are at 0 and 3, and
        // subTasks and message are at 9 and 10.
        runningTaskEClass = createEClass(15);
        createEReference(runningTaskEClass, 0);
        createEAttribute(runningTaskEClass, 1);
        createEAttribute(runningTaskEClass, 2);
        createEReference(runningTaskEClass, 3);
        createEAttribute(runningTaskEClass, 4);
        createEAttribute(runningTaskEClass, 5);
        createEAttribute(runningTaskEClass, 6);
        createEAttribute(runningTaskEClass, 7);
        createEAttribute(runningTaskEClass, 8);
        createEAttribute(runningTaskEClass, 9);
        createEAttribute(runningTaskEClass, 10);
        // RunningSubTask: twelve features. Only position 0 is a reference.
        runningSubTaskEClass = createEClass(16);
        createEReference(runningSubTaskEClass, 0);
        createEAttribute(runningSubTaskEClass, 1);
        createEAttribute(runningSubTaskEClass, 2);
        createEAttribute(runningSubTaskEClass, 3);
        createEAttribute(runningSubTaskEClass, 4);
        createEAttribute(runningSubTaskEClass, 5);
        createEAttribute(runningSubTaskEClass, 6);
        createEAttribute(runningSubTaskEClass, 7);
        createEAttribute(runningSubTaskEClass, 8);
        createEAttribute(runningSubTaskEClass, 9);
        createEAttribute(runningSubTaskEClass, 10);
        createEAttribute(runningSubTaskEClass, 11);
        // Continues after RunningSubTask's twelve features, at number 12.
        runningRecoverySubTaskEClass = createEClass(17);
        createEAttribute(runningRecoverySubTaskEClass, 12);
        // RunningBackup's and RunningRecovery's features begin at 11, after RunningTask's eleven,
        // numbered 0 to 10.
        runningBackupEClass = createEClass(18);
        createEReference(runningBackupEClass, 11);
        runningRecoveryEClass = createEClass(19);
        createEReference(runningRecoveryEClass, 11);
        createEReference(runningRecoveryEClass, 12);
        createEAttribute(runningRecoveryEClass, 13);
        createEAttribute(runningRecoveryEClass, 14);
        createEAttribute(runningRecoveryEClass, 15);
        // BackupMonitor: ten features, with references at 0, 4 and 5.
        backupMonitorEClass = createEClass(20);
        createEReference(backupMonitorEClass, 0);
        createEAttribute(backupMonitorEClass, 1);
        createEAttribute(backupMonitorEClass, 2);
        createEAttribute(backupMonitorEClass, 3);
        createEReference(backupMonitorEClass, 4);
        createEReference(backupMonitorEClass, 5);
        createEAttribute(backupMonitorEClass, 6);
        createEAttribute(backupMonitorEClass, 7);
        createEAttribute(backupMonitorEClass, 8);
        createEAttribute(backupMonitorEClass, 9);
        backupMonitorItemEClass = createEClass(21);
        createEAttribute(backupMonitorItemEClass, 0);
        createEAttribute(backupMonitorItemEClass, 1);
        // Enum classifier ids continue after the 22 classes, numbered 0 to 21. The creation order
        // here (device type before recovery type) differs from the order of the fields.
        backupTypeEEnum = createEEnum(22);
        deviceTypeEEnum = createEEnum(23);
        checkLogBackupTypeEEnum = createEEnum(24);
        recoveryTypeEEnum = createEEnum(25);
        runningTaskStateEEnum = createEEnum(26);
        runningSubTaskStateEEnum = createEEnum(27);
        recoveryPhaseEEnum = createEEnum(28);
        defaultPrefixesEEnum = createEEnum(29);
        recoverScriptFeatureEEnum = createEEnum(30);
        backupAreaEEnum = createEEnum(31);
    }

    /**
     * Per-instance guard for the second setup phase.
     */
    private boolean isInitialized = false;

    /**
     * Fills in the classifiers made by createPackageContents: package identity, supertypes, each
     * class's instance class, every feature's type, bounds and opposite, operations with their
     * parameters, and enum literals. It must run after createPackageContents on this package and
     * on every package it draws types from; init arranges this for the sibling packages.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;
        // Sets the package name, namespace prefix and namespace URI that serialized models and
        // registry lookups use.
        setName("backup");
        setNsPrefix("Backup");
        setNsURI("http://www.sap.com/ndb/ServerModelBackup.ecore");
        // Each lookup casts the registry entry for a dependency to its package interface; the
        // types from these packages are then used as supertypes and feature types below.
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
        SystemPackage theSystemPackage = (SystemPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
        BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
        XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
        StoragePackage theStoragePackage = (StoragePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
        ServicesPackage theServicesPackage = (ServicesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore");
        TracePackage theTracePackage = (TracePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");
        // Handler and Templates both take EObject and IRetrievableWithStatus as supertypes; their
        // features still start at 0, as the create step numbered them.
        backupRecoveryHandlerEClass.getESuperTypes().add(theEcorePackage.getEObject());
        backupRecoveryHandlerEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
        templatesEClass.getESuperTypes().add(theEcorePackage.getEObject());
        templatesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
        backupCatalogEClass.getESuperTypes().add(theEcorePackage.getEObject());
        backupCatalogEntryEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // Backup and Recovery share the abstract BackupCatalogEntry supertype, which is what lets
        // BackupCatalog's items list hold either.
        backupEClass.getESuperTypes().add(this.getBackupCatalogEntry());
        recoveryEClass.getESuperTypes().add(this.getBackupCatalogEntry());
        recoveryStrategyGeneratorEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // BackupDefinition adds IExecutable to the supertypes it has in common with the handler;
        // RecoveryDefinition takes only EObject and IExecutable.
        backupDefinitionEClass.getESuperTypes().add(theEcorePackage.getEObject());
        backupDefinitionEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
        backupDefinitionEClass.getESuperTypes().add(theInterfacesPackage.getIExecutable());
        recoveryDefinitionEClass.getESuperTypes().add(theEcorePackage.getEObject());
        recoveryDefinitionEClass.getESuperTypes().add(theInterfacesPackage.getIExecutable());
        // Making Template a subclass of BackupDefinition is what moves Template's own feature
        // numbers to 7, 8 and 9: the seven inherited features come first in its full feature list.
        templateEClass.getESuperTypes().add(this.getBackupDefinition());
        destinationEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // Both destination kinds inherit Destination's two features, which places their volume
        // reference at feature number 2.
        fileDestinationEClass.getESuperTypes().add(this.getDestination());
        backintDestinationEClass.getESuperTypes().add(this.getDestination());
        fileEClass.getESuperTypes().add(theEcorePackage.getEObject());
        locationEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // RunningTask has three supertypes: EObject, IExecutable and IRetrievableWithStatus.
        runningTaskEClass.getESuperTypes().add(theEcorePackage.getEObject());
        runningTaskEClass.getESuperTypes().add(theInterfacesPackage.getIExecutable());
        runningTaskEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
        runningSubTaskEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // The recovery subtask and the two running task kinds inherit, so their own features are
        // numbered after 12 and 11 inherited ones.
        runningRecoverySubTaskEClass.getESuperTypes().add(this.getRunningSubTask());
        runningBackupEClass.getESuperTypes().add(this.getRunningTask());
        runningRecoveryEClass.getESuperTypes().add(this.getRunningTask());
        backupMonitorEClass.getESuperTypes().add(theEcorePackage.getEObject());
        backupMonitorEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
        backupMonitorItemEClass.getESuperTypes().add(theEcorePackage.getEObject());
        // Binds the class to its Java interface and name. The class is concrete, so the factory
        // can create instances of it.
        initEClass(backupRecoveryHandlerEClass, BackupRecoveryHandler.class, "BackupRecoveryHandler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The engine reference points to the system package's Engine class and is paired with
        // Engine's backupRecoveryHandler, so the link is bidirectional. Like every reference in
        // this package, it is not containment and resolves proxies.
        initEReference(getBackupRecoveryHandler_Engine(), theSystemPackage.getEngine(), theSystemPackage.getEngine_BackupRecoveryHandler(), "engine", null, 0, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The lower bound of 1 makes backupCatalog a required single reference, which EMF
        // validation reports when it is unset. The recovery strategy generator reference is
        // required the same way.
        initEReference(getBackupRecoveryHandler_BackupCatalog(), this.getBackupCatalog(), this.getBackupCatalog_BackupRecoveryHandler(), "backupCatalog", null, 1, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupRecoveryHandler_RecoveryStrategyGenerator(), this.getRecoveryStrategyGenerator(), this.getRecoveryStrategyGenerator_BackupRecoveryHandler(), "recoveryStrategyGenerator", null, 1, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupRecoveryHandler_Templates(), this.getTemplates(), this.getTemplates_BackupRecoveryHandler(), "templates", null, 0, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupRecoveryHandler_Monitor(), this.getBackupMonitor(), this.getBackupMonitor_BackupRecoveryHandler(), "monitor", null, 0, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The runningTask reference has no opposite, so it is one-way from the handler.
        initEReference(getBackupRecoveryHandler_RunningTask(), this.getRunningTask(), null, "runningTask", null, 0, 1, BackupRecoveryHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // addEOperation returns the new operation so that the following addEParameter calls attach
        // the connection and definition parameters to it, in order. startBackup returns a
        // RunningBackup.
        EOperation op = addEOperation(backupRecoveryHandlerEClass, this.getRunningBackup(), "startBackup", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getBackupDefinition(), "backupDefinition", 0, 1, IS_UNIQUE, IS_ORDERED);
        // prepareRecovery and startRecovery take the same two parameters, return a RunningRecovery
        // and declare the interfaces package's Exception type.
        op = addEOperation(backupRecoveryHandlerEClass, this.getRunningRecovery(), "prepareRecovery", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getRecoveryDefinition(), "recoveryDefinition", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theInterfacesPackage.getException());
        op = addEOperation(backupRecoveryHandlerEClass, this.getRunningRecovery(), "startRecovery", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getRecoveryDefinition(), "recoveryDefinition", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theInterfacesPackage.getException());
        initEClass(templatesEClass, Templates.class, "Templates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getTemplates_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), this.getBackupRecoveryHandler_Templates(), "backupRecoveryHandler", null, 0, 1, Templates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 means unbounded, so the container may hold any number of Template
        // objects.
        initEReference(getTemplates_Templates(), this.getTemplate(), null, "templates", null, 0, -1, Templates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(backupCatalogEClass, BackupCatalog.class, "BackupCatalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The items list is many-valued, has no opposite and is not containment, so the entries
        // need to be held somewhere else to persist with a resource.
        initEReference(getBackupCatalog_Items(), this.getBackupCatalogEntry(), null, "items", null, 0, -1, BackupCatalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupCatalog_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), this.getBackupRecoveryHandler_BackupCatalog(), "backupRecoveryHandler", null, 0, 1, BackupCatalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Abstract: the factory cannot instantiate BackupCatalogEntry directly, only its Backup
        // and Recovery subclasses.
        initEClass(backupCatalogEntryEClass, BackupCatalogEntry.class, "BackupCatalogEntry", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(backupEClass, Backup.class, "Backup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBackup_Type(), this.getBackupType(), "type", null, 0, 1, Backup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackup_StartTime(), theBasePackage.getTimestamp(), "startTime", null, 0, 1, Backup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackup_Template(), this.getTemplate(), null, "template", null, 0, 1, Backup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackup_BackupDefinition(), this.getBackupDefinition(), null, "backupDefinition", null, 0, 1, Backup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(recoveryEClass, Recovery.class, "Recovery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(recoveryStrategyGeneratorEClass, RecoveryStrategyGenerator.class, "RecoveryStrategyGenerator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRecoveryStrategyGenerator_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), this.getBackupRecoveryHandler_RecoveryStrategyGenerator(), "backupRecoveryHandler", null, 0, 1, RecoveryStrategyGenerator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A null return type makes getStrategy a void operation with no parameters.
        addEOperation(recoveryStrategyGeneratorEClass, null, "getStrategy", 0, 1, IS_UNIQUE, IS_ORDERED);
        initEClass(backupDefinitionEClass, BackupDefinition.class, "BackupDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // This back-link to the handler has no opposite, unlike those of the catalog, templates,
        // generator and monitor.
        initEReference(getBackupDefinition_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), null, "backupRecoveryHandler", null, 0, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getBackupDefinition_BackupType(), this.getBackupType(), "backupType", null, 0, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupDefinition_DeviceType(), this.getDeviceType(), "deviceType", null, 0, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default destination is required, with a lower bound of 1, while volumeDestinations
        // is an unbounded list of the same Destination type.
        initEReference(getBackupDefinition_DefaultDestination(), this.getDestination(), null, "defaultDestination", null, 1, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupDefinition_VolumeDestinations(), this.getDestination(), null, "volumeDestinations", null, 0, -1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The default literal false is converted through the EBoolean data type, so an unset
        // tenantDB reads as false.
        initEAttribute(getBackupDefinition_TenantDB(), theEcorePackage.getEBoolean(), "tenantDB", "false", 0, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getBackupDefinition_TenantDBName(), theEcorePackage.getEString(), "tenantDBName", null, 0, 1, BackupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(recoveryDefinitionEClass, RecoveryDefinition.class, "RecoveryDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRecoveryDefinition_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), null, "backupRecoveryHandler", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_RecoveryType(), this.getRecoveryType(), "recoveryType", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The data backup location accepts only a FileDestination, not a BackintDestination.
        initEReference(getRecoveryDefinition_DataBackupLocation(), this.getFileDestination(), null, "dataBackupLocation", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getRecoveryDefinition_LogBackupLocations(), this.getLocation(), null, "logBackupLocations", null, 0, -1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getRecoveryDefinition_CatalogBackupPath(), theEcorePackage.getEString(), "catalogBackupPath", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The opposite is RunningRecovery's recoveryDefinition, so setting either end keeps the
        // two objects linked to each other.
        initEReference(getRecoveryDefinition_RunningRecovery(), this.getRunningRecovery(), this.getRunningRecovery_RecoveryDefinition(), "runningRecovery", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_ClearLog(), theEcorePackage.getEBoolean(), "clearLog", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_AttachLicense(), theEcorePackage.getEBoolean(), "attachLicense", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_License(), theEcorePackage.getEString(), "license", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // reachableLogPos is an int and takes the data type's own default, since no default
        // literal is given.
        initEAttribute(getRecoveryDefinition_ReachableLogPos(), theEcorePackage.getEInt(), "reachableLogPos", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_VolumeForReachedLogPos(), theEcorePackage.getEString(), "volumeForReachedLogPos", "", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_DeviceType(), this.getDeviceType(), "deviceType", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unsettable: EMF records whether backup_id was set explicitly, and unset restores the
        // default instead of storing a value.
        initEAttribute(getRecoveryDefinition_Backup_id(), theEcorePackage.getEString(), "backup_id", "", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike most flags here, useNewSyntax uses the XML type package's boolean type, with the
        // default literal false.
        initEAttribute(getRecoveryDefinition_UseNewSyntax(), theXMLTypePackage.getBoolean(), "useNewSyntax", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // persGuids is a single-valued attribute of the StringList data type, declared unordered.
        initEAttribute(getRecoveryDefinition_PersGuids(), theInterfacesPackage.getStringList(), "persGuids", "null", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // selectedPersGuid is unsettable and unordered, typed with the XML type package's string.
        initEAttribute(getRecoveryDefinition_SelectedPersGuid(), theXMLTypePackage.getString(), "selectedPersGuid", "", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Although the package defines a CheckLogBackupType enum, this attribute stores a plain
        // int.
        initEAttribute(getRecoveryDefinition_CheckLogBackupType(), theEcorePackage.getEInt(), "checkLogBackupType", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A lower bound of 1 with an unbounded upper bound makes errorMessages a list of strings
        // that validation expects to be non-empty.
        initEAttribute(getRecoveryDefinition_ErrorMessages(), theXMLTypePackage.getString(), "errorMessages", null, 1, -1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_SourceSystem(), theEcorePackage.getEString(), "sourceSystem", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The point in time is held three ways: as an EDate, with a separate TimeZone value, and
        // as a UTC string.
        initEAttribute(getRecoveryDefinition_UntilPointInTime(), theEcorePackage.getEDate(), "untilPointInTime", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_UntilPointInTimeTimeZone(), theInterfacesPackage.getTimeZone(), "untilPointInTimeTimeZone", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_UntilPointInTimeUTC(), theEcorePackage.getEString(), "untilPointInTimeUTC", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_UntilLogPosition(), theEcorePackage.getEString(), "untilLogPosition", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_VolumeId(), theEcorePackage.getEString(), "volumeId", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_DataBackupId(), theEcorePackage.getEString(), "dataBackupId", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // RecoveryDefinition repeats BackupDefinition's tenantDB and tenantDBName pair, including
        // the false default.
        initEAttribute(getRecoveryDefinition_TenantDB(), theEcorePackage.getEBoolean(), "tenantDB", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_TenantDBName(), theEcorePackage.getEString(), "tenantDBName", null, 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The last four recovery flags all default to false; the first two use the XML boolean
        // type and the last two use EBoolean.
        initEAttribute(getRecoveryDefinition_UseBackupListCompleteVersion(), theXMLTypePackage.getBoolean(), "useBackupListCompleteVersion", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecoveryDefinition_IgnoreDeltaBackups(), theXMLTypePackage.getBoolean(), "ignoreDeltaBackups", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getRecoveryDefinition_UseCatalogBackint(), theEcorePackage.getEBoolean(), "useCatalogBackint", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getRecoveryDefinition_UseCatalogFile(), theEcorePackage.getEBoolean(), "useCatalogFile", "false", 0, 1, RecoveryDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(templateEClass, Template.class, "Template", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // name, version and backupDefinition are Template's own features, initialized through
        // accessors that read local indexes 0 to 2.
        initEAttribute(getTemplate_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTemplate_Version(), theEcorePackage.getEInt(), "version", null, 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTemplate_BackupDefinition(), this.getBackupDefinition(), null, "backupDefinition", null, 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(destinationEClass, Destination.class, "Destination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // files requires at least one File and is paired with File's destination.
        initEReference(getDestination_Files(), this.getFile(), this.getFile_Destination(), "files", null, 1, -1, Destination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDestination_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), null, "backupRecoveryHandler", null, 0, 1, Destination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // FileDestination and BackintDestination each add a single Volume reference from the
        // storage package, without an opposite.
        initEClass(fileDestinationEClass, FileDestination.class, "FileDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFileDestination_Volume(), theStoragePackage.getVolume(), null, "volume", null, 0, 1, FileDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(backintDestinationEClass, BackintDestination.class, "BackintDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBackintDestination_Volume(), theStoragePackage.getVolume(), null, "volume", null, 0, 1, BackintDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(fileEClass, File.class, "File", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of Destination's files list; a File has at most one destination.
        initEReference(getFile_Destination(), this.getDestination(), this.getDestination_Files(), "destination", null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFile_NamePrefix(), theEcorePackage.getEString(), "namePrefix", null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFile_Location(), this.getLocation(), null, "location", null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // File declares two operations: getPath returns a string, and setLocation takes a path
        // string and returns nothing.
        addEOperation(fileEClass, theEcorePackage.getEString(), "getPath", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(fileEClass, null, "setLocation", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theEcorePackage.getEString(), "path", 0, 1, IS_UNIQUE, IS_ORDERED);
        initEClass(locationEClass, Location.class, "Location", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLocation_Path(), theEcorePackage.getEString(), "path", null, 0, 1, Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // RunningTask is abstract, so only RunningBackup and RunningRecovery can be created.
        initEClass(runningTaskEClass, RunningTask.class, "RunningTask", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRunningTask_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), null, "backupRecoveryHandler", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both id and state have a lower bound of 1, so validation reports them when they are
        // missing.
        initEAttribute(getRunningTask_Id(), theEcorePackage.getEString(), "id", null, 1, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_StartTime(), theBasePackage.getTimestamp(), "startTime", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRunningTask_Monitor(), this.getBackupMonitor(), null, "monitor", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_MonitorOffset(), theEcorePackage.getEInt(), "monitorOffset", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_State(), this.getRunningTaskState(), "state", null, 1, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_Result(), theInterfacesPackage.getIStatus(), "result", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_VolumeCount(), theEcorePackage.getEInt(), "volumeCount", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_MaximumBytes(), theEcorePackage.getELong(), "maximumBytes", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // subTasks is a single attribute whose value is a whole RunningSubTaskTable from the
        // interfaces package, not a reference to RunningSubTask objects.
        initEAttribute(getRunningTask_SubTasks(), theInterfacesPackage.getRunningSubTaskTable(), "subTasks", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningTask_Message(), theEcorePackage.getEString(), "message", null, 0, 1, RunningTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The four task operations: getOverallProgress returns an int, isStarted and isFinished
        // return booleans, and refresh takes a connection and returns an IStatus.
        addEOperation(runningTaskEClass, theEcorePackage.getEInt(), "getOverallProgress", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(runningTaskEClass, theEcorePackage.getEBoolean(), "isStarted", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(runningTaskEClass, theEcorePackage.getEBoolean(), "isFinished", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(runningTaskEClass, theInterfacesPackage.getIStatus(), "refresh", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
        initEClass(runningSubTaskEClass, RunningSubTask.class, "RunningSubTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A subtask's runningTask link is one-way; it is not the opposite of anything on
        // RunningTask.
        initEReference(getRunningSubTask_RunningTask(), this.getRunningTask(), null, "runningTask", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_HostName(), theEcorePackage.getEString(), "hostName", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_Port(), theEcorePackage.getEString(), "port", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_Volume(), theEcorePackage.getEString(), "volume", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_State(), this.getRunningSubTaskState(), "state", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_MaximumBytes(), theEcorePackage.getELong(), "maximumBytes", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_CurrentBytes(), theEcorePackage.getELong(), "currentBytes", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_Progress(), theEcorePackage.getEDouble(), "progress", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_Service(), theServicesPackage.getProcessServiceName(), "service", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // On the subtask, startTime is a long, while the task's startTime uses the Timestamp type.
        initEAttribute(getRunningSubTask_StartTime(), theEcorePackage.getELong(), "startTime", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningSubTask_Time(), theEcorePackage.getELong(), "time", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // speed is declared not changeable, so it cannot be set through EMF's reflective eSet.
        initEAttribute(getRunningSubTask_Speed(), theEcorePackage.getEDouble(), "speed", null, 0, 1, RunningSubTask.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Subtasks have their own isStarted and isFinished operations, separate from the ones on
        // RunningTask.
        addEOperation(runningSubTaskEClass, theEcorePackage.getEBoolean(), "isStarted", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(runningSubTaskEClass, theEcorePackage.getEBoolean(), "isFinished", 0, 1, IS_UNIQUE, IS_ORDERED);
        initEClass(runningRecoverySubTaskEClass, RunningRecoverySubTask.class, "RunningRecoverySubTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The default is given by the literal name UNKNOWN, which EMF resolves against the
        // RecoveryPhase enum's literals.
        initEAttribute(getRunningRecoverySubTask_RecoveryPhase(), this.getRecoveryPhase(), "recoveryPhase", "UNKNOWN", 0, 1, RunningRecoverySubTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(runningBackupEClass, RunningBackup.class, "RunningBackup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRunningBackup_BackupDefinition(), this.getBackupDefinition(), null, "backupDefinition", null, 0, 1, RunningBackup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(runningRecoveryEClass, RunningRecovery.class, "RunningRecovery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRunningRecovery_RecoveryDefinition(), this.getRecoveryDefinition(), this.getRecoveryDefinition_RunningRecovery(), "recoveryDefinition", null, 0, 1, RunningRecovery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // recoverScriptTask is typed with the recovery-specific subtask, so it carries a recovery
        // phase.
        initEReference(getRunningRecovery_RecoverScriptTask(), this.getRunningRecoverySubTask(), null, "recoverScriptTask", null, 0, 1, RunningRecovery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningRecovery_UntilPointInTimeUTC(), theEcorePackage.getEString(), "untilPointInTimeUTC", null, 0, 1, RunningRecovery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRunningRecovery_UntilLogPosition(), theEcorePackage.getEString(), "untilLogPosition", null, 0, 1, RunningRecovery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // cancelRequested starts as false from its default literal.
        initEAttribute(getRunningRecovery_CancelRequested(), theEcorePackage.getEBoolean(), "cancelRequested", "false", 0, 1, RunningRecovery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(backupMonitorEClass, BackupMonitor.class, "BackupMonitor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBackupMonitor_BackupRecoveryHandler(), this.getBackupRecoveryHandler(), this.getBackupRecoveryHandler_Monitor(), "backupRecoveryHandler", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The monitor's offset defaults to 0 through its literal.
        initEAttribute(getBackupMonitor_MonitorOffset(), theEcorePackage.getEInt(), "monitorOffset", "0", 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitor_Id(), theEcorePackage.getEString(), "id", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitor_TraceFileName(), theEcorePackage.getEString(), "traceFileName", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Two separate, optional TraceFile references, for the backup log and for the recover
        // start trace.
        initEReference(getBackupMonitor_BackupLogFile(), theTracePackage.getTraceFile(), null, "backupLogFile", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBackupMonitor_RecoverStartTraceFile(), theTracePackage.getTraceFile(), null, "recoverStartTraceFile", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitor_ForTenantDB(), theEcorePackage.getEBoolean(), "forTenantDB", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitor_TenantDBName(), theEcorePackage.getEString(), "tenantDBName", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitor_SystemDB(), theEcorePackage.getEBoolean(), "systemDB", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // monitorItems holds a BackupMonitorItemList data value, is not changeable through
        // reflective setting, and is unsettable.
        initEAttribute(getBackupMonitor_MonitorItems(), theInterfacesPackage.getBackupMonitorItemList(), "monitorItems", null, 0, 1, BackupMonitor.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // clear takes no parameters, and clearBefore takes an int offset; both return nothing.
        addEOperation(backupMonitorEClass, null, "clear", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(backupMonitorEClass, null, "clearBefore", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theEcorePackage.getEInt(), "monitorOffset", 0, 1, IS_UNIQUE, IS_ORDERED);
        // findBackupStart returns a string, and getCurrentOffset takes a connection and returns an
        // IStatus.
        addEOperation(backupMonitorEClass, theEcorePackage.getEString(), "findBackupStart", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(backupMonitorEClass, theInterfacesPackage.getIStatus(), "getCurrentOffset", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
        initEClass(backupMonitorItemEClass, BackupMonitorItem.class, "BackupMonitorItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBackupMonitorItem_Offset(), theEcorePackage.getEInt(), "offset", null, 0, 1, BackupMonitorItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBackupMonitorItem_Line(), theEcorePackage.getEString(), "line", null, 0, 1, BackupMonitorItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Five read-only operations on a monitor item: message, id, area (typed with the
        // BackupArea enum), a long time in milliseconds, and the same time as an EDate.
        addEOperation(backupMonitorItemEClass, theEcorePackage.getEString(), "getMessage", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(backupMonitorItemEClass, theEcorePackage.getEString(), "getId", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(backupMonitorItemEClass, this.getBackupArea(), "getArea", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(backupMonitorItemEClass, theEcorePackage.getELong(), "getTimeInMillies", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(backupMonitorItemEClass, theEcorePackage.getEDate(), "getTime", 0, 1, IS_UNIQUE, IS_ORDERED);
        // Literals are added in the order listed, which sets their order in the EEnum's literal
        // list; their values come from the Java enum constants.
        initEEnum(backupTypeEEnum, BackupType.class, "BackupType");
        addEEnumLiteral(backupTypeEEnum, BackupType.UNKNOWN);
        addEEnumLiteral(backupTypeEEnum, BackupType.COMPLETE_DATA);
        addEEnumLiteral(backupTypeEEnum, BackupType.LOG_BACKUP);
        addEEnumLiteral(backupTypeEEnum, BackupType.AUTO_LOG);
        addEEnumLiteral(backupTypeEEnum, BackupType.INCREMENTAL);
        addEEnumLiteral(backupTypeEEnum, BackupType.DIFFERENTIAL);
        // In DeviceType, UNKNOWN is the fourth literal and not the first, unlike in most enums
        // here.
        initEEnum(deviceTypeEEnum, DeviceType.class, "DeviceType");
        addEEnumLiteral(deviceTypeEEnum, DeviceType.FILE);
        addEEnumLiteral(deviceTypeEEnum, DeviceType.BACKINT);
        addEEnumLiteral(deviceTypeEEnum, DeviceType.SNAPSHOT);
        addEEnumLiteral(deviceTypeEEnum, DeviceType.UNKNOWN);
        addEEnumLiteral(deviceTypeEEnum, DeviceType.RESUME);
        // This enum is defined here but is not used as the type of RecoveryDefinition's
        // checkLogBackupType, which is an int.
        initEEnum(checkLogBackupTypeEEnum, CheckLogBackupType.class, "CheckLogBackupType");
        addEEnumLiteral(checkLogBackupTypeEEnum, CheckLogBackupType.NONE);
        addEEnumLiteral(checkLogBackupTypeEEnum, CheckLogBackupType.BACKINT);
        addEEnumLiteral(checkLogBackupTypeEEnum, CheckLogBackupType.FILE);
        addEEnumLiteral(checkLogBackupTypeEEnum, CheckLogBackupType.ALL);
        // RecoveryType lists eight recovery modes, starting with UNKNOWN.
        initEEnum(recoveryTypeEEnum, RecoveryType.class, "RecoveryType");
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.UNKNOWN);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.UNTIL_NOW);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.UNTIL_POINT_IN_TIME);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.UNTIL_LOG_POSITION);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.DATA_RECOVERY_ONLY);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.NO_BACKUP_CATALOG_RECOVERY);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.LEGACY_CLEAR_LOG);
        addEEnumLiteral(recoveryTypeEEnum, RecoveryType.LEGACY);
        // RunningTaskState mixes general task states with the recovery steps that a running task
        // can pass through.
        initEEnum(runningTaskStateEEnum, RunningTaskState.class, "RunningTaskState");
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.UNKNOWN);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.RUNNING);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.FINISHED);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.FAILED);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.STOP_SYSTEM);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.RUN_RECOVER_SCRIPT);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.START_MASTER);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.WAIT_FOR_SYSTEM_STOP);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.START_SYSTEM_FOR_RECOVERY);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.CANCELLED_MANUALLY);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.STOP_DATABASE);
        addEEnumLiteral(runningTaskStateEEnum, RunningTaskState.START_DATABASE_FOR_RECOVERY);
        // RunningSubTaskState covers backup savepoint and data steps, recovery steps,
        // recover-script outcomes, and backup cancel and error states.
        initEEnum(runningSubTaskStateEEnum, RunningSubTaskState.class, "RunningSubTaskState");
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.UNKNOWN);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_PREPARE_SAVEPOINT_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_PREPARE_SAVEPOINT_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_SYNCHRONIZE_SAVEPOINT_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_SYNCHRONIZE_SAVEPOINT_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_FINISH_SAVEPOINT_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_FINISH_SAVEPOINT_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_EXECUTE_DATA_BACKUP_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_EXECUTE_DATA_BACKUP_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_LOG_REPLAY_STARTED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_LOG_REPLAY_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_LOG_INITIALIZATION_STARTED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_LOG_INITIALIZATION_FINISHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_RESTART_COMPLETED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_ERROR);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVERY_TOPOLOGY_STATE_REFRESHED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVER_SCRIPT_STARTED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVER_SCRIPT_RUNNING);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVER_SCRIPT_SUCCESS);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVER_SCRIPT_TIMEOUT);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.RECOVER_SCRIPT_FAILED);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_CANCEL_PENDING);
        addEEnumLiteral(runningSubTaskStateEEnum, RunningSubTaskState.BACKUP_ERROR);
        // RecoveryPhase supplies the type, and the UNKNOWN default, for RunningRecoverySubTask's
        // recoveryPhase.
        initEEnum(recoveryPhaseEEnum, RecoveryPhase.class, "RecoveryPhase");
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.UNKNOWN);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.PREPARE);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.RECOVER_SCRIPT);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.START_MASTER);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.DATA_RECOVERY);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.LOG_RECOVERY);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.LOG_REPLAY);
        addEEnumLiteral(recoveryPhaseEEnum, RecoveryPhase.RESTART);
        // DefaultPrefixes has two literals.
        initEEnum(defaultPrefixesEEnum, DefaultPrefixes.class, "DefaultPrefixes");
        addEEnumLiteral(defaultPrefixesEEnum, DefaultPrefixes.UNKNOWN);
        addEEnumLiteral(defaultPrefixesEEnum, DefaultPrefixes.COMPLETE_DATA);
        // RecoverScriptFeature lists three literals.
        initEEnum(recoverScriptFeatureEEnum, RecoverScriptFeature.class, "RecoverScriptFeature");
        addEEnumLiteral(recoverScriptFeatureEEnum, RecoverScriptFeature.BASIC);
        addEEnumLiteral(recoverScriptFeatureEEnum, RecoverScriptFeature.START_MASTER_NAME_SERVER);
        addEEnumLiteral(recoverScriptFeatureEEnum, RecoverScriptFeature.START_SYSTEM);
        // BackupArea is the return type of BackupMonitorItem's getArea operation; its literals use
        // the identifiers as spelled.
        initEEnum(backupAreaEEnum, BackupArea.class, "BackupArea");
        addEEnumLiteral(backupAreaEEnum, BackupArea.BACKUP);
        addEEnumLiteral(backupAreaEEnum, BackupArea.LOGBCKUP);
        addEEnumLiteral(backupAreaEEnum, BackupArea.RECOVERY);
        addEEnumLiteral(backupAreaEEnum, BackupArea.UNKNOWN);
        // Places the package in a resource under its namespace URI, so that references to its
        // classifiers from other models can be resolved through that URI.
        createResource("http://www.sap.com/ndb/ServerModelBackup.ecore");
    }
}
