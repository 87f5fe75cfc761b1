/*
 * Describes the storage model's metadata to the Eclipse Modeling Framework: a singleton package
 * instance, integer IDs for each classifier and for each structural feature within a classifier,
 * and accessors returning the matching EClass, EReference, EAttribute, EEnum and EDataType
 * objects. Classifier IDs run from 0 to 23. Feature IDs restart at 0 inside each class and end in
 * a FEATURE_COUNT constant one past the last index. Several classes repeat another class's feature
 * names at the same indices and append their own after them, as DATA_LOG_STORAGE does after
 * STORAGE. The nested Literals interface caches the accessor results as constants, and both it and
 * the accessors rely on eINSTANCE having been built by StoragePackageImpl.init().
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so an instance also offers the generic EPackage lookups. The int constants
 * here are compile-time constants, so code can read them without running this interface's static
 * initializer.
 */
public interface StoragePackage extends EPackage
{
    String eNAME = "storage";

    /**
     * Namespace URI by which EMF identifies this package, also written into models serialized
     * through EMF's XML resources, so changing it stops such saved models from resolving to this
     * package.
     */
    String eNS_URI = "http://www.sap.com/ndb/ServerModelStorage.ecore";

    /**
     * Prefix paired with eNS_URI when EMF writes the namespace declaration in XML output.
     */
    String eNS_PREFIX = "Storage";

    /**
     * Built when the interface is first initialized, which happens on the first use of eINSTANCE
     * or of any Literals field, but not when only the int constants are read. If
     * StoragePackageImpl.init() throws, that initialization fails, and every later use of
     * eINSTANCE or Literals fails with it.
     */
    StoragePackage eINSTANCE = com.sap.ndb.studio.admin.model.storage.impl.StoragePackageImpl.init();

    /**
     * Classifier IDs: each EClass, the enum and the data type get a distinct number, from 0 for
     * VOLUME to 23 for JAVA_OBJECT, in the same order as the accessor methods below.
     */
    int VOLUME = 0;

    /**
     * Feature IDs are indices within their own class, so VOLUME__DATA_PART and
     * DATA_LOG_PART__PARTITION are both 0; an ID only has meaning together with its classifier.
     */
    int VOLUME__DATA_PART = 0;

    int VOLUME__LOG_PART = 1;

    int VOLUME__SERVICE = 2;

    int VOLUME__VOLUME_ID = 3;

    int VOLUME__SUBPATH = 4;

    /**
     * One past VOLUME's last feature index (VOLUME__SUBPATH = 4), giving 5. Adding a feature to
     * VOLUME means adding its index and raising this count together.
     */
    int VOLUME_FEATURE_COUNT = 5;

    int DATA_LOG_PART = 1;

    int DATA_LOG_PART__PARTITION = 0;

    int DATA_LOG_PART__VOLUME = 1;

    int DATA_LOG_PART_FEATURE_COUNT = 2;

    /**
     * STORAGE's ten features, indices 0 to 9, form the base layout that DATA_LOG_STORAGE,
     * BACKUP_STORAGE and TRACE_STORAGE repeat with the same names and numbers.
     */
    int STORAGE = 2;

    int STORAGE__USAGE_TYPE = 0;

    int STORAGE__PARTITIONS = 1;

    int STORAGE__STORAGE_ID = 2;

    int STORAGE__DEVICE_ID = 3;

    int STORAGE__PATH = 4;

    int STORAGE__TOTAL_SIZE = 5;

    int STORAGE__USED_SIZE = 6;

    int STORAGE__FILE_STATISTICS_CONTAINER = 7;

    int STORAGE__VOLUME_IO_STATISTICS_CONTAINER = 8;

    int STORAGE__ENGINE = 9;

    int STORAGE_FEATURE_COUNT = 10;

    int STORAGES = 3;

    int STORAGES__ENGINE = 0;

    int STORAGES__DATA_STORAGES = 1;

    int STORAGES__LOG_STORAGES = 2;

    int STORAGES__BACKUP_STORAGES = 3;

    int STORAGES__TRACE_STORAGES = 4;

    int STORAGES__UNKNOWN_STORAGES = 5;

    int STORAGES_FEATURE_COUNT = 6;

    /**
     * Indices 0 and 1 are references and 2 to 5 are attributes, as the return types of the
     * getStoragePartition_ getters show.
     */
    int STORAGE_PARTITION = 4;

    int STORAGE_PARTITION__VOLUME = 0;

    int STORAGE_PARTITION__STORAGE = 1;

    int STORAGE_PARTITION__PATH = 2;

    int STORAGE_PARTITION__SIZE = 3;

    int STORAGE_PARTITION__DATA_SIZE = 4;

    int STORAGE_PARTITION__LOG_SIZE = 5;

    int STORAGE_PARTITION_FEATURE_COUNT = 6;

    /**
     * DATA_LOG_STORAGE's indices 0 to 9 carry STORAGE's names and numbers, so a switch written for
     * STORAGE feature IDs reads the same slots here. The two statistics containers follow at 10
     * and 11.
     */
    int DATA_LOG_STORAGE = 5;

    int DATA_LOG_STORAGE__USAGE_TYPE = 0;

    int DATA_LOG_STORAGE__PARTITIONS = 1;

    int DATA_LOG_STORAGE__STORAGE_ID = 2;

    int DATA_LOG_STORAGE__DEVICE_ID = 3;

    int DATA_LOG_STORAGE__PATH = 4;

    int DATA_LOG_STORAGE__TOTAL_SIZE = 5;

    int DATA_LOG_STORAGE__USED_SIZE = 6;

    int DATA_LOG_STORAGE__FILE_STATISTICS_CONTAINER = 7;

    int DATA_LOG_STORAGE__VOLUME_IO_STATISTICS_CONTAINER = 8;

    int DATA_LOG_STORAGE__ENGINE = 9;

    int DATA_LOG_STORAGE__BLOCK_STATISTICS_CONTAINER = 10;

    int DATA_LOG_STORAGE__SB_STATISTICS_CONTAINER = 11;

    /**
     * Ten shared indices plus the two appended ones: 10 + 2 = 12.
     */
    int DATA_LOG_STORAGE_FEATURE_COUNT = 12;

    /**
     * BACKUP_STORAGE appends nothing, so its layout and its count of 10 equal STORAGE's.
     */
    int BACKUP_STORAGE = 6;

    int BACKUP_STORAGE__USAGE_TYPE = 0;

    int BACKUP_STORAGE__PARTITIONS = 1;

    int BACKUP_STORAGE__STORAGE_ID = 2;

    int BACKUP_STORAGE__DEVICE_ID = 3;

    int BACKUP_STORAGE__PATH = 4;

    int BACKUP_STORAGE__TOTAL_SIZE = 5;

    int BACKUP_STORAGE__USED_SIZE = 6;

    int BACKUP_STORAGE__FILE_STATISTICS_CONTAINER = 7;

    int BACKUP_STORAGE__VOLUME_IO_STATISTICS_CONTAINER = 8;

    int BACKUP_STORAGE__ENGINE = 9;

    int BACKUP_STORAGE_FEATURE_COUNT = 10;

    /**
     * TRACE_STORAGE appends TOTAL_SIZE_OF_TRACEFILES at 10 and HOST at 11 after the shared ten,
     * for a count of 12.
     */
    int TRACE_STORAGE = 7;

    int TRACE_STORAGE__USAGE_TYPE = 0;

    int TRACE_STORAGE__PARTITIONS = 1;

    int TRACE_STORAGE__STORAGE_ID = 2;

    int TRACE_STORAGE__DEVICE_ID = 3;

    int TRACE_STORAGE__PATH = 4;

    int TRACE_STORAGE__TOTAL_SIZE = 5;

    int TRACE_STORAGE__USED_SIZE = 6;

    int TRACE_STORAGE__FILE_STATISTICS_CONTAINER = 7;

    int TRACE_STORAGE__VOLUME_IO_STATISTICS_CONTAINER = 8;

    int TRACE_STORAGE__ENGINE = 9;

    int TRACE_STORAGE__TOTAL_SIZE_OF_TRACEFILES = 10;

    int TRACE_STORAGE__HOST = 11;

    int TRACE_STORAGE_FEATURE_COUNT = 12;

    /**
     * These three features form the layout that the volume and trace file statistics containers
     * repeat unchanged, each with a count of 3.
     */
    int FILE_STATISTICS_CONTAINER = 8;

    int FILE_STATISTICS_CONTAINER__FILE_STATISTICS = 0;

    int FILE_STATISTICS_CONTAINER__STORAGE = 1;

    int FILE_STATISTICS_CONTAINER__PATH = 2;

    int FILE_STATISTICS_CONTAINER_FEATURE_COUNT = 3;

    /**
     * Same indices as FILE_STATISTICS_CONTAINER; its only accessor is
     * getVolumeFileStatisticsContainer.
     */
    int VOLUME_FILE_STATISTICS_CONTAINER = 9;

    int VOLUME_FILE_STATISTICS_CONTAINER__FILE_STATISTICS = 0;

    int VOLUME_FILE_STATISTICS_CONTAINER__STORAGE = 1;

    int VOLUME_FILE_STATISTICS_CONTAINER__PATH = 2;

    int VOLUME_FILE_STATISTICS_CONTAINER_FEATURE_COUNT = 3;

    int TRACE_FILE_STATISTICS_CONTAINER = 10;

    int TRACE_FILE_STATISTICS_CONTAINER__FILE_STATISTICS = 0;

    int TRACE_FILE_STATISTICS_CONTAINER__STORAGE = 1;

    int TRACE_FILE_STATISTICS_CONTAINER__PATH = 2;

    int TRACE_FILE_STATISTICS_CONTAINER_FEATURE_COUNT = 3;

    /**
     * CONTAINER at index 0 is a reference, since getFileStatistics_Container returns an
     * EReference; the remaining four are attributes.
     */
    int FILE_STATISTICS = 11;

    int FILE_STATISTICS__CONTAINER = 0;

    int FILE_STATISTICS__TOTAL_SIZE = 1;

    int FILE_STATISTICS__FILE_NAME = 2;

    int FILE_STATISTICS__FILE_TYPE = 3;

    int FILE_STATISTICS__PATH = 4;

    int FILE_STATISTICS_FEATURE_COUNT = 5;

    /**
     * Repeats FILE_STATISTICS's indices 0 to 4 and appends FILE_ID, USED_SIZE,
     * USED_SIZE_PERCENTAGE and STATE at 5 to 8, so its count is 5 + 4 = 9.
     */
    int VOLUME_FILE_STATISTICS = 12;

    int VOLUME_FILE_STATISTICS__CONTAINER = 0;

    int VOLUME_FILE_STATISTICS__TOTAL_SIZE = 1;

    int VOLUME_FILE_STATISTICS__FILE_NAME = 2;

    int VOLUME_FILE_STATISTICS__FILE_TYPE = 3;

    int VOLUME_FILE_STATISTICS__PATH = 4;

    int VOLUME_FILE_STATISTICS__FILE_ID = 5;

    int VOLUME_FILE_STATISTICS__USED_SIZE = 6;

    int VOLUME_FILE_STATISTICS__USED_SIZE_PERCENTAGE = 7;

    int VOLUME_FILE_STATISTICS__STATE = 8;

    int VOLUME_FILE_STATISTICS_FEATURE_COUNT = 9;

    /**
     * TRACE_FILE_STATISTICS adds nothing; its layout and count equal FILE_STATISTICS's.
     */
    int TRACE_FILE_STATISTICS = 13;

    int TRACE_FILE_STATISTICS__CONTAINER = 0;

    int TRACE_FILE_STATISTICS__TOTAL_SIZE = 1;

    int TRACE_FILE_STATISTICS__FILE_NAME = 2;

    int TRACE_FILE_STATISTICS__FILE_TYPE = 3;

    int TRACE_FILE_STATISTICS__PATH = 4;

    int TRACE_FILE_STATISTICS_FEATURE_COUNT = 5;

    /**
     * The block, SB and IO statistics containers at 15, 16 and 17 repeat these four slots. Only
     * index 2, PATH, is an attribute; the other three are references.
     */
    int VOLUME_STATISTICS_CONTAINER = 14;

    int VOLUME_STATISTICS_CONTAINER__STORAGE = 0;

    int VOLUME_STATISTICS_CONTAINER__STATISTICS = 1;

    int VOLUME_STATISTICS_CONTAINER__PATH = 2;

    int VOLUME_STATISTICS_CONTAINER__ENGINE = 3;

    int VOLUME_STATISTICS_CONTAINER_FEATURE_COUNT = 4;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER = 15;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER__STORAGE = 0;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER__STATISTICS = 1;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER__PATH = 2;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER__ENGINE = 3;

    int DATA_VOLUME_BLOCK_STATISTICS_CONTAINER_FEATURE_COUNT = 4;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER = 16;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER__STORAGE = 0;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER__STATISTICS = 1;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER__PATH = 2;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER__ENGINE = 3;

    int DATA_VOLUME_SB_STATISTICS_CONTAINER_FEATURE_COUNT = 4;

    int VOLUME_IO_STATISTICS_CONTAINER = 17;

    int VOLUME_IO_STATISTICS_CONTAINER__STORAGE = 0;

    int VOLUME_IO_STATISTICS_CONTAINER__STATISTICS = 1;

    int VOLUME_IO_STATISTICS_CONTAINER__PATH = 2;

    int VOLUME_IO_STATISTICS_CONTAINER__ENGINE = 3;

    int VOLUME_IO_STATISTICS_CONTAINER_FEATURE_COUNT = 4;

    /**
     * Three attributes, FILE_NAME, PATH and ATTRIBUTES, repeated with the same indices by
     * classifiers 19 to 21.
     */
    int VOLUME_STATISTICS = 18;

    int VOLUME_STATISTICS__FILE_NAME = 0;

    int VOLUME_STATISTICS__PATH = 1;

    int VOLUME_STATISTICS__ATTRIBUTES = 2;

    int VOLUME_STATISTICS_FEATURE_COUNT = 3;

    int DATA_VOLUME_BLOCK_STATISTICS = 19;

    int DATA_VOLUME_BLOCK_STATISTICS__FILE_NAME = 0;

    int DATA_VOLUME_BLOCK_STATISTICS__PATH = 1;

    int DATA_VOLUME_BLOCK_STATISTICS__ATTRIBUTES = 2;

    int DATA_VOLUME_BLOCK_STATISTICS_FEATURE_COUNT = 3;

    int DATA_VOLUME_SB_STATISTICS = 20;

    int DATA_VOLUME_SB_STATISTICS__FILE_NAME = 0;

    int DATA_VOLUME_SB_STATISTICS__PATH = 1;

    int DATA_VOLUME_SB_STATISTICS__ATTRIBUTES = 2;

    int DATA_VOLUME_SB_STATISTICS_FEATURE_COUNT = 3;

    int VOLUME_IO_STATISTICS = 21;

    int VOLUME_IO_STATISTICS__FILE_NAME = 0;

    int VOLUME_IO_STATISTICS__PATH = 1;

    int VOLUME_IO_STATISTICS__ATTRIBUTES = 2;

    int VOLUME_IO_STATISTICS_FEATURE_COUNT = 3;

    /**
     * IDs 22 and 23 are not EClasses: STORAGE_USAGE_TYPE comes back as an EEnum and JAVA_OBJECT as
     * an EDataType, so neither has feature constants.
     */
    int STORAGE_USAGE_TYPE = 22;

    int JAVA_OBJECT = 23;

    /**
     * Accessors return the meta-objects held by eINSTANCE. Each classifier getter is followed by
     * getters only for the features that classifier adds, named Class_Feature. Reference-valued
     * features come back as EReference and plain values as EAttribute.
     */
    EClass getVolume();

    EReference getVolume_DataPart();

    EReference getVolume_LogPart();

    EReference getVolume_Service();

    EAttribute getVolume_VolumeID();

    EAttribute getVolume_Subpath();

    EClass getDataLogPart();

    EReference getDataLogPart_Partition();

    EReference getDataLogPart_Volume();

    EClass getStorage();

    EAttribute getStorage_UsageType();

    EReference getStorage_Partitions();

    EAttribute getStorage_StorageID();

    EAttribute getStorage_DeviceID();

    EAttribute getStorage_Path();

    EAttribute getStorage_TotalSize();

    EAttribute getStorage_UsedSize();

    EReference getStorage_FileStatisticsContainer();

    EReference getStorage_VolumeIOStatisticsContainer();

    EReference getStorage_Engine();

    EClass getStorages();

    EReference getStorages_Engine();

    EReference getStorages_DataStorages();

    EReference getStorages_LogStorages();

    EReference getStorages_BackupStorages();

    EReference getStorages_TraceStorages();

    EReference getStorages_UnknownStorages();

    EClass getStoragePartition();

    EReference getStoragePartition_Volume();

    EReference getStoragePartition_Storage();

    EAttribute getStoragePartition_Path();

    EAttribute getStoragePartition_Size();

    EAttribute getStoragePartition_DataSize();

    EAttribute getStoragePartition_LogSize();

