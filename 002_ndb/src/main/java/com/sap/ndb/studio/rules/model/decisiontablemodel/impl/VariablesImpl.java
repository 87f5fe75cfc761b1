/*
 * Keeps an ordered list of Variable objects owned by this node, created on first access, and
 * exposes it through both the typed getter and EMF's reflective feature-ID methods. eGet, eSet,
 * eUnset and eIsSet each switch on the feature ID, handle the variable list and pass any other ID
 * to the superclass. eInverseRemove lets EMF detach a contained variable from this list when it is
 * moved elsewhere or deleted. Because the list is a containment list, adding a Variable here makes
 * this object its container.
 */
package com.sap.ndb.studio.rules.model.decisiontablemodel.impl;

import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Variables</b></em>'.
 * <p>
 * The variables of a decision table model.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.VariablesImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 */
public class VariablesImpl extends EObjectImpl implements Variables {

	/**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' reference list.
	 */
	protected EList<Variable> variable;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VariablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DecisiontablemodelPackage.Literals.VARIABLES;
	}

	@Override
	public EList<Variable> getVariable() {
		// The list is built lazily; eIsSet reads the field directly so that asking whether the
		// feature is set never creates the list.
		if (variable == null) {
			variable = new EObjectContainmentEList<Variable>(Variable.class, this, DecisiontablemodelPackage.VARIABLES__VARIABLE);
		}
		return variable;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DecisiontablemodelPackage.VARIABLES__VARIABLE:
			// EMF calls this when a contained variable leaves this container; basicRemove drops it
			// from the list without starting another inverse update and adds its notification to
			// msgs.
			return ((InternalEList<?>) getVariable()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DecisiontablemodelPackage.VARIABLES__VARIABLE:
			return getVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DecisiontablemodelPackage.VARIABLES__VARIABLE:
			// Reflective set replaces the whole contents, clearing first and then adding
			// everything from newValue; a value that is not a Collection fails the cast.
			getVariable().clear();
			getVariable().addAll((Collection<? extends Variable>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DecisiontablemodelPackage.VARIABLES__VARIABLE:
			getVariable().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DecisiontablemodelPackage.VARIABLES__VARIABLE:
			// A list never created and a list that is empty both count as unset, which matches
			// eUnset only clearing the list.
			return variable != null && !variable.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // VariablesImpl
