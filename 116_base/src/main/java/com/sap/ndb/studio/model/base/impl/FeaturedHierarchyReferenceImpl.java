/*
 * An EMF model object with two features: a contained HierarchyJoinProperties child (feature 0) and
 * a hierarchy name string (feature 1). The typed setters store the value and, when listeners are
 * attached, send SET notifications. The reflective eGet, eSet, eUnset and eIsSet methods route
 * each numeric feature ID to those accessors. Replacing the child goes through setJoinProperties,
 * which detaches the old child and attaches the new one before storing it, then dispatches all
 * resulting notifications together.
 */
package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Featured Hierarchy Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.FeaturedHierarchyReferenceImpl#getJoinProperties <em>Join Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.FeaturedHierarchyReferenceImpl#getHierarchyName <em>Hierarchy Name</em>}</li>
 * </ul>
 * </p>
 */
public class FeaturedHierarchyReferenceImpl extends EObjectImpl implements FeaturedHierarchyReference {
	/**
	 * The cached value of the '{@link #getJoinProperties() <em>Join Properties</em>}' containment reference.
	 * @see #getJoinProperties()
	 */
	protected HierarchyJoinProperties joinProperties;

	/**
	 * The default value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 * @see #getHierarchyName()
	 */
	protected static final String HIERARCHY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 * @see #getHierarchyName()
	 */
	protected String hierarchyName = HIERARCHY_NAME_EDEFAULT;

	protected FeaturedHierarchyReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.FEATURED_HIERARCHY_REFERENCE;
	}

	public HierarchyJoinProperties getJoinProperties() {
		return joinProperties;
	}

	/**
	 * Only swaps the field and queues a notification, starting a new chain when msgs is null; it
	 * never updates the child's container link, so callers must handle that side.
	 */
	public NotificationChain basicSetJoinProperties(HierarchyJoinProperties newJoinProperties, NotificationChain msgs) {
		HierarchyJoinProperties oldJoinProperties = joinProperties;
		joinProperties = newJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldJoinProperties, newJoinProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setJoinProperties(HierarchyJoinProperties newJoinProperties) {
		// Identity comparison: passing the current child again skips detach and attach but still
		// notifies, with the old and new values equal.
		if (newJoinProperties != joinProperties) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE tells the child that this object
			// contains it through feature 0.
			if (joinProperties != null)
				msgs = ((InternalEObject)joinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newJoinProperties != null)
				msgs = ((InternalEObject)newJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The old child is removed and the new one added before the field changes; every
			// notification lands in one chain that is dispatched once below.
			msgs = basicSetJoinProperties(newJoinProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newJoinProperties, newJoinProperties));
	}

	public String getHierarchyName() {
		return hierarchyName;
	}

	/**
	 * Has no separate is-set flag, so assigning null looks the same as never having set a name.
	 */
	public void setHierarchyName(String newHierarchyName) {
		String oldHierarchyName = hierarchyName;
		hierarchyName = newHierarchyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHierarchyName, hierarchyName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the child is removed from this object by another path; it only clears the
		// field, because calling back into the child would repeat the removal.
		switch (featureID) {
			case 0:
				return basicSetJoinProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getJoinProperties();
			case 1:
				return getHierarchyName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts without checking, so a value of the wrong type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setJoinProperties((HierarchyJoinProperties)newValue);
				return;
			case 1:
				setHierarchyName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the full setter, so the current child is detached as well
				// as cleared.
				setJoinProperties((HierarchyJoinProperties)null);
				return;
			case 1:
				setHierarchyName(HIERARCHY_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Both features default to null, so a feature counts as set exactly when it holds
				// a non-null value.
				return joinProperties != null;
			case 1:
				return HIERARCHY_NAME_EDEFAULT == null ? hierarchyName != null : !HIERARCHY_NAME_EDEFAULT.equals(hierarchyName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; otherwise only hierarchyName is appended, not
		// the child.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hierarchyName: ");
		result.append(hierarchyName);
		result.append(')');
		return result.toString();
	}

} //FeaturedHierarchyReferenceImpl
