/*
 * Holds an ordered containment list of SimpleExp children as feature 0 and exposes it through
 * EMF's reflective accessors. The list is created on first access, so getters return a live list,
 * and eIsSet reports the feature only when that list is non-empty. doRecursive and
 * toReadableString both go through the children in list order, the first visiting them and the
 * second concatenating their text.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Rvalue;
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

public class RvalueImpl extends EObjectImpl implements Rvalue {

	protected EList<SimpleExp> simpleexp;

	protected RvalueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.RVALUE;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			// Containment list owned by this object: adding a child detaches it from any earlier
			// container, and eInverseRemove below drops it when it is moved elsewhere.
			simpleexp = new EObjectContainmentEList<SimpleExp>(SimpleExp.class, this, 0);
		}
		return simpleexp;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getSimpleexp()).basicRemove(otherEnd, msgs);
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

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacement semantics: the old children are cleared before the given collection
				// is added, so eSet never appends.
				getSimpleexp().clear();
				getSimpleexp().addAll((Collection<? extends SimpleExp>)newValue);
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
				return simpleexp != null && !simpleexp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		
		// The Rvalue is visited before its children, and each child then recurses into its own
		// parts.
		recursiveOperation.operateOnRvalue(this);
		EList<SimpleExp> sExps = getSimpleexp();
		for (SimpleExp sexp: sExps) {
			sexp.doRecursive(recursiveOperation);
		}
	}
	
	/**
	 * Return this expression as OCL readable string.
	 *
	 * @return The OCL readable string.
	 */
	public String toReadableString() {
		StringBuffer strBuffer = new StringBuffer();
		EList<SimpleExp> expList = getSimpleexp();
		// Children are joined with no separator, and an empty list gives an empty string. Example:
		// children rendering as x, > and 3 give x>3.
		for ( SimpleExp exp : expList ) {
			strBuffer.append(exp.toReadableString());
		}
		return strBuffer.toString();
	}
}
