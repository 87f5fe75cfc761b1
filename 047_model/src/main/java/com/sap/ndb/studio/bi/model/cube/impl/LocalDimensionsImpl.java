/*
 * Holds a cube's local dimensions as one containment list, reached both through getLocalDimension
 * and through the reflective switches for feature ID 0.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Local Dimensions</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.LocalDimensionsImpl#getLocalDimension <em>Local Dimension</em>}</li>
 * </ul>
 * </p>
 */
public class LocalDimensionsImpl extends EObjectImpl implements LocalDimensions {
	/**
	 * The cached value of the '{@link #getLocalDimension() <em>Local Dimension</em>}' containment reference list.
	 * @see #getLocalDimension()
	 */
	protected EList<LocalDimension> localDimension;

	protected LocalDimensionsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.LOCAL_DIMENSIONS;
	}

	/**
	 * Creates the list on first access; because it is a containment list for feature 0, adding a
	 * dimension makes this object its container and takes it away from any earlier container.
	 */
	public EList<LocalDimension> getLocalDimension() {
		if (localDimension == null) {
			localDimension = new EObjectContainmentEList<LocalDimension>(LocalDimension.class, this, 0);
		}
		return localDimension;
	}

	/**
	 * When a contained dimension moves away, basicRemove drops it from the list without sending
	 * the inverse call back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // local dimension
				return ((InternalEList<?>)getLocalDimension()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // local dimension
				return getLocalDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list: it clears the list first, then adds every element of the given
	 * collection, which must hold LocalDimension objects.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: // local dimension
				getLocalDimension().clear();
				getLocalDimension().addAll((Collection<? extends LocalDimension>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: // local dimension
				getLocalDimension().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly, so asking does not create the list; an empty list counts as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: // local dimension
				return localDimension != null && !localDimension.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LocalDimensionsImpl
