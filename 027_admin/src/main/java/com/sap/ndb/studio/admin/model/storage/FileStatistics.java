/*
 * EMF model element describing one file by name, type, path and total size, with a settable
 * FileStatisticsContainer reference.
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.ecore.EObject;

public interface FileStatistics extends EObject {
    FileStatisticsContainer getContainer();
    void setContainer(FileStatisticsContainer value);
    long getTotalSize();
    void setTotalSize(long value);
    String getFileName();
    void setFileName(String value);
    String getFileType();
    void setFileType(String value);
    String getPath();
    void setPath(String value);
}
