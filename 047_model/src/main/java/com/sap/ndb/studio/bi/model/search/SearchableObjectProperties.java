package com.sap.ndb.studio.bi.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Searchable Object Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableObjectProperties#getUiAreas <em>Ui Areas</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableObjectProperties()
 * @model
 * @generated
 */
public interface SearchableObjectProperties extends EObject
{
	/**
	 * Returns the value of the '<em><b>Ui Areas</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ui Areas</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ui Areas</em>' containment reference.
	 * @see #setUiAreas(UiAreas)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableObjectProperties_UiAreas()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreas getUiAreas();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableObjectProperties#getUiAreas <em>Ui Areas</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ui Areas</em>' containment reference.
	 * @see #getUiAreas()
	 * @generated
	 */
	void setUiAreas(UiAreas value);

} // SearchableObjectProperties
