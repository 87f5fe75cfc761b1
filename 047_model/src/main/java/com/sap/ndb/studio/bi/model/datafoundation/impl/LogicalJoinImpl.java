/*
 * Holds one logical join as an EMF model object with three kinds of content. It has five single
 * contained children: attribute refs, attribute names, join properties, temporal join properties
 * and featured attribute references. It also has a contained list of featured hierarchy
 * references, plus a URI, a language attribute name and a flag. Each child setter detaches the old
 * child, attaches the new one, and lets the matching basicSet method swap the field, then
 * dispatches every resulting notification together. The reflective eGet, eSet, eUnset and eIsSet
 * switch on feature IDs 0 to 8 and route to the same accessors, eInverseRemove lets a departing
 * child clear its slot, and equality and hashing look only at the URI.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;

import java.util.Collection;
import java.util.Objects;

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
 * Feature IDs used in notifications, switches and list ownership: 0 attributes, 1
 * associatedAttributeNames, 2 properties, 3 temporalJoinProperties, 4 associatedAttributeFeatures,
 * 5 associatedHierarchyFeatures, 6 associatedObjectUri, 7 languageAttributeName, 8
 * useDimensionViewHierarchies.
 */
public class LogicalJoinImpl extends EObjectImpl implements LogicalJoin {

