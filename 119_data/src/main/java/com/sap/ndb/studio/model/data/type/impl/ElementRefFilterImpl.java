/*
 * Holds a filter object that owns a list of value filters and points, without owning it, at one
 * element. The value filter list is built on first access, and its members become contained by
 * this object. The element reference may be a proxy; getElement resolves it on read, while
 * basicGetElement returns it as stored. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch by feature ID to these same accessors, so both paths send the same notifications.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.TypePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element Ref Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementRefFilterImpl#getValueFilters <em>Value Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementRefFilterImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public class ElementRefFilterImpl extends EObjectImpl implements ElementRefFilter {
	/**
	 * The cached value of the '{@link #getValueFilters() <em>Value Filters</em>}' containment reference list.
	 *
	 * @see #getValueFilters()
	 */
	protected EList<ValueFilter> valueFilters;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 *
	 * @see #getElement()
	 */
	protected Element element;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ElementRefFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ELEMENT_REF_FILTER;
	}

	@Override
	public EList<ValueFilter> getValueFilters() {
		// The list is built lazily. A null field means no filter was ever added, and eIsSet treats
		// null and empty the same.
		if (valueFilters == null) {
			// A containment list makes this object the container of each ValueFilter added under
			// the value filters feature ID.
			valueFilters = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS);
		}
		return valueFilters;
	}

	@Override
	public Element getElement() {
		// Resolution happens only through this getter. basicGetElement, and eGet with resolve
		// false, see the stored proxy.
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = (Element)eResolveProxy(oldElement);
			// A RESOLVE notice fires only when resolution produced a different object.
			// eResolveProxy returns the proxy itself when resolution fails.
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TypePackage.ELEMENT_REF_FILTER__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	/**
	 * Returns the '<em>Element</em>' reference without resolving a proxy.
	 */
	public Element basicGetElement() {
		return element;
	}

	@Override
	public void setElement(Element newElement) {
		// The old value is captured first so the SET notice can carry both the old and the new
		// reference.
		Element oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_REF_FILTER__ELEMENT, oldElement, element));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS:
				// Runs when a contained filter is detached from this object. basicRemove drops it
				// and adds its notice to the chain without starting a second inverse update.
				return ((InternalEList<?>)getValueFilters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS:
				return getValueFilters();
			case TypePackage.ELEMENT_REF_FILTER__ELEMENT:
				if (resolve) return getElement();
				return basicGetElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS:
				// The whole list is replaced: clear, then addAll. A value that is not a Collection
				// fails the cast.
				getValueFilters().clear();
				getValueFilters().addAll((Collection<? extends ValueFilter>)newValue);
				return;
			case TypePackage.ELEMENT_REF_FILTER__ELEMENT:
				setElement((Element)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS:
				getValueFilters().clear();
				return;
			case TypePackage.ELEMENT_REF_FILTER__ELEMENT:
				// Unsetting is the same as setting null, so listeners get a SET notice with a null
				// new value.
				setElement((Element)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_REF_FILTER__VALUE_FILTERS:
				// An allocated but empty list reports false. For example, adding two filters and
				// removing both leaves the feature not set.
				return valueFilters != null && !valueFilters.isEmpty();
			case TypePackage.ELEMENT_REF_FILTER__ELEMENT:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //ElementRefFilterImpl
