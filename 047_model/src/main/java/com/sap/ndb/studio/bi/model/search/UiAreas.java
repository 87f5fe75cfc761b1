package com.sap.ndb.studio.bi.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ui Areas</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getTitle <em>Title</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getSummary <em>Summary</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getDetails <em>Details</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getDetailImage <em>Detail Image</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getThumbnail <em>Thumbnail</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.UiAreas#getIcon <em>Icon</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas()
 * @model
 * @generated
 */
public interface UiAreas extends EObject
{
	/**
	 * Returns the value of the '<em><b>Title</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Title</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Title</em>' containment reference.
	 * @see #setTitle(UiAreaAttributeReferences)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_Title()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReferences getTitle();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getTitle <em>Title</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Title</em>' containment reference.
	 * @see #getTitle()
	 * @generated
	 */
	void setTitle(UiAreaAttributeReferences value);

	/**
	 * Returns the value of the '<em><b>Summary</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Summary</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Summary</em>' containment reference.
	 * @see #setSummary(UiAreaAttributeReferences)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_Summary()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReferences getSummary();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getSummary <em>Summary</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Summary</em>' containment reference.
	 * @see #getSummary()
	 * @generated
	 */
	void setSummary(UiAreaAttributeReferences value);

	/**
	 * Returns the value of the '<em><b>Details</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Details</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Details</em>' containment reference.
	 * @see #setDetails(UiAreaAttributeReferences)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_Details()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReferences getDetails();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getDetails <em>Details</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Details</em>' containment reference.
	 * @see #getDetails()
	 * @generated
	 */
	void setDetails(UiAreaAttributeReferences value);

	/**
	 * Returns the value of the '<em><b>Detail Image</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Detail Image</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Detail Image</em>' containment reference.
	 * @see #setDetailImage(UiAreaAttributeReference)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_DetailImage()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReference getDetailImage();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getDetailImage <em>Detail Image</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Detail Image</em>' containment reference.
	 * @see #getDetailImage()
	 * @generated
	 */
	void setDetailImage(UiAreaAttributeReference value);

	/**
	 * Returns the value of the '<em><b>Thumbnail</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Thumbnail</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Thumbnail</em>' containment reference.
	 * @see #setThumbnail(UiAreaAttributeReference)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_Thumbnail()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReference getThumbnail();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getThumbnail <em>Thumbnail</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Thumbnail</em>' containment reference.
	 * @see #getThumbnail()
	 * @generated
	 */
	void setThumbnail(UiAreaAttributeReference value);

	/**
	 * Returns the value of the '<em><b>Icon</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Icon</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Icon</em>' containment reference.
	 * @see #setIcon(UiAreaAttributeReference)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getUiAreas_Icon()
	 * @model containment="true" resolveProxies="true" ordered="false"
	 * @generated
	 */
	UiAreaAttributeReference getIcon();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.UiAreas#getIcon <em>Icon</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Icon</em>' containment reference.
	 * @see #getIcon()
	 * @generated
	 */
	void setIcon(UiAreaAttributeReference value);

} // UiAreas
