/*
 * Describes one sort key: the name of a view attribute to sort by and a SortDirection. The
 * direction is an unsettable attribute. Besides its value it keeps the directionESet flag, so an
 * explicit ASC can be told apart from the default ASC. setDirection, unsetDirection and
 * isSetDirection keep the value and the flag in step, and the reflective eSet, eUnset and eIsSet
 * route through them so the flag and the notifications stay consistent for generic callers.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.model.base.SortDirection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Order</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.OrderImpl#getByViewAttributeName <em>By View Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.OrderImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 */
public class OrderImpl extends EObjectImpl implements Order {

	/**
	 * The default value of the '{@link #getByViewAttributeName() <em>By View Attribute Name</em>}' attribute.
	 */
	protected static final String BY_VIEW_ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getByViewAttributeName() <em>By View Attribute Name</em>}' attribute.
	 */
	protected String byViewAttributeName = BY_VIEW_ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	protected static final SortDirection DIRECTION_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	protected SortDirection direction = DIRECTION_EDEFAULT;

	/**
	 * Whether the '{@link #getDirection() <em>Direction</em>}' attribute has been set.
	 */
	protected boolean directionESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected OrderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.ORDER;
	}

	@Override
	public String getByViewAttributeName() {
		return byViewAttributeName;
	}

	@Override
	public void setByViewAttributeName(String newByViewAttributeName) {
		// Notifies on every call, even when the name is unchanged.
		String oldByViewAttributeName = byViewAttributeName;
		byViewAttributeName = newByViewAttributeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.ORDER__BY_VIEW_ATTRIBUTE_NAME, oldByViewAttributeName, byViewAttributeName));
		}
	}

	@Override
	public SortDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(SortDirection newDirection) {
		SortDirection oldDirection = direction;
		// Null is never stored: setDirection(null) keeps ASC but still marks the attribute as set.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether this call moved the attribute from unset
			// to set. For example, the first setDirection(DESC) reports true and a second one
			// reports false.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.ORDER__DIRECTION, oldDirection, direction, !oldDirectionESet));
		}
	}

	@Override
	public void unsetDirection() {
		SortDirection oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		// The value returns to ASC and the flag clears. The UNSET notification carries the
		// previous flag, so unsetting a direction that is already unset reports false.
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.ORDER__DIRECTION, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
		}
	}

	@Override
	public boolean isSetDirection() {
		// Reports the flag rather than comparing values: after setDirection(ASC) this is true even
		// though the value equals the default.
		return directionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.ORDER__BY_VIEW_ATTRIBUTE_NAME:
				return getByViewAttributeName();
			case CalculationPackage.ORDER__DIRECTION:
				return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.ORDER__BY_VIEW_ATTRIBUTE_NAME:
				setByViewAttributeName((String) newValue);
				return;
			case CalculationPackage.ORDER__DIRECTION:
				setDirection((SortDirection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.ORDER__BY_VIEW_ATTRIBUTE_NAME:
				// The name has no set flag, so unsetting it just restores null.
				setByViewAttributeName(BY_VIEW_ATTRIBUTE_NAME_EDEFAULT);
				return;
			case CalculationPackage.ORDER__DIRECTION:
				unsetDirection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.ORDER__BY_VIEW_ATTRIBUTE_NAME:
				// The default is null, so any non-null name, even an empty one, counts as set.
				return BY_VIEW_ATTRIBUTE_NAME_EDEFAULT == null ? byViewAttributeName != null : !BY_VIEW_ATTRIBUTE_NAME_EDEFAULT.equals(byViewAttributeName);
			case CalculationPackage.ORDER__DIRECTION:
				return isSetDirection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (byViewAttributeName: "); //$NON-NLS-1$
		result.append(byViewAttributeName);
		result.append(", direction: "); //$NON-NLS-1$
		// When unset, the text shows "<unset>" instead of the stored ASC.
		if (directionESet) {
			result.append(direction);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // OrderImpl
