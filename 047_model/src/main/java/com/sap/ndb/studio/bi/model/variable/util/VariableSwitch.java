package com.sap.ndb.studio.bi.model.variable.util;

import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IDObject;
import com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage
 * @generated
 */
public class VariableSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   *
   * @generated
   */
	protected static VariablePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VariableSwitch() {
		if (modelPackage == null) {
			modelPackage = VariablePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	   * @return whether this is a switch for the given package.
	   * @generated
	   */
	  protected boolean isSwitchFor(EPackage ePackage)
	  {
	    if (ePackage == modelPackage) {
	      return true;
	    }
	    return false;
	  }

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID) {
		  case 0: {
			com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping abstractVariableMapping = (AbstractVariableMapping) theEObject;
			T result = caseAbstractVariableMapping(abstractVariableMapping);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping constantVariableMapping = (ConstantVariableMapping) theEObject;
			T result = caseConstantVariableMapping(constantVariableMapping);
			if (result == null) result = caseAbstractVariableMapping(constantVariableMapping);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			com.sap.ndb.studio.bi.model.variable.DerivationRule derivationRule = (DerivationRule) theEObject;
			T result = caseDerivationRule(derivationRule);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled iMultiVariableEnabled = (IMultiVariableEnabled) theEObject;
			T result = caseIMultiVariableEnabled(iMultiVariableEnabled);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			com.sap.ndb.studio.bi.model.variable.IVariableEnabled iVariableEnabled = (IVariableEnabled) theEObject;
			T result = caseIVariableEnabled(iVariableEnabled);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			com.sap.ndb.studio.bi.model.variable.LocalVariable localVariable = (LocalVariable) theEObject;
			T result = caseLocalVariable(localVariable);
			if (result == null) result = caseEcoreIDObjectWithDescription(localVariable);
			if (result == null) result = caseEcoreIDObject(localVariable);
			if (result == null) result = caseIObjectWithDescription(localVariable);
			if (result == null) result = caseINamedObject(localVariable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			com.sap.ndb.studio.bi.model.variable.LocalVariables localVariables = (LocalVariables) theEObject;
			T result = caseLocalVariables(localVariables);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			com.sap.ndb.studio.bi.model.variable.Selection selection = (Selection) theEObject;
			T result = caseSelection(selection);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			com.sap.ndb.studio.bi.model.variable.ValueDomain valueDomain = (ValueDomain) theEObject;
			T result = caseValueDomain(valueDomain);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			com.sap.ndb.studio.bi.model.variable.ValueListEntry valueListEntry = (ValueListEntry) theEObject;
			T result = caseValueListEntry(valueListEntry);
			if (result == null) result = caseIDObjectWithDescription(valueListEntry);
			if (result == null) result = caseIDObject(valueListEntry);
			if (result == null) result = caseIObjectWithDescription(valueListEntry);
			if (result == null) result = caseINamedObject(valueListEntry);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			com.sap.ndb.studio.bi.model.variable.VariableMapping variableMapping = (VariableMapping) theEObject;
			T result = caseVariableMapping(variableMapping);
			if (result == null) result = caseAbstractVariableMapping(variableMapping);
			if (result == null) result = caseIVariableEnabled(variableMapping);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			com.sap.ndb.studio.bi.model.variable.VariableMappings variableMappings = (VariableMappings) theEObject;
			T result = caseVariableMappings(variableMappings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			com.sap.ndb.studio.bi.model.variable.VariableProperties variableProperties = (VariableProperties) theEObject;
			T result = caseVariableProperties(variableProperties);
			if (result == null) result = caseIDatatyped(variableProperties);
			if (result == null) result = caseINamedObject(variableProperties);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Variable Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractVariableMapping(AbstractVariableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant Variable Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstantVariableMapping(ConstantVariableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Derivation Rule</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Derivation Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDerivationRule(DerivationRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IMulti Variable Enabled</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IMulti Variable Enabled</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIMultiVariableEnabled(IMultiVariableEnabled object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IVariable Enabled</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IVariable Enabled</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIVariableEnabled(IVariableEnabled object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocalVariable(LocalVariable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Local Variables</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Local Variables</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocalVariables(LocalVariables object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSelection(Selection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Domain</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Domain</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueDomain(ValueDomain object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value List Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value List Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueListEntry(ValueListEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableMapping(VariableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Mappings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Mappings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableMappings(VariableMappings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableProperties(VariableProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObject(EcoreIDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDObject(IDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDObjectWithDescription(IDObjectWithDescription object) {
		return null;
	}

	/**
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

	/**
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
	public T defaultCase(EObject object) {
		return null;
	}

} //VariableSwitch
