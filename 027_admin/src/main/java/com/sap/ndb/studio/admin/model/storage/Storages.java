/*
 * Retrievable EMF element for one engine's storages, split into separate data, log, backup, trace
 * and unknown lists, with a settable engine reference.
 */
package com.sap.ndb.studio.admin.model.storage;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Storages extends EObject, IRetrievableWithStatus {
    Engine getEngine();
    void setEngine(Engine value);
    EList<Storage> getDataStorages();
    EList<Storage> getLogStorages();
    EList<Storage> getBackupStorages();
    EList<Storage> getTraceStorages();
    EList<Storage> getUnknownStorages();
}
