package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
import com.sap.ndb.studio.model.base.SortDirection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sibling Order</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.SiblingOrderImpl#getByAttribute <em>By Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.SiblingOrderImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SiblingOrderImpl extends EObjectImpl implements SiblingOrder {
	/**
	 * The cached value of the '{@link #getByAttribute() <em>By Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getByAttribute()
	 * @generated
	 * @ordered
	 */
	protected AbstractAttribute byAttribute;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected static final SortDirection DIRECTION_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected SortDirection direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean directionESet;

	protected SiblingOrderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.SIBLING_ORDER;
	}

	public AbstractAttribute getByAttribute() {
		if (byAttribute != null && byAttribute.eIsProxy()) {
			InternalEObject oldByAttribute = (InternalEObject)byAttribute;
			byAttribute = (AbstractAttribute)eResolveProxy(oldByAttribute);
			if (byAttribute != oldByAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE, oldByAttribute, byAttribute));
			}
		}
		return byAttribute;
	}

	public AbstractAttribute basicGetByAttribute() {
		return byAttribute;
	}

	public void setByAttribute(AbstractAttribute newByAttribute) {
		AbstractAttribute oldByAttribute = byAttribute;
		byAttribute = newByAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE, oldByAttribute, byAttribute));
	}

	public SortDirection getDirection() {
		return direction;
	}

	public void setDirection(SortDirection newDirection) {
		SortDirection oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.SIBLING_ORDER__DIRECTION, oldDirection, direction, !oldDirectionESet));
	}

	public void unsetDirection() {
		SortDirection oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DimensionPackage.SIBLING_ORDER__DIRECTION, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
	}

	public boolean isSetDirection() {
		return directionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE:
				if (resolve) return getByAttribute();
				return basicGetByAttribute();
			case DimensionPackage.SIBLING_ORDER__DIRECTION:
				return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE:
				setByAttribute((AbstractAttribute)newValue);
				return;
			case DimensionPackage.SIBLING_ORDER__DIRECTION:
				setDirection((SortDirection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE:
				setByAttribute((AbstractAttribute)null);
				return;
			case DimensionPackage.SIBLING_ORDER__DIRECTION:
				unsetDirection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DimensionPackage.SIBLING_ORDER__BY_ATTRIBUTE:
				return byAttribute != null;
			case DimensionPackage.SIBLING_ORDER__DIRECTION:
				return isSetDirection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		if (directionESet) result.append(direction); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SiblingOrderImpl
