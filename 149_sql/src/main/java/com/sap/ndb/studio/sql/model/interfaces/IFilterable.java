package com.sap.ndb.studio.sql.model.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IFilterable</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIFilterable()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IFilterable extends EObject {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @model
     * @generated
     */
    void setFilter(String sqlWhereClause);

} // IFilterable
