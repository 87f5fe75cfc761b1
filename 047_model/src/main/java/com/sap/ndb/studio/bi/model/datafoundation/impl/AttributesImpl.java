/*
 * Owns an ordered list of Attribute objects as a containment feature. Each attribute added here
 * gets this object as its container and is removed from any previous container. The typed getter,
 * the reflective switches and eInverseRemove share one lazily created list. eInverseRemove keeps
 * the list in step when a contained attribute is moved away by code outside this object.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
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
 * An implementation of the model object '<em><b>Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributesImpl#getAttribute <em>Attribute</em>}</li>
 * </ul>
 */
public class AttributesImpl extends EObjectImpl implements Attributes {

	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference list.
	 */
	protected EList<Attribute> attribute;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ATTRIBUTES;
	}

	@Override
	public EList<Attribute> getAttribute() {
		if (attribute == null) {
			// A containment list sets this object as each element's container when the element is
			// added and clears that link when it is removed.
			attribute = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatafoundationPackage.ATTRIBUTES__ATTRIBUTE);
		}
		return attribute;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTES__ATTRIBUTE:
				// Called when a contained attribute is moved to another container. basicRemove
				// drops it from the list without calling back into the attribute, which is already
				// detaching itself.
				return ((InternalEList<?>) getAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTES__ATTRIBUTE:
				return getAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTES__ATTRIBUTE:
				// Clearing detaches every current attribute from this container before the new
				// ones are added and take this object as their container.
				getAttribute().clear();
				getAttribute().addAll((Collection<? extends Attribute>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTES__ATTRIBUTE:
				getAttribute().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTES__ATTRIBUTE:
				// Reads the field so the query creates no list; a null or empty list means unset.
				return attribute != null && !attribute.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AttributesImpl
