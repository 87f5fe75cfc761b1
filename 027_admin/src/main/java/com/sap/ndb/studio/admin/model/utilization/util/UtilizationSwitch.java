package com.sap.ndb.studio.admin.model.utilization.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.model.utilization.Statistics;
import com.sap.ndb.studio.admin.model.utilization.Utilization;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 *
 * @param <T> the result type of the switch
 * @see com.sap.ndb.studio.admin.model.utilization.UtilizationPackage
 */
public class UtilizationSwitch<T> {

	/**
	 * The cached model package.
	 */
	protected static UtilizationPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public UtilizationSwitch() {
		if (modelPackage == null) {
			modelPackage = UtilizationPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 *
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result. Classes of other packages are followed up their first supertype.
	 *
	 * @param theEClass the class to start from
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		List<EClass> eSuperTypes = theEClass.getESuperTypes();
		return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 *
	 * @param classifierID the classifier ID of the object's class
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case UtilizationPackage.STATISTICS: {
			Statistics statistics = (Statistics) theEObject;
			T result = caseStatistics(statistics);
			if (result == null) {
				result = caseIRetrievableWithStatus(statistics);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case UtilizationPackage.UTILIZATION: {
			Utilization utilization = (Utilization) theEObject;
			T result = caseUtilization(utilization);
			if (result == null) {
				result = caseIRetrievableWithStatus(utilization);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case UtilizationPackage.MEMORY: {
			Memory memory = (Memory) theEObject;
			T result = caseMemory(memory);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case UtilizationPackage.CPU: {
			CPU cpu = (CPU) theEObject;
			T result = caseCPU(cpu);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statistics</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statistics</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStatistics(Statistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Utilization</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Utilization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUtilization(Utilization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Memory</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Memory</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMemory(Memory object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>CPU</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CPU</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCPU(CPU object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>I Retrievable With Status</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>I Retrievable With Status</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIRetrievableWithStatus(IRetrievableWithStatus object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch, but this
	 * is the last case anyway.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} // UtilizationSwitch
