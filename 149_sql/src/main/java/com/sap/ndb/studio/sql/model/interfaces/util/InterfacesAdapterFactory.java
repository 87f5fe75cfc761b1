package com.sap.ndb.studio.sql.model.interfaces.util;

import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * 
 */
public class InterfacesAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected static InterfacesPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public InterfacesAdapterFactory() {
		// The cache is static and shared by every factory instance. Each constructor stores the
		// same eINSTANCE, so only the first call changes it. isFactoryForType compares against it,
		// so it must be set before any check.
		if (modelPackage == null) {
			modelPackage = InterfacesPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * 
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// A type key equal to the package object itself is accepted, so callers may ask for
		// adapters by package.
		if (object == modelPackage) {
			return true;
		}
		// Membership depends on the package of the object's EClass, not on the Java interfaces it
		// implements. A class declared in another package answers false even if it implements
		// IDeployable or the others. Anything that is not an EObject, including null, is rejected.
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected InterfacesSwitch<Adapter> modelSwitch = new InterfacesSwitch<Adapter>() {
		// Each case ignores the object and calls the matching create method. Those all return null
		// here, so doSwitch goes on to defaultCase. A subclass that overrides one create method
		// gets that adapter only for objects the switch routes to that case.
		@Override
		public Adapter caseIDeployable(IDeployable object) {
			return createIDeployableAdapter();
		}

		@Override
		public Adapter caseIModifiable(IModifiable object) {
			return createIModifiableAdapter();
		}

		@Override
		public Adapter caseIRetrievable(IRetrievable object) {
			return createIRetrievableAdapter();
		}

		@Override
		public Adapter caseIDropable(IDropable object) {
			return createIDropableAdapter();
		}

		@Override
		public Adapter caseDeployResult(DeployResult object) {
			return createDeployResultAdapter();
		}

		@Override
		public Adapter caseDeployError(DeployError object) {
			return createDeployErrorAdapter();
		}

		@Override
		public Adapter caseIPasswordChangeable(IPasswordChangeable object) {
			return createIPasswordChangeableAdapter();
		}

		@Override
		public Adapter caseIValidable(IValidable object) {
			return createIValidableAdapter();
		}

		@Override
		public Adapter caseIVersionDependent(IVersionDependent object) {
			return createIVersionDependentAdapter();
		}

		@Override
		public Adapter caseIFilterable(IFilterable object) {
			return createIFilterableAdapter();
		}

		@Override
		public Adapter caseIPersisted(IPersisted object) {
			return createIPersistedAdapter();
		}

		// Reached for objects of other packages, and whenever a specific create method returned
		// null.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * 
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// target must be an EObject; any other Notifier fails this cast with a ClassCastException.
		// If no create method is overridden, the result is null for every target.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IDeployable <em>IDeployable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IDeployable
	 * 
	 */

	public Adapter createIDeployableAdapter() {
		// Every create method here returns null. Override only those whose type needs an adapter;
		// the rest fall through to createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
	 * 
	 */

	public Adapter createIModifiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IRetrievable <em>IRetrievable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable
	 * 
	 */

	public Adapter createIRetrievableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IDropable <em>IDropable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IDropable
	 * 
	 */

	public Adapter createIDropableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult <em>Deploy Result</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult
	 * 
	 */

	public Adapter createDeployResultAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError <em>Deploy Error</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.DeployError
	 * 
	 */

	public Adapter createDeployErrorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable <em>IPassword Changeable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable
	 * 
	 */

	public Adapter createIPasswordChangeableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IValidable <em>IValidable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IValidable
	 * 
	 */

	public Adapter createIValidableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent <em>IVersion Dependent</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IVersionDependent
	 * 
	 */

	public Adapter createIVersionDependentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IFilterable <em>IFilterable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IFilterable
	 * 
	 */

	public Adapter createIFilterableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted <em>IPersisted</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IPersisted
	 * 
	 */

	public Adapter createIPersistedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * 
	 */

	public Adapter createEObjectAdapter() {
		// Last step of every path through the switch; a null here means no adapter is produced.
		return null;
	}

}
