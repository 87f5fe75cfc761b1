package com.sap.ndb.studio.admin.model.utilization;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CPU</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.CPU#getNumber <em>Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.CPU#getUsage <em>Usage</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getCPU()
 * @generated
 */
public interface CPU extends EObject {
	/**
	 * Returns the value of the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Number</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Number</em>' attribute.
	 * @see #setNumber(int)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getCPU_Number()
	 * @generated
	 */
	int getNumber();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.CPU#getNumber <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Number</em>' attribute.
	 * @see #getNumber()
	 * @generated
	 */
	void setNumber(int value);

	/**
	 * Returns the value of the '<em><b>Usage</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Usage</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Usage</em>' attribute.
	 * @see #setUsage(double)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getCPU_Usage()
	 * @generated
	 */
	double getUsage();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.CPU#getUsage <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Usage</em>' attribute.
	 * @see #getUsage()
	 * @generated
	 */
	void setUsage(double value);

} // CPU
