package com.sap.ndb.studio.bi.model.privilege;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getFilter()
 * @generated
 */
public interface Filter extends EObject {
} // Filter
