/*
 * EMF implementation of the time settings of a hierarchy: five plain, non-containment references,
 * two to attributes and three to local variables. Each getter resolves a proxy in its field on
 * first read, stores the resolved object back and sends a RESOLVE notification when the object
 * changed. Each setter stores the new value and sends a SET notification. The reflective eGet,
 * eSet, eUnset and eIsSet route feature IDs to these methods, and eGet uses basicGet when the
 * caller asks for no resolution.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Hierarchy Time Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyTimePropertiesImpl#getValidFromElement <em>Valid From Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyTimePropertiesImpl#getValidToElement <em>Valid To Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyTimePropertiesImpl#getFromVariable <em>From Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyTimePropertiesImpl#getToVariable <em>To Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyTimePropertiesImpl#getPointInTimeVariable <em>Point In Time Variable</em>}</li>
 * </ul>
 */
public class HierarchyTimePropertiesImpl extends EObjectImpl implements HierarchyTimeProperties {

	/**
	 * The cached value of the '{@link #getValidFromElement() <em>Valid From Element</em>}' reference.
	 */
	protected AbstractAttribute validFromElement;

	/**
	 * The cached value of the '{@link #getValidToElement() <em>Valid To Element</em>}' reference.
	 */
	protected AbstractAttribute validToElement;

	/**
	 * The cached value of the '{@link #getFromVariable() <em>From Variable</em>}' reference.
	 */
	protected LocalVariable fromVariable;

	/**
	 * The cached value of the '{@link #getToVariable() <em>To Variable</em>}' reference.
	 */
	protected LocalVariable toVariable;

