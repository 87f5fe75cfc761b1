/*
 * Holds a value filter whose operands form an ordered, contained list, and routes that list
 * through feature id 2 in eGet, eSet, eUnset, eIsSet and eInverseRemove. Any other id goes to
 * ValueFilterImpl. The display name appends the operand values in parentheses to the inherited
 * one.
 */
package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ListValueFilterImpl extends ValueFilterImpl implements ListValueFilter {
  /**
   * Created lazily by getOperands; a null list and an empty list both count as unset.
   */
  protected EList<ValueFilterOperand> operands;

  protected ListValueFilterImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return FilterPackage.Literals.LIST_VALUE_FILTER;
  }

  public EList<ValueFilterOperand> getOperands() {
    if (operands == null) {
      // Containment list bound to feature id 2, so each added operand gets this filter as its
      // container.
      operands = new EObjectContainmentEList<ValueFilterOperand>(ValueFilterOperand.class, this, 2);
    }
    return operands;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Called when an operand moves to another container; basicRemove drops it without sending
        // the inverse update back.
        return ((InternalEList<?>)getOperands()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getOperands();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // Replaces the whole list by clearing it and adding every element; newValue must be a
        // Collection or the cast fails.
        getOperands().clear();
        getOperands().addAll((Collection<? extends ValueFilterOperand>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        getOperands().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @SuppressWarnings("nls")
  public String getDisplayName() {
	  StringBuffer result = new StringBuffer(super.getDisplayName());
	  result.append('(');
	  // Example: operands a and b give the inherited name followed by "(a, b)"; the closing
	  // parenthesis is written only after the last operand.
	  for (int i = 0; i < getOperands().size(); i++) {
		  ValueFilterOperand operand = (ValueFilterOperand) getOperands().get(i);
		  result.append(operand.getValue());
		  if (i < getOperands().size() - 1) {
			  result.append(", ");
		  } else {
			  result.append(')');
		  }
      
	  }
	  return result.toString();
  }
  
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // An empty list reads as unset, which matches eUnset, since eUnset only clears the list.
        return operands != null && !operands.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
