package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Unit Conversion</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.UnitConversionImpl#getSourceUnit <em>Source Unit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.UnitConversionImpl#getTargetUnit <em>Target Unit</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class UnitConversionImpl extends BaseUserDefinedFunctionImpl implements UnitConversion
{
	/**
	 * The cached value of the '{@link #getSourceUnit() <em>Source Unit</em>}' containment reference.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getSourceUnit()
	 */
	protected UDFParameter sourceUnit;

	/**
	 * The cached value of the '{@link #getTargetUnit() <em>Target Unit</em>}' containment reference.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getTargetUnit()
	 */
	protected UDFParameter targetUnit;

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	protected UnitConversionImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return TypePackage.Literals.UNIT_CONVERSION;
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public UDFParameter getSourceUnit()
	{
		return sourceUnit;
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSourceUnit(UDFParameter newSourceUnit, NotificationChain msgs)
	{
		UDFParameter oldSourceUnit = sourceUnit;
		sourceUnit = newSourceUnit;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSourceUnit, newSourceUnit);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public void setSourceUnit(UDFParameter newSourceUnit)
	{
		if (newSourceUnit != sourceUnit)
		{
			NotificationChain msgs = null;
			if (sourceUnit != null)
				msgs = ((InternalEObject)sourceUnit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newSourceUnit != null)
				msgs = ((InternalEObject)newSourceUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetSourceUnit(newSourceUnit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSourceUnit, newSourceUnit));
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public UDFParameter getTargetUnit()
	{
		return targetUnit;
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTargetUnit(UDFParameter newTargetUnit, NotificationChain msgs)
	{
		UDFParameter oldTargetUnit = targetUnit;
		targetUnit = newTargetUnit;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldTargetUnit, newTargetUnit);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public void setTargetUnit(UDFParameter newTargetUnit)
	{
		if (newTargetUnit != targetUnit)
		{
			NotificationChain msgs = null;
			if (targetUnit != null)
				msgs = ((InternalEObject)targetUnit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newTargetUnit != null)
				msgs = ((InternalEObject)newTargetUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetTargetUnit(newTargetUnit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newTargetUnit, newTargetUnit));
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 9:
				return basicSetSourceUnit(null, msgs);
			case 10:
				return basicSetTargetUnit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 9:
				return getSourceUnit();
			case 10:
				return getTargetUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 9:
				setSourceUnit((UDFParameter)newValue);
				return;
			case 10:
				setTargetUnit((UDFParameter)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 9:
				setSourceUnit((UDFParameter)null);
				return;
			case 10:
				setTargetUnit((UDFParameter)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 9:
				return sourceUnit != null;
			case 10:
				return targetUnit != null;
		}
		return super.eIsSet(featureID);
	}

} //UnitConversionImpl
