/*
 * Creation point for every element of the storage model: each create method yields an object of
 * the named type, and getStoragePackage gives the package that describes them.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.storage.impl.StorageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StorageFactory extends EFactory {
    /**
     * Interface fields are static and final, so this value is computed once on first use of
     * StorageFactory and every caller shares the same instance.
     */
    StorageFactory eINSTANCE = StorageFactoryImpl.init();
    Volume createVolume();
    DataLogPart createDataLogPart();
    Storage createStorage();
    Storages createStorages();
    StoragePartition createStoragePartition();
    DataLogStorage createDataLogStorage();
    BackupStorage createBackupStorage();
    TraceStorage createTraceStorage();
    FileStatisticsContainer createFileStatisticsContainer();
    VolumeFileStatisticsContainer createVolumeFileStatisticsContainer();
    TraceFileStatisticsContainer createTraceFileStatisticsContainer();
    FileStatistics createFileStatistics();
    VolumeFileStatistics createVolumeFileStatistics();
    TraceFileStatistics createTraceFileStatistics();
    VolumeStatisticsContainer createVolumeStatisticsContainer();
    DataVolumeBlockStatisticsContainer createDataVolumeBlockStatisticsContainer();
    DataVolumeSBStatisticsContainer createDataVolumeSBStatisticsContainer();
    VolumeIOStatisticsContainer createVolumeIOStatisticsContainer();
    VolumeStatistics createVolumeStatistics();
    DataVolumeBlockStatistics createDataVolumeBlockStatistics();
    DataVolumeSBStatistics createDataVolumeSBStatistics();
    VolumeIOStatistics createVolumeIOStatistics();
    StoragePackage getStoragePackage();
}
