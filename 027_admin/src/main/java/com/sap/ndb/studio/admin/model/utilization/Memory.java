package com.sap.ndb.studio.admin.model.utilization;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Memory</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Memory#getAvailable <em>Available</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Memory#getUsed <em>Used</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getMemory()
 * @generated
 */
public interface Memory extends EObject {
	/**
	 * Returns the value of the '<em><b>Available</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Available</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Available</em>' attribute.
	 * @see #setAvailable(double)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getMemory_Available()
	 * @generated
	 */
	double getAvailable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Memory#getAvailable <em>Available</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Available</em>' attribute.
	 * @see #getAvailable()
	 * @generated
	 */
	void setAvailable(double value);

	/**
	 * Returns the value of the '<em><b>Used</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Used</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Used</em>' attribute.
	 * @see #setUsed(double)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getMemory_Used()
	 * @generated
	 */
	double getUsed();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Memory#getUsed <em>Used</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Used</em>' attribute.
	 * @see #getUsed()
	 * @generated
	 */
	void setUsed(double value);

} // Memory
