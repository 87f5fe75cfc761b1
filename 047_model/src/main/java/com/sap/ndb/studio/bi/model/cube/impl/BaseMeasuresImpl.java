/*
 * Keeps an ordered list of BaseMeasure children as containment feature 0 and exposes it through
 * EMF's reflective accessors. The list is created lazily on the first getMeasure call. The
 * reflective methods reach it through getMeasure, while eIsSet reads the field directly so that
 * checking does not create the list.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CubePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Base Measures</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.BaseMeasuresImpl#getMeasure <em>Measure</em>}</li>
 * </ul>
 */
public class BaseMeasuresImpl extends EObjectImpl implements BaseMeasures {
	/**
	 * The cached value of the '{@link #getMeasure() <em>Measure</em>}' containment reference list.
	 * @see #getMeasure()
	 */
	protected EList<BaseMeasure> measure;

	protected BaseMeasuresImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.BASE_MEASURES;
	}

	@Override
	public EList<BaseMeasure> getMeasure() {
		if (measure == null) {
			// EObjectContainmentEList makes this object the container of each added measure, and
			// feature ID 0 ties the list to that containment feature in notifications.
			measure = new EObjectContainmentEList<BaseMeasure>(BaseMeasure.class, this, 0);
		}
		return measure;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicRemove drops the measure from the list without calling back into it, as it
				// is already being detached from this container.
				return ((InternalEList<?>)getMeasure()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMeasure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole list: it is cleared first, then every element of the given
				// collection is added in its order.
				getMeasure().clear();
				getMeasure().addAll((Collection<? extends BaseMeasure>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getMeasure().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list counts as unset, just like one never created, so after eUnset
				// clears it this returns false.
				return measure != null && !measure.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BaseMeasuresImpl
