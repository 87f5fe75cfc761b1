/*
 * Holds one sort instruction as an EMF model object: a reference to the element to sort by and a
 * sort direction that defaults to ascending. The direction is unsettable and carries a separate
 * flag, so an explicitly stored ASC differs from a direction that was never set, while the element
 * reference counts as set whenever it is non-null. The typed accessors notify attached listeners
 * of each change. The reflective eGet, eSet, eUnset and eIsSet switches map TypePackage feature
 * IDs onto those accessors and pass unknown IDs to EObjectImpl.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Order</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.OrderImpl#getByElement <em>By Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.OrderImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 */
public class OrderImpl extends EObjectImpl implements Order {
	
	/**
	 * The cached value of the '{@link #getByElement() <em>By Element</em>}' reference.
	 * @see #getByElement()
	 */
	protected Element byElement;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected static final SortDirection DIRECTION_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected SortDirection direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 */
	protected boolean directionESet;

	/**
	 * Starts with byElement null and direction ASC with directionESet false, so isSetDirection()
	 * reports false until a setter runs.
	 */
	protected OrderImpl() {
		super();
	}

	/**
	 * Binds this object to the ORDER metaclass, whose feature IDs the reflective switches below
	 * match on.
	 */
	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ORDER;
	}

	/**
	 * Resolves a proxy element on demand and stores the resolved object back in the field, so
	 * later calls return it without resolving again.
	 */
	public Element getByElement() {
		if (byElement != null && byElement.eIsProxy()) {
			InternalEObject oldByElement = (InternalEObject)byElement;
			byElement = (Element)eResolveProxy(oldByElement);
			// A RESOLVE notification is sent only when resolution produced a different object; a
			// proxy that cannot be resolved comes back unchanged and nothing is sent.
			if (byElement != oldByElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TypePackage.ORDER__BY_ELEMENT, oldByElement, byElement));
			}
		}
		return byElement;
	}

	/**
	 * Returns the stored reference, possibly an unresolved proxy; eGet uses it when the caller
	 * passes resolve as false.
	 */
	public Element basicGetByElement() {
		return byElement;
	}

	/**
	 * This reference has no set flag: passing null clears it, and null is what eIsSet treats as
	 * unset.
	 */
	public void setByElement(Element newByElement) {
		Element oldByElement = byElement;
		byElement = newByElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ORDER__BY_ELEMENT, oldByElement, byElement));
	}

	public SortDirection getDirection() {
		return direction;
	}

	public void setDirection(SortDirection newDirection) {
		SortDirection oldDirection = direction;
		// A null argument stores the default instead, so this setter never stores null;
		// setDirection(null) leaves direction ASC and directionESet true.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		// The notification's last argument is true only when this call turns the flag from unset
		// to set, letting listeners tell a first assignment from a value change.
		directionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ORDER__DIRECTION, oldDirection, direction, !oldDirectionESet));
	}

	/**
	 * Restores ASC and clears the flag; the UNSET notification reports whether the direction had
	 * been set before this call.
	 */
	public void unsetDirection() {
		SortDirection oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ORDER__DIRECTION, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
	}

	public boolean isSetDirection() {
		return directionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ORDER__BY_ELEMENT:
				// Only this reference honours resolve; with resolve false the raw stored value is
				// returned.
				if (resolve) return getByElement();
				return basicGetByElement();
			case TypePackage.ORDER__DIRECTION:
				return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ORDER__BY_ELEMENT:
				setByElement((Element)newValue);
				return;
			case TypePackage.ORDER__DIRECTION:
				setDirection((SortDirection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ORDER__BY_ELEMENT:
				// Unsetting the reference just stores null through setByElement, so listeners
				// receive a SET notification, not an UNSET one.
				setByElement((Element)null);
				return;
			case TypePackage.ORDER__DIRECTION:
				unsetDirection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ORDER__BY_ELEMENT:
				return byElement != null;
			case TypePackage.ORDER__DIRECTION:
				return isSetDirection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		// Prints <unset> while the flag is false even though the field then holds ASC; an
		// explicitly set ASC prints as its value.
		if (directionESet) result.append(direction); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //OrderImpl
