/*
 * EMF model element tying a path and its size, data size and log size to one volume and one
 * storage, each of them settable.
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.ecore.EObject;

public interface StoragePartition extends EObject {
    Volume getVolume();
    void setVolume(Volume value);
    Storage getStorage();
    void setStorage(Storage value);
    String getPath();
    void setPath(String value);
    long getSize();
    void setSize(long value);
    long getDataSize();
    void setDataSize(long value);
    long getLogSize();
    void setLogSize(long value);
}
