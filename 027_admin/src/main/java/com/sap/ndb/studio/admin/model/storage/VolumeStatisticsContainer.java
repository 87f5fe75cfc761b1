/*
 * Retrievable EMF element grouping volume statistics for one storage, path and engine, each
 * settable; a second getStatistics variant takes a file name and also returns a list.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface VolumeStatisticsContainer extends IRetrievableWithStatus, EObject {
    Storage getStorage();
    void setStorage(Storage value);
    EList<VolumeStatistics> getStatistics();
    String getPath();
    void setPath(String value);
    Engine getEngine();
    void setEngine(Engine value);
    EList<VolumeStatistics> getStatistics(String fileName);
}
