/*
 * Retrievable EMF model element for one storage location, with its usage type, storage and device
 * IDs, path, and total and used sizes. It also has settable links to an engine and to file and
 * volume I/O statistics containers. Partitions are exposed as a list, and getSizeOfPartitions is
 * read-only with no setter.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Storage extends EObject, IRetrievable {
    StorageUsageType getUsageType();
    void setUsageType(StorageUsageType value);
    EList<StoragePartition> getPartitions();
    String getStorageID();
    void setStorageID(String value);
    String getDeviceID();
    void setDeviceID(String value);
    String getPath();
    void setPath(String value);
    long getTotalSize();
    void setTotalSize(long value);
    long getUsedSize();
    void setUsedSize(long value);
    FileStatisticsContainer getFileStatisticsContainer();
    void setFileStatisticsContainer(FileStatisticsContainer value);
    VolumeIOStatisticsContainer getVolumeIOStatisticsContainer();
    void setVolumeIOStatisticsContainer(VolumeIOStatisticsContainer value);
    Engine getEngine();
    void setEngine(Engine value);
    long getSizeOfPartitions();
}
