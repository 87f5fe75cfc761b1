package com.sap.ndb.studio.admin.model.monitoring.trace.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage
 * @generated
 */
public class TraceSwitch<T> {

	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static TracePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TraceSwitch() {
		if (modelPackage == null) {
			modelPackage = TracePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0:  {
				Traces traces = (Traces)theEObject;
				T result = caseTraces(traces);
				if (result == null) result = caseIRetrievableWithStatus(traces);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:  {
				TraceFile traceFile = (TraceFile)theEObject;
				T result = caseTraceFile(traceFile);
				if (result == null) result = caseIRetrievableWithStatus(traceFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:  {
				MergedTrace mergedTrace = (MergedTrace)theEObject;
				T result = caseMergedTrace(mergedTrace);
				if (result == null) result = caseIRetrievableWithStatus(mergedTrace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:  {
				MergedTraceIterator mergedTraceIterator = (MergedTraceIterator)theEObject;
				T result = caseMergedTraceIterator(mergedTraceIterator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:  {
				MergedTraceLineItem mergedTraceLineItem = (MergedTraceLineItem)theEObject;
				T result = caseMergedTraceLineItem(mergedTraceLineItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:  {
				MergedTraceAggregation mergedTraceAggregation = (MergedTraceAggregation)theEObject;
				T result = caseMergedTraceAggregation(mergedTraceAggregation);
				if (result == null) result = caseIRetrievableWithStatus(mergedTraceAggregation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:  {
				MergedTraceAggregationItem mergedTraceAggregationItem = (MergedTraceAggregationItem)theEObject;
				T result = caseMergedTraceAggregationItem(mergedTraceAggregationItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:  {
				MergedTraceFilterOptions mergedTraceFilterOptions = (MergedTraceFilterOptions)theEObject;
				T result = caseMergedTraceFilterOptions(mergedTraceFilterOptions);
				if (result == null) result = caseIRetrievableWithStatus(mergedTraceFilterOptions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:  {
				MergedTraceFilterPossibleValues mergedTraceFilterPossibleValues = (MergedTraceFilterPossibleValues)theEObject;
				T result = caseMergedTraceFilterPossibleValues(mergedTraceFilterPossibleValues);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:  {
				TraceFileContentIterator traceFileContentIterator = (TraceFileContentIterator)theEObject;
				T result = caseTraceFileContentIterator(traceFileContentIterator);
				if (result == null) result = caseIRetrievableWithStatus(traceFileContentIterator);
				if (result == null) result = caseJavaIterator(traceFileContentIterator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:  {
				HostTraces hostTraces = (HostTraces)theEObject;
				T result = caseHostTraces(hostTraces);
				if (result == null) result = caseTraces(hostTraces);
				if (result == null) result = caseIRetrievableWithStatus(hostTraces);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.Traces <em>Traces</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Traces</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseTraces(Traces object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile <em>File</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseTraceFile(TraceFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace <em>Merged Trace</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTrace(MergedTrace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem <em>Merged Trace Line Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Line Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceLineItem(MergedTraceLineItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation <em>Merged Trace Aggregation</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Aggregation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceAggregation(MergedTraceAggregation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem <em>Merged Trace Aggregation Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Aggregation Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceAggregationItem(MergedTraceAggregationItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions <em>Merged Trace Filter Options</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Filter Options</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceFilterOptions(MergedTraceFilterOptions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues <em>Merged Trace Filter Possible Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Filter Possible Values</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceFilterPossibleValues(MergedTraceFilterPossibleValues object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator <em>Merged Trace Iterator</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Merged Trace Iterator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseMergedTraceIterator(MergedTraceIterator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator <em>File Content Iterator</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Content Iterator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseTraceFileContentIterator(TraceFileContentIterator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces <em>Host Traces</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Host Traces</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseHostTraces(HostTraces object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus <em>IRetrievable With Status</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable With Status</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIRetrievableWithStatus(IRetrievableWithStatus object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link java.util.Iterator <em>Java Iterator</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Java Iterator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseJavaIterator(Iterator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
