/*
 * Holds an ordered list of SimpleExp children that this object owns by containment, and exposes it
 * both through a typed getter and through EMF's reflective feature-ID methods. Each reflective
 * method handles feature ID 0 itself and passes any other ID to the superclass. doRecursive visits
 * this object first and then each child, and toReadableString concatenates the children's readable
 * text with no separator.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Lvalue</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.rules.core.impl.LvalueImpl#getSimpleexp
 * <em>Simpleexp</em>}</li>
 * </ul>
 */
public class LvalueImpl extends EObjectImpl implements Lvalue {
	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp</em>}'
	 * containment reference list.
	 * 
	 * @see #getSimpleexp()
	 */
	protected EList<SimpleExp> simpleexp;

	protected LvalueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.LVALUE;
	}

	// Feature ID 0 is the simpleexp containment list.
	public EList<SimpleExp> getSimpleexp() {
		// Created lazily on first access; the feature ID 0 given to the list must match the switch
		// cases below for inverse removal and reflective access to reach it.
		if (simpleexp == null) {
			simpleexp = new EObjectContainmentEList<SimpleExp>(
					SimpleExp.class, this, 0);
		}
		return simpleexp;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Called by EMF when a contained SimpleExp is moved elsewhere; basicRemove takes it
			// out of the list without sending an inverse notification back to it.
			return ((InternalEList<?>) getSimpleexp()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSimpleexp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Clearing first makes the list equal to newValue instead of growing; newValue must be
			// a Collection of SimpleExp or the cast fails.
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getSimpleexp().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the field instead of the getter so a never-touched list is not created just to
			// answer; an empty list also counts as unset.
			return simpleexp != null && !simpleexp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Pre-order: the operation sees this Lvalue before any of its expressions, which follow in
		// list order.
		recursiveOperation.operateOnLvalue(this);
		EList<SimpleExp> sExps = this.getSimpleexp();
		for (SimpleExp sexp : sExps) {
			sexp.doRecursive(recursiveOperation);
		}
	}

	@Override
	public String toReadableString() {
		StringBuffer strBuffer = new StringBuffer();
		EList<SimpleExp> expList = getSimpleexp();
		for (SimpleExp exp : expList) {
			// Example: children reading a, = and b give "a=b"; an empty list gives the empty
			// string.
			strBuffer.append(exp.toReadableString());
		}

		return strBuffer.toString();
	}

} // LvalueImpl
