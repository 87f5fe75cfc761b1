package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Restricted Measures</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasuresImpl#getMeasure <em>Measure</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RestrictedMeasuresImpl extends EObjectImpl implements RestrictedMeasures {
	/**
	 * The cached value of the '{@link #getMeasure() <em>Measure</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeasure()
	 * @generated
	 * @ordered
	 */
	protected EList<RestrictedMeasure> measure;

	protected RestrictedMeasuresImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.RESTRICTED_MEASURES;
	}

	public EList<RestrictedMeasure> getMeasure() {
		if (measure == null) {
			measure = new EObjectContainmentEList<RestrictedMeasure>(RestrictedMeasure.class, this, CubePackage.RESTRICTED_MEASURES__MEASURE);
		}
		return measure;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CubePackage.RESTRICTED_MEASURES__MEASURE:
				return ((InternalEList<?>)getMeasure()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubePackage.RESTRICTED_MEASURES__MEASURE:
				return getMeasure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubePackage.RESTRICTED_MEASURES__MEASURE:
				getMeasure().clear();
				getMeasure().addAll((Collection<? extends RestrictedMeasure>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CubePackage.RESTRICTED_MEASURES__MEASURE:
				getMeasure().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubePackage.RESTRICTED_MEASURES__MEASURE:
				return measure != null && !measure.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RestrictedMeasuresImpl
