/*
 * Storage variant adding a host, a settable trace file size total, an addPartition method and a
 * list typed as trace file statistics.
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.common.util.EList;

public interface TraceStorage extends Storage {
    long getTotalSizeOfTracefiles();
    void setTotalSizeOfTracefiles(long value);
    String getHost();
    void setHost(String value);
    void addPartition(StoragePartition partition);
    EList<TraceFileStatistics> getFileStatistics();
}
