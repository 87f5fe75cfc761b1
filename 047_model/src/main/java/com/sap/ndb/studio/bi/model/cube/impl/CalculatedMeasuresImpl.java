package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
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
 * 
 * An implementation of the model object '<em><b>Calculated Measures</b></em>'. <!-- begin-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasuresImpl#getMeasure <em>Measure</em>}</li>
 * </ul>
 * </p>
 * <!-- end-user-doc -->
 * @generated
 */
public class CalculatedMeasuresImpl extends EObjectImpl implements CalculatedMeasures
{
	/**
	 * The cached value of the '{@link #getMeasure() <em>Measure</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getMeasure()
	 * @ordered
	 */
	protected EList<CalculatedMeasure> measure;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected CalculatedMeasuresImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return CubePackage.Literals.CALCULATED_MEASURES;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<CalculatedMeasure> getMeasure()
	{
		if (measure == null)
		{
			measure = new EObjectContainmentEList<CalculatedMeasure>(CalculatedMeasure.class, this,
					CubePackage.CALCULATED_MEASURES__MEASURE);
		}
		return measure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case CubePackage.CALCULATED_MEASURES__MEASURE:
			return ((InternalEList<?>) getMeasure()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case CubePackage.CALCULATED_MEASURES__MEASURE:
			return getMeasure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case CubePackage.CALCULATED_MEASURES__MEASURE:
			getMeasure().clear();
			getMeasure().addAll((Collection<? extends CalculatedMeasure>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case CubePackage.CALCULATED_MEASURES__MEASURE:
			getMeasure().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case CubePackage.CALCULATED_MEASURES__MEASURE:
			return measure != null && !measure.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalculatedMeasuresImpl
