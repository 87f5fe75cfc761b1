/*
 * Holds the outcome of an activation as an EMF model object: two lists of repository files, one
 * reference to check results, and an activation state that defaults to OK. Typed getters and
 * setters hold the values. The reflective eGet, eSet, eUnset and eIsSet methods route integer
 * feature IDs 0 to 3 to those same accessors, so generic EMF code and typed callers share one
 * state. Setters notify attached adapters only when eNotificationRequired reports a listener, and
 * tag the event with the same feature ID.
 */
package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/** 
 * An implementation of the model object '<em><b>Activation Results</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActivationResultsImpl#getActiveFiles <em>Active Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActivationResultsImpl#getInactiveFiles <em>Inactive Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActivationResultsImpl#getCheckResults <em>Check Results</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActivationResultsImpl#getActivationState <em>Activation State</em>}</li>
 * </ul>
 */
public class ActivationResultsImpl extends EObjectImpl implements IActivationResults {
    /**
     * The cached value of the '{@link #getActiveFiles() <em>Active Files</em>}' reference list.
     * @see #getActiveFiles()
     */
    protected EList<IRepositoryFile> activeFiles;

    /**
     * The cached value of the '{@link #getInactiveFiles() <em>Inactive Files</em>}' reference list.
     * @see #getInactiveFiles()
     */
    protected EList<IRepositoryFile> inactiveFiles;

    /**
     * The cached value of the '{@link #getCheckResults() <em>Check Results</em>}' reference.
     * @see #getCheckResults()
     */
    protected ICheckResults checkResults;

    /**
     * The default value of the '{@link #getActivationState() <em>Activation State</em>}' attribute.
     * @see #getActivationState()
     */
    protected static final ActivationState ACTIVATION_STATE_EDEFAULT = ActivationState.OK;

    /**
     * The cached value of the '{@link #getActivationState() <em>Activation State</em>}' attribute.
     * @see #getActivationState()
     */
    protected ActivationState activationState = ACTIVATION_STATE_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can call it directly.
     */
    protected ActivationResultsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to the ACTIVATION_RESULTS class in the package metadata; the integer
        // feature IDs used below index that class's features.
        return IRepositoryModelPackage.Literals.ACTIVATION_RESULTS;
    }

    @Override
    public EList<IRepositoryFile> getActiveFiles() {
        // Created on first access, so an object never read keeps a null list; eIsSet treats null
        // as unset. The 0 passed to the list is the feature ID its change notifications carry, and
        // the list resolves proxies when elements are read.
        if (activeFiles == null) {
            activeFiles = new EObjectResolvingEList<IRepositoryFile>(IRepositoryFile.class, this, 0);
        }
        return activeFiles;
    }

    @Override
    public EList<IRepositoryFile> getInactiveFiles() {
        // Same lazy creation as the active list, under feature ID 1.
        if (inactiveFiles == null) {
            inactiveFiles = new EObjectResolvingEList<IRepositoryFile>(IRepositoryFile.class, this, 1);
        }
        return inactiveFiles;
    }

    @Override
    public ICheckResults getCheckResults() {
        // A proxy found here is resolved on read, and the result replaces the cached field, so
        // later reads skip resolution.
        if (checkResults != null && checkResults.eIsProxy()) {
            InternalEObject oldCheckResults = (InternalEObject) checkResults;
            checkResults = (ICheckResults) eResolveProxy(oldCheckResults);
            // If resolution fails, eResolveProxy hands back the same proxy and no RESOLVE event is
            // sent; otherwise adapters learn that feature 2 changed from proxy to resolved object.
            if (checkResults != oldCheckResults) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldCheckResults, checkResults));
            }
        }
        return checkResults;
    }

    /**
     * Returns the field as is, proxy or not; eGet uses it when the caller asks not to resolve.
     */
    public ICheckResults basicGetCheckResults() {
        return checkResults;
    }

    /**
     * There is no equality check, so a SET event goes out even when the new value equals the old
     * one; null clears the reference.
     */
    public void setCheckResults(ICheckResults newCheckResults) {
        ICheckResults oldCheckResults = checkResults;
        checkResults = newCheckResults;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCheckResults, checkResults));
    }

    @Override
    public ActivationState getActivationState() {
        return activationState;
    }

    public void setActivationState(ActivationState newActivationState) {
        ActivationState oldActivationState = activationState;
        // Null is stored as the default OK, so the field is never null. For example, passing null
        // leaves the state at OK, and eIsSet(3) then reports false.
        activationState = newActivationState == null ? ACTIVATION_STATE_EDEFAULT : newActivationState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldActivationState, activationState));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Maps feature IDs to the typed getters; any other ID is passed to EObjectImpl.
        switch (featureID) {
        case 0:
            return getActiveFiles();
        case 1:
            return getInactiveFiles();
        case 2:
            // Only feature 2 honours resolve; false returns the raw, possibly proxy, value. The
            // lists are returned live, so edits to them change this object.
            if (resolve) {
                return getCheckResults();
            }
            return basicGetCheckResults();
        case 3:
            return getActivationState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // Clearing first makes the given collection replace the contents instead of being
            // appended; newValue must be a Collection of IRepositoryFile or the cast fails.
            getActiveFiles().clear();
            getActiveFiles().addAll((Collection<? extends IRepositoryFile>) newValue);
            return;
        case 1:
            getInactiveFiles().clear();
            getInactiveFiles().addAll((Collection<? extends IRepositoryFile>) newValue);
            return;
        case 2:
            setCheckResults((ICheckResults) newValue);
            return;
        case 3:
            // A null value ends up as OK through the setter.
            setActivationState((ActivationState) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Returns each feature to the state eIsSet reports as unset: empty lists, a null reference
        // and the OK default.
        switch (featureID) {
        case 0:
            getActiveFiles().clear();
            return;
        case 1:
            getInactiveFiles().clear();
            return;
        case 2:
            setCheckResults((ICheckResults) null);
            return;
        case 3:
            setActivationState(ACTIVATION_STATE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // A list counts as set only when it exists and is non-empty, so a list that was
            // created by a read but never filled is still unset.
            return activeFiles != null && !activeFiles.isEmpty();
        case 1:
            return inactiveFiles != null && !inactiveFiles.isEmpty();
        case 2:
            return checkResults != null;
        case 3:
            // Set means differing from OK.
            return activationState != ACTIVATION_STATE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited description. Otherwise the state is appended as "
        // (activationState: " plus the state and ")"; the lists and check results are not printed.
        if (eIsProxy()) {
            return super.toString();
        }
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (activationState: ");
        result.append(activationState);
        result.append(')');
        return result.toString();
    }

} //ActivationResultsImpl