    /**
     * Only the two appended features get getters here; getters for the shared indices 0 to 9 exist
     * only under the getStorage_ prefix.
     */
    EClass getDataLogStorage();

    EReference getDataLogStorage_BlockStatisticsContainer();

    EReference getDataLogStorage_SbStatisticsContainer();

    /**
     * Backup storage appends no features, so its EClass getter is its only accessor.
     */
    EClass getBackupStorage();

    /**
     * Trace storage gets getters only for its two appended attributes at indices 10 and 11.
     */
    EClass getTraceStorage();

    EAttribute getTraceStorage_TotalSizeOfTracefiles();

    EAttribute getTraceStorage_Host();

    EClass getFileStatisticsContainer();

    EReference getFileStatisticsContainer_FileStatistics();

    EReference getFileStatisticsContainer_Storage();

    EAttribute getFileStatisticsContainer_Path();

    /**
     * The volume and trace file statistics containers repeat a layout without adding to it, so
     * each has only an EClass getter.
     */
    EClass getVolumeFileStatisticsContainer();

    EClass getTraceFileStatisticsContainer();

    EClass getFileStatistics();

    EReference getFileStatistics_Container();

    EAttribute getFileStatistics_TotalSize();

    EAttribute getFileStatistics_FileName();

    EAttribute getFileStatistics_FileType();

    EAttribute getFileStatistics_Path();

    /**
     * Getters cover indices 5 to 8 only; getters for indices 0 to 4 exist only under the
     * getFileStatistics_ prefix.
     */
    EClass getVolumeFileStatistics();

    EAttribute getVolumeFileStatistics_FileID();

    EAttribute getVolumeFileStatistics_UsedSize();

    EAttribute getVolumeFileStatistics_UsedSizePercentage();

    EAttribute getVolumeFileStatistics_State();

    EClass getTraceFileStatistics();

    EClass getVolumeStatisticsContainer();

    EReference getVolumeStatisticsContainer_Storage();

    EReference getVolumeStatisticsContainer_Statistics();

    EAttribute getVolumeStatisticsContainer_Path();

    EReference getVolumeStatisticsContainer_Engine();

    /**
     * The block, SB and IO containers have EClass getters only; their four feature names appear as
     * getters only under the getVolumeStatisticsContainer_ prefix.
     */
    EClass getDataVolumeBlockStatisticsContainer();

    EClass getDataVolumeSBStatisticsContainer();

    EClass getVolumeIOStatisticsContainer();

    EClass getVolumeStatistics();

    EAttribute getVolumeStatistics_FileName();

    EAttribute getVolumeStatistics_Path();

    EAttribute getVolumeStatistics_Attributes();

    /**
     * Likewise, these three statistics classes share getVolumeStatistics_'s three feature names
     * and have no feature getters of their own.
     */
    EClass getDataVolumeBlockStatistics();

    EClass getDataVolumeSBStatistics();

    EClass getVolumeIOStatistics();

    /**
     * Meta-objects for classifier IDs 22 and 23, the only ones that are not EClasses.
     */
    EEnum getStorageUsageType();

    EDataType getJavaObject();

    /**
     * Returns the StorageFactory associated with this package.
     */
    StorageFactory getStorageFactory();

    /**
     * Constant view of the same meta-objects: each field holds the result of the matching
     * eINSTANCE getter, evaluated once when Literals is first initialized, and that step first
     * initializes StoragePackage through eINSTANCE. Field names match the int ID names, but these
     * fields hold objects, not indices.
     */
    public interface Literals
    {
        EClass VOLUME = StoragePackage.eINSTANCE.getVolume();

        EReference VOLUME__DATA_PART = StoragePackage.eINSTANCE.getVolume_DataPart();

        EReference VOLUME__LOG_PART = StoragePackage.eINSTANCE.getVolume_LogPart();

        EReference VOLUME__SERVICE = StoragePackage.eINSTANCE.getVolume_Service();

        EAttribute VOLUME__VOLUME_ID = StoragePackage.eINSTANCE.getVolume_VolumeID();

        EAttribute VOLUME__SUBPATH = StoragePackage.eINSTANCE.getVolume_Subpath();

        EClass DATA_LOG_PART = StoragePackage.eINSTANCE.getDataLogPart();

        EReference DATA_LOG_PART__PARTITION = StoragePackage.eINSTANCE.getDataLogPart_Partition();

