package com.sap.ndb.studio.admin.model.utilization;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Statistics</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getStatistics()
 * @generated
 */
public interface Statistics extends EObject, IRetrievableWithStatus {
} // Statistics
