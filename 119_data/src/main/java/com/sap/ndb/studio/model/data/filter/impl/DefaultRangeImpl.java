package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Default Range</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl#isLowExpression <em>Low Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl#isHighExpression <em>High Expression</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DefaultRangeImpl extends RangeValueFilterImpl implements DefaultRange {
	/**
	 * The default value of the '{@link #isLowExpression() <em>Low Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLowExpression()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOW_EXPRESSION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLowExpression() <em>Low Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLowExpression()
	 * @generated
	 * @ordered
	 */
	protected boolean lowExpression = LOW_EXPRESSION_EDEFAULT;

	/**
	 * This is true if the Low Expression attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean lowExpressionESet;

	/**
	 * The default value of the '{@link #isHighExpression() <em>High Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHighExpression()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIGH_EXPRESSION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHighExpression() <em>High Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHighExpression()
	 * @generated
	 * @ordered
	 */
	protected boolean highExpression = HIGH_EXPRESSION_EDEFAULT;

	/**
	 * This is true if the High Expression attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean highExpressionESet;

	protected DefaultRangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FilterPackage.Literals.DEFAULT_RANGE;
	}

	public boolean isLowExpression() {
		return lowExpression;
	}

	public void setLowExpression(boolean newLowExpression) {
		boolean oldLowExpression = lowExpression;
		lowExpression = newLowExpression;
		boolean oldLowExpressionESet = lowExpressionESet;
		lowExpressionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION, oldLowExpression, lowExpression, !oldLowExpressionESet));
        }
	}

	public void unsetLowExpression() {
		boolean oldLowExpression = lowExpression;
		boolean oldLowExpressionESet = lowExpressionESet;
		lowExpression = LOW_EXPRESSION_EDEFAULT;
		lowExpressionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION, oldLowExpression, LOW_EXPRESSION_EDEFAULT, oldLowExpressionESet));
        }
	}

	public boolean isSetLowExpression() {
		return lowExpressionESet;
	}

	public boolean isHighExpression() {
		return highExpression;
	}

	public void setHighExpression(boolean newHighExpression) {
		boolean oldHighExpression = highExpression;
		highExpression = newHighExpression;
		boolean oldHighExpressionESet = highExpressionESet;
		highExpressionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION, oldHighExpression, highExpression, !oldHighExpressionESet));
        }
	}

	public void unsetHighExpression() {
		boolean oldHighExpression = highExpression;
		boolean oldHighExpressionESet = highExpressionESet;
		highExpression = HIGH_EXPRESSION_EDEFAULT;
		highExpressionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION, oldHighExpression, HIGH_EXPRESSION_EDEFAULT, oldHighExpressionESet));
        }
	}

	public boolean isSetHighExpression() {
		return highExpressionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION:
				return isLowExpression();
			case FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION:
				return isHighExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION:
				setLowExpression((Boolean)newValue);
				return;
			case FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION:
				setHighExpression((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION:
				unsetLowExpression();
				return;
			case FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION:
				unsetHighExpression();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FilterPackage.DEFAULT_RANGE__LOW_EXPRESSION:
				return isSetLowExpression();
			case FilterPackage.DEFAULT_RANGE__HIGH_EXPRESSION:
				return isSetHighExpression();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lowExpression: ");
		if (lowExpressionESet) result.append(lowExpression); else result.append("<unset>");
		result.append(", highExpression: ");
		if (highExpressionESet) result.append(highExpression); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DefaultRangeImpl
