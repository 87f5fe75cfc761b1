package com.sap.ndb.studio.model.data.filter.util;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model, starting
 * with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage
 * @generated
 */
public class FilterSwitch<T> extends Switch<T> {
  /**
   * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static FilterPackage modelPackage;

  /**
   * Creates an instance of the switch. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public FilterSwitch() {
    if (modelPackage == null) {
      modelPackage = FilterPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage) {
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a
   * non null result; it yields that result. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
    case FilterPackage.DEFAULT_RANGE: {
      DefaultRange defaultRange = (DefaultRange)theEObject;
      T result = caseDefaultRange(defaultRange);
      if (result == null) result = caseRangeValueFilter(defaultRange);
      if (result == null) result = caseValueFilter(defaultRange);
      if (result == null) result = caseIWithDisplayName(defaultRange);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    case FilterPackage.LIST_VALUE_FILTER: {
      ListValueFilter listValueFilter = (ListValueFilter)theEObject;
      T result = caseListValueFilter(listValueFilter);
      if (result == null) result = caseValueFilter(listValueFilter);
      if (result == null) result = caseIWithDisplayName(listValueFilter);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    case FilterPackage.RANGE_VALUE_FILTER: {
      RangeValueFilter rangeValueFilter = (RangeValueFilter)theEObject;
      T result = caseRangeValueFilter(rangeValueFilter);
      if (result == null) result = caseValueFilter(rangeValueFilter);
      if (result == null) result = caseIWithDisplayName(rangeValueFilter);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    case FilterPackage.SINGLE_VALUE_FILTER: {
      SingleValueFilter singleValueFilter = (SingleValueFilter)theEObject;
      T result = caseSingleValueFilter(singleValueFilter);
      if (result == null) result = caseValueFilter(singleValueFilter);
      if (result == null) result = caseIWithDisplayName(singleValueFilter);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    case FilterPackage.VALUE_FILTER: {
      ValueFilter valueFilter = (ValueFilter)theEObject;
      T result = caseValueFilter(valueFilter);
      if (result == null) result = caseIWithDisplayName(valueFilter);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    case FilterPackage.VALUE_FILTER_OPERAND: {
      ValueFilterOperand valueFilterOperand = (ValueFilterOperand)theEObject;
      T result = caseValueFilterOperand(valueFilterOperand);
      if (result == null) result = defaultCase(theEObject);
      return result;
    }
    default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Default
   * Range</em>'. <!-- begin-user-doc --> This implementation returns null; returning
   * a non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Default
   *         Range</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDefaultRange(DefaultRange object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>List Value
   * Filter</em>'. <!-- begin-user-doc --> This implementation returns
   * null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>List Value Filter</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseListValueFilter(ListValueFilter object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Range Value
   * Filter</em>'. <!-- begin-user-doc --> This implementation returns
   * null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>Range Value Filter</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseRangeValueFilter(RangeValueFilter object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Single
   * Value Filter</em>'. <!-- begin-user-doc --> This implementation returns
   * null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>Single Value Filter</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseSingleValueFilter(SingleValueFilter object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Value
   * Filter</em>'. <!-- begin-user-doc --> This implementation returns null; returning
   * a non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>Value Filter</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseValueFilter(ValueFilter object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Value
   * Filter Operand</em>'. <!-- begin-user-doc --> This implementation returns
   * null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>Value Filter Operand</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseValueFilterOperand(ValueFilterOperand object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IWith
   * Display Name</em>'. <!-- begin-user-doc --> This implementation returns
   * null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of
   *         '<em>IWith Display Name</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIWithDisplayName(IWithDisplayName object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * 
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  @Override
  public T defaultCase(EObject object) {
    return null;
  }

} //FilterSwitch
