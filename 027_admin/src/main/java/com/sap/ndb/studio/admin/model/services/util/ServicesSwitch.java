/*
 * Dispatches an object from the services model to a type-specific case method and returns the
 * first non-null result, so subclasses override only the cases they need. A call enters through
 * doSwitch(EObject), which takes the object's EClass. If that class belongs to the services
 * package, its classifier ID selects a branch; otherwise the first supertype is tried repeatedly
 * until a services class is found or the chain ends in defaultCase. Each branch calls the most
 * specific case first and then the more general ones in a fixed order, ending with defaultCase.
 * Every case method here returns null, so an unextended switch yields null for any input.
 */
package com.sap.ndb.studio.admin.model.services.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ScriptServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;
import com.sap.ndb.studio.admin.model.services.StatisticServer;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * T is the result type; a null result from a case means it did not apply and passes control to the
 * next, more general case.
 */
public class ServicesSwitch<T> {
    /**
     * Shared by all instances and set by the first constructor that finds it null; doSwitch
     * compares an EClass's container against it to decide whether the classifier ID can be used
     * directly.
     */
    protected static ServicesPackage modelPackage;
    
    /**
     * Stores ServicesPackage.eINSTANCE only on the first construction; the null check makes later
     * instances reuse the stored value.
     */
    public ServicesSwitch() {
        if (modelPackage == null) {
            modelPackage = ServicesPackage.eINSTANCE;
        }
    }
    
