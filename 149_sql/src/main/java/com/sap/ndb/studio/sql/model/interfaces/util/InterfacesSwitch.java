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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc --> <!-- begin-model-doc --> A
 * switch interface providing all interfaces .
 * <!-- end-model-doc -->
 * 
 * 
 */
public class InterfacesSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected static InterfacesPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public InterfacesSwitch() {
		// Shared static cache, assigned from eINSTANCE by the first instance. doSwitch compares
		// classes against it by identity, so it must be set before any switch runs.
		if (modelPackage == null) {
			modelPackage = InterfacesPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null, because its eClass() is read at once.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned directly by this package are dispatched by ID. A class from any other
		// package, even one extending these, moves up to its first supertype and repeats the test.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed; later ones are never tried. A chain that never
			// reaches this package ends in defaultCase once it meets a class with no supertypes.
			// Example: class C from another package has supertypes [X, IDeployable], and X has
			// none. The result is defaultCase, not caseIDeployable.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Case numbers are this package's classifier IDs, 0 to 10, each paired with one interface.
		// If a class's ID no longer matches its case, that case casts an object of another type
		// and throws ClassCastException.
		switch (classifierID) {
		case 0: {
			IDeployable iDeployable = (IDeployable) theEObject;
			T result = caseIDeployable(iDeployable);
			// A null from the specific case goes straight to defaultCase, and no other case of
			// this model is tried. The same holds in every case below, so classes here never fall
			// back to each other's results.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			IModifiable iModifiable = (IModifiable) theEObject;
			T result = caseIModifiable(iModifiable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			IRetrievable iRetrievable = (IRetrievable) theEObject;
			T result = caseIRetrievable(iRetrievable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			IDropable iDropable = (IDropable) theEObject;
			T result = caseIDropable(iDropable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			DeployResult deployResult = (DeployResult) theEObject;
			T result = caseDeployResult(deployResult);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			DeployError deployError = (DeployError) theEObject;
			T result = caseDeployError(deployError);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			IPasswordChangeable iPasswordChangeable = (IPasswordChangeable) theEObject;
			T result = caseIPasswordChangeable(iPasswordChangeable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			IValidable iValidable = (IValidable) theEObject;
			T result = caseIValidable(iValidable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			IVersionDependent iVersionDependent = (IVersionDependent) theEObject;
			T result = caseIVersionDependent(iVersionDependent);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			IFilterable iFilterable = (IFilterable) theEObject;
			T result = caseIFilterable(iFilterable);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			IPersisted iPersisted = (IPersisted) theEObject;
			T result = caseIPersisted(iPersisted);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// IDs outside 0 to 10 skip every specific case.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIDeployable(IDeployable object) {
		// Each caseXXX returns null by default. A subclass returns non-null from one of them to
		// end the switch with that value.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIModifiable(IModifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIRetrievable(IRetrievable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDropable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDropable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIDropable(IDropable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Deploy Result</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Deploy Result</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseDeployResult(DeployResult object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Deploy Error</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Deploy Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseDeployError(DeployError object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IPassword Changeable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IPassword Changeable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIPasswordChangeable(IPasswordChangeable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IValidable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IValidable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIValidable(IValidable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IVersion Dependent</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IVersion Dependent</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIVersionDependent(IVersionDependent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IFilterable</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IFilterable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIFilterable(IFilterable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IPersisted</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IPersisted</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 */
	public T caseIPersisted(IPersisted object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// Last call on every path; a null here becomes the result of doSwitch.
		return null;
	}

}
