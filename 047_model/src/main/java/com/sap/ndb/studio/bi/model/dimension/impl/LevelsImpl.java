/*
 * Holds a single containment list of Level objects under feature ID 0 and exposes it both through
 * getLevel and through the reflective eGet, eSet, eUnset and eIsSet methods, which pass any other
 * ID on to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.Levels;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Levels</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelsImpl#getLevel
 * <em>Level</em>}</li>
 * </ul>
 * </p>
 */
public class LevelsImpl extends EObjectImpl implements Levels {
	/**
	 * The cached value of the '{@link #getLevel() <em>Level</em>}' containment reference list.
	 * 
	 * @see #getLevel()
	 */
	protected EList<Level> level;

	protected LevelsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.LEVELS;
	}

	@Override
	public EList<Level> getLevel() {
		// The list is created on first access, so a reflective set or unset also creates it;
		// adding a Level to it makes this object that Level's container.
		if (level == null) {
			level = new EObjectContainmentEList<Level>(Level.class, this, 0);
		}
		return level;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Removes a child Level that is leaving this container, without triggering a second
			// inverse call back on that child.
			return ((InternalEList<?>) getLevel()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getLevel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Replaces the whole list: contents are cleared first, then every element of newValue,
			// which must be a Collection of Level, is added in order.
			getLevel().clear();
			getLevel().addAll((Collection<? extends Level>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getLevel().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// An empty list counts as unset, the same as a list that was never created.
			return level != null && !level.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // LevelsImpl
