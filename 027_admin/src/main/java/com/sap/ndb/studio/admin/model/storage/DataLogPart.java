/*
 * EMF model element holding a list of storage partitions, a settable volume reference and a
 * read-only size value.
 */
package com.sap.ndb.studio.admin.model.storage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataLogPart extends EObject {
    EList<StoragePartition> getPartition();
    Volume getVolume();
    void setVolume(Volume value);
    long getSizeOfPartitions();
}
