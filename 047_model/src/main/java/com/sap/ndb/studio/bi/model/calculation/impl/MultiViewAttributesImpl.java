/*
 * Represents a named group that owns an ordered list of ViewAttribute children. The list is a
 * containment list created lazily on first access. The name is a plain attribute whose setter
 * raises a SET notification. EMF's reflective methods map feature IDs onto the getter, the setter
 * and the list, so generic callers see the same state and events as typed ones.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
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
 * An implementation of the model object '<em><b>Multi View Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.MultiViewAttributesImpl#getViewAttribute <em>View Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.MultiViewAttributesImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class MultiViewAttributesImpl extends EObjectImpl implements MultiViewAttributes {

	/**
	 * The cached value of the '{@link #getViewAttribute() <em>View Attribute</em>}' containment reference list.
	 */
	protected EList<ViewAttribute> viewAttribute;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected MultiViewAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.MULTI_VIEW_ATTRIBUTES;
	}

	@Override
	public EList<ViewAttribute> getViewAttribute() {
		if (viewAttribute == null) {
			// Adding an element makes this object its container and pulls it out of any former
			// container; removing an element clears that link.
			viewAttribute = new EObjectContainmentEList<ViewAttribute>(ViewAttribute.class, this, CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE);
		}
		return viewAttribute;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		// Notifies on every call, including when the new name equals the old one.
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.MULTI_VIEW_ATTRIBUTES__NAME, oldName, name));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// EMF calls this when a child is moved elsewhere. basicRemove drops the child
				// without sending it another inverse-remove.
				return ((InternalEList<?>) getViewAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				return getViewAttribute();
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// Replacement is clear followed by addAll, so listeners see removals and then
				// additions. A value that is not a Collection fails the cast only after the list
				// has been emptied.
				getViewAttribute().clear();
				getViewAttribute().addAll((Collection<? extends ViewAttribute>) newValue);
				return;
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__NAME:
				setName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// Unset empties the list but keeps the list object.
				getViewAttribute().clear();
				return;
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE:
				// Reads the field directly so this check never creates a list; null and empty both
				// mean unset.
				return viewAttribute != null && !viewAttribute.isEmpty();
			case CalculationPackage.MULTI_VIEW_ATTRIBUTES__NAME:
				// The default is null, so any non-null name, including an empty string, counts as
				// set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed in the base form only, without its name.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // MultiViewAttributesImpl
