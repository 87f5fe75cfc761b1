/*
 * Holds one measure's column mapping as containment feature 23 and connects it to EMF's reflective
 * access and change notification. setMeasureMapping first detaches the old mapping and attaches
 * the new one through inverse calls. It then stores the value through basicSetMeasureMapping,
 * which collects every notification into one chain that is dispatched once at the end. The
 * reflective eGet, eSet, eUnset and eIsSet route ID 23 to these accessors and pass every other ID
 * to MeasureImpl.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Base Measure</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.BaseMeasureImpl#getMeasureMapping <em>Measure Mapping</em>}</li>
 * </ul>
 */
public class BaseMeasureImpl extends MeasureImpl implements BaseMeasure {
	/**
	 * The cached value of the '{@link #getMeasureMapping() <em>Measure Mapping</em>}' containment reference.
	 * @see #getMeasureMapping()
	 */
	protected ColumnMapping measureMapping;

	protected BaseMeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.BASE_MEASURE;
	}

	@Override
	public ColumnMapping getMeasureMapping() {
		return measureMapping;
	}

	/**
	 * Stores the value without touching either mapping's container, which callers handle
	 * themselves. The SET notification is built only when listeners need it; it starts a new chain
	 * when msgs is null or is appended to the given chain, so the caller decides when to dispatch.
	 */
	public NotificationChain basicSetMeasureMapping(ColumnMapping newMeasureMapping, NotificationChain msgs) {
		ColumnMapping oldMeasureMapping = measureMapping;
		measureMapping = newMeasureMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldMeasureMapping, newMeasureMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMeasureMapping(ColumnMapping newMeasureMapping) {
		// This is a reference comparison: assigning the same object skips detach and attach and
		// only fires a SET whose old and new values are equal, so listeners still see the call.
		if (newMeasureMapping != measureMapping) {
			NotificationChain msgs = null;
			// Detaches the old mapping before the new one is attached; EOPPOSITE_FEATURE_BASE - 23
			// marks the link as this object's containment feature 23 rather than an opposite
			// reference.
			if (measureMapping != null)
				msgs = ((InternalEObject)measureMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newMeasureMapping != null)
				msgs = ((InternalEObject)newMeasureMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetMeasureMapping(newMeasureMapping, msgs);
			// A single dispatch covers all collected notifications, after the field already holds
			// the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newMeasureMapping, newMeasureMapping));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 23:
				// Only the field is cleared here, with no further inverse call back to the mapping
				// that is leaving.
				return basicSetMeasureMapping(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 23:
				return getMeasureMapping();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 23:
				setMeasureMapping((ColumnMapping)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 23:
				setMeasureMapping((ColumnMapping)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 23:
				// Set means non-null, with no separate flag, so unsetting and assigning null look
				// the same.
				return measureMapping != null;
		}
		return super.eIsSet(featureID);
	}

} //BaseMeasureImpl
