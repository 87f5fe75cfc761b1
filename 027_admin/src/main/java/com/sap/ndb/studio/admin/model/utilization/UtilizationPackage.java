package com.sap.ndb.studio.admin.model.utilization;

import com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationFactory
 * @generated
 */
public interface UtilizationPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "utilization";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/ServerModelUtilization.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Utilization";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UtilizationPackage eINSTANCE = UtilizationPackageImpl.init();

	/**
	 * The meta objects literals.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.utilization.impl.StatisticsImpl <em>Statistics</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.StatisticsImpl
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl#getStatistics()
		 * @generated
		 */
		EClass STATISTICS = eINSTANCE.getStatistics();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.utilization.impl.UtilizationImpl <em>Utilization</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.UtilizationImpl
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl#getUtilization()
		 * @generated
		 */
		EClass UTILIZATION = eINSTANCE.getUtilization();

		/**
		 * The meta object literal for the '<em><b>Engine</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__ENGINE = eINSTANCE.getUtilization_Engine();

		/**
		 * The meta object literal for the '<em><b>Host</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__HOST = eINSTANCE.getUtilization_Host();

		/**
		 * The meta object literal for the '<em><b>CPU</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__CPU = eINSTANCE.getUtilization_CPU();

		/**
		 * The meta object literal for the '<em><b>Physical Memory</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__PHYSICAL_MEMORY = eINSTANCE.getUtilization_PhysicalMemory();

		/**
		 * The meta object literal for the '<em><b>Swap Memory</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__SWAP_MEMORY = eINSTANCE.getUtilization_SwapMemory();

		/**
		 * The meta object literal for the '<em><b>Virtual Memory</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UTILIZATION__VIRTUAL_MEMORY = eINSTANCE.getUtilization_VirtualMemory();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.utilization.impl.MemoryImpl <em>Memory</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.MemoryImpl
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl#getMemory()
		 * @generated
		 */
		EClass MEMORY = eINSTANCE.getMemory();

		/**
		 * The meta object literal for the '<em><b>Available</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MEMORY__AVAILABLE = eINSTANCE.getMemory_Available();

		/**
		 * The meta object literal for the '<em><b>Used</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MEMORY__USED = eINSTANCE.getMemory_Used();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.utilization.impl.CPUImpl <em>CPU</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.CPUImpl
		 * @see com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl#getCPU()
		 * @generated
		 */
		EClass CPU = eINSTANCE.getCPU();

		/**
		 * The meta object literal for the '<em><b>Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CPU__NUMBER = eINSTANCE.getCPU_Number();

		/**
		 * The meta object literal for the '<em><b>Usage</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CPU__USAGE = eINSTANCE.getCPU_Usage();

	}

	/**
	 * The meta object id for the '<em><b>Statistics</b></em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int STATISTICS = 0;

	/**
	 * The number of structural features of the '<em>Statistics</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int STATISTICS_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '<em><b>Utilization</b></em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION = 1;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Host</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__HOST = 1;

	/**
	 * The feature id for the '<em><b>CPU</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__CPU = 2;

	/**
	 * The feature id for the '<em><b>Physical Memory</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__PHYSICAL_MEMORY = 3;

	/**
	 * The feature id for the '<em><b>Swap Memory</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__SWAP_MEMORY = 4;

	/**
	 * The feature id for the '<em><b>Virtual Memory</b></em>' reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION__VIRTUAL_MEMORY = 5;

	/**
	 * The number of structural features of the '<em>Utilization</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int UTILIZATION_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em><b>Memory</b></em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int MEMORY = 2;

	/**
	 * The feature id for the '<em><b>Available</b></em>' attribute feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int MEMORY__AVAILABLE = 0;

	/**
	 * The feature id for the '<em><b>Used</b></em>' attribute feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int MEMORY__USED = 1;

	/**
	 * The number of structural features of the '<em>Memory</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int MEMORY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em><b>CPU</b></em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CPU = 3;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CPU__NUMBER = 0;

	/**
	 * The feature id for the '<em><b>Usage</b></em>' attribute feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CPU__USAGE = 1;

	/**
	 * The number of structural features of the '<em>CPU</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CPU_FEATURE_COUNT = 2;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.utilization.Statistics <em>Statistics</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Statistics</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Statistics
	 * @generated
	 */
	EClass getStatistics();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.utilization.Utilization <em>Utilization</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Utilization</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization
	 * @generated
	 */
	EClass getUtilization();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getEngine <em>Engine</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Engine</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getEngine()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_Engine();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getHost <em>Host</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Host</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getHost()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_Host();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getCPU <em>CPU</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>CPU</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getCPU()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_CPU();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getPhysicalMemory <em>Physical Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Physical Memory</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getPhysicalMemory()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_PhysicalMemory();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getSwapMemory <em>Swap Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Swap Memory</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getSwapMemory()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_SwapMemory();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.utilization.Utilization#getVirtualMemory <em>Virtual Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Virtual Memory</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization#getVirtualMemory()
	 * @see #getUtilization()
	 * @generated
	 */
	EReference getUtilization_VirtualMemory();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.utilization.Memory <em>Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Memory</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Memory
	 * @generated
	 */
	EClass getMemory();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.utilization.Memory#getAvailable <em>Available</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Available</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Memory#getAvailable()
	 * @see #getMemory()
	 * @generated
	 */
	EAttribute getMemory_Available();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.utilization.Memory#getUsed <em>Used</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Used</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.Memory#getUsed()
	 * @see #getMemory()
	 * @generated
	 */
	EAttribute getMemory_Used();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.utilization.CPU <em>CPU</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>CPU</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.CPU
	 * @generated
	 */
	EClass getCPU();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.utilization.CPU#getNumber <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.CPU#getNumber()
	 * @see #getCPU()
	 * @generated
	 */
	EAttribute getCPU_Number();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.utilization.CPU#getUsage <em>Usage</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Usage</em>'.
	 * @see com.sap.ndb.studio.admin.model.utilization.CPU#getUsage()
	 * @see #getCPU()
	 * @generated
	 */
	EAttribute getCPU_Usage();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	UtilizationFactory getUtilizationFactory();

} //UtilizationPackage
