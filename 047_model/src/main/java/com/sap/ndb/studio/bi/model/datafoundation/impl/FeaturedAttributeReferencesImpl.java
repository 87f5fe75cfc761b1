/*
 * Owns an ordered containment list of FeaturedAttributeReference children under a single feature.
 * The list is created on the first call to getAttributeReference, and the reflective get, set and
 * unset paths all go through that getter. eIsSet reads the field instead, so asking whether the
 * feature is set never creates the list. Because the list is a containment list, each child added
 * gets this object as its container.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Featured Attribute References</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FeaturedAttributeReferencesImpl#getAttributeReference <em>Attribute Reference</em>}</li>
 * </ul>
 */
public class FeaturedAttributeReferencesImpl extends EObjectImpl implements FeaturedAttributeReferences {

	/**
	 * The cached value of the '{@link #getAttributeReference() <em>Attribute Reference</em>}' containment reference list.
	 */
	protected EList<FeaturedAttributeReference> attributeReference;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FeaturedAttributeReferencesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.FEATURED_ATTRIBUTE_REFERENCES;
	}

	@Override
	public EList<FeaturedAttributeReference> getAttributeReference() {
		// The list is built with this object and the feature ID so that children added to it get
		// this object as container and list notifications name this feature.
		if (attributeReference == null) {
			attributeReference = new EObjectContainmentEList<FeaturedAttributeReference>(FeaturedAttributeReference.class, this, DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE);
		}
		return attributeReference;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE:
				// Runs when a child leaves this containment from its own side, for example when it
				// is moved to another container; basicRemove drops it from the list without
				// starting the inverse update again.
				return ((InternalEList<?>) getAttributeReference()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE:
				return getAttributeReference();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE:
				// Replaces the whole contents: the list is cleared first, then every element of
				// the given collection is appended in order.
				getAttributeReference().clear();
				getAttributeReference().addAll((Collection<? extends FeaturedAttributeReference>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE:
				// Unsetting empties the list but keeps the list object itself.
				getAttributeReference().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE:
				// A list that was never created and a list that is empty both count as not set.
				return attributeReference != null && !attributeReference.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // FeaturedAttributeReferencesImpl
