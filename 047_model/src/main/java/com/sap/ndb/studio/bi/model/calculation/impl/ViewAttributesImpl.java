/*
 * Holds a lazily created list of owned view attribute objects and a boolean flag whose set state
 * is tracked separately from its value, and exposes both to EMF's reflective access. The typed
 * getter, setter and unset methods do the real work. eGet, eSet, eUnset and eIsSet map
 * CalculationPackage feature IDs onto those methods, and eInverseRemove lets a contained attribute
 * be detached from this list when the other side asks. When listeners are attached, each change to
 * the flag sends a notification that also reports whether the set state itself changed.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;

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
 * An implementation of the model object '<em><b>View Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributesImpl#getViewAttribute <em>View Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributesImpl#isAllViewAttributes <em>All View Attributes</em>}</li>
 * </ul>
 * </p>
 */
public class ViewAttributesImpl extends EObjectImpl implements ViewAttributes {
	/**
	 * The cached value of the '{@link #getViewAttribute() <em>View Attribute</em>}' containment reference list.
	 * @see #getViewAttribute()
	 */
	protected EList<ViewAttribute> viewAttribute;

	/**
	 * The default value of the '{@link #isAllViewAttributes() <em>All View Attributes</em>}' attribute.
	 * @see #isAllViewAttributes()
	 */
	protected static final boolean ALL_VIEW_ATTRIBUTES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllViewAttributes() <em>All View Attributes</em>}' attribute.
	 * @see #isAllViewAttributes()
	 */
	protected boolean allViewAttributes = ALL_VIEW_ATTRIBUTES_EDEFAULT;

	/**
	 * This is true if the All View Attributes attribute has been set.
	 */
	protected boolean allViewAttributesESet;

	/**
	 * Both features start empty: the list slot stays null until its first read, and the flag is
	 * false and unset.
	 */
	protected ViewAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives EMF the metadata class for this instance, which the reflective feature lookups
		// depend on.
		return CalculationPackage.Literals.VIEW_ATTRIBUTES;
	}

	public EList<ViewAttribute> getViewAttribute() {
		// The list is created on first read, so an object that never holds attributes carries no
		// list. As a containment list it makes this object the container of every attribute added
		// to it.
		if (viewAttribute == null) {
			viewAttribute = new EObjectContainmentEList<ViewAttribute>(ViewAttribute.class, this, CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE);
		}
		return viewAttribute;
	}

	public boolean isAllViewAttributes() {
		return allViewAttributes;
	}

	public void setAllViewAttributes(boolean newAllViewAttributes) {
		boolean oldAllViewAttributes = allViewAttributes;
		allViewAttributes = newAllViewAttributes;
		// The old set state is captured before the set flag is raised. The notification's last
		// argument is therefore true only for the first set after construction or after an unset.
		// For example, calling set(false) on a fresh object gives old false and new false, but it
		// still reports a set-state change.
		boolean oldAllViewAttributesESet = allViewAttributesESet;
		allViewAttributesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES, oldAllViewAttributes, allViewAttributes, !oldAllViewAttributesESet));
	}

	/**
	 * This restores the default false and clears the set flag. The notification reports a
	 * set-state change only if the flag had been set beforehand.
	 */
	public void unsetAllViewAttributes() {
		boolean oldAllViewAttributes = allViewAttributes;
		boolean oldAllViewAttributesESet = allViewAttributesESet;
		allViewAttributes = ALL_VIEW_ATTRIBUTES_EDEFAULT;
		allViewAttributesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES, oldAllViewAttributes, ALL_VIEW_ATTRIBUTES_EDEFAULT, oldAllViewAttributesESet));
	}

	/**
	 * This tells an explicit false apart from a value that was never set, which the value alone
	 * cannot do.
	 */
	public boolean isSetAllViewAttributes() {
		return allViewAttributesESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// basicRemove takes the attribute out of the list without calling back into it.
				// This keeps the removal from bouncing between the two ends.
				return ((InternalEList<?>)getViewAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				return getViewAttribute();
			case CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES:
				return isAllViewAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// The list is replaced, not merged: it is cleared first and then filled from the
				// given value. That value must be a Collection.
				getViewAttribute().clear();
				getViewAttribute().addAll((Collection<? extends ViewAttribute>)newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES:
				// The value is unboxed from Boolean, so a null newValue throws
				// NullPointerException. Use eUnset to clear the flag instead.
				setAllViewAttributes((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				getViewAttribute().clear();
				return;
			case CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES:
				unsetAllViewAttributes();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// The list counts as set only when it is non-empty, so a list that was read but
				// left empty reads as unset. The null check avoids creating the list just to
				// answer.
				return viewAttribute != null && !viewAttribute.isEmpty();
			case CalculationPackage.VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES:
				return isSetAllViewAttributes();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allViewAttributes: ");
		// A flag that was never set prints as <unset> rather than as its default false.
		if (allViewAttributesESet) result.append(allViewAttributes); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ViewAttributesImpl