	/**
	 * The cached value of the '{@link #getPointInTimeVariable() <em>Point In Time Variable</em>}' reference.
	 */
	protected LocalVariable pointInTimeVariable;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected HierarchyTimePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.HIERARCHY_TIME_PROPERTIES;
	}

	@Override
	public AbstractAttribute getValidFromElement() {
		// The field may hold a proxy loaded from another resource. It is resolved only when read
		// through this getter, so code that reads the field directly can still see the proxy.
		if (validFromElement != null && validFromElement.eIsProxy()) {
			InternalEObject oldValidFromElement = (InternalEObject) validFromElement;
			// eResolveProxy returns the proxy itself when it cannot be resolved, so the field
			// keeps the proxy and the next call tries again.
			validFromElement = (AbstractAttribute) eResolveProxy(oldValidFromElement);
			// A RESOLVE notification is sent only if resolution gave a different object, telling
			// listeners that the field now holds the real target.
			if (validFromElement != oldValidFromElement) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT, oldValidFromElement, validFromElement));
				}
			}
		}
		return validFromElement;
	}

	/**
	 * Returns the 'Valid From Element' reference without resolving a proxy.
	 */
	public AbstractAttribute basicGetValidFromElement() {
		// Returns the raw field, which may be an unresolved proxy; eGet uses it when resolve is
		// false.
		return validFromElement;
	}

	@Override
	public void setValidFromElement(AbstractAttribute newValidFromElement) {
		// The old value is kept so the notification carries both values. There is no equality
		// check, so setting the same value again still sends SET with equal old and new.
		AbstractAttribute oldValidFromElement = validFromElement;
		validFromElement = newValidFromElement;
		// eNotificationRequired avoids building notification objects when nothing is listening.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT, oldValidFromElement, validFromElement));
		}
	}

	@Override
	public AbstractAttribute getValidToElement() {
		// Same proxy resolution as the valid-from getter; on success the resolved object replaces
		// the cached proxy for later calls.
		if (validToElement != null && validToElement.eIsProxy()) {
			InternalEObject oldValidToElement = (InternalEObject) validToElement;
			validToElement = (AbstractAttribute) eResolveProxy(oldValidToElement);
			if (validToElement != oldValidToElement) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT, oldValidToElement, validToElement));
				}
			}
		}
		return validToElement;
	}

	/**
	 * Returns the 'Valid To Element' reference without resolving a proxy.
	 */
	public AbstractAttribute basicGetValidToElement() {
		return validToElement;
	}

	@Override
	public void setValidToElement(AbstractAttribute newValidToElement) {
		// Same pattern as setValidFromElement: swap the value, then notify with old and new.
		AbstractAttribute oldValidToElement = validToElement;
		validToElement = newValidToElement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT, oldValidToElement, validToElement));
		}
	}

	@Override
	public LocalVariable getFromVariable() {
		// The three variable references follow the same resolve-on-read pattern as the two
		// attribute references.
		if (fromVariable != null && fromVariable.eIsProxy()) {
			InternalEObject oldFromVariable = (InternalEObject) fromVariable;
			fromVariable = (LocalVariable) eResolveProxy(oldFromVariable);
			if (fromVariable != oldFromVariable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE, oldFromVariable, fromVariable));
				}
			}
		}
		return fromVariable;
	}

	/**
	 * Returns the 'From Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetFromVariable() {
		return fromVariable;
	}

	@Override
	public void setFromVariable(LocalVariable newFromVariable) {
		// No check against the other variable references; from, to and point-in-time variables can
		// be set in any combination.
		LocalVariable oldFromVariable = fromVariable;
		fromVariable = newFromVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE, oldFromVariable, fromVariable));
		}
	}

	@Override
	public LocalVariable getToVariable() {
		if (toVariable != null && toVariable.eIsProxy()) {
			InternalEObject oldToVariable = (InternalEObject) toVariable;
			toVariable = (LocalVariable) eResolveProxy(oldToVariable);
			if (toVariable != oldToVariable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE, oldToVariable, toVariable));
				}
			}
		}
		return toVariable;
	}

	/**
	 * Returns the 'To Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetToVariable() {
		return toVariable;
	}

	@Override
	public void setToVariable(LocalVariable newToVariable) {
		LocalVariable oldToVariable = toVariable;
		toVariable = newToVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE, oldToVariable, toVariable));
		}
	}

	@Override
	public LocalVariable getPointInTimeVariable() {
		// A failed resolution leaves the proxy in place, so the cast to LocalVariable still
		// applies to the proxy object.
		if (pointInTimeVariable != null && pointInTimeVariable.eIsProxy()) {
			InternalEObject oldPointInTimeVariable = (InternalEObject) pointInTimeVariable;
			pointInTimeVariable = (LocalVariable) eResolveProxy(oldPointInTimeVariable);
			if (pointInTimeVariable != oldPointInTimeVariable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE, oldPointInTimeVariable, pointInTimeVariable));
				}
			}
		}
		return pointInTimeVariable;
	}

	/**
	 * Returns the 'Point In Time Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetPointInTimeVariable() {
		return pointInTimeVariable;
	}

	@Override
	public void setPointInTimeVariable(LocalVariable newPointInTimeVariable) {
		// Passing null clears the reference; eUnset relies on this path.
		LocalVariable oldPointInTimeVariable = pointInTimeVariable;
		pointInTimeVariable = newPointInTimeVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE, oldPointInTimeVariable, pointInTimeVariable));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT:
				// resolve chooses between the resolving getter and basicGet. For example, with
				// resolve false and a proxy stored, the proxy itself is returned and no RESOLVE
				// notification is sent.
				if (resolve) {
					return getValidFromElement();
				}
				return basicGetValidFromElement();
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT:
				if (resolve) {
					return getValidToElement();
				}
				return basicGetValidToElement();
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE:
				if (resolve) {
					return getFromVariable();
				}
				return basicGetFromVariable();
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE:
				if (resolve) {
					return getToVariable();
				}
				return basicGetToVariable();
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE:
				if (resolve) {
					return getPointInTimeVariable();
				}
				return basicGetPointInTimeVariable();
		}
		// Feature IDs not handled here go to the superclass, which handles any it knows of.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT:
				// The cast fails with a ClassCastException if newValue has the wrong type; null
				// passes and clears the reference.
				setValidFromElement((AbstractAttribute) newValue);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT:
				setValidToElement((AbstractAttribute) newValue);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE:
				setFromVariable((LocalVariable) newValue);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE:
				setToVariable((LocalVariable) newValue);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE:
				setPointInTimeVariable((LocalVariable) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT:
				// Unsetting a reference is the same as setting it to null, so listeners get a SET
				// notification whose new value is null.
				setValidFromElement((AbstractAttribute) null);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT:
				setValidToElement((AbstractAttribute) null);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE:
				setFromVariable((LocalVariable) null);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE:
				setToVariable((LocalVariable) null);
				return;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE:
				setPointInTimeVariable((LocalVariable) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT:
				// Set means non-null in the raw field, so an unresolved proxy also counts as set.
				return validFromElement != null;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT:
				return validToElement != null;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE:
				return fromVariable != null;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__TO_VARIABLE:
				return toVariable != null;
			case DimensionPackage.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE:
				return pointInTimeVariable != null;
		}
		// Any other feature ID is answered by the superclass.
		return super.eIsSet(featureID);
	}

} // HierarchyTimePropertiesImpl
