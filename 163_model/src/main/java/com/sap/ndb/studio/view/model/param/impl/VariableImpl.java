/*
 * Implements the EMF model object for a variable: a ParameterImpl that also refers to a list of
 * assigned elements and has a selection type. The element list holds plain references, not
 * contained children, and counts as set only while non-empty. The selection type is unsettable,
 * defaults to SINGLE, and turns a null assignment into SINGLE. Reflective calls with IDs not
 * handled here fall through to ParameterImpl, so all parameter features keep working on a
 * variable.
 */
package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.param.Variable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Variable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.VariableImpl#getAssignedElements <em>Assigned Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.VariableImpl#getSelectionType <em>Selection Type</em>}</li>
 * </ul>
 */
public class VariableImpl extends ParameterImpl implements Variable {
	/**
	 * The cached value of the '{@link #getAssignedElements() <em>Assigned Elements</em>}' reference list.
	 * @see #getAssignedElements()
	 */
	protected EList<Element> assignedElements;

	/**
	 * The default value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * @see #getSelectionType()
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * @see #getSelectionType()
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * This is true if the Selection Type attribute has been set.
	 */
	protected boolean selectionTypeESet;

	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParamPackage.Literals.VARIABLE;
	}

	@Override
	public EList<Element> getAssignedElements() {
		if (assignedElements == null) {
			// A resolving list of non-containment references: adding an element does not change
			// that element's container, and proxies in the list are resolved when read.
			assignedElements = new EObjectResolvingEList<Element>(Element.class, this, ParamPackage.VARIABLE__ASSIGNED_ELEMENTS);
		}
		return assignedElements;
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	@Override
	public void setSelectionType(SelectionType newSelectionType) {
		SelectionType oldSelectionType = selectionType;
		// As with the parameter type, null becomes SINGLE but still marks the feature set. For
		// example, setSelectionType(null) gives getSelectionType() equal to SINGLE and
		// isSetSelectionType() true.
		selectionType = newSelectionType == null ? SELECTION_TYPE_EDEFAULT : newSelectionType;
		boolean oldSelectionTypeESet = selectionTypeESet;
		selectionTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.VARIABLE__SELECTION_TYPE, oldSelectionType, selectionType, !oldSelectionTypeESet));
	}

	@Override
	public void unsetSelectionType() {
		SelectionType oldSelectionType = selectionType;
		boolean oldSelectionTypeESet = selectionTypeESet;
		// Restores SINGLE and clears the flag, so eIsSet becomes false even when the value itself
		// does not change.
		selectionType = SELECTION_TYPE_EDEFAULT;
		selectionTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.VARIABLE__SELECTION_TYPE, oldSelectionType, SELECTION_TYPE_EDEFAULT, oldSelectionTypeESet));
	}

	@Override
	public boolean isSetSelectionType() {
		return selectionTypeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParamPackage.VARIABLE__ASSIGNED_ELEMENTS:
				return getAssignedElements();
			case ParamPackage.VARIABLE__SELECTION_TYPE:
				return getSelectionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParamPackage.VARIABLE__ASSIGNED_ELEMENTS:
				// Replaces the whole list by clear then addAll; newValue must be a Collection of
				// Element.
				getAssignedElements().clear();
				getAssignedElements().addAll((Collection<? extends Element>)newValue);
				return;
			case ParamPackage.VARIABLE__SELECTION_TYPE:
				setSelectionType((SelectionType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParamPackage.VARIABLE__ASSIGNED_ELEMENTS:
				// The references have no set flag, so clearing the list is what unsets them.
				getAssignedElements().clear();
				return;
			case ParamPackage.VARIABLE__SELECTION_TYPE:
				unsetSelectionType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParamPackage.VARIABLE__ASSIGNED_ELEMENTS:
				// Reading the field instead of the getter avoids creating the list just to answer.
				return assignedElements != null && !assignedElements.isEmpty();
			case ParamPackage.VARIABLE__SELECTION_TYPE:
				return isSetSelectionType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// This text is appended after ParameterImpl's, so the result has two groups, for example
		// "... parameterType: DIRECT) (selectionType: <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (selectionType: ");
		if (selectionTypeESet) result.append(selectionType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //VariableImpl
