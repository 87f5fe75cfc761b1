package com.sap.ndb.studio.admin.model.utilization;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Utilization</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getHost <em>Host</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getCPU <em>CPU</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getPhysicalMemory <em>Physical Memory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getSwapMemory <em>Swap Memory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getVirtualMemory <em>Virtual Memory</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization()
 * @generated
 */
public interface Utilization extends EObject, IRetrievableWithStatus {
	/**
	 * Returns the value of the '<em><b>Engine</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Engine</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Engine</em>' reference.
	 * @see #setEngine(Engine)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_Engine()
	 * @generated
	 */
	Engine getEngine();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getEngine <em>Engine</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Engine</em>' reference.
	 * @see #getEngine()
	 * @generated
	 */
	void setEngine(Engine value);

	/**
	 * Returns the value of the '<em><b>Host</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Host</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Host</em>' reference.
	 * @see #setHost(Host)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_Host()
	 * @generated
	 */
	Host getHost();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getHost <em>Host</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Host</em>' reference.
	 * @see #getHost()
	 * @generated
	 */
	void setHost(Host value);

	/**
	 * Returns the value of the '<em><b>CPU</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>CPU</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>CPU</em>' reference.
	 * @see #setCPU(CPU)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_CPU()
	 * @generated
	 */
	CPU getCPU();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getCPU <em>CPU</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>CPU</em>' reference.
	 * @see #getCPU()
	 * @generated
	 */
	void setCPU(CPU value);

	/**
	 * Returns the value of the '<em><b>Physical Memory</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Physical Memory</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Physical Memory</em>' reference.
	 * @see #setPhysicalMemory(Memory)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_PhysicalMemory()
	 * @generated
	 */
	Memory getPhysicalMemory();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getPhysicalMemory <em>Physical Memory</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Physical Memory</em>' reference.
	 * @see #getPhysicalMemory()
	 * @generated
	 */
	void setPhysicalMemory(Memory value);

	/**
	 * Returns the value of the '<em><b>Swap Memory</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Swap Memory</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Swap Memory</em>' reference.
	 * @see #setSwapMemory(Memory)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_SwapMemory()
	 * @generated
	 */
	Memory getSwapMemory();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getSwapMemory <em>Swap Memory</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Swap Memory</em>' reference.
	 * @see #getSwapMemory()
	 * @generated
	 */
	void setSwapMemory(Memory value);

	/**
	 * Returns the value of the '<em><b>Virtual Memory</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Virtual Memory</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Virtual Memory</em>' reference.
	 * @see #setVirtualMemory(Memory)
	 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage#getUtilization_VirtualMemory()
	 * @generated
	 */
	Memory getVirtualMemory();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getVirtualMemory <em>Virtual Memory</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Virtual Memory</em>' reference.
	 * @see #getVirtualMemory()
	 * @generated
	 */
	void setVirtualMemory(Memory value);

	IStatus populateMemory(Connection connection, IProgressMonitor monitor);

	IStatus populateCPU(Connection connection, IProgressMonitor monitor);

} // Utilization
