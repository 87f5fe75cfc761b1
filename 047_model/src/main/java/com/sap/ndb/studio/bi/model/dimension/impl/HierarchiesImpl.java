/*
 * EMF implementation of a container that owns an ordered list of Hierarchy objects. The list is
 * created on first access through getHierarchy, and every reflective method (eGet, eSet, eUnset,
 * eIsSet) sends the hierarchy feature ID to that same list. Because the list is a containment
 * list, each hierarchy added becomes owned by this object, and eInverseRemove is the hook EMF uses
 * when a child leaves it.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchies</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchiesImpl#getHierarchy <em>Hierarchy</em>}</li>
 * </ul>
 */
public class HierarchiesImpl extends EObjectImpl implements Hierarchies {

	/**
	 * The cached value of the '{@link #getHierarchy() <em>Hierarchy</em>}' containment reference list.
	 */
	protected EList<Hierarchy> hierarchy;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected HierarchiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.HIERARCHIES;
	}

	@Override
	public EList<Hierarchy> getHierarchy() {
		// The list is created lazily, so a fresh object holds null here; eIsSet tests the field
		// directly and must cope with that null.
		if (hierarchy == null) {
			// A containment list makes this object the container of each added Hierarchy, and the
			// feature ID ties its notifications to the hierarchy feature.
			hierarchy = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DimensionPackage.HIERARCHIES__HIERARCHY);
		}
		return hierarchy;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DimensionPackage.HIERARCHIES__HIERARCHY:
				// basicRemove drops the child without firing the inverse update again, which would
				// otherwise recurse back into the child.
				return ((InternalEList<?>) getHierarchy()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DimensionPackage.HIERARCHIES__HIERARCHY:
				return getHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DimensionPackage.HIERARCHIES__HIERARCHY:
				// Replaces the whole content: clear, then add all. A newValue that is not a
				// Collection of Hierarchy fails with a ClassCastException at addAll, after the
				// list has already been cleared.
				getHierarchy().clear();
				getHierarchy().addAll((Collection<? extends Hierarchy>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DimensionPackage.HIERARCHIES__HIERARCHY:
				// Unset empties the list but keeps the list object, so eIsSet then reports false
				// through isEmpty.
				getHierarchy().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DimensionPackage.HIERARCHIES__HIERARCHY:
				// Reads the field rather than calling getHierarchy, so checking whether the
				// feature is set never creates the list.
				return hierarchy != null && !hierarchy.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // HierarchiesImpl
