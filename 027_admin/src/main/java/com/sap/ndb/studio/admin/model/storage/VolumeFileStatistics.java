/*
 * File statistics extended with a file ID, a used size, a used-size percentage held as an int, and
 * a state string.
 */
package com.sap.ndb.studio.admin.model.storage;

public interface VolumeFileStatistics extends FileStatistics {
    long getFileID();
    void setFileID(long value);
    long getUsedSize();
    void setUsedSize(long value);
    int getUsedSizePercentage();
    void setUsedSizePercentage(int value);
    String getState();
    void setState(String value);
}
