/*
 * Retrievable EMF element holding a list of file statistics for one storage and path; a second
 * getFileStatistics variant takes a file name and also returns a list.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FileStatisticsContainer extends EObject, IRetrievableWithStatus {
    EList<FileStatistics> getFileStatistics();
    Storage getStorage();
    void setStorage(Storage value);
    String getPath();
    void setPath(String value);
    EList<FileStatistics> getFileStatistics(String fileName);
}
