/*
 * Holds an ordered list of CalculatedViewAttribute objects that this node owns as their container,
 * and exposes it through a typed getter and through EMF's reflective calls keyed by feature ID.
 * The list is created on first access by getCalculatedViewAttribute, and every reflective branch
 * except the isSet check reaches it through that getter; feature IDs other than the single list
 * feature go to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calculated View Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculatedViewAttributesImpl#getCalculatedViewAttribute <em>Calculated View Attribute</em>}</li>
 * </ul>
 */
public class CalculatedViewAttributesImpl extends EObjectImpl implements CalculatedViewAttributes {

	/**
	 * The cached value of the '{@link #getCalculatedViewAttribute() <em>Calculated View Attribute</em>}' containment reference list.
	 */
	protected EList<CalculatedViewAttribute> calculatedViewAttribute;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculatedViewAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here defines the feature whose ID the switches below match on.
		return CalculationPackage.Literals.CALCULATED_VIEW_ATTRIBUTES;
	}

	@Override
	public EList<CalculatedViewAttribute> getCalculatedViewAttribute() {
		if (calculatedViewAttribute == null) {
			// Containment list: each added attribute gets this object as its container, and the
			// feature ID lets a child taken elsewhere report back through eInverseRemove.
			calculatedViewAttribute = new EObjectContainmentEList<CalculatedViewAttribute>(CalculatedViewAttribute.class, this, CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE);
		}
		return calculatedViewAttribute;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE:
				// Called by EMF when an owned attribute is taken by another container; basicRemove
				// drops it from the list and adds its notification to msgs without calling back
				// into the child.
				return ((InternalEList<?>) getCalculatedViewAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE:
				return getCalculatedViewAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE:
				getCalculatedViewAttribute().clear();
				// eSet replaces the whole content: clear first, then add in the given order, so
				// setting [a, b] over [c] leaves [a, b]. newValue must be a Collection of
				// CalculatedViewAttribute.
				getCalculatedViewAttribute().addAll((Collection<? extends CalculatedViewAttribute>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE:
				// Unsetting empties the list but keeps it allocated; eIsSet then reports false
				// because the list is empty.
				getCalculatedViewAttribute().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE:
				// Reads the field rather than the getter so that asking does not create a list; a
				// list never created and an empty one both count as unset.
				return calculatedViewAttribute != null && !calculatedViewAttribute.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalculatedViewAttributesImpl
