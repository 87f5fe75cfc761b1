/*
 * Builds, registers and exposes the EMF Ecore metamodel for storage: volumes, storages,
 * partitions, file and volume statistics, their containers, a usage-type enum and an Object-backed
 * data type. init() obtains or creates the package and forces the SQL core packages to load. It
 * then runs a two-phase build across this package and nine interdependent admin packages, so
 * cross-package references resolve, and finally freezes and registers this package.
 * createPackageContents makes empty classes with numbered features. initializePackageContents adds
 * supertypes, names, types, bounds, opposites, operations and literals. The getters return stored
 * classifiers or pick features by position in each class's own feature list, so they depend on
 * that creation order.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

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
import com.sap.ndb.studio.admin.model.storage.BackupStorage;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StorageFactory;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.Storages;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatistics;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.VolumeStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeStatisticsContainer;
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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StoragePackageImpl extends EPackageImpl implements StoragePackage {
	
	/**
	 * Each EClass field stays null until createPackageContents assigns it. The class getters below
	 * return these fields directly, so calling them earlier returns null, and the feature getters
	 * then throw a NullPointerException.
	 */
	private EClass volumeEClass = null;
	
	private EClass dataLogPartEClass = null;
	
	private EClass storageEClass = null;
	
	private EClass storagesEClass = null;
	
	private EClass storagePartitionEClass = null;
	
	private EClass dataLogStorageEClass = null;
	
	private EClass backupStorageEClass = null;
	
	private EClass traceStorageEClass = null;
	
	private EClass fileStatisticsContainerEClass = null;
	
	private EClass volumeFileStatisticsContainerEClass = null;
	
	private EClass traceFileStatisticsContainerEClass = null;
	
	private EClass fileStatisticsEClass = null;
	
	private EClass volumeFileStatisticsEClass = null;
	
	private EClass traceFileStatisticsEClass = null;
	
	private EClass volumeStatisticsContainerEClass = null;
	
	private EClass dataVolumeBlockStatisticsContainerEClass = null;
	
	private EClass dataVolumeSBStatisticsContainerEClass = null;
	
	private EClass volumeIOStatisticsContainerEClass = null;
	
	private EClass volumeStatisticsEClass = null;
	
	private EClass dataVolumeBlockStatisticsEClass = null;
	
	private EClass dataVolumeSBStatisticsEClass = null;
	
	private EClass volumeIOStatisticsEClass = null;
	
	/**
	 * The usage-type enum is created empty in createPackageContents and gets its seven literals in
	 * initializePackageContents.
	 */
	private EEnum storageUsageTypeEEnum = null;
	
	/**
	 * This data type is bound to java.lang.Object and serves as the value type of the attributes
	 * map on VolumeStatistics.
	 */
	private EDataType javaObjectEDataType = null;
	
	/**
	 * Creates an instance of the model <b>Package</b> with the storage namespace URI.
	 * @see #init()
	 */
	private StoragePackageImpl() {
		// This namespace URI must equal the one used in init() and initializePackageContents. The
		// EPackageImpl constructor that takes a URI also puts the new instance into the package
		// registry under it, so lookups made during init() can find this package before the final
		// put.
		super("http://www.sap.com/ndb/ServerModelStorage.ecore", StorageFactory.eINSTANCE);
	}
	
	/**
	 * This static flag applies to the class as a whole: once set, every later init() call only
	 * reads the registry.
	 */
	private static boolean isInited = false;
	
	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by initializing them before doing
	 * anything else.  This method drives initialization for
	 * interdependent packages directly, in parallel with this package, itself.
	 * <p>The packages are initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static StoragePackage init() {
		// Second and later calls take this early return. That includes calls that come back into
		// init() while the dependency packages below initialize, and they get whatever the
		// registry holds under the storage URI at that moment.
		if (isInited) return (StoragePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");
		
		// Obtain or create and register package
		StoragePackageImpl theStoragePackage = (StoragePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelStorage.ecore") : new StoragePackageImpl());
		
		// Registry.get returns the raw entry without resolving a descriptor, so an existing entry
		// is reused only if it is already a StoragePackageImpl; otherwise the private constructor
		// builds one. The flag is set before any other package is touched, so a dependency whose
		// initialization reaches back to this package takes the early return instead of recursing.
		isInited = true;
		
		// Initialize simple dependencies
		SqlBasePackage.eINSTANCE.eClass();
		// Reading eINSTANCE and calling eClass() makes each SQL core package complete its own
		// static initialization. Later registry lookups then find a ready package, such as the SQL
		// core interfaces package used in initializePackageContents. These packages are only
		// forced to load; they are not built in step with this one.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();
		
		// Obtain or create and register interdependencies
		SystemPackageImpl theSystemPackage = (SystemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE);
		// Each interdependent package is reused from the registry when an Impl instance is already
		// there; otherwise its eINSTANCE is read, which can start that package's own init(). The
		// result is cast to the Impl class because its createPackageContents and
		// initializePackageContents are called directly below.
		AlertPackageImpl theAlertPackage = (AlertPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE);
		TracePackageImpl theTracePackage = (TracePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE);
		CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : CatalogPackage.eINSTANCE);
		ServicesPackageImpl theServicesPackage = (ServicesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") : ServicesPackage.eINSTANCE);
		TenantPackageImpl theTenantPackage = (TenantPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);
		BackupPackageImpl theBackupPackage = (BackupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);
		UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);
		// The admin interfaces package has the same simple name as the SQL core InterfacesPackage
		// imported above, hence the fully qualified name. The two are registered under different
		// URIs.
		InterfacesPackageImpl theAdminInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);
		
		// Create package meta-data objects
		theStoragePackage.createPackageContents();
		// Phase one: every package creates its empty classes and numbered features before any
		// package initializes. This is required because initializePackageContents here refers to
		// classes and features of the services and system packages, such as Engine,
		// Engine.storages and DatabaseServerProcess. Each package's isCreated guard makes repeated
		// calls from other packages harmless.
		theSystemPackage.createPackageContents();
		theAlertPackage.createPackageContents();
		theTracePackage.createPackageContents();
		theCatalogPackage.createPackageContents();
		theServicesPackage.createPackageContents();
		theTenantPackage.createPackageContents();
		theBackupPackage.createPackageContents();
		theUtilizationPackage.createPackageContents();
		theAdminInterfacesPackage.createPackageContents();
		
		// Initialize created meta-data
		theStoragePackage.initializePackageContents();
		// Phase two: with all metaobjects present, each package sets supertypes, types, opposites
		// and operations. Every object referenced across packages was made in phase one, so the
		// order among packages here does not decide what can be found. Each isInitialized guard
		// keeps a package to one run.
		theSystemPackage.initializePackageContents();
		theAlertPackage.initializePackageContents();
		theTracePackage.initializePackageContents();
		theCatalogPackage.initializePackageContents();
		theServicesPackage.initializePackageContents();
		theTenantPackage.initializePackageContents();
		theBackupPackage.initializePackageContents();
		theUtilizationPackage.initializePackageContents();
		theAdminInterfacesPackage.initializePackageContents();
		
		// Fix loaded packages
		theStoragePackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelStorage.ecore", theStoragePackage);
		// Only the storage package is frozen here, marking its metamodel as complete. The put then
		// replaces any entry under the storage URI, such as a descriptor, with this built instance
		// before it is returned.
		return theStoragePackage;
	}
	
	@Override
	public EClass getVolume() {
		// Returns the field set by createPackageContents, or null if that has not run yet.
		return volumeEClass;
	}
	
	@Override
	public EReference getVolume_DataPart() {
		// Feature getters index into the class's own feature list in creation order. Volume's list
		// is dataPart, logPart, service, volumeID, subpath, so index 0 is dataPart. Reordering the
		// create calls without changing these indexes would make the casts fail or return the
		// wrong feature.
		return (EReference)volumeEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getVolume_LogPart() {
		return (EReference)volumeEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EReference getVolume_Service() {
		return (EReference)volumeEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getVolume_VolumeID() {
		return (EAttribute)volumeEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getVolume_Subpath() {
		return (EAttribute)volumeEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EClass getDataLogPart() {
		return dataLogPartEClass;
	}
	
	@Override
	public EReference getDataLogPart_Partition() {
		// Index 0 is the first feature created for DataLogPart, which initializePackageContents
		// names partition; index 1 is volume.
		return (EReference)dataLogPartEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getDataLogPart_Volume() {
		return (EReference)dataLogPartEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EClass getStorage() {
		return storageEClass;
	}
	
	@Override
	public EAttribute getStorage_UsageType() {
		// Storage mixes kinds in one list: usageType at 0 is an attribute and partitions at 1 is a
		// reference. Each getter's cast must therefore match the kind of create call made at that
		// position.
		return (EAttribute)storageEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getStorage_Partitions() {
		return (EReference)storageEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getStorage_StorageID() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getStorage_DeviceID() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getStorage_Path() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EAttribute getStorage_TotalSize() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EAttribute getStorage_UsedSize() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(6);
	}
	
	@Override
	public EReference getStorage_FileStatisticsContainer() {
		return (EReference)storageEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public EReference getStorage_VolumeIOStatisticsContainer() {
		return (EReference)storageEClass.getEStructuralFeatures().get(8);
	}
	
	@Override
	public EReference getStorage_Engine() {
		// Index 9 is the tenth and last own feature of Storage, the engine reference. Subclasses
		// such as DataLogStorage put their features in their own lists, not in this one, so these
		// indexes hold for them too.
		return (EReference)storageEClass.getEStructuralFeatures().get(9);
	}
	
	@Override
	public EClass getStorages() {
		return storagesEClass;
	}
	
	@Override
	public EReference getStorages_Engine() {
		// Storages holds only references: engine first, then five Storage lists for data, log,
		// backup, trace and unknown storages, in that order.
		return (EReference)storagesEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getStorages_DataStorages() {
		return (EReference)storagesEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EReference getStorages_LogStorages() {
		return (EReference)storagesEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EReference getStorages_BackupStorages() {
		return (EReference)storagesEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EReference getStorages_TraceStorages() {
		return (EReference)storagesEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EReference getStorages_UnknownStorages() {
		return (EReference)storagesEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EClass getStoragePartition() {
		return storagePartitionEClass;
	}
	
	@Override
	public EReference getStoragePartition_Volume() {
		// StoragePartition's own list is volume, storage, path, size, dataSize, logSize. The
		// storage reference at 1 is the opposite of Storage.partitions.
		return (EReference)storagePartitionEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getStoragePartition_Storage() {
		return (EReference)storagePartitionEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getStoragePartition_Path() {
		return (EAttribute)storagePartitionEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getStoragePartition_Size() {
		return (EAttribute)storagePartitionEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getStoragePartition_DataSize() {
		return (EAttribute)storagePartitionEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EAttribute getStoragePartition_LogSize() {
		return (EAttribute)storagePartitionEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EClass getDataLogStorage() {
		return dataLogStorageEClass;
	}
	
	@Override
	public EReference getDataLogStorage_BlockStatisticsContainer() {
		// DataLogStorage's features were created with ids 10 and 11, after Storage's ten, but this
		// list holds only the class's own features. So the block statistics container sits at
		// index 0 and the SB one at 1. For example, id 11 minus the 10 inherited features gives
		// position 1.
		return (EReference)dataLogStorageEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getDataLogStorage_SbStatisticsContainer() {
		return (EReference)dataLogStorageEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EClass getBackupStorage() {
		return backupStorageEClass;
	}
	
	@Override
	public EClass getTraceStorage() {
		return traceStorageEClass;
	}
	
	@Override
	public EAttribute getTraceStorage_TotalSizeOfTracefiles() {
		// As with DataLogStorage, own-list index 0 is the feature created with id 10. Host, id 11,
		// is read at index 1 by getTraceStorage_Host at the end of the class.
		return (EAttribute)traceStorageEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EClass getFileStatisticsContainer() {
		return fileStatisticsContainerEClass;
	}
	
	@Override
	public EReference getFileStatisticsContainer_FileStatistics() {
		// FileStatisticsContainer's list is fileStatistics, storage, path. The fileStatistics list
		// and FileStatistics.container are opposites of each other.
		return (EReference)fileStatisticsContainerEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getFileStatisticsContainer_Storage() {
		return (EReference)fileStatisticsContainerEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getFileStatisticsContainer_Path() {
		return (EAttribute)fileStatisticsContainerEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EClass getVolumeFileStatisticsContainer() {
		return volumeFileStatisticsContainerEClass;
	}
	
	@Override
	public EClass getTraceFileStatisticsContainer() {
		return traceFileStatisticsContainerEClass;
	}
	
	@Override
	public EClass getFileStatistics() {
		return fileStatisticsEClass;
	}
	
	@Override
	public EReference getFileStatistics_Container() {
		// FileStatistics' own list is container, totalSize, fileName, fileType, path.
		// VolumeFileStatistics inherits these five and continues with feature ids 5 to 8.
		return (EReference)fileStatisticsEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getFileStatistics_TotalSize() {
		return (EAttribute)fileStatisticsEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getFileStatistics_FileName() {
		return (EAttribute)fileStatisticsEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getFileStatistics_FileType() {
		return (EAttribute)fileStatisticsEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getFileStatistics_Path() {
		return (EAttribute)fileStatisticsEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EClass getVolumeFileStatistics() {
		return volumeFileStatisticsEClass;
	}
	
	@Override
	public EAttribute getVolumeFileStatistics_FileID() {
		// Index 0 here is the feature created with id 5, the first of VolumeFileStatistics' four
		// own attributes: fileID, usedSize, usedSizePercentage and state.
		return (EAttribute)volumeFileStatisticsEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getVolumeFileStatistics_UsedSize() {
		return (EAttribute)volumeFileStatisticsEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getVolumeFileStatistics_UsedSizePercentage() {
		return (EAttribute)volumeFileStatisticsEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getVolumeFileStatistics_State() {
		return (EAttribute)volumeFileStatisticsEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EClass getTraceFileStatistics() {
		return traceFileStatisticsEClass;
	}
	
	@Override
	public EClass getVolumeStatisticsContainer() {
		return volumeStatisticsContainerEClass;
	}
	
	@Override
	public EReference getVolumeStatisticsContainer_Storage() {
		// VolumeStatisticsContainer's list is storage, statistics, path, engine. Its three
		// subclasses declare no features, so these four indexes serve them as well.
		return (EReference)volumeStatisticsContainerEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getVolumeStatisticsContainer_Statistics() {
		return (EReference)volumeStatisticsContainerEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getVolumeStatisticsContainer_Path() {
		return (EAttribute)volumeStatisticsContainerEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EReference getVolumeStatisticsContainer_Engine() {
		return (EReference)volumeStatisticsContainerEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EClass getDataVolumeBlockStatisticsContainer() {
		return dataVolumeBlockStatisticsContainerEClass;
	}
	
	@Override
	public EClass getDataVolumeSBStatisticsContainer() {
		return dataVolumeSBStatisticsContainerEClass;
	}
	
	@Override
	public EClass getVolumeIOStatisticsContainer() {
		return volumeIOStatisticsContainerEClass;
	}
	
	@Override
	public EClass getVolumeStatistics() {
		return volumeStatisticsEClass;
	}
	
	@Override
	public EAttribute getVolumeStatistics_FileName() {
		return (EAttribute)volumeStatisticsEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getVolumeStatistics_Path() {
		return (EAttribute)volumeStatisticsEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getVolumeStatistics_Attributes() {
		// Index 2 is the attributes feature, whose map type is assembled from generic types in
		// initializePackageContents.
		return (EAttribute)volumeStatisticsEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EClass getDataVolumeBlockStatistics() {
		return dataVolumeBlockStatisticsEClass;
	}
	
	@Override
	public EClass getDataVolumeSBStatistics() {
		return dataVolumeSBStatisticsEClass;
	}
	
	@Override
	public EClass getVolumeIOStatistics() {
		return volumeIOStatisticsEClass;
	}
	
	@Override
	public EEnum getStorageUsageType() {
		return storageUsageTypeEEnum;
	}
	
	@Override
	public EDataType getJavaObject() {
		return javaObjectEDataType;
	}
	
	@Override
	public StorageFactory getStorageFactory() {
		// Returns the factory handed to the constructor, StorageFactory.eINSTANCE, cast to the
		// storage factory interface.
		return (StorageFactory)getEFactoryInstance();
	}
	
	/**
	 * Guard for createPackageContents. Unlike the static isInited, it is kept per instance.
	 */
	private boolean isCreated = false;
	
	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		// The flag is set before anything is created, so a second call, for example from another
		// package's init() during the same two-phase run, returns at once.
		isCreated = true;
		
		// Create classes and their features
		volumeEClass = createEClass(0);
		// Classes get ids 0 to 21 in order, and the enum and data type continue with 22 and 23.
		// Within a class, each createEReference or createEAttribute appends one feature with the
		// given feature id. The call order therefore fixes the positions the getters read. Names,
		// types and bounds come later from initEReference or initEAttribute.
		createEReference(volumeEClass, 0);
		createEReference(volumeEClass, 1);
		createEReference(volumeEClass, 2);
		createEAttribute(volumeEClass, 3);
		createEAttribute(volumeEClass, 4);
		
		// DataLogPart gets two references, later named partition and volume.
		dataLogPartEClass = createEClass(1);
		createEReference(dataLogPartEClass, 0);
		createEReference(dataLogPartEClass, 1);
		
		storageEClass = createEClass(2);
		createEAttribute(storageEClass, 0);
		// Storage interleaves kinds: an attribute at 0, a reference at 1, attributes at 2 to 6 and
		// references at 7 to 9. The create method used for each id must match the cast in the
		// corresponding getter.
		createEReference(storageEClass, 1);
		createEAttribute(storageEClass, 2);
		createEAttribute(storageEClass, 3);
		createEAttribute(storageEClass, 4);
		createEAttribute(storageEClass, 5);
		createEAttribute(storageEClass, 6);
		createEReference(storageEClass, 7);
		createEReference(storageEClass, 8);
		createEReference(storageEClass, 9);
		
		// Storages has six references with ids 0 to 5: engine and five storage lists.
		storagesEClass = createEClass(3);
		createEReference(storagesEClass, 0);
		createEReference(storagesEClass, 1);
		createEReference(storagesEClass, 2);
		createEReference(storagesEClass, 3);
		createEReference(storagesEClass, 4);
		createEReference(storagesEClass, 5);
		
		// StoragePartition has two references, then four attributes for path and the three sizes.
		storagePartitionEClass = createEClass(4);
		createEReference(storagePartitionEClass, 0);
		createEReference(storagePartitionEClass, 1);
		createEAttribute(storagePartitionEClass, 2);
		createEAttribute(storagePartitionEClass, 3);
		createEAttribute(storagePartitionEClass, 4);
		createEAttribute(storagePartitionEClass, 5);
		
		// Feature ids continue after the ten features inherited from Storage
		dataLogStorageEClass = createEClass(5);
		// Both are references, later typed to the block and SB statistics containers.
		createEReference(dataLogStorageEClass, 10);
		createEReference(dataLogStorageEClass, 11);
		
		// BackupStorage declares nothing of its own and only inherits the ten Storage features.
		backupStorageEClass = createEClass(6);
		
		traceStorageEClass = createEClass(7);
		// TraceStorage's two attributes are totalSizeOfTracefiles at id 10 and host at id 11,
		// again after Storage's ten.
		createEAttribute(traceStorageEClass, 10);
		createEAttribute(traceStorageEClass, 11);
		
		fileStatisticsContainerEClass = createEClass(8);
		// FileStatisticsContainer has the fileStatistics and storage references, then the path
		// attribute.
		createEReference(fileStatisticsContainerEClass, 0);
		createEReference(fileStatisticsContainerEClass, 1);
		createEAttribute(fileStatisticsContainerEClass, 2);
		
		// The two container subclasses declare no features and inherit everything from
		// FileStatisticsContainer.
		volumeFileStatisticsContainerEClass = createEClass(9);
		
		traceFileStatisticsContainerEClass = createEClass(10);
		
		fileStatisticsEClass = createEClass(11);
		// FileStatistics has the container reference, then four attributes.
		createEReference(fileStatisticsEClass, 0);
		createEAttribute(fileStatisticsEClass, 1);
		createEAttribute(fileStatisticsEClass, 2);
		createEAttribute(fileStatisticsEClass, 3);
		createEAttribute(fileStatisticsEClass, 4);
		
		// Feature ids continue after the five features inherited from FileStatistics
		volumeFileStatisticsEClass = createEClass(12);
		// The four ids 5 to 8 sit at own-list positions 0 to 3, which is what the
		// VolumeFileStatistics getters read.
		createEAttribute(volumeFileStatisticsEClass, 5);
		createEAttribute(volumeFileStatisticsEClass, 6);
		createEAttribute(volumeFileStatisticsEClass, 7);
		createEAttribute(volumeFileStatisticsEClass, 8);
		
		traceFileStatisticsEClass = createEClass(13);
		
		volumeStatisticsContainerEClass = createEClass(14);
		// In VolumeStatisticsContainer the path attribute at id 2 sits between the references at
		// ids 1 and 3, so the kinds alternate here too.
		createEReference(volumeStatisticsContainerEClass, 0);
		createEReference(volumeStatisticsContainerEClass, 1);
		createEAttribute(volumeStatisticsContainerEClass, 2);
		createEReference(volumeStatisticsContainerEClass, 3);
		
		dataVolumeBlockStatisticsContainerEClass = createEClass(15);
		
		dataVolumeSBStatisticsContainerEClass = createEClass(16);
		
		volumeIOStatisticsContainerEClass = createEClass(17);
		
		volumeStatisticsEClass = createEClass(18);
		// VolumeStatistics has three attributes; the last one is map-typed.
		createEAttribute(volumeStatisticsEClass, 0);
		createEAttribute(volumeStatisticsEClass, 1);
		createEAttribute(volumeStatisticsEClass, 2);
		
		// The three VolumeStatistics subclasses and the three VolumeStatisticsContainer subclasses
		// add no features.
		dataVolumeBlockStatisticsEClass = createEClass(19);
		
		dataVolumeSBStatisticsEClass = createEClass(20);
		
		// This is the last class id, 21. The enum and data type below continue the same classifier
		// numbering.
		volumeIOStatisticsEClass = createEClass(21);
		
		// Create enums
		storageUsageTypeEEnum = createEEnum(22);
		
		// Create data types
		javaObjectEDataType = createEDataType(23);
	}
	
	/**
	 * Guard for initializePackageContents. It is separate from isCreated so that the two phases
	 * can run at different times across packages.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// The flag is set first, so a repeated call from another package's init() does nothing.
		isInitialized = true;
		
		// Initialize package
		setName("storage");
		// The name, prefix and URI identify the package in saved models. The URI must match the
		// one used for registration and for the resource created at the end of this method.
		setNsPrefix("Storage");
		setNsURI("http://www.sap.com/ndb/ServerModelStorage.ecore");
		
		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		// These are plain registry lookups. Inside init() the services, system and admin
		// interfaces packages already exist, and the eClass() calls there loaded the SQL core
		// packages. Registry.getEPackage returns null for a URI with no entry.
		ServicesPackage theServicesPackage = (ServicesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore");
		// This is the SQL core interfaces package, which supplies IRetrievable. The admin
		// interfaces package below supplies IRetrievableWithStatus.
		InterfacesPackage theInterfacesPackage = (InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
		SystemPackage theSystemPackage = (SystemPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
		com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theAdminInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
		
		// Add supertypes to classes
		volumeEClass.getESuperTypes().add(theEcorePackage.getEObject());
		// In Ecore, a class's full feature list takes the supertypes' features in this list order
		// and then its own. The order of these add calls therefore shapes inherited feature ids.
		storageEClass.getESuperTypes().add(theEcorePackage.getEObject());
		storageEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		storagesEClass.getESuperTypes().add(theEcorePackage.getEObject());
		storagesEClass.getESuperTypes().add(theAdminInterfacesPackage.getIRetrievableWithStatus());
		storagePartitionEClass.getESuperTypes().add(theEcorePackage.getEObject());
		// DataLogStorage, BackupStorage and TraceStorage extend Storage from this package. Each
		// inherits Storage's ten features and, through it, the EObject and IRetrievable
		// supertypes.
		dataLogStorageEClass.getESuperTypes().add(this.getStorage());
		backupStorageEClass.getESuperTypes().add(this.getStorage());
		traceStorageEClass.getESuperTypes().add(this.getStorage());
		fileStatisticsContainerEClass.getESuperTypes().add(theEcorePackage.getEObject());
		fileStatisticsContainerEClass.getESuperTypes().add(theAdminInterfacesPackage.getIRetrievableWithStatus());
		// Each container and statistics subclass takes its single base class from this package.
		volumeFileStatisticsContainerEClass.getESuperTypes().add(this.getFileStatisticsContainer());
		traceFileStatisticsContainerEClass.getESuperTypes().add(this.getFileStatisticsContainer());
		fileStatisticsEClass.getESuperTypes().add(theEcorePackage.getEObject());
		volumeFileStatisticsEClass.getESuperTypes().add(this.getFileStatistics());
		traceFileStatisticsEClass.getESuperTypes().add(this.getFileStatistics());
		volumeStatisticsContainerEClass.getESuperTypes().add(theAdminInterfacesPackage.getIRetrievableWithStatus());
		volumeStatisticsContainerEClass.getESuperTypes().add(theEcorePackage.getEObject());
		dataVolumeBlockStatisticsContainerEClass.getESuperTypes().add(this.getVolumeStatisticsContainer());
		dataVolumeSBStatisticsContainerEClass.getESuperTypes().add(this.getVolumeStatisticsContainer());
		volumeIOStatisticsContainerEClass.getESuperTypes().add(this.getVolumeStatisticsContainer());
		dataVolumeBlockStatisticsEClass.getESuperTypes().add(this.getVolumeStatistics());
		dataVolumeSBStatisticsEClass.getESuperTypes().add(this.getVolumeStatistics());
		volumeIOStatisticsEClass.getESuperTypes().add(this.getVolumeStatistics());
		
		// Initialize classes and features; add operations and parameters
		initEClass(volumeEClass, Volume.class, "Volume", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEReference completes a feature created earlier. It receives the target type,
		// the opposite (null for one-way), name, default, lower and upper bound, owning interface,
		// then flags. dataPart is bounded 1..1, so it is required and single-valued. !IS_COMPOSITE
		// means the Volume refers to the part without containing it.
		initEReference(getVolume_DataPart(), this.getDataLogPart(), null, "dataPart", null, 1, 1, Volume.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVolume_LogPart(), this.getDataLogPart(), null, "logPart", null, 1, 1, Volume.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// service has an opposite in another package, DatabaseServerProcess.volume, so EMF keeps
		// both ends in step when either end is set.
		initEReference(getVolume_Service(), theServicesPackage.getDatabaseServerProcess(), theServicesPackage.getDatabaseServerProcess_Volume(), "service", null, 0, 1, Volume.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolume_VolumeID(), theEcorePackage.getEString(), "volumeID", null, 0, 1, Volume.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolume_Subpath(), theEcorePackage.getEString(), "subpath", null, 0, 1, Volume.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Operations only declare signatures. getDataSize and getLogSize take no parameters and
		// return at most one long.
		addEOperation(volumeEClass, theEcorePackage.getELong(), "getDataSize", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(volumeEClass, theEcorePackage.getELong(), "getLogSize", 0, 1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(dataLogPartEClass, DataLogPart.class, "DataLogPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and -1 mean one or more; -1 is Ecore's unbounded upper bound, so partition is a
		// list that must not be empty when validated.
		initEReference(getDataLogPart_Partition(), this.getStoragePartition(), null, "partition", null, 1, -1, DataLogPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataLogPart_Volume(), this.getVolume(), null, "volume", null, 0, 1, DataLogPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(dataLogPartEClass, theEcorePackage.getELong(), "getSizeOfPartitions", 0, 1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(storageEClass, Storage.class, "Storage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// usageType is typed by this package's enum. No default literal is given, so its default
		// is the enum's first literal, which the literal order below makes UNKNOWN.
		initEAttribute(getStorage_UsageType(), this.getStorageUsageType(), "usageType", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// partitions and StoragePartition.storage name each other as opposites. Adding a partition
		// to a storage sets that partition's storage, and setting a partition's storage adds it to
		// the list.
		initEReference(getStorage_Partitions(), this.getStoragePartition(), this.getStoragePartition_Storage(), "partitions", null, 1, -1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// storageID and deviceID have an empty-string default literal. Path has none, so an unset
		// path reads as null.
		initEAttribute(getStorage_StorageID(), theEcorePackage.getEString(), "storageID", "", 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_DeviceID(), theEcorePackage.getEString(), "deviceID", "", 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_Path(), theEcorePackage.getEString(), "path", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_TotalSize(), theEcorePackage.getELong(), "totalSize", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_UsedSize(), theEcorePackage.getELong(), "usedSize", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fileStatisticsContainer is required and single-valued, and is paired with
		// FileStatisticsContainer.storage, which is also 1..1.
		initEReference(getStorage_FileStatisticsContainer(), this.getFileStatisticsContainer(), this.getFileStatisticsContainer_Storage(), "fileStatisticsContainer", null, 1, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorage_VolumeIOStatisticsContainer(), this.getVolumeIOStatisticsContainer(), null, "volumeIOStatisticsContainer", null, 1, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorage_Engine(), theSystemPackage.getEngine(), null, "engine", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getSizeOfPartitions returns a long. DataLogPart declares an operation with the same name
		// and return type.
		addEOperation(storageEClass, theEcorePackage.getELong(), "getSizeOfPartitions", 0, 1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(storagesEClass, Storages.class, "Storages", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// engine pairs with Engine.storages in the system package. That opposite must already
		// exist, which the two-phase build in init() provides.
		initEReference(getStorages_Engine(), theSystemPackage.getEngine(), theSystemPackage.getEngine_Storages(), "engine", null, 0, 1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// All five storage lists share the Storage type and a 1..* bound. They are plain
		// references, so one Storage object may be listed in more than one of them.
		initEReference(getStorages_DataStorages(), this.getStorage(), null, "dataStorages", null, 1, -1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorages_LogStorages(), this.getStorage(), null, "logStorages", null, 1, -1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorages_BackupStorages(), this.getStorage(), null, "backupStorages", null, 1, -1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorages_TraceStorages(), this.getStorage(), null, "traceStorages", null, 1, -1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorages_UnknownStorages(), this.getStorage(), null, "unknownStorages", null, 1, -1, Storages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(storagePartitionEClass, StoragePartition.class, "StoragePartition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStoragePartition_Volume(), this.getVolume(), null, "volume", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Passing getStorage_Partitions() as the opposite mirrors the pairing set on partitions;
		// both ends must name each other for EMF to keep them in step.
		initEReference(getStoragePartition_Storage(), this.getStorage(), this.getStorage_Partitions(), "storage", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoragePartition_Path(), theEcorePackage.getEString(), "path", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoragePartition_Size(), theEcorePackage.getELong(), "size", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoragePartition_DataSize(), theEcorePackage.getELong(), "dataSize", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoragePartition_LogSize(), theEcorePackage.getELong(), "logSize", null, 0, 1, StoragePartition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(dataLogStorageEClass, DataLogStorage.class, "DataLogStorage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both statistics containers are required, with lower and upper bound 1.
		initEReference(getDataLogStorage_BlockStatisticsContainer(), this.getDataVolumeBlockStatisticsContainer(), null, "blockStatisticsContainer", null, 1, 1, DataLogStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataLogStorage_SbStatisticsContainer(), this.getDataVolumeSBStatisticsContainer(), null, "sbStatisticsContainer", null, 1, 1, DataLogStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Returns zero or more VolumeFileStatistics. TraceStorage declares its own
		// getFileStatistics returning TraceFileStatistics, and FileStatisticsContainer has one
		// that takes a path.
		addEOperation(dataLogStorageEClass, this.getVolumeFileStatistics(), "getFileStatistics", 0, -1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(backupStorageEClass, BackupStorage.class, "BackupStorage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(traceStorageEClass, TraceStorage.class, "TraceStorage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTraceStorage_TotalSizeOfTracefiles(), theEcorePackage.getELong(), "totalSizeOfTracefiles", null, 0, 1, TraceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// host is TraceStorage's second own feature; its getter is the last method of this class.
		initEAttribute(getTraceStorage_Host(), theEcorePackage.getEString(), "host", null, 0, 1, TraceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A null return type makes addPartition a void operation. The EOperation is kept in op so
		// its single StoragePartition parameter can be attached next.
		EOperation op = addEOperation(traceStorageEClass, null, "addPartition", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getStoragePartition(), "partition", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(traceStorageEClass, this.getTraceFileStatistics(), "getFileStatistics", 0, -1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(fileStatisticsContainerEClass, FileStatisticsContainer.class, "FileStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fileStatistics (0..*) and FileStatistics.container (0..1) are opposites. Adding a
		// statistic to a container sets its container, and setting the container adds the
		// statistic to the list.
		initEReference(getFileStatisticsContainer_FileStatistics(), this.getFileStatistics(), this.getFileStatistics_Container(), "fileStatistics", null, 0, -1, FileStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFileStatisticsContainer_Storage(), this.getStorage(), this.getStorage_FileStatisticsContainer(), "storage", null, 1, 1, FileStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileStatisticsContainer_Path(), theEcorePackage.getEString(), "path", null, 0, 1, FileStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// op is reused for each operation that needs parameters. This one takes a path string and
		// returns zero or more FileStatistics.
		op = addEOperation(fileStatisticsContainerEClass, this.getFileStatistics(), "getFileStatistics", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "path", 0, 1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(volumeFileStatisticsContainerEClass, VolumeFileStatisticsContainer.class, "VolumeFileStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(traceFileStatisticsContainerEClass, TraceFileStatisticsContainer.class, "TraceFileStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(fileStatisticsEClass, FileStatistics.class, "FileStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// container points back to the owning FileStatisticsContainer. It is optional, so a
		// statistic may exist without one.
		initEReference(getFileStatistics_Container(), this.getFileStatisticsContainer(), this.getFileStatisticsContainer_FileStatistics(), "container", null, 0, 1, FileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileStatistics_TotalSize(), theEcorePackage.getELong(), "totalSize", null, 0, 1, FileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileStatistics_FileName(), theEcorePackage.getEString(), "fileName", null, 0, 1, FileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileStatistics_FileType(), theEcorePackage.getEString(), "fileType", null, 0, 1, FileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileStatistics_Path(), theEcorePackage.getEString(), "path", null, 0, 1, FileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(volumeFileStatisticsEClass, VolumeFileStatistics.class, "VolumeFileStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVolumeFileStatistics_FileID(), theEcorePackage.getELong(), "fileID", null, 0, 1, VolumeFileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolumeFileStatistics_UsedSize(), theEcorePackage.getELong(), "usedSize", null, 0, 1, VolumeFileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// usedSizePercentage is an int while the size attributes are longs. Only the type is fixed
		// here; no range is enforced.
		initEAttribute(getVolumeFileStatistics_UsedSizePercentage(), theEcorePackage.getEInt(), "usedSizePercentage", null, 0, 1, VolumeFileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolumeFileStatistics_State(), theEcorePackage.getEString(), "state", null, 0, 1, VolumeFileStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(traceFileStatisticsEClass, TraceFileStatistics.class, "TraceFileStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(volumeStatisticsContainerEClass, VolumeStatisticsContainer.class, "VolumeStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This storage reference is required but has no opposite, so setting it does not change
		// anything on the Storage side.
		initEReference(getVolumeStatisticsContainer_Storage(), this.getStorage(), null, "storage", null, 1, 1, VolumeStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVolumeStatisticsContainer_Statistics(), this.getVolumeStatistics(), null, "statistics", null, 0, -1, VolumeStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolumeStatisticsContainer_Path(), theEcorePackage.getEString(), "path", null, 0, 1, VolumeStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVolumeStatisticsContainer_Engine(), theSystemPackage.getEngine(), null, "engine", null, 0, 1, VolumeStatisticsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getStatistics takes a path string and returns zero or more VolumeStatistics.
		op = addEOperation(volumeStatisticsContainerEClass, this.getVolumeStatistics(), "getStatistics", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "path", 0, 1, IS_UNIQUE, IS_ORDERED);
		
		initEClass(dataVolumeBlockStatisticsContainerEClass, DataVolumeBlockStatisticsContainer.class, "DataVolumeBlockStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(dataVolumeSBStatisticsContainerEClass, DataVolumeSBStatisticsContainer.class, "DataVolumeSBStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(volumeIOStatisticsContainerEClass, VolumeIOStatisticsContainer.class, "VolumeIOStatisticsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(volumeStatisticsEClass, VolumeStatistics.class, "VolumeStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVolumeStatistics_FileName(), theEcorePackage.getEString(), "fileName", null, 0, 1, VolumeStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVolumeStatistics_Path(), theEcorePackage.getEString(), "path", null, 0, 1, VolumeStatistics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// attributes is typed as EMap<EString, JavaObject>
		EGenericType g1 = createEGenericType(theEcorePackage.getEMap());
		// g2 is reused: it first holds the key argument and then a new generic type for the value.
		// Each add appends, so the key type must be added before the value type.
		EGenericType g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getJavaObject());
		g1.getETypeArguments().add(g2);
		// IS_TRANSIENT marks attributes, the only transient feature in this package, so its map is
		// not written when a model is saved.
		initEAttribute(getVolumeStatistics_Attributes(), g1, "attributes", null, 0, 1, VolumeStatistics.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(dataVolumeBlockStatisticsEClass, DataVolumeBlockStatistics.class, "DataVolumeBlockStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(dataVolumeSBStatisticsEClass, DataVolumeSBStatistics.class, "DataVolumeSBStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(volumeIOStatisticsEClass, VolumeIOStatistics.class, "VolumeIOStatistics", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		// Initialize enums and add enum literals
		initEEnum(storageUsageTypeEEnum, StorageUsageType.class, "StorageUsageType");
		// The order of addEEnumLiteral calls fixes each literal's position in the enum's list.
		// UNKNOWN comes first and so serves as the default for usageType.
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.UNKNOWN);
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.DATA);
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.LOG);
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.TRACE);
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.DATA_LOG);
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.DATA_BACKUP);
		// After the last literal, JavaObject is bound to java.lang.Object and marked serializable.
		// A resource is then created under the package URI so that other models can refer to this
		// metamodel by that URI.
		addEEnumLiteral(storageUsageTypeEEnum, StorageUsageType.LOG_BACKUP);
		
		// Initialize data types
		initEDataType(javaObjectEDataType, Object.class, "JavaObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		
		// Create resource
		createResource("http://www.sap.com/ndb/ServerModelStorage.ecore");
	}
	
	@Override
	public EAttribute getTraceStorage_Host() {
		// Reads index 1 of TraceStorage's own features, the one created with id 11 and named host.
		// Its place after the initialization methods has no effect on which feature it finds.
		return (EAttribute)traceStorageEClass.getEStructuralFeatures().get(1);
	}
}