	protected LogicalJoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EMF base class uses this metaclass to map feature IDs for reflective access, so the
		// IDs in the switches below must match its feature order.
		return DatafoundationPackage.Literals.LOGICAL_JOIN;
	}

	protected AttributeRefs attributes;
	@Override
	public AttributeRefs getAttributes() {
		return attributes;
	}

	/**
	 * Swaps the field without touching the child's container link and adds a SET notification for
	 * feature 0 to msgs, starting a new chain when msgs is null; the caller must dispatch what is
	 * returned.
	 */
	public NotificationChain basicSetAttributes(AttributeRefs newAttributes, NotificationChain msgs) {
		AttributeRefs oldAttributes = attributes;
		attributes = newAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAttributes, newAttributes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAttributes(AttributeRefs newAttributes) {
		// Identity comparison: passing the current object skips detach and attach, and the else
		// branch instead sends a SET event whose old and new values are the same object.
		if (newAttributes != attributes) {
			NotificationChain msgs = null;
			if (attributes != null)
				msgs = ((InternalEObject) attributes).eInverseRemove(this, -1, null, msgs);
			if (newAttributes != null)
				msgs = ((InternalEObject) newAttributes).eInverseAdd(this, -1, null, msgs);
			// The field swap comes after detach and attach so its notification joins the same
			// chain, and the whole chain is dispatched once below.
			msgs = basicSetAttributes(newAttributes, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAttributes, newAttributes));
	}

	protected AttributeNames associatedAttributeNames;
	@Override
	public AttributeNames getAssociatedAttributeNames() {
		return associatedAttributeNames;
	}

	/**
	 * Same pattern as basicSetAttributes, for feature 1.
	 */
	public NotificationChain basicSetAssociatedAttributeNames(AttributeNames newAssociatedAttributeNames, NotificationChain msgs) {
		AttributeNames oldAssociatedAttributeNames = associatedAttributeNames;
		associatedAttributeNames = newAssociatedAttributeNames;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldAssociatedAttributeNames, newAssociatedAttributeNames);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAssociatedAttributeNames(AttributeNames newAssociatedAttributeNames) {
		if (newAssociatedAttributeNames != associatedAttributeNames) {
			NotificationChain msgs = null;
			if (associatedAttributeNames != null)
				msgs = ((InternalEObject) associatedAttributeNames).eInverseRemove(this, -2, null, msgs);
			if (newAssociatedAttributeNames != null)
				msgs = ((InternalEObject) newAssociatedAttributeNames).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetAssociatedAttributeNames(newAssociatedAttributeNames, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newAssociatedAttributeNames, newAssociatedAttributeNames));
	}

	protected JoinProperties properties;
	@Override
	public JoinProperties getProperties() {
		return properties;
	}

	/**
	 * Same pattern as basicSetAttributes, for feature 2.
	 */
	public NotificationChain basicSetProperties(JoinProperties newProperties, NotificationChain msgs) {
		JoinProperties oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldProperties, newProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setProperties(JoinProperties newProperties) {
		// Same steps as setAttributes, with inverse ID -3 for feature 2.
		if (newProperties != properties) {
			NotificationChain msgs = null;
			if (properties != null)
				msgs = ((InternalEObject) properties).eInverseRemove(this, -3, null, msgs);
			if (newProperties != null)
				msgs = ((InternalEObject) newProperties).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetProperties(newProperties, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newProperties, newProperties));
	}

	protected TemporalJoinProperties temporalJoinProperties;
	@Override
	public TemporalJoinProperties getTemporalJoinProperties() {
		return temporalJoinProperties;
	}

	/**
	 * Same pattern as basicSetAttributes, for feature 3.
	 */
	public NotificationChain basicSetTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties, NotificationChain msgs) {
		TemporalJoinProperties oldTemporalJoinProperties = temporalJoinProperties;
		temporalJoinProperties = newTemporalJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTemporalJoinProperties, newTemporalJoinProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties) {
		// Same steps as setAttributes, with inverse ID -4 for feature 3.
		if (newTemporalJoinProperties != temporalJoinProperties) {
			NotificationChain msgs = null;
			if (temporalJoinProperties != null)
				msgs = ((InternalEObject) temporalJoinProperties).eInverseRemove(this, -4, null, msgs);
			if (newTemporalJoinProperties != null)
				msgs = ((InternalEObject) newTemporalJoinProperties).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetTemporalJoinProperties(newTemporalJoinProperties, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newTemporalJoinProperties, newTemporalJoinProperties));
	}

	protected FeaturedAttributeReferences associatedAttributeFeatures;
	@Override
	public FeaturedAttributeReferences getAssociatedAttributeFeatures() {
		// A null child is replaced on first read by a fresh factory instance through the full
		// setter. A plain get can therefore fire notifications, and afterwards eIsSet(4) is true.
		// Reflective eGet(4), and a get after eUnset(4), behave the same way.
		if (associatedAttributeFeatures == null) {
			setAssociatedAttributeFeatures(DatafoundationFactory.eINSTANCE.createFeaturedAttributeReferences());
		}
		return associatedAttributeFeatures;
	}

	public NotificationChain basicSetAssociatedAttributeFeatures(FeaturedAttributeReferences newAssociatedAttributeFeatures, NotificationChain msgs) {
		FeaturedAttributeReferences oldAssociatedAttributeFeatures = associatedAttributeFeatures;
		associatedAttributeFeatures = newAssociatedAttributeFeatures;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldAssociatedAttributeFeatures, newAssociatedAttributeFeatures);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAssociatedAttributeFeatures(FeaturedAttributeReferences newAssociatedAttributeFeatures) {
		// Same steps as setAttributes, with inverse ID -5 for feature 4.
		if (newAssociatedAttributeFeatures != associatedAttributeFeatures) {
			NotificationChain msgs = null;
			if (associatedAttributeFeatures != null)
				msgs = ((InternalEObject) associatedAttributeFeatures).eInverseRemove(this, -5, null, msgs);
			if (newAssociatedAttributeFeatures != null)
				msgs = ((InternalEObject) newAssociatedAttributeFeatures).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetAssociatedAttributeFeatures(newAssociatedAttributeFeatures, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newAssociatedAttributeFeatures, newAssociatedAttributeFeatures));
	}

	protected EList<FeaturedHierarchyReference> associatedHierarchyFeatures;
	@Override
	public EList<FeaturedHierarchyReference> getAssociatedHierarchyFeatures() {
		if (associatedHierarchyFeatures == null) {
			// Created on first access with this join as owner and feature ID 5, so references
			// added to the list become contained here and removing them detaches them.
			associatedHierarchyFeatures = new EObjectContainmentEList<FeaturedHierarchyReference>(FeaturedHierarchyReference.class, this, 5);
		}
		return associatedHierarchyFeatures;
	}

	/**
	 * Default used by eUnset and by eIsSet to decide whether the URI counts as set.
	 */
	protected static final String ASSOCIATED_OBJECT_URI_EDEFAULT = null;

	protected String associatedObjectUri = ASSOCIATED_OBJECT_URI_EDEFAULT;

	@Override
	public String getAssociatedObjectUri() {
		return associatedObjectUri;
	}

	@Override
	public void setAssociatedObjectUri(String newAssociatedObjectUri) {
		// Plain value with no containment handling and no equality check, so setting the same
		// string again still notifies with old and new values.
		String oldAssociatedObjectUri = associatedObjectUri;
		associatedObjectUri = newAssociatedObjectUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAssociatedObjectUri, associatedObjectUri));
	}

	protected static final String LANGUAGE_ATTRIBUTE_NAME_EDEFAULT = null;

	protected String languageAttributeName = LANGUAGE_ATTRIBUTE_NAME_EDEFAULT;

	@Override
	public String getLanguageAttributeName() {
		return languageAttributeName;
	}

	@Override
	public void setLanguageAttributeName(String newLanguageAttributeName) {
		String oldLanguageAttributeName = languageAttributeName;
		languageAttributeName = newLanguageAttributeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLanguageAttributeName, languageAttributeName));
		}
	}

	/**
	 * Default restored by eUnset and compared against in eIsSet.
	 */
	protected static final boolean USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT = false;

	protected boolean useDimensionViewHierarchies = USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT;

	@Override
	public boolean isUseDimensionViewHierarchies() {
		return useDimensionViewHierarchies;
	}

	@Override
	public void setUseDimensionViewHierarchies(boolean newUseDimensionViewHierarchies) {
		boolean oldUseDimensionViewHierarchies = useDimensionViewHierarchies;
		useDimensionViewHierarchies = newUseDimensionViewHierarchies;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUseDimensionViewHierarchies, useDimensionViewHierarchies));
	}

	/**
	 * Called when a contained child leaves this join, for example when it is moved into another
	 * container. Single children are nulled through basicSet, which queues a notification but does
	 * not call back into the child. Feature 5 uses basicRemove to drop the entry without inverse
	 * calls. Unknown IDs go to the base class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetAttributes(null, msgs);
			case 1:
				return basicSetAssociatedAttributeNames(null, msgs);
			case 2:
				return basicSetProperties(null, msgs);
			case 3:
				return basicSetTemporalJoinProperties(null, msgs);
			case 4:
				return basicSetAssociatedAttributeFeatures(null, msgs);
			case 5:
				return ((InternalEList<?>)getAssociatedHierarchyFeatures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAttributes();
			case 1:
				return getAssociatedAttributeNames();
			case 2:
				return getProperties();
			case 3:
				return getTemporalJoinProperties();
			case 4:
				return getAssociatedAttributeFeatures();
			case 5:
				return getAssociatedHierarchyFeatures();
			case 6:
				return getAssociatedObjectUri();
			case 7:
				return getLanguageAttributeName();
			case 8:
				return isUseDimensionViewHierarchies();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAttributes((AttributeRefs)newValue);
				return;
			case 1:
				setAssociatedAttributeNames((AttributeNames)newValue);
				return;
			case 2:
				setProperties((JoinProperties)newValue);
				return;
			case 3:
				setTemporalJoinProperties((TemporalJoinProperties)newValue);
				return;
			case 4:
				setAssociatedAttributeFeatures((FeaturedAttributeReferences)newValue);
				return;
			case 5:
				// The list is replaced whole: cleared, then filled from the given collection in
				// its iteration order.
				getAssociatedHierarchyFeatures().clear();
				getAssociatedHierarchyFeatures().addAll((Collection<? extends FeaturedHierarchyReference>)newValue);
				return;
			case 6:
				setAssociatedObjectUri((String)newValue);
				return;
			case 7:
				setLanguageAttributeName((String)newValue);
				return;
			case 8:
				setUseDimensionViewHierarchies((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAttributes((AttributeRefs)null);
				return;
			case 1:
				setAssociatedAttributeNames((AttributeNames)null);
				return;
			case 2:
				setProperties((JoinProperties)null);
				return;
			case 3:
				setTemporalJoinProperties((TemporalJoinProperties)null);
				return;
			case 4:
				setAssociatedAttributeFeatures((FeaturedAttributeReferences)null);
				return;
			case 5:
				getAssociatedHierarchyFeatures().clear();
				return;
			case 6:
				setAssociatedObjectUri(ASSOCIATED_OBJECT_URI_EDEFAULT);
				return;
			case 7:
				setLanguageAttributeName(LANGUAGE_ATTRIBUTE_NAME_EDEFAULT);
				return;
			case 8:
				setUseDimensionViewHierarchies(USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return attributes != null;
			case 1:
				return associatedAttributeNames != null;
			case 2:
				return properties != null;
			case 3:
				return temporalJoinProperties != null;
			case 4:
				return associatedAttributeFeatures != null;
			case 5:
				return associatedHierarchyFeatures != null && !associatedHierarchyFeatures.isEmpty();
			case 6:
				// With a null default this reduces to a non-null check, so an empty string counts
				// as set.
				return ASSOCIATED_OBJECT_URI_EDEFAULT == null ? associatedObjectUri != null : !ASSOCIATED_OBJECT_URI_EDEFAULT.equals(associatedObjectUri);
			case 7:
				return LANGUAGE_ATTRIBUTE_NAME_EDEFAULT == null ? languageAttributeName != null : !LANGUAGE_ATTRIBUTE_NAME_EDEFAULT.equals(languageAttributeName);
			case 8:
				// Only true counts as set, since the default is false.
				return useDimensionViewHierarchies != USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form. Otherwise the three plain values are appended, for
		// example " (associatedObjectUri: null, languageAttributeName: null,
		// useDimensionViewHierarchies: false)" on a fresh join. Contained children are never
		// printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (associatedObjectUri: ");
		result.append(associatedObjectUri);
		result.append(", languageAttributeName: ");
		result.append(languageAttributeName);
		result.append(", useDimensionViewHierarchies: ");
		result.append(useDimensionViewHierarchies);
		result.append(')');
		return result.toString();
	}

	// Identity of a logical join is its associated object URI.
	@Override
	public int hashCode() {
		// A null URI hashes to 0. Because the hash follows a settable field, set the URI before a
		// join goes into a hash-based set or becomes a map key, since changing it there leaves the
		// entry under the old hash.
		return Objects.hashCode(getAssociatedObjectUri());
	}

	@Override
	public boolean equals(Object obj) {
		// Any LogicalJoinImpl, subclasses included, is equal when the URIs match, and two joins
		// with null URIs are equal; children and the other values are ignored.
		if (obj instanceof LogicalJoinImpl) {
			LogicalJoinImpl other = (LogicalJoinImpl) obj;
			return Objects.equals(getAssociatedObjectUri(), other.getAssociatedObjectUri());
		}
		return false;
	}


} //LogicalJoinImpl