    /**
     * Public entry point; a null argument fails on eClass() with a NullPointerException.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }
    
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Classifier IDs only identify classes within the package that owns them, so the numeric
        // switch is used only for classes contained in the services package.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // Only the first supertype is followed and any others are never examined; a class with
            // no supertypes ends in defaultCase.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }
    
    /**
     * Each branch casts to its services type, so classifierID must match the object's actual class
     * or a ClassCastException is thrown; IDs outside 0 to 11 go straight to defaultCase.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: {
                Services services = (Services)theEObject;
                T result = caseServices(services);
                // Services also matches IRetrievableWithStatus, which is tried only when
                // caseServices returns null.
                if (result == null) result = caseIRetrievableWithStatus(services);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                ServerProcess serverProcess = (ServerProcess)theEObject;
                T result = caseServerProcess(serverProcess);
                // ServerProcess has no case between itself and defaultCase.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                DaemonProcess daemonProcess = (DaemonProcess)theEObject;
                T result = caseDaemonProcess(daemonProcess);
                if (result == null) result = caseServerProcess(daemonProcess);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                DatabaseServerProcess databaseServerProcess = (DatabaseServerProcess)theEObject;
                T result = caseDatabaseServerProcess(databaseServerProcess);
                if (result == null) result = caseServerProcess(databaseServerProcess);
                // Database server processes fall back to ServerProcess and then to
                // IRetrievableWithStatus, an order every branch below repeats after its own more
                // specific cases.
                if (result == null) result = caseIRetrievableWithStatus(databaseServerProcess);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                NameServer nameServer = (NameServer)theEObject;
                T result = caseNameServer(nameServer);
                if (result == null) result = caseDatabaseServerProcess(nameServer);
                if (result == null) result = caseServerProcess(nameServer);
                if (result == null) result = caseIRetrievableWithStatus(nameServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                MasterNameServer masterNameServer = (MasterNameServer)theEObject;
                T result = caseMasterNameServer(masterNameServer);
                // Example: if a subclass overrides only caseNameServer to return "x", a
                // MasterNameServer gets null from caseMasterNameServer, then "x" from
                // caseNameServer, and the remaining cases and defaultCase are skipped.
                if (result == null) result = caseNameServer(masterNameServer);
                if (result == null) result = caseDatabaseServerProcess(masterNameServer);
                if (result == null) result = caseServerProcess(masterNameServer);
                if (result == null) result = caseIRetrievableWithStatus(masterNameServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                SlaveNameServer slaveNameServer = (SlaveNameServer)theEObject;
                T result = caseSlaveNameServer(slaveNameServer);
                if (result == null) result = caseNameServer(slaveNameServer);
                if (result == null) result = caseDatabaseServerProcess(slaveNameServer);
                if (result == null) result = caseServerProcess(slaveNameServer);
                if (result == null) result = caseIRetrievableWithStatus(slaveNameServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                IndexServer indexServer = (IndexServer)theEObject;
                T result = caseIndexServer(indexServer);
                if (result == null) result = caseDatabaseServerProcess(indexServer);
                if (result == null) result = caseServerProcess(indexServer);
                if (result == null) result = caseIRetrievableWithStatus(indexServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                MasterIndexServer masterIndexServer = (MasterIndexServer)theEObject;
                T result = caseMasterIndexServer(masterIndexServer);
                if (result == null) result = caseIndexServer(masterIndexServer);
                if (result == null) result = caseDatabaseServerProcess(masterIndexServer);
                if (result == null) result = caseServerProcess(masterIndexServer);
                if (result == null) result = caseIRetrievableWithStatus(masterIndexServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                SlaveIndexServer slaveIndexServer = (SlaveIndexServer)theEObject;
                T result = caseSlaveIndexServer(slaveIndexServer);
                if (result == null) result = caseIndexServer(slaveIndexServer);
                if (result == null) result = caseDatabaseServerProcess(slaveIndexServer);
                if (result == null) result = caseServerProcess(slaveIndexServer);
                if (result == null) result = caseIRetrievableWithStatus(slaveIndexServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                StatisticServer statisticServer = (StatisticServer)theEObject;
                T result = caseStatisticServer(statisticServer);
                // A StatisticServer falls back to caseSlaveIndexServer before caseIndexServer, so
                // an override of caseSlaveIndexServer also receives StatisticServer objects.
                if (result == null) result = caseSlaveIndexServer(statisticServer);
                if (result == null) result = caseIndexServer(statisticServer);
                if (result == null) result = caseDatabaseServerProcess(statisticServer);
                if (result == null) result = caseServerProcess(statisticServer);
                if (result == null) result = caseIRetrievableWithStatus(statisticServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                ScriptServer scriptServer = (ScriptServer)theEObject;
                T result = caseScriptServer(scriptServer);
                // As with StatisticServer, ScriptServer objects reach caseSlaveIndexServer
                // whenever caseScriptServer returns null.
                if (result == null) result = caseSlaveIndexServer(scriptServer);
                if (result == null) result = caseIndexServer(scriptServer);
                if (result == null) result = caseDatabaseServerProcess(scriptServer);
                if (result == null) result = caseServerProcess(scriptServer);
                if (result == null) result = caseIRetrievableWithStatus(scriptServer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unknown IDs skip every specific case.
            default: return defaultCase(theEObject);
        }
    }
    
    /**
     * Returning null signals that this case does not apply and lets the dispatch try the next,
     * more general case; override it to return a value.
     */
    public T caseServices(Services object) {
        return null;
    }
    
    public T caseServerProcess(ServerProcess object) {
        return null;
    }
    
    public T caseDaemonProcess(DaemonProcess object) {
        return null;
    }
    
    public T caseDatabaseServerProcess(DatabaseServerProcess object) {
        return null;
    }
    
    public T caseNameServer(NameServer object) {
        return null;
    }
    
    public T caseMasterNameServer(MasterNameServer object) {
        return null;
    }
    
    public T caseSlaveNameServer(SlaveNameServer object) {
        return null;
    }
    
    public T caseIndexServer(IndexServer object) {
        return null;
    }
    
    public T caseMasterIndexServer(MasterIndexServer object) {
        return null;
    }
    
    public T caseSlaveIndexServer(SlaveIndexServer object) {
        return null;
    }
    
    public T caseStatisticServer(StatisticServer object) {
        return null;
    }
    
    public T caseScriptServer(ScriptServer object) {
        return null;
    }
    
    /**
     * Called by the Services branch and by every database server process branch, just before
     * defaultCase, so it receives those objects when no more specific case returned a value.
     */
    public T caseIRetrievableWithStatus(IRetrievableWithStatus object) {
        return null;
    }
    
    /**
     * Last resort in every branch, and for classes outside the package that have no supertypes; it
     * returns null here, so a non-null fallback needs an override.
     */
    public T defaultCase(EObject object) {
        return null;
    }
    
}
