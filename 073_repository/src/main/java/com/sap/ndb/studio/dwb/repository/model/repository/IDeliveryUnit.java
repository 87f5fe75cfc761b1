package com.sap.ndb.studio.dwb.repository.model.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Delivery Unit</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit#getVendor <em>Vendor</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getDeliveryUnit()
 * @model
 * @generated
 */
public interface IDeliveryUnit extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getDeliveryUnit_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Vendor</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vendor</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vendor</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getDeliveryUnit_Vendor()
	 * @model required="true"
	 * @generated
	 */
	String getVendor();

} // IDeliveryUnit
