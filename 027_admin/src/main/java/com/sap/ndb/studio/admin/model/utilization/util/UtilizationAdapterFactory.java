package com.sap.ndb.studio.admin.model.utilization.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.model.utilization.Statistics;
import com.sap.ndb.studio.admin.model.utilization.Utilization;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage
 * @generated
 */
public class UtilizationAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static UtilizationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	
	public UtilizationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = UtilizationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UtilizationSwitch<Adapter> modelSwitch =
		new UtilizationSwitch<Adapter>() {

			public Adapter caseStatistics(Statistics object) {
				return createStatisticsAdapter();
			}

			public Adapter caseUtilization(Utilization object) {
				return createUtilizationAdapter();
			}

			public Adapter caseMemory(Memory object) {
				return createMemoryAdapter();
			}

			public Adapter caseCPU(CPU object) {
				return createCPUAdapter();
			}

			public Adapter caseIRetrievableWithStatus(IRetrievableWithStatus object) {
				return createIRetrievableWithStatusAdapter();
			}

			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}

		};
		

	/**
	 * Creates an adapter for the target.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the target.
	 * @generated
	 */
	
	public Adapter createAdapter(Notifier target) {
		
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.utilization.Statistics <em>Statistics</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.utilization.Statistics
	 * @generated
	 */
	public Adapter createStatisticsAdapter() {
		
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.utilization.Utilization <em>Utilization</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.utilization.Utilization
	 * @generated
	 */
	public Adapter createUtilizationAdapter() {
		
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.utilization.Memory <em>Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.utilization.Memory
	 * @generated
	 */
	public Adapter createMemoryAdapter() {
		
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.utilization.CPU <em>CPU</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.utilization.CPU
	 * @generated
	 */
	public Adapter createCPUAdapter() {
		
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus <em>IRetrievable With Status</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
	 * @generated
	 */
	public Adapter createIRetrievableWithStatusAdapter() {
		
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		
		return null;
	}

}
