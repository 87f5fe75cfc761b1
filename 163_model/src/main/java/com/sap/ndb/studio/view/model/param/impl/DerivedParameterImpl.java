package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Derived Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivedParameterImpl#getDerivationRule <em>Derivation Rule</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DerivedParameterImpl extends ParameterImpl implements DerivedParameter {
	/**
	 * The cached value of the '{@link #getDerivationRule() <em>Derivation Rule</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDerivationRule()
	 * @generated
	 * @ordered
	 */
	protected DerivationRule derivationRule;

	protected DerivedParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParamPackage.Literals.DERIVED_PARAMETER;
	}

	public DerivationRule getDerivationRule() {
		return derivationRule;
	}

	public NotificationChain basicSetDerivationRule(DerivationRule newDerivationRule, NotificationChain msgs) {
		DerivationRule oldDerivationRule = derivationRule;
		derivationRule = newDerivationRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE, oldDerivationRule, newDerivationRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDerivationRule(DerivationRule newDerivationRule) {
		if (newDerivationRule != derivationRule) {
			NotificationChain msgs = null;
			if (derivationRule != null)
				msgs = ((InternalEObject)derivationRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE, null, msgs);
			if (newDerivationRule != null)
				msgs = ((InternalEObject)newDerivationRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE, null, msgs);
			msgs = basicSetDerivationRule(newDerivationRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE, newDerivationRule, newDerivationRule));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE:
				return basicSetDerivationRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE:
				return getDerivationRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE:
				setDerivationRule((DerivationRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE:
				setDerivationRule((DerivationRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParamPackage.DERIVED_PARAMETER__DERIVATION_RULE:
				return derivationRule != null;
		}
		return super.eIsSet(featureID);
	}

} //DerivedParameterImpl
