/*
 * Statistics model object that UtilizationFactoryImpl.createStatistics builds; only its metaclass
 * lookup works, and each retrieval method throws UnsupportedOperationException.
 */
package com.sap.ndb.studio.admin.model.utilization.impl;

import com.sap.ndb.studio.admin.model.utilization.Statistics;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Statistics</b></em>'.
 * The retrieval operations are not supported.
 * <!-- end-user-doc -->
 */
public class StatisticsImpl extends EObjectImpl implements Statistics {

    @Override
    protected EClass eStaticClass() {
        // The STATISTICS metaclass declares zero structural features, so reflective eGet and eSet
        // calls go straight to EObjectImpl's handling.
        return UtilizationPackage.Literals.STATISTICS;
    }

    public IStatus populate(Connection connection, IProgressMonitor monitor) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws instead of returning false, so a caller cannot check population state before calling
     * populate.
     */
    public boolean isPopulated() {
        throw new UnsupportedOperationException();
    }

    public IStatus populate(Connection connection) {
        throw new UnsupportedOperationException();
    }

    public IStatus populateLazy(Connection connection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws like the populate methods, so a shared cancel path over IRetrievableWithStatus
     * objects fails on this type.
     */
    public void cancel() {
        throw new UnsupportedOperationException();
    }

} // StatisticsImpl
