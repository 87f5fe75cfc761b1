package com.sap.ndb.studio.bi.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ui Area Attribute Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference#getAttributeReference <em>Attribute Reference</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreaAttributeReference()
 * @model
 * @generated
 */
public interface UiAreaAttributeReference extends EObject
{
	/**
	 * Returns the value of the '<em><b>Attribute Reference</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Attribute Reference</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute Reference</em>' containment reference.
	 * @see #setAttributeReference(AttributeReference)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreaAttributeReference_AttributeReference()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	AttributeReference getAttributeReference();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference#getAttributeReference <em>Attribute Reference</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute Reference</em>' containment reference.
	 * @see #getAttributeReference()
	 * @generated
	 */
	void setAttributeReference(AttributeReference value);

} // UiAreaAttributeReference
