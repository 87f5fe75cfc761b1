/*
 * Holds a lazily created list of calculated attributes that this object owns, and exposes it
 * through EMF's reflective feature methods. getCalculatedAttribute creates the containment list on
 * its first call, and every reflective method except eIsSet reaches the list through that getter.
 * Because the list is a containment list, adding an attribute makes this object the attribute's
 * container. eInverseRemove lets EMF take an attribute out of the list when it leaves this
 * container. Feature IDs other than the list's go to the superclass.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calculated Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculatedAttributesImpl#getCalculatedAttribute <em>Calculated Attribute</em>}</li>
 * </ul>
 */
public class CalculatedAttributesImpl extends EObjectImpl implements CalculatedAttributes {

	/**
	 * The cached value of the '{@link #getCalculatedAttribute() <em>Calculated Attribute</em>}' containment reference list.
	 */
	protected EList<CalculatedAttribute> calculatedAttribute;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculatedAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.CALCULATED_ATTRIBUTES;
	}

	@Override
	public EList<CalculatedAttribute> getCalculatedAttribute() {
		// The list is made on first access, not in the constructor; it gets this object as owner
		// and the feature ID, so its changes notify under this feature.
		if (calculatedAttribute == null) {
			calculatedAttribute = new EObjectContainmentEList<CalculatedAttribute>(CalculatedAttribute.class, this, DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE);
		}
		return calculatedAttribute;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE:
				// Reached during inverse updates; basicRemove takes the attribute out without
				// calling back into it and adds its notification to msgs, which the caller
				// dispatches.
				return ((InternalEList<?>) getCalculatedAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE:
				return getCalculatedAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE:
				// Clearing first makes eSet replace the contents instead of appending to them; a
				// newValue that is not a Collection fails at the cast with ClassCastException.
				getCalculatedAttribute().clear();
				getCalculatedAttribute().addAll((Collection<? extends CalculatedAttribute>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE:
				getCalculatedAttribute().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE:
				// Reads the field, not the getter, so asking whether the feature is set never
				// creates the list; a null list and an empty list both count as unset.
				return calculatedAttribute != null && !calculatedAttribute.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CalculatedAttributesImpl
