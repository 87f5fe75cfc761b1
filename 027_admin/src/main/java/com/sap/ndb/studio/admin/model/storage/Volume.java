/*
 * EMF model element linking one volume ID and subpath to a database server process and to separate
 * data and log parts; its data and log sizes are read-only, with no setters.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;

import org.eclipse.emf.ecore.EObject;

public interface Volume extends EObject {
    DataLogPart getDataPart();
    void setDataPart(DataLogPart value);
    DataLogPart getLogPart();
    void setLogPart(DataLogPart value);
    DatabaseServerProcess getService();
    void setService(DatabaseServerProcess value);
    String getVolumeID();
    void setVolumeID(String value);
    String getSubpath();
    void setSubpath(String value);
    long getDataSize();
    long getLogSize();
}
