package com.sap.ndb.studio.model.data.intf.util;

import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IDatatyped;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;
import com.sap.ndb.studio.model.data.intf.IntfPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/** <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.intf.IntfPackage
 * @generated
 */
public class IntfSwitch<T> extends Switch<T> {
	/** <!-- begin-user-doc -->
	 * The cached model package
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static IntfPackage modelPackage;

	/** <!-- begin-user-doc -->
	 * Creates an instance of the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntfSwitch() {
		if (modelPackage == null) {
			modelPackage = IntfPackage.eINSTANCE;
		}
	}

	/** <!-- begin-user-doc -->
	 * Checks whether this is a switch for the given package.
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		else {
			return false;
		}
	}

	/** <!-- begin-user-doc -->
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ICalculationDetail iCalculationDetail = (ICalculationDetail)theEObject;
				T result = caseICalculationDetail(iCalculationDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				IDatatyped iDatatyped = (IDatatyped)theEObject;
				T result = caseIDatatyped(iDatatyped);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				IDataTypeProvider iDataTypeProvider = (IDataTypeProvider)theEObject;
				T result = caseIDataTypeProvider(iDataTypeProvider);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				IExpressionBased iExpressionBased = (IExpressionBased)theEObject;
				T result = caseIExpressionBased(iExpressionBased);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				IProxy iProxy = (IProxy)theEObject;
				T result = caseIProxy(iProxy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				IProxyEnabled iProxyEnabled = (IProxyEnabled)theEObject;
				T result = caseIProxyEnabled(iProxyEnabled);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ISchemaVisitee iSchemaVisitee = (ISchemaVisitee)theEObject;
				T result = caseISchemaVisitee(iSchemaVisitee);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ISchemaVisitor iSchemaVisitor = (ISchemaVisitor)theEObject;
				T result = caseISchemaVisitor(iSchemaVisitor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				IWithDisplayName iWithDisplayName = (IWithDisplayName)theEObject;
				T result = caseIWithDisplayName(iWithDisplayName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>ICalculation Detail</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICalculation Detail</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICalculationDetail(ICalculationDetail object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDatatyped(IDatatyped object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IData Type Provider</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IData Type Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDataTypeProvider(IDataTypeProvider object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIExpressionBased(IExpressionBased object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IProxy</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IProxy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIProxy(IProxy object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIProxyEnabled(IProxyEnabled object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISchemaVisitee(ISchemaVisitee object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>ISchema Visitor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISchema Visitor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISchemaVisitor(ISchemaVisitor object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>IWith Display Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IWith Display Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIWithDisplayName(IWithDisplayName object) {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //IntfSwitch
