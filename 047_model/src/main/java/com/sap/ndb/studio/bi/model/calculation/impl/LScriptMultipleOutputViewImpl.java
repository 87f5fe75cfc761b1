/*
 * Model object for a script view that, beyond what ScriptViewImpl holds, owns a list of
 * MultiViewAttributes children under feature ID 11. The list is built on first access. The
 * reflective eGet, eSet, eUnset and eIsSet switch on that ID and pass every other ID to the
 * superclass. eInverseRemove lets a child that leaves this view drop out of the list.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView;
import com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>LScript Multiple Output View</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.LScriptMultipleOutputViewImpl#getMultiViewAttributes <em>Multi View Attributes</em>}</li>
 * </ul>
 * </p>
 */
public class LScriptMultipleOutputViewImpl extends ScriptViewImpl implements LScriptMultipleOutputView {
	/**
	 * The cached value of the '{@link #getMultiViewAttributes() <em>Multi View Attributes</em>}' containment reference list.
	 * @see #getMultiViewAttributes()
	 */
	protected EList<MultiViewAttributes> multiViewAttributes;

	protected LScriptMultipleOutputViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.LSCRIPT_MULTIPLE_OUTPUT_VIEW;
	}

	public EList<MultiViewAttributes> getMultiViewAttributes() {
		if (multiViewAttributes == null) {
			// The ID 11 given here must match the case labels below, and the containment list
			// makes this view the container of each child added to it.
			multiViewAttributes = new EObjectContainmentEList<MultiViewAttributes>(MultiViewAttributes.class, this, 11);
		}
		return multiViewAttributes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				// basicRemove takes the child out without calling back into it, since the child is
				// already detaching itself from this view.
				return ((InternalEList<?>)getMultiViewAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 11:
				return getMultiViewAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 11:
				// Setting replaces the whole contents: the existing children are cleared before
				// the new collection is added.
				getMultiViewAttributes().clear();
				getMultiViewAttributes().addAll((Collection<? extends MultiViewAttributes>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 11:
				getMultiViewAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 11:
				// An empty list, whether created or not, counts as unset, so calling the getter
				// alone never marks the feature as set.
				return multiViewAttributes != null && !multiViewAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LScriptMultipleOutputViewImpl
