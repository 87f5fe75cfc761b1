/*
 * Storage variant adding two settable statistics containers, one for block and one for SB
 * statistics, plus a list of volume file statistics.
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.common.util.EList;

public interface DataLogStorage extends Storage {
    DataVolumeBlockStatisticsContainer getBlockStatisticsContainer();
    void setBlockStatisticsContainer(DataVolumeBlockStatisticsContainer value);
    DataVolumeSBStatisticsContainer getSbStatisticsContainer();
    void setSbStatisticsContainer(DataVolumeSBStatisticsContainer value);
    EList<VolumeFileStatistics> getFileStatistics();
}
