/*
 * Adds an integer order to the attribute reference it extends, as an unsettable EMF attribute with
 * default 0 and a separate orderESet flag. Reflective calls for the order feature go to the typed
 * accessors, and every other ID is passed to AttributeReferenceImpl.
 */
package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute Reference Ordered</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.AttributeReferenceOrderedImpl#getOrder <em>Order</em>}</li>
 * </ul>
 */
public class AttributeReferenceOrderedImpl extends AttributeReferenceImpl implements AttributeReferenceOrdered {

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * Whether the '{@link #getOrder() <em>Order</em>}' attribute has been set.
	 */
	protected boolean orderESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributeReferenceOrderedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.ATTRIBUTE_REFERENCE_ORDERED;
	}

	@Override
	public int getOrder() {
		return order;
	}

	@Override
	public void setOrder(int newOrder) {
		int oldOrder = order;
		// Any int is accepted. setOrder(0) on a fresh object leaves the value at 0 but marks it
		// set, so eIsSet becomes true and toString prints 0 instead of <unset>.
		order = newOrder;
		boolean oldOrderESet = orderESet;
		orderESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER, oldOrder, order, !oldOrderESet));
		}
	}

	@Override
	public void unsetOrder() {
		int oldOrder = order;
		boolean oldOrderESet = orderESet;
		order = ORDER_EDEFAULT;
		orderESet = false;
		if (eNotificationRequired()) {
			// Reports the previous set state so listeners can tell whether unsetting changed
			// anything.
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER, oldOrder, ORDER_EDEFAULT, oldOrderESet));
		}
	}

	@Override
	public boolean isSetOrder() {
		return orderESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER:
				// The cast unboxes the Integer, so a null newValue throws NullPointerException
				// here. eUnset is the path that clears the order.
				setOrder((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER:
				unsetOrder();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED__ORDER:
				// Answered from the flag rather than the value, since 0 can be an explicit order.
				return isSetOrder();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (order: "); //$NON-NLS-1$
		// Relies on the flag because the value 0 alone cannot show whether an order was given.
		if (orderESet) {
			result.append(order);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // AttributeReferenceOrderedImpl