        EReference DATA_LOG_PART__VOLUME = StoragePackage.eINSTANCE.getDataLogPart_Volume();

        EClass STORAGE = StoragePackage.eINSTANCE.getStorage();

        EAttribute STORAGE__USAGE_TYPE = StoragePackage.eINSTANCE.getStorage_UsageType();

        EReference STORAGE__PARTITIONS = StoragePackage.eINSTANCE.getStorage_Partitions();

        EAttribute STORAGE__STORAGE_ID = StoragePackage.eINSTANCE.getStorage_StorageID();

        EAttribute STORAGE__DEVICE_ID = StoragePackage.eINSTANCE.getStorage_DeviceID();

        EAttribute STORAGE__PATH = StoragePackage.eINSTANCE.getStorage_Path();

        EAttribute STORAGE__TOTAL_SIZE = StoragePackage.eINSTANCE.getStorage_TotalSize();

        EAttribute STORAGE__USED_SIZE = StoragePackage.eINSTANCE.getStorage_UsedSize();

        EReference STORAGE__FILE_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getStorage_FileStatisticsContainer();

        EReference STORAGE__VOLUME_IO_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getStorage_VolumeIOStatisticsContainer();

        EReference STORAGE__ENGINE = StoragePackage.eINSTANCE.getStorage_Engine();

        EClass STORAGES = StoragePackage.eINSTANCE.getStorages();

        EReference STORAGES__ENGINE = StoragePackage.eINSTANCE.getStorages_Engine();

        EReference STORAGES__DATA_STORAGES = StoragePackage.eINSTANCE.getStorages_DataStorages();

        EReference STORAGES__LOG_STORAGES = StoragePackage.eINSTANCE.getStorages_LogStorages();

        EReference STORAGES__BACKUP_STORAGES = StoragePackage.eINSTANCE.getStorages_BackupStorages();

        EReference STORAGES__TRACE_STORAGES = StoragePackage.eINSTANCE.getStorages_TraceStorages();

        EReference STORAGES__UNKNOWN_STORAGES = StoragePackage.eINSTANCE.getStorages_UnknownStorages();

        EClass STORAGE_PARTITION = StoragePackage.eINSTANCE.getStoragePartition();

        EReference STORAGE_PARTITION__VOLUME = StoragePackage.eINSTANCE.getStoragePartition_Volume();

        EReference STORAGE_PARTITION__STORAGE = StoragePackage.eINSTANCE.getStoragePartition_Storage();

        EAttribute STORAGE_PARTITION__PATH = StoragePackage.eINSTANCE.getStoragePartition_Path();

        EAttribute STORAGE_PARTITION__SIZE = StoragePackage.eINSTANCE.getStoragePartition_Size();

        EAttribute STORAGE_PARTITION__DATA_SIZE = StoragePackage.eINSTANCE.getStoragePartition_DataSize();

        EAttribute STORAGE_PARTITION__LOG_SIZE = StoragePackage.eINSTANCE.getStoragePartition_LogSize();

        /**
         * As with the getters, DATA_LOG_STORAGE has literals only for its two appended references,
         * not for the ten slots it shares with STORAGE.
         */
        EClass DATA_LOG_STORAGE = StoragePackage.eINSTANCE.getDataLogStorage();

        EReference DATA_LOG_STORAGE__BLOCK_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getDataLogStorage_BlockStatisticsContainer();

        EReference DATA_LOG_STORAGE__SB_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getDataLogStorage_SbStatisticsContainer();

        EClass BACKUP_STORAGE = StoragePackage.eINSTANCE.getBackupStorage();

        EClass TRACE_STORAGE = StoragePackage.eINSTANCE.getTraceStorage();

        EAttribute TRACE_STORAGE__TOTAL_SIZE_OF_TRACEFILES = StoragePackage.eINSTANCE.getTraceStorage_TotalSizeOfTracefiles();

        EAttribute TRACE_STORAGE__HOST = StoragePackage.eINSTANCE.getTraceStorage_Host();

        EClass FILE_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getFileStatisticsContainer();

        EReference FILE_STATISTICS_CONTAINER__FILE_STATISTICS = StoragePackage.eINSTANCE.getFileStatisticsContainer_FileStatistics();

        EReference FILE_STATISTICS_CONTAINER__STORAGE = StoragePackage.eINSTANCE.getFileStatisticsContainer_Storage();

