/*
 * Owns an ordered list of CalculationView objects as their container, reachable through
 * getCalculationView and through EMF's reflective get, set, unset and isSet calls keyed by feature
 * ID. The list is made on first request and the reflective branches reach it through that getter,
 * except the isSet check, which reads the field; unknown feature IDs go to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calculation Views</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationViewsImpl#getCalculationView <em>Calculation View</em>}</li>
 * </ul>
 */
public class CalculationViewsImpl extends EObjectImpl implements CalculationViews {

	/**
	 * The cached value of the '{@link #getCalculationView() <em>Calculation View</em>}' containment reference list.
	 */
	protected EList<CalculationView> calculationView;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculationViewsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.CALCULATION_VIEWS;
	}

	@Override
	public EList<CalculationView> getCalculationView() {
		if (calculationView == null) {
			// Views added here get this object as their container; a view already held by another
			// container is moved here rather than shared.
			calculationView = new EObjectContainmentEList<CalculationView>(CalculationView.class, this, CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW);
		}
		return calculationView;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW:
				// Reached when a contained view is being moved to another container: the view is
				// dropped from this list and the removal notice joins the chain msgs that the
				// caller dispatches.
				return ((InternalEList<?>) getCalculationView()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW:
				return getCalculationView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW:
				getCalculationView().clear();
				// Replacement, not merge: clearing before addAll means that setting a collection
				// of two views over three existing ones leaves exactly the two.
				getCalculationView().addAll((Collection<? extends CalculationView>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW:
				// After clearing, the list is empty but not null, and eIsSet reports false for it.
				getCalculationView().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEWS__CALCULATION_VIEW:
				// Uses the field so a query does not allocate the list; null and empty both mean
				// unset.
				return calculationView != null && !calculationView.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalculationViewsImpl
