package com.sap.ndb.studio.sql.model.interfaces;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IVersion Dependent</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent#getVersion <em>Version</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getIVersionDependent()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface IVersionDependent extends EObject {
    /**
     * Returns the value of the '<em><b>Version</b></em>' attribute.
     * The default value is <code>"-1"</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Version</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Version</em>' attribute.
     * @see #setVersion(int)
     * @model default="-1"
     * @generated
     */
    int getVersion();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent#getVersion <em>Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Version</em>' attribute.
     * @see #getVersion()
     * @generated
     */
    void setVersion(int value);

} // IVersionDependent