        EAttribute FILE_STATISTICS_CONTAINER__PATH = StoragePackage.eINSTANCE.getFileStatisticsContainer_Path();

        EClass VOLUME_FILE_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getVolumeFileStatisticsContainer();

        EClass TRACE_FILE_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getTraceFileStatisticsContainer();

        EClass FILE_STATISTICS = StoragePackage.eINSTANCE.getFileStatistics();

        EReference FILE_STATISTICS__CONTAINER = StoragePackage.eINSTANCE.getFileStatistics_Container();

        EAttribute FILE_STATISTICS__TOTAL_SIZE = StoragePackage.eINSTANCE.getFileStatistics_TotalSize();

        EAttribute FILE_STATISTICS__FILE_NAME = StoragePackage.eINSTANCE.getFileStatistics_FileName();

        EAttribute FILE_STATISTICS__FILE_TYPE = StoragePackage.eINSTANCE.getFileStatistics_FileType();

        EAttribute FILE_STATISTICS__PATH = StoragePackage.eINSTANCE.getFileStatistics_Path();

        /**
         * Literals exist only for the four appended features at indices 5 to 8.
         */
        EClass VOLUME_FILE_STATISTICS = StoragePackage.eINSTANCE.getVolumeFileStatistics();

        EAttribute VOLUME_FILE_STATISTICS__FILE_ID = StoragePackage.eINSTANCE.getVolumeFileStatistics_FileID();

        EAttribute VOLUME_FILE_STATISTICS__USED_SIZE = StoragePackage.eINSTANCE.getVolumeFileStatistics_UsedSize();

        EAttribute VOLUME_FILE_STATISTICS__USED_SIZE_PERCENTAGE = StoragePackage.eINSTANCE.getVolumeFileStatistics_UsedSizePercentage();

        EAttribute VOLUME_FILE_STATISTICS__STATE = StoragePackage.eINSTANCE.getVolumeFileStatistics_State();

        EClass TRACE_FILE_STATISTICS = StoragePackage.eINSTANCE.getTraceFileStatistics();

        EClass VOLUME_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getVolumeStatisticsContainer();

        EReference VOLUME_STATISTICS_CONTAINER__STORAGE = StoragePackage.eINSTANCE.getVolumeStatisticsContainer_Storage();

        EReference VOLUME_STATISTICS_CONTAINER__STATISTICS = StoragePackage.eINSTANCE.getVolumeStatisticsContainer_Statistics();

        EAttribute VOLUME_STATISTICS_CONTAINER__PATH = StoragePackage.eINSTANCE.getVolumeStatisticsContainer_Path();

        EReference VOLUME_STATISTICS_CONTAINER__ENGINE = StoragePackage.eINSTANCE.getVolumeStatisticsContainer_Engine();

        EClass DATA_VOLUME_BLOCK_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getDataVolumeBlockStatisticsContainer();

        EClass DATA_VOLUME_SB_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getDataVolumeSBStatisticsContainer();

        EClass VOLUME_IO_STATISTICS_CONTAINER = StoragePackage.eINSTANCE.getVolumeIOStatisticsContainer();

        EClass VOLUME_STATISTICS = StoragePackage.eINSTANCE.getVolumeStatistics();

        EAttribute VOLUME_STATISTICS__FILE_NAME = StoragePackage.eINSTANCE.getVolumeStatistics_FileName();

        EAttribute VOLUME_STATISTICS__PATH = StoragePackage.eINSTANCE.getVolumeStatistics_Path();

        EAttribute VOLUME_STATISTICS__ATTRIBUTES = StoragePackage.eINSTANCE.getVolumeStatistics_Attributes();

        /**
         * These three classes have no feature literals of their own.
         */
        EClass DATA_VOLUME_BLOCK_STATISTICS = StoragePackage.eINSTANCE.getDataVolumeBlockStatistics();

        EClass DATA_VOLUME_SB_STATISTICS = StoragePackage.eINSTANCE.getDataVolumeSBStatistics();

        EClass VOLUME_IO_STATISTICS = StoragePackage.eINSTANCE.getVolumeIOStatistics();

        EEnum STORAGE_USAGE_TYPE = StoragePackage.eINSTANCE.getStorageUsageType();

        /**
         * Last literal, matching classifier ID 23.
         */
        EDataType JAVA_OBJECT = StoragePackage.eINSTANCE.getJavaObject();

    }

}
