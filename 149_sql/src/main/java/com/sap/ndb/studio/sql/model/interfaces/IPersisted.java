package com.sap.ndb.studio.sql.model.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IPersisted</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIPersisted()
 * @model interface="true" abstract="true" annotation="SAP modelVersion_dot_xmi='2' mustBeDifferentNamed='false' mustBeDifferentIdNamed='true' mustBeDifferentDisplayedNamed='true"
 * @generated
 */
public interface IPersisted extends EObject {
    /**
     * Returns the value of the '<em><b>Persisted</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Persisted</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Persisted</em>' attribute.
     * @see #setPersisted(boolean)
     * @model unique="false"
     * @generated
     */
    boolean isPersisted();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted#isPersisted <em>Persisted</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Persisted</em>' attribute.
     * @see #isPersisted()
     * @generated
     */
    void setPersisted(boolean value);

} // IPersisted
